/*
 * Builds StoreMapBusinessModel instances for a Dagger graph: the repository manager goes through
 * the constructor, and mGson and mApplication are set afterwards by the static setters of
 * StoreMapBusinessModel_MembersInjector. Each get() call runs provideInstance, so every call
 * creates a new model. Each call also queries all three providers once, in the order repository
 * manager, Gson, Application.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreMapBusinessModel_Factory implements Factory<StoreMapBusinessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreMapBusinessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreMapBusinessModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreMapBusinessModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before either field is written, so code inside it sees mGson and
    // mApplication as they stood before injection.
    StoreMapBusinessModel instance = new StoreMapBusinessModel(repositoryManagerProvider.get());
    StoreMapBusinessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreMapBusinessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreMapBusinessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreMapBusinessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here and mGson and mApplication are not assigned, so a caller using
   * this path must fill them itself.
   */
  public static StoreMapBusinessModel newStoreMapBusinessModel(
      IRepositoryManager repositoryManager) {
    return new StoreMapBusinessModel(repositoryManager);
  }
}
