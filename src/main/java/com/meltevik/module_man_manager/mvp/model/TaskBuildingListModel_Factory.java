/*
 * Assembles TaskBuildingListModel objects: the constructor receives the repository manager, then
 * the two setters of TaskBuildingListModel_MembersInjector fill mGson and mApplication. Nothing is
 * cached, so each get() call builds a new model and resolves all three providers again.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBuildingListModel_Factory implements Factory<TaskBuildingListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskBuildingListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskBuildingListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaskBuildingListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A failure here, from the provider or the constructor, stops before any field injection
    // happens.
    TaskBuildingListModel instance = new TaskBuildingListModel(repositoryManagerProvider.get());
    // Gson is set before Application; neither setter reads the other field, so the order only
    // decides which provider is queried first.
    TaskBuildingListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskBuildingListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskBuildingListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has not had mGson or mApplication assigned.
   */
  public static TaskBuildingListModel newTaskBuildingListModel(IRepositoryManager repositoryManager) {
    return new TaskBuildingListModel(repositoryManager);
  }
}
