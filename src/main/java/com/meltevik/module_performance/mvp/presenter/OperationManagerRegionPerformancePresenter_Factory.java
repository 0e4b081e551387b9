/*
 * Produces OperationManagerRegionPerformancePresenter objects for Dagger from five stored
 * providers. On every get(), provideInstance constructs a presenter with the model and root view.
 * It then sets the error handler, AppManager and Application through the static setters of
 * OperationManagerRegionPerformancePresenter_MembersInjector. Because these assignments follow the
 * constructor, the constructor cannot read the three fields.
 * newOperationManagerRegionPerformancePresenter performs only the construction.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;

import com.meltevik.module_performance.mvp.contract.OperationManagerRegionPerformanceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for {@link OperationManagerRegionPerformancePresenter}. It builds the presenter from the
 * model and root view, then injects the error handler, AppManager and Application.
 */
public final class OperationManagerRegionPerformancePresenter_Factory implements Factory<OperationManagerRegionPerformancePresenter> {
  /**
   * Provides the model passed first to the presenter constructor; called once per presenter built.
   */
  private final Provider<OperationManagerRegionPerformanceContract.Model> modelProvider;

  /**
   * Provides the root view passed second to the presenter constructor.
   */
  private final Provider<OperationManagerRegionPerformanceContract.View> rootViewProvider;

  /**
   * This provider and the next two are consumed only by the field setters run after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers and resolves nothing; calling get() on a null provider later throws a
   * NullPointerException.
   */
  public OperationManagerRegionPerformancePresenter_Factory(
      Provider<OperationManagerRegionPerformanceContract.Model> modelProvider,
      Provider<OperationManagerRegionPerformanceContract.View> rootViewProvider,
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
   * Delegates to provideInstance, which always calls the constructor, so repeated calls never
   * return the same presenter object.
   */
  @Override
  public OperationManagerRegionPerformancePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static OperationManagerRegionPerformancePresenter provideInstance(
      Provider<OperationManagerRegionPerformanceContract.Model> modelProvider,
      Provider<OperationManagerRegionPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Requests the model, then the view; the error handler, AppManager and Application fields are
    // still at their defaults after this line.
    OperationManagerRegionPerformancePresenter instance = new OperationManagerRegionPerformancePresenter(modelProvider.get(), rootViewProvider.get());
    // The three setters run in a fixed order, error handler, AppManager, Application, each storing
    // whatever its provider returns, including null.
    OperationManagerRegionPerformancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OperationManagerRegionPerformancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OperationManagerRegionPerformancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that queries none of the providers.
   */
  public static OperationManagerRegionPerformancePresenter_Factory create(
      Provider<OperationManagerRegionPerformanceContract.Model> modelProvider,
      Provider<OperationManagerRegionPerformanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new OperationManagerRegionPerformancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter without field injection, so its error handler, AppManager and Application
   * remain unset until the members injector is applied.
   */
  public static OperationManagerRegionPerformancePresenter newOperationManagerRegionPerformancePresenter(
      OperationManagerRegionPerformanceContract.Model model,
      OperationManagerRegionPerformanceContract.View rootView) {
    return new OperationManagerRegionPerformancePresenter(model, rootView);
  }
}
