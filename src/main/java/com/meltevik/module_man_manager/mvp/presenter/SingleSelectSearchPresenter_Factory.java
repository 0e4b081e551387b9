/*
 * Creates SingleSelectSearchPresenter objects for Dagger. get fetches a model and a view from
 * their providers for the constructor, then calls the static setters of
 * SingleSelectSearchPresenter_MembersInjector to fill the error handler, application, image loader
 * and app manager fields. The factory stores just the six providers and caches nothing, so every
 * get call produces a separate presenter.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.SingleSelectSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SingleSelectSearchPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class SingleSelectSearchPresenter_Factory implements Factory<SingleSelectSearchPresenter> {
  /**
   * Its value becomes the first constructor argument, fetched once per build.
   */
  private final Provider<SingleSelectSearchContract.Model> modelProvider;

  private final Provider<SingleSelectSearchContract.View> rootViewProvider;

  /**
   * This provider and the three that follow feed post-construction fields, not constructor
   * parameters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers only; no provider is asked for a value until get or provideInstance runs.
   */
  public SingleSelectSearchPresenter_Factory(Provider<SingleSelectSearchContract.Model> modelProvider, Provider<SingleSelectSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Uses the static provideInstance, so holders of bare providers can build a presenter the same
   * way.
   */
  @Override
  public SingleSelectSearchPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SingleSelectSearchPresenter provideInstance(Provider<SingleSelectSearchContract.Model> modelProvider, Provider<SingleSelectSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The presenter is created first because the field setters need an existing object. A provider
    // failure here or below leaves no presenter returned.
    SingleSelectSearchPresenter instance = new SingleSelectSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment order is error handler, application, image loader, app manager. The presenter
    // constructor runs before any of these four is set here.
    SingleSelectSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SingleSelectSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SingleSelectSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SingleSelectSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SingleSelectSearchPresenter_Factory create(Provider<SingleSelectSearchContract.Model> modelProvider, Provider<SingleSelectSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SingleSelectSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Takes only the model and the view and leaves the four member fields unassigned; callers must
   * set them, for example through the injector's static setters.
   */
  public static SingleSelectSearchPresenter newSingleSelectSearchPresenter(SingleSelectSearchContract.Model model, SingleSelectSearchContract.View rootView) {
    return new SingleSelectSearchPresenter(model, rootView);
  }
}
