/*
 * Produces a StoreSearchPresenter through constructor injection followed by field assignment.
 * get() forwards the stored providers to provideInstance. That method builds the presenter from
 * the model and view, then sets the error handler, application, image loader and app manager via
 * the static setters of StoreSearchPresenter_MembersInjector. newStoreSearchPresenter stops after
 * the constructor.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.StoreSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreSearchPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class StoreSearchPresenter_Factory implements Factory<StoreSearchPresenter> {
  /**
   * With rootViewProvider, the only input read before the presenter exists.
   */
  private final Provider<StoreSearchContract.Model> modelProvider;

  private final Provider<StoreSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreSearchPresenter_Factory(Provider<StoreSearchContract.Model> modelProvider, Provider<StoreSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a new presenter each time, since this factory keeps none.
   */
  @Override
  public StoreSearchPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static so the build can be run from any providers. Each is read once per build, in the order
   * model, view, error handler, application, image loader, app manager.
   */
  public static StoreSearchPresenter provideInstance(Provider<StoreSearchContract.Model> modelProvider, Provider<StoreSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    StoreSearchPresenter instance = new StoreSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Executed after the constructor has returned, so the constructor's own code cannot see these
    // four fields as set by this path.
    StoreSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // No value is checked for null before the presenter is handed back.
    return instance;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static StoreSearchPresenter_Factory create(Provider<StoreSearchContract.Model> modelProvider, Provider<StoreSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without the four later fields. Callers must set them before the presenter
   * depends on them.
   */
  public static StoreSearchPresenter newStoreSearchPresenter(StoreSearchContract.Model model, StoreSearchContract.View rootView) {
    return new StoreSearchPresenter(model, rootView);
  }
}
