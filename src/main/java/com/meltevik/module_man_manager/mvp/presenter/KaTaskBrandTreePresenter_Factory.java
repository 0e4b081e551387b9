/*
 * Yields a separate KaTaskBrandTreePresenter for every request, built from six stored providers.
 * The model and view providers go into the constructor. The error handler, application, image
 * loader and app manager providers are then written into fields via
 * KaTaskBrandTreePresenter_MembersInjector's static setters. get() hands its providers to the
 * static provideInstance, so both entry points share one build sequence.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KaTaskBrandTreePresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class KaTaskBrandTreePresenter_Factory implements Factory<KaTaskBrandTreePresenter> {
  /**
   * Supplies the constructor's first argument; read only during a build.
   */
  private final Provider<KaTaskBrandTreeContract.Model> modelProvider;

  private final Provider<KaTaskBrandTreeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers as given; nothing is fetched until get() is called.
   */
  public KaTaskBrandTreePresenter_Factory(Provider<KaTaskBrandTreeContract.Model> modelProvider, Provider<KaTaskBrandTreeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public KaTaskBrandTreePresenter get() {
    // No instance is cached, so repeated calls return distinct presenters.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static KaTaskBrandTreePresenter provideInstance(Provider<KaTaskBrandTreeContract.Model> modelProvider, Provider<KaTaskBrandTreeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is fetched first, then the view, by left-to-right argument evaluation. The
    // injected fields are set only after the constructor returns.
    KaTaskBrandTreePresenter instance = new KaTaskBrandTreePresenter(modelProvider.get(), rootViewProvider.get());
    // If any provider throws in these steps, the build ends and the partly filled presenter is
    // never returned.
    KaTaskBrandTreePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KaTaskBrandTreePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KaTaskBrandTreePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KaTaskBrandTreePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static KaTaskBrandTreePresenter_Factory create(Provider<KaTaskBrandTreeContract.Model> modelProvider, Provider<KaTaskBrandTreeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new KaTaskBrandTreePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assigns only model and view; the four injected fields are left for the caller, e.g. via the
   * injector's static setters.
   */
  public static KaTaskBrandTreePresenter newKaTaskBrandTreePresenter(KaTaskBrandTreeContract.Model model, KaTaskBrandTreeContract.View rootView) {
    return new KaTaskBrandTreePresenter(model, rootView);
  }
}
