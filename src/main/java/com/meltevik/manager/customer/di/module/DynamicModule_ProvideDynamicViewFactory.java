/*
 * Supplies the DynamicContract.View binding. Each get() calls the module's provide method and
 * throws a NullPointerException if that method returns null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.DynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicModule_ProvideDynamicViewFactory implements Factory<DynamicContract.View> {
  private final DynamicModule module;

  public DynamicModule_ProvideDynamicViewFactory(DynamicModule module) {
    this.module = module;
  }

  @Override
  public DynamicContract.View get() {
    return provideInstance(module);
  }

  public static DynamicContract.View provideInstance(DynamicModule module) {
    return proxyProvideDynamicView(module);
  }

  public static DynamicModule_ProvideDynamicViewFactory create(DynamicModule module) {
    return new DynamicModule_ProvideDynamicViewFactory(module);
  }

  /**
   * Static, so the module can be asked for its view without constructing this factory.
   */
  public static DynamicContract.View proxyProvideDynamicView(DynamicModule instance) {
    return Preconditions.checkNotNull(instance.provideDynamicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
