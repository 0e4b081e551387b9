/*
 * Produces a fully wired TaskBuildingDetailPresenter from six Dagger providers. get forwards the
 * stored providers to the static provideInstance. provideInstance takes the model and view first,
 * runs the constructor, and then asks the remaining four providers in turn. Each of those values
 * goes to the matching static method of TaskBuildingDetailPresenter_MembersInjector.
 * newTaskBuildingDetailPresenter bypasses the providers and the field step entirely.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.TaskBuildingDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskBuildingDetailPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class TaskBuildingDetailPresenter_Factory implements Factory<TaskBuildingDetailPresenter> {
  /**
   * The model and view providers feed the constructor; the four below feed only the later field
   * assignments.
   */
  private final Provider<TaskBuildingDetailContract.Model> modelProvider;

  private final Provider<TaskBuildingDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaskBuildingDetailPresenter_Factory(Provider<TaskBuildingDetailContract.Model> modelProvider, Provider<TaskBuildingDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Nothing is cached. Two calls build two separate presenters, and each of the six providers is
   * asked once per call, so twice in total.
   */
  @Override
  public TaskBuildingDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TaskBuildingDetailPresenter provideInstance(Provider<TaskBuildingDetailContract.Model> modelProvider, Provider<TaskBuildingDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Java evaluates arguments left to right, so the model is fetched before the view. If either
    // provider throws, no presenter exists and the other four providers are never asked.
    TaskBuildingDetailPresenter instance = new TaskBuildingDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes run after the constructor returns. Any value the constructor put into
    // mErrorHandler, mApplication, mImageLoader or mAppManager is replaced here, and the
    // constructor itself cannot rely on these four being set.
    TaskBuildingDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TaskBuildingDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TaskBuildingDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TaskBuildingDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static TaskBuildingDetailPresenter_Factory create(Provider<TaskBuildingDetailContract.Model> modelProvider, Provider<TaskBuildingDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TaskBuildingDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has none of the four injected fields assigned by this class. A
   * caller using it must fill them itself, for example with the members injector's injectMembers.
   */
  public static TaskBuildingDetailPresenter newTaskBuildingDetailPresenter(TaskBuildingDetailContract.Model model, TaskBuildingDetailContract.View rootView) {
    return new TaskBuildingDetailPresenter(model, rootView);
  }
}
