/*
 * Exposes KaTaskBrandTreeEditModule.provideKaTaskBrandTreeEditView as a Dagger Factory of
 * KaTaskBrandTreeEditContract.View. get() passes the stored module to provideInstance, which
 * delegates to proxyProvideKaTaskBrandTreeEditView for the module call and null check. The module
 * is the only dependency, and no View is cached, so each get() calls it again.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaTaskBrandTreeEditModule_ProvideKaTaskBrandTreeEditViewFactory
  implements Factory<KaTaskBrandTreeEditContract.View> {
  private final KaTaskBrandTreeEditModule module;

  public KaTaskBrandTreeEditModule_ProvideKaTaskBrandTreeEditViewFactory(KaTaskBrandTreeEditModule module)
  {
    this.module = module;
  }

  public static KaTaskBrandTreeEditModule_ProvideKaTaskBrandTreeEditViewFactory create(KaTaskBrandTreeEditModule module)
  {
    return new KaTaskBrandTreeEditModule_ProvideKaTaskBrandTreeEditViewFactory(module);
  }

  public static KaTaskBrandTreeEditContract.View provideInstance(KaTaskBrandTreeEditModule module)
  {
    return proxyProvideKaTaskBrandTreeEditView(module);
  }

  /**
   * Static, so the module's view method can be run with the null check without constructing this
   * factory.
   */
  public static KaTaskBrandTreeEditContract.View proxyProvideKaTaskBrandTreeEditView(KaTaskBrandTreeEditModule module)
  {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(module.provideKaTaskBrandTreeEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KaTaskBrandTreeEditContract.View get()
  {
    return provideInstance(this.module);
  }
}
