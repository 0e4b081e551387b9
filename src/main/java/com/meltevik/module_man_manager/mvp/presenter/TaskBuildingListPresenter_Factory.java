/*
 * Produces a TaskBuildingListPresenter with all six dependencies in place. get hands the stored
 * providers to the static provideInstance. provideInstance fetches the model and view, calls the
 * constructor, and then fetches the other four values. It writes those values through the static
 * methods of TaskBuildingListPresenter_MembersInjector. newTaskBuildingListPresenter is a bare
 * constructor call that leaves the field step to its caller.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskBuildingListPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class TaskBuildingListPresenter_Factory implements Factory<TaskBuildingListPresenter> {
  /**
   * Only these two providers reach the constructor; the remaining four are used for field
   * assignment after it.
   */
  private final Provider<TaskBuildingListContract.Model> modelProvider;

  private final Provider<TaskBuildingListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskBuildingListPresenter_Factory(Provider<TaskBuildingListContract.Model> modelProvider, Provider<TaskBuildingListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter is built on every call. For example, three calls yield three instances and
   * eighteen provider lookups, six per call.
   */
  @Override
  public TaskBuildingListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TaskBuildingListPresenter provideInstance(Provider<TaskBuildingListContract.Model> modelProvider, Provider<TaskBuildingListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is fetched before the view because arguments are evaluated left to right. An
    // exception from either leaves no presenter and skips the remaining providers.
    TaskBuildingListPresenter instance = new TaskBuildingListPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has already returned here, so it runs while these four fields are unset by
    // this class. Whatever it stored in them is now replaced.
    TaskBuildingListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskBuildingListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskBuildingListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskBuildingListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps references to the providers without calling any of them.
   */
  public static TaskBuildingListPresenter_Factory create(Provider<TaskBuildingListContract.Model> modelProvider, Provider<TaskBuildingListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TaskBuildingListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field writes, so the returned presenter lacks mErrorHandler, mApplication,
   * mImageLoader and mAppManager from this path. A members injector must be applied to it
   * separately.
   */
  public static TaskBuildingListPresenter newTaskBuildingListPresenter(TaskBuildingListContract.Model model, TaskBuildingListContract.View rootView) {
    return new TaskBuildingListPresenter(model, rootView);
  }
}
