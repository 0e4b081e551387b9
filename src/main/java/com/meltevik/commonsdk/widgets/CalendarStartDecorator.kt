/*
 * Marks the chosen start day of a range with a background and a start-specific selection drawable.
 * Both drawables are loaded once and reused for every matching day view.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.drawable.Drawable

import com.meltevik.commonsdk.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * description:日历开始选中样式
 */
class CalendarStartDecorator(context: Context, private val startDay: CalendarDay) : DayViewDecorator {

    private val startEndDrawable: Drawable = context.resources.getDrawable(R.drawable.bg_calendar_start_end)
    private val selectionDrawableStart: Drawable = context.resources.getDrawable(R.drawable.bg_calendar_start_selection)

    /**
     * The test is plain equality, so only the exact startDay is decorated.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return startDay == day
    }

    override fun decorate(view: DayViewFacade) {
        // The background is shared with the end and single-select decorators, and only the
        // selection drawable differs.
        view.setBackgroundDrawable(startEndDrawable)
        view.setSelectionDrawable(selectionDrawableStart)
    }
}
