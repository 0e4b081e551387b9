// Stand-in for MPAndroidChart (com.github.mikephil.charting): keeps the data sets and draws them as plain lines over the axes; a touch highlights the nearest entry and shows the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Draws far less than the library. The right axis is kept but never drawn or used for scaling, and
 * the y range comes from the left axis alone. Margins are fixed at 40, 16, 16 and 24 dp instead of
 * fitted to labels. Grid steps are fixed at 6 for y and at most 12 for x, ignoring label-count
 * settings. Lines are straight, circles are always 4 dp, and no value text or highlight lines are
 * drawn. A touch or drag always moves the highlight to the nearest entry rather than panning or
 * zooming.
 */
public class LineChart extends Chart {
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData mData;
    private Highlight mHighlight;
    private Entry mHighlighted;
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public LineData getData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mHighlighted = null;
        invalidate();
    }

    @Override
    public void clear() {
        setData(null);
    }

    private void computeBounds() {
        left = 40 * density;
        top = 16 * density;
        right = getWidth() - 16 * density;
        bottom = getHeight() - 24 * density;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        xMin = mXAxis.isCustomMin() ? mXAxis.getAxisMinimum() : (minX == Float.MAX_VALUE ? 0 : minX);
        xMax = mXAxis.isCustomMax() ? mXAxis.getAxisMaximum() : (maxX == -Float.MAX_VALUE ? 1 : maxX);
        yMin = mAxisLeft.isCustomMin() ? mAxisLeft.getAxisMinimum() : (minY == Float.MAX_VALUE ? 0 : minY);
        yMax = mAxisLeft.isCustomMax() ? mAxisLeft.getAxisMaximum() : (maxY == -Float.MAX_VALUE ? 1 : maxY);
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
    }

    private float px(float x) { return left + (x - xMin) / (xMax - xMin) * (right - left); }

    private float py(float y) { return bottom - (y - yMin) / (yMax - yMin) * (bottom - top); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || getWidth() == 0) return;
        computeBounds();
        drawAxis(canvas, mXAxis, true);
        if (mAxisLeft.isEnabled()) drawAxis(canvas, mAxisLeft, false);
        for (ILineDataSet set : mData.getDataSets()) drawSet(canvas, set);
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(mDescription.getTextColor());
            paint.setTextSize(mDescription.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            MPPointF p = mDescription.getPosition();
            canvas.drawText(mDescription.getText(), p != null ? p.x : getWidth() - 8 * density, p != null ? p.y : getHeight() - 8 * density, paint);
        }
        if (mHighlighted != null && mMarker != null) {
            mMarker.refreshContent(mHighlighted, mHighlight);
            mMarker.draw(canvas, px(mHighlighted.getX()), py(mHighlighted.getY()));
        }
    }

    private void drawAxis(Canvas canvas, AxisBase axis, boolean isX) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(axis.getGridColor());
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(axis.getTextColor());
        text.setTextSize(axis.getTextSize() * density);
        text.setTextAlign(isX ? Paint.Align.CENTER : Paint.Align.RIGHT);
        int steps = isX ? (int) Math.min(Math.ceil(xMax - xMin), 12) : 6;
        for (int i = 0; i <= steps; i++) {
            if (isX) {
                float v = xMin + (xMax - xMin) * i / steps, x = px(v);
                canvas.drawLine(x, top, x, bottom, paint);
                boolean atTop = ((XAxis) axis).getPosition() == XAxis.XAxisPosition.TOP;
                canvas.drawText(axis.label(v), x, atTop ? top - 4 * density : bottom + text.getTextSize() + 4 * density, text);
            } else {
                float v = yMin + (yMax - yMin) * i / steps, y = py(v);
                canvas.drawLine(left, y, right, y, paint);
                canvas.drawText(axis.label(v), left - 4 * density, y + text.getTextSize() / 3, text);
            }
        }
        paint.setPathEffect(null);
    }

    private void drawSet(Canvas canvas, ILineDataSet set) {
        if (set.getEntryCount() == 0) return;
        Path line = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
            else line.lineTo(px(e.getX()), py(e.getY()));
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(set.getEntryForIndex(set.getEntryCount() - 1).getX()), bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            int save = canvas.save();
            canvas.clipPath(fill);
            Drawable d = set.getFillDrawable();
            if (d != null) {
                d.setBounds((int) left, (int) top, (int) right, (int) bottom);
                d.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            canvas.restoreToCount(save);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(px(e.getX()), py(e.getY()), 4 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            computeBounds();
            highlightNearest(event.getX(), event.getY());
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the entry nearest to the touch, first by x, then by y. */
    private void highlightNearest(float x, float y) {
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            ILineDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(px(e.getX()) - x), dy = Math.abs(py(e.getY()) - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    best = e;
                    bestSet = s;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        mHighlighted = best;
        mHighlight = best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
        invalidate();
    }
}
