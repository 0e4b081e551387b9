/*
 * Builds CustomerDetailPresenter objects for Dagger from three providers. get() hands them to
 * provideInstance. provideInstance constructs the presenter from the resolved model and view, then
 * sets its error handler through CustomerDetailPresenter_MembersInjector. The error handler is the
 * only field injected after construction; this factory supplies no application, image loader or
 * app manager.
 */
package com.meltevik.manager.customer.mvp.presenter;

import com.meltevik.manager.customer.mvp.contract.CustomerDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerDetailPresenter_Factory implements Factory<CustomerDetailPresenter> {
    private final Provider<CustomerDetailContract.Model> modelProvider;
  
  private final Provider<CustomerDetailContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerDetailPresenter_Factory(Provider<CustomerDetailContract.Model> modelProvider, Provider<CustomerDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CustomerDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CustomerDetailPresenter provideInstance(Provider<CustomerDetailContract.Model> modelProvider, Provider<CustomerDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The model and view are resolved once per presenter and before the error handler. As a
    // result, the constructor runs without the error handler set.
    CustomerDetailPresenter instance = new CustomerDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CustomerDetailPresenter_Factory create(Provider<CustomerDetailContract.Model> modelProvider, Provider<CustomerDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // create() only stores the providers; nothing is resolved until get() is called.
    return new CustomerDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Leaves the error handler unset. A caller taking this path must assign it, for instance with
   * CustomerDetailPresenter_MembersInjector.injectMErrorHandler.
   */
  public static CustomerDetailPresenter newCustomerDetailPresenter(CustomerDetailContract.Model model, CustomerDetailContract.View rootView) {
    return new CustomerDetailPresenter(model, rootView);
  }
}
