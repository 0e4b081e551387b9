/*
 * Supplies OutsideSigningModel instances, with the repository manager passed to the constructor
 * and Gson plus Application assigned to fields right after, through
 * OutsideSigningModel_MembersInjector. The instance methods only hold and forward providers. The
 * static provideInstance does the work and can be called without a factory object.
 * newOutsideSigningModel takes a ready repository manager and does no field injection.
 */
package com.meltevik.module_man_manager.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutsideSigningModel_Factory implements Factory<OutsideSigningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OutsideSigningModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OutsideSigningModel get() {
    // There is no caching: two calls give two distinct models, each built from new provider reads.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OutsideSigningModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A value returned by mGsonProvider or mApplicationProvider is stored unchecked, so a null one
    // leaves that field null.
    OutsideSigningModel instance = new OutsideSigningModel(repositoryManagerProvider.get());
    OutsideSigningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OutsideSigningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OutsideSigningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OutsideSigningModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OutsideSigningModel newOutsideSigningModel(IRepositoryManager repositoryManager) {
    return new OutsideSigningModel(repositoryManager);
  }
}
