/*
 * Supplies the Model contract for the expand commissioner ranking screen as a Dagger Factory. get
 * delegates to provideInstance, which first obtains an ExpandCommissionerRankingModel from
 * modelProvider. It then passes that model through the proxy method to the module's provide
 * method, whose result must be non-null. No instance is kept between calls.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.ExpandCommissionerRankingContract;
import com.meltevik.module_performance.mvp.model.ExpandCommissionerRankingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpandCommissionerRankingModule_ProvideExpandCommissionerRankingModel$module_performance_releaseFactory implements Factory<ExpandCommissionerRankingContract.Model> {
  /**
   * Held for the factory's life and consulted on every get; the factory never replaces it.
   */
  private final ExpandCommissionerRankingModule module;

  private final Provider<ExpandCommissionerRankingModel> modelProvider;

  public ExpandCommissionerRankingModule_ProvideExpandCommissionerRankingModel$module_performance_releaseFactory(
      ExpandCommissionerRankingModule module,
      Provider<ExpandCommissionerRankingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpandCommissionerRankingContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ExpandCommissionerRankingContract.Model provideInstance(ExpandCommissionerRankingModule module,
      Provider<ExpandCommissionerRankingModel> modelProvider) {
    return proxyProvideExpandCommissionerRankingModel$module_performance_release(module, modelProvider.get());
  }

  /**
   * Static creation path that only stores both arguments and resolves neither of them until get is
   * called.
   */
  public static ExpandCommissionerRankingModule_ProvideExpandCommissionerRankingModel$module_performance_releaseFactory create(
      ExpandCommissionerRankingModule module,
      Provider<ExpandCommissionerRankingModel> modelProvider) {
    return new ExpandCommissionerRankingModule_ProvideExpandCommissionerRankingModel$module_performance_releaseFactory(module, modelProvider);
  }

  public static ExpandCommissionerRankingContract.Model proxyProvideExpandCommissionerRankingModel$module_performance_release(
      ExpandCommissionerRankingModule instance, ExpandCommissionerRankingModel model) {
    // Wrapping the module call in checkNotNull turns a null return into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideExpandCommissionerRankingModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
