// Stand-in for MPAndroidChart (com.github.mikephil.charting): the description text drawn in the chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

public class Description extends ComponentBase {
    private String text = "Description Label";
    private MPPointF position;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public void setPosition(float x, float y) {
        position = new MPPointF(x, y);
    }

    /** The custom position, or null for the bottom right corner. */
    public MPPointF getPosition() { return position; }
}
