/*
 * Builds SaleControlSearchPresenter objects for Dagger. get pulls a model and a view from their
 * providers into the constructor, then passes the result to the static setters of
 * SaleControlSearchPresenter_MembersInjector for the error handler, application, image loader and
 * app manager fields. Only the six providers are kept and no presenter is cached, so each get call
 * yields a new object.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.SaleControlSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SaleControlSearchPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class SaleControlSearchPresenter_Factory implements Factory<SaleControlSearchPresenter> {
  /**
   * Supplies the first constructor argument; read once for every presenter built.
   */
  private final Provider<SaleControlSearchContract.Model> modelProvider;

  private final Provider<SaleControlSearchContract.View> rootViewProvider;

  /**
   * This provider and the next three feed fields set after construction rather than constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them; values are fetched only inside
   * provideInstance.
   */
  public SaleControlSearchPresenter_Factory(Provider<SaleControlSearchContract.Model> modelProvider, Provider<SaleControlSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Forwards to provideInstance so that the instance path and the static path share one sequence
   * of steps.
   */
  @Override
  public SaleControlSearchPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SaleControlSearchPresenter provideInstance(Provider<SaleControlSearchContract.Model> modelProvider, Provider<SaleControlSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction has to come before field assignment because the setters need an object to write
    // to. An exception from any provider here or below stops the build.
    SaleControlSearchPresenter instance = new SaleControlSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in a fixed order: error handler, application, image loader, app
    // manager. The presenter constructor therefore runs before any of these four is assigned here.
    SaleControlSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SaleControlSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SaleControlSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SaleControlSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SaleControlSearchPresenter_Factory create(Provider<SaleControlSearchContract.Model> modelProvider, Provider<SaleControlSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SaleControlSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds from the given model and view only and assigns none of the four member fields; the
   * caller has to set them, for example with the injector's static setters.
   */
  public static SaleControlSearchPresenter newSaleControlSearchPresenter(SaleControlSearchContract.Model model, SaleControlSearchContract.View rootView) {
    return new SaleControlSearchPresenter(model, rootView);
  }
}
