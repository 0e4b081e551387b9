/*
 * Creates BrokerListPresenter instances from six providers. The model and view go into the
 * constructor, and the error handler, Application, ImageLoader and AppManager are then assigned
 * one by one through the static setters of BrokerListPresenter_MembersInjector. get() forwards the
 * stored providers to provideInstance, so code that already holds providers can build a presenter
 * without a factory object. create() wraps the providers in a new factory, and
 * newBrokerListPresenter returns a presenter with none of the four injected fields set.
 */
package com.meltevik.module_list.mvp.presenter;

import android.app.Application;

import com.meltevik.module_list.mvp.contract.BrokerListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each provider is asked again on every get(), so whether each presenter receives a fresh object
 * or a shared one is decided by the provider's scope, not by this class.
 */
public final class BrokerListPresenter_Factory implements Factory<BrokerListPresenter> {
  private final Provider<BrokerListContract.Model> modelProvider;
  private final Provider<BrokerListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public BrokerListPresenter_Factory(
      Provider<BrokerListContract.Model>  modelProvider, 
      Provider<BrokerListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BrokerListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static BrokerListPresenter provideInstance(
      Provider<BrokerListContract.Model>  modelProvider, 
      Provider<BrokerListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    // Construction must come first because the setters need an instance. The four fields are then
    // filled in the order error handler, application, image loader, app manager, and none of them
    // can be used from inside the constructor.
    BrokerListPresenter instance = new BrokerListPresenter(modelProvider.get(), rootViewProvider.get());
    BrokerListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BrokerListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BrokerListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BrokerListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BrokerListPresenter_Factory create(
      Provider<BrokerListContract.Model>  modelProvider, 
      Provider<BrokerListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider, 
      Provider<Application>  mApplicationProvider, 
      Provider<ImageLoader>  mImageLoaderProvider, 
      Provider<AppManager>  mAppManagerProvider) {
    return new BrokerListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * For callers that already have the model and view; they must set the four injected fields
   * themselves if the presenter reads them.
   */
  public static BrokerListPresenter newBrokerListPresenter(BrokerListContract.Model model, BrokerListContract.View rootView) {
    return new BrokerListPresenter(model, rootView);
  }
}
