/*
 * Builds ToAuditModel objects: the constructor gets the repository manager, then
 * ToAuditModel_MembersInjector writes the Gson and Application fields. create wraps three
 * providers and get() delegates to provideInstance. No provider is read until get() runs, so each
 * call asks them again and returns a new model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToAuditModel_Factory implements Factory<ToAuditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToAuditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToAuditModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ToAuditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, fields second, so code inside the ToAuditModel constructor sees neither
    // injected field yet.
    ToAuditModel instance = new ToAuditModel(repositoryManagerProvider.get());
    ToAuditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToAuditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToAuditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToAuditModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructor injection happens here, so mGson and mApplication are left as the constructor
   * sets them unless the caller injects them.
   */
  public static ToAuditModel newToAuditModel(IRepositoryManager repositoryManager) {
    return new ToAuditModel(repositoryManager);
  }
}
