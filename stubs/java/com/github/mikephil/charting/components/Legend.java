// Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend and its form.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm mForm = LegendForm.SQUARE;

    public LegendForm getForm() { return mForm; }
    public void setForm(LegendForm form) { mForm = form; }
}
