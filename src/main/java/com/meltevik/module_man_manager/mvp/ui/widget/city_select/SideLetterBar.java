/*
 * Draws a column of index letters and maps touches to them. setLetters replaces the list and
 * clears the selection. onDraw divides the height into equal rows and draws one letter centred in
 * each. dispatchTouchEvent turns the finger's y position into a row index. The field choose holds
 * the last reported index, or -1; lifting or cancelling resets it, so the same letter can be
 * reported again on the next touch.
 */
package com.meltevik.module_man_manager.mvp.ui.widget.city_select;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters beside the city list. Touching or dragging over it reports the
 * letter under the finger, once per change of letter.
 */
public class SideLetterBar extends View {
    private List<String> letters = new ArrayList<>();
    private int choose = -1;
    private final Paint paint = new Paint();
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#4C556E"));
        // The size is 11 scaled pixels, so it follows the user's font-size setting as well as
        // screen density.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Replaces the letters shown, top to bottom.
     */
    public void setLetters(List<String> letters) {
        // A null argument becomes an empty list. A non-null list is kept by reference, so later
        // changes to it appear on the next redraw.
        this.letters = letters == null ? new ArrayList<String>() : letters;
        choose = -1;
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) return;
        // This uses integer division. For a height of 275 and 27 letters, each row is 10 px and
        // the 5 px left over stay blank at the bottom.
        int singleHeight = getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // The baseline sits at the bottom of row i: with 10 px rows, letter 0 is drawn at y=10
            // and letter 1 at y=20.
            canvas.drawText(letters.get(i), getWidth() / 2f, singleHeight * i + singleHeight, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are consumed even when there is nothing to pick, which also avoids dividing by a
        // zero height.
        if (letters.isEmpty() || getHeight() == 0) return true;
        // For y=95, height 270 and 27 letters, 95/270*27 = 9.5, which gives index 9. The cast
        // truncates toward zero, so y=-5 gives 0 and still selects the first letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                // ACTION_DOWN and ACTION_MOVE both land here; out-of-range indexes from dragging
                // past the bottom are ignored.
                if (index != choose && index >= 0 && index < letters.size()) {
                    choose = index;
                    if (onLetterChangedListener != null) onLetterChangedListener.onLetterChanged(letters.get(index));
                    invalidate();
                }
                break;
        }
        // Returning true without calling super means onTouchEvent and any touch listener set on
        // this view are never invoked.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
