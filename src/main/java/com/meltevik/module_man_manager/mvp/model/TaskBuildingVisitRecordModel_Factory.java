/*
 * Builds TaskBuildingVisitRecordModel objects for Dagger: get() delegates to provideInstance,
 * which constructs the model with the repository manager and then sets its Gson and Application
 * fields through the static setters of TaskBuildingVisitRecordModel_MembersInjector. The three
 * providers are kept from construction, and each is asked once for every object built.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBuildingVisitRecordModel_Factory implements Factory<TaskBuildingVisitRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskBuildingVisitRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskBuildingVisitRecordModel get() {
    // Nothing is cached here, so every get() call builds and returns a fresh model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaskBuildingVisitRecordModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument. The model's constructor therefore
    // runs before mGson and mApplication are assigned and cannot rely on them.
    TaskBuildingVisitRecordModel instance = new TaskBuildingVisitRecordModel(repositoryManagerProvider.get());
    TaskBuildingVisitRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskBuildingVisitRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskBuildingVisitRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaskBuildingVisitRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here. Callers that use this must set mGson and mApplication
   * themselves, for example through the members injector.
   */
  public static TaskBuildingVisitRecordModel newTaskBuildingVisitRecordModel(IRepositoryManager repositoryManager) {
    return new TaskBuildingVisitRecordModel(repositoryManager);
  }
}
