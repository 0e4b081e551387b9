/*
 * Builds ReBackMoneyDetailSearchPresenter objects on request as a Dagger Factory. create and the
 * constructor only store six javax.inject providers. get passes them to the static
 * provideInstance, which fetches the model and the view to run the presenter's constructor. It
 * then fetches four more values and writes them into fields through the static setters of
 * ReBackMoneyDetailSearchPresenter_MembersInjector. newReBackMoneyDetailSearchPresenter is the
 * plain constructor call and performs no field injection.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailSearchContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new ReBackMoneyDetailSearchPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class ReBackMoneyDetailSearchPresenter_Factory implements Factory<ReBackMoneyDetailSearchPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four providers feed fields
   * that are set after construction. The split matches the presenter's two-argument constructor.
   */
  private final Provider<ReBackMoneyDetailSearchContract.Model> modelProvider;

  private final Provider<ReBackMoneyDetailSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReBackMoneyDetailSearchPresenter_Factory(
      Provider<ReBackMoneyDetailSearchContract.Model> modelProvider,
      Provider<ReBackMoneyDetailSearchContract.View> rootViewProvider,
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
  public ReBackMoneyDetailSearchPresenter get() {
    // Each get call builds a separate presenter. This factory caches nothing, so sharing one
    // instance is left to whatever wraps it.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static ReBackMoneyDetailSearchPresenter provideInstance(
      Provider<ReBackMoneyDetailSearchContract.Model> modelProvider,
      Provider<ReBackMoneyDetailSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. This method has not yet set the four injected fields while the presenter's
    // constructor runs, so that constructor cannot rely on them.
    ReBackMoneyDetailSearchPresenter instance = new ReBackMoneyDetailSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // If any of these get calls throws, the partly filled presenter is held only in a local
    // variable, so it is dropped and the exception reaches the caller of get.
    ReBackMoneyDetailSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReBackMoneyDetailSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReBackMoneyDetailSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReBackMoneyDetailSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReBackMoneyDetailSearchPresenter_Factory create(
      Provider<ReBackMoneyDetailSearchContract.Model> modelProvider,
      Provider<ReBackMoneyDetailSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReBackMoneyDetailSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made this way does not get its four injected fields set here. The caller must set
   * them, for example through the static inject methods of the members injector.
   */
  public static ReBackMoneyDetailSearchPresenter newReBackMoneyDetailSearchPresenter(ReBackMoneyDetailSearchContract.Model model, ReBackMoneyDetailSearchContract.View rootView) {
    return new ReBackMoneyDetailSearchPresenter(model, rootView);
  }
}
