/*
 * Builds a TaskBuildingReportInputPresenter and fills its framework fields. get delegates to the
 * static provideInstance with the six stored providers. provideInstance obtains the model and
 * view, constructs the presenter, and then obtains the error handler, application, image loader
 * and app manager. It assigns those four through
 * TaskBuildingReportInputPresenter_MembersInjector's static methods.
 * newTaskBuildingReportInputPresenter constructs without touching any provider or field.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingReportInputContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskBuildingReportInputPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class TaskBuildingReportInputPresenter_Factory implements Factory<TaskBuildingReportInputPresenter> {
  /**
   * This provider and the view provider are the only ones whose values reach the constructor.
   */
  private final Provider<TaskBuildingReportInputContract.Model> modelProvider;

  private final Provider<TaskBuildingReportInputContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskBuildingReportInputPresenter_Factory(Provider<TaskBuildingReportInputContract.Model> modelProvider, Provider<TaskBuildingReportInputContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call returns a new presenter; the factory keeps no instance. Calling it twice therefore
   * makes two presenters and twelve provider calls.
   */
  @Override
  public TaskBuildingReportInputPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TaskBuildingReportInputPresenter provideInstance(Provider<TaskBuildingReportInputContract.Model> modelProvider, Provider<TaskBuildingReportInputContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Left-to-right argument evaluation fetches the model before the view. A failure in either
    // stops construction, and no later provider is asked.
    TaskBuildingReportInputPresenter instance = new TaskBuildingReportInputPresenter(modelProvider.get(), rootViewProvider.get());
    // Field writes start only after construction. The constructor therefore runs before these four
    // are assigned here, and any values it set in them are overwritten.
    TaskBuildingReportInputPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskBuildingReportInputPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskBuildingReportInputPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskBuildingReportInputPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers; none is called until get runs.
   */
  public static TaskBuildingReportInputPresenter_Factory create(Provider<TaskBuildingReportInputContract.Model> modelProvider, Provider<TaskBuildingReportInputContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TaskBuildingReportInputPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has not had its four framework fields assigned by this factory. Code using this
   * path must inject them afterwards, for example through the members injector.
   */
  public static TaskBuildingReportInputPresenter newTaskBuildingReportInputPresenter(TaskBuildingReportInputContract.Model model, TaskBuildingReportInputContract.View rootView) {
    return new TaskBuildingReportInputPresenter(model, rootView);
  }
}
