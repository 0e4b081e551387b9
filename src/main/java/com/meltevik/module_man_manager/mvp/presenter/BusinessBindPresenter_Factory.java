/*
 * Builds a new BusinessBindPresenter on every get() call, using six providers held since
 * construction. The model and view go to the presenter's constructor. The error handler,
 * Application, image loader and app manager are then written into its fields through the static
 * setters of BusinessBindPresenter_MembersInjector. Because of this order, those four fields are
 * not yet set while the presenter's constructor runs. newBusinessBindPresenter calls only the
 * constructor and leaves the four fields for the caller.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.BusinessBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BusinessBindPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class BusinessBindPresenter_Factory implements Factory<BusinessBindPresenter> {
  /**
   * Providers are stored instead of their values, so every get() asks each one again.
   */
  private final Provider<BusinessBindContract.Model> modelProvider;

  private final Provider<BusinessBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusinessBindPresenter_Factory(Provider<BusinessBindContract.Model> modelProvider, Provider<BusinessBindContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BusinessBindPresenter get() {
    // Nothing is cached: two get() calls give two separate presenters. The objects inside them may
    // still be shared, depending on how each provider is bound.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so other code can build the presenter from its own providers without a factory
   * instance. The providers are called in argument order: model, view, error handler, application,
   * image loader, app manager. If any of them throws, the exception propagates and no presenter is
   * returned.
   */
  public static BusinessBindPresenter provideInstance(Provider<BusinessBindContract.Model> modelProvider, Provider<BusinessBindContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor takes only the model and view. The other four values are not constructor
    // arguments and are set after it returns.
    BusinessBindPresenter instance = new BusinessBindPresenter(modelProvider.get(), rootViewProvider.get());
    BusinessBindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BusinessBindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BusinessBindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BusinessBindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BusinessBindPresenter_Factory create(Provider<BusinessBindContract.Model> modelProvider, Provider<BusinessBindContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BusinessBindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * None of the four injected fields is set here. A presenter made this way needs its error
   * handler, application, image loader and app manager assigned before it uses them.
   */
  public static BusinessBindPresenter newBusinessBindPresenter(BusinessBindContract.Model model, BusinessBindContract.View rootView) {
    return new BusinessBindPresenter(model, rootView);
  }
}
