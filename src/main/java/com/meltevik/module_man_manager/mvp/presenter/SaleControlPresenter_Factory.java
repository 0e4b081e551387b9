/*
 * Builds SaleControlPresenter objects for Dagger. get takes a model and a view from their
 * providers and passes them to the constructor. It then hands the new presenter to the static
 * setters of SaleControlPresenter_MembersInjector, which fill the error handler, application,
 * image loader and app manager fields. The factory holds only the six providers and keeps no
 * presenter, so each get call returns a new object.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.SaleControlContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SaleControlPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class SaleControlPresenter_Factory implements Factory<SaleControlPresenter> {
  /**
   * Read once per presenter built, and the value becomes the first constructor argument.
   */
  private final Provider<SaleControlContract.Model> modelProvider;

  private final Provider<SaleControlContract.View> rootViewProvider;

  /**
   * This provider and the three below feed fields assigned after construction, not constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public SaleControlPresenter_Factory(Provider<SaleControlContract.Model> modelProvider, Provider<SaleControlContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Delegates to the static provideInstance, so callers that hold bare providers follow the same
   * build steps.
   */
  @Override
  public SaleControlPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SaleControlPresenter provideInstance(Provider<SaleControlContract.Model> modelProvider, Provider<SaleControlContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be assigned, so construction comes first. If
    // a provider throws here or below, the build stops and no presenter is returned.
    SaleControlPresenter instance = new SaleControlPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in a fixed order: error handler, application, image loader, app
    // manager. The presenter constructor has already run before any of them is assigned here.
    SaleControlPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SaleControlPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SaleControlPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SaleControlPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SaleControlPresenter_Factory create(Provider<SaleControlContract.Model> modelProvider, Provider<SaleControlContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SaleControlPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses only the given model and view and leaves the four member fields untouched; a caller must
   * assign them itself, for example through the injector's static setters.
   */
  public static SaleControlPresenter newSaleControlPresenter(SaleControlContract.Model model, SaleControlContract.View rootView) {
    return new SaleControlPresenter(model, rootView);
  }
}
