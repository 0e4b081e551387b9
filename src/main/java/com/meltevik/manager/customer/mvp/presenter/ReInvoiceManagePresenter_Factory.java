/*
 * Supplies ReInvoiceManagePresenter objects on request as a Dagger Factory. The constructor and
 * create only record six providers. get calls the static provideInstance, which obtains the model
 * and view for the presenter's constructor. It then obtains four more values and assigns them
 * through the static setters of ReInvoiceManagePresenter_MembersInjector.
 * newReInvoiceManagePresenter is the constructor call alone, with no fields injected.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReInvoiceManageContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReInvoiceManagePresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReInvoiceManagePresenter_Factory implements Factory<ReInvoiceManagePresenter> {
  /**
   * The model and view are passed to the constructor. The other four providers serve fields
   * assigned after construction.
   */
  private final Provider<ReInvoiceManageContract.Model> modelProvider;

  private final Provider<ReInvoiceManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReInvoiceManagePresenter_Factory(
      Provider<ReInvoiceManageContract.Model> modelProvider,
      Provider<ReInvoiceManageContract.View> rootViewProvider,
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
  public ReInvoiceManagePresenter get() {
    // Nothing is cached in this factory, so each get creates a fresh presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReInvoiceManagePresenter provideInstance(
      Provider<ReInvoiceManageContract.Model> modelProvider,
      Provider<ReInvoiceManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are evaluated left to right, so the model is fetched first. The four injected
    // fields are set only after this constructor has finished, so the constructor must not expect
    // them.
    ReInvoiceManagePresenter instance = new ReInvoiceManagePresenter(modelProvider.get(), rootViewProvider.get());
    // Here the application and image loader are set before the app manager, while the members
    // injector's injectMembers sets the app manager second. This only matters when a provider has
    // side effects or fails.
    ReInvoiceManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReInvoiceManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReInvoiceManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReInvoiceManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReInvoiceManagePresenter_Factory create(
      Provider<ReInvoiceManageContract.Model> modelProvider,
      Provider<ReInvoiceManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReInvoiceManagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here. Filling the four injected fields is left to the caller.
   */
  public static ReInvoiceManagePresenter newReInvoiceManagePresenter(ReInvoiceManageContract.Model model, ReInvoiceManageContract.View rootView) {
    return new ReInvoiceManagePresenter(model, rootView);
  }
}
