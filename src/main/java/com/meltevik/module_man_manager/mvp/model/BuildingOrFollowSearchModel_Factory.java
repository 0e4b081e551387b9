/*
 * Builds BuildingOrFollowSearchModel instances. get forwards the stored providers to
 * provideInstance, which constructs the model from an IRepositoryManager. It then fills the Gson
 * and Application fields through BuildingOrFollowSearchModel_MembersInjector's static setters. The
 * constructor and create only hold the providers, so each get requests the repository manager,
 * then Gson, then Application, in that order.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingOrFollowSearchModel_Factory implements Factory<BuildingOrFollowSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildingOrFollowSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuildingOrFollowSearchModel get() {
    // Every call produces a new BuildingOrFollowSearchModel; no instance is kept between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuildingOrFollowSearchModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Because fields are set only after construction, logic in the model's constructor sees
    // neither the injected Gson nor the injected Application.
    BuildingOrFollowSearchModel instance = new BuildingOrFollowSearchModel(repositoryManagerProvider.get());
    BuildingOrFollowSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // If the Application provider throws here, the model is already built and holds Gson, but it
    // is never returned.
    BuildingOrFollowSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuildingOrFollowSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildingOrFollowSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built only from the given repository manager; the field injections done by
   * provideInstance are skipped.
   */
  public static BuildingOrFollowSearchModel newBuildingOrFollowSearchModel(
      IRepositoryManager repositoryManager) {
    return new BuildingOrFollowSearchModel(repositoryManager);
  }
}
