/*
 * Produces TaskBuildingTreeShowModel objects by passing the repository manager to the constructor,
 * then injecting Gson and Application through TaskBuildingTreeShowModel_MembersInjector. Nothing
 * built is kept, so two get() calls give two distinct models, each after three provider lookups.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBuildingTreeShowModel_Factory implements Factory<TaskBuildingTreeShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskBuildingTreeShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskBuildingTreeShowModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaskBuildingTreeShowModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // mGson and mApplication are written only after this constructor returns.
    TaskBuildingTreeShowModel instance = new TaskBuildingTreeShowModel(repositoryManagerProvider.get());
    // If the Gson provider throws, the model just built is discarded without mApplication being
    // set.
    TaskBuildingTreeShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskBuildingTreeShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskBuildingTreeShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaskBuildingTreeShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with no field injection, so mGson and mApplication are not assigned here.
   */
  public static TaskBuildingTreeShowModel newTaskBuildingTreeShowModel(
      IRepositoryManager repositoryManager) {
    return new TaskBuildingTreeShowModel(repositoryManager);
  }
}
