/*
 * Builds a fully wired TaskKaOrFollowListPresenter from six providers. The model and view go into
 * the constructor. Then four more fields (error handler, application, image loader and app
 * manager) are assigned through the static setters of TaskKaOrFollowListPresenter_MembersInjector.
 * Each call to get() asks every provider for a value again and always constructs a new presenter.
 * The order is fixed: construct first, then assign the fields.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;

import com.meltevik.module_man_manager.mvp.contract.TaskKaOrFollowListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskKaOrFollowListPresenter_Factory implements Factory<TaskKaOrFollowListPresenter> {
    /**
     * Each provider is kept for the factory's lifetime and queried once per get(). Whether
     * repeated calls hand back the same dependency objects depends on the provider, not on this
     * class.
     */
    private final Provider<TaskKaOrFollowListContract.Model> modelProvider;
    private final Provider<TaskKaOrFollowListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the six providers and calls none of them, so no dependency is resolved until
     * get() runs.
     */
    public TaskKaOrFollowListPresenter_Factory(
            Provider<TaskKaOrFollowListContract.Model> modelProvider,
            Provider<TaskKaOrFollowListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Delegates to the static provideInstance so that callers holding providers but no factory
     * object can build a presenter the same way.
     */
    @Override
    public TaskKaOrFollowListPresenter get() {
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static TaskKaOrFollowListPresenter provideInstance(Provider<TaskKaOrFollowListContract.Model> modelProvider, Provider<TaskKaOrFollowListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // The model and view are the only values passed to the constructor. Any code in the
        // presenter's constructor therefore runs before the four fields below are set by this
        // method.
        TaskKaOrFollowListPresenter instance = new TaskKaOrFollowListPresenter(modelProvider.get(), rootViewProvider.get());
        // The fields are set in this fixed order on the already-built instance. Each setter stores
        // what its provider returned as is, with no null check here.
        TaskKaOrFollowListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TaskKaOrFollowListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TaskKaOrFollowListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TaskKaOrFollowListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the providers in a factory. Like the constructor, it resolves
     * nothing until get() is called.
     */
    public static TaskKaOrFollowListPresenter_Factory create(
            Provider<TaskKaOrFollowListContract.Model> modelProvider,
            Provider<TaskKaOrFollowListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new TaskKaOrFollowListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter from a ready model and view only. The error handler, application, image
     * loader and app manager fields are left unset by this method, so the caller must assign them,
     * for example with the injector's static setters.
     */
    public static TaskKaOrFollowListPresenter newTaskKaOrFollowListPresenter(TaskKaOrFollowListContract.Model model, TaskKaOrFollowListContract.View rootView) {
        return new TaskKaOrFollowListPresenter(model, rootView);
    }
}
