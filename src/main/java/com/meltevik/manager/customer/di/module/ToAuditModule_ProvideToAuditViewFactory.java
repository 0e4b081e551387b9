/*
 * Supplies ToAuditContract.View by calling the module's no-argument provideToAuditView through
 * provideInstance and rejecting a null result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ToAuditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToAuditModule_ProvideToAuditViewFactory implements Factory<ToAuditContract.View> {
  private final ToAuditModule module;

  public ToAuditModule_ProvideToAuditViewFactory(ToAuditModule module) {
    this.module = module;
  }

  @Override
  public ToAuditContract.View get() {
    // Takes the same path as the static provideInstance, so both follow the same steps for the
    // same module.
    return provideInstance(module);
  }

  public static ToAuditContract.View provideInstance(ToAuditModule module) {
    return proxyProvideToAuditView(module);
  }

  public static ToAuditModule_ProvideToAuditViewFactory create(ToAuditModule module) {
    return new ToAuditModule_ProvideToAuditViewFactory(module);
  }

  public static ToAuditContract.View proxyProvideToAuditView(ToAuditModule instance) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideToAuditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
