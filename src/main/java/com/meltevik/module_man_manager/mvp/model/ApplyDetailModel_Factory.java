/*
 * Builds ApplyDetailModel objects. get hands the three stored providers to provideInstance, which
 * constructs the model from an IRepositoryManager. It then sets the model's Gson and Application
 * fields through the static setters of ApplyDetailModel_MembersInjector. create only wraps the
 * providers, so none of them is asked for a value before get runs.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyDetailModel_Factory implements Factory<ApplyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyDetailModel get() {
    // Every call builds a new ApplyDetailModel; nothing here keeps the previous instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApplyDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are set only after the constructor returns, so the constructor itself cannot rely
    // on the injected Gson or Application.
    ApplyDetailModel instance = new ApplyDetailModel(repositoryManagerProvider.get());
    ApplyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model holds only what its constructor sets and has no Gson or
   * Application from these providers.
   */
  public static ApplyDetailModel newApplyDetailModel(IRepositoryManager repositoryManager) {
    return new ApplyDetailModel(repositoryManager);
  }
}
