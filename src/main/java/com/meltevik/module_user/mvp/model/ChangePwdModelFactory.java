/*
 * Creates ChangePwdModel by constructor-injecting the repository manager and then assigning Gson
 * and the Application through ChangePwdModelMembersInjector. get() delegates to the static
 * provideInstance with the stored providers, and create builds the factory. A fresh ChangePwdModel
 * comes out of every call.
 */
package com.meltevik.module_user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePwdModelFactory implements Factory<ChangePwdModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * Read only after the ChangePwdModel constructor has run, together with mApplicationProvider.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePwdModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePwdModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChangePwdModel provideInstance(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Injection runs in this order: constructor first, Gson second, Application third. Code in the
    // ChangePwdModel constructor cannot count on either field yet.
    ChangePwdModel instance = new ChangePwdModel(repositoryManagerProvider.get());
    ChangePwdModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangePwdModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangePwdModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangePwdModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
