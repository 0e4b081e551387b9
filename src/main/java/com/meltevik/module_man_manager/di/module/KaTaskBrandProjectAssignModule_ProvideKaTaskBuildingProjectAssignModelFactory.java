package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandProjectAssignContract;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandProjectAssignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KaTaskBrandProjectAssignContract.Model by passing a KaTaskBrandProjectAssignModel into
 * provideKaTaskBuildingProjectAssignModel. No instance is kept, so every get() runs the whole
 * chain.
 */
public final class KaTaskBrandProjectAssignModule_ProvideKaTaskBuildingProjectAssignModelFactory
  implements Factory<KaTaskBrandProjectAssignContract.Model> {
  private final KaTaskBrandProjectAssignModule module;
  private final Provider<KaTaskBrandProjectAssignModel> modelProvider;

  public KaTaskBrandProjectAssignModule_ProvideKaTaskBuildingProjectAssignModelFactory(KaTaskBrandProjectAssignModule module, Provider<KaTaskBrandProjectAssignModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static KaTaskBrandProjectAssignModule_ProvideKaTaskBuildingProjectAssignModelFactory create(KaTaskBrandProjectAssignModule module, Provider<KaTaskBrandProjectAssignModel> modelProvider)
  {
    return new KaTaskBrandProjectAssignModule_ProvideKaTaskBuildingProjectAssignModelFactory(module, modelProvider);
  }

  public static KaTaskBrandProjectAssignContract.Model provideInstance(KaTaskBrandProjectAssignModule module, Provider<KaTaskBrandProjectAssignModel> modelProvider)
  {
    // The provider is asked first, so the module method runs only with a model in hand.
    return proxyProvideKaTaskBuildingProjectAssignModel(module, modelProvider.get());
  }

  /**
   * Accepts the model directly, so a caller holding one can skip the provider.
   */
  public static KaTaskBrandProjectAssignContract.Model proxyProvideKaTaskBuildingProjectAssignModel(KaTaskBrandProjectAssignModule module, KaTaskBrandProjectAssignModel model)
  {
    // A null from the module throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(module.provideKaTaskBuildingProjectAssignModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KaTaskBrandProjectAssignContract.Model get()
  {
    return provideInstance(this.module, this.modelProvider);
  }
}
