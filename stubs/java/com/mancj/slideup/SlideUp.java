// Stand-in for SlideUp 2.x (com.mancj.slideup.SlideUp): slides a view in from one edge (show) and out again (hide), by call or drag, reporting progress to listeners (a call that moves nothing reports none).
package com.mancj.slideup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class SlideUp implements View.OnTouchListener {
    public enum State { HIDDEN, SHOWED }

    public interface Listener {
        interface Slide extends Listener { void onSlide(float percent); }

        interface Visibility extends Listener { void onVisibilityChanged(int visibility); }

        interface Events extends Visibility, Slide { }
    }

    private final View mSliderView;
    private final int mGravity;
    private final List<Listener> mListeners;
    private final float mTouchableArea;
    private final int mAutoSlideDuration;
    private final boolean mGesturesEnabled;
    private final boolean mHideKeyboard;
    private State mCurrentState;
    private ValueAnimator mAnimator;
    private float mStartTouchY, mStartTranslation;
    private boolean mDragging;

    SlideUp(SlideUpBuilder builder) {
        mSliderView = builder.mSliderView;
        mGravity = builder.mStartGravity;
        mListeners = new ArrayList<>(builder.mListeners);
        mTouchableArea = builder.mTouchableArea;
        mAutoSlideDuration = builder.mAutoSlideDuration;
        mGesturesEnabled = builder.mGesturesEnabled;
        mHideKeyboard = builder.mHideKeyboard;
        mCurrentState = builder.mStartState;
        if (mGesturesEnabled) {
            mSliderView.setOnTouchListener(this);
            if (builder.mAlsoScrollView != null) builder.mAlsoScrollView.setOnTouchListener(this);
        }
        if (mCurrentState == State.HIDDEN) {
            mSliderView.setVisibility(View.GONE);
            mSliderView.post(new Runnable() {
                @Override public void run() { if (mCurrentState == State.HIDDEN) mSliderView.setTranslationY(maxTranslation()); }
            });
        } else {
            mSliderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * START and END get the same sign as BOTTOM, so such sliders move along Y and enter from the
     * bottom here, whereas the library slides START and END views sideways along X.
     */
    private int sign() { return mGravity == Gravity.TOP ? -1 : 1; }

    private float maxTranslation() { return sign() * mSliderView.getHeight(); }

    private float percentOf(float translation) {
        float h = mSliderView.getHeight();
        return h <= 0 ? (mCurrentState == State.HIDDEN ? 100f : 0f) : Math.abs(translation) * 100f / h;
    }

    public boolean isVisible() { return mSliderView.getVisibility() == View.VISIBLE; }

    public void show() { slideTo(State.SHOWED); }

    public void hide() { slideTo(State.HIDDEN); }

    private void slideTo(final State state) {
        if (mAnimator != null) { mAnimator.removeAllListeners(); mAnimator.cancel(); mAnimator = null; }
        if (state == State.SHOWED) {
            if (mHideKeyboard) hideSoftInput();
            setVisibility(View.VISIBLE);
        }
        final float to = state == State.SHOWED ? 0 : maxTranslation();
        if (mAutoSlideDuration <= 0 || mSliderView.getTranslationY() == to) {
            if (mSliderView.getTranslationY() != to) applyTranslation(to);
            finish(state);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mSliderView.getTranslationY(), to);
        mAnimator.setDuration(mAutoSlideDuration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator a) { applyTranslation((Float) a.getAnimatedValue()); }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                finish(state);
            }
        });
        mAnimator.start();
    }

    private void finish(State state) {
        mCurrentState = state;
        if (state == State.HIDDEN) setVisibility(View.GONE);
    }

    private void applyTranslation(float translation) {
        mSliderView.setTranslationY(translation);
        float percent = percentOf(translation);
        for (Listener l : mListeners) if (l instanceof Listener.Slide) ((Listener.Slide) l).onSlide(percent);
    }

    private void setVisibility(int visibility) {
        if (mSliderView.getVisibility() == visibility) return;
        mSliderView.setVisibility(visibility);
        for (Listener l : mListeners) if (l instanceof Listener.Visibility) ((Listener.Visibility) l).onVisibilityChanged(visibility);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mSliderView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(mSliderView.getWindowToken(), 0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mAnimator != null) return false;
        boolean fromSlider = v == mSliderView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // For START and END gravity the touchable strip is still measured from the top
                // edge of the view, as for BOTTOM, while the library measures it from the matching
                // side edge.
                float edge = mGravity == Gravity.TOP ? v.getHeight() - event.getY() : event.getY();
                if (fromSlider && (mTouchableArea > 0 && edge > mTouchableArea)) return false;
                if (!fromSlider && isVisible()) return false;
                mStartTouchY = event.getRawY();
                mStartTranslation = isVisible() ? mSliderView.getTranslationY() : maxTranslation();
                mDragging = true;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!mDragging) return false;
                float t = mStartTranslation + event.getRawY() - mStartTouchY;
                float max = maxTranslation();
                t = sign() > 0 ? Math.max(0, Math.min(max, t)) : Math.min(0, Math.max(max, t));
                if (t != max) setVisibility(View.VISIBLE);
                applyTranslation(t);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!mDragging) return false;
                mDragging = false;
                float moved = Math.abs(mSliderView.getTranslationY() - mStartTranslation);
                if (moved < 1 && fromSlider) { v.performClick(); return true; }
                slideTo(percentOf(mSliderView.getTranslationY()) > 20 ? State.HIDDEN : State.SHOWED);
                return true;
            }
            default:
                return false;
        }
    }
}
