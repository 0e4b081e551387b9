/*
 * Builds AgencyBusinessModel with an IRepositoryManager in the constructor, then sets mGson and
 * mApplication through AgencyBusinessModel_MembersInjector. get() repeats all three steps and
 * returns a new instance each time. newAgencyBusinessModel skips the field assignments.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a wired AgencyBusinessModel on each get(): constructor first, then mGson and mApplication.
 */
public final class AgencyBusinessModel_Factory implements Factory<AgencyBusinessModel> {
  /**
   * The constructor's only argument; the other two providers supply fields set after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyBusinessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgencyBusinessModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgencyBusinessModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The fields are not yet assigned when the constructor runs, so it cannot use them.
    AgencyBusinessModel instance = new AgencyBusinessModel(repositoryManagerProvider.get());
    AgencyBusinessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Reached only if the Gson provider succeeded; otherwise the half-wired model is never
    // returned.
    AgencyBusinessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgencyBusinessModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgencyBusinessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgencyBusinessModel newAgencyBusinessModel(IRepositoryManager repositoryManager) {
    // Leaves mGson and mApplication unassigned by this code.
    return new AgencyBusinessModel(repositoryManager);
  }
}
