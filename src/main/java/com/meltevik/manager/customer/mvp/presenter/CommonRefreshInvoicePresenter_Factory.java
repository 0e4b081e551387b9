/*
 * Builds CommonRefreshInvoicePresenter objects for Dagger. get() forwards six stored providers to
 * provideInstance. provideInstance resolves the model and view for the two-argument constructor.
 * It then resolves the error handler, application, image loader and app manager and writes them
 * through the static setters of CommonRefreshInvoicePresenter_MembersInjector. Construction always
 * precedes these assignments, so the presenter's constructor cannot rely on any of the four
 * fields. newCommonRefreshInvoicePresenter offers a bare construction path that leaves the fields
 * unset.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.CommonRefreshInvoiceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonRefreshInvoicePresenter_Factory implements Factory<CommonRefreshInvoicePresenter> {
    /**
     * Providers are held instead of values, so every get() consults them anew. Whether the results
     * are shared or fresh depends on each provider's binding.
     */
    private final Provider<CommonRefreshInvoiceContract.Model> modelProvider;
  
  private final Provider<CommonRefreshInvoiceContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;

  public CommonRefreshInvoicePresenter_Factory(Provider<CommonRefreshInvoiceContract.Model> modelProvider, Provider<CommonRefreshInvoiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CommonRefreshInvoicePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static CommonRefreshInvoicePresenter provideInstance(Provider<CommonRefreshInvoiceContract.Model> modelProvider, Provider<CommonRefreshInvoiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is resolved before the view. Each provider is asked exactly once for each
    // presenter built.
    CommonRefreshInvoicePresenter instance = new CommonRefreshInvoicePresenter(modelProvider.get(), rootViewProvider.get());
    // The assignment order here is error handler, application, image loader, then app manager. It
    // is identical to injectMembers in the members injector, so both routes behave alike.
    CommonRefreshInvoicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommonRefreshInvoicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommonRefreshInvoicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommonRefreshInvoicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CommonRefreshInvoicePresenter_Factory create(Provider<CommonRefreshInvoiceContract.Model> modelProvider, Provider<CommonRefreshInvoiceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // create() performs no resolution; it only stores the six providers for later get() calls.
    return new CommonRefreshInvoicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter from an explicit model and view only. The error handler, application,
   * image loader and app manager must be assigned afterwards, for example via
   * CommonRefreshInvoicePresenter_MembersInjector.
   */
  public static CommonRefreshInvoicePresenter newCommonRefreshInvoicePresenter(CommonRefreshInvoiceContract.Model model, CommonRefreshInvoiceContract.View rootView) {
    return new CommonRefreshInvoicePresenter(model, rootView);
  }
}
