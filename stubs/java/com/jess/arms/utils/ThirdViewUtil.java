// Stand-in for MVPArms (com.jess.arms): AutoLayout view conversion; AutoLayout is not in this app, so there is nothing to convert.
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    /** Returns null (the platform inflates the tag) as the library does when AutoLayout is absent. */
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
