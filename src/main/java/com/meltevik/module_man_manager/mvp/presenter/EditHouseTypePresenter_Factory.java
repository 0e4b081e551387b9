/*
 * Creates a new EditHouseTypePresenter each time one is requested, using six stored providers. The
 * model and view providers feed the constructor. The error handler, application, image loader and
 * app manager providers then fill four fields through the static setters of
 * EditHouseTypePresenter_MembersInjector. The instance method get() and the static provideInstance
 * share one construction path, while create and newEditHouseTypePresenter are static entry points.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.EditHouseTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditHouseTypePresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class EditHouseTypePresenter_Factory implements Factory<EditHouseTypePresenter> {
  /**
   * This provider is read only when a presenter is built, so a null provider shows up as a
   * NullPointerException at that point and not when the factory is made.
   */
  private final Provider<EditHouseTypeContract.Model> modelProvider;

  private final Provider<EditHouseTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EditHouseTypePresenter_Factory(Provider<EditHouseTypeContract.Model> modelProvider, Provider<EditHouseTypeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EditHouseTypePresenter get() {
    // Passes the stored providers on, so each call yields a fresh presenter; the factory keeps no
    // instance between calls.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static EditHouseTypePresenter provideInstance(Provider<EditHouseTypeContract.Model> modelProvider, Provider<EditHouseTypeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is fetched before the view because Java evaluates arguments left to right. The
    // constructor runs before any of the four setters, so it cannot depend on those fields.
    EditHouseTypePresenter instance = new EditHouseTypePresenter(modelProvider.get(), rootViewProvider.get());
    // If a provider throws from here on, the partly filled presenter is discarded and nothing is
    // returned.
    EditHouseTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditHouseTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditHouseTypePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditHouseTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EditHouseTypePresenter_Factory create(Provider<EditHouseTypeContract.Model> modelProvider, Provider<EditHouseTypeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new EditHouseTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Sets only the model and view; the caller must assign the four injected fields, for example
   * through the injector's static methods.
   */
  public static EditHouseTypePresenter newEditHouseTypePresenter(EditHouseTypeContract.Model model, EditHouseTypeContract.View rootView) {
    return new EditHouseTypePresenter(model, rootView);
  }
}
