/*
 * Supplies the KaTaskBrandTreeContract.Model binding by having a KaTaskBrandTreeModule convert a
 * KaTaskBrandTreeModel into the contract type. get() forwards to the static provideInstance, which
 * asks the model provider for an instance and passes it to proxyProvideKaTaskBrandTreeModel. That
 * method calls the module and rejects a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.KaTaskBrandTreeContract;
import com.meltevik.module_man_manager.mvp.model.KaTaskBrandTreeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaTaskBrandTreeModule_ProvideKaTaskBrandTreeModelFactory implements Factory<KaTaskBrandTreeContract.Model> {
  private final KaTaskBrandTreeModule module;

  private final Provider<KaTaskBrandTreeModel> modelProvider;

  public KaTaskBrandTreeModule_ProvideKaTaskBrandTreeModelFactory(KaTaskBrandTreeModule module,
      Provider<KaTaskBrandTreeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KaTaskBrandTreeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static KaTaskBrandTreeContract.Model provideInstance(
      KaTaskBrandTreeModule module, Provider<KaTaskBrandTreeModel> modelProvider) {
    // The provider is asked only here, on each get() call, not in the constructor, so the model is
    // resolved at request time.
    return proxyProvideKaTaskBrandTreeModel(module, modelProvider.get());
  }

  public static KaTaskBrandTreeModule_ProvideKaTaskBrandTreeModelFactory create(
      KaTaskBrandTreeModule module, Provider<KaTaskBrandTreeModel> modelProvider) {
    return new KaTaskBrandTreeModule_ProvideKaTaskBrandTreeModelFactory(module, modelProvider);
  }

  public static KaTaskBrandTreeContract.Model proxyProvideKaTaskBrandTreeModel(
      KaTaskBrandTreeModule instance, KaTaskBrandTreeModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get() never hands back null.
    return Preconditions.checkNotNull(
        instance.provideKaTaskBrandTreeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
