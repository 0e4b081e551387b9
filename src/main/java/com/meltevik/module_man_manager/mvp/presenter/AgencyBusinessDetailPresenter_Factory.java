/*
 * Builds AgencyBusinessDetailPresenter objects from six providers. Only the model and view reach
 * the constructor. The error handler, Application, ImageLoader and AppManager are then written to
 * the presenter's fields one by one through AgencyBusinessDetailPresenter_MembersInjector. get()
 * forwards the stored providers to the static provideInstance, and create is the static way to
 * build the factory.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyBusinessDetailPresenter_Factory implements Factory<AgencyBusinessDetailPresenter> {
  private final Provider<AgencyBusinessDetailContract.Model> modelProvider;

  private final Provider<AgencyBusinessDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only holds the providers without calling them; no dependency is fetched until get() runs.
   */
  public AgencyBusinessDetailPresenter_Factory(Provider<AgencyBusinessDetailContract.Model> modelProvider, Provider<AgencyBusinessDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AgencyBusinessDetailPresenter get() {
    // Every call yields a new presenter, fetching one value from each of the six providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AgencyBusinessDetailPresenter provideInstance(Provider<AgencyBusinessDetailContract.Model> modelProvider, Provider<AgencyBusinessDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor runs before any of the four field setters below, so mErrorHandler,
    // mApplication, mImageLoader and mAppManager are still unassigned inside it.
    AgencyBusinessDetailPresenter instance = new AgencyBusinessDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, Application, ImageLoader, AppManager. A
    // provider that throws aborts the build, and the partly filled presenter is dropped.
    AgencyBusinessDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AgencyBusinessDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AgencyBusinessDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AgencyBusinessDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AgencyBusinessDetailPresenter_Factory create(Provider<AgencyBusinessDetailContract.Model> modelProvider, Provider<AgencyBusinessDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AgencyBusinessDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with none of the four fields injected; the caller has to run the members
   * injector or the static setters first.
   */
  public static AgencyBusinessDetailPresenter newAgencyBusinessDetailPresenter(AgencyBusinessDetailContract.Model model, AgencyBusinessDetailContract.View rootView) {
    return new AgencyBusinessDetailPresenter(model, rootView);
  }
}
