/*
 * Supplies SubscriptionDateModifyContract.View by calling the module's no-argument
 * provideSubscriptionDateModifyView from get(), through the static provideInstance and proxy
 * methods, and rejecting a null result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.SubscriptionDateModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionDateModifyModule_ProvideSubscriptionDateModifyViewFactory implements Factory<SubscriptionDateModifyContract.View> {
  /**
   * The only state; every get() calls into this same module object.
   */
  private final SubscriptionDateModifyModule module;

  public SubscriptionDateModifyModule_ProvideSubscriptionDateModifyViewFactory(
      SubscriptionDateModifyModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionDateModifyContract.View get() {
    return provideInstance(module);
  }

  public static SubscriptionDateModifyContract.View provideInstance(
      SubscriptionDateModifyModule module) {
    return proxyProvideSubscriptionDateModifyView(module);
  }

  /**
   * Static equivalent of the constructor; the module is stored as given.
   */
  public static SubscriptionDateModifyModule_ProvideSubscriptionDateModifyViewFactory create(
      SubscriptionDateModifyModule module) {
    return new SubscriptionDateModifyModule_ProvideSubscriptionDateModifyViewFactory(module);
  }

  public static SubscriptionDateModifyContract.View proxyProvideSubscriptionDateModifyView(
      SubscriptionDateModifyModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSubscriptionDateModifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
