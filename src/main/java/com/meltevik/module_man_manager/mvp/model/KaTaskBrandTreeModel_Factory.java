/*
 * Builds a KaTaskBrandTreeModel with all three dependencies in place. The repository manager goes
 * through the constructor, then Gson and Application are written into fields by the static setters
 * of KaTaskBrandTreeModel_MembersInjector. get hands the stored providers to provideInstance,
 * create wraps providers into a factory, and newKaTaskBrandTreeModel builds a model from the
 * constructor alone, without providers.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KaTaskBrandTreeModel_Factory implements Factory<KaTaskBrandTreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public KaTaskBrandTreeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public KaTaskBrandTreeModel get() {
    // Nothing is cached here, so every call returns a separate model and reads each provider once
    // more.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static KaTaskBrandTreeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the setters need an object to write into; Gson is then
    // set before Application.
    KaTaskBrandTreeModel instance = new KaTaskBrandTreeModel(repositoryManagerProvider.get());
    KaTaskBrandTreeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    KaTaskBrandTreeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static KaTaskBrandTreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new KaTaskBrandTreeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static KaTaskBrandTreeModel newKaTaskBrandTreeModel(IRepositoryManager repositoryManager) {
    return new KaTaskBrandTreeModel(repositoryManager);
  }
}
