/*
 * Week-row counterpart of CustomMonthView: it draws the selection circle, scheme dot and day
 * number for each cell of a single-row week page. The hooks get only an x offset, so every
 * vertical position is measured from the view's top. The paints are shared fields recolored on
 * each call.
 */
package com.meltevik.module_man_manager.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class CustomWeekView(context: Context) : WeekView(context) {

    private var mRadius: Int = 0
    private val mPointPaint: Paint = Paint()
    private var mPointRadius: Float = UtilTools.dip2px(context, 3f).toFloat()
    private var mPadding: Int = UtilTools.dip2px(context, 3f)

    override fun onPreviewHook() {
        // This is the same integer math as the month view: a shorter side of 90 px gives 90 / 15 *
        // 6 = 36 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 15 * 6
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        // There is no y parameter here, because the row fills the view, so the centre is half the
        // item height.
        val cy = mItemHeight / 2
        mSelectedPaint.color = resources.getColor(R.color.color_5A85FC)
        // Only this scheme color switches the circle to color_F46775; all others keep
        // color_5A85FC.
        if (calendar.schemeColor == -0xf46775) {
            mSelectedPaint.color = resources.getColor(R.color.color_F46775)
        }
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        // A scheme color matching neither check leaves mPointPaint with its previous color.
        if (calendar.schemeColor == -0xF46775) {
            mSelectedPaint.color = resources.getColor(R.color.color_F46775)
            mPointPaint.color = (resources.getColor(R.color.color_F46775))
        }
        if (calendar.schemeColor == -0x5a85fc) {
            mSelectedPaint.color = resources.getColor(R.color.color_5A85FC)
            mPointPaint.color = (resources.getColor(R.color.color_5A85FC))

        }
        // The dot sits 4 * mPadding above the row bottom. With 9 px padding and a 120 px height,
        // that puts it at y = 84.
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (mItemHeight - 4 * mPadding).toFloat(), mPointRadius, mPointPaint)
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        mSchemeTextPaint.color = resources.getColor(R.color.fontColor_2C2D31)
        mCurDayTextPaint.color = resources.getColor(R.color.fontColor_2C2D31)
        // Intercepted days draw their plain text with the fontColor_999EAD resource.
        if (onCalendarIntercept(calendar))
            mCurMonthTextPaint.color = resources.getColor(R.color.fontColor_999EAD)
        else
            mCurMonthTextPaint.color = resources.getColor(R.color.fontColor_2C2D31)
        // The baseline is used as is, because a week row starts at y = 0.
        val baselineY = mTextBaseLine
        val cx = x + mItemWidth / 2
        if (isSelected) {
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, mSelectTextPaint)
        } else if (hasScheme) {
            // Apart from today, both branches give mSchemeTextPaint, so scheme days from other
            // months are not drawn with mOtherMonthTextPaint as they are in the month view.
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mSchemeTextPaint)
        } else {
            // Likewise, plain days other than today always use mCurMonthTextPaint, whatever their
            // month.
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mCurMonthTextPaint)

        }
    }

}
