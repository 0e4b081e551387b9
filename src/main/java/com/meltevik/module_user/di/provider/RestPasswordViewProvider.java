/*
 * Supplies AccountSecurityContract.View by reading it from RestPasswordModule.getView each time
 * get() runs; the factory keeps no state beyond the module reference.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.AccountSecurityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestPasswordViewProvider implements Factory<AccountSecurityContract.View> {
  private final RestPasswordModule module;

  public RestPasswordViewProvider(RestPasswordModule module) {
    this.module = module;
  }

  @Override
  public AccountSecurityContract.View get() {
    return provideInstance(module);
  }

  public static AccountSecurityContract.View provideInstance(RestPasswordModule module) {
    return proxyGetView(module);
  }

  public static RestPasswordViewProvider create(RestPasswordModule module) {
    return new RestPasswordViewProvider(module);
  }

  public static AccountSecurityContract.View proxyGetView(RestPasswordModule module) {
    // A null view from the module raises a NullPointerException carrying this message instead of
    // being injected, so dependents never receive a null AccountSecurityContract.View.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
