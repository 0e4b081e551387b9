/*
 * Builds BackHomePresenter objects for Dagger from six providers. get() hands them to
 * provideInstance, which constructs the presenter from the model and view. It then sets
 * mErrorHandler, mApplication, mImageLoader and mAppManager through the static setters of
 * BackHomePresenter_MembersInjector. Every provider is queried once per get(), so whether
 * presenters share an error handler, image loader or app manager depends on how those providers
 * are scoped.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.BackHomeContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new BackHomePresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class BackHomePresenter_Factory implements Factory<BackHomePresenter> {
  /**
   * Supplies the constructor's model argument. It is read first in provideInstance.
   */
  private final Provider<BackHomeContract.Model> modelProvider;

  private final Provider<BackHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Present here but absent from the detail presenter's factory, so this presenter also receives
   * an image loader field.
   */
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BackHomePresenter_Factory(
      Provider<BackHomeContract.Model> modelProvider,
      Provider<BackHomeContract.View> rootViewProvider,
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

  @Override
  public BackHomePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static BackHomePresenter provideInstance(
      Provider<BackHomeContract.Model> modelProvider,
      Provider<BackHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction has to come before injection because the setters write into an existing object.
    // Code inside the constructor therefore cannot see the injected fields yet.
    BackHomePresenter instance = new BackHomePresenter(modelProvider.get(), rootViewProvider.get());
    // Four field writes follow, in the same order injectMembers uses: error handler, application,
    // image loader, app manager.
    BackHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BackHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The image loader is read from its provider here, once for each presenter built.
    BackHomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BackHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BackHomePresenter_Factory create(
      Provider<BackHomeContract.Model> modelProvider,
      Provider<BackHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BackHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone. A presenter made this way has none of the four injected fields
   * set until a members injector runs on it.
   */
  public static BackHomePresenter newBackHomePresenter(BackHomeContract.Model model, BackHomeContract.View rootView) {
    return new BackHomePresenter(model, rootView);
  }
}
