/*
 * A Dagger factory that hands out the view held by KaTaskBrandInputTreeModule. get() calls
 * provideInstance, which calls the proxy method, which asks the module and checks the result
 * before returning it.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies KaTaskBrandInputTreeContract.View from the module alone. Nothing is cached, so every
 * get() calls provideKaTaskBrandInputTreeView again.
 */
public final class KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeViewFactory
  implements Factory<KaTaskBrandInputTreeContract.View> {
  /**
   * The module is the only dependency, and the static methods take it as a parameter, so they work
   * without a factory instance.
   */
  private final KaTaskBrandInputTreeModule module;

  public KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeViewFactory(KaTaskBrandInputTreeModule module)
  {
    this.module = module;
  }

  /**
   * Static entry point that wraps the given module in a new factory, the same as calling the
   * constructor.
   */
  public static KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeViewFactory create(KaTaskBrandInputTreeModule module)
  {
    return new KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeViewFactory(module);
  }

  public static KaTaskBrandInputTreeContract.View provideInstance(KaTaskBrandInputTreeModule module)
  {
    return proxyProvideKaTaskBrandInputTreeView(module);
  }

  /**
   * Being public and static, this lets code read the view from a module directly, without going
   * through a Provider.
   */
  public static KaTaskBrandInputTreeContract.View proxyProvideKaTaskBrandInputTreeView(KaTaskBrandInputTreeModule module)
  {
    // If the module returns null, this throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(module.provideKaTaskBrandInputTreeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KaTaskBrandInputTreeContract.View get()
  {
    return provideInstance(this.module);
  }
}
