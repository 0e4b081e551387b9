/*
 * Supplies SettlementDetailContract.Model: get() forwards the stored module and modelProvider to
 * provideInstance, which takes one SettlementDetailModel from the provider and passes it to
 * provideSettlementDetailModuleModel$module_customer_release on the module. The module's return
 * value is checked for null before it is handed back. Nothing is cached, so repeated get() calls
 * repeat both steps.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.SettlementDetailContract;
import com.meltevik.manager.customer.mvp.model.SettlementDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettlementDetailModule_ProvideSettlementDetailModuleModel$module_customer_releaseFactory implements Factory<SettlementDetailContract.Model> {
  private final SettlementDetailModule module;

  /**
   * Source of the SettlementDetailModel argument; asked once per get().
   */
  private final Provider<SettlementDetailModel> modelProvider;

  public SettlementDetailModule_ProvideSettlementDetailModuleModel$module_customer_releaseFactory(
      SettlementDetailModule module, Provider<SettlementDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettlementDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SettlementDetailContract.Model provideInstance(SettlementDetailModule module,
      Provider<SettlementDetailModel> modelProvider) {
    return proxyProvideSettlementDetailModuleModel$module_customer_release(module, modelProvider.get());
  }

  /**
   * Static construction helper; it stores the two arguments as given.
   */
  public static SettlementDetailModule_ProvideSettlementDetailModuleModel$module_customer_releaseFactory create(
      SettlementDetailModule module, Provider<SettlementDetailModel> modelProvider) {
    return new SettlementDetailModule_ProvideSettlementDetailModuleModel$module_customer_releaseFactory(module, modelProvider);
  }

  public static SettlementDetailContract.Model proxyProvideSettlementDetailModuleModel$module_customer_release(
      SettlementDetailModule instance, SettlementDetailModel model) {
    // NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSettlementDetailModuleModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
