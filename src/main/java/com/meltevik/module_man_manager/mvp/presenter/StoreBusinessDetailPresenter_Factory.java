/*
 * Produces StoreBusinessDetailPresenter objects for Dagger. get takes a model and a view from
 * their providers for the constructor, then passes the presenter to the static setters of
 * StoreBusinessDetailPresenter_MembersInjector, which assign the error handler, application, image
 * loader and app manager. Only the six providers are held and no presenter is cached, so each get
 * call returns a new instance.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreBusinessDetailPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class StoreBusinessDetailPresenter_Factory implements Factory<StoreBusinessDetailPresenter> {
  /**
   * Provides the first constructor argument; read once per presenter created.
   */
  private final Provider<StoreBusinessDetailContract.Model> modelProvider;

  private final Provider<StoreBusinessDetailContract.View> rootViewProvider;

  /**
   * This provider and the following three supply fields assigned after construction, not
   * constructor arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without reading them; values are requested only when a presenter is
   * built.
   */
  public StoreBusinessDetailPresenter_Factory(Provider<StoreBusinessDetailContract.Model> modelProvider, Provider<StoreBusinessDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Passes its providers to provideInstance, so the instance path and the static path share the
   * same build steps.
   */
  @Override
  public StoreBusinessDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static StoreBusinessDetailPresenter provideInstance(Provider<StoreBusinessDetailContract.Model> modelProvider, Provider<StoreBusinessDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The object has to exist before the setters below can write to it. If any provider throws
    // from here on, the build stops and nothing is returned.
    StoreBusinessDetailPresenter instance = new StoreBusinessDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields follow a fixed order: error handler, application, image loader, app manager. The
    // constructor call above therefore happens before any of these four is assigned here.
    StoreBusinessDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreBusinessDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreBusinessDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreBusinessDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StoreBusinessDetailPresenter_Factory create(Provider<StoreBusinessDetailContract.Model> modelProvider, Provider<StoreBusinessDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreBusinessDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses just the model and the view and sets none of the four member fields; those must be
   * assigned by the caller, for example via the injector's static setters.
   */
  public static StoreBusinessDetailPresenter newStoreBusinessDetailPresenter(StoreBusinessDetailContract.Model model, StoreBusinessDetailContract.View rootView) {
    return new StoreBusinessDetailPresenter(model, rootView);
  }
}
