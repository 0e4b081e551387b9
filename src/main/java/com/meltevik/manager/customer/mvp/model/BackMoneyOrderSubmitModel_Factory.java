/*
 * Builds BackMoneyOrderSubmitModel objects. The IRepositoryManager from its provider goes to the
 * constructor, and then the Gson and Application values are set through
 * BackMoneyOrderSubmitModel_MembersInjector's static setters. get() just forwards the three stored
 * providers to provideInstance, so each call yields a new model with freshly resolved
 * dependencies.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackMoneyOrderSubmitModel_Factory
    implements Factory<BackMoneyOrderSubmitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BackMoneyOrderSubmitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BackMoneyOrderSubmitModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BackMoneyOrderSubmitModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructed first so the two setters below have an object to write into; the repository
    // manager is its only constructor argument.
    BackMoneyOrderSubmitModel instance =
        new BackMoneyOrderSubmitModel(repositoryManagerProvider.get());
    BackMoneyOrderSubmitModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once this runs, the model is complete and is returned as it is, with no further setup.
    BackMoneyOrderSubmitModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them; they are resolved on each get().
   */
  public static BackMoneyOrderSubmitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BackMoneyOrderSubmitModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from its repository manager only; mGson and mApplication are not set here and
   * need BackMoneyOrderSubmitModel_MembersInjector.
   */
  public static BackMoneyOrderSubmitModel newBackMoneyOrderSubmitModel(
      IRepositoryManager repositoryManager) {
    return new BackMoneyOrderSubmitModel(repositoryManager);
  }
}
