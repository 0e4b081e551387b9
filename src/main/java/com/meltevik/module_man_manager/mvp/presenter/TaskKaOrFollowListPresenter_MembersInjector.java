/*
 * Assigns four fields on an existing TaskKaOrFollowListPresenter: error handler, application,
 * image loader and app manager. injectMembers pulls one value from each stored provider and hands
 * it to a matching static setter. The factory calls those same static setters directly, so both
 * paths assign the fields identically. The setters write the presenter's fields directly, which
 * requires those fields to be visible from this package.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskKaOrFollowListPresenter_MembersInjector implements MembersInjector<TaskKaOrFollowListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TaskKaOrFollowListPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface. Only the four providers are
     * stored, and nothing is resolved yet.
     */
    public static MembersInjector<TaskKaOrFollowListPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new TaskKaOrFollowListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Every call queries all four providers again and overwrites the fields. Injecting the same
     * presenter twice therefore replaces the earlier values with whatever the providers return
     * now.
     */
    @Override
    public void injectMembers(TaskKaOrFollowListPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Each static setter, this one and the three below, stores the given value exactly as passed,
     * null included, and returns nothing.
     */
    public static void injectMErrorHandler(TaskKaOrFollowListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TaskKaOrFollowListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(TaskKaOrFollowListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TaskKaOrFollowListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
