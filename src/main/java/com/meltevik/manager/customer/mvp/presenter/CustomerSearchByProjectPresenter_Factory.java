/*
 * Builds CustomerSearchByProjectPresenter objects. get() forwards its six stored providers to
 * provideInstance, which first constructs the presenter from the model and view. It then assigns
 * the error handler, app manager, Application and user info through the static setters of
 * CustomerSearchByProjectPresenter_MembersInjector. Because those fields are written only after
 * the constructor returns, the constructor cannot rely on them when built this way. create wraps
 * the providers in a new factory, while newCustomerSearchByProjectPresenter constructs without
 * assigning the four fields.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByProjectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSearchByProjectPresenter_Factory implements Factory<CustomerSearchByProjectPresenter> {
  private final Provider<CustomerSearchByProjectContract.Model> modelProvider;

  private final Provider<CustomerSearchByProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the BaseJson-wrapped user information; it is read afresh on every build, so each
   * presenter gets whatever the provider returns at that time.
   */
  private final Provider<BaseJson<UserInfo>> mUserInfoProvider;

  public CustomerSearchByProjectPresenter_Factory(
      Provider<CustomerSearchByProjectContract.Model> modelProvider,
      Provider<CustomerSearchByProjectContract.View> rootViewProvider,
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
  public CustomerSearchByProjectPresenter get() {
    // Hands over the providers, not values, so every dependency is fetched inside provideInstance;
    // each get() call therefore produces a separate presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
  }

  public static CustomerSearchByProjectPresenter provideInstance(
      Provider<CustomerSearchByProjectContract.Model> modelProvider,
      Provider<CustomerSearchByProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    // Model and view are read first for the constructor; the other providers are only queried once
    // the instance exists, in the fixed order below.
    CustomerSearchByProjectPresenter instance = new CustomerSearchByProjectPresenter(modelProvider.get(), rootViewProvider.get());
    CustomerSearchByProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerSearchByProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CustomerSearchByProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerSearchByProjectPresenter_MembersInjector.injectMUserInfo(instance, mUserInfoProvider.get());
    return instance;
  }

  public static CustomerSearchByProjectPresenter_Factory create(
      Provider<CustomerSearchByProjectContract.Model> modelProvider,
      Provider<CustomerSearchByProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    return new CustomerSearchByProjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
  }

  /**
   * Only runs the constructor, leaving the four injected fields unassigned by this path; call the
   * members injector afterwards if the presenter needs them.
   */
  public static CustomerSearchByProjectPresenter newCustomerSearchByProjectPresenter(
      CustomerSearchByProjectContract.Model model, CustomerSearchByProjectContract.View rootView) {
    return new CustomerSearchByProjectPresenter(model, rootView);
  }
}
