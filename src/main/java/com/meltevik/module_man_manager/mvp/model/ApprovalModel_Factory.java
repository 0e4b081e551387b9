/*
 * Produces ApprovalModel instances. get calls provideInstance with the stored providers, which
 * constructs the model from an IRepositoryManager. It then sets Gson and Application via
 * ApprovalModel_MembersInjector's static setters. Neither the constructor nor create asks any
 * provider for a value; that happens only inside provideInstance.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalModel_Factory implements Factory<ApprovalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApprovalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApprovalModel get() {
    // Nothing is cached here, so two calls return two distinct ApprovalModel objects.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApprovalModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument; Gson and Application arrive
    // afterwards as field writes and are not available inside the constructor.
    ApprovalModel instance = new ApprovalModel(repositoryManagerProvider.get());
    ApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApprovalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the two field injections that provideInstance performs.
   */
  public static ApprovalModel newApprovalModel(IRepositoryManager repositoryManager) {
    return new ApprovalModel(repositoryManager);
  }
}
