/*
 * Supplies the KaTaskBrandTreeContract.View binding straight from a KaTaskBrandTreeModule, with no
 * other dependencies. get() forwards through provideInstance to proxyProvideKaTaskBrandTreeView,
 * which calls the module and checks the result for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaTaskBrandTreeModule_ProvideKaTaskBrandTreeViewFactory implements Factory<KaTaskBrandTreeContract.View> {
  private final KaTaskBrandTreeModule module;

  public KaTaskBrandTreeModule_ProvideKaTaskBrandTreeViewFactory(KaTaskBrandTreeModule module) {
    this.module = module;
  }

  @Override
  public KaTaskBrandTreeContract.View get() {
    return provideInstance(module);
  }

  public static KaTaskBrandTreeContract.View provideInstance(KaTaskBrandTreeModule module) {
    return proxyProvideKaTaskBrandTreeView(module);
  }

  public static KaTaskBrandTreeModule_ProvideKaTaskBrandTreeViewFactory create(
      KaTaskBrandTreeModule module) {
    return new KaTaskBrandTreeModule_ProvideKaTaskBrandTreeViewFactory(module);
  }

  public static KaTaskBrandTreeContract.View proxyProvideKaTaskBrandTreeView(
      KaTaskBrandTreeModule instance) {
    // A null view from the module fails here with a NullPointerException rather than later, where
    // the view is used.
    return Preconditions.checkNotNull(
        instance.provideKaTaskBrandTreeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
