// Stand-in for haibin CalendarView (com.haibin.calendarview): week bar over a month pager (and a hidden week pager) within a date range; reports selection and month changes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    OnCalendarSelectListener mSelectListener;
    OnMonthChangeListener mMonthChangeListener;
    OnCalendarInterceptListener mInterceptListener;
    Map<String, Calendar> mSchemeDates;
    Calendar mSelected;
    final int mItemHeight;
    private int minYear = 1971, minMonth = 1, minDay = 1, maxYear = 2055, maxMonth = 12, maxDay = 31;
    private final ViewPager monthPager, weekPager;
    private Class<?> monthViewClass, weekViewClass;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The item height is fixed at 56dp and only the three view-class attributes are read,
        // while the library's CalendarView also takes height, colours, range and week start from
        // its attributes.
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        monthViewClass = load(attrs, "month_view", null);
        weekViewClass = load(attrs, "week_view", null);
        View bar = create(load(attrs, "week_bar_view", WeekBar.class));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthPager = new ViewPager(context);
        monthPager.setId(View.generateViewId());
        weekPager = new ViewPager(context);
        weekPager.setId(View.generateViewId());
        weekPager.setVisibility(GONE);
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, 6 * mItemHeight));
        addView(weekPager, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
        java.util.Calendar now = java.util.Calendar.getInstance();
        mSelected = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mMonthChangeListener != null) {
                    int m = minMonth - 1 + position;
                    mMonthChangeListener.onMonthChange(minYear + m / 12, m % 12 + 1);
                }
            }
        });
        setAdapters();
    }

    private static String attr(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    /** The class the layout names in attribute attr; without one, fallback. */
    private static Class<?> load(AttributeSet attrs, String attr, Class<?> fallback) {
        String name = attr(attrs, attr);
        if (name == null || name.isEmpty()) return fallback;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("calendar view class not found: " + name, e);
        }
    }

    private View create(Class<?> type) {
        try {
            return (View) type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.minDay = minYearDay;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
        this.maxDay = maxYearDay;
        setAdapters();
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = day(year, month, day);
        if (!inRange(c)) return;
        mSelected = c;
        monthPager.setCurrentItem((year - minYear) * 12 + month - minMonth, false);
        weekPager.setCurrentItem(CalendarUtil.getWeekFromCalendarStartWithMinCalendar(c, minYear, minMonth, minDay, 1) - 1, false);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(c, false);
        refresh();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        refresh();
    }

    public ViewPager getMonthViewPager() {
        return monthPager;
    }

    public ViewPager getWeekViewPager() {
        return weekPager;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        refresh();
    }

    void onDayClick(Calendar c) {
        if (!inRange(c)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(c);
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(c)) {
            mInterceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        mSelected = c;
        if (!c.isCurrentMonth() && monthPager.getVisibility() == VISIBLE) {
            monthPager.setCurrentItem((c.getYear() - minYear) * 12 + c.getMonth() - minMonth, true);
        }
        if (mSelectListener != null) mSelectListener.onCalendarSelect(c, true);
        refresh();
    }

    private boolean inRange(Calendar c) {
        long k = c.key();
        return k >= minYear * 10000L + minMonth * 100L + minDay && k <= maxYear * 10000L + maxMonth * 100L + maxDay;
    }

    private void refresh() {
        for (ViewPager p : new ViewPager[]{monthPager, weekPager}) {
            for (int i = 0; i < p.getChildCount(); i++) p.getChildAt(i).invalidate();
        }
    }

    private Calendar day(int year, int month, int day) {
        Calendar c = CalendarUtil.fromDayNumber(CalendarUtil.dayNumber(year, month, day));
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.setCurrentDay(c.getYear() == now.get(java.util.Calendar.YEAR) && c.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                && c.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH));
        return c;
    }

    /** Seven days per row from the week holding the given first day; currentMonth marks days of month (0 = none). */
    private List<Calendar> days(long firstDay, int count, int year, int month) {
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar f = CalendarUtil.fromDayNumber(firstDay + i);
            Calendar c = day(f.getYear(), f.getMonth(), f.getDay());
            c.setCurrentMonth(month == 0 ? c.getYear() == year || year == 0 : c.getYear() == year && c.getMonth() == month);
            list.add(c);
        }
        return list;
    }

    private void setAdapters() {
        final int months = (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
        // Weeks always start on Sunday here, while the library's CalendarView can also start them
        // on Monday or Saturday.
        final long firstWeek = CalendarUtil.weekStartDay(minYear, minMonth, minDay, 1);
        final int weeks = (int) ((CalendarUtil.dayNumber(maxYear, maxMonth, maxDay) - firstWeek) / 7) + 1;
        monthPager.setAdapter(new Pages(Math.max(months, 1), true) {
            @Override
            List<Calendar> items(int position) {
                int m = minMonth - 1 + position, year = minYear + m / 12, month = m % 12 + 1;
                return days(CalendarUtil.weekStartDay(year, month, 1, 1), 42, year, month);
            }
        });
        weekPager.setAdapter(new Pages(Math.max(weeks, 1), false) {
            @Override
            List<Calendar> items(int position) {
                return days(firstWeek + 7L * position, 7, 0, 0);
            }
        });
    }

    private abstract class Pages extends PagerAdapter {
        private final int count;
        private final boolean month;

        Pages(int count, boolean month) {
            this.count = count;
            this.month = month;
        }

        abstract List<Calendar> items(int position);

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseView v = (BaseView) create(month ? monthViewClass : weekViewClass);
            v.setup(CalendarView.this, items(position), month ? 6 : 1);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
