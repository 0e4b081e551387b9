/*
 * Creates StoreBusinessPresenter objects for Dagger. get draws a model and a view from their
 * providers for the constructor, then passes the presenter to the static setters of
 * StoreBusinessPresenter_MembersInjector for the error handler, application, image loader and app
 * manager fields. Only the six providers are stored and no presenter is kept, so each get call
 * returns a new object.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreBusinessPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class StoreBusinessPresenter_Factory implements Factory<StoreBusinessPresenter> {
  /**
   * Supplies the first constructor argument, fetched once per presenter built.
   */
  private final Provider<StoreBusinessContract.Model> modelProvider;

  private final Provider<StoreBusinessContract.View> rootViewProvider;

  /**
   * This provider and the three below supply fields set after construction, not constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; none is read until get or provideInstance runs.
   */
  public StoreBusinessPresenter_Factory(Provider<StoreBusinessContract.Model> modelProvider, Provider<StoreBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Delegates to provideInstance so that the instance path and the static path build presenters
   * identically.
   */
  @Override
  public StoreBusinessPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static StoreBusinessPresenter provideInstance(Provider<StoreBusinessContract.Model> modelProvider, Provider<StoreBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter must be constructed before the setters can write its fields. A provider that
    // throws here or below ends the build without returning a presenter.
    StoreBusinessPresenter instance = new StoreBusinessPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in order: error handler, application, image loader, app manager. The
    // constructor runs before any of these four is set here.
    StoreBusinessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreBusinessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreBusinessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreBusinessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StoreBusinessPresenter_Factory create(Provider<StoreBusinessContract.Model> modelProvider, Provider<StoreBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreBusinessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Takes only the model and the view and assigns none of the four member fields; the caller must
   * set them, for example through the injector's static setters.
   */
  public static StoreBusinessPresenter newStoreBusinessPresenter(StoreBusinessContract.Model model, StoreBusinessContract.View rootView) {
    return new StoreBusinessPresenter(model, rootView);
  }
}
