/*
 * Builds CustomerListPresenter objects for Dagger. get() forwards the three stored providers to
 * provideInstance. provideInstance calls the two-argument constructor with the resolved model and
 * view, then sets the error handler through CustomerListPresenter_MembersInjector. The error
 * handler is the only field assigned after construction.
 */
package com.meltevik.manager.customer.mvp.presenter;

import com.meltevik.manager.customer.mvp.contract.CustomerListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerListPresenter_Factory implements Factory<CustomerListPresenter> {
    private final Provider<CustomerListContract.Model> modelProvider;
  
  private final Provider<CustomerListContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerListPresenter_Factory(Provider<CustomerListContract.Model> modelProvider, Provider<CustomerListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CustomerListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CustomerListPresenter provideInstance(Provider<CustomerListContract.Model> modelProvider, Provider<CustomerListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Each provider is called once per presenter, model first and then view. The error handler is
    // resolved only after the constructor returns, so the constructor cannot use it.
    CustomerListPresenter instance = new CustomerListPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * create() just wraps the providers; no provider is queried until get() runs.
   */
  public static CustomerListPresenter_Factory create(Provider<CustomerListContract.Model> modelProvider, Provider<CustomerListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs the presenter without the error handler, so callers taking this path must assign it
   * themselves, for example via CustomerListPresenter_MembersInjector.
   */
  public static CustomerListPresenter newCustomerListPresenter(CustomerListContract.Model model, CustomerListContract.View rootView) {
    return new CustomerListPresenter(model, rootView);
  }
}
