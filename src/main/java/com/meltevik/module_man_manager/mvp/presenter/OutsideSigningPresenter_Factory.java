/*
 * Constructs OutsideSigningPresenter objects. The model and view come from their providers and are
 * passed to the constructor. The error handler, Application, ImageLoader and AppManager are then
 * written in through OutsideSigningPresenter_MembersInjector. get and the static provideInstance
 * share this sequence, and create wraps the providers without resolving them.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.OutsideSigningContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OutsideSigningPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class OutsideSigningPresenter_Factory implements Factory<OutsideSigningPresenter> {
  /**
   * Only this provider and the view provider reach the constructor; the remaining four feed the
   * field writes afterwards.
   */
  private final Provider<OutsideSigningContract.Model> modelProvider;

  private final Provider<OutsideSigningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OutsideSigningPresenter_Factory(Provider<OutsideSigningContract.Model> modelProvider, Provider<OutsideSigningContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each invocation builds a distinct presenter and calls all six providers once.
   */
  @Override
  public OutsideSigningPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The model is resolved before the view, then the fields follow in a fixed order. The presenter
   * therefore cannot use any injected field inside its constructor. An exception from any provider
   * aborts the build and returns nothing.
   */
  public static OutsideSigningPresenter provideInstance(Provider<OutsideSigningContract.Model> modelProvider, Provider<OutsideSigningContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    OutsideSigningPresenter instance = new OutsideSigningPresenter(modelProvider.get(), rootViewProvider.get());
    OutsideSigningPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OutsideSigningPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OutsideSigningPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OutsideSigningPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; none of their values is requested here.
   */
  public static OutsideSigningPresenter_Factory create(Provider<OutsideSigningContract.Model> modelProvider, Provider<OutsideSigningContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OutsideSigningPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without injection, so the four fields stay null until set.
   */
  public static OutsideSigningPresenter newOutsideSigningPresenter(OutsideSigningContract.Model model, OutsideSigningContract.View rootView) {
    return new OutsideSigningPresenter(model, rootView);
  }
}
