/*
 * Produces a StoreFollowListPresenter in two stages: construction with a model and a view, then
 * field assignment for the error handler, application, image loader and app manager. get()
 * delegates to provideInstance using the stored providers. provideInstance reuses the static
 * setters of StoreFollowListPresenter_MembersInjector, so both classes write the same fields the
 * same way. newStoreFollowListPresenter covers only the first stage.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.StoreFollowListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreFollowListPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class StoreFollowListPresenter_Factory implements Factory<StoreFollowListPresenter> {
  /**
   * Paired with rootViewProvider as the only inputs needed to call the constructor.
   */
  private final Provider<StoreFollowListContract.Model> modelProvider;

  private final Provider<StoreFollowListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreFollowListPresenter_Factory(Provider<StoreFollowListContract.Model> modelProvider, Provider<StoreFollowListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call yields a separate presenter. No instance is stored on this factory.
   */
  @Override
  public StoreFollowListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls get() once on each of the six providers per build, in the order model, view, error
   * handler, application, image loader, app manager.
   */
  public static StoreFollowListPresenter provideInstance(Provider<StoreFollowListContract.Model> modelProvider, Provider<StoreFollowListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Field assignment follows this line, so anything the constructor does runs before the four
    // later fields are set.
    StoreFollowListPresenter instance = new StoreFollowListPresenter(modelProvider.get(), rootViewProvider.get());
    StoreFollowListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreFollowListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreFollowListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreFollowListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned without checking that any injected value is non-null.
    return instance;
  }

  /**
   * Captures the providers without calling them. All work is deferred until get().
   */
  public static StoreFollowListPresenter_Factory create(Provider<StoreFollowListContract.Model> modelProvider, Provider<StoreFollowListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreFollowListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field assignment entirely, so the four later fields are not set by this method and the
   * caller must supply them.
   */
  public static StoreFollowListPresenter newStoreFollowListPresenter(StoreFollowListContract.Model model, StoreFollowListContract.View rootView) {
    return new StoreFollowListPresenter(model, rootView);
  }
}
