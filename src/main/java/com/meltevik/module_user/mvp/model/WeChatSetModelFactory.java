/*
 * Produces WeChatSetModel by passing the repository manager to its constructor and then using
 * WeChatSetModelMembersInjector to fill in Gson and the Application. get() forwards the three
 * stored providers to the static provideInstance, and create constructs the factory from them.
 * Each call returns a newly built WeChatSetModel.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeChatSetModelFactory implements Factory<WeChatSetModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeChatSetModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeChatSetModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WeChatSetModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Construction comes before field injection, so the WeChatSetModel constructor must not depend
    // on mGson or mApplication; those are set only by the time provideInstance returns.
    WeChatSetModel instance = new WeChatSetModel(repositoryManagerProvider.get());
    WeChatSetModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    WeChatSetModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeChatSetModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeChatSetModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
