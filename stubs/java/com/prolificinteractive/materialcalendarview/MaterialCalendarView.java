// Stand-in for MaterialCalendarView 2.x (com.prolificinteractive.materialcalendarview): a month grid with paging, min/max dates, single or range selection and day decorators.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.threeten.bp.LocalDate;

public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;
    public static final int SELECTION_MODE_RANGE = 3;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<CalendarDay> selected = new ArrayList<>();
    private final TextView title;
    private final Button previous, next;
    private final LinearLayout grid;
    private OnDateSelectedListener dateListener;
    private OnRangeSelectedListener rangeListener;
    private CalendarDay min, max;
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private int selectionMode = SELECTION_MODE_SINGLE, selectionColor = Color.GRAY, tileWidth = -1, tileHeight = -1;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        previous = new Button(context);
        previous.setText("<");
        // Months change only through these two buttons here; the library also moves between months
        // by swiping.
        previous.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> showMonth(month.plusMonths(1)));
        top.addView(previous);
        top.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        top.addView(next);
        addView(top);
        LinearLayout week = new LinearLayout(context);
        // Weeks always start on Sunday and use these fixed labels, whereas the library takes the
        // first day of the week and the day names from the default locale unless it is told
        // otherwise.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        render();
    }

    /** The part of the settings that is changed together through edit()...commit(). */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay newMin = min, newMax = max;

        public StateBuilder setMinimumDate(LocalDate date) {
            newMin = CalendarDay.from(date);
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            newMax = CalendarDay.from(date);
            return this;
        }

        public void commit() {
            min = newMin;
            max = newMax;
            showMonth(month);
        }
    }

    public State state() {
        return new State();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public void setTileWidthDp(int dp) {
        tileWidth = (int) (dp * getResources().getDisplayMetrics().density);
        render();
    }

    public void setTileHeightDp(int dp) {
        tileHeight = (int) (dp * getResources().getDisplayMetrics().density);
        render();
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        // Switching to SINGLE with several days selected clears all of them here, where the
        // library keeps the latest one. Switching to RANGE keeps the current selection here, which
        // the library clears.
        if (mode == SELECTION_MODE_NONE || (mode == SELECTION_MODE_SINGLE && selected.size() > 1)) selected.clear();
        render();
    }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    private void showMonth(LocalDate first) {
        if (min != null && first.isBefore(min.getDate().withDayOfMonth(1))) first = min.getDate().withDayOfMonth(1);
        if (max != null && first.isAfter(max.getDate().withDayOfMonth(1))) first = max.getDate().withDayOfMonth(1);
        month = first;
        render();
    }

    private boolean enabled(CalendarDay day) {
        return (min == null || !day.isBefore(min)) && (max == null || !day.isAfter(max));
    }

    private void onDayClicked(CalendarDay date) {
        boolean nowSelected = !selected.contains(date);
        switch (selectionMode) {
            case SELECTION_MODE_NONE:
                return;
            case SELECTION_MODE_MULTIPLE:
                setSelected(date, nowSelected);
                dispatch(date, nowSelected);
                break;
            case SELECTION_MODE_RANGE:
                if (selected.size() == 1 && !selected.get(0).equals(date)) {
                    CalendarDay first = selected.get(0);
                    selectRange(first.isAfter(date) ? date : first, first.isAfter(date) ? first : date);
                    render();
                    if (rangeListener != null) rangeListener.onRangeSelected(this, new ArrayList<>(selected));
                    return;
                }
                if (selected.size() > 1) selected.clear();
                setSelected(date, nowSelected);
                dispatch(date, nowSelected);
                break;
            default:
                selected.clear();
                setSelected(date, true);
                dispatch(date, true);
        }
    }

    private void setSelected(CalendarDay date, boolean on) {
        if (on) {
            if (!selected.contains(date)) selected.add(date);
        } else {
            selected.remove(date);
        }
        render();
    }

    private void selectRange(CalendarDay first, CalendarDay last) {
        selected.clear();
        for (LocalDate d = first.getDate(); !d.isAfter(last.getDate()); d = d.plusDays(1)) {
            CalendarDay day = CalendarDay.from(d);
            if (enabled(day)) selected.add(day);
        }
    }

    private void dispatch(CalendarDay date, boolean isSelected) {
        if (dateListener != null) dateListener.onDateSelected(this, date, isSelected);
    }

    /** Rebuilds the month grid: one text tile per day, weeks starting on Sunday. */
    private void render() {
        if (grid == null) return;
        // The title always uses this year-month pattern here, whereas the library formats it
        // through a title formatter that can be replaced and that follows the locale by default.
        title.setText(month.getYear() + "年" + month.getMonthValue() + "月");
        previous.setEnabled(min == null || month.isAfter(min.getDate().withDayOfMonth(1)));
        next.setEnabled(max == null || month.isBefore(max.getDate().withDayOfMonth(1)));
        grid.removeAllViews();
        int lead = month.getDayOfWeek().getValue() % 7;
        int days = month.lengthOfMonth();
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                int n = row * 7 + col - lead + 1;
                TextView tile = new TextView(getContext());
                tile.setGravity(Gravity.CENTER);
                // Cells before the first day and after the last day stay blank here, while the
                // library can fill them with days from the neighbouring months through
                // setShowOtherDates.
                if (n >= 1 && n <= days) bindDay(tile, CalendarDay.from(month.withDayOfMonth(n)));
                LayoutParams lp = tileWidth > 0 ? new LayoutParams(tileWidth, tileHeight > 0 ? tileHeight : tileWidth)
                        : new LayoutParams(0, tileHeight > 0 ? tileHeight : LayoutParams.WRAP_CONTENT, 1);
                line.addView(tile, lp);
            }
            grid.addView(line);
        }
    }

    private void bindDay(TextView tile, final CalendarDay day) {
        tile.setText(String.valueOf(day.getDay()));
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator d : new ArrayList<>(decorators)) {
            if (d.shouldDecorate(day)) d.decorate(facade);
        }
        boolean on = selected.contains(day);
        Drawable selection = facade.selection != null ? facade.selection : new ColorDrawable(selectionColor);
        tile.setBackground(on ? selection : facade.background);
        tile.setSelected(on);
        boolean enabled = enabled(day);
        tile.setEnabled(enabled);
        tile.setTextColor(on ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
        if (enabled) tile.setOnClickListener(v -> onDayClicked(day));
    }
}
