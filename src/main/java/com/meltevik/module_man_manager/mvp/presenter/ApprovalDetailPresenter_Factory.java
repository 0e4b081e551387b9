/*
 * Produces ApprovalDetailPresenter objects for a Dagger graph. The factory keeps six providers.
 * get() forwards them to the static provideInstance. provideInstance uses the model and view as
 * constructor arguments, then reads the error handler, application, image loader and app manager
 * and stores each through a static setter of ApprovalDetailPresenter_MembersInjector. create only
 * wraps providers. newApprovalDetailPresenter constructs without setting those four fields.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.ApprovalDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ApprovalDetailPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class ApprovalDetailPresenter_Factory implements Factory<ApprovalDetailPresenter> {
  /**
   * All providers are kept unread until get(). A null one is accepted by the constructor and fails
   * on first use.
   */
  private final Provider<ApprovalDetailContract.Model> modelProvider;

  private final Provider<ApprovalDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ApprovalDetailPresenter_Factory(Provider<ApprovalDetailContract.Model> modelProvider, Provider<ApprovalDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * No caching happens here: every call reaches the constructor, so each caller gets its own
   * presenter.
   */
  @Override
  public ApprovalDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The six values are read in order: model, view, error handler, application, image loader, app
   * manager. The last four land in fields after construction, so the ApprovalDetailPresenter
   * constructor cannot rely on them. If any provider throws, no presenter is returned.
   */
  public static ApprovalDetailPresenter provideInstance(Provider<ApprovalDetailContract.Model> modelProvider, Provider<ApprovalDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    ApprovalDetailPresenter instance = new ApprovalDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ApprovalDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApprovalDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ApprovalDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApprovalDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Builds the factory only; it performs no provider reads.
   */
  public static ApprovalDetailPresenter_Factory create(Provider<ApprovalDetailContract.Model> modelProvider, Provider<ApprovalDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ApprovalDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The resulting presenter has only its constructor arguments. The caller must set the four
   * injectable fields before they are needed, for instance with
   * ApprovalDetailPresenter_MembersInjector's static methods.
   */
  public static ApprovalDetailPresenter newApprovalDetailPresenter(ApprovalDetailContract.Model model, ApprovalDetailContract.View rootView) {
    return new ApprovalDetailPresenter(model, rootView);
  }
}
