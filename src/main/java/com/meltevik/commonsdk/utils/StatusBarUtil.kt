/*
 * Applies status-bar appearance to an activity's window, with a separate path for each API level.
 * On 23 and above it sets the window's status-bar color directly. On 21–22 it first clears
 * translucency and turns on system-bar background drawing with a stable fullscreen layout. On
 * 19–20 it makes the bar translucent and tints it through SystemBarTintManager. The light-mode
 * methods try two vendor reflection routines in turn, use the platform light-status-bar flag only
 * when both fail, and report which path succeeded as an integer code.
 */
package com.meltevik.commonsdk.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.readystatesoftware.systembartint.SystemBarTintManager

object StatusBarUtil {
    /**
     * Takes a color resource id, not a color value; below API 19 nothing is changed.
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On 23+ no window or layout flags are touched, so whatever flags the window already
            // has stay in place.
            activity.window.statusBarColor = activity.resources.getColor(color)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            // A translucent status bar ignores statusBarColor, so the flag is cleared before the
            // color is set.
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            // Lays content out behind the status bar while keeping insets stable; assigning
            // replaces any earlier systemUiVisibility bits rather than adding to them.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            // The window draws the bar's background only with this flag, and statusBarColor has no
            // visible effect without it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(color)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On 19–20 the window has no statusBarColor, so the bar is made translucent and
            // SystemBarTintManager is given the resource to tint with.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val tintManager = SystemBarTintManager(activity)
            tintManager.setStatusBarTintEnabled(true)
            tintManager.setTintResource(color)
        }
    }

    /**
     * Same steps as the Activity overload; Kotlin picks this one when the argument is statically
     * an AppCompatActivity.
     */
    fun setStatusBarColor(activity: AppCompatActivity, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.statusBarColor = activity.resources.getColor(color)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(color)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val tintManager = SystemBarTintManager(activity)
            tintManager.setStatusBarTintEnabled(true)
            tintManager.setTintResource(color)
        }
    }

    /**
     * Makes the bar transparent with content drawn beneath it; unlike setStatusBarColor, the 21+
     * branches here neither clear FLAG_TRANSLUCENT_STATUS nor add
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
     */
    fun setStatusBarTransparent(activity: AppCompatActivity) {
        val window = activity.window
        // The 23+ and 21–22 branches run identical steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On 19–20 transparency comes from the translucent flag plus a tint using the system
            // transparent color.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val tintManager = SystemBarTintManager(activity)
            tintManager.setStatusBarTintEnabled(true)
            tintManager.setTintResource(android.R.color.transparent)
        }
    }

    /**设置状态栏颜色（颜色值）**/
    fun setStatusBarColorCount(activity: AppCompatActivity, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Here color is an ARGB value used as is, so 0xFF000000.toInt() gives an opaque black
            // bar, whereas setStatusBarColor resolves a resource id.
            activity.window.statusBarColor = color
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val tintManager = SystemBarTintManager(activity)
            tintManager.setStatusBarTintEnabled(true)
            // setTintColor takes the raw value, matching the other branches, instead of a resource
            // id.
            tintManager.setTintColor(color)
        }
    }

    /**设置状态栏是否为浅色模式**/
    fun statusLightMode(activity: AppCompatActivity, lightMode: Boolean): Int {
        // Stays 0 on every path below API 23 and on devices below 19, even when the window was
        // changed, so only the vendor routines and the 23+ platform path report success.
        var result = 0//0:未知 1：MIUI 2：FLYME 3：6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The first routine that succeeds wins, so the vendor calls run before the platform
            // flag; each returns false when its reflected members are absent.
            if (miuiSetStatusBarLightMode(activity.window, lightMode)) {
                result = 1
            } else if (flymeSetStatusBarLightMode(activity.window, lightMode)) {
                result = 2
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = activity.window.decorView
                // With lightMode true, all other visibility bits are replaced by LIGHT_STATUS_BAR
                // plus LAYOUT_FULLSCREEN; with false, the existing bits are kept, the light bit is
                // removed and LAYOUT_FULLSCREEN is added. For example,
                // LIGHT_STATUS_BAR|LAYOUT_STABLE becomes LAYOUT_STABLE|LAYOUT_FULLSCREEN.
                decorView.systemUiVisibility = if (lightMode) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                result = 3
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // 21–22 have no light-status-bar flag, so a true lightMode only clears
                // translucency and a false one only makes the bar transparent.
                if (lightMode) {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                } else {
                    activity.window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Reached only on 19–20; the tint is transparent whatever lightMode is.
                val tintManager = SystemBarTintManager(activity)
                tintManager.setStatusBarTintEnabled(true)
                tintManager.setTintResource(android.R.color.transparent)
            }
        }
        return result
    }

    /**设置状态栏是否为浅色模式 fragment兼容**/
    fun statusLightMode(activity: Activity, lightMode: Boolean): Int {
        // Same chain and result codes as the AppCompatActivity overload, for callers holding a
        // plain Activity.
        var result = 0//0:未知 1：MIUI 2：FLYME 3：6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (miuiSetStatusBarLightMode(activity.window, lightMode)) {
                result = 1
            } else if (flymeSetStatusBarLightMode(activity.window, lightMode)) {
                result = 2
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = activity.window.decorView
                decorView.systemUiVisibility = if (lightMode) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                result = 3
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (lightMode) {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                } else {
                    activity.window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val tintManager = SystemBarTintManager(activity)
                tintManager.setStatusBarTintEnabled(true)
                tintManager.setTintResource(android.R.color.transparent)
            }
        }
        return result
    }

    /**设置状态栏字体图标为深色（MIUI）**/
    private fun miuiSetStatusBarLightMode(window: Window?, dark: Boolean): Boolean {
        // True only when every reflective lookup and invoke succeeds; a missing class, field or
        // method throws, the exception is swallowed, and false lets the caller move on to the next
        // routine.
        var result = false
        if (window != null) {
            val clazz = window.javaClass
            try {
                var darkModeFlag = 0
                // This class exists only on certain vendor builds; on other builds forName throws
                // ClassNotFoundException.
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                // Static field, so the receiver argument is ignored.
                darkModeFlag = field.getInt(layoutParams)
                // Resolved on the runtime window class with two int parameters; the two calls
                // below differ only in the first argument, darkModeFlag in one and 0 in the other.
                val extraFlagField = clazz.getMethod("setExtraFlags", Integer::class.javaPrimitiveType, Integer::class.javaPrimitiveType)
                if (dark) {
                    //状态栏亮色且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                    val decorView = window.decorView
                    // Also sets the platform light-status-bar flag, replacing all other visibility
                    // bits.
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag)
                    val decorView = window.decorView
                    var oldVis = decorView.systemUiVisibility
                    val newVis = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    // Only the light-status-bar bit is removed; the other visibility bits are
                    // kept.
                    oldVis = oldVis and newVis.inv()
                    // Turns translucent status on, which the true branch does not do.
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    decorView.systemUiVisibility = oldVis
                }
                result = true
            } catch (e: Exception) {
            }

        }
        return result
    }

    /**设置状态栏图标为深色和魅族特定的文字风格**/
    private fun flymeSetStatusBarLightMode(window: Window?, dark: Boolean): Boolean {
        // Toggles one bit in the window attributes' meizuFlags field by reflection; on builds
        // without these declared fields getDeclaredField throws and the method returns false.
        var result = false
        if (window != null) {
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                        .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // Static constant, read with a null receiver.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                // Only the one bit changes: with value 0b0001 and bit 0b1000, true gives 0b1001
                // and false leaves 0b0001.
                value = if (dark) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Reassigning attributes sends the modified LayoutParams to the window; changing
                // lp alone does not apply it.
                window.attributes = lp
                result = true
            } catch (e: Exception) {
            }

        }
        return result
    }

    /**获取状态高度**/
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 for an unknown name, so -1 comes back when the system dimen
        // cannot be found.
        var result = -1
        val resourceId = context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            // Converted from the dimen to whole pixels for the current display.
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
