package com.meltevik.module_user.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.g;

import com.jess.arms.a.b.n;
import com.jess.arms.base.delegate.d_2;
import com.jess.arms.integration.e_2;

import java.util.List;

/**
 * Module hook that only adds an app lifecycle handler. It leaves options, activity callbacks and
 * fragment callbacks unchanged.
 */
public final class GlobalConfiguration implements e_2 {
    @Override
    public void applyOptions(Context context, n.a_2 builder) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<g.a_2> list) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<d_2> list) {
        // This appends, so entries already in the list are kept and still run.
        list.add(new AppLifecyclesImpl());
    }
}
