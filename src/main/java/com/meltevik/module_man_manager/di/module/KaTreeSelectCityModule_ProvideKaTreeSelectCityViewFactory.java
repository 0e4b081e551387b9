/*
 * Supplies the KaTreeSelectCityContract.View binding straight from a KaTreeSelectCityModule, with
 * no other dependencies. get() forwards through provideInstance to
 * proxyProvideKaTreeSelectCityView, which calls the module and checks the result for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTreeSelectCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaTreeSelectCityModule_ProvideKaTreeSelectCityViewFactory implements Factory<KaTreeSelectCityContract.View> {
  private final KaTreeSelectCityModule module;

  public KaTreeSelectCityModule_ProvideKaTreeSelectCityViewFactory(KaTreeSelectCityModule module) {
    this.module = module;
  }

  @Override
  public KaTreeSelectCityContract.View get() {
    return provideInstance(module);
  }

  public static KaTreeSelectCityContract.View provideInstance(KaTreeSelectCityModule module) {
    return proxyProvideKaTreeSelectCityView(module);
  }

  public static KaTreeSelectCityModule_ProvideKaTreeSelectCityViewFactory create(
      KaTreeSelectCityModule module) {
    return new KaTreeSelectCityModule_ProvideKaTreeSelectCityViewFactory(module);
  }

  public static KaTreeSelectCityContract.View proxyProvideKaTreeSelectCityView(
      KaTreeSelectCityModule instance) {
    // A null view from the module fails here with a NullPointerException instead of surfacing
    // later, where the view is used.
    return Preconditions.checkNotNull(
        instance.provideKaTreeSelectCityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
