/*
 * Builds StoreListModel instances by constructing with an IRepositoryManager and then setting Gson
 * and Application via StoreListModel_MembersInjector. get() forwards the held providers to
 * provideInstance, which caches nothing, so every call creates a new model and asks each provider
 * once. create() wraps providers in a factory, and newStoreListModel builds with the constructor
 * alone.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreListModel_Factory implements Factory<StoreListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection, so the StoreListModel constructor runs before mGson
    // and mApplication are set.
    StoreListModel instance = new StoreListModel(repositoryManagerProvider.get());
    StoreListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are not assigned here; they stay unset unless the caller injects them.
   */
  public static StoreListModel newStoreListModel(IRepositoryManager repositoryManager) {
    return new StoreListModel(repositoryManager);
  }
}
