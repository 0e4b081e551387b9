/*
 * Sets the mUserInfo, mErrorHandler, mAppManager and mApplication fields on an
 * OrderSearchPresenter that already exists. The providers are read only when injectMembers runs,
 * one get call each. Every value goes through a static setter, and the factory in this package
 * calls those same setters directly after construction.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mUserInfo, mErrorHandler, mAppManager, mApplication on a OrderSearchPresenter that already exists.
 */
public final class OrderSearchPresenter_MembersInjector implements MembersInjector<OrderSearchPresenter> {
  /**
   * The constructor and create take providers in the order user info, error handler, app manager,
   * application. This differs from the factory's order, so positional arguments must follow this
   * class's signature.
   */
  private final Provider<BaseJson<UserInfo>> mUserInfoProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSearchPresenter_MembersInjector(
      Provider<BaseJson<UserInfo>> mUserInfoProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mUserInfoProvider = mUserInfoProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderSearchPresenter> create(
      Provider<BaseJson<UserInfo>> mUserInfoProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderSearchPresenter_MembersInjector(mUserInfoProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderSearchPresenter instance) {
    // Each call fetches fresh values and overwrites all four fields, starting with user info.
    injectMUserInfo(instance, mUserInfoProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMUserInfo(OrderSearchPresenter instance, BaseJson<UserInfo> mUserInfo) {
    // A direct field write without checks. Null is accepted, and the field cannot be private
    // because this class writes it from outside the presenter.
    instance.mUserInfo = mUserInfo;
  }

  public static void injectMErrorHandler(OrderSearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(OrderSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(OrderSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
