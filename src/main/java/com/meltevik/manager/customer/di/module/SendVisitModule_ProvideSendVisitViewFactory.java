/*
 * Supplies SendVisitContract.View by calling the module's no-argument provideSendVisitView through
 * provideInstance and refusing a null result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.SendVisitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendVisitModule_ProvideSendVisitViewFactory implements Factory<SendVisitContract.View> {
  private final SendVisitModule module;

  public SendVisitModule_ProvideSendVisitViewFactory(SendVisitModule module) {
    this.module = module;
  }

  @Override
  public SendVisitContract.View get() {
    // Delegates to the static path, so instance callers and static callers follow the same steps.
    return provideInstance(module);
  }

  public static SendVisitContract.View provideInstance(SendVisitModule module) {
    return proxyProvideSendVisitView(module);
  }

  public static SendVisitModule_ProvideSendVisitViewFactory create(SendVisitModule module) {
    return new SendVisitModule_ProvideSendVisitViewFactory(module);
  }

  public static SendVisitContract.View proxyProvideSendVisitView(SendVisitModule instance) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideSendVisitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
