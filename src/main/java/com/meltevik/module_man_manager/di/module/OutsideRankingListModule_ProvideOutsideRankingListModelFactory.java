/*
 * Supplies the OutsideRankingListContract.Model binding by having an OutsideRankingListModule
 * convert an OutsideRankingListModel into the contract type. get() forwards to the static
 * provideInstance, which asks the model provider for an instance on every call and passes it to
 * proxyProvideOutsideRankingListModel. That method calls the module and refuses a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.OutsideRankingListContract;
import com.meltevik.module_man_manager.mvp.model.OutsideRankingListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutsideRankingListModule_ProvideOutsideRankingListModelFactory implements Factory<OutsideRankingListContract.Model> {
  private final OutsideRankingListModule module;

  private final Provider<OutsideRankingListModel> modelProvider;

  public OutsideRankingListModule_ProvideOutsideRankingListModelFactory(
      OutsideRankingListModule module, Provider<OutsideRankingListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutsideRankingListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OutsideRankingListContract.Model provideInstance(
      OutsideRankingListModule module, Provider<OutsideRankingListModel> modelProvider) {
    // The provider is asked only here, at get() time, so the provider's own scoping decides
    // whether repeated calls share one model.
    return proxyProvideOutsideRankingListModel(module, modelProvider.get());
  }

  public static OutsideRankingListModule_ProvideOutsideRankingListModelFactory create(
      OutsideRankingListModule module, Provider<OutsideRankingListModel> modelProvider) {
    return new OutsideRankingListModule_ProvideOutsideRankingListModelFactory(module, modelProvider);
  }

  public static OutsideRankingListContract.Model proxyProvideOutsideRankingListModel(
      OutsideRankingListModule instance, OutsideRankingListModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideOutsideRankingListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
