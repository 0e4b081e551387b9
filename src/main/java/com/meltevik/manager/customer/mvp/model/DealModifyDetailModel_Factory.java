/*
 * Supplies DealModifyDetailModel objects by building each one with its constructor and then
 * injecting its fields. get() forwards the three stored providers to provideInstance, which builds
 * the model from a repository manager and then sets Gson and Application through
 * DealModifyDetailModel_MembersInjector. create wraps providers in a factory, and
 * newDealModifyDetailModel performs construction alone.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealModifyDetailModel_Factory implements Factory<DealModifyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealModifyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DealModifyDetailModel get() {
    // Each call returns a new model and reads every provider once.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DealModifyDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance has to exist before its fields can be assigned; mGson and mApplication stay
    // unset until the next two statements run.
    DealModifyDetailModel instance = new DealModifyDetailModel(repositoryManagerProvider.get());
    DealModifyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DealModifyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealModifyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DealModifyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection, so mGson and mApplication remain unset on the returned model.
   */
  public static DealModifyDetailModel newDealModifyDetailModel(
      IRepositoryManager repositoryManager) {
    return new DealModifyDetailModel(repositoryManager);
  }
}
