/*
 * Returns the SingleSelectSearchContract.View that a SingleSelectSearchModule exposes, with no
 * other dependencies needed. Every get() goes through provideInstance() to the static proxy, which
 * calls the module and null-checks its answer.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.SingleSelectSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleSelectSearchModule_ProvideSingleSelectSearchViewFactory implements Factory<SingleSelectSearchContract.View> {
  private final SingleSelectSearchModule module;

  public SingleSelectSearchModule_ProvideSingleSelectSearchViewFactory(
      SingleSelectSearchModule module) {
    this.module = module;
  }

  @Override
  public SingleSelectSearchContract.View get() {
    return provideInstance(module);
  }

  public static SingleSelectSearchContract.View provideInstance(SingleSelectSearchModule module) {
    return proxyProvideSingleSelectSearchView(module);
  }

  /**
   * Wraps the module in a new factory without checking it. A null module surfaces only as a
   * NullPointerException on the first get().
   */
  public static SingleSelectSearchModule_ProvideSingleSelectSearchViewFactory create(
      SingleSelectSearchModule module) {
    return new SingleSelectSearchModule_ProvideSingleSelectSearchViewFactory(module);
  }

  public static SingleSelectSearchContract.View proxyProvideSingleSelectSearchView(
      SingleSelectSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideSingleSelectSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
