/*
 * Creates UpdateCustomerTypeModel objects. The constructor takes the repository manager, and the
 * Gson and Application fields are then written by UpdateCustomerTypeModel_MembersInjector. The
 * three providers are captured by create or the constructor and only consulted when get() runs, so
 * each get() queries them again and returns a distinct model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomerTypeModel_Factory implements Factory<UpdateCustomerTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateCustomerTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateCustomerTypeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UpdateCustomerTypeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before injectMGson and injectMApplication can write into it, so
    // neither field is injected yet inside the constructor.
    UpdateCustomerTypeModel instance = new UpdateCustomerTypeModel(repositoryManagerProvider.get());
    UpdateCustomerTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateCustomerTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateCustomerTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateCustomerTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager supplied. Gson and Application have to be
   * injected afterwards if the model uses them.
   */
  public static UpdateCustomerTypeModel newUpdateCustomerTypeModel(
      IRepositoryManager repositoryManager) {
    return new UpdateCustomerTypeModel(repositoryManager);
  }
}
