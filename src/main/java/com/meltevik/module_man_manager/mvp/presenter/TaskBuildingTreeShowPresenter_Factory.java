/*
 * Creates a TaskBuildingTreeShowPresenter with all six dependencies set. get forwards the stored
 * providers to the static provideInstance. provideInstance fetches the model and view to construct
 * the presenter, then fetches the other four values. It writes those values through
 * TaskBuildingTreeShowPresenter_MembersInjector's static methods. newTaskBuildingTreeShowPresenter
 * only constructs and leaves the four fields to the caller.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskBuildingTreeShowPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class TaskBuildingTreeShowPresenter_Factory implements Factory<TaskBuildingTreeShowPresenter> {
  /**
   * This and the view provider are the two whose values are passed to the constructor; the rest
   * are applied afterwards.
   */
  private final Provider<TaskBuildingTreeShowContract.Model> modelProvider;

  private final Provider<TaskBuildingTreeShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskBuildingTreeShowPresenter_Factory(Provider<TaskBuildingTreeShowContract.Model> modelProvider, Provider<TaskBuildingTreeShowContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter each time, never a cached one. For example, two calls produce two presenters
   * and twelve provider calls in total.
   */
  @Override
  public TaskBuildingTreeShowPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TaskBuildingTreeShowPresenter provideInstance(Provider<TaskBuildingTreeShowContract.Model> modelProvider, Provider<TaskBuildingTreeShowContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Arguments are evaluated left to right, so the model is fetched first. Should either provider
    // throw, no presenter is created and the remaining four are skipped.
    TaskBuildingTreeShowPresenter instance = new TaskBuildingTreeShowPresenter(modelProvider.get(), rootViewProvider.get());
    // Assignment begins only after the constructor returns. The constructor cannot depend on these
    // four being set, and anything it wrote to them is replaced here.
    TaskBuildingTreeShowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskBuildingTreeShowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskBuildingTreeShowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskBuildingTreeShowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds on to the six providers and calls none of them yet.
   */
  public static TaskBuildingTreeShowPresenter_Factory create(Provider<TaskBuildingTreeShowContract.Model> modelProvider, Provider<TaskBuildingTreeShowContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TaskBuildingTreeShowPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has not had its four framework fields assigned by this factory. A
   * caller must apply them, for instance with the members injector.
   */
  public static TaskBuildingTreeShowPresenter newTaskBuildingTreeShowPresenter(TaskBuildingTreeShowContract.Model model, TaskBuildingTreeShowContract.View rootView) {
    return new TaskBuildingTreeShowPresenter(model, rootView);
  }
}
