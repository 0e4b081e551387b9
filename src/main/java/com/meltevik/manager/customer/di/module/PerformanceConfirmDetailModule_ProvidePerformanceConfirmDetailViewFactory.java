/*
 * Supplies PerformanceConfirmDetailContract.View from the stored PerformanceConfirmDetailModule.
 * get() and provideInstance both lead to proxyProvidePerformanceConfirmDetailView, which calls
 * providePerformanceConfirmDetailView and rejects null. The static create and proxy methods take
 * only the module, so callers can build the factory or read the view without the constructor.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceConfirmDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailViewFactory implements Factory<PerformanceConfirmDetailContract.View> {
  private final PerformanceConfirmDetailModule module;

  public PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailViewFactory(
      PerformanceConfirmDetailModule module) {
    this.module = module;
  }

  @Override
  public PerformanceConfirmDetailContract.View get() {
    return provideInstance(module);
  }

  public static PerformanceConfirmDetailContract.View provideInstance(
      PerformanceConfirmDetailModule module) {
    return proxyProvidePerformanceConfirmDetailView(module);
  }

  public static PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailViewFactory create(
      PerformanceConfirmDetailModule module) {
    return new PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailViewFactory(module);
  }

  public static PerformanceConfirmDetailContract.View proxyProvidePerformanceConfirmDetailView(
      PerformanceConfirmDetailModule instance) {
    // A null return throws NullPointerException with this message; a non-null view is returned as
    // is.
    return Preconditions.checkNotNull(instance.providePerformanceConfirmDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
