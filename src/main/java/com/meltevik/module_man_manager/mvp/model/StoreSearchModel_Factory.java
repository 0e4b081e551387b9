/*
 * Creates StoreSearchModel objects in two steps: construction with the repository manager, then
 * injection of Gson and Application through StoreSearchModel_MembersInjector. The factory holds
 * its three providers and no built model, so get() yields a new instance each time.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSearchModel_Factory implements Factory<StoreSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // If repositoryManagerProvider.get() throws, neither the Gson nor the Application provider is
    // consulted.
    StoreSearchModel instance = new StoreSearchModel(repositoryManagerProvider.get());
    StoreSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Works the same as the constructor: it stores the providers without calling any of them, so no
   * dependency is resolved until get().
   */
  public static StoreSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely and returns a model whose mGson and mApplication have not been
   * set by this factory.
   */
  public static StoreSearchModel newStoreSearchModel(IRepositoryManager repositoryManager) {
    return new StoreSearchModel(repositoryManager);
  }
}
