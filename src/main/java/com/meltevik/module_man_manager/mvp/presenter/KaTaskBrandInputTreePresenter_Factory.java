/*
 * Produces KaTaskBrandInputTreePresenter instances from six stored providers. The model and view
 * providers are passed to the presenter's constructor. The error handler, application, image
 * loader and app manager providers are then written into fields by the static setters of
 * KaTaskBrandInputTreePresenter_MembersInjector. get() simply delegates to the static
 * provideInstance, so the instance path and the static path build the presenter identically.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KaTaskBrandInputTreePresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class KaTaskBrandInputTreePresenter_Factory implements Factory<KaTaskBrandInputTreePresenter> {
  /**
   * Supplies the constructor's first argument; like every provider here it is consulted once per
   * built presenter.
   */
  private final Provider<KaTaskBrandInputTreeContract.Model> modelProvider;

  private final Provider<KaTaskBrandInputTreeContract.View> rootViewProvider;

  /**
   * The four providers from here on feed fields, not the constructor, so their values arrive only
   * after the presenter exists.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and fetches nothing, so creating the factory does not touch any
   * provided object.
   */
  public KaTaskBrandInputTreePresenter_Factory(Provider<KaTaskBrandInputTreeContract.Model> modelProvider, Provider<KaTaskBrandInputTreeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public KaTaskBrandInputTreePresenter get() {
    // No caching: every call constructs and returns a separate presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static KaTaskBrandInputTreePresenter provideInstance(Provider<KaTaskBrandInputTreeContract.Model> modelProvider, Provider<KaTaskBrandInputTreeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Arguments are evaluated left to right, so the model provider is read before the view
    // provider. Field injection follows, so the constructor never sees the four injected values.
    KaTaskBrandInputTreePresenter instance = new KaTaskBrandInputTreePresenter(modelProvider.get(), rootViewProvider.get());
    // A provider that throws in any of these steps aborts the build, and the half-set instance is
    // never returned.
    KaTaskBrandInputTreePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KaTaskBrandInputTreePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KaTaskBrandInputTreePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KaTaskBrandInputTreePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static KaTaskBrandInputTreePresenter_Factory create(Provider<KaTaskBrandInputTreeContract.Model> modelProvider, Provider<KaTaskBrandInputTreeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new KaTaskBrandInputTreePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application, image loader and app manager fields unassigned, so they
   * must be set separately before the presenter uses them.
   */
  public static KaTaskBrandInputTreePresenter newKaTaskBrandInputTreePresenter(KaTaskBrandInputTreeContract.Model model, KaTaskBrandInputTreeContract.View rootView) {
    return new KaTaskBrandInputTreePresenter(model, rootView);
  }
}
