/*
 * Supplies the UpdateDealInfoContract.View that UpdateDealInfoModule returns. get() calls
 * provideInstance, which calls the static proxy, which calls the module and throws a
 * NullPointerException if the module returns null.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.UpdateDealInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateDealInfoModule_ProvideUpdateDealInfoViewFactory
    implements Factory<UpdateDealInfoContract.View> {
  private final UpdateDealInfoModule module;

  public UpdateDealInfoModule_ProvideUpdateDealInfoViewFactory(UpdateDealInfoModule module) {
    this.module = module;
  }

  @Override
  public UpdateDealInfoContract.View get() {
    return provideInstance(module);
  }

  public static UpdateDealInfoContract.View provideInstance(UpdateDealInfoModule module) {
    return proxyProvideUpdateDealInfoView(module);
  }

  public static UpdateDealInfoModule_ProvideUpdateDealInfoViewFactory create(
      UpdateDealInfoModule module) {
    return new UpdateDealInfoModule_ProvideUpdateDealInfoViewFactory(module);
  }

  public static UpdateDealInfoContract.View proxyProvideUpdateDealInfoView(
      UpdateDealInfoModule instance) {
    // Nothing is stored here, so repeated get() calls return whatever the module hands back each
    // time.
    return Preconditions.checkNotNull(
        instance.provideUpdateDealInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
