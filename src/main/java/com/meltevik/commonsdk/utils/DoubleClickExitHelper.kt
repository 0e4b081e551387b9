package com.meltevik.commonsdk.utils

import android.app.Activity
import android.view.KeyEvent
import android.widget.Toast

/**
 * Back pressed twice within two seconds closes the activity; the first press only shows a hint.
 */
class DoubleClickExitHelper(private val activity: Activity) {
    private var lastPressTime = 0L

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        val now = System.currentTimeMillis()
        if (now - lastPressTime > 2000) {
            lastPressTime = now
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show()
        } else {
            activity.finish()
        }
        return true
    }
}
