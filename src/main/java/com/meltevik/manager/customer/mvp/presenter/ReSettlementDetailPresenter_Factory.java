/*
 * Builds ReSettlementDetailPresenter objects for Dagger in two stages. First the constructor
 * receives the model and the view from their providers. Then four more fields are set through the
 * static setters of ReSettlementDetailPresenter_MembersInjector. get delegates to provideInstance
 * with the stored providers, so both paths build the same way, while
 * newReSettlementDetailPresenter only runs the constructor. The factory keeps no presenter, so
 * each get call constructs a new one and calls get on all six providers again.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReSettlementDetailContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReSettlementDetailPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReSettlementDetailPresenter_Factory implements Factory<ReSettlementDetailPresenter> {
  /**
   * The model and view providers feed the constructor. The other four providers feed field setters
   * that run after construction.
   */
  private final Provider<ReSettlementDetailContract.Model> modelProvider;

  private final Provider<ReSettlementDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them. No value is fetched until get or provideInstance
   * runs.
   */
  public ReSettlementDetailPresenter_Factory(
      Provider<ReSettlementDetailContract.Model> modelProvider,
      Provider<ReSettlementDetailContract.View> rootViewProvider,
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

  /**
   * Each call builds a new presenter. Two calls never return the same object from this factory,
   * whatever the providers return.
   */
  @Override
  public ReSettlementDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReSettlementDetailPresenter provideInstance(
      Provider<ReSettlementDetailContract.Model> modelProvider,
      Provider<ReSettlementDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. The constructor finishes before any field below is set, so code inside the
    // constructor sees those fields unset.
    ReSettlementDetailPresenter instance = new ReSettlementDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager. If one
    // provider throws, the exception propagates and no presenter is returned.
    ReSettlementDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReSettlementDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReSettlementDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReSettlementDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each time, taking the same six providers in constructor order.
   */
  public static ReSettlementDetailPresenter_Factory create(
      Provider<ReSettlementDetailContract.Model> modelProvider,
      Provider<ReSettlementDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReSettlementDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor. The four fields that provideInstance sets stay unset unless the
   * caller injects them, for example through ReSettlementDetailPresenter_MembersInjector.
   */
  public static ReSettlementDetailPresenter newReSettlementDetailPresenter(ReSettlementDetailContract.Model model, ReSettlementDetailContract.View rootView) {
    return new ReSettlementDetailPresenter(model, rootView);
  }
}
