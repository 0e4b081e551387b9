/*
 * Builds SendVisitModel objects. get() passes the stored providers to provideInstance, which
 * constructs the model with a repository manager and then fills its Gson and Application fields
 * through SendVisitModel_MembersInjector. The providers are only stored when the factory is made
 * and are read on each get(), so every call returns a new model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendVisitModel_Factory implements Factory<SendVisitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendVisitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendVisitModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SendVisitModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes before field injection, so the model's constructor cannot yet see the
    // injected mGson or mApplication.
    SendVisitModel instance = new SendVisitModel(repositoryManagerProvider.get());
    SendVisitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendVisitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SendVisitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendVisitModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets neither mGson nor mApplication. They stay as the constructor leaves them unless they are
   * injected afterwards, for example through the members injector.
   */
  public static SendVisitModel newSendVisitModel(IRepositoryManager repositoryManager) {
    return new SendVisitModel(repositoryManager);
  }
}
