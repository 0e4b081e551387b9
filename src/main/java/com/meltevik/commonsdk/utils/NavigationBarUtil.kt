package com.meltevik.commonsdk.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Height of the navigation bar.
 */
object NavigationBarUtil {
    /** The navigation bar's height when one takes room on the screen, else 0. */
    @JvmStatic
    fun getNavigationBarHeightIfRoom(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return 0
        val real = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(real)
        val shown = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(shown)
        return (real.heightPixels - shown.heightPixels).coerceAtLeast(0)
    }
}
