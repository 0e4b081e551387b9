/*
 * Builds a fully wired UpdateDealInfoPresenter for Dagger. get() passes the six stored providers
 * to provideInstance. That method constructs the presenter from a model and a view, then fills
 * four more fields through the static helpers of UpdateDealInfoPresenter_MembersInjector. create()
 * captures the providers once, while newUpdateDealInfoPresenter only calls the constructor and
 * skips field injection. The providers are the only state kept between calls, and each get()
 * constructs a new presenter object.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.UpdateDealInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateDealInfoPresenter_Factory implements Factory<UpdateDealInfoPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<UpdateDealInfoContract.Model> modelProvider;

  private final Provider<UpdateDealInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpdateDealInfoPresenter_Factory(Provider<UpdateDealInfoContract.Model> modelProvider,
      Provider<UpdateDealInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every provider is asked again on each call, so dependencies are looked up when a presenter is
   * requested, not when the factory was built.
   */
  @Override
  public UpdateDealInfoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static UpdateDealInfoPresenter provideInstance(
      Provider<UpdateDealInfoContract.Model> modelProvider,
      Provider<UpdateDealInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction must come first, because the injectM* helpers write into fields of an existing
    // instance.
    UpdateDealInfoPresenter instance = new UpdateDealInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager. If
    // any provider throws, the build stops and no presenter is returned.
    UpdateDealInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpdateDealInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UpdateDealInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UpdateDealInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UpdateDealInfoPresenter_Factory create(
      Provider<UpdateDealInfoContract.Model> modelProvider,
      Provider<UpdateDealInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UpdateDealInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are left unassigned; a caller must set them,
   * for example with the MembersInjector helpers.
   */
  public static UpdateDealInfoPresenter newUpdateDealInfoPresenter(UpdateDealInfoContract.Model model, UpdateDealInfoContract.View rootView) {
    return new UpdateDealInfoPresenter(model, rootView);
  }
}
