/*
 * Supplies ToAuditContract.Model: get() asks modelProvider for a ToAuditModel, passes it to the
 * module's provideToAuditModel, and returns the result after a null check.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.ToAuditContract;
import com.meltevik.manager.customer.mvp.model.ToAuditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToAuditModule_ProvideToAuditModelFactory implements Factory<ToAuditContract.Model> {
  private final ToAuditModule module;

  /**
   * Consulted on every get(); this factory keeps neither the model nor the result.
   */
  private final Provider<ToAuditModel> modelProvider;

  public ToAuditModule_ProvideToAuditModelFactory(ToAuditModule module,
      Provider<ToAuditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ToAuditContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ToAuditContract.Model provideInstance(ToAuditModule module,
      Provider<ToAuditModel> modelProvider) {
    // Because modelProvider.get() is evaluated first, a failure there stops the call before the
    // module is reached.
    return proxyProvideToAuditModel(module, modelProvider.get());
  }

  public static ToAuditModule_ProvideToAuditModelFactory create(ToAuditModule module,
      Provider<ToAuditModel> modelProvider) {
    return new ToAuditModule_ProvideToAuditModelFactory(module, modelProvider);
  }

  public static ToAuditContract.Model proxyProvideToAuditModel(ToAuditModule instance,
      ToAuditModel model) {
    // NullPointerException with this message if provideToAuditModel returns null.
    return Preconditions.checkNotNull(instance.provideToAuditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
