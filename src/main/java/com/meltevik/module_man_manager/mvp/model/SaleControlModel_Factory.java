/*
 * Builds SaleControlModel objects: provideInstance calls the constructor with the repository
 * manager, then writes Gson and Application into the model through the static setters of
 * SaleControlModel_MembersInjector. get repeats that for every request, using the providers given
 * to create or the constructor. newSaleControlModel constructs a model from an explicit repository
 * manager and leaves field injection to the caller.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleControlModel_Factory implements Factory<SaleControlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SaleControlModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SaleControlModel get() {
    // Returns a new model on every call.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SaleControlModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is read first, then Gson, then Application; a failing provider stops
    // the chain at that point and no model is returned.
    SaleControlModel instance = new SaleControlModel(repositoryManagerProvider.get());
    SaleControlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SaleControlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SaleControlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SaleControlModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SaleControlModel newSaleControlModel(IRepositoryManager repositoryManager) {
    return new SaleControlModel(repositoryManager);
  }
}
