/*
 * Builds SaleControlSearchModel objects: get passes an IRepositoryManager from its provider to the
 * constructor, then hands a Gson and an Application to SaleControlSearchModel_MembersInjector's
 * static setters. Construction has to come first because the setters write fields on an existing
 * instance.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleControlSearchModel_Factory implements Factory<SaleControlSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SaleControlSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SaleControlSearchModel get() {
    // Runs the same construct-then-inject sequence as the static path, so every call returns a new
    // model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SaleControlSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // At this point mGson and mApplication have not been assigned, so the constructor cannot rely
    // on them.
    SaleControlSearchModel instance = new SaleControlSearchModel(repositoryManagerProvider.get());
    SaleControlSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SaleControlSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SaleControlSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaleControlSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the repository manager only and skips field injection, so mGson and mApplication are not
   * set by this path.
   */
  public static SaleControlSearchModel newSaleControlSearchModel(
      IRepositoryManager repositoryManager) {
    return new SaleControlSearchModel(repositoryManager);
  }
}
