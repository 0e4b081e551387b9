/*
 * Produces ToAuditPresenter instances. The model and view providers feed the constructor. The
 * error handler, app manager and application are then set as fields through
 * ToAuditPresenter_MembersInjector. Every get() call resolves all five providers again and builds
 * a separate presenter.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.ToAuditContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToAuditPresenter_Factory implements Factory<ToAuditPresenter> {
  /**
   * Stored only; resolved lazily inside provideInstance.
   */
  private final Provider<ToAuditContract.Model> modelProvider;

  private final Provider<ToAuditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ToAuditPresenter_Factory(
      Provider<ToAuditContract.Model> modelProvider,
      Provider<ToAuditContract.View> rootViewProvider,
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
  public ToAuditPresenter get() {
    // Delegates to the static method so the same wiring is available without a factory object.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ToAuditPresenter provideInstance(
      Provider<ToAuditContract.Model> modelProvider,
      Provider<ToAuditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first; the fields below cannot be set before an instance exists.
    ToAuditPresenter instance = new ToAuditPresenter(modelProvider.get(), rootViewProvider.get());
    // The three field setters run in a fixed order and store whatever the providers return, null
    // included. The presenter's fields must be reachable from this package.
    ToAuditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ToAuditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ToAuditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; nothing is resolved at this point.
   */
  public static ToAuditPresenter_Factory create(
      Provider<ToAuditContract.Model> modelProvider,
      Provider<ToAuditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ToAuditPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from the model and view alone. Its error handler, app manager and
   * application are left for a separate injection step.
   */
  public static ToAuditPresenter newToAuditPresenter(
      ToAuditContract.Model model, ToAuditContract.View rootView) {
    return new ToAuditPresenter(model, rootView);
  }
}
