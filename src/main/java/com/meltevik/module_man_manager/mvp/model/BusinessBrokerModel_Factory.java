/*
 * Builds BusinessBrokerModel objects for injection: get hands the three stored providers to
 * provideInstance, which constructs the model around a repository manager and then sets its Gson
 * and Application fields through the static setters of BusinessBrokerModel_MembersInjector. The
 * constructor has to run first, because both field writes need the finished instance. Each get
 * call makes a new model and asks every provider again, so this class caches nothing.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessBrokerModel_Factory implements Factory<BusinessBrokerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessBrokerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider,
                                     Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessBrokerModel get() {
    // Keeps no state beyond the providers; all building is done by the static method.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  public static BusinessBrokerModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> mGsonProvider,
                                                            Provider<Application> mApplicationProvider) {
    // Providers are read in a fixed order: repository manager, then Gson, then Application.
    BusinessBrokerModel instance = new BusinessBrokerModel(repositoryManagerProvider.get());
    BusinessBrokerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusinessBrokerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
  
  public static BusinessBrokerModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> mGsonProvider,
                                                   Provider<Application> mApplicationProvider) {
    return new BusinessBrokerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Uses only the constructor, so mGson and mApplication are not set by this method and must be
   * injected separately.
   */
  public static BusinessBrokerModel newBusinessBrokerModel( IRepositoryManager repositoryManager) {
    return new BusinessBrokerModel(repositoryManager);
  }
}
