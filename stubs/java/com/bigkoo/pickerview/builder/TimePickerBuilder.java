// Stand-in for PickerView (com.bigkoo.pickerview): the 4.x builder name, same as TimePickerView.Builder.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class TimePickerBuilder extends TimePickerView.Builder {
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
