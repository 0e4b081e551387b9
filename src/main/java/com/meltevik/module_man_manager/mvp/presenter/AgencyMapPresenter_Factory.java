/*
 * Builds AgencyMapPresenter in two phases: the model and view go to the constructor, and then the
 * error handler, application, image loader and app manager are set through
 * AgencyMapPresenter_MembersInjector's static setters. get() runs both phases on every call,
 * resolving all six providers again and returning a new presenter. newAgencyMapPresenter performs
 * only the first phase. The factory's state is just the six providers passed to its constructor.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.AgencyMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AgencyMapPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class AgencyMapPresenter_Factory implements Factory<AgencyMapPresenter> {
  /**
   * Yields the contract-typed model handed to the presenter's constructor.
   */
  private final Provider<AgencyMapContract.Model> modelProvider;

  /**
   * Yields the view handed to the constructor alongside the model.
   */
  private final Provider<AgencyMapContract.View> rootViewProvider;

  /**
   * This and the three providers below feed fields assigned after construction, not constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AgencyMapPresenter_Factory(Provider<AgencyMapContract.Model> modelProvider, Provider<AgencyMapContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AgencyMapPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AgencyMapPresenter provideInstance(Provider<AgencyMapContract.Model> modelProvider, Provider<AgencyMapContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model is resolved before the view; a failure
    // in the model provider means the view is never requested.
    AgencyMapPresenter instance = new AgencyMapPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments follow construction, so the constructor cannot use the error handler,
    // application, image loader or app manager set by this factory.
    AgencyMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AgencyMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AgencyMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // mAppManager is set last; if an earlier provider throws, the presenter is dropped without
    // this field.
    AgencyMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All six providers have now been asked exactly once for this instance.
    return instance;
  }

  public static AgencyMapPresenter_Factory create(Provider<AgencyMapContract.Model> modelProvider, Provider<AgencyMapContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AgencyMapPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field assignments; a caller must inject them, for example with
   * AgencyMapPresenter_MembersInjector, before the presenter relies on them.
   */
  public static AgencyMapPresenter newAgencyMapPresenter(AgencyMapContract.Model model, AgencyMapContract.View rootView) {
    return new AgencyMapPresenter(model, rootView);
  }
}
