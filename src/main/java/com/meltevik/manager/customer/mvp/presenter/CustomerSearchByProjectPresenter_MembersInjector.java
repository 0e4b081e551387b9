/*
 * Fills four fields of an already-built CustomerSearchByProjectPresenter: error handler, app
 * manager, Application and user info. injectMembers reads one value from each stored provider and
 * passes it to the matching static setter, in that order. CustomerSearchByProjectPresenter_Factory
 * uses the same static setters after construction, so the field assignments match whichever path
 * creates the presenter.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSearchByProjectPresenter_MembersInjector implements MembersInjector<CustomerSearchByProjectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<BaseJson<UserInfo>> mUserInfoProvider;

  public CustomerSearchByProjectPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<CustomerSearchByProjectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    return new CustomerSearchByProjectPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(CustomerSearchByProjectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  public static void injectMErrorHandler(
      CustomerSearchByProjectPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct assignment with no null check; a null argument leaves the field null, and the field
    // must stay visible to this package for the line to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      CustomerSearchByProjectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      CustomerSearchByProjectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMUserInfo(
      CustomerSearchByProjectPresenter instance, BaseJson<UserInfo> mUserInfo) {
    // Runs last in injectMembers, after the error handler, app manager and application are set.
    instance.mUserInfo = mUserInfo;
  }
}
