/*
 * Supplies the OutsideRankingContract.View binding straight from an OutsideRankingModule, through
 * its provideExpandCommissionOutsideRankingView method, with no other dependencies. get() forwards
 * through provideInstance to the static proxy method, which calls the module and checks the result
 * for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.OutsideRankingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutsideRankingModule_ProvideExpandCommissionOutsideRankingViewFactory implements Factory<OutsideRankingContract.View> {
  private final OutsideRankingModule module;

  public OutsideRankingModule_ProvideExpandCommissionOutsideRankingViewFactory(
      OutsideRankingModule module) {
    this.module = module;
  }

  @Override
  public OutsideRankingContract.View get() {
    return provideInstance(module);
  }

  public static OutsideRankingContract.View provideInstance(OutsideRankingModule module) {
    return proxyProvideExpandCommissionOutsideRankingView(module);
  }

  public static OutsideRankingModule_ProvideExpandCommissionOutsideRankingViewFactory create(
      OutsideRankingModule module) {
    return new OutsideRankingModule_ProvideExpandCommissionOutsideRankingViewFactory(module);
  }

  public static OutsideRankingContract.View proxyProvideExpandCommissionOutsideRankingView(
      OutsideRankingModule instance) {
    // A null view from the module fails here with a NullPointerException instead of surfacing
    // later, where the view is used.
    return Preconditions.checkNotNull(
        instance.provideExpandCommissionOutsideRankingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
