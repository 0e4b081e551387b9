/*
 * Builds BackMoneyDetailSearchPresenter objects for Dagger. get hands its six stored providers to
 * the static provideInstance, which constructs the presenter from the model and view. It then
 * writes the error handler, app manager, application and image loader through the static setters
 * of BackMoneyDetailSearchPresenter_MembersInjector. The constructor therefore runs before this
 * path sets any of those four fields.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailSearchContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new BackMoneyDetailSearchPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class BackMoneyDetailSearchPresenter_Factory implements Factory<BackMoneyDetailSearchPresenter> {
  /**
   * Stored without being queried, since values are fetched only inside provideInstance.
   */
  private final Provider<BackMoneyDetailSearchContract.Model> modelProvider;

  private final Provider<BackMoneyDetailSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Here the app manager provider comes before the application and image loader, unlike in
   * BackMoneyDetailPresenter_Factory. create and provideInstance keep this same order.
   */
  public BackMoneyDetailSearchPresenter_Factory(
      Provider<BackMoneyDetailSearchContract.Model> modelProvider,
      Provider<BackMoneyDetailSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public BackMoneyDetailSearchPresenter get() {
    // Every call ends in the new expression in provideInstance, so each get returns a fresh
    // presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static BackMoneyDetailSearchPresenter provideInstance(
      Provider<BackMoneyDetailSearchContract.Model> modelProvider,
      Provider<BackMoneyDetailSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // The constructor takes only the model and view, and both providers are called before the
    // other four.
    BackMoneyDetailSearchPresenter instance = new BackMoneyDetailSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignments run in the order error handler, app manager, application, image loader. A
    // throwing provider aborts before the presenter is returned.
    BackMoneyDetailSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BackMoneyDetailSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BackMoneyDetailSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BackMoneyDetailSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static BackMoneyDetailSearchPresenter_Factory create(
      Provider<BackMoneyDetailSearchContract.Model> modelProvider,
      Provider<BackMoneyDetailSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // No provider is called here, and resolution waits until get.
    return new BackMoneyDetailSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider);
  }

  public static BackMoneyDetailSearchPresenter newBackMoneyDetailSearchPresenter(BackMoneyDetailSearchContract.Model model, BackMoneyDetailSearchContract.View rootView) {
    // Runs only the constructor, so this method leaves the four injected fields unset. The caller
    // must fill them, for instance with the injector's static setters.
    return new BackMoneyDetailSearchPresenter(model, rootView);
  }
}
