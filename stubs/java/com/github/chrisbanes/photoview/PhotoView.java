// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): an ImageView showing the whole image; double tap toggles 2x zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Only double tap works here, toggling the view's own scale between 1x and 2x around the touch
 * point; getScale reads scaleX. The library also pinch-zooms and pans, and steps through its
 * medium and maximum scales by the image matrix.
 */
public class PhotoView extends AppCompatImageView {
    private final GestureDetector mDetector;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attr) { this(context, attr, 0); }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }

            @Override public boolean onSingleTapConfirmed(MotionEvent e) { return performClick(); }

            @Override public void onLongPress(MotionEvent e) { performLongClick(); }

            @Override public boolean onDoubleTap(MotionEvent e) {
                float s = getScale() > 1f ? 1f : 2f;
                setPivotX(e.getX());
                setPivotY(e.getY());
                setScaleX(s);
                setScaleY(s);
                return true;
            }
        });
    }

    public float getScale() { return getScaleX(); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
