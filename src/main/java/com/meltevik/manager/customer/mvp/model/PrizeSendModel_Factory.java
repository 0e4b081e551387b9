/*
 * Provides PrizeSendModel instances. provideInstance takes one value from each of three providers,
 * constructs the model with the repository manager, and then passes Gson and Application to the
 * static setters of PrizeSendModel_MembersInjector. get and create simply wrap this logic around a
 * stored set of providers.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrizeSendModel_Factory implements Factory<PrizeSendModel> {
   private final Provider<IRepositoryManager> repositoryManagerProvider;

   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PrizeSendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   @Override
   public PrizeSendModel get() {
      // Returns a new model on each call; any sharing of objects must come from how the providers
      // themselves are bound.
      return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   public static PrizeSendModel provideInstance(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      PrizeSendModel instance = new PrizeSendModel(repositoryManagerProvider.get());
      PrizeSendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      PrizeSendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      // By this point both injected fields hold the provider values, so callers receive a complete
      // model.
      return instance;
   }

   public static PrizeSendModel_Factory create(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new PrizeSendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   /**
    * Constructs the model without field injection, so its Gson and Application fields stay as the
    * constructor leaves them.
    */
   public static PrizeSendModel newPrizeSendModel(IRepositoryManager repositoryManager) {
      return new PrizeSendModel(repositoryManager);
   }
}
