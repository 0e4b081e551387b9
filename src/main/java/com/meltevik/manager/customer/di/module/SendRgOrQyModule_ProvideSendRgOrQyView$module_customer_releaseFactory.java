/*
 * Supplies SendRgOrQyContract.View: get() delegates to provideInstance and then to the module's
 * provideSendRgOrQyView$module_customer_release, which takes no arguments, and the result must be
 * non-null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.SendRgOrQyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendRgOrQyModule_ProvideSendRgOrQyView$module_customer_releaseFactory implements Factory<SendRgOrQyContract.View> {
  /**
   * The only state; set at construction and used for every get() call.
   */
  private final SendRgOrQyModule module;

  public SendRgOrQyModule_ProvideSendRgOrQyView$module_customer_releaseFactory(SendRgOrQyModule module) {
    this.module = module;
  }

  @Override
  public SendRgOrQyContract.View get() {
    return provideInstance(module);
  }

  public static SendRgOrQyContract.View provideInstance(SendRgOrQyModule module) {
    return proxyProvideSendRgOrQyView$module_customer_release(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static SendRgOrQyModule_ProvideSendRgOrQyView$module_customer_releaseFactory create(SendRgOrQyModule module) {
    return new SendRgOrQyModule_ProvideSendRgOrQyView$module_customer_releaseFactory(module);
  }

  public static SendRgOrQyContract.View proxyProvideSendRgOrQyView$module_customer_release(
      SendRgOrQyModule instance) {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSendRgOrQyView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
