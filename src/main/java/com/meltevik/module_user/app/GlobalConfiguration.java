/*
 * Framework configuration hook for the user module that leaves global options and activity and
 * fragment lifecycle callbacks untouched and only adds an application lifecycle handler.
 */
package com.meltevik.module_user.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
        // Appends to the supplied list, so entries already in it stay in place.
        list.add(new AppLifecyclesImpl());
    }
}
