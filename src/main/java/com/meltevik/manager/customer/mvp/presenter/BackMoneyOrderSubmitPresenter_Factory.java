/*
 * Builds BackMoneyOrderSubmitPresenter objects for Dagger. get() hands the six stored providers to
 * provideInstance. provideInstance resolves the model and view to call the presenter's
 * two-argument constructor. It then resolves the error handler, application, image loader and app
 * manager, and assigns each through the static setters of
 * BackMoneyOrderSubmitPresenter_MembersInjector. Because construction always comes first, those
 * four fields are still unset while the presenter's constructor runs.
 * newBackMoneyOrderSubmitPresenter skips the field step entirely.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.BackMoneyOrderSubmitContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackMoneyOrderSubmitPresenter_Factory implements Factory<BackMoneyOrderSubmitPresenter> {
    /**
     * The factory keeps providers rather than their values, so every get() asks each provider
     * again. Whether that yields a fresh or shared object depends on how each provider is bound.
     */
    private final Provider<BackMoneyOrderSubmitContract.Model> modelProvider;
  
  private final Provider<BackMoneyOrderSubmitContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;

  public BackMoneyOrderSubmitPresenter_Factory(Provider<BackMoneyOrderSubmitContract.Model> modelProvider, Provider<BackMoneyOrderSubmitContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BackMoneyOrderSubmitPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static BackMoneyOrderSubmitPresenter provideInstance(Provider<BackMoneyOrderSubmitContract.Model> modelProvider, Provider<BackMoneyOrderSubmitContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Each provider's get() runs exactly once per new presenter. The model is fetched before the
    // view, matching the constructor's parameter order.
    BackMoneyOrderSubmitPresenter instance = new BackMoneyOrderSubmitPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the same order that the members injector's injectMembers uses:
    // error handler, application, image loader, then app manager.
    BackMoneyOrderSubmitPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BackMoneyOrderSubmitPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BackMoneyOrderSubmitPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BackMoneyOrderSubmitPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create() only wraps the providers, and none of them is queried until get() is called.
   */
  public static BackMoneyOrderSubmitPresenter_Factory create(Provider<BackMoneyOrderSubmitContract.Model> modelProvider, Provider<BackMoneyOrderSubmitContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BackMoneyOrderSubmitPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with only the model and view set. The four injected fields are left for
   * the caller to assign, for example through BackMoneyOrderSubmitPresenter_MembersInjector.
   */
  public static BackMoneyOrderSubmitPresenter newBackMoneyOrderSubmitPresenter(BackMoneyOrderSubmitContract.Model model, BackMoneyOrderSubmitContract.View rootView) {
    return new BackMoneyOrderSubmitPresenter(model, rootView);
  }
}
