/*
 * Creates SettlementDetailPresenter objects from five providers. Each get() calls provideInstance,
 * which passes the model and view to the constructor and then assigns the error handler, app
 * manager and application through SettlementDetailPresenter_MembersInjector's static setters.
 * Unlike the visit and prize presenters, no image loader is set. newSettlementDetailPresenter only
 * runs the constructor.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.SettlementDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlementDetailPresenter_Factory implements Factory<SettlementDetailPresenter> {
  private final Provider<SettlementDetailContract.Model> modelProvider;

  private final Provider<SettlementDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SettlementDetailPresenter_Factory(
      Provider<SettlementDetailContract.Model> modelProvider,
      Provider<SettlementDetailContract.View> rootViewProvider,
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
  public SettlementDetailPresenter get() {
    // Providers are queried anew on each call, so sharing depends on their scopes.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static SettlementDetailPresenter provideInstance(
      Provider<SettlementDetailContract.Model> modelProvider,
      Provider<SettlementDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Model and view come first through the constructor; the other three fields are still unset
    // while it runs.
    SettlementDetailPresenter instance = new SettlementDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // App manager is set before application here, matching
    // SettlementDetailPresenter_MembersInjector.injectMembers.
    SettlementDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettlementDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SettlementDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get() is called.
   */
  public static SettlementDetailPresenter_Factory create(
      Provider<SettlementDetailContract.Model> modelProvider,
      Provider<SettlementDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SettlementDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static SettlementDetailPresenter newSettlementDetailPresenter(
      SettlementDetailContract.Model model, SettlementDetailContract.View rootView) {
    // Leaves mErrorHandler, mAppManager and mApplication unassigned for the caller to set.
    return new SettlementDetailPresenter(model, rootView);
  }
}
