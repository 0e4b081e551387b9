/*
 * Produces OutsideRankingListPresenter instances. The model and view come from their providers and
 * go into the constructor. Afterwards, the error handler, Application, ImageLoader and AppManager
 * are set on the new object via OutsideRankingListPresenter_MembersInjector. get forwards its
 * stored providers to the static provideInstance, and create returns a factory that holds all six
 * providers without calling any of them.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OutsideRankingListPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class OutsideRankingListPresenter_Factory implements Factory<OutsideRankingListPresenter> {
  /**
   * The constructor consumes this provider together with the view provider; the remaining four
   * providers are read only for the field assignments that follow.
   */
  private final Provider<OutsideRankingListContract.Model> modelProvider;

  private final Provider<OutsideRankingListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OutsideRankingListPresenter_Factory(Provider<OutsideRankingListContract.Model> modelProvider, Provider<OutsideRankingListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call constructs a separate presenter, so calling get three times gives three objects and
   * calls each of the six providers three times.
   */
  @Override
  public OutsideRankingListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The model is fetched before the view because arguments are evaluated left to right. The fields
   * are then set one after another, so the presenter's constructor sees none of them. If a
   * provider throws midway, the exception propagates and the instance is lost.
   */
  public static OutsideRankingListPresenter provideInstance(Provider<OutsideRankingListContract.Model> modelProvider, Provider<OutsideRankingListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    OutsideRankingListPresenter instance = new OutsideRankingListPresenter(modelProvider.get(), rootViewProvider.get());
    OutsideRankingListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OutsideRankingListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OutsideRankingListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OutsideRankingListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores references; nothing is resolved until get or provideInstance runs.
   */
  public static OutsideRankingListPresenter_Factory create(Provider<OutsideRankingListContract.Model> modelProvider, Provider<OutsideRankingListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OutsideRankingListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates the presenter but injects nothing, so its four injected fields remain null unless they
   * are set afterwards.
   */
  public static OutsideRankingListPresenter newOutsideRankingListPresenter(OutsideRankingListContract.Model model, OutsideRankingListContract.View rootView) {
    return new OutsideRankingListPresenter(model, rootView);
  }
}
