/*
 * Fills the mAppManager, mApplication, mErrorHandler and mUserInfo fields of an
 * OrderSearchByBuildingAndDatePresenter that is already constructed. The four providers are stored
 * at creation and read only when injectMembers runs, once each. Every value goes to a static
 * setter that writes the field directly. Code that already holds the values can also call those
 * setters on their own.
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
 * Sets mAppManager, mApplication, mErrorHandler, mUserInfo on a OrderSearchByBuildingAndDatePresenter that already exists.
 */
public final class OrderSearchByBuildingAndDatePresenter_MembersInjector implements MembersInjector<OrderSearchByBuildingAndDatePresenter> {
  /**
   * mUserInfoProvider supplies a BaseJson wrapping UserInfo, not a bare UserInfo, so the presenter
   * receives the wrapper.
   */
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<BaseJson<UserInfo>> mUserInfoProvider;

  public OrderSearchByBuildingAndDatePresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<OrderSearchByBuildingAndDatePresenter> create(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    return new OrderSearchByBuildingAndDatePresenter_MembersInjector(mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(OrderSearchByBuildingAndDatePresenter instance) {
    // Fields are set in parameter order: app manager, application, error handler, then user info.
    // A second call replaces each field with whatever the providers return at that time.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  public static void injectMAppManager(OrderSearchByBuildingAndDatePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(OrderSearchByBuildingAndDatePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(OrderSearchByBuildingAndDatePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMUserInfo(OrderSearchByBuildingAndDatePresenter instance, BaseJson<UserInfo> mUserInfo) {
    // No copy and no null check are made; the presenter keeps the exact BaseJson reference the
    // caller passes.
    instance.mUserInfo = mUserInfo;
  }
}
