// Stand-in for MPAndroidChart (com.github.mikephil.charting): the entries and style of one line.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF8CEAFF, circleColor = 0xFF8CEAFF, fillColor = Color.rgb(140, 234, 255);
    /**
     * The default line width is 1 here, while MPAndroidChart's line data sets start at 2.5.
     */
    private float lineWidth = 1f, highlightLineWidth = 0.5f;
    private boolean drawCircles = true, drawFilled, verticalHighlight = true, horizontalHighlight = true;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }
    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    @Override public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { this.circleColor = color; }
    @Override public float getLineWidth() { return lineWidth; }
    /**
     * The width is clamped to 0..10 but kept as given, while MPAndroidChart also converts it from
     * dp to pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = Math.max(0f, Math.min(10f, width)); }
    @Override public float getHighlightLineWidth() { return highlightLineWidth; }
    /**
     * The value is stored as given, while MPAndroidChart converts the highlight line width from dp
     * to pixels.
     */
    public void setHighlightLineWidth(float width) { this.highlightLineWidth = width; }
    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }
    @Override public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }
    @Override public boolean isVerticalHighlightIndicatorEnabled() { return verticalHighlight; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { this.verticalHighlight = enabled; }
    @Override public boolean isHorizontalHighlightIndicatorEnabled() { return horizontalHighlight; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { this.horizontalHighlight = enabled; }

    public void setDrawHighlightIndicators(boolean enabled) {
        verticalHighlight = enabled;
        horizontalHighlight = enabled;
    }

    @Override public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    @Override public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }
    @Override public int getFillColor() { return fillColor; }

    public void setFillColor(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }
}
