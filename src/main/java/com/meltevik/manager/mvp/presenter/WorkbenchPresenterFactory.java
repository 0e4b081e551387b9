/*
 * Dagger factory for WorkbenchPresenter. create() stores five providers; get() hands them to
 * provideInstance, which builds the presenter from the model and view and then fills the error
 * handler, app manager and application fields through WorkbenchPresenterMembersInjector. Each
 * get() call produces a new presenter, because nothing is cached here.
 */
package com.meltevik.manager.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.mvp.contract.WorkbenchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkbenchPresenterFactory implements Factory<WorkbenchPresenter> {
    private final Provider<WorkbenchContract.WorkbenchModelApi> modelProvider;
    private final Provider<WorkbenchContract.WorkbenchView> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;

    public WorkbenchPresenterFactory(Provider<WorkbenchContract.WorkbenchModelApi> modelProvider, Provider<WorkbenchContract.WorkbenchView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WorkbenchPresenter get() {
        // Delegates to the static builder, so this path and direct provideInstance calls construct
        // the presenter in exactly the same way.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }

    public static WorkbenchPresenter provideInstance(Provider<WorkbenchContract.WorkbenchModelApi> modelProvider, Provider<WorkbenchContract.WorkbenchView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        // Model and view go through the constructor; the remaining three dependencies are only
        // present after the field assignments below, so the constructor must not rely on them.
        WorkbenchPresenter instance = new WorkbenchPresenter(modelProvider.get(), rootViewProvider.get());
        // Each provider's get() is called at this point, so these dependencies are resolved only
        // when a presenter is built.
        WorkbenchPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        WorkbenchPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        WorkbenchPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * The parameter order matches the constructor, and all five provider types differ, so a
     * swapped argument would not compile.
     */
    public static WorkbenchPresenterFactory create(Provider<WorkbenchContract.WorkbenchModelApi> modelProvider, Provider<WorkbenchContract.WorkbenchView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
        return new WorkbenchPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
    }
}
