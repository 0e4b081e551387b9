/*
 * Writes four dependencies into the fields of an AgencyBusinessDetailPresenter that is already
 * constructed: the RxErrorHandler, the Application, an ImageLoader and the AppManager. Each static
 * setter is a single field store. Both injectMembers and AgencyBusinessDetailPresenter_Factory use
 * these setters after construction, so the two paths fill the presenter alike.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyBusinessDetailPresenter_MembersInjector implements MembersInjector<AgencyBusinessDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; they are queried later, once per injectMembers call.
   */
  public AgencyBusinessDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AgencyBusinessDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
      return new AgencyBusinessDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AgencyBusinessDetailPresenter instance) {
    // The order mirrors the factory's. Each value is fetched just before its assignment, so a
    // failing provider stops the remaining setters from running.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field stores like this one need the target fields to be accessible from this package.
   * Values are kept as given, null included.
   */
  public static void injectMErrorHandler(AgencyBusinessDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AgencyBusinessDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Overwrites any ImageLoader set earlier on this presenter.
   */
  public static void injectMImageLoader(AgencyBusinessDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AgencyBusinessDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
