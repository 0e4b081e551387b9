/*
 * Supplies ApprovalPresenter instances to a Dagger graph. Six providers are held in fields. get()
 * sends them to the static provideInstance, which constructs the presenter from the model and
 * view. It then fills the error handler, application, image loader and app manager through
 * ApprovalPresenter_MembersInjector's static setters. create makes a factory without touching any
 * provider. newApprovalPresenter is the constructor call alone, without field setup.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.ApprovalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ApprovalPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class ApprovalPresenter_Factory implements Factory<ApprovalPresenter> {
  /**
   * Only the model and view providers reach the constructor; the other four are used for fields
   * set afterwards.
   */
  private final Provider<ApprovalContract.Model> modelProvider;

  private final Provider<ApprovalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApprovalPresenter_Factory(Provider<ApprovalContract.Model> modelProvider, Provider<ApprovalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call yields a new ApprovalPresenter. Repeated calls each read all six providers again.
   */
  @Override
  public ApprovalPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Construction comes before the four field writes, so those fields are unset during the
   * ApprovalPresenter constructor. A provider that throws aborts the build and no presenter
   * escapes.
   */
  public static ApprovalPresenter provideInstance(Provider<ApprovalContract.Model> modelProvider, Provider<ApprovalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ApprovalPresenter instance = new ApprovalPresenter(modelProvider.get(), rootViewProvider.get());
    ApprovalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApprovalPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApprovalPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApprovalPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers unread, so no work happens until get().
   */
  public static ApprovalPresenter_Factory create(Provider<ApprovalContract.Model> modelProvider, Provider<ApprovalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ApprovalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * No error handler, application, image loader or app manager is set by this method; the caller
   * is responsible for assigning them before use.
   */
  public static ApprovalPresenter newApprovalPresenter(ApprovalContract.Model model, ApprovalContract.View rootView) {
    return new ApprovalPresenter(model, rootView);
  }
}
