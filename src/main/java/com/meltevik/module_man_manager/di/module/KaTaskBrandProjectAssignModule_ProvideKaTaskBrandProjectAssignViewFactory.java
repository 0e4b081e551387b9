/*
 * Implements Factory for the view contract: get() calls provideInstance, which calls the proxy
 * method, which invokes the module's provider and passes its result through
 * Preconditions.checkNotNull.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandProjectAssignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies KaTaskBrandProjectAssignContract.View straight from the module. This class does no
 * caching, so each get() calls provideKaTaskBrandProjectAssignView again.
 */
public final class KaTaskBrandProjectAssignModule_ProvideKaTaskBrandProjectAssignViewFactory
  implements Factory<KaTaskBrandProjectAssignContract.View> {
  /**
   * Set once at construction and read on each get().
   */
  private final KaTaskBrandProjectAssignModule module;

  public KaTaskBrandProjectAssignModule_ProvideKaTaskBrandProjectAssignViewFactory(KaTaskBrandProjectAssignModule module)
  {
    this.module = module;
  }

  /**
   * Static creation route, equivalent to calling the constructor.
   */
  public static KaTaskBrandProjectAssignModule_ProvideKaTaskBrandProjectAssignViewFactory create(KaTaskBrandProjectAssignModule module)
  {
    return new KaTaskBrandProjectAssignModule_ProvideKaTaskBrandProjectAssignViewFactory(module);
  }

  /**
   * Adds no logic of its own and forwards to the proxy method.
   */
  public static KaTaskBrandProjectAssignContract.View provideInstance(KaTaskBrandProjectAssignModule module)
  {
    return proxyProvideKaTaskBrandProjectAssignView(module);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below instead of
   * returning null.
   */
  public static KaTaskBrandProjectAssignContract.View proxyProvideKaTaskBrandProjectAssignView(KaTaskBrandProjectAssignModule module)
  {
    return Preconditions.checkNotNull(module.provideKaTaskBrandProjectAssignView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to the static path with the stored module.
   */
  @Override
  public KaTaskBrandProjectAssignContract.View get()
  {
    return provideInstance(this.module);
  }
}
