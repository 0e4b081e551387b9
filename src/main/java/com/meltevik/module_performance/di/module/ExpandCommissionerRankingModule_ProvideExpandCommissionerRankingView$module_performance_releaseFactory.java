/*
 * Supplies the View contract for the expand commissioner ranking screen as a Dagger Factory. get
 * forwards the stored module to provideInstance and then to the proxy method, which calls the
 * module's view provide method with no arguments and rejects null.
 */
package com.meltevik.module_performance.di.module;

import com.meltevik.module_performance.mvp.contract.ExpandCommissionerRankingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpandCommissionerRankingModule_ProvideExpandCommissionerRankingView$module_performance_releaseFactory implements Factory<ExpandCommissionerRankingContract.View> {
  private final ExpandCommissionerRankingModule module;

  public ExpandCommissionerRankingModule_ProvideExpandCommissionerRankingView$module_performance_releaseFactory(
      ExpandCommissionerRankingModule module) {
    this.module = module;
  }

  @Override
  public ExpandCommissionerRankingContract.View get() {
    return provideInstance(module);
  }

  /**
   * Static, so a caller holding only the module can get the view without building a factory.
   */
  public static ExpandCommissionerRankingContract.View provideInstance(ExpandCommissionerRankingModule module) {
    return proxyProvideExpandCommissionerRankingView$module_performance_release(module);
  }

  public static ExpandCommissionerRankingModule_ProvideExpandCommissionerRankingView$module_performance_releaseFactory create(
      ExpandCommissionerRankingModule module) {
    return new ExpandCommissionerRankingModule_ProvideExpandCommissionerRankingView$module_performance_releaseFactory(module);
  }

  public static ExpandCommissionerRankingContract.View proxyProvideExpandCommissionerRankingView$module_performance_release(
      ExpandCommissionerRankingModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideExpandCommissionerRankingView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
