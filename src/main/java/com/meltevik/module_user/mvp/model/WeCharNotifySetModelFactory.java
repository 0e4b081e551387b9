/*
 * Creates WeCharNotifySetModel in two steps: constructor injection of the repository manager, then
 * field injection of Gson and the Application through WeCharNotifySetModelMembersInjector. Its
 * Provider type fits the modelProvider of WeCharNotifyContractProvider, which maps the model onto
 * MessageInfoContract.Model. Each get() builds a fresh instance from the stored providers.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeCharNotifySetModelFactory implements Factory<WeCharNotifySetModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * The Gson and Application providers are read only after construction, so the model's
   * constructor runs without them.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeCharNotifySetModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeCharNotifySetModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WeCharNotifySetModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    WeCharNotifySetModel instance = new WeCharNotifySetModel(repositoryManagerProvider.get());
    WeCharNotifySetModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is assigned last, after Gson; the returned instance has all three dependencies
    // in place.
    WeCharNotifySetModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeCharNotifySetModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeCharNotifySetModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
