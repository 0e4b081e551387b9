/*
 * Produces UpLoadAgainEvidenceModel objects in two steps: provideInstance constructs the model
 * with the repository manager, then sets its Gson and Application fields through
 * UpLoadAgainEvidenceModel_MembersInjector. get() forwards the three providers stored by the
 * constructor or by create. They are read afresh on every call, so every get() returns a separate
 * model.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpLoadAgainEvidenceModel_Factory implements Factory<UpLoadAgainEvidenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpLoadAgainEvidenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpLoadAgainEvidenceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UpLoadAgainEvidenceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected only after this constructor returns, so the model cannot depend on the
    // injected mGson or mApplication during construction.
    UpLoadAgainEvidenceModel instance =
        new UpLoadAgainEvidenceModel(repositoryManagerProvider.get());
    UpLoadAgainEvidenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpLoadAgainEvidenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpLoadAgainEvidenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpLoadAgainEvidenceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only calls the constructor, so the result lacks its injected Gson and Application
   * until they are set separately.
   */
  public static UpLoadAgainEvidenceModel newUpLoadAgainEvidenceModel(
      IRepositoryManager repositoryManager) {
    return new UpLoadAgainEvidenceModel(repositoryManager);
  }
}
