/*
 * Constructs AgencyBusinessPresenter objects for Dagger from six providers. The model and view are
 * constructor arguments. The RxErrorHandler, Application, ImageLoader and AppManager are assigned
 * afterwards by the static setters of AgencyBusinessPresenter_MembersInjector. get() and the
 * static provideInstance follow this same path, and newAgencyBusinessPresenter does only the
 * constructor step.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyBusinessPresenter_Factory implements Factory<AgencyBusinessPresenter> {
  private final Provider<AgencyBusinessContract.Model> modelProvider;

  private final Provider<AgencyBusinessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps all six providers unresolved; the first value is fetched when get() is called.
   */
  public AgencyBusinessPresenter_Factory(Provider<AgencyBusinessContract.Model> modelProvider, Provider<AgencyBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AgencyBusinessPresenter get() {
    // Each call builds a separate presenter and asks every provider once.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AgencyBusinessPresenter provideInstance(Provider<AgencyBusinessContract.Model> modelProvider, Provider<AgencyBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Providers are read in argument order, model first and then view, and the constructor
    // finishes before any field below is assigned.
    AgencyBusinessPresenter instance = new AgencyBusinessPresenter(modelProvider.get(), rootViewProvider.get());
    // If any of these providers throws, the build stops and the partly injected presenter is never
    // returned.
    AgencyBusinessPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AgencyBusinessPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AgencyBusinessPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // AppManager is assigned last, so once this line completes, all four injected fields are set
    // on the returned presenter.
    AgencyBusinessPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AgencyBusinessPresenter_Factory create(Provider<AgencyBusinessContract.Model> modelProvider, Provider<AgencyBusinessContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AgencyBusinessPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager unassigned for the caller to
   * inject.
   */
  public static AgencyBusinessPresenter newAgencyBusinessPresenter(AgencyBusinessContract.Model model, AgencyBusinessContract.View rootView) {
    return new AgencyBusinessPresenter(model, rootView);
  }
}
