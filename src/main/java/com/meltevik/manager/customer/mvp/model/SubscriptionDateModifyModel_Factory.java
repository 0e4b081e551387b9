/*
 * Creates SubscriptionDateModifyModel objects in two steps. provideInstance calls the constructor
 * with the repository manager, then writes the Gson and Application fields through
 * SubscriptionDateModifyModel_MembersInjector. create and the constructor only capture the three
 * providers, and get() forwards them, so the providers are consulted afresh on every get() and
 * each call yields a separate model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionDateModifyModel_Factory implements Factory<SubscriptionDateModifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscriptionDateModifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubscriptionDateModifyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SubscriptionDateModifyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor receives only the repository manager. mGson and mApplication are written
    // afterwards, so they are not yet injected while the constructor runs.
    SubscriptionDateModifyModel instance =
        new SubscriptionDateModifyModel(repositoryManagerProvider.get());
    SubscriptionDateModifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubscriptionDateModifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubscriptionDateModifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubscriptionDateModifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without its Gson and Application fields. Call
   * SubscriptionDateModifyModel_MembersInjector.injectMembers, or the static inject methods, if
   * the model needs them.
   */
  public static SubscriptionDateModifyModel newSubscriptionDateModifyModel(
      IRepositoryManager repositoryManager) {
    return new SubscriptionDateModifyModel(repositoryManager);
  }
}
