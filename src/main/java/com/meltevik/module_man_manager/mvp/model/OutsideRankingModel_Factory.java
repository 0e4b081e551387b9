/*
 * Turns three providers into a ready OutsideRankingModel: it constructs the model with the
 * repository manager, then assigns Gson and Application through the static setters of
 * OutsideRankingModel_MembersInjector. create stores the providers in a new factory, get repeats
 * provideInstance with them on every call, and newOutsideRankingModel constructs a model without
 * touching the two fields.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutsideRankingModel_Factory implements Factory<OutsideRankingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutsideRankingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OutsideRankingModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OutsideRankingModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection needs the constructed object, so the two setters must follow construction;
    // Gson goes in first, then Application, each from a fresh provider read.
    OutsideRankingModel instance = new OutsideRankingModel(repositoryManagerProvider.get());
    OutsideRankingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OutsideRankingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Providers are stored as given and only read later in get, so a failing provider shows up at
   * get time, not here.
   */
  public static OutsideRankingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutsideRankingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OutsideRankingModel newOutsideRankingModel(IRepositoryManager repositoryManager) {
    return new OutsideRankingModel(repositoryManager);
  }
}
