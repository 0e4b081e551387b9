/*
 * Supplies UpdateCustomerTypePresenter objects. The model and view feed the constructor. The error
 * handler, application, image loader and app manager are afterwards written into fields by
 * UpdateCustomerTypePresenter_MembersInjector. Providers are kept unresolved in the factory, and
 * each get() resolves all six and builds a new presenter. Its constructor and create list the
 * providers in one fixed positional order that callers must follow.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.UpdateCustomerTypeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateCustomerTypePresenter_Factory implements Factory<UpdateCustomerTypePresenter> {
  /**
   * Providers are held as given; none is read at construction time.
   */
  private final Provider<UpdateCustomerTypeContract.Model> modelProvider;

  private final Provider<UpdateCustomerTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The image loader is one of the four values injected as a field after construction.
   */
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpdateCustomerTypePresenter_Factory(
      Provider<UpdateCustomerTypeContract.Model> modelProvider,
      Provider<UpdateCustomerTypeContract.View> rootViewProvider,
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
  public UpdateCustomerTypePresenter get() {
    // Delegates to the static builder, which is usable without a factory instance.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static UpdateCustomerTypePresenter provideInstance(
      Provider<UpdateCustomerTypeContract.Model> modelProvider,
      Provider<UpdateCustomerTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before field injection, since the setters need an object to assign
    // into.
    UpdateCustomerTypePresenter instance =
        new UpdateCustomerTypePresenter(modelProvider.get(), rootViewProvider.get());
    // Setters run in the order error handler, application, image loader, app manager, and none of
    // them rejects a null value.
    UpdateCustomerTypePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UpdateCustomerTypePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UpdateCustomerTypePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UpdateCustomerTypePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // By this point both constructor and field dependencies are set.
    return instance;
  }

  public static UpdateCustomerTypePresenter_Factory create(
      Provider<UpdateCustomerTypeContract.Model> modelProvider,
      Provider<UpdateCustomerTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only wraps the providers; nothing is resolved here.
    return new UpdateCustomerTypePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Creates a presenter with just the model and view. The four injected fields are not assigned by
   * this method.
   */
  public static UpdateCustomerTypePresenter newUpdateCustomerTypePresenter(
      UpdateCustomerTypeContract.Model model, UpdateCustomerTypeContract.View rootView) {
    return new UpdateCustomerTypePresenter(model, rootView);
  }
}
