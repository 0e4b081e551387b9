/*
 * Produces KaTreeSelectCityModel instances from three providers. The repository manager is passed
 * to the constructor, and the Gson and Application values are then assigned through the static
 * setters of KaTreeSelectCityModel_MembersInjector. get forwards the stored providers to
 * provideInstance, create is the factory entry point, and newKaTreeSelectCityModel constructs a
 * model from a plain repository manager.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KaTreeSelectCityModel_Factory implements Factory<KaTreeSelectCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KaTreeSelectCityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KaTreeSelectCityModel get() {
    // Each call builds a fresh model; no instance is kept between calls.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static KaTreeSelectCityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    KaTreeSelectCityModel instance = new KaTreeSelectCityModel(repositoryManagerProvider.get());
    KaTreeSelectCityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KaTreeSelectCityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static KaTreeSelectCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KaTreeSelectCityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so this path does not inject mGson or mApplication; they must
   * be set elsewhere if the model uses them.
   */
  public static KaTreeSelectCityModel newKaTreeSelectCityModel(IRepositoryManager repositoryManager) {
    return new KaTreeSelectCityModel(repositoryManager);
  }
}
