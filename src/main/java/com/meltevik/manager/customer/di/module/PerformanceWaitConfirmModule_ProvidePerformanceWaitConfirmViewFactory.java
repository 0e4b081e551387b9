/*
 * Supplies PerformanceWaitConfirmContract.View by calling providePerformanceWaitConfirmView on the
 * stored module, through provideInstance and the static proxy. Only the module is needed, and no
 * result is kept, so each get() asks the module again.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceWaitConfirmModule_ProvidePerformanceWaitConfirmViewFactory implements Factory<PerformanceWaitConfirmContract.View> {
  private final PerformanceWaitConfirmModule module;

  public PerformanceWaitConfirmModule_ProvidePerformanceWaitConfirmViewFactory(
      PerformanceWaitConfirmModule module) {
    this.module = module;
  }

  @Override
  public PerformanceWaitConfirmContract.View get() {
    return provideInstance(module);
  }

  public static PerformanceWaitConfirmContract.View provideInstance(
      PerformanceWaitConfirmModule module) {
    return proxyProvidePerformanceWaitConfirmView(module);
  }

  public static PerformanceWaitConfirmModule_ProvidePerformanceWaitConfirmViewFactory create(
      PerformanceWaitConfirmModule module) {
    return new PerformanceWaitConfirmModule_ProvidePerformanceWaitConfirmViewFactory(module);
  }

  public static PerformanceWaitConfirmContract.View proxyProvidePerformanceWaitConfirmView(
      PerformanceWaitConfirmModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null;
    // otherwise the view passes through unchanged.
    return Preconditions.checkNotNull(instance.providePerformanceWaitConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
