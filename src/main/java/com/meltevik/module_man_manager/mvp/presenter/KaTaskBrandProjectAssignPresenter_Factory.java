/*
 * Builds a new KaTaskBrandProjectAssignPresenter on every request from six providers held in final
 * fields. Model and view go into the constructor. The error handler, application, image loader and
 * app manager are assigned afterwards through KaTaskBrandProjectAssignPresenter_MembersInjector's
 * static methods. The static create returns a factory and newKaTaskBrandProjectAssignPresenter
 * builds a bare presenter; get() and provideInstance share the full construction sequence.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandProjectAssignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KaTaskBrandProjectAssignPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class KaTaskBrandProjectAssignPresenter_Factory implements Factory<KaTaskBrandProjectAssignPresenter> {
  /**
   * Read afresh for each presenter built, never when the factory itself is created.
   */
  private final Provider<KaTaskBrandProjectAssignContract.Model> modelProvider;

  /**
   * Its value becomes the constructor's second argument, fetched after the model.
   */
  private final Provider<KaTaskBrandProjectAssignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assigns the providers without null checks; a missing one is noticed only at the first get().
   */
  public KaTaskBrandProjectAssignPresenter_Factory(Provider<KaTaskBrandProjectAssignContract.Model> modelProvider, Provider<KaTaskBrandProjectAssignContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public KaTaskBrandProjectAssignPresenter get() {
    // Forwards the six stored providers, so each call yields a distinct presenter; nothing is
    // cached here.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static KaTaskBrandProjectAssignPresenter provideInstance(Provider<KaTaskBrandProjectAssignContract.Model> modelProvider, Provider<KaTaskBrandProjectAssignContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor finishes before any of the four field setters run, so code inside it cannot
    // rely on those fields.
    KaTaskBrandProjectAssignPresenter instance = new KaTaskBrandProjectAssignPresenter(modelProvider.get(), rootViewProvider.get());
    // Setters run in the fixed order error handler, application, image loader, app manager. If any
    // provider throws, the build stops and the partial instance is dropped.
    KaTaskBrandProjectAssignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KaTaskBrandProjectAssignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KaTaskBrandProjectAssignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KaTaskBrandProjectAssignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the returned factory fetches nothing until get() is
   * called.
   */
  public static KaTaskBrandProjectAssignPresenter_Factory create(Provider<KaTaskBrandProjectAssignContract.Model> modelProvider, Provider<KaTaskBrandProjectAssignContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new KaTaskBrandProjectAssignPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Model and view only: the four injected fields are left unset here and need the injector's
   * static setters before use.
   */
  public static KaTaskBrandProjectAssignPresenter newKaTaskBrandProjectAssignPresenter(KaTaskBrandProjectAssignContract.Model model, KaTaskBrandProjectAssignContract.View rootView) {
    return new KaTaskBrandProjectAssignPresenter(model, rootView);
  }
}
