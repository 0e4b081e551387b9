/*
 * Ties KaTaskBrandProjectAssignModule's model method to Dagger's Factory contract for
 * KaTaskBrandProjectAssignContract.Model. get() routes the stored module and provider into
 * provideInstance. provideInstance asks the provider for a model, then delegates to
 * proxyProvideKaTaskBrandProjectAssignModel for the module call and the null check. Both fields
 * are final and set only in the constructor, which the static create method wraps.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandProjectAssignContract;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandProjectAssignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KaTaskBrandProjectAssignContract.Model by passing a KaTaskBrandProjectAssignModel into
 * provideKaTaskBrandProjectAssignModel. No instance is kept, so every get() runs the whole
 * chain.
 */
public final class KaTaskBrandProjectAssignModule_ProvideKaTaskBrandProjectAssignModelFactory
  implements Factory<KaTaskBrandProjectAssignContract.Model> {
  private final KaTaskBrandProjectAssignModule module;
  /**
   * Queried each time get() runs; any reuse of KaTaskBrandProjectAssignModel instances is the
   * provider's doing, not this factory's.
   */
  private final Provider<KaTaskBrandProjectAssignModel> modelProvider;

  public KaTaskBrandProjectAssignModule_ProvideKaTaskBrandProjectAssignModelFactory(KaTaskBrandProjectAssignModule module, Provider<KaTaskBrandProjectAssignModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static KaTaskBrandProjectAssignModule_ProvideKaTaskBrandProjectAssignModelFactory create(KaTaskBrandProjectAssignModule module, Provider<KaTaskBrandProjectAssignModel> modelProvider)
  {
    return new KaTaskBrandProjectAssignModule_ProvideKaTaskBrandProjectAssignModelFactory(module, modelProvider);
  }

  public static KaTaskBrandProjectAssignContract.Model provideInstance(KaTaskBrandProjectAssignModule module, Provider<KaTaskBrandProjectAssignModel> modelProvider)
  {
    // Ordering matters: modelProvider.get() is evaluated as the argument, so a failure there
    // prevents provideKaTaskBrandProjectAssignModel from running.
    return proxyProvideKaTaskBrandProjectAssignModel(module, modelProvider.get());
  }

  /**
   * Takes an already built model, so it can be used on its own to skip the provider and perform
   * only the module conversion and null check.
   */
  public static KaTaskBrandProjectAssignContract.Model proxyProvideKaTaskBrandProjectAssignModel(KaTaskBrandProjectAssignModule module, KaTaskBrandProjectAssignModel model)
  {
    // checkNotNull throws a NullPointerException with this message when the module returns null;
    // otherwise the result passes through unchanged.
    return Preconditions.checkNotNull(module.provideKaTaskBrandProjectAssignModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KaTaskBrandProjectAssignContract.Model get()
  {
    return provideInstance(this.module, this.modelProvider);
  }
}
