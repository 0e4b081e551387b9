/*
 * Builds CustomerVerifyFilterPresenter objects from three providers. provideInstance constructs
 * the presenter with the model and view, then sets only its error handler through
 * CustomerVerifyFilterPresenter_MembersInjector. get() forwards the stored providers to
 * provideInstance, create wraps them in a new factory, and newCustomerVerifyFilterPresenter
 * constructs a presenter without setting the error handler.
 */
package com.meltevik.manager.customer.mvp.presenter;

import com.meltevik.manager.customer.mvp.contract.CustomerVerifyFilterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerVerifyFilterPresenter_Factory implements Factory<CustomerVerifyFilterPresenter> {
  private final Provider<CustomerVerifyFilterContract.Model> modelProvider;

  private final Provider<CustomerVerifyFilterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CustomerVerifyFilterPresenter_Factory(
      Provider<CustomerVerifyFilterContract.Model> modelProvider,
      Provider<CustomerVerifyFilterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CustomerVerifyFilterPresenter get() {
    // Each call builds a separate presenter, reading all three providers again.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CustomerVerifyFilterPresenter provideInstance(
      Provider<CustomerVerifyFilterContract.Model> modelProvider,
      Provider<CustomerVerifyFilterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The error handler is read and assigned only after the constructor returns, so the
    // constructor never sees it on this path.
    CustomerVerifyFilterPresenter instance = new CustomerVerifyFilterPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerVerifyFilterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CustomerVerifyFilterPresenter_Factory create(
      Provider<CustomerVerifyFilterContract.Model> modelProvider,
      Provider<CustomerVerifyFilterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CustomerVerifyFilterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Leaves mErrorHandler as the constructor leaves it; run
   * CustomerVerifyFilterPresenter_MembersInjector afterwards if the field is needed.
   */
  public static CustomerVerifyFilterPresenter newCustomerVerifyFilterPresenter(CustomerVerifyFilterContract.Model model,
      CustomerVerifyFilterContract.View rootView) {
    return new CustomerVerifyFilterPresenter(model, rootView);
  }
}
