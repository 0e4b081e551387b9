/*
 * Builds PerformanceOverViewPresenter objects for Dagger from model, view and error handler
 * providers. Each get() constructs a presenter from the model and view. It then assigns only the
 * error handler field, through the static setter of PerformanceOverViewPresenter_MembersInjector.
 * The field is set after the constructor returns, so the constructor cannot rely on it.
 */
package com.meltevik.module_performance.mvp.presenter;

import com.meltevik.module_performance.mvp.contract.PerformanceOverViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for {@link PerformanceOverViewPresenter}. It builds the presenter from the model and root
 * view, then injects the error handler.
 */
public final class PerformanceOverViewPresenter_Factory implements Factory<PerformanceOverViewPresenter> {
  private final Provider<PerformanceOverViewContract.Model> modelProvider;

  private final Provider<PerformanceOverViewContract.View> rootViewProvider;

  /**
   * Used only for field injection, never as a constructor argument.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Stores the three providers and does not query them; a null provider fails only when get()
   * runs.
   */
  public PerformanceOverViewPresenter_Factory(
      Provider<PerformanceOverViewContract.Model> modelProvider,
      Provider<PerformanceOverViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Every call creates a fresh presenter by way of provideInstance.
   */
  @Override
  public PerformanceOverViewPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static PerformanceOverViewPresenter provideInstance(
      Provider<PerformanceOverViewContract.Model> modelProvider,
      Provider<PerformanceOverViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The model is requested before the view, each once per call; the error handler is still unset
    // after this line.
    PerformanceOverViewPresenter instance = new PerformanceOverViewPresenter(modelProvider.get(), rootViewProvider.get());
    PerformanceOverViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PerformanceOverViewPresenter_Factory create(
      Provider<PerformanceOverViewContract.Model> modelProvider,
      Provider<PerformanceOverViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PerformanceOverViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose error handler is unset, since no injection happens here.
   */
  public static PerformanceOverViewPresenter newPerformanceOverViewPresenter(
      PerformanceOverViewContract.Model model, PerformanceOverViewContract.View rootView) {
    return new PerformanceOverViewPresenter(model, rootView);
  }
}
