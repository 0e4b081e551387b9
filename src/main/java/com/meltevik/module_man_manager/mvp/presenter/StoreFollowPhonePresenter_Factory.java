/*
 * Produces a StoreFollowPhonePresenter ready for use. get() forwards the six stored providers to
 * provideInstance. That method constructs the presenter from the model and view providers, then
 * sets the error handler, application, image loader and app manager through the static setters of
 * StoreFollowPhonePresenter_MembersInjector. newStoreFollowPhonePresenter performs construction
 * without those field writes.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.StoreFollowPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreFollowPhonePresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class StoreFollowPhonePresenter_Factory implements Factory<StoreFollowPhonePresenter> {
  /**
   * Consumed together with rootViewProvider before the object exists. The other four providers are
   * consumed after construction.
   */
  private final Provider<StoreFollowPhoneContract.Model> modelProvider;

  private final Provider<StoreFollowPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreFollowPhonePresenter_Factory(Provider<StoreFollowPhoneContract.Model> modelProvider, Provider<StoreFollowPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter per call, because nothing is stored between calls.
   */
  @Override
  public StoreFollowPhonePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static so the steps can be run without a factory object. Each provider is read exactly once
   * per build.
   */
  public static StoreFollowPhonePresenter provideInstance(Provider<StoreFollowPhoneContract.Model> modelProvider, Provider<StoreFollowPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Arguments are evaluated left to right, so the model is requested before the view.
    StoreFollowPhonePresenter instance = new StoreFollowPhonePresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are written only after the constructor returns, so the constructor cannot
    // observe them being set here.
    StoreFollowPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreFollowPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreFollowPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreFollowPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers. No get() call happens until a presenter is requested.
   */
  public static StoreFollowPhonePresenter_Factory create(Provider<StoreFollowPhoneContract.Model> modelProvider, Provider<StoreFollowPhoneContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreFollowPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns the bare constructed presenter. The four fields the factory would set are left for the
   * caller.
   */
  public static StoreFollowPhonePresenter newStoreFollowPhonePresenter(StoreFollowPhoneContract.Model model, StoreFollowPhoneContract.View rootView) {
    return new StoreFollowPhonePresenter(model, rootView);
  }
}
