// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow): a popup over a dimmed mask, built on android.widget.PopupWindow, with show/dismiss animations.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private final FrameLayout mRoot;
    private final View mMask;
    private View mContentView;
    private final InnerPopupWindow mPopupWindow;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private boolean mBackPressEnable = true;
    private boolean mAlignBackground = false;
    private boolean mAllowInterceptTouchEvent = true;
    private boolean mDismissing = false;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) { this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); }

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        mRoot = new FrameLayout(context);
        mMask = new View(context);
        mMask.setBackgroundColor(Color.parseColor("#8f000000"));
        mMask.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { dismiss(); }
        });
        mRoot.addView(mMask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContentView = onCreateContentView();
        ViewGroup.LayoutParams lp = mContentView == null ? null : mContentView.getLayoutParams();
        mWidth = lp != null ? lp.width : width;
        mHeight = lp != null ? lp.height : height;
        if (mContentView != null) {
            mContentView.setClickable(true);
            mRoot.addView(mContentView, new FrameLayout.LayoutParams(mWidth, mHeight));
        }
        mPopupWindow = new InnerPopupWindow(mRoot);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(this);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() { return null; }

    protected Animation onCreateDismissAnimation() { return null; }

    public View createPopupById(int layoutId) {
        if (layoutId == 0) return null;
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : mContentView.<T>findViewById(id);
    }

    public Context getContext() { return mContext; }

    // ---- show ----
    public void showPopupWindow() { tryToShow(null); }

    public void showPopupWindow(View anchorView) { tryToShow(anchorView); }

    private Activity getActivity() {
        Context c = mContext;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void tryToShow(View anchor) {
        if (isShowing() || mContentView == null) return;
        Activity activity = getActivity();
        View decor = anchor != null ? anchor.getRootView() : activity != null ? activity.getWindow().getDecorView() : null;
        if (decor == null) return;
        int top = 0;
        if (anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            top = loc[1] + anchor.getHeight();
        }
        FrameLayout.LayoutParams maskLp = (FrameLayout.LayoutParams) mMask.getLayoutParams();
        maskLp.topMargin = anchor != null && mAlignBackground ? top : 0;
        mMask.setLayoutParams(maskLp);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(mWidth, mHeight);
        if (anchor != null && mPopupGravity == Gravity.NO_GRAVITY) {
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            lp.topMargin = top;
        } else {
            lp.gravity = mPopupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mPopupGravity;
        }
        mContentView.setLayoutParams(lp);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        Animation show = onCreateShowAnimation();
        if (show != null) mContentView.startAnimation(show);
    }

    // ---- dismiss ----
    public void dismiss() {
        if (!isShowing() || mDismissing) return;
        Animation exit = onCreateDismissAnimation();
        if (exit != null) {
            mDismissing = true;
            exit.setFillAfter(true);
            mContentView.startAnimation(exit);
            mHandler.postDelayed(new Runnable() {
                @Override public void run() { dismissNow(); }
            }, exit.getDuration());
        } else {
            dismissNow();
        }
    }

    private void dismissNow() {
        mDismissing = false;
        if (mContentView != null) mContentView.clearAnimation();
        mPopupWindow.dismissInternal();
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
    }

    public boolean isShowing() { return mPopupWindow.isShowing(); }

    // ---- settings ----
    public BasePopupWindow setPopupGravity(int popupGravity) { mPopupGravity = popupGravity; return this; }

    public int getPopupGravity() { return mPopupGravity; }

    public BasePopupWindow setBackgroundColor(int color) { mMask.setBackgroundColor(color); return this; }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) { mBackPressEnable = backPressEnable; return this; }

    public boolean isBackPressEnable() { return mBackPressEnable; }

    public BasePopupWindow setAlignBackground(boolean alignBackground) { mAlignBackground = alignBackground; return this; }

    public boolean isAlignBackground() { return mAlignBackground; }

    /** When false, touches outside the content are not taken by the popup's mask. */
    public BasePopupWindow setAllowInterceptTouchEvent(boolean allowInterceptTouchEvent) {
        mAllowInterceptTouchEvent = allowInterceptTouchEvent;
        mMask.setClickable(allowInterceptTouchEvent);
        mPopupWindow.setOutsideTouchable(!allowInterceptTouchEvent);
        return this;
    }

    public boolean isAllowInterceptTouchEvent() { return mAllowInterceptTouchEvent; }

    public BasePopupWindow setHeight(int height) {
        mHeight = height;
        if (mContentView != null && mContentView.getLayoutParams() != null) {
            mContentView.getLayoutParams().height = height;
            mContentView.requestLayout();
        }
        return this;
    }

    public int getHeight() {
        return mContentView != null && mContentView.getHeight() > 0 ? mContentView.getHeight() : mHeight;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) { mOnDismissListener = onDismissListener; return this; }

    public OnDismissListener getOnDismissListener() { return mOnDismissListener; }

    // ---- animations ----
    protected Animation getTranslateVerticalAnimation(float start, float end, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, start, Animation.RELATIVE_TO_SELF, end);
        animation.setDuration(durationMillis);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    protected Animation getScaleAnimation(float fromX, float toX, float fromY, float toY,
                                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        scaleAnimation.setDuration(300);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        return scaleAnimation;
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener { }

    /** Routes the platform's own dismiss (back key) through the popup's rules. */
    private class InnerPopupWindow extends PopupWindow {
        private boolean internal;

        InnerPopupWindow(View contentView) { super(contentView); }

        void dismissInternal() {
            internal = true;
            try { super.dismiss(); } finally { internal = false; }
        }

        @Override
        public void dismiss() {
            if (internal) super.dismiss();
            else if (mBackPressEnable) BasePopupWindow.this.dismiss();
        }
    }
}
