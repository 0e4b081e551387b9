/*
 * Builds KaTaskBrandTreeEditModel objects for injection: get passes the stored providers to
 * provideInstance, which constructs the model with a repository manager and then sets its Gson and
 * Application fields through static setters on KaTaskBrandTreeEditModel_MembersInjector.
 * Construction must come first, since the field writes need the instance. Every get call creates a
 * fresh model and queries each provider again, so nothing is cached here.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KaTaskBrandTreeEditModel_Factory implements Factory<KaTaskBrandTreeEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KaTaskBrandTreeEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                          Provider<Gson> mGsonProvider,
                                          Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KaTaskBrandTreeEditModel get() {
    // The factory holds only providers; the static method does the building.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  public static KaTaskBrandTreeEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Providers are read in order: repository manager, Gson, then Application.
    KaTaskBrandTreeEditModel instance = new KaTaskBrandTreeEditModel(repositoryManagerProvider.get());
    KaTaskBrandTreeEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KaTaskBrandTreeEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
  
  public static KaTaskBrandTreeEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KaTaskBrandTreeEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Calls the constructor alone, so mGson and mApplication stay unset by this method and need
   * separate injection.
   */
  public static KaTaskBrandTreeEditModel newKaTaskBrandTreeEditModel(
      IRepositoryManager repositoryManager) {
    return new KaTaskBrandTreeEditModel(repositoryManager);
  }
}
