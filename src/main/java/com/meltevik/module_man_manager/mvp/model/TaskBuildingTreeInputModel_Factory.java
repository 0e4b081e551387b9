/*
 * Creates TaskBuildingTreeInputModel objects: first the constructor with the repository manager,
 * then mGson and mApplication through TaskBuildingTreeInputModel_MembersInjector. The factory
 * keeps three providers and resolves each once per get() call. Any sharing of the Gson or
 * Application objects across models therefore comes from the providers, not from this class.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBuildingTreeInputModel_Factory implements Factory<TaskBuildingTreeInputModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Nothing is resolved at construction; a provider that would fail does so only once get() runs.
   */
  public TaskBuildingTreeInputModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskBuildingTreeInputModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so it can build a model from any three providers without a factory instance; its steps
   * match get() exactly.
   */
  public static TaskBuildingTreeInputModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    TaskBuildingTreeInputModel instance = new TaskBuildingTreeInputModel(repositoryManagerProvider.get());
    TaskBuildingTreeInputModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskBuildingTreeInputModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskBuildingTreeInputModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingTreeInputModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses injection; mGson and mApplication stay unassigned by this call.
   */
  public static TaskBuildingTreeInputModel newTaskBuildingTreeInputModel(
      IRepositoryManager repositoryManager) {
    return new TaskBuildingTreeInputModel(repositoryManager);
  }
}
