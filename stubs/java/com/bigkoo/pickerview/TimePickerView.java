// Stand-in for PickerView (com.bigkoo.pickerview): a dialog of number wheels for the shown date fields; confirming reports the date.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.lib.WheelView;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public interface OnTimeSelectListener extends com.bigkoo.pickerview.listener.OnTimeSelectListener {
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder b;
    private AlertDialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Calendar date;

    protected TimePickerView(Builder builder) {
        this.b = builder;
    }

    public void show() {
        Context c = b.context;
        date = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        clamp(date);
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        if (b.bgColor != 0) row.setBackgroundColor(b.bgColor);
        for (int i = 0; i < 6; i++) {
            NumberPicker p = new NumberPicker(c);
            pickers[i] = p;
            if (!b.type[i]) continue;
            p.setWrapSelectorWheel(false);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> readPickers());
            row.addView(p);
            String label = b.labels[i];
            if (label != null && !label.isEmpty()) {
                TextView tv = new TextView(c);
                tv.setText(label);
                // Content size sets only the unit labels here; in PickerView it sets the wheel
                // text size.
                if (b.contentSize > 0) tv.setTextSize(b.contentSize);
                row.addView(tv);
            }
        }
        updatePickers();
        AlertDialog.Builder db = new AlertDialog.Builder(c).setView(row)
                .setNegativeButton(b.cancelText, null)
                .setPositiveButton(b.submitText, (d, which) -> {
                    readPickers();
                    if (b.listener != null) b.listener.onTimeSelect(date.getTime(), null);
                });
        if (b.titleText != null && !b.titleText.isEmpty()) {
            TextView title = new TextView(c);
            title.setText(b.titleText);
            title.setGravity(Gravity.CENTER);
            int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            if (b.titleSize > 0) title.setTextSize(b.titleSize);
            if (b.titleColor != 0) title.setTextColor(b.titleColor);
            if (b.titleBgColor != 0) title.setBackground(new ColorDrawable(b.titleBgColor));
            db.setCustomTitle(title);
        }
        // Shown as an AlertDialog of NumberPickers, unlike PickerView, which shows its own wheel
        // views in a panel at the bottom of the screen.
        dialog = db.show();
        if (b.submitColor != 0) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.submitColor);
        if (b.cancelColor != 0) dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(b.cancelColor);
    }

    /** Takes the wheel values into the date, keeps it within the range and refreshes the wheels. */
    private void readPickers() {
        Calendar d = (Calendar) date.clone();
        d.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (!b.type[i] || i == 2) continue;
            d.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        int day = b.type[2] ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        d.set(Calendar.DAY_OF_MONTH, Math.min(day, d.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp(d);
        date = d;
        updatePickers();
    }

    private void clamp(Calendar d) {
        if (b.startDate != null && d.before(b.startDate)) d.setTimeInMillis(b.startDate.getTimeInMillis());
        if (b.endDate != null && d.after(b.endDate)) d.setTimeInMillis(b.endDate.getTimeInMillis());
    }

    private void updatePickers() {
        int minYear = b.startDate != null ? b.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = b.endDate != null ? b.endDate.get(Calendar.YEAR) : 2100;
        set(pickers[0], minYear, maxYear, date.get(Calendar.YEAR));
        set(pickers[1], 1, 12, date.get(Calendar.MONTH) + 1);
        set(pickers[2], 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        set(pickers[3], 0, 23, date.get(Calendar.HOUR_OF_DAY));
        set(pickers[4], 0, 59, date.get(Calendar.MINUTE));
        set(pickers[5], 0, 59, date.get(Calendar.SECOND));
    }

    private static void set(NumberPicker p, int min, int max, int value) {
        p.setMinValue(Math.min(min, max));
        p.setMaxValue(max);
        p.setValue(value);
    }

    public static class Builder {
        private final Context context;
        private final com.bigkoo.pickerview.listener.OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date, startDate, endDate;
        private String titleText, submitText = "确定", cancelText = "取消";
        private int submitColor, cancelColor, titleColor, titleBgColor, bgColor;
        /**
         * Center label, sub-cal size, divider type and decor view are stored but never read, so
         * they change nothing here; in PickerView they put the labels only on the centre row, size
         * the submit and cancel texts, style the wheel dividers and choose the parent view the
         * picker is added to.
         */
        private int titleSize, contentSize, subCalSize;
        private boolean centerLabel = true;
        private WheelView.DividerType dividerType;
        private ViewGroup decorView;

        public Builder(Context context, com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) { this.type = type; return this; }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return this; }
        public Builder setTitleText(String titleText) { this.titleText = titleText; return this; }
        public Builder setSubmitColor(int color) { this.submitColor = color; return this; }
        public Builder setCancelColor(int color) { this.cancelColor = color; return this; }
        public Builder setTitleColor(int color) { this.titleColor = color; return this; }
        public Builder setTitleBgColor(int color) { this.titleBgColor = color; return this; }
        public Builder setBgColor(int color) { this.bgColor = color; return this; }
        public Builder setTitleSize(int size) { this.titleSize = size; return this; }
        public Builder setContentSize(int size) { this.contentSize = size; return this; }
        public Builder setSubCalSize(int size) { this.subCalSize = size; return this; }
        public Builder setDividerType(WheelView.DividerType dividerType) { this.dividerType = dividerType; return this; }
        public Builder setDecorView(ViewGroup decorView) { this.decorView = decorView; return this; }
        public Builder setDate(Calendar date) { this.date = date; return this; }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() { return new TimePickerView(this); }
    }
}
