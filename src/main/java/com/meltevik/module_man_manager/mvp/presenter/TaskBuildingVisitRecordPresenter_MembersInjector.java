/*
 * Fills the four presenter fields that the constructor does not take. injectMembers reads one
 * value from each stored provider and passes it to the matching static setter, which writes it
 * straight into the presenter's field. The presenter factory calls the same static setters, so
 * both paths assign the fields identically. Because these are direct field writes from another
 * class, the presenter's fields cannot be private.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of TaskBuildingVisitRecordPresenter after it has been built.
 */
public final class TaskBuildingVisitRecordPresenter_MembersInjector implements MembersInjector<TaskBuildingVisitRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public TaskBuildingVisitRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it is otherwise the same as
   * calling the constructor.
   */
  public static MembersInjector<TaskBuildingVisitRecordPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TaskBuildingVisitRecordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TaskBuildingVisitRecordPresenter instance) {
    // The providers are read in the order error handler, application, image loader, app manager. A
    // provider that throws leaves the earlier fields assigned and the later ones untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * There is no null check, so a null from a provider becomes a null field on the presenter.
   */
  public static void injectMErrorHandler(TaskBuildingVisitRecordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TaskBuildingVisitRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TaskBuildingVisitRecordPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TaskBuildingVisitRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
