/*
 * Creates presenter instances for dependency injection. get() passes the six stored providers to
 * the static provideInstance, which builds the presenter from the model and view. It then calls
 * the members injector's static setters for the error handler, application, image loader and app
 * manager. Each get() pulls a fresh value from every provider and returns a new presenter, since
 * nothing is cached here. newTaskBuildingVisitRecordPresenter builds a bare presenter with none of
 * those four fields set.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingVisitRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskBuildingVisitRecordPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class TaskBuildingVisitRecordPresenter_Factory implements Factory<TaskBuildingVisitRecordPresenter> {
  private final Provider<TaskBuildingVisitRecordContract.Model> modelProvider;

  private final Provider<TaskBuildingVisitRecordContract.View> rootViewProvider;

  /**
   * These four providers are never passed to the presenter constructor; provideInstance hands
   * their values to the members injector's setters instead.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskBuildingVisitRecordPresenter_Factory(Provider<TaskBuildingVisitRecordContract.Model> modelProvider, Provider<TaskBuildingVisitRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TaskBuildingVisitRecordPresenter get() {
    // get() and any direct caller of provideInstance go through the same construction sequence, so
    // the field order is defined in one place.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TaskBuildingVisitRecordPresenter provideInstance(Provider<TaskBuildingVisitRecordContract.Model> modelProvider, Provider<TaskBuildingVisitRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first because the setters below write into an existing instance;
    // until they run, the four injected fields hold whatever the constructor left there.
    TaskBuildingVisitRecordPresenter instance = new TaskBuildingVisitRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider's get() is called exactly once per presenter, in the order error handler,
    // application, image loader, app manager. If one throws, the fields before it are already set
    // and the later ones are not.
    TaskBuildingVisitRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskBuildingVisitRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskBuildingVisitRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskBuildingVisitRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TaskBuildingVisitRecordPresenter_Factory create(Provider<TaskBuildingVisitRecordContract.Model> modelProvider, Provider<TaskBuildingVisitRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TaskBuildingVisitRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields stay unset here, so a caller using this path must fill them itself,
   * for example through the members injector's injectMembers.
   */
  public static TaskBuildingVisitRecordPresenter newTaskBuildingVisitRecordPresenter(TaskBuildingVisitRecordContract.Model model, TaskBuildingVisitRecordContract.View rootView) {
    return new TaskBuildingVisitRecordPresenter(model, rootView);
  }
}
