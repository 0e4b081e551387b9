// Stand-in for MPAndroidChart (com.github.mikephil.charting): number formatting and the SDK level.
package com.github.mikephil.charting.utils;

import android.os.Build;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class Utils {
    /** The number with digitCount decimals, thousands separated by ',' when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) pattern.append('.');
        for (int i = 0; i < digitCount; i++) pattern.append('0');
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
