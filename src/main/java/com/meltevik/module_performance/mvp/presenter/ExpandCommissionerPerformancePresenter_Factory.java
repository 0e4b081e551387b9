/*
 * Builds ExpandCommissionerPerformancePresenter instances for Dagger from five stored providers.
 * Each get() call runs provideInstance, which first asks the model and view providers for the
 * constructor arguments, then sets three fields through the static setters of the matching members
 * injector. The constructor always runs before field injection, so those fields are still unset
 * while it runs. newExpandCommissionerPerformancePresenter does only the constructor step.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;

import com.meltevik.module_performance.mvp.contract.ExpandCommissionerPerformanceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for {@link ExpandCommissionerPerformancePresenter}. It builds the presenter from the model
 * and root view, then injects the error handler, AppManager and Application.
 */
public final class ExpandCommissionerPerformancePresenter_Factory implements Factory<ExpandCommissionerPerformancePresenter> {
  /**
   * Supplies the model that becomes the presenter's first constructor argument; it is queried once
   * per get() call.
   */
  private final Provider<ExpandCommissionerPerformanceContract.Model> modelProvider;

  /**
   * Supplies the root view, the second constructor argument, also queried once per get() call.
   */
  private final Provider<ExpandCommissionerPerformanceContract.View> rootViewProvider;

  /**
   * This provider and the two after it feed field injection after construction, never the
   * constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers and queries none of them, so nothing is resolved until get() runs; a
   * null provider fails only then, with a NullPointerException.
   */
  public ExpandCommissionerPerformancePresenter_Factory(
      Provider<ExpandCommissionerPerformanceContract.Model> modelProvider,
      Provider<ExpandCommissionerPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call goes through provideInstance and uses the new operator, so every call returns a
   * separate presenter, even when the providers hand back shared dependencies.
   */
  @Override
  public ExpandCommissionerPerformancePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ExpandCommissionerPerformancePresenter provideInstance(
      Provider<ExpandCommissionerPerformanceContract.Model> modelProvider,
      Provider<ExpandCommissionerPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model is fetched before the view, and both go straight to the constructor; the injected
    // fields below keep their default values until the next three calls run.
    ExpandCommissionerPerformancePresenter instance = new ExpandCommissionerPerformancePresenter(modelProvider.get(), rootViewProvider.get());
    // Sets the error handler, then the AppManager, then the Application, each by direct field
    // assignment; a null returned by a provider is stored unchanged.
    ExpandCommissionerPerformancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpandCommissionerPerformancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExpandCommissionerPerformancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor: it wraps the providers without querying any of them.
   */
  public static ExpandCommissionerPerformancePresenter_Factory create(
      Provider<ExpandCommissionerPerformanceContract.Model> modelProvider,
      Provider<ExpandCommissionerPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpandCommissionerPerformancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned presenter has no error handler, AppManager or
   * Application until the members injector is applied to it.
   */
  public static ExpandCommissionerPerformancePresenter newExpandCommissionerPerformancePresenter(
      ExpandCommissionerPerformanceContract.Model model,
      ExpandCommissionerPerformanceContract.View rootView) {
    return new ExpandCommissionerPerformancePresenter(model, rootView);
  }
}
