/*
 * Adapts KaTaskBrandTreeEditModule's model method to Dagger's Factory interface for
 * KaTaskBrandTreeEditContract.Model. Each get() goes through provideInstance, which takes a
 * KaTaskBrandTreeEditModel from modelProvider. It then calls proxyProvideKaTaskBrandTreeEditModel,
 * where the module turns that model into the contract type and a null result is refused. No
 * produced Model is kept, so each call repeats the provider lookup and the module call.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeEditContract;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandTreeEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaTaskBrandTreeEditModule_ProvideKaTaskBrandTreeEditModelFactory
  implements Factory<KaTaskBrandTreeEditContract.Model> {
  private final KaTaskBrandTreeEditModule module;
  /**
   * Supplies the module's argument; called once for every get().
   */
  private final Provider<KaTaskBrandTreeEditModel> modelProvider;

  public KaTaskBrandTreeEditModule_ProvideKaTaskBrandTreeEditModelFactory(KaTaskBrandTreeEditModule module, Provider<KaTaskBrandTreeEditModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static KaTaskBrandTreeEditModule_ProvideKaTaskBrandTreeEditModelFactory create(KaTaskBrandTreeEditModule module, Provider<KaTaskBrandTreeEditModel> modelProvider)
  {
    return new KaTaskBrandTreeEditModule_ProvideKaTaskBrandTreeEditModelFactory(module, modelProvider);
  }

  public static KaTaskBrandTreeEditContract.Model provideInstance(KaTaskBrandTreeEditModule module, Provider<KaTaskBrandTreeEditModel> modelProvider)
  {
    // The provider runs first, so an exception from it stops the chain before the module is
    // called.
    return proxyProvideKaTaskBrandTreeEditModel(module, modelProvider.get());
  }

  public static KaTaskBrandTreeEditContract.Model proxyProvideKaTaskBrandTreeEditModel(KaTaskBrandTreeEditModule module, KaTaskBrandTreeEditModel model)
  {
    // A null from provideKaTaskBrandTreeEditModel becomes a NullPointerException with this message
    // instead of a null Model.
    return Preconditions.checkNotNull(module.provideKaTaskBrandTreeEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KaTaskBrandTreeEditContract.Model get()
  {
    return provideInstance(this.module, this.modelProvider);
  }
}
