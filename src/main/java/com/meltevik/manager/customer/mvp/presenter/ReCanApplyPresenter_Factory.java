/*
 * Produces ReCanApplyPresenter objects on request as a Dagger Factory. Six providers are stored at
 * construction. get hands them to the static provideInstance, which fetches the model and view for
 * the constructor. It then fetches four values and writes them into fields through the static
 * setters of ReCanApplyPresenter_MembersInjector. newReCanApplyPresenter only runs the
 * constructor.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReCanApplyContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReCanApplyPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReCanApplyPresenter_Factory implements Factory<ReCanApplyPresenter> {
  /**
   * The model and view go into the constructor, and the other four providers are for fields
   * written once the presenter exists.
   */
  private final Provider<ReCanApplyContract.Model> modelProvider;

  private final Provider<ReCanApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReCanApplyPresenter_Factory(
      Provider<ReCanApplyContract.Model> modelProvider,
      Provider<ReCanApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ReCanApplyPresenter get() {
    // No instance is kept between calls, so each get returns a different presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReCanApplyPresenter provideInstance(
      Provider<ReCanApplyContract.Model> modelProvider,
      Provider<ReCanApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model provider is asked before the view provider, following Java's left-to-right
    // argument evaluation. The injected fields are not assigned by this method until the
    // constructor has returned.
    ReCanApplyPresenter instance = new ReCanApplyPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters assign the application and image loader before the app manager, whereas the
    // members injector's injectMembers assigns the app manager second. The difference only shows
    // if a provider has side effects or throws partway.
    ReCanApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReCanApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReCanApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReCanApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReCanApplyPresenter_Factory create(
      Provider<ReCanApplyContract.Model> modelProvider,
      Provider<ReCanApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReCanApplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This path leaves the four injected fields to the caller. The constructor is the only step
   * performed.
   */
  public static ReCanApplyPresenter newReCanApplyPresenter(ReCanApplyContract.Model model, ReCanApplyContract.View rootView) {
    return new ReCanApplyPresenter(model, rootView);
  }
}
