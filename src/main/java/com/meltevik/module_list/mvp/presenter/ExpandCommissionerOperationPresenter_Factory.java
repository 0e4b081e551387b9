/*
 * Creates an ExpandCommissionerOperationPresenter on every get() from five providers: model and
 * view for the constructor, then the error handler, app manager and Application for its fields.
 * This presenter receives no image loader. Each call reads every provider again, so the factory
 * holds no instance; sharing one presenter needs a memoizing wrapper such as DoubleCheck.provider.
 * newExpandCommissionerOperationPresenter builds one with only the constructor arguments.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_list.mvp.contract.ExpandCommissionerOperationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link ExpandCommissionerOperationPresenter}. It builds the presenter from the model and root view, then sets
 * its injected fields (mErrorHandler, mAppManager, mApplication) after the constructor has run.
 */
public final class ExpandCommissionerOperationPresenter_Factory implements Factory<ExpandCommissionerOperationPresenter> {
  private final Provider<ExpandCommissionerOperationContract.Model> modelProvider;

  private final Provider<ExpandCommissionerOperationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Note the order: the app manager comes before Application here, and create and provideInstance
   * follow the same order.
   */
  public ExpandCommissionerOperationPresenter_Factory(
      Provider<ExpandCommissionerOperationContract.Model> modelProvider,
      Provider<ExpandCommissionerOperationContract.View> rootViewProvider,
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
  public ExpandCommissionerOperationPresenter get() {
    // Each call returns a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ExpandCommissionerOperationPresenter provideInstance(
      Provider<ExpandCommissionerOperationContract.Model> modelProvider,
      Provider<ExpandCommissionerOperationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first, so the three fields assigned below are not yet set while it
    // executes.
    ExpandCommissionerOperationPresenter instance = new ExpandCommissionerOperationPresenter(modelProvider.get(), rootViewProvider.get());
    // Direct field writes need these fields to be reachable from this package and not final; a
    // null from a provider is stored unchecked.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static ExpandCommissionerOperationPresenter_Factory create(
      Provider<ExpandCommissionerOperationContract.Model> modelProvider,
      Provider<ExpandCommissionerOperationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The two providers of AppManager and Application have distinct types, so passing them in
    // swapped positions fails to compile.
    return new ExpandCommissionerOperationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ExpandCommissionerOperationPresenter newExpandCommissionerOperationPresenter(
      ExpandCommissionerOperationContract.Model model, ExpandCommissionerOperationContract.View rootView) {
    // Only the constructor runs; the three injected fields are left as the constructor set them.
    return new ExpandCommissionerOperationPresenter(model, rootView);
  }
}
