// Stand-in for MultipleStatusView (com.classic.common.MultipleStatusView): a RelativeLayout that shows its content, or an empty / error / loading / no-network view in its place.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * When a status layout attribute is missing, this stub builds a plain centred TextView in code, or
 * a bare ProgressBar for loading, instead of the default layouts the library ships. The status
 * views are still added under the content at index 0, and showOnly hides all but one of them.
 */
public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;
    private static final int NULL_RESOURCE_ID = -1;
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private View mEmptyView, mErrorView, mLoadingView, mNoNetworkView, mContentView;
    private final int mEmptyViewResId, mErrorViewResId, mLoadingViewResId, mNoNetworkViewResId, mContentViewResId;
    private int mViewStatus = STATUS_CONTENT;
    private final ArrayList<View> mStatusViews = new ArrayList<>();
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) { this(context, null); }

    public MultipleStatusView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEmptyViewResId = res(attrs, "emptyView");
        mErrorViewResId = res(attrs, "errorView");
        mLoadingViewResId = res(attrs, "loadingView");
        mNoNetworkViewResId = res(attrs, "noNetworkView");
        mContentViewResId = res(attrs, "contentView");
    }

    private static int res(AttributeSet attrs, String name) {
        return attrs == null ? NULL_RESOURCE_ID : attrs.getAttributeResourceValue(NS, name, NULL_RESOURCE_ID);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    public int getViewStatus() { return mViewStatus; }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
        if (mErrorView != null) mErrorView.setOnClickListener(onRetryClickListener);
        if (mNoNetworkView != null) mNoNetworkView.setOnClickListener(onRetryClickListener);
    }

    private static LayoutParams defaultParams() { return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); }

    private View inflateOr(int layoutId, String text, boolean progress) {
        if (layoutId != NULL_RESOURCE_ID) return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        if (progress) return new ProgressBar(getContext());
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    // ---- empty ----
    public final void showEmpty() { showEmpty(mEmptyViewResId, defaultParams()); }

    public final void showEmpty(int layoutId, ViewGroup.LayoutParams layoutParams) {
        showEmpty(mEmptyView == null ? inflateOr(layoutId, "暂无数据", false) : mEmptyView, layoutParams);
    }

    public final void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        mViewStatus = STATUS_EMPTY;
        if (mEmptyView == null) {
            mEmptyView = view;
            addStatusView(mEmptyView, layoutParams);
        }
        showOnly(mEmptyView);
    }

    // ---- error ----
    public final void showError() { showError(mErrorViewResId, defaultParams()); }

    public final void showError(int layoutId, ViewGroup.LayoutParams layoutParams) {
        showError(mErrorView == null ? inflateOr(layoutId, "加载失败，点击重试", false) : mErrorView, layoutParams);
    }

    public final void showError(View view, ViewGroup.LayoutParams layoutParams) {
        mViewStatus = STATUS_ERROR;
        if (mErrorView == null) {
            mErrorView = view;
            if (mOnRetryClickListener != null) mErrorView.setOnClickListener(mOnRetryClickListener);
            addStatusView(mErrorView, layoutParams);
        }
        showOnly(mErrorView);
    }

    // ---- loading ----
    public final void showLoading() { showLoading(mLoadingViewResId, defaultParams()); }

    public final void showLoading(int layoutId, ViewGroup.LayoutParams layoutParams) {
        if (mLoadingView == null) {
            View v = inflateOr(layoutId, null, true);
            if (layoutId == NULL_RESOURCE_ID) {
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(CENTER_IN_PARENT);
                layoutParams = lp;
            }
            showLoading(v, layoutParams);
        } else {
            showLoading(mLoadingView, layoutParams);
        }
    }

    public final void showLoading(View view, ViewGroup.LayoutParams layoutParams) {
        mViewStatus = STATUS_LOADING;
        if (mLoadingView == null) {
            mLoadingView = view;
            addStatusView(mLoadingView, layoutParams);
        }
        showOnly(mLoadingView);
    }

    // ---- no network ----
    public final void showNoNetwork() { showNoNetwork(mNoNetworkViewResId, defaultParams()); }

    public final void showNoNetwork(int layoutId, ViewGroup.LayoutParams layoutParams) {
        showNoNetwork(mNoNetworkView == null ? inflateOr(layoutId, "网络异常，点击重试", false) : mNoNetworkView, layoutParams);
    }

    public final void showNoNetwork(View view, ViewGroup.LayoutParams layoutParams) {
        mViewStatus = STATUS_NO_NETWORK;
        if (mNoNetworkView == null) {
            mNoNetworkView = view;
            if (mOnRetryClickListener != null) mNoNetworkView.setOnClickListener(mOnRetryClickListener);
            addStatusView(mNoNetworkView, layoutParams);
        }
        showOnly(mNoNetworkView);
    }

    // ---- content ----
    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        if (mContentView == null && mContentViewResId != NULL_RESOURCE_ID) {
            mContentView = LayoutInflater.from(getContext()).inflate(mContentViewResId, this, false);
            addView(mContentView, 0, defaultParams());
        }
        showOnly(null);
    }

    public final void showContent(int layoutId, ViewGroup.LayoutParams layoutParams) {
        showContent(LayoutInflater.from(getContext()).inflate(layoutId, this, false), layoutParams);
    }

    public final void showContent(View view, ViewGroup.LayoutParams layoutParams) {
        mViewStatus = STATUS_CONTENT;
        clearContent();
        mContentView = view;
        addView(mContentView, 0, layoutParams);
        showOnly(null);
    }

    private void clearContent() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!mStatusViews.contains(getChildAt(i))) removeViewAt(i);
        }
    }

    private void addStatusView(View view, ViewGroup.LayoutParams layoutParams) {
        mStatusViews.add(view);
        addView(view, 0, layoutParams);
    }

    /** Shows the given status view alone; with null, shows every child that is not a status view. */
    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean status = mStatusViews.contains(child);
            child.setVisibility(shown == null ? (status ? GONE : VISIBLE) : (child == shown ? VISIBLE : GONE));
        }
    }
}
