/*
 * Draws an inline bitmap so its vertical center meets the midpoint between the text line's ascent
 * and descent, not the baseline; only draw is overridden, so sizing still comes from ImageSpan.
 */
package com.meltevik.commonsdk.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

class CenterAlignImageSpan(
        // 使用父类构造器
        context: Context, bitmap: Bitmap)
    : ImageSpan(context, bitmap) {

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // 计算y方向的位移
        val transY = ((y + fm.descent + y + fm.ascent) / 2
                - drawable.bounds.bottom / 2)
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
