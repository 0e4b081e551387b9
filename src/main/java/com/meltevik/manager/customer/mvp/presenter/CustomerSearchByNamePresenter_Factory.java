/*
 * Builds CustomerSearchByNamePresenter objects. get() hands its six stored providers to
 * provideInstance, which constructs the presenter from the model and view. It then fills four
 * fields through the static methods of CustomerSearchByNamePresenter_MembersInjector. Construction
 * always comes before those assignments, so the presenter's constructor never sees mErrorHandler,
 * mAppManager, mApplication or mUserInfo set by this path. create wraps the providers in a new
 * factory, and newCustomerSearchByNamePresenter builds a presenter without filling those fields.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByNameContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSearchByNamePresenter_Factory implements Factory<CustomerSearchByNamePresenter> {
  private final Provider<CustomerSearchByNameContract.Model> modelProvider;

  private final Provider<CustomerSearchByNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the user information wrapped in BaseJson; because it is read on every build, each new
   * presenter receives whatever value the provider returns at that moment.
   */
  private final Provider<BaseJson<UserInfo>> mUserInfoProvider;

  public CustomerSearchByNamePresenter_Factory(
      Provider<CustomerSearchByNameContract.Model> modelProvider,
      Provider<CustomerSearchByNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  @Override
  public CustomerSearchByNamePresenter get() {
    // Passes the providers themselves rather than their values, so nothing is fetched until
    // provideInstance calls get() on each one; a null provider would only surface there, as a
    // NullPointerException.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
  }

  public static CustomerSearchByNamePresenter provideInstance(
      Provider<CustomerSearchByNameContract.Model> modelProvider,
      Provider<CustomerSearchByNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    // Model and view are fetched first and go into the constructor; the remaining four providers
    // are not read until the object exists.
    CustomerSearchByNamePresenter instance = new CustomerSearchByNamePresenter(modelProvider.get(), rootViewProvider.get());
    CustomerSearchByNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerSearchByNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CustomerSearchByNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerSearchByNamePresenter_MembersInjector.injectMUserInfo(instance, mUserInfoProvider.get());
    return instance;
  }

  public static CustomerSearchByNamePresenter_Factory create(
      Provider<CustomerSearchByNameContract.Model> modelProvider,
      Provider<CustomerSearchByNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    return new CustomerSearchByNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
  }

  /**
   * Calls the constructor only, so the four fields set in provideInstance stay as the constructor
   * leaves them; a caller needing them must run the members injector afterwards.
   */
  public static CustomerSearchByNamePresenter newCustomerSearchByNamePresenter(
      CustomerSearchByNameContract.Model model, CustomerSearchByNameContract.View rootView) {
    return new CustomerSearchByNamePresenter(model, rootView);
  }
}
