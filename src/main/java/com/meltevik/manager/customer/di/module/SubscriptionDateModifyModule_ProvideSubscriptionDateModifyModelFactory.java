/*
 * Supplies SubscriptionDateModifyContract.Model: get() passes the stored module and modelProvider
 * to provideInstance, which draws a SubscriptionDateModifyModel from the provider and gives it to
 * the module's provideSubscriptionDateModifyModel. The result must be non-null. Both steps run
 * again on every get(), since the factory stores no result.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.SubscriptionDateModifyContract;
import com.meltevik.manager.customer.mvp.model.SubscriptionDateModifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionDateModifyModule_ProvideSubscriptionDateModifyModelFactory implements Factory<SubscriptionDateModifyContract.Model> {
  private final SubscriptionDateModifyModule module;

  /**
   * Asked for a model each time get() runs.
   */
  private final Provider<SubscriptionDateModifyModel> modelProvider;

  public SubscriptionDateModifyModule_ProvideSubscriptionDateModifyModelFactory(
      SubscriptionDateModifyModule module, Provider<SubscriptionDateModifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubscriptionDateModifyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SubscriptionDateModifyContract.Model provideInstance(
      SubscriptionDateModifyModule module, Provider<SubscriptionDateModifyModel> modelProvider) {
    // The provider call happens first, so any exception it throws occurs before the module method
    // runs.
    return proxyProvideSubscriptionDateModifyModel(module, modelProvider.get());
  }

  public static SubscriptionDateModifyModule_ProvideSubscriptionDateModifyModelFactory create(
      SubscriptionDateModifyModule module, Provider<SubscriptionDateModifyModel> modelProvider) {
    return new SubscriptionDateModifyModule_ProvideSubscriptionDateModifyModelFactory(module, modelProvider);
  }

  public static SubscriptionDateModifyContract.Model proxyProvideSubscriptionDateModifyModel(
      SubscriptionDateModifyModule instance, SubscriptionDateModifyModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptionDateModifyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
