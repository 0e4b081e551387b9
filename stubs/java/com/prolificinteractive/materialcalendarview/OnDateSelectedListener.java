// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview): told when a day is selected or cleared.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
