/*
 * Draws the library's normal weekday header, then a 1dp line across the full width at the top edge
 * in the fontColor_D9DBE0 resource color.
 */
package com.meltevik.module_man_manager.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.haibin.calendarview.WeekBar

class CustomWeekBar : WeekBar {

    private val mLinePaint: Paint = Paint()

    constructor(context: Context): super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mLinePaint.strokeWidth = (UtilTools.dip2px(context,1f).toFloat())
        mLinePaint.color = (resources.getColor(R.color.fontColor_D9DBE0))
        // Because the stroke is centred on y = 0, half of its width falls above the view's top
        // edge.
        canvas.drawLine(0f, 0f, width.toFloat(), 0f, mLinePaint)
    }

}
