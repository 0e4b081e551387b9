/*
 * Produces a StoreFollowDetailPresenter with its constructor arguments and its four extra fields
 * set. get() passes the six stored providers to provideInstance. That method first pulls the model
 * and view to call the constructor. It then pulls the error handler, application, image loader and
 * app manager and writes them through the static setters of
 * StoreFollowDetailPresenter_MembersInjector. newStoreFollowDetailPresenter exposes only the
 * constructor step.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.StoreFollowDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreFollowDetailPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class StoreFollowDetailPresenter_Factory implements Factory<StoreFollowDetailPresenter> {
  /**
   * This provider and rootViewProvider are the only two consumed before the presenter object
   * exists.
   */
  private final Provider<StoreFollowDetailContract.Model> modelProvider;

  private final Provider<StoreFollowDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreFollowDetailPresenter_Factory(Provider<StoreFollowDetailContract.Model> modelProvider, Provider<StoreFollowDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds a new presenter on every call. This class keeps no instance, so any reuse depends on
   * how callers wrap the factory.
   */
  @Override
  public StoreFollowDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so the same build steps can run from this factory's fields or from providers passed in
   * directly. Each provider's get() is called exactly once per build.
   */
  public static StoreFollowDetailPresenter provideInstance(Provider<StoreFollowDetailContract.Model> modelProvider, Provider<StoreFollowDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider.
    StoreFollowDetailPresenter instance = new StoreFollowDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes run after the constructor has returned, so code inside the constructor never
    // sees these four fields set by this path.
    StoreFollowDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreFollowDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreFollowDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreFollowDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is pulled from them until get() is called.
   */
  public static StoreFollowDetailPresenter_Factory create(Provider<StoreFollowDetailContract.Model> modelProvider, Provider<StoreFollowDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreFollowDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone and sets none of the four extra fields. A caller using this must
   * fill them, for instance with the injector's static setters, before the presenter relies on
   * them.
   */
  public static StoreFollowDetailPresenter newStoreFollowDetailPresenter(StoreFollowDetailContract.Model model, StoreFollowDetailContract.View rootView) {
    return new StoreFollowDetailPresenter(model, rootView);
  }
}
