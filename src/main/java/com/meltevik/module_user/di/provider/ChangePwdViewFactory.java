/*
 * Exposes ChangePwdModule's view as a Factory for ChangePwdContract.View. Each get() runs down to
 * module.getView() and keeps no result.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdViewFactory implements Factory {
  private final ChangePwdModule module;

  public ChangePwdViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getView();
  }

  public ChangePwdContract.View getView() {
    return provideInstance(module);
  }

  public static ChangePwdContract.View provideInstance(ChangePwdModule instance) {
    return proxyProvideView(instance);
  }

  /**
   * Turns a null view into NullPointerException, so null is never handed on.
   */
  public static ChangePwdContract.View proxyProvideView(ChangePwdModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is stored unchecked; null only fails on the first get().
   */
  public static ChangePwdViewFactory create(ChangePwdModule module) {
    return new ChangePwdViewFactory(module);
  }
}
