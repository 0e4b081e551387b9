/*
 * Sets SaveDevicePresenter's error handler, app manager and application fields after construction.
 * injectMembers pulls one value from each stored provider and routes it through the static
 * setters. DaggerSaveDeviceComponent and SaveDevicePresenter_Factory also call those setters
 * directly, with values they obtain themselves.
 */
package com.meltevik.commonsdk.http;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveDevicePresenter_MembersInjector implements MembersInjector<SaveDevicePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;

    public SaveDevicePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                               Provider<AppManager> mAppManagerProvider,
                                               Provider<Application> mApplicationProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SaveDevicePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                              Provider<AppManager> mAppManagerProvider,
                                                              Provider<Application> mApplicationProvider) {
        return new SaveDevicePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider,
                mApplicationProvider);
    }

    @Override
    public void injectMembers(SaveDevicePresenter instance) {
        // Each provider is queried once per injectMembers call, in the order error handler, app
        // manager, application.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay visible to this package; no null check is
     * made.
     */
    public static void injectMErrorHandler(
            SaveDevicePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMAppManager(SaveDevicePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    public static void injectMApplication(SaveDevicePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
