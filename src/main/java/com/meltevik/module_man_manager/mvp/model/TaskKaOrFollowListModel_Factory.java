/*
 * Creates TaskKaOrFollowListModel objects for Dagger in two steps: the constructor receives the
 * repository manager, then the static setters of TaskKaOrFollowListModel_MembersInjector store the
 * Gson and Application values. get() and the static provideInstance share this path, while
 * newTaskKaOrFollowListModel performs only the first step.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskKaOrFollowListModel_Factory implements Factory<TaskKaOrFollowListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaskKaOrFollowListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaskKaOrFollowListModel get() {
    // Each call constructs a new model; the providers decide whether the injected values are
    // shared between models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaskKaOrFollowListModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    TaskKaOrFollowListModel instance = new TaskKaOrFollowListModel(repositoryManagerProvider.get());
    // Field injection follows the constructor, so these fields are not yet assigned while the
    // constructor body runs.
    TaskKaOrFollowListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaskKaOrFollowListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaskKaOrFollowListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaskKaOrFollowListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no Gson or Application assigned yet.
   */
  public static TaskKaOrFollowListModel newTaskKaOrFollowListModel(IRepositoryManager repositoryManager) {
    return new TaskKaOrFollowListModel(repositoryManager);
  }
}
