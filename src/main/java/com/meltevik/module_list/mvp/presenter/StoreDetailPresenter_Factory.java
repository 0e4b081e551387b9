/*
 * Builds StoreDetailPresenter objects by constructing each from a model and a view taken from
 * providers, then setting its error handler through StoreDetailPresenter_MembersInjector. get
 * hands the stored providers to the static provideInstance, so every get returns a new presenter
 * and makes one get call per provider. newStoreDetailPresenter constructs a presenter without the
 * providers and does not set the error handler.
 */
package com.meltevik.module_list.mvp.presenter;

import com.meltevik.module_list.mvp.contract.StoreDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  private final Provider<StoreDetailContract.Model> modelProvider;

  private final Provider<StoreDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public StoreDetailPresenter_Factory(Provider<StoreDetailContract.Model> modelProvider,
      Provider<StoreDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The error handler is written only after the constructor returns, so the constructor cannot use
   * it. If a provider's get throws, no presenter is returned.
   */
  public static StoreDetailPresenter provideInstance(
      Provider<StoreDetailContract.Model> modelProvider,
      Provider<StoreDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    StoreDetailPresenter instance = new StoreDetailPresenter(modelProvider.get(), rootViewProvider.get());
    StoreDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static StoreDetailPresenter_Factory create(
      Provider<StoreDetailContract.Model> modelProvider,
      Provider<StoreDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new StoreDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static StoreDetailPresenter newStoreDetailPresenter(StoreDetailContract.Model model,
      StoreDetailContract.View rootView) {
    return new StoreDetailPresenter(model, rootView);
  }
}
