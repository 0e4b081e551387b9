// Stand-in for SystemBarTint (com.readystatesoftware.systembartint.SystemBarTintManager): paints a view behind a translucent status bar (API 19-20).
package com.readystatesoftware.systembartint;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Only status-bar tinting is kept here, and the library's navigation-bar tint is absent. Unlike
 * the library, a theme's android:windowTranslucentStatus alone, without the window flag, leaves no
 * tint view.
 */
public class SystemBarTintManager {
    public static final int DEFAULT_TINT_COLOR = 0x99000000;
    private final boolean mStatusBarAvailable;
    private boolean mStatusBarTintEnabled;
    private View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        mStatusBarAvailable = (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
        if (mStatusBarAvailable) {
            mStatusBarTintView = new View(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight(activity.getResources()));
            params.gravity = Gravity.TOP;
            mStatusBarTintView.setLayoutParams(params);
            mStatusBarTintView.setBackgroundColor(DEFAULT_TINT_COLOR);
            mStatusBarTintView.setVisibility(View.GONE);
            decorViewGroup.addView(mStatusBarTintView);
        }
    }

    private static int statusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintEnabled = enabled;
        if (mStatusBarAvailable) mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public boolean isStatusBarTintEnabled() { return mStatusBarTintEnabled; }

    public void setTintColor(int color) { if (mStatusBarAvailable) mStatusBarTintView.setBackgroundColor(color); }

    public void setTintResource(int res) { if (mStatusBarAvailable) mStatusBarTintView.setBackgroundResource(res); }
}
