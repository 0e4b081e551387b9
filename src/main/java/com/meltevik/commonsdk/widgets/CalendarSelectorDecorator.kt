/*
 * Gives every day in the calendar the same selection drawable, loaded once when the object is
 * built.
 */
package com.meltevik.commonsdk.widgets

import android.content.Context
import android.graphics.drawable.Drawable

import com.meltevik.commonsdk.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CalendarSelectorDecorator(context: Context) : DayViewDecorator {

    private val selectDrawable: Drawable = context.resources.getDrawable(R.drawable.bg_calendar_select)

    /**
     * Returning true for every day applies the drawable across the whole calendar, so other
     * decorators can only add to it.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(selectDrawable)
    }
}
