/*
 * Builds a new CreateApplyPresenter on every get() call, using six providers held since
 * construction. The model and view are given to the presenter's constructor. The error handler,
 * Application, image loader and app manager are then written into its fields through the static
 * setters of CreateApplyPresenter_MembersInjector. Because of this order, those four fields are
 * unset while the constructor runs. newCreateApplyPresenter runs the constructor alone and leaves
 * the four fields for the caller.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.CreateApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CreateApplyPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class CreateApplyPresenter_Factory implements Factory<CreateApplyPresenter> {
  /**
   * Providers are stored instead of values, so each get() asks every one of them again.
   */
  private final Provider<CreateApplyContract.Model> modelProvider;

  private final Provider<CreateApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateApplyPresenter_Factory(Provider<CreateApplyContract.Model> modelProvider, Provider<CreateApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CreateApplyPresenter get() {
    // Nothing is cached, so two calls give two separate presenters. The objects inside them may be
    // shared, depending on how each provider is bound.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so a caller can build the presenter from its own providers without a factory. The
   * providers are called in order: model, view, error handler, application, image loader, app
   * manager. An exception from any of them propagates, and no presenter is returned.
   */
  public static CreateApplyPresenter provideInstance(Provider<CreateApplyContract.Model> modelProvider, Provider<CreateApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor gets only the model and view. The remaining four values are set once it has
    // returned.
    CreateApplyPresenter instance = new CreateApplyPresenter(modelProvider.get(), rootViewProvider.get());
    CreateApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CreateApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CreateApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CreateApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CreateApplyPresenter_Factory create(Provider<CreateApplyContract.Model> modelProvider, Provider<CreateApplyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CreateApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields are left untouched here. The caller must set them before the
   * presenter relies on them.
   */
  public static CreateApplyPresenter newCreateApplyPresenter(CreateApplyContract.Model model, CreateApplyContract.View rootView) {
    return new CreateApplyPresenter(model, rootView);
  }
}
