/*
 * Creates SaveDevicePresenter objects in two steps: the constructor receives the model and view,
 * then SaveDevicePresenter_MembersInjector sets the error handler, app manager and application
 * fields. get and provideInstance perform both steps from five providers. newSaveDevicePresenter
 * performs only the first and leaves the caller to set the fields, as DaggerSaveDeviceComponent
 * does with values from its AppComponent.
 */
package com.meltevik.commonsdk.http;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SaveDevicePresenter_Factory implements Factory<SaveDevicePresenter> {
    private final Provider<SaveDeviceContract.Model> modelProvider;

    private final Provider<SaveDeviceContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    public SaveDevicePresenter_Factory(
        Provider<SaveDeviceContract.Model> modelProvider,
        Provider<SaveDeviceContract.View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider,
        Provider<AppManager> mAppManagerProvider,
        Provider<Application> mApplicationProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SaveDevicePresenter get() {
        // Each get builds a new presenter and calls all five providers once; any caching comes
        // from the providers themselves.
        return provideInstance(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mAppManagerProvider,
                mApplicationProvider);
    }

    public static SaveDevicePresenter provideInstance(
            Provider<SaveDeviceContract.Model> modelProvider,
            Provider<SaveDeviceContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Application> mApplicationProvider) {
        // The fields are set only after the constructor returns, so the constructor cannot rely on
        // the error handler, app manager or application.
        SaveDevicePresenter instance =
                new SaveDevicePresenter(modelProvider.get(), rootViewProvider.get());
        // Unlike the component's path, these values are not null-checked, so a provider returning
        // null leaves the field null.
        SaveDevicePresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        SaveDevicePresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        SaveDevicePresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static SaveDevicePresenter_Factory create(
            Provider<SaveDeviceContract.Model> modelProvider,
            Provider<SaveDeviceContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Application> mApplicationProvider) {
        return new SaveDevicePresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mAppManagerProvider,
                mApplicationProvider);
    }

    public static SaveDevicePresenter newSaveDevicePresenter(
            SaveDeviceContract.Model model, SaveDeviceContract.View rootView) {
        // Returns a presenter whose three framework fields stay unset until the caller injects
        // them.
        return new SaveDevicePresenter(model, rootView);
    }
}
