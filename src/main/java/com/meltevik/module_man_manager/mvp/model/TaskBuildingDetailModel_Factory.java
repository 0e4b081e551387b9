/*
 * Produces TaskBuildingDetailModel instances, passing the repository manager to the constructor
 * and then setting mGson and mApplication through TaskBuildingDetailModel_MembersInjector. get()
 * delegates to the static provideInstance, which other code can also call with its own providers.
 * Both paths behave the same and create a fresh model per call.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBuildingDetailModel_Factory implements Factory<TaskBuildingDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Providers are kept, not resolved, so building the factory never touches the dependencies.
   */
  public TaskBuildingDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskBuildingDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks repositoryManagerProvider, then mGsonProvider, then mApplicationProvider, three
   * lookups in all, and returns only after both fields are set.
   */
  public static TaskBuildingDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TaskBuildingDetailModel instance = new TaskBuildingDetailModel(repositoryManagerProvider.get());
    TaskBuildingDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskBuildingDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskBuildingDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike provideInstance, this leaves both injected fields unassigned.
   */
  public static TaskBuildingDetailModel newTaskBuildingDetailModel(
      IRepositoryManager repositoryManager) {
    return new TaskBuildingDetailModel(repositoryManager);
  }
}
