/*
 * Draws each day cell of a month page for the haibin CalendarView: a filled circle behind the
 * selected day, a small dot near the bottom of days with a scheme, and the day number. Each draw
 * hook gets the cell's top-left x and y. The paints are shared fields that are recolored on every
 * call, so each hook relies only on the colors it sets itself.
 */
package com.meltevik.module_man_manager.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class CustomMonthView(context: Context) : MonthView(context) {
    private var mRadius: Int = 0
    private val mPointPaint: Paint = Paint()
    /**
     * Dot radius and the padding unit for the dot offset are both 3dp, converted to pixels once at
     * construction.
     */
    private var mPointRadius: Float = UtilTools.dip2px(context, 3f).toFloat()
    private var mPadding: Int = UtilTools.dip2px(context, 3f)


    override fun onPreviewHook() {
        // The integer division runs first. A cell whose shorter side is 100 px gives 100 / 15 = 6,
        // then 6 * 6 = 36 px, so the circle spans about 72% of that side.
        mRadius = Math.min(mItemWidth, mItemHeight) / 15 * 6
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        mSelectedPaint.color = resources.getColor(R.color.color_5A85FC)
        // Only this one scheme color switches the circle to the color_F46775 resource. Any other
        // scheme color, or no scheme, keeps color_5A85FC.
        if (calendar.schemeColor == -0xf46775) {
            mSelectedPaint.color = resources.getColor(R.color.color_F46775)
        }
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // Both checks compare against fixed scheme colors. A scheme color that matches neither
        // leaves mPointPaint with the color from its last match, or the Paint default before any
        // match.
        if (calendar.schemeColor == -0xF46775) {
            mSelectedPaint.color = resources.getColor(R.color.color_F46775)
            mPointPaint.color = (resources.getColor(R.color.color_F46775))
        }
        if (calendar.schemeColor == -0x5a85fc) {
            mSelectedPaint.color = resources.getColor(R.color.color_5A85FC)
            mPointPaint.color = (resources.getColor(R.color.color_5A85FC))
        }
        // The dot is centred horizontally and sits 4 * mPadding above the cell bottom. With 9 px
        // padding and a 120 px cell, it is drawn at y + 84.
        canvas.drawCircle((
                x + mItemWidth / 2).toFloat(), (y + mItemHeight - 4 * mPadding).toFloat(), mPointRadius, mPointPaint)
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // These two paints are reset for every cell, so scheme days and today share one text color
        // whatever an earlier cell set.
        mSchemeTextPaint.color = resources.getColor(R.color.fontColor_2C2D31)
        mCurDayTextPaint.color = resources.getColor(R.color.fontColor_2C2D31)
        // mTextBaseLine is measured within a cell, so the cell's top y is added to it.
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        mCurMonthTextPaint.color = resources.getColor(R.color.fontColor_2C2D31)
        // Days rejected by onCalendarIntercept use the fontColor_999EAD resource for their
        // current-month text.
        if (onCalendarIntercept(calendar))
            mCurMonthTextPaint.color = resources.getColor(R.color.fontColor_999EAD)
        else
            mCurMonthTextPaint.color = resources.getColor(R.color.fontColor_2C2D31)


        // Selected text wins first, then scheme, then plain. Within the last two branches, today
        // beats the current month, which beats other months.
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, mSelectTextPaint)
        } else if (hasScheme) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )

        } else {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }
    }

}
