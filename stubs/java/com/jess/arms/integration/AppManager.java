// Stand-in for MVPArms (com.jess.arms): keeps the stack of live activities, starts activities, exits the app.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * This stub keeps only the stack, current activity, snackbar, start and exit parts. The library's
 * manager also kills and finds activities by class.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) sAppManager = new AppManager();
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        // The library's init only stores the application, so clearing the stack when a new one
        // arrives happens only in this stub.
        if (mApplication != application) {
            // a new Application is a new process: no activity of the old one is alive
            synchronized (this) {
                mActivityList.clear();
            }
            mCurrentActivity = null;
        }
        this.mApplication = application;
        return this;
    }

    public void showSnackbar(String message, boolean isLong) {
        final Activity activity = getCurrentActivity() != null ? getCurrentActivity() : getTopActivity();
        if (activity == null) return;
        Completable.fromAction(() -> {
            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            // no activity in front: start it as a new task from the application
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    public synchronized void killAll() {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            iterator.remove();
            next.finish();
        }
    }

    public void appExit() {
        killAll();
        // kills this process; on a device nothing after this line runs
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
