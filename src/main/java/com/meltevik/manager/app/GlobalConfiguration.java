/*
 * Plugs app settings into the framework's ConfigModule hooks by appending to the lists and builder
 * it is handed: no activity callbacks, one fragment callback whose destroy handler does nothing,
 * one AppLifecycleImpl for application events, and the network base URL plus HttpParamInterceptor.
 */
package com.meltevik.manager.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meltevik.commonsdk.core.HttpParamInterceptor;
import com.meltevik.commonsdk.http.Api;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    /**
     * Adds nothing, so the list passed in is left as it was.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            }
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycleImpl());
    }

    /**
     * Sets the API base URL and adds the interceptor that puts the user's token into requests.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // addInterceptor is called on the value baseurl returns, so both settings land on the same
        // builder.
        builder.baseurl(Api.APP_DOMAIN).addInterceptor(new HttpParamInterceptor());
    }
}
