/*
 * Builds BackHomeDetailPresenter objects for Dagger from five providers. get() forwards the
 * providers to provideInstance. That method pulls the model and view for the constructor, then
 * fills mErrorHandler, mApplication and mAppManager through the members injector's static setters.
 * Each provider is asked once per get(), so a scoped provider yields one shared object across
 * presenters, while an unscoped one yields a fresh object.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.BackHomeDetailContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new BackHomeDetailPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class BackHomeDetailPresenter_Factory implements Factory<BackHomeDetailPresenter> {
  /**
   * Source of the constructor's first argument, read by provideInstance before the view provider.
   */
  private final Provider<BackHomeDetailContract.Model> modelProvider;

  private final Provider<BackHomeDetailContract.View> rootViewProvider;

  /**
   * This provider and the two after it feed field injection rather than the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BackHomeDetailPresenter_Factory(
      Provider<BackHomeDetailContract.Model> modelProvider,
      Provider<BackHomeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BackHomeDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static BackHomeDetailPresenter provideInstance(
      Provider<BackHomeDetailContract.Model> modelProvider,
      Provider<BackHomeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The field setters need an existing object, so the constructor runs first. Any code in the
    // constructor therefore runs before these fields receive their injected values.
    BackHomeDetailPresenter instance = new BackHomeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses the members injector's static setters, so the fields are assigned exactly as
    // injectMembers would assign them.
    BackHomeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BackHomeDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BackHomeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BackHomeDetailPresenter_Factory create(
      Provider<BackHomeDetailContract.Model> modelProvider,
      Provider<BackHomeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BackHomeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only. The three injected fields are left for
   * a caller to set through the members injector.
   */
  public static BackHomeDetailPresenter newBackHomeDetailPresenter(BackHomeDetailContract.Model model, BackHomeDetailContract.View rootView) {
    return new BackHomeDetailPresenter(model, rootView);
  }
}
