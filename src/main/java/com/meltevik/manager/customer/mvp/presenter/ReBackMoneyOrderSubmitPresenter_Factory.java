/*
 * Creates ReBackMoneyOrderSubmitPresenter objects on request as a Dagger Factory. The constructor
 * and create keep six providers and do no other work. get delegates to the static provideInstance.
 * provideInstance pulls the model and the view to call the presenter's two-argument constructor,
 * then pulls the error handler, application, image loader and app manager and assigns them through
 * ReBackMoneyOrderSubmitPresenter_MembersInjector. newReBackMoneyOrderSubmitPresenter only calls
 * the constructor.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyOrderSubmitContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReBackMoneyOrderSubmitPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReBackMoneyOrderSubmitPresenter_Factory implements Factory<ReBackMoneyOrderSubmitPresenter> {
  /**
   * Only the model and view reach the presenter's constructor. The remaining four providers are
   * used for fields that are written after the object exists.
   */
  private final Provider<ReBackMoneyOrderSubmitContract.Model> modelProvider;

  private final Provider<ReBackMoneyOrderSubmitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReBackMoneyOrderSubmitPresenter_Factory(
      Provider<ReBackMoneyOrderSubmitContract.Model> modelProvider,
      Provider<ReBackMoneyOrderSubmitContract.View> rootViewProvider,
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
  public ReBackMoneyOrderSubmitPresenter get() {
    // get adds nothing of its own and forwards to the static provideInstance with the stored
    // providers. Each call therefore yields a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReBackMoneyOrderSubmitPresenter provideInstance(
      Provider<ReBackMoneyOrderSubmitContract.Model> modelProvider,
      Provider<ReBackMoneyOrderSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is requested before the view because arguments are evaluated left to right. The
    // injected fields are written only after this constructor returns, so the constructor cannot
    // depend on them.
    ReBackMoneyOrderSubmitPresenter instance = new ReBackMoneyOrderSubmitPresenter(modelProvider.get(), rootViewProvider.get());
    // If a get call here throws, the new presenter is lost with the local variable and the
    // exception propagates to the caller.
    ReBackMoneyOrderSubmitPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReBackMoneyOrderSubmitPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReBackMoneyOrderSubmitPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReBackMoneyOrderSubmitPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReBackMoneyOrderSubmitPresenter_Factory create(
      Provider<ReBackMoneyOrderSubmitContract.Model> modelProvider,
      Provider<ReBackMoneyOrderSubmitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReBackMoneyOrderSubmitPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter built this way has none of the four injected fields set by this method. The caller
   * has to fill them, for instance through the members injector's static methods.
   */
  public static ReBackMoneyOrderSubmitPresenter newReBackMoneyOrderSubmitPresenter(ReBackMoneyOrderSubmitContract.Model model, ReBackMoneyOrderSubmitContract.View rootView) {
    return new ReBackMoneyOrderSubmitPresenter(model, rootView);
  }
}
