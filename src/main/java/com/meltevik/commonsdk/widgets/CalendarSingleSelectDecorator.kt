/*
 * Marks a single chosen day with the start/end background only.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.drawable.Drawable

import com.meltevik.commonsdk.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * description:日历单选选中样式
 */
class CalendarSingleSelectDecorator(context: Context, private val startDay: CalendarDay) : DayViewDecorator {

    private val startEndDrawable: Drawable = context.resources.getDrawable(R.drawable.bg_calendar_start_end)

    /**
     * Only the day equal to startDay matches.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return startDay == day
    }

    override fun decorate(view: DayViewFacade) {
        // No selection drawable is set here, so the selection look comes from other decorators or
        // the calendar's own.
        view.setBackgroundDrawable(startEndDrawable)
    }
}
