/*
 * Makes OutsideRankingPresenter objects. It calls the constructor with a model and view from their
 * providers, then uses OutsideRankingPresenter_MembersInjector's static setters to fill in the
 * error handler, Application, ImageLoader and AppManager. get routes through provideInstance, and
 * create returns a factory that only remembers the six providers.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OutsideRankingPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class OutsideRankingPresenter_Factory implements Factory<OutsideRankingPresenter> {
  /**
   * This provider and the view provider are the only ones the constructor depends on; the others
   * are read after the object is built.
   */
  private final Provider<OutsideRankingContract.Model> modelProvider;

  private final Provider<OutsideRankingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OutsideRankingPresenter_Factory(Provider<OutsideRankingContract.Model> modelProvider, Provider<OutsideRankingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter is constructed on every call rather than one being cached here.
   */
  @Override
  public OutsideRankingPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The order is model, view, construction, then four field writes. If any provider fails, the
   * exception escapes before the return, so a presenter missing some fields never reaches the
   * caller.
   */
  public static OutsideRankingPresenter provideInstance(Provider<OutsideRankingContract.Model> modelProvider, Provider<OutsideRankingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    OutsideRankingPresenter instance = new OutsideRankingPresenter(modelProvider.get(), rootViewProvider.get());
    OutsideRankingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OutsideRankingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OutsideRankingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OutsideRankingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No provider is asked for a value at this point; resolution waits until get.
   */
  public static OutsideRankingPresenter_Factory create(Provider<OutsideRankingContract.Model> modelProvider, Provider<OutsideRankingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OutsideRankingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field assignments, so those fields hold null on return.
   */
  public static OutsideRankingPresenter newOutsideRankingPresenter(OutsideRankingContract.Model model, OutsideRankingContract.View rootView) {
    return new OutsideRankingPresenter(model, rootView);
  }
}
