/*
 * Provides ExpandCommissionCooperationModel to Dagger by constructing it with an
 * IRepositoryManager, then calling ExpandCommissionCooperationModel_MembersInjector's static
 * setters for Gson and Application. get(), provideInstance and create carry the same three
 * providers along that path. newExpandCommissionCooperationModel stops after the constructor.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new ExpandCommissionCooperationModel per get(). It is built from the IRepositoryManager and then given
 * its Gson and Application.
 */
public final class ExpandCommissionCooperationModel_Factory implements Factory<ExpandCommissionCooperationModel> {
  /**
   * Kept as a provider and read on each build, so no IRepositoryManager is needed when the factory
   * is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpandCommissionCooperationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpandCommissionCooperationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ExpandCommissionCooperationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field assignment because the setters need an instance to write to;
    // the constructor cannot see values set by the following lines.
    ExpandCommissionCooperationModel instance = new ExpandCommissionCooperationModel(repositoryManagerProvider.get());
    ExpandCommissionCooperationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpandCommissionCooperationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Returned only after both setters have run, so a caller of get() receives a model with mGson
    // and mApplication assigned.
    return instance;
  }

  public static ExpandCommissionCooperationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpandCommissionCooperationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication are not assigned here.
   */
  public static ExpandCommissionCooperationModel newExpandCommissionCooperationModel(
      IRepositoryManager repositoryManager) {
    return new ExpandCommissionCooperationModel(repositoryManager);
  }
}
