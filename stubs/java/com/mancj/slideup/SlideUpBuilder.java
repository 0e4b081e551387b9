// Stand-in for SlideUp 2.x (com.mancj.slideup.SlideUpBuilder): configures and builds a SlideUp.
package com.mancj.slideup;

import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SlideUpBuilder {
    final View mSliderView;
    SlideUp.State mStartState = SlideUp.State.HIDDEN;
    final List<SlideUp.Listener> mListeners = new ArrayList<>();
    boolean mDebug = false;
    int mAutoSlideDuration = 300;
    int mStartGravity = Gravity.BOTTOM;
    boolean mGesturesEnabled = true;
    boolean mHideKeyboard = false;
    float mTouchableArea;
    View mAlsoScrollView;

    public SlideUpBuilder(View sliderView) {
        mSliderView = sliderView;
        mTouchableArea = 300 * sliderView.getResources().getDisplayMetrics().density;
    }

    public SlideUpBuilder withStartState(SlideUp.State startState) { mStartState = startState; return this; }

    public SlideUpBuilder withStartGravity(int gravity) {
        if (gravity != Gravity.TOP && gravity != Gravity.BOTTOM && gravity != Gravity.START && gravity != Gravity.END) {
            throw new IllegalArgumentException("You are using not supported gravity");
        }
        mStartGravity = gravity;
        return this;
    }

    public SlideUpBuilder withListeners(List<SlideUp.Listener> listeners) { if (listeners != null) mListeners.addAll(listeners); return this; }

    public SlideUpBuilder withListeners(SlideUp.Listener... listeners) { return withListeners(Arrays.asList(listeners)); }

    /**
     * The flag is stored, but SlideUp never reads it, so nothing is logged here, unlike the
     * library, which writes debug logs when logging is enabled.
     */
    public SlideUpBuilder withLoggingEnabled(boolean enabled) { mDebug = enabled; return this; }

    public SlideUpBuilder withAutoSlideDuration(int duration) { mAutoSlideDuration = duration; return this; }

    public SlideUpBuilder withTouchableAreaPx(float area) { mTouchableArea = area; return this; }

    public SlideUpBuilder withTouchableAreaDp(float area) { mTouchableArea = area * mSliderView.getResources().getDisplayMetrics().density; return this; }

    public SlideUpBuilder withGesturesEnabled(boolean enabled) { mGesturesEnabled = enabled; return this; }

    public SlideUpBuilder withHideSoftInputWhenDisplayed(boolean hide) { mHideKeyboard = hide; return this; }

    public SlideUpBuilder withSlideFromOtherView(View alsoScrollView) { mAlsoScrollView = alsoScrollView; return this; }

    public SlideUp build() { return new SlideUp(this); }
}
