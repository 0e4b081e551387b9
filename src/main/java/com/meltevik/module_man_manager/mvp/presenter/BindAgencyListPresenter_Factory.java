/*
 * Creates BindAgencyListPresenter objects for a Dagger graph. Six providers are kept. get()
 * delegates to the static provideInstance. provideInstance builds the presenter from the model and
 * view, then sets the error handler, application, image loader and app manager through
 * BindAgencyListPresenter_MembersInjector's static methods. create wraps providers without reading
 * them. newBindAgencyListPresenter runs the constructor only.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.BindAgencyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BindAgencyListPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class BindAgencyListPresenter_Factory implements Factory<BindAgencyListPresenter> {
  /**
   * Providers are read lazily, inside provideInstance. A null provider therefore passes
   * construction and fails only when get() runs.
   */
  private final Provider<BindAgencyListContract.Model> modelProvider;

  private final Provider<BindAgencyListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindAgencyListPresenter_Factory(Provider<BindAgencyListContract.Model> modelProvider, Provider<BindAgencyListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds and returns a separate presenter on each call, for example two calls give two objects
   * and twelve provider reads.
   */
  @Override
  public BindAgencyListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor arguments come first and field assignments second. The BindAgencyListPresenter
   * constructor runs before the error handler, application, image loader and app manager are set,
   * so it must not use them. An exception from any provider ends the call with no result.
   */
  public static BindAgencyListPresenter provideInstance(Provider<BindAgencyListContract.Model> modelProvider, Provider<BindAgencyListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    BindAgencyListPresenter instance = new BindAgencyListPresenter(modelProvider.get(), rootViewProvider.get());
    BindAgencyListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindAgencyListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindAgencyListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindAgencyListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; nothing is resolved yet.
   */
  public static BindAgencyListPresenter_Factory create(Provider<BindAgencyListContract.Model> modelProvider, Provider<BindAgencyListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BindAgencyListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four injectable fields to the caller. BindAgencyListPresenter_MembersInjector's
   * static methods can set them before the presenter is used.
   */
  public static BindAgencyListPresenter newBindAgencyListPresenter(BindAgencyListContract.Model model, BindAgencyListContract.View rootView) {
    return new BindAgencyListPresenter(model, rootView);
  }
}
