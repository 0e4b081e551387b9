/*
 * Builds InvoiceManageViewPagerPresenter objects for a Dagger graph through the Factory interface.
 * The six providers handed to create or the constructor are stored and read only when get runs.
 * get passes them to the static provideInstance, which pulls the model and view for the
 * constructor. It then pulls the other four values and writes them into the presenter through the
 * static setters of InvoiceManageViewPagerPresenter_MembersInjector.
 * newInvoiceManageViewPagerPresenter skips those four fields.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.InvoiceManageViewPagerContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new InvoiceManageViewPagerPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class InvoiceManageViewPagerPresenter_Factory implements Factory<InvoiceManageViewPagerPresenter> {
  /**
   * The model and view providers feed the constructor, and the four providers after them feed
   * field injection. None of them is called while the factory is built.
   */
  private final Provider<InvoiceManageViewPagerContract.Model> modelProvider;

  private final Provider<InvoiceManageViewPagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvoiceManageViewPagerPresenter_Factory(
      Provider<InvoiceManageViewPagerContract.Model> modelProvider,
      Provider<InvoiceManageViewPagerContract.View> rootViewProvider,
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
  public InvoiceManageViewPagerPresenter get() {
    // Each call asks every provider again. Whether two presenters share a model, view or handler
    // depends on how those providers are scoped.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static InvoiceManageViewPagerPresenter provideInstance(
      Provider<InvoiceManageViewPagerContract.Model> modelProvider,
      Provider<InvoiceManageViewPagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model is fetched before the view, matching the constructor's parameter order. While the
    // constructor runs, this method has not yet written the four fields below.
    InvoiceManageViewPagerPresenter instance = new InvoiceManageViewPagerPresenter(modelProvider.get(), rootViewProvider.get());
    // If any get call here or below throws, the exception leaves provideInstance and the partly
    // filled instance is never returned.
    InvoiceManageViewPagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InvoiceManageViewPagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InvoiceManageViewPagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InvoiceManageViewPagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InvoiceManageViewPagerPresenter_Factory create(
      Provider<InvoiceManageViewPagerContract.Model> modelProvider,
      Provider<InvoiceManageViewPagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvoiceManageViewPagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so mErrorHandler, mApplication, mImageLoader and mAppManager
   * stay unset until a caller injects them, for example through the members injector's
   * injectMembers.
   */
  public static InvoiceManageViewPagerPresenter newInvoiceManageViewPagerPresenter(InvoiceManageViewPagerContract.Model model, InvoiceManageViewPagerContract.View rootView) {
    return new InvoiceManageViewPagerPresenter(model, rootView);
  }
}
