/*
 * Builds EditHouseTypeModel objects for injection: get gives the three stored providers to
 * provideInstance, which constructs the model around a repository manager and then sets its Gson
 * and Application fields through the static setters of EditHouseTypeModel_MembersInjector. The
 * constructor must run first, because both field writes need the instance. Each get call makes a
 * new model and asks every provider again, so no instance is cached here.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditHouseTypeModel_Factory implements Factory<EditHouseTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditHouseTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditHouseTypeModel get() {
    // Keeps no state beyond the providers; all building is done by the static method.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  public static EditHouseTypeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                           Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
    // Providers are read in a fixed order: repository manager, then Gson, then Application.
    EditHouseTypeModel instance = new EditHouseTypeModel(repositoryManagerProvider.get());
    EditHouseTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditHouseTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
  
  public static EditHouseTypeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
    return new EditHouseTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Uses only the constructor, so mGson and mApplication are not set by this method and must be
   * injected separately.
   */
  public static EditHouseTypeModel newEditHouseTypeModel( IRepositoryManager repositoryManager) {
    return new EditHouseTypeModel(repositoryManager);
  }
}
