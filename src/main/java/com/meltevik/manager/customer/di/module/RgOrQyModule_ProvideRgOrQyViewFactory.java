/*
 * Supplies the RgOrQyContract.View binding: get() goes through provideInstance to the module's
 * provideRgOrQyView, which takes no arguments, and rejects a null result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.RgOrQyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RgOrQyModule_ProvideRgOrQyViewFactory implements Factory<RgOrQyContract.View> {
  private final RgOrQyModule module;

  public RgOrQyModule_ProvideRgOrQyViewFactory(RgOrQyModule module) {
    this.module = module;
  }

  @Override
  public RgOrQyContract.View get() {
    return provideInstance(module);
  }

  public static RgOrQyContract.View provideInstance(RgOrQyModule module) {
    return proxyProvideRgOrQyView(module);
  }

  /**
   * The static way to build the factory; it only wraps the constructor.
   */
  public static RgOrQyModule_ProvideRgOrQyViewFactory create(RgOrQyModule module) {
    return new RgOrQyModule_ProvideRgOrQyViewFactory(module);
  }

  public static RgOrQyContract.View proxyProvideRgOrQyView(RgOrQyModule instance) {
    // A null return from provideRgOrQyView raises NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideRgOrQyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
