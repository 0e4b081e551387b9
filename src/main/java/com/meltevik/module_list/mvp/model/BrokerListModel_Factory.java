/*
 * Builds a new BrokerListModel on each get() in two steps. First the constructor takes the
 * IRepositoryManager from repositoryManagerProvider. Then BrokerListModel_MembersInjector's static
 * setters assign mGson and mApplication from their providers. get() and provideInstance follow
 * this path, while newBrokerListModel only constructs.
 */
package com.meltevik.module_list.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerListModel_Factory implements Factory<BrokerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BrokerListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BrokerListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BrokerListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first because the fields can only be assigned once the object
    // exists; until the next two lines run, this code has not set mGson or mApplication.
    BrokerListModel instance = new BrokerListModel(repositoryManagerProvider.get());
    BrokerListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BrokerListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BrokerListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BrokerListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor and leaves mGson and mApplication unassigned here; a caller needs
   * BrokerListModel_MembersInjector afterwards to set them.
   */
  public static BrokerListModel newBrokerListModel(IRepositoryManager repositoryManager) {
    return new BrokerListModel(repositoryManager);
  }
}
