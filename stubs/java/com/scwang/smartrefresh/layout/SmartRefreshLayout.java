// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): wraps one content child; pull down (or autoRefresh) to refresh, pull up or scroll to the end to load more.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Plain ProgressBar views stand in for the library's pluggable header and footer, which cannot be
 * replaced here. No nested scrolling is handled, so pulls come only from this layout's own touch
 * interception.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected RefreshState mState = RefreshState.None;
    protected int mReboundDuration = 250;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mFooterNoMoreData = false;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mOnMultiPurposeListener;

    protected View mContent;
    protected View mScrollable;
    protected final FrameLayout mHeader;
    protected final FrameLayout mFooter;
    protected final TextView mFooterText;
    protected final ProgressBar mFooterProgress;
    protected final int mHeaderHeight;
    protected int mSpinner;
    protected final int mTouchSlop;
    protected float mTouchY;
    protected boolean mDragging;
    protected long mLastOpenTime;
    protected ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToPadding(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = new FrameLayout(context);
        mHeader.addView(new ProgressBar(context), new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFooter = new FrameLayout(context);
        mFooterProgress = new ProgressBar(context);
        mFooter.addView(mFooterProgress, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFooterText = new TextView(context);
        mFooterText.setText("没有更多数据了");
        mFooterText.setVisibility(GONE);
        mFooter.addView(mFooterText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only these three srl attributes are read; the library also applies others such as
        // srlHeaderHeight and srlPrimaryColor, which this stub ignores.
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res-auto";
            mEnableRefresh = attrs.getAttributeBooleanValue(ns, "srlEnableRefresh", mEnableRefresh);
            if (attrs.getAttributeValue(ns, "srlEnableLoadMore") != null) {
                mManualLoadMore = true;
                mEnableLoadMore = attrs.getAttributeBooleanValue(ns, "srlEnableLoadMore", mEnableLoadMore);
            }
            mEnableAutoLoadMore = attrs.getAttributeBooleanValue(ns, "srlEnableAutoLoadMore", mEnableAutoLoadMore);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mContent == null && getChildCount() > 0) mContent = getChildAt(0);
        attachDecorations();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c != mHeader && c != mFooter) { mContent = c; break; }
            }
        }
        attachDecorations();
    }

    private void attachDecorations() {
        if (mHeader.getParent() == null) addViewInLayout(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight), true);
        if (mFooter.getParent() == null) addViewInLayout(mFooter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight), true);
        if (mContent != null && mScrollable == null) {
            mScrollable = findScrollable(mContent);
            if (mScrollable instanceof RecyclerView) {
                ((RecyclerView) mScrollable).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
                        if (dy > 0 && !rv.canScrollVertically(1) && mEnableAutoLoadMore) autoLoadMore(0);
                    }
                });
            }
        }
    }

    private static View findScrollable(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findScrollable(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    // ---- measure / layout ----
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == mHeader || child == mFooter) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                w = Math.max(w, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                h = Math.max(h, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        w += getPaddingLeft() + getPaddingRight();
        h += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == mHeader) {
                child.layout(left, top - mHeaderHeight, left + child.getMeasuredWidth(), top);
            } else if (child == mFooter) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + mHeaderHeight);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin, ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
        applySpinner();
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(mSpinner);
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        applySpinner();
    }

    private void animSpinner(int to, final Runnable end) {
        if (mAnimator != null) { mAnimator.removeAllListeners(); mAnimator.cancel(); mAnimator = null; }
        if (mSpinner == to || mReboundDuration <= 0) {
            moveSpinner(to);
            if (end != null) end.run();
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator a) { moveSpinner((Integer) a.getAnimatedValue()); }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (end != null) end.run();
            }
        });
        mAnimator.start();
    }

    // ---- state ----
    protected void notifyStateChanged(RefreshState state) {
        final RefreshState oldState = mState;
        if (oldState != state) {
            mState = state;
            mFooterProgress.setVisibility(mFooterNoMoreData ? GONE : VISIBLE);
            mFooterText.setVisibility(mFooterNoMoreData ? VISIBLE : GONE);
            if (mOnMultiPurposeListener != null) mOnMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    private void startRefresh() {
        mLastOpenTime = System.currentTimeMillis();
        // Goes from the current state straight to Refreshing, while the library reports
        // RefreshReleased on the way; this stub never sets RefreshReleased, nor LoadReleased in
        // startLoadMore.
        notifyStateChanged(RefreshState.Refreshing);
        animSpinner(mHeaderHeight, null);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        if (mOnMultiPurposeListener != null) mOnMultiPurposeListener.onRefresh(this);
    }

    private void startLoadMore() {
        mLastOpenTime = System.currentTimeMillis();
        notifyStateChanged(RefreshState.Loading);
        animSpinner(-mHeaderHeight, null);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        if (mOnMultiPurposeListener != null) mOnMultiPurposeListener.onLoadMore(this);
    }

    private void resetToNone() {
        animSpinner(0, new Runnable() {
            @Override public void run() { notifyStateChanged(RefreshState.None); }
        });
    }

    @Override
    // As the library: before the view is attached (e.g. called from onCreate) the refresh waits 400 ms,
    // so listeners set right after the call still hear it.
    public boolean autoRefresh() { return autoRefresh(isAttachedToWindow() ? 0 : 400); }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        Runnable r = new Runnable() {
            @Override public void run() {
                if (mState == RefreshState.None && mEnableRefresh) startRefresh();
            }
        };
        // The library animates the header before it reports the refresh, so listeners hear it
        // later, never inside this call.
        if (delayed > 0) postDelayed(r, delayed); else post(r);
        return true;
    }

    @Override
    public boolean autoLoadMore() { return autoLoadMore(0); }

    @Override
    public boolean autoLoadMore(int delayed) {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) return false;
        Runnable r = new Runnable() {
            @Override public void run() {
                if (mState == RefreshState.None && mEnableLoadMore && !mFooterNoMoreData) startLoadMore();
            }
        };
        // Unlike autoRefresh, a zero delay runs startLoadMore inside this call, so onLoadMore
        // fires before it returns, also from the RecyclerView scroll callback; the library
        // animates the footer first and reports afterwards.
        if (delayed > 0) postDelayed(r, delayed); else r.run();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - mLastOpenTime)), 300));
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) { return finishRefresh(); }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        Runnable r = new Runnable() {
            @Override public void run() {
                if (mState == RefreshState.Refreshing) {
                    notifyStateChanged(RefreshState.RefreshFinish);
                    resetToNone();
                }
            }
        };
        if (delayed > 0) postDelayed(r, delayed); else r.run();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - mLastOpenTime)), 300));
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) { return finishLoadMore(); }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) { return finishLoadMore(delayed, false); }

    private SmartRefreshLayout finishLoadMore(int delayed, final boolean noMoreData) {
        Runnable r = new Runnable() {
            @Override public void run() {
                if (noMoreData) mFooterNoMoreData = true;
                if (mState == RefreshState.Loading) {
                    notifyStateChanged(RefreshState.LoadFinish);
                    resetToNone();
                } else if (noMoreData) {
                    mFooterText.setVisibility(VISIBLE);
                    mFooterProgress.setVisibility(GONE);
                }
            }
        };
        if (delayed > 0) postDelayed(r, delayed); else r.run();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - mLastOpenTime)), 300), true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        mFooterText.setVisibility(noMoreData ? VISIBLE : GONE);
        mFooterProgress.setVisibility(noMoreData ? GONE : VISIBLE);
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() { return setNoMoreData(false); }

    @Override
    public SmartRefreshLayout setReboundDuration(int duration) { mReboundDuration = duration; return this; }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) { mEnableRefresh = enabled; return this; }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) { mEnableAutoLoadMore = enabled; return this; }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) { mRefreshListener = listener; return this; }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) { mOnMultiPurposeListener = listener; return this; }

    @Override
    public ViewGroup getLayout() { return this; }

    @Override
    public RefreshState getState() { return mState; }

    @Override
    public boolean isRefreshing() { return mState == RefreshState.Refreshing; }

    @Override
    public boolean isLoading() { return mState == RefreshState.Loading; }

    // ---- dragging ----
    private boolean canScroll(int direction) {
        View v = mScrollable != null ? mScrollable : mContent;
        return v != null && v.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isEnabled() || mState != RefreshState.None) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mTouchY;
                if ((dy > mTouchSlop && mEnableRefresh && !canScroll(-1))
                        || (dy < -mTouchSlop && mEnableLoadMore && !mFooterNoMoreData && !canScroll(1))) {
                    mDragging = true;
                    mTouchY = e.getY() - (dy > 0 ? mTouchSlop : -mTouchSlop);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mDragging) {
            onInterceptTouchEvent(e);
            if (!mDragging) return super.onTouchEvent(e) || (e.getActionMasked() == MotionEvent.ACTION_DOWN && mState == RefreshState.None);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The pull maps linearly at half rate with no cap, e.g. a 300 px finger move
                // shifts the views 150 px; the library damps the pull as it grows.
                int spinner = (int) ((e.getY() - mTouchY) * 0.5f);
                if (spinner > 0 && !mEnableRefresh) spinner = 0;
                if (spinner < 0 && (!mEnableLoadMore || mFooterNoMoreData)) spinner = 0;
                moveSpinner(spinner);
                if (spinner > 0) notifyStateChanged(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                else if (spinner < 0) notifyStateChanged(-spinner >= mHeaderHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    if (mState == RefreshState.PullDownToRefresh) notifyStateChanged(RefreshState.PullDownCanceled);
                    else if (mState == RefreshState.PullUpToLoad) notifyStateChanged(RefreshState.PullUpCanceled);
                    resetToNone();
                }
                return true;
            default:
                return true;
        }
    }

    // ---- layout params ----
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) { super(context, attrs); }

        public LayoutParams(int width, int height) { super(width, height); }

        public LayoutParams(MarginLayoutParams source) { super(source); }

        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
    }
}
