/*
 * Creates ReInvoiceSearchByHouseNumberPresenter objects on request as a Dagger Factory. The
 * constructor and create save six providers and do nothing else. get routes to the static
 * provideInstance, which fetches the model and the view to call the presenter's constructor. It
 * then fetches the error handler, application, image loader and app manager and writes them into
 * fields through the static setters of ReInvoiceSearchByHouseNumberPresenter_MembersInjector.
 * newReInvoiceSearchByHouseNumberPresenter performs only the constructor call.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReInvoiceSearchByHouseNumberContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReInvoiceSearchByHouseNumberPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReInvoiceSearchByHouseNumberPresenter_Factory implements Factory<ReInvoiceSearchByHouseNumberPresenter> {
  /**
   * The model and view providers feed the constructor. The remaining four feed fields assigned
   * once the presenter exists.
   */
  private final Provider<ReInvoiceSearchByHouseNumberContract.Model> modelProvider;

  private final Provider<ReInvoiceSearchByHouseNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The constructor stores each provider without checking it. A null provider only fails, with a
   * NullPointerException, when get reaches provideInstance.
   */
  public ReInvoiceSearchByHouseNumberPresenter_Factory(
      Provider<ReInvoiceSearchByHouseNumberContract.Model> modelProvider,
      Provider<ReInvoiceSearchByHouseNumberContract.View> rootViewProvider,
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
  public ReInvoiceSearchByHouseNumberPresenter get() {
    // Each get call builds and returns a new presenter. Keeping a single shared instance is up to
    // whatever holds this factory.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReInvoiceSearchByHouseNumberPresenter provideInstance(
      Provider<ReInvoiceSearchByHouseNumberContract.Model> modelProvider,
      Provider<ReInvoiceSearchByHouseNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Java's left-to-right argument evaluation means the model provider is called before the view
    // provider. The four injected fields are written only after this constructor returns, so the
    // constructor cannot use them.
    ReInvoiceSearchByHouseNumberPresenter instance = new ReInvoiceSearchByHouseNumberPresenter(modelProvider.get(), rootViewProvider.get());
    // A throwing get here discards the half-built presenter, since it lives only in a local
    // variable, and passes the exception on to the caller.
    ReInvoiceSearchByHouseNumberPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReInvoiceSearchByHouseNumberPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReInvoiceSearchByHouseNumberPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReInvoiceSearchByHouseNumberPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReInvoiceSearchByHouseNumberPresenter_Factory create(
      Provider<ReInvoiceSearchByHouseNumberContract.Model> modelProvider,
      Provider<ReInvoiceSearchByHouseNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReInvoiceSearchByHouseNumberPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This bypasses field injection. The returned presenter has not had its four injected fields set
   * by this method, so a caller using it must assign them itself.
   */
  public static ReInvoiceSearchByHouseNumberPresenter newReInvoiceSearchByHouseNumberPresenter(ReInvoiceSearchByHouseNumberContract.Model model, ReInvoiceSearchByHouseNumberContract.View rootView) {
    return new ReInvoiceSearchByHouseNumberPresenter(model, rootView);
  }
}
