/*
 * Supplies the OutsideRankingContract.Model binding by having an OutsideRankingModule convert an
 * OutsideRankingModel into the contract type, through the module method named
 * provideExpandCommissionOutsideRankingModel. get() forwards to the static provideInstance, which
 * asks the model provider for an instance on each call and passes it to the proxy method. That
 * method calls the module and rejects a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.OutsideRankingContract;
import com.meltevik.module_man_manager.mvp.model.OutsideRankingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutsideRankingModule_ProvideExpandCommissionOutsideRankingModelFactory implements Factory<OutsideRankingContract.Model> {
  private final OutsideRankingModule module;

  private final Provider<OutsideRankingModel> modelProvider;

  public OutsideRankingModule_ProvideExpandCommissionOutsideRankingModelFactory(
      OutsideRankingModule module, Provider<OutsideRankingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutsideRankingContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OutsideRankingContract.Model provideInstance(
      OutsideRankingModule module, Provider<OutsideRankingModel> modelProvider) {
    // The model is resolved here at call time, not in the constructor, so each get() asks the
    // provider again.
    return proxyProvideExpandCommissionOutsideRankingModel(module, modelProvider.get());
  }

  public static OutsideRankingModule_ProvideExpandCommissionOutsideRankingModelFactory create(
      OutsideRankingModule module, Provider<OutsideRankingModel> modelProvider) {
    return new OutsideRankingModule_ProvideExpandCommissionOutsideRankingModelFactory(module, modelProvider);
  }

  public static OutsideRankingContract.Model proxyProvideExpandCommissionOutsideRankingModel(
      OutsideRankingModule instance, OutsideRankingModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideExpandCommissionOutsideRankingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
