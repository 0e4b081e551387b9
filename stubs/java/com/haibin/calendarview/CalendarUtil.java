// Stand-in for haibin CalendarView (com.haibin.calendarview): date arithmetic shared by the pagers.
package com.haibin.calendarview;

public final class CalendarUtil {
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    /**
     * 1-based index of the week holding calendar, counting weeks from the one holding the minimum
     * date; weekStart 1 = Sunday, 2 = Monday, 7 = Saturday.
     */
    public static int getWeekFromCalendarStartWithMinCalendar(Calendar calendar, int minYear, int minYearMonth,
                                                              int minYearDay, int weekStart) {
        long first = weekStartDay(minYear, minYearMonth, minYearDay, weekStart);
        long cur = dayNumber(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return (int) ((cur - first) / 7) + 1;
    }

    /** Days since the epoch of the given date (month 1-based), free of time zone and daylight saving. */
    static long dayNumber(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis() / ONE_DAY;
    }

    /** Day number of the first day of the week that holds the given date. */
    static long weekStartDay(int year, int month, int day, int weekStart) {
        long n = dayNumber(year, month, day);
        int dow = (int) ((n + 4) % 7 + 7) % 7 + 1; // 1 = Sunday; day 0 (1970-01-01) was a Thursday
        return n - ((dow - weekStart + 7) % 7);
    }

    static Calendar fromDayNumber(long n) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(n * ONE_DAY);
        Calendar r = new Calendar();
        r.setYear(c.get(java.util.Calendar.YEAR));
        r.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        r.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return r;
    }
}
