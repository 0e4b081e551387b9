/*
 * Builds BrokerDetailActivityPresenter objects for Dagger from three providers. The model and view
 * are passed to the constructor, and the RxErrorHandler is written into the presenter afterwards
 * through BrokerDetailActivityPresenter_MembersInjector. get() hands the stored providers to the
 * static provideInstance, so a factory object and a caller holding only providers build the
 * presenter the same way. create() wraps providers in a new factory, while
 * newBrokerDetailActivityPresenter builds a presenter without reading any provider.
 */
package com.meltevik.module_list.mvp.presenter;

import com.meltevik.module_list.mvp.contract.BrokerDetailActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrokerDetailActivityPresenter_Factory implements Factory<BrokerDetailActivityPresenter> {
  private final Provider<BrokerDetailActivityContract.Model> modelProvider;
  private final Provider<BrokerDetailActivityContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BrokerDetailActivityPresenter_Factory(
      Provider<BrokerDetailActivityContract.Model>  modelProvider, 
      Provider<BrokerDetailActivityContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public BrokerDetailActivityPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static BrokerDetailActivityPresenter provideInstance(
      Provider<BrokerDetailActivityContract.Model>  modelProvider, 
      Provider<BrokerDetailActivityContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    // Model and view are read from their providers on every call, so whether presenters share them
    // depends on how those providers are scoped. The error handler is only set after the
    // constructor returns, so mErrorHandler is still unset while the constructor runs.
    BrokerDetailActivityPresenter instance = new BrokerDetailActivityPresenter(modelProvider.get(), rootViewProvider.get());
    BrokerDetailActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static BrokerDetailActivityPresenter_Factory create(
      Provider<BrokerDetailActivityContract.Model>  modelProvider, 
      Provider<BrokerDetailActivityContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    return new BrokerDetailActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * No provider is read here and no field injection happens, so mErrorHandler stays unset until a
   * caller injects it.
   */
  public static BrokerDetailActivityPresenter newBrokerDetailActivityPresenter(BrokerDetailActivityContract.Model model, BrokerDetailActivityContract.View rootView) {
    return new BrokerDetailActivityPresenter(model, rootView);
  }
}
