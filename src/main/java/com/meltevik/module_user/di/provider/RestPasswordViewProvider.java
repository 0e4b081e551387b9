package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.AccountSecurityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountSecurityContract.View2 held by module. Each get() calls module.getView()
 * again.
 */
public final class RestPasswordViewProvider implements Factory<AccountSecurityContract.View2> {
  private final RestPasswordModule module;

  public RestPasswordViewProvider(RestPasswordModule module) {
    this.module = module;
  }

  @Override
  public AccountSecurityContract.View2 get() {
    return provideInstance(module);
  }

  public static AccountSecurityContract.View2 provideInstance(RestPasswordModule module) {
    return proxyGetView(module);
  }

  public static RestPasswordViewProvider create(RestPasswordModule module) {
    return new RestPasswordViewProvider(module);
  }

  /**
   * A null result from getView() becomes a NullPointerException with this message and is never
   * returned.
   */
  public static AccountSecurityContract.View2 proxyGetView(RestPasswordModule module) {
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
