/*
 * Produces a new LoginModel on each get() call. The repository manager goes to the constructor,
 * after which LoginModelMembersInjector fills mGson and mApplication. The providers are captured
 * once in the constructor and passed to the static provideInstance, which both create-built
 * factories and direct callers can use.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The providers are asked in a fixed order: repository manager, then Gson, then Application. A
    // failure in an earlier one stops construction before the later providers are touched.
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    LoginModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
