/*
 * Creates OrderSearchPresenter instances on demand for a Dagger graph. create or the constructor
 * stores six providers, and get passes them to the static provideInstance. That method constructs
 * the presenter from the model and view. It then writes the error handler, app manager,
 * application and user info through the static setters of OrderSearchPresenter_MembersInjector.
 * newOrderSearchPresenter builds a presenter without those fields.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.manager.customer.mvp.contract.OrderSearchContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new OrderSearchPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class OrderSearchPresenter_Factory implements Factory<OrderSearchPresenter> {
  /**
   * Only modelProvider and rootViewProvider reach the constructor; the remaining four serve field
   * injection after construction.
   */
  private final Provider<OrderSearchContract.Model> modelProvider;

  private final Provider<OrderSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the BaseJson-wrapped UserInfo that is assigned to the presenter's mUserInfo.
   */
  private final Provider<BaseJson<UserInfo>> mUserInfoProvider;

  public OrderSearchPresenter_Factory(
      Provider<OrderSearchContract.Model> modelProvider,
      Provider<OrderSearchContract.View> rootViewProvider,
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
  public OrderSearchPresenter get() {
    // Every get call invokes each of the six providers again and returns a distinct presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static OrderSearchPresenter provideInstance(
      Provider<OrderSearchContract.Model> modelProvider,
      Provider<OrderSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    // The constructor runs before any field below is written, so code in it sees none of the four
    // values this method injects.
    OrderSearchPresenter instance = new OrderSearchPresenter(modelProvider.get(), rootViewProvider.get());
    OrderSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    OrderSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // User info is injected last here, whereas the members injector sets it first. Each setter
    // only assigns one field, so the order changes only the sequence in which providers are
    // called.
    OrderSearchPresenter_MembersInjector.injectMUserInfo(instance, mUserInfoProvider.get());
    return instance;
  }

  public static OrderSearchPresenter_Factory create(
      Provider<OrderSearchContract.Model> modelProvider,
      Provider<OrderSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<BaseJson<UserInfo>> mUserInfoProvider) {
    return new OrderSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
  }

  /**
   * Bypasses field injection entirely. The four fields are left as the constructor leaves them
   * unless the caller injects them afterwards.
   */
  public static OrderSearchPresenter newOrderSearchPresenter(OrderSearchContract.Model model, OrderSearchContract.View rootView) {
    return new OrderSearchPresenter(model, rootView);
  }
}
