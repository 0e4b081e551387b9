package com.meltevik.manager.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * The app's start-up hook: sets up ARouter, which every screen uses to open the others.
 */
public class AppLifecycleImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        ARouter.init(application);
    }

    @Override
    public void onTerminate(Application application) {
    }
}
