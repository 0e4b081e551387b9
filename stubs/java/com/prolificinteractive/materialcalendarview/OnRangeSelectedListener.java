// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview): told the days of a selected range.
package com.prolificinteractive.materialcalendarview;

import java.util.List;

public interface OnRangeSelectedListener {
    void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
