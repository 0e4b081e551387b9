package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies KaTaskBrandInputTreeContract.View from the module alone. Nothing is cached, so every
 * get() calls provideKaTaskBuildingInputTreeView again.
 */
public final class KaTaskBrandInputTreeModule_ProvideKaTaskBuildingInputTreeViewFactory
  implements Factory<KaTaskBrandInputTreeContract.View> {
  private final KaTaskBrandInputTreeModule module;

  public KaTaskBrandInputTreeModule_ProvideKaTaskBuildingInputTreeViewFactory(KaTaskBrandInputTreeModule module)
  {
    this.module = module;
  }

  public static KaTaskBrandInputTreeModule_ProvideKaTaskBuildingInputTreeViewFactory create(KaTaskBrandInputTreeModule module)
  {
    return new KaTaskBrandInputTreeModule_ProvideKaTaskBuildingInputTreeViewFactory(module);
  }

  public static KaTaskBrandInputTreeContract.View provideInstance(KaTaskBrandInputTreeModule module)
  {
    return proxyProvideKaTaskBuildingInputTreeView(module);
  }

  public static KaTaskBrandInputTreeContract.View proxyProvideKaTaskBuildingInputTreeView(KaTaskBrandInputTreeModule module)
  {
    // If the module returns null, this throws NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(module.provideKaTaskBuildingInputTreeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KaTaskBrandInputTreeContract.View get()
  {
    return provideInstance(this.module);
  }
}
