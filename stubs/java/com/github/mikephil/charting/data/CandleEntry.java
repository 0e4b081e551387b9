// Stand-in for MPAndroidChart (com.github.mikephil.charting): a candle point; its y is the middle of high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f, null);
        this.high = shadowH;
    }

    public float getHigh() { return high; }
}
