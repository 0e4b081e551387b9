/*
 * Produces ReturnHousePresenter objects for Dagger. The model and view are fetched from their
 * providers and passed to the constructor. Then error handler, application, image loader and app
 * manager are set through ReturnHousePresenter_MembersInjector's static setters. get passes its
 * stored providers to provideInstance, while newReturnHousePresenter only constructs. Since the
 * factory holds no presenter, each get call yields a new object and calls all six providers again.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReturnHouseContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReturnHousePresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReturnHousePresenter_Factory implements Factory<ReturnHousePresenter> {
  /**
   * The model and view feed the constructor. The other four providers are used only for field
   * assignment after construction.
   */
  private final Provider<ReturnHouseContract.Model> modelProvider;

  private final Provider<ReturnHouseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without calling them. Values are fetched only inside provideInstance.
   */
  public ReturnHousePresenter_Factory(
      Provider<ReturnHouseContract.Model> modelProvider,
      Provider<ReturnHouseContract.View> rootViewProvider,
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
   * A new presenter is built on every call. Repeated calls never share an instance through this
   * factory.
   */
  @Override
  public ReturnHousePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReturnHousePresenter provideInstance(
      Provider<ReturnHouseContract.Model> modelProvider,
      Provider<ReturnHouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is requested before the view, by Java's left-to-right argument order. The
    // constructor runs before any injected field is assigned, so it sees those fields unset.
    ReturnHousePresenter instance = new ReturnHousePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager. An
    // exception from a provider propagates, and no presenter is returned.
    ReturnHousePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReturnHousePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReturnHousePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReturnHousePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, with providers in constructor order.
   */
  public static ReturnHousePresenter_Factory create(
      Provider<ReturnHouseContract.Model> modelProvider,
      Provider<ReturnHouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReturnHousePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. The four fields set in provideInstance stay unset unless the
   * caller injects them separately.
   */
  public static ReturnHousePresenter newReturnHousePresenter(ReturnHouseContract.Model model, ReturnHouseContract.View rootView) {
    return new ReturnHousePresenter(model, rootView);
  }
}
