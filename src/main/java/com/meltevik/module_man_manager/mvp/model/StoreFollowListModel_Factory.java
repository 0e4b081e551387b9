/*
 * Produces StoreFollowListModel objects in two steps. The constructor receives the
 * IRepositoryManager from its provider, and the Gson and Application fields are then set through
 * StoreFollowListModel_MembersInjector. The setters work on an existing instance, so construction
 * must come first.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFollowListModel_Factory implements Factory<StoreFollowListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreFollowListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreFollowListModel get() {
    // Runs the shared construct-then-inject sequence, so every call returns a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreFollowListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // When the constructor runs, only the repository manager has been supplied.
    StoreFollowListModel instance = new StoreFollowListModel(repositoryManagerProvider.get());
    StoreFollowListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreFollowListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreFollowListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreFollowListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without injecting fields, so Gson and Application are not set by this method.
   */
  public static StoreFollowListModel newStoreFollowListModel(IRepositoryManager repositoryManager) {
    return new StoreFollowListModel(repositoryManager);
  }
}
