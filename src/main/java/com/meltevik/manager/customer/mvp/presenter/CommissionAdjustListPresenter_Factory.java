/*
 * Builds CommissionAdjustListPresenter objects for Dagger. get() passes its five stored providers
 * to provideInstance. provideInstance resolves the model and view to call the two-argument
 * constructor. It then resolves the error handler, app manager and application and assigns them
 * through the static setters of CommissionAdjustListPresenter_MembersInjector. Unlike the
 * back-money and invoice factories, this one supplies no image loader. The fields are set after
 * construction, so the presenter's constructor sees them unset.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.CommissionAdjustListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommissionAdjustListPresenter_Factory implements Factory<CommissionAdjustListPresenter> {
    private final Provider<CommissionAdjustListContract.Model> modelProvider;
  
  private final Provider<CommissionAdjustListContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  private final Provider<Application> mApplicationProvider;

  public CommissionAdjustListPresenter_Factory(Provider<CommissionAdjustListContract.Model> modelProvider, Provider<CommissionAdjustListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommissionAdjustListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static CommissionAdjustListPresenter provideInstance(Provider<CommissionAdjustListContract.Model> modelProvider, Provider<CommissionAdjustListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    // Each provider's get() runs once per new presenter, in this order: model, view, error
    // handler, app manager, application.
    CommissionAdjustListPresenter instance = new CommissionAdjustListPresenter(modelProvider.get(), rootViewProvider.get());
    CommissionAdjustListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The order here is error handler, app manager, then application. This matches this
    // presenter's own members injector, not the back-money factory's order.
    CommissionAdjustListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CommissionAdjustListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommissionAdjustListPresenter_Factory create(Provider<CommissionAdjustListContract.Model> modelProvider, Provider<CommissionAdjustListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new CommissionAdjustListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Sets only the model and view. The error handler, app manager and application fields stay unset
   * until something such as CommissionAdjustListPresenter_MembersInjector fills them.
   */
  public static CommissionAdjustListPresenter newCommissionAdjustListPresenter(CommissionAdjustListContract.Model model, CommissionAdjustListContract.View rootView) {
    return new CommissionAdjustListPresenter(model, rootView);
  }
}
