/*
 * Builds CustomerVerifyListPresenter objects from three providers. provideInstance constructs the
 * presenter from the model and view, then assigns its error handler through
 * CustomerVerifyListPresenter_MembersInjector. get() passes the stored providers to
 * provideInstance, create wraps them in a new factory, and newCustomerVerifyListPresenter
 * constructs a presenter without assigning the error handler.
 */
package com.meltevik.manager.customer.mvp.presenter;

import com.meltevik.manager.customer.mvp.contract.CustomerVerifyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerVerifyListPresenter_Factory implements Factory<CustomerVerifyListPresenter> {
  private final Provider<CustomerVerifyListContract.Model> modelProvider;

  private final Provider<CustomerVerifyListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerVerifyListPresenter_Factory(
      Provider<CustomerVerifyListContract.Model> modelProvider,
      Provider<CustomerVerifyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CustomerVerifyListPresenter get() {
    // Every call creates a new presenter and reads all three providers again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CustomerVerifyListPresenter provideInstance(
      Provider<CustomerVerifyListContract.Model> modelProvider,
      Provider<CustomerVerifyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Construction happens before the error handler is fetched and assigned, so the constructor
    // cannot rely on it when built this way.
    CustomerVerifyListPresenter instance = new CustomerVerifyListPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerVerifyListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CustomerVerifyListPresenter_Factory create(
      Provider<CustomerVerifyListContract.Model> modelProvider,
      Provider<CustomerVerifyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerVerifyListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Leaves mErrorHandler untouched by this path; use CustomerVerifyListPresenter_MembersInjector
   * afterwards when the field is required.
   */
  public static CustomerVerifyListPresenter newCustomerVerifyListPresenter(CustomerVerifyListContract.Model model,
      CustomerVerifyListContract.View rootView) {
    return new CustomerVerifyListPresenter(model, rootView);
  }
}
