/*
 * Creates a TaskBuildingTreeInputPresenter and assigns its framework fields. get passes the stored
 * providers to the static provideInstance. provideInstance pulls the model and view for the
 * constructor, then pulls the four remaining values. It writes those through
 * TaskBuildingTreeInputPresenter_MembersInjector's static methods, so construction always finishes
 * before any field write. newTaskBuildingTreeInputPresenter performs only the construction.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeInputContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskBuildingTreeInputPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class TaskBuildingTreeInputPresenter_Factory implements Factory<TaskBuildingTreeInputPresenter> {
  /**
   * The model and view providers serve the constructor; the other four serve the assignments that
   * follow it.
   */
  private final Provider<TaskBuildingTreeInputContract.Model> modelProvider;

  private final Provider<TaskBuildingTreeInputContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskBuildingTreeInputPresenter_Factory(Provider<TaskBuildingTreeInputContract.Model> modelProvider, Provider<TaskBuildingTreeInputContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Builds afresh on each call with no caching. Two calls mean two presenters and two lookups on
   * every provider.
   */
  @Override
  public TaskBuildingTreeInputPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TaskBuildingTreeInputPresenter provideInstance(Provider<TaskBuildingTreeInputContract.Model> modelProvider, Provider<TaskBuildingTreeInputContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is obtained before the view because Java evaluates arguments left to right. If
    // either lookup throws, nothing is built and the four later providers are not asked.
    TaskBuildingTreeInputPresenter instance = new TaskBuildingTreeInputPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has finished at this point. The four fields are not yet assigned by this
    // class while it runs, and anything it put there is overwritten now.
    TaskBuildingTreeInputPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskBuildingTreeInputPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskBuildingTreeInputPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskBuildingTreeInputPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; no provider is called here.
   */
  public static TaskBuildingTreeInputPresenter_Factory create(Provider<TaskBuildingTreeInputContract.Model> modelProvider, Provider<TaskBuildingTreeInputContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TaskBuildingTreeInputPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter without the four framework fields assigned by this factory. The caller
   * must supply them, for instance via the members injector.
   */
  public static TaskBuildingTreeInputPresenter newTaskBuildingTreeInputPresenter(TaskBuildingTreeInputContract.Model model, TaskBuildingTreeInputContract.View rootView) {
    return new TaskBuildingTreeInputPresenter(model, rootView);
  }
}
