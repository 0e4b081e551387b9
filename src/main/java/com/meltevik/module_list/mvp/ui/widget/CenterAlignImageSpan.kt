/*
 * Draws a bitmap inside text so it sits vertically centred on its line, and changes the line's
 * font metrics so the line is tall enough for the image.
 */
package com.meltevik.module_list.mvp.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class CenterAlignImageSpan : ImageSpan {

    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        // The save and restore pair keeps the translation from shifting anything drawn on the
        // canvas after this span.
        canvas.save()
        // Center the image vertically within the line
        val transY = (bottom - top - d?.bounds?.bottom!!) / 2 + top
        // With top 0, bottom 80 and a drawable 60 px tall, transY is (80 - 0 - 60) / 2 + 0 = 10,
        // which leaves 10 px above and below the image.
        canvas.translate(x, transY.toFloat())
        d?.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fmi: Paint.FontMetricsInt?): Int {
        try {
            val d = drawable
            val rect = d.bounds
            if (fmi != null) {
                val fmPaint = paint.fontMetricsInt
                val fontHeight = fmPaint.bottom - fmPaint.top
                val drHeight = rect.bottom - rect.top

                // With a drawable 60 px tall and a font 40 px tall, centerY is 30 - 10 = 20 and
                // halfY is 30 + 10 = 40, so the line runs from -40 to 20 around the baseline. That
                // span equals the image height, and the line sits a quarter of the font height
                // lower.
                val centerY = drHeight / 2 - fontHeight / 4
                val halfY = drHeight / 2 + fontHeight / 4

                fmi.ascent = -halfY
                fmi.top = fmi.ascent
                fmi.bottom = centerY
                fmi.descent = centerY
            }
            // The width is the drawable's right bound. If reading the drawable or its metrics
            // throws, the method returns a width of 20 instead.
            return rect.right
        } catch (e: Exception) {
        }
        return 20
    }
}
