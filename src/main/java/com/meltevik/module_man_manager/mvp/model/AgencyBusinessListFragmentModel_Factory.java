/*
 * Each get() builds a new AgencyBusinessListFragmentModel from an IRepositoryManager, then assigns
 * mGson and mApplication through the members injector's static setters. The static
 * newAgencyBusinessListFragmentModel stops after the constructor, so both fields stay unassigned
 * there. All three providers are resolved again on every call.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a wired AgencyBusinessListFragmentModel on each get(): constructor first, then mGson and mApplication.
 */
public final class AgencyBusinessListFragmentModel_Factory implements Factory<AgencyBusinessListFragmentModel> {
  /**
   * Feeds the constructor; the Gson and Application providers feed fields that are set afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgencyBusinessListFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgencyBusinessListFragmentModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgencyBusinessListFragmentModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction happens first, so the constructor cannot depend on mGson or mApplication being
    // assigned by this factory.
    AgencyBusinessListFragmentModel instance = new AgencyBusinessListFragmentModel(repositoryManagerProvider.get());
    AgencyBusinessListFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // mApplication is assigned last; a failure in the Gson provider means this line never runs.
    AgencyBusinessListFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgencyBusinessListFragmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgencyBusinessListFragmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AgencyBusinessListFragmentModel newAgencyBusinessListFragmentModel(IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication were not set here; a caller must inject them
    // before use.
    return new AgencyBusinessListFragmentModel(repositoryManager);
  }
}
