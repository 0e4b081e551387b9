/*
 * Links KaTaskBrandInputTreeModule's model method to Dagger's Factory interface for
 * KaTaskBrandInputTreeContract.Model. get() hands the stored module and provider to
 * provideInstance. provideInstance fetches the model and passes both to
 * proxyProvideKaTaskBrandInputTreeModel, where the module runs and null is rejected. The static
 * create and proxy methods allow the same steps without calling the constructor or the provider.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandInputTreeContract;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandInputTreeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KaTaskBrandInputTreeContract.Model by passing a KaTaskBrandInputTreeModel into
 * provideKaTaskBrandInputTreeModel. This class caches nothing, so each get() repeats both
 * steps.
 */
public final class KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeModelFactory
  implements Factory<KaTaskBrandInputTreeContract.Model> {
  private final KaTaskBrandInputTreeModule module;
  /**
   * Looked up once per get(); whether the same KaTaskBrandInputTreeModel comes back each time
   * depends entirely on this provider.
   */
  private final Provider<KaTaskBrandInputTreeModel> modelProvider;

  public KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeModelFactory(KaTaskBrandInputTreeModule module, Provider<KaTaskBrandInputTreeModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeModelFactory create(KaTaskBrandInputTreeModule module, Provider<KaTaskBrandInputTreeModel> modelProvider)
  {
    return new KaTaskBrandInputTreeModule_ProvideKaTaskBrandInputTreeModelFactory(module, modelProvider);
  }

  public static KaTaskBrandInputTreeContract.Model provideInstance(KaTaskBrandInputTreeModule module, Provider<KaTaskBrandInputTreeModel> modelProvider)
  {
    // The provider is resolved before the module runs, so an exception from modelProvider.get()
    // ends the call before the module is touched.
    return proxyProvideKaTaskBrandInputTreeModel(module, modelProvider.get());
  }

  /**
   * Works on a model already obtained, letting a caller bypass modelProvider and run only the
   * module call plus the null check.
   */
  public static KaTaskBrandInputTreeContract.Model proxyProvideKaTaskBrandInputTreeModel(KaTaskBrandInputTreeModule module, KaTaskBrandInputTreeModel model)
  {
    // A null from provideKaTaskBrandInputTreeModel is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideKaTaskBrandInputTreeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KaTaskBrandInputTreeContract.Model get()
  {
    return provideInstance(this.module, this.modelProvider);
  }
}
