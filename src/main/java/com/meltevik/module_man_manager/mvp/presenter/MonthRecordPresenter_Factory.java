/*
 * Creates MonthRecordPresenter objects. It passes the model and view taken from two providers into
 * the constructor, then writes the error handler, Application, ImageLoader and AppManager into the
 * new object through MonthRecordPresenter_MembersInjector's static setters. Both get and
 * provideInstance follow this path, and create just bundles the six providers.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.MonthRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MonthRecordPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class MonthRecordPresenter_Factory implements Factory<MonthRecordPresenter> {
  /**
   * Only this provider and the view provider feed the constructor; the other four supply values
   * after the object exists.
   */
  private final Provider<MonthRecordContract.Model> modelProvider;

  private final Provider<MonthRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MonthRecordPresenter_Factory(Provider<MonthRecordContract.Model> modelProvider, Provider<MonthRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Because the constructor runs on every call, two calls return two separate presenter objects.
   */
  @Override
  public MonthRecordPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Values are fetched in order: model, then view, then error handler, Application, ImageLoader
   * and AppManager. An exception from any provider stops the sequence, and the partly filled
   * presenter is never returned.
   */
  public static MonthRecordPresenter provideInstance(Provider<MonthRecordContract.Model> modelProvider, Provider<MonthRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    MonthRecordPresenter instance = new MonthRecordPresenter(modelProvider.get(), rootViewProvider.get());
    MonthRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MonthRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MonthRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MonthRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Storing the providers calls none of them; their get methods first run when get is invoked.
   */
  public static MonthRecordPresenter_Factory create(Provider<MonthRecordContract.Model> modelProvider, Provider<MonthRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MonthRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds without field injection, so the error handler, Application, ImageLoader and AppManager
   * fields stay null until something injects them.
   */
  public static MonthRecordPresenter newMonthRecordPresenter(MonthRecordContract.Model model, MonthRecordContract.View rootView) {
    return new MonthRecordPresenter(model, rootView);
  }
}
