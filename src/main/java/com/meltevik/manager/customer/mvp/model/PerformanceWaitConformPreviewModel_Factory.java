/*
 * Builds PerformanceWaitConformPreviewModel objects for Dagger. Each model is constructed with an
 * IRepositoryManager, and then its Gson and Application fields are filled through the static
 * setters of PerformanceWaitConformPreviewModel_MembersInjector. get delegates to provideInstance,
 * which reads all three providers on each call, so every request yields a new model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceWaitConformPreviewModel_Factory implements Factory<PerformanceWaitConformPreviewModel> {
   private final Provider<IRepositoryManager> repositoryManagerProvider;

   private final Provider<Gson> mGsonProvider;

   private final Provider<Application> mApplicationProvider;

   public PerformanceWaitConformPreviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                                     Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
   }

   @Override
   public PerformanceWaitConformPreviewModel get() {
      return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   public static PerformanceWaitConformPreviewModel provideInstance(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      // Construction must come first because the field setters need an existing instance. The
      // providers are read in the order repository manager, Gson, Application.
      PerformanceWaitConformPreviewModel instance = new PerformanceWaitConformPreviewModel(repositoryManagerProvider.get());
      PerformanceWaitConformPreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      PerformanceWaitConformPreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      // The model is returned only after both fields are set, so callers of get never receive it
      // half filled.
      return instance;
   }

   public static PerformanceWaitConformPreviewModel_Factory create(
       Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
       Provider<Application> mApplicationProvider) {
      return new PerformanceWaitConformPreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
   }

   /**
    * Skips field injection entirely, so mGson and mApplication keep whatever the constructor
    * leaves. A caller using this path must call the injector's static setters itself if it needs
    * them.
    */
   public static PerformanceWaitConformPreviewModel newPerformanceWaitConformPreviewModel(
       IRepositoryManager repositoryManager) {
      return new PerformanceWaitConformPreviewModel(repositoryManager);
   }
}
