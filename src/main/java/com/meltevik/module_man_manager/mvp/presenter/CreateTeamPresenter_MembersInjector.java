/*
 * Sets the four injected fields of a CreateTeamPresenter after it has been built: an
 * RxErrorHandler, the Application, an ImageLoader and the AppManager. The providers are fixed at
 * construction. injectMembers draws one value from each and passes it to the matching static
 * setter. CreateTeamPresenter_Factory uses those static setters directly, right after the
 * presenter's constructor.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of CreateTeamPresenter after it has been built.
 */
public final class CreateTeamPresenter_MembersInjector implements MembersInjector<CreateTeamPresenter> {
  /**
   * Providers are kept instead of values, so every injection calls get() on each of them again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CreateTeamPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as calling the constructor, as a static entry point.
   */
  public static MembersInjector<CreateTeamPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CreateTeamPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CreateTeamPresenter instance) {
    // The order is fixed: error handler, application, image loader, app manager. A null instance
    // throws NullPointerException on the first assignment, after the first provider has already
    // run.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so the presenter's field must be reachable from this
   * package.
   */
  public static void injectMErrorHandler(CreateTeamPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CreateTeamPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CreateTeamPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CreateTeamPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
