/*
 * Builds InvoiceManagePresenter objects for Dagger. get hands its six stored providers to the
 * static provideInstance, which runs the presenter constructor with the model and view. It then
 * writes the error handler, application, image loader and app manager through the static setters
 * of InvoiceManagePresenter_MembersInjector. Because the writes come after construction, the
 * constructor never sees those fields set on this path.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.InvoiceManageContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new InvoiceManagePresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class InvoiceManagePresenter_Factory implements Factory<InvoiceManagePresenter> {
  /**
   * Kept without being queried until get, and each get reads every provider once.
   */
  private final Provider<InvoiceManageContract.Model> modelProvider;

  private final Provider<InvoiceManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * create and provideInstance repeat this parameter order. The distinct Provider types make a
   * swapped argument a compile error.
   */
  public InvoiceManagePresenter_Factory(
      Provider<InvoiceManageContract.Model> modelProvider,
      Provider<InvoiceManageContract.View> rootViewProvider,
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
  public InvoiceManagePresenter get() {
    // Every call creates a new presenter. Whether its dependencies are shared is up to the
    // providers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static InvoiceManagePresenter provideInstance(
      Provider<InvoiceManageContract.Model> modelProvider,
      Provider<InvoiceManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor needs only the model and view, so those two providers are called first.
    InvoiceManagePresenter instance = new InvoiceManagePresenter(modelProvider.get(), rootViewProvider.get());
    // The assignment order is error handler, application, image loader, app manager. If any
    // provider throws, no presenter is returned.
    InvoiceManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvoiceManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InvoiceManagePresenter_Factory create(
      Provider<InvoiceManageContract.Model> modelProvider,
      Provider<InvoiceManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Builds the factory without calling any provider.
    return new InvoiceManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static InvoiceManagePresenter newInvoiceManagePresenter(InvoiceManageContract.Model model, InvoiceManageContract.View rootView) {
    // Skips field injection, so this method returns a presenter with none of the four fields set.
    return new InvoiceManagePresenter(model, rootView);
  }
}
