package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies KaTaskBrandTreeContract.View straight from KaTaskBrandTreeModule, with no other
 * dependency. Each get() asks the module again.
 */
public final class KaTaskBrandTreeModule_ProvideKaTaskBuildingTreeViewFactory implements Factory<KaTaskBrandTreeContract.View> {
  private final KaTaskBrandTreeModule module;

  public KaTaskBrandTreeModule_ProvideKaTaskBuildingTreeViewFactory(KaTaskBrandTreeModule module) {
    this.module = module;
  }

  @Override
  public KaTaskBrandTreeContract.View get() {
    return provideInstance(module);
  }

  public static KaTaskBrandTreeContract.View provideInstance(KaTaskBrandTreeModule module) {
    return proxyProvideKaTaskBuildingTreeView(module);
  }

  public static KaTaskBrandTreeModule_ProvideKaTaskBuildingTreeViewFactory create(
      KaTaskBrandTreeModule module) {
    return new KaTaskBrandTreeModule_ProvideKaTaskBuildingTreeViewFactory(module);
  }

  public static KaTaskBrandTreeContract.View proxyProvideKaTaskBuildingTreeView(
      KaTaskBrandTreeModule instance) {
    // The module method must not return null. If it does, checkNotNull throws NullPointerException
    // with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideKaTaskBuildingTreeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
