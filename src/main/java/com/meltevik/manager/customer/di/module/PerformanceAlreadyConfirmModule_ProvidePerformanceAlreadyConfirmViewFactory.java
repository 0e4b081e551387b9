/*
 * Supplies PerformanceAlreadyConfirmContract.View by calling providePerformanceAlreadyConfirmView
 * on the stored module, passing through provideInstance and the static proxy. The factory needs
 * only the module and keeps no result, so it asks the module again on each get().
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceAlreadyConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmViewFactory implements Factory<PerformanceAlreadyConfirmContract.View> {
  private final PerformanceAlreadyConfirmModule module;

  public PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmViewFactory(
      PerformanceAlreadyConfirmModule module) {
    this.module = module;
  }

  @Override
  public PerformanceAlreadyConfirmContract.View get() {
    return provideInstance(module);
  }

  public static PerformanceAlreadyConfirmContract.View provideInstance(
      PerformanceAlreadyConfirmModule module) {
    return proxyProvidePerformanceAlreadyConfirmView(module);
  }

  public static PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmViewFactory create(
      PerformanceAlreadyConfirmModule module) {
    return new PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmViewFactory(module);
  }

  public static PerformanceAlreadyConfirmContract.View proxyProvidePerformanceAlreadyConfirmView(
      PerformanceAlreadyConfirmModule instance) {
    // A null view from the module becomes a NullPointerException with this message rather than
    // reaching the object being injected.
    return Preconditions.checkNotNull(instance.providePerformanceAlreadyConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
