/*
 * Supplies the OutsideSigningContract.Model binding by having an OutsideSigningModule convert an
 * OutsideSigningModel into the contract type, through the module method named
 * provideExpandCommissionOutsideSigningModel. get() forwards to the static provideInstance, which
 * asks the model provider for an instance on each call and passes it to the proxy method. That
 * method calls the module and rejects a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.OutsideSigningContract;
import com.meltevik.module_man_manager.mvp.model.OutsideSigningModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutsideSigningModule_ProvideExpandCommissionOutsideSigningModelFactory implements Factory<OutsideSigningContract.Model> {
  private final OutsideSigningModule module;

  private final Provider<OutsideSigningModel> modelProvider;

  public OutsideSigningModule_ProvideExpandCommissionOutsideSigningModelFactory(
      OutsideSigningModule module, Provider<OutsideSigningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutsideSigningContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OutsideSigningContract.Model provideInstance(
      OutsideSigningModule module, Provider<OutsideSigningModel> modelProvider) {
    // The provider is asked only here, at get() time, so whether repeated calls share one model
    // depends on the provider's scoping.
    return proxyProvideExpandCommissionOutsideSigningModel(module, modelProvider.get());
  }

  public static OutsideSigningModule_ProvideExpandCommissionOutsideSigningModelFactory create(
      OutsideSigningModule module, Provider<OutsideSigningModel> modelProvider) {
    return new OutsideSigningModule_ProvideExpandCommissionOutsideSigningModelFactory(module, modelProvider);
  }

  public static OutsideSigningContract.Model proxyProvideExpandCommissionOutsideSigningModel(
      OutsideSigningModule instance, OutsideSigningModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideExpandCommissionOutsideSigningModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
