/*
 * Builds BindWeChatModel in two phases: constructor injection with the repository manager, then
 * field injection of Gson and the Application through BindWeChatModelMembersInjector. The three
 * providers are stored at construction, and each is read once per get() call. Every get()
 * therefore yields a new BindWeChatModel, while the injected dependencies follow their own
 * providers' scoping.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindWeChatModelFactory implements Factory<BindWeChatModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindWeChatModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindWeChatModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindWeChatModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Fields are set only after the constructor returns, so BindWeChatModel's constructor cannot
    // rely on mGson or mApplication being injected yet.
    BindWeChatModel instance = new BindWeChatModel(repositoryManagerProvider.get());
    BindWeChatModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    BindWeChatModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindWeChatModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindWeChatModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
