/*
 * Each get() builds a new model and then assigns mGson and then mApplication through
 * AgencyBusinessDetailModel_MembersInjector's static setters. newAgencyBusinessDetailModel runs
 * only the constructor and leaves both fields unassigned.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a wired AgencyBusinessDetailModel on each get(): constructor first, then mGson and mApplication.
 */
public final class AgencyBusinessDetailModel_Factory implements Factory<AgencyBusinessDetailModel> {
  /**
   * Supplies the single constructor argument; the other two providers feed field assignments.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyBusinessDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgencyBusinessDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgencyBusinessDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The fields are filled only after the constructor returns, so the constructor body cannot
    // rely on mGson or mApplication having been set by this factory.
    AgencyBusinessDetailModel instance = new AgencyBusinessDetailModel(repositoryManagerProvider.get());
    AgencyBusinessDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgencyBusinessDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // By this point all three dependencies have been resolved once each, in the order manager,
    // Gson, Application.
    return instance;
  }

  public static AgencyBusinessDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgencyBusinessDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgencyBusinessDetailModel newAgencyBusinessDetailModel(IRepositoryManager repositoryManager) {
    // Callers of this method must set mGson and mApplication themselves, for example with
    // AgencyBusinessDetailModel_MembersInjector.
    return new AgencyBusinessDetailModel(repositoryManager);
  }
}
