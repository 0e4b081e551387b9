/*
 * Turns six providers into a freshly built KaTaskBrandTreeEditPresenter on every request. The
 * model and view providers supply the constructor arguments. The error handler, application, image
 * loader and app manager providers are then applied through the static setters of
 * KaTaskBrandTreeEditPresenter_MembersInjector. get() delegates to the static provideInstance, and
 * the static create and newKaTaskBrandTreeEditPresenter offer construction without an existing
 * factory.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KaTaskBrandTreeEditPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class KaTaskBrandTreeEditPresenter_Factory implements Factory<KaTaskBrandTreeEditPresenter> {
  /**
   * Consulted once per presenter built; the factory never reads it while being created.
   */
  private final Provider<KaTaskBrandTreeEditContract.Model> modelProvider;

  private final Provider<KaTaskBrandTreeEditContract.View> rootViewProvider;

  /**
   * This and the next three providers supply fields set after construction, not constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores references only; a null provider fails later, at get(), with a NullPointerException.
   */
  public KaTaskBrandTreeEditPresenter_Factory(Provider<KaTaskBrandTreeEditContract.Model> modelProvider, Provider<KaTaskBrandTreeEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public KaTaskBrandTreeEditPresenter get() {
    // Every call constructs a new presenter, since no instance is retained between calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static KaTaskBrandTreeEditPresenter provideInstance(Provider<KaTaskBrandTreeEditContract.Model> modelProvider, Provider<KaTaskBrandTreeEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is read before the view, as arguments evaluate left to right. The four setters
    // below run after the constructor returns, so the constructor cannot see their values.
    KaTaskBrandTreeEditPresenter instance = new KaTaskBrandTreeEditPresenter(modelProvider.get(), rootViewProvider.get());
    // An exception from any provider from here on ends the build, and the partially injected
    // presenter is discarded.
    KaTaskBrandTreeEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KaTaskBrandTreeEditPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KaTaskBrandTreeEditPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KaTaskBrandTreeEditPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static KaTaskBrandTreeEditPresenter_Factory create(Provider<KaTaskBrandTreeEditContract.Model> modelProvider, Provider<KaTaskBrandTreeEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new KaTaskBrandTreeEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Produces a presenter whose four injected fields are untouched by this method, so they must be
   * assigned separately before use.
   */
  public static KaTaskBrandTreeEditPresenter newKaTaskBrandTreeEditPresenter(KaTaskBrandTreeEditContract.Model model, KaTaskBrandTreeEditContract.View rootView) {
    return new KaTaskBrandTreeEditPresenter(model, rootView);
  }
}
