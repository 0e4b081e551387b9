/*
 * Creates AgencyMapModel instances: the constructor takes an IRepositoryManager, then mGson and
 * mApplication are assigned through AgencyMapModel_MembersInjector's static setters. Every get()
 * resolves the three providers again and returns a new model. newAgencyMapModel runs the
 * constructor alone.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a wired AgencyMapModel on each get(): constructor first, then mGson and mApplication.
 */
public final class AgencyMapModel_Factory implements Factory<AgencyMapModel> {
  /**
   * Used only for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgencyMapModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgencyMapModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction comes before field assignment, so the constructor body cannot use mGson or
    // mApplication.
    AgencyMapModel instance = new AgencyMapModel(repositoryManagerProvider.get());
    AgencyMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // mApplication is assigned last; a throw from the Gson provider prevents this step.
    AgencyMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgencyMapModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgencyMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgencyMapModel newAgencyMapModel(IRepositoryManager repositoryManager) {
    // The returned model has neither field assigned here; the caller must inject them.
    return new AgencyMapModel(repositoryManager);
  }
}
