/*
 * Produces BackMoneyDetailSearchModel objects. The IRepositoryManager is passed to the
 * constructor, and then the Gson and Application values are written into the new object through
 * BackMoneyDetailSearchModel_MembersInjector's static setters. get() and provideInstance run the
 * same steps. Every call resolves the providers afresh and returns a new model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackMoneyDetailSearchModel_Factory
    implements Factory<BackMoneyDetailSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackMoneyDetailSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BackMoneyDetailSearchModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BackMoneyDetailSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Built first because the setters below write into this object; only the repository manager is
    // a constructor argument.
    BackMoneyDetailSearchModel instance =
        new BackMoneyDetailSearchModel(repositoryManagerProvider.get());
    BackMoneyDetailSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both injected fields hold the values just taken from their providers.
    BackMoneyDetailSearchModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; nothing is built or resolved until get().
   */
  public static BackMoneyDetailSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackMoneyDetailSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that has only its repository manager; mGson and mApplication stay unset unless
   * BackMoneyDetailSearchModel_MembersInjector runs on it.
   */
  public static BackMoneyDetailSearchModel newBackMoneyDetailSearchModel(
      IRepositoryManager repositoryManager) {
    return new BackMoneyDetailSearchModel(repositoryManager);
  }
}
