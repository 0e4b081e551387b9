/*
 * Supplies the KaTreeSelectCityContract.Model binding by having a KaTreeSelectCityModule wrap or
 * convert a KaTreeSelectCityModel into the contract type. get() forwards to the static
 * provideInstance, which asks the model provider for an instance on every call and passes it to
 * proxyProvideKaTreeSelectCityModel. That method calls the module and refuses a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTreeSelectCityContract;
import com.meltevik.module_man_manager.mvp.model.KaTreeSelectCityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaTreeSelectCityModule_ProvideKaTreeSelectCityModelFactory implements Factory<KaTreeSelectCityContract.Model> {
  private final KaTreeSelectCityModule module;

  private final javax.inject.Provider<KaTreeSelectCityModel> modelProvider;

  public KaTreeSelectCityModule_ProvideKaTreeSelectCityModelFactory(KaTreeSelectCityModule module,
      javax.inject.Provider<KaTreeSelectCityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KaTreeSelectCityContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static KaTreeSelectCityContract.Model provideInstance(
      KaTreeSelectCityModule module,
      javax.inject.Provider<KaTreeSelectCityModel> modelProvider) {
    // The model comes from the provider at call time, so the provider's own scoping decides
    // whether repeated get() calls share one model.
    return proxyProvideKaTreeSelectCityModel(module, modelProvider.get());
  }

  public static KaTreeSelectCityModule_ProvideKaTreeSelectCityModelFactory create(
      KaTreeSelectCityModule module,
      javax.inject.Provider<KaTreeSelectCityModel> modelProvider) {
    return new KaTreeSelectCityModule_ProvideKaTreeSelectCityModelFactory(module, modelProvider);
  }

  public static KaTreeSelectCityContract.Model proxyProvideKaTreeSelectCityModel(
      KaTreeSelectCityModule instance, KaTreeSelectCityModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideKaTreeSelectCityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
