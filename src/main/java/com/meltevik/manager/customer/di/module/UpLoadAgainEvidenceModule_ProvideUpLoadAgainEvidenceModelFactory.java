/*
 * Supplies UpLoadAgainEvidenceContract.Model: get() hands the stored module and modelProvider to
 * provideInstance, which takes an UpLoadAgainEvidenceModel from the provider and passes it to the
 * module's provideUpLoadAgainEvidenceModel. The module's result is returned only if it is not
 * null; otherwise a NullPointerException is thrown. No value is cached, so each get() repeats both
 * calls.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.UpLoadAgainEvidenceContract;
import com.meltevik.manager.customer.mvp.model.UpLoadAgainEvidenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpLoadAgainEvidenceModule_ProvideUpLoadAgainEvidenceModelFactory implements Factory<UpLoadAgainEvidenceContract.Model> {
  private final UpLoadAgainEvidenceModule module;

  /**
   * Source of the model argument; called once per get().
   */
  private final Provider<UpLoadAgainEvidenceModel> modelProvider;

  public UpLoadAgainEvidenceModule_ProvideUpLoadAgainEvidenceModelFactory(
      UpLoadAgainEvidenceModule module, Provider<UpLoadAgainEvidenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpLoadAgainEvidenceContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static UpLoadAgainEvidenceContract.Model provideInstance(
      UpLoadAgainEvidenceModule module, Provider<UpLoadAgainEvidenceModel> modelProvider) {
    // The model is obtained before the module method is invoked.
    return proxyProvideUpLoadAgainEvidenceModel(module, modelProvider.get());
  }

  public static UpLoadAgainEvidenceModule_ProvideUpLoadAgainEvidenceModelFactory create(
      UpLoadAgainEvidenceModule module, Provider<UpLoadAgainEvidenceModel> modelProvider) {
    return new UpLoadAgainEvidenceModule_ProvideUpLoadAgainEvidenceModelFactory(module, modelProvider);
  }

  public static UpLoadAgainEvidenceContract.Model proxyProvideUpLoadAgainEvidenceModel(
      UpLoadAgainEvidenceModule instance, UpLoadAgainEvidenceModel model) {
    // The message names the rule being enforced: a non-@Nullable provide method must not return
    // null.
    return Preconditions.checkNotNull(instance.provideUpLoadAgainEvidenceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
