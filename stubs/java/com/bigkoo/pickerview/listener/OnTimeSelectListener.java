// Stand-in for PickerView (com.bigkoo.pickerview): the listener told the date a picker confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
