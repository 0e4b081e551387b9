/*
 * Creates a BackHomeModel by passing the IRepositoryManager to its constructor and then setting
 * mGson and mApplication with the static setters from BackHomeModel_MembersInjector. The instance
 * method get() and the static provideInstance follow the same steps. Each call makes a new model
 * and resolves every provider again, so no instance is shared between calls.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackHomeModel_Factory implements Factory<BackHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BackHomeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BackHomeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before the two setters, which write into the object created here.
    BackHomeModel instance = new BackHomeModel(repositoryManagerProvider.get());
    BackHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BackHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; resolution happens on each get().
   */
  public static BackHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackHomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: the returned model has only the repository manager from its
   * constructor, and mGson and mApplication are not set here.
   */
  public static BackHomeModel newBackHomeModel(IRepositoryManager repositoryManager) {
    return new BackHomeModel(repositoryManager);
  }
}
