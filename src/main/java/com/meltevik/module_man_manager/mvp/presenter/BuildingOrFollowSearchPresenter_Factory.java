/*
 * Builds BuildingOrFollowSearchPresenter objects for a Dagger graph from six stored providers.
 * get() forwards them to the static provideInstance. provideInstance passes the model and view to
 * the constructor, then reads the error handler, application, image loader and app manager and
 * assigns them through BuildingOrFollowSearchPresenter_MembersInjector. create wraps providers
 * without reading them. newBuildingOrFollowSearchPresenter only calls the constructor.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.BuildingOrFollowSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BuildingOrFollowSearchPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class BuildingOrFollowSearchPresenter_Factory implements Factory<BuildingOrFollowSearchPresenter> {
  /**
   * The model and view providers are consumed by the constructor; the remaining four feed field
   * setters afterwards. None is read before get().
   */
  private final Provider<BuildingOrFollowSearchContract.Model> modelProvider;

  private final Provider<BuildingOrFollowSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BuildingOrFollowSearchPresenter_Factory(Provider<BuildingOrFollowSearchContract.Model> modelProvider, Provider<BuildingOrFollowSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Never reuses a presenter: each call runs the constructor and reads all six providers anew.
   */
  @Override
  public BuildingOrFollowSearchPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The sequence is model, view, constructor, then error handler, application, image loader and
   * app manager. Because of that order, the BuildingOrFollowSearchPresenter constructor sees the
   * four injected fields unset. If a provider throws midway, the partly filled presenter is never
   * returned.
   */
  public static BuildingOrFollowSearchPresenter provideInstance(Provider<BuildingOrFollowSearchContract.Model> modelProvider, Provider<BuildingOrFollowSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    BuildingOrFollowSearchPresenter instance = new BuildingOrFollowSearchPresenter(modelProvider.get(), rootViewProvider.get());
    BuildingOrFollowSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuildingOrFollowSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BuildingOrFollowSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BuildingOrFollowSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers without resolving them. A null provider is accepted here and fails later,
   * when get() is called.
   */
  public static BuildingOrFollowSearchPresenter_Factory create(Provider<BuildingOrFollowSearchContract.Model> modelProvider, Provider<BuildingOrFollowSearchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BuildingOrFollowSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter without the four injected fields set by this class. The caller must assign
   * them through the injector's static setters before the presenter depends on them.
   */
  public static BuildingOrFollowSearchPresenter newBuildingOrFollowSearchPresenter(BuildingOrFollowSearchContract.Model model, BuildingOrFollowSearchContract.View rootView) {
    return new BuildingOrFollowSearchPresenter(model, rootView);
  }
}
