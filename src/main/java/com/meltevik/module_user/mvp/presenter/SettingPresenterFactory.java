/*
 * Assembles SettingPresenter objects for dependency injection. The model and view go into the
 * presenter's constructor, and then SettingPresenterMembersInjector writes the error handler, app
 * manager and application into its fields. The five providers are stored once and queried again on
 * every get call, so each call builds a new presenter. The static provideSettingPresenter does the
 * actual assembly and does not need a factory instance.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.meltevik.module_user.mvp.contract.VersionUpdateContract;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<VersionUpdateContract.Model> modelProvider;

  private final Provider<VersionUpdateContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPresenterFactory(
      Provider<VersionUpdateContract.Model> modelProvider,
      Provider<VersionUpdateContract.View> rootViewProvider,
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
  public SettingPresenter get() {
    // Delegates to the static builder so that both paths assemble the presenter the same way.
    // Nothing is cached here, so two calls give two separate presenter objects.
    return provideSettingPresenter(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static SettingPresenterFactory create(Provider<VersionUpdateContract.Model> modelProvider,
      Provider<VersionUpdateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none of them is queried until get runs.
    return new SettingPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static SettingPresenter provideSettingPresenter(Provider<VersionUpdateContract.Model> modelProvider,
      Provider<VersionUpdateContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model and view are read first because the constructor needs them. The other three values
    // are set only after it returns, so the SettingPresenter constructor body cannot rely on them
    // yet.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), rootViewProvider.get());
    SettingPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettingPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SettingPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
