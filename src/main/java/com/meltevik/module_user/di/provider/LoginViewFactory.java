/*
 * Exposes LoginModule's view as a Factory for LoginContract.View. get() delegates down to
 * module.getView() each time, without caching.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getView();
  }

  public LoginContract.View getView() {
    return provideInstance(module);
  }

  public static LoginContract.View provideInstance(LoginModule instance) {
    return proxyProvideView(instance);
  }

  /**
   * A null view throws NullPointerException here rather than reaching the caller.
   */
  public static LoginContract.View proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is not validated; a null module throws on the first get().
   */
  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }
}
