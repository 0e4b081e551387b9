/*
 * Builds StoreBusinessListFragmentPresenter objects for Dagger. get obtains a model and a view
 * from their providers for the constructor, then runs the static setters of
 * StoreBusinessListFragmentPresenter_MembersInjector to fill the error handler, application, image
 * loader and app manager fields. The factory holds only the six providers and no presenter, so
 * every call to get produces a distinct object.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessListFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoreBusinessListFragmentPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class StoreBusinessListFragmentPresenter_Factory implements Factory<StoreBusinessListFragmentPresenter> {
  /**
   * Read once per build, and its value is the first constructor argument.
   */
  private final Provider<StoreBusinessListFragmentContract.Model> modelProvider;

  private final Provider<StoreBusinessListFragmentContract.View> rootViewProvider;

  /**
   * This provider and the next three feed fields that are set after construction, not passed to
   * the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only records the providers; no value is fetched until a presenter is actually requested.
   */
  public StoreBusinessListFragmentPresenter_Factory(Provider<StoreBusinessListFragmentContract.Model> modelProvider, Provider<StoreBusinessListFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Defers to provideInstance, so code holding bare providers builds presenters with exactly the
   * same steps.
   */
  @Override
  public StoreBusinessListFragmentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static StoreBusinessListFragmentPresenter provideInstance(Provider<StoreBusinessListFragmentContract.Model> modelProvider, Provider<StoreBusinessListFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Construction precedes field assignment because each setter writes into an existing object.
    // An exception from any provider at this point or below means no presenter is returned.
    StoreBusinessListFragmentPresenter instance = new StoreBusinessListFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are assigned in a fixed order: error handler, application, image loader, app
    // manager. The constructor above has already finished before any of them is set here.
    StoreBusinessListFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreBusinessListFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreBusinessListFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreBusinessListFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StoreBusinessListFragmentPresenter_Factory create(Provider<StoreBusinessListFragmentContract.Model> modelProvider, Provider<StoreBusinessListFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoreBusinessListFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds from the supplied model and view only, leaving the four member fields unassigned; the
   * caller must fill them, for example with the injector's static setters.
   */
  public static StoreBusinessListFragmentPresenter newStoreBusinessListFragmentPresenter(StoreBusinessListFragmentContract.Model model, StoreBusinessListFragmentContract.View rootView) {
    return new StoreBusinessListFragmentPresenter(model, rootView);
  }
}
