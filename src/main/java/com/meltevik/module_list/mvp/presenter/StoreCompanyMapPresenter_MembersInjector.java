/*
 * Fills four fields of an existing StoreCompanyMapPresenter from providers held since
 * construction: the error handler, application, image loader and app manager. injectMembers
 * fetches one value from each provider per call and routes it to a static setter.
 * StoreCompanyMapPresenter_Factory uses the same setters after constructing a presenter, so both
 * paths assign the fields the same way.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreCompanyMapPresenter_MembersInjector implements MembersInjector<StoreCompanyMapPresenter> {
  // Held as providers rather than values, so a value is fetched only when injectMembers runs.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreCompanyMapPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<StoreCompanyMapPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreCompanyMapPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Calling this twice on one presenter asks every provider again and overwrites all four fields.
  // The fields are written in the order error handler, application, image loader, app manager.
  @Override
  public void injectMembers(StoreCompanyMapPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(StoreCompanyMapPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(StoreCompanyMapPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  // A direct field write without checks, so passing null sets the presenter's image loader to
  // null.
  public static void injectMImageLoader(StoreCompanyMapPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(StoreCompanyMapPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
