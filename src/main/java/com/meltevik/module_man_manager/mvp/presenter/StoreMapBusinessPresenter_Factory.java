/*
 * Produces a StoreMapBusinessPresenter with all six dependencies in place. get() calls
 * provideInstance with the stored providers. provideInstance passes the model and view to the
 * constructor, then writes the remaining four values using the static setters of
 * StoreMapBusinessPresenter_MembersInjector. newStoreMapBusinessPresenter exposes the constructor
 * step without those writes.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.StoreMapBusinessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreMapBusinessPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class StoreMapBusinessPresenter_Factory implements Factory<StoreMapBusinessPresenter> {
  /**
   * One of the two providers read before construction. The other four are read only afterwards.
   */
  private final Provider<StoreMapBusinessContract.Model> modelProvider;

  private final Provider<StoreMapBusinessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreMapBusinessPresenter_Factory(Provider<StoreMapBusinessContract.Model> modelProvider, Provider<StoreMapBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds a separate presenter on every call. Reuse is not handled in this class.
   */
  @Override
  public StoreMapBusinessPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static so it can run with any set of providers. Each one's get() is invoked exactly once per
   * build.
   */
  public static StoreMapBusinessPresenter provideInstance(Provider<StoreMapBusinessContract.Model> modelProvider, Provider<StoreMapBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model provider is called before the view provider because Java evaluates arguments left
    // to right.
    StoreMapBusinessPresenter instance = new StoreMapBusinessPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so none of these values is available to the constructor's own code.
    StoreMapBusinessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreMapBusinessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreMapBusinessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreMapBusinessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers only. Pulling values waits for get().
   */
  public static StoreMapBusinessPresenter_Factory create(Provider<StoreMapBusinessContract.Model> modelProvider, Provider<StoreMapBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreMapBusinessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Construction only. The error handler, application, image loader and app manager are not set by
   * this method.
   */
  public static StoreMapBusinessPresenter newStoreMapBusinessPresenter(StoreMapBusinessContract.Model model, StoreMapBusinessContract.View rootView) {
    return new StoreMapBusinessPresenter(model, rootView);
  }
}
