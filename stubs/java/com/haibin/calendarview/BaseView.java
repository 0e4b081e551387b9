// Stand-in for haibin CalendarView (com.haibin.calendarview): what month and week views share (cells, paints, clicks).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.List;

public abstract class BaseView extends View {
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    /**
     * These colours and the 14sp size are fixed here, while the library's BaseView takes its paint
     * colours from the CalendarView's attributes.
     */
    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected final Paint mSchemeTextPaint = textPaint(0xFF111111);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView mDelegate;
    List<Calendar> mItems;
    private int rows, downX, downY;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setColor(0x80CFCFCF);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        p.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** Called before drawing once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Whether the calendar's intercept listener keeps this day from being selected. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mDelegate != null && mDelegate.mInterceptListener != null
                && mDelegate.mInterceptListener.onCalendarIntercept(calendar);
    }

    void setup(CalendarView delegate, List<Calendar> items, int rows) {
        mDelegate = delegate;
        mItems = items;
        this.rows = rows;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = rows * (mDelegate != null ? mDelegate.mItemHeight : 0);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null || mDelegate == null) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = mDelegate.mItemHeight;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            Calendar marked = mDelegate.mSchemeDates == null ? null : mDelegate.mSchemeDates.get(c.toString());
            if (marked != null) {
                c.setScheme(marked.getScheme());
                c.setSchemeColor(marked.getSchemeColor());
            }
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean selected = c.equals(mDelegate.mSelected), hasScheme = marked != null;
            if (hasScheme) {
                if (!selected || drawSelected(canvas, c, x, y, true)) drawScheme(canvas, c, x, y);
            } else if (selected) {
                drawSelected(canvas, c, x, y, false);
            }
            drawText(canvas, c, x, y, hasScheme, selected);
        }
    }

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) e.getX();
            downY = (int) e.getY();
            return true;
        }
        // Any up event counts as a tap at the down point, with no movement check and no long
        // press, while the library's views support both.
        if (e.getAction() == MotionEvent.ACTION_UP && mItems != null && mDelegate != null && getWidth() > 0) {
            int col = Math.min(6, Math.max(0, downX * 7 / getWidth()));
            int row = mDelegate.mItemHeight > 0 ? downY / mDelegate.mItemHeight : 0;
            int index = row * 7 + col;
            if (index >= 0 && index < mItems.size()) {
                performClick();
                mDelegate.onDayClick(mItems.get(index));
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
