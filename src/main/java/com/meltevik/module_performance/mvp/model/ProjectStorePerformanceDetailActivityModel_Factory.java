/*
 * Produces ProjectStorePerformanceDetailActivityModel objects that need three dependencies. get()
 * passes the stored providers to provideInstance, which resolves the repository manager for the
 * constructor and then resolves Gson and the Application and writes them into the new object's
 * fields. Any code in the model's constructor therefore runs before this factory assigns mGson and
 * mApplication.
 */
package com.meltevik.module_performance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProjectStorePerformanceDetailActivityModel on each get(), then fills its mGson and
 * mApplication fields.
 */
public final class ProjectStorePerformanceDetailActivityModel_Factory implements Factory<ProjectStorePerformanceDetailActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Resolved once per get(), right after the constructor call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectStorePerformanceDetailActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectStorePerformanceDetailActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProjectStorePerformanceDetailActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and the fields are set after it.
    ProjectStorePerformanceDetailActivityModel instance = new ProjectStorePerformanceDetailActivityModel(repositoryManagerProvider.get());
    // Assigned directly, so mGson and mApplication must remain non-private and reachable from this
    // package for this code to compile.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static ProjectStorePerformanceDetailActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectStorePerformanceDetailActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor: the object it returns has no Gson or Application set by this
   * method, so a caller must supply them separately.
   */
  public static ProjectStorePerformanceDetailActivityModel newProjectStorePerformanceDetailActivityModel(IRepositoryManager repositoryManager) {
    return new ProjectStorePerformanceDetailActivityModel(repositoryManager);
  }
}
