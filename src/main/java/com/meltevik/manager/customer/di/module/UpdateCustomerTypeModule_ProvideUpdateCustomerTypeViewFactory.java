/*
 * Supplies the UpdateCustomerTypeContract.View by asking UpdateCustomerTypeModule for it through
 * provideUpdateCustomerTypeView. The instance method get() and the static provideInstance path
 * both end in the same null check, so a null from the module throws a NullPointerException here
 * and never reaches the caller.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.UpdateCustomerTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateCustomerTypeModule_ProvideUpdateCustomerTypeViewFactory
    implements Factory<UpdateCustomerTypeContract.View> {
  /**
   * Nothing is cached, so every get() asks this module again.
   */
  private final UpdateCustomerTypeModule module;

  public UpdateCustomerTypeModule_ProvideUpdateCustomerTypeViewFactory(
      UpdateCustomerTypeModule module) {
    this.module = module;
  }

  @Override
  public UpdateCustomerTypeContract.View get() {
    return provideInstance(module);
  }

  public static UpdateCustomerTypeContract.View provideInstance(UpdateCustomerTypeModule module) {
    return proxyProvideUpdateCustomerTypeView(module);
  }

  public static UpdateCustomerTypeModule_ProvideUpdateCustomerTypeViewFactory create(
      UpdateCustomerTypeModule module) {
    return new UpdateCustomerTypeModule_ProvideUpdateCustomerTypeViewFactory(module);
  }

  public static UpdateCustomerTypeContract.View proxyProvideUpdateCustomerTypeView(
      UpdateCustomerTypeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpdateCustomerTypeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
