/*
 * Builds TaskBuildingReportInputModel objects by constructing each with an IRepositoryManager,
 * then injecting mGson and mApplication through TaskBuildingReportInputModel_MembersInjector's
 * static setters. get(), provideInstance and create form the full path, while
 * newTaskBuildingReportInputModel only constructs. Every get() call produces a new object.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBuildingReportInputModel_Factory implements Factory<TaskBuildingReportInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskBuildingReportInputModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskBuildingReportInputModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaskBuildingReportInputModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are set only after this line, so the constructor does not see the Gson or
    // Application injected below.
    TaskBuildingReportInputModel instance = new TaskBuildingReportInputModel(repositoryManagerProvider.get());
    TaskBuildingReportInputModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskBuildingReportInputModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // At this point both fields hold the provider results, which may be null since no check is
    // made.
    return instance;
  }

  public static TaskBuildingReportInputModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingReportInputModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned; callers must inject them, for example through the
   * members injector's static setters.
   */
  public static TaskBuildingReportInputModel newTaskBuildingReportInputModel(
      IRepositoryManager repositoryManager) {
    return new TaskBuildingReportInputModel(repositoryManager);
  }
}
