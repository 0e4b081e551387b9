/*
 * Builds BusinessClosedModel objects for injection: get hands the three stored providers to
 * provideInstance, which constructs the model around a repository manager and then sets its Gson
 * and Application fields through the static setters of BusinessClosedModel_MembersInjector. The
 * constructor has to run first, because both field writes need the finished instance. Each get
 * call makes a new model and asks every provider again, so this class caches nothing.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessClosedModel_Factory implements Factory<BusinessClosedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessClosedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider,
                                     Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessClosedModel get() {
    // Keeps no state beyond the providers; all building is done by the static method.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  public static BusinessClosedModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> mGsonProvider,
                                                            Provider<Application> mApplicationProvider) {
    // Providers are read in a fixed order: repository manager, then Gson, then Application.
    BusinessClosedModel instance = new BusinessClosedModel(repositoryManagerProvider.get());
    BusinessClosedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessClosedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
  
  public static BusinessClosedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> mGsonProvider,
                                                   Provider<Application> mApplicationProvider) {
    return new BusinessClosedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Uses only the constructor, so mGson and mApplication are not set by this method and must be
   * injected separately.
   */
  public static BusinessClosedModel newBusinessClosedModel( IRepositoryManager repositoryManager) {
    return new BusinessClosedModel(repositoryManager);
  }
}
