/*
 * Supplies the OutsideRankingListContract.View binding straight from an OutsideRankingListModule,
 * with no other dependencies. get() forwards through provideInstance to
 * proxyProvideOutsideRankingListView, which calls the module and checks the result for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.OutsideRankingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutsideRankingListModule_ProvideOutsideRankingListViewFactory implements Factory<OutsideRankingListContract.View> {
  private final OutsideRankingListModule module;

  public OutsideRankingListModule_ProvideOutsideRankingListViewFactory(
      OutsideRankingListModule module) {
    this.module = module;
  }

  @Override
  public OutsideRankingListContract.View get() {
    return provideInstance(module);
  }

  public static OutsideRankingListContract.View provideInstance(OutsideRankingListModule module) {
    return proxyProvideOutsideRankingListView(module);
  }

  public static OutsideRankingListModule_ProvideOutsideRankingListViewFactory create(
      OutsideRankingListModule module) {
    return new OutsideRankingListModule_ProvideOutsideRankingListViewFactory(module);
  }

  public static OutsideRankingListContract.View proxyProvideOutsideRankingListView(
      OutsideRankingListModule instance) {
    // A null view from the module fails here with a NullPointerException rather than later, where
    // the view is used.
    return Preconditions.checkNotNull(
        instance.provideOutsideRankingListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
