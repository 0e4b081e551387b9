/*
 * Exposes ManInfoModule's view as a Factory for ManInfoContract.View. Each get() delegates to
 * module.getView() and keeps no result.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.ManInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManInfoViewFactory implements Factory {
  private final ManInfoModule module;

  public ManInfoViewFactory(ManInfoModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getView();
  }

  public ManInfoContract.View getView() {
    return provideInstance(module);
  }

  public static ManInfoContract.View provideInstance(ManInfoModule instance) {
    return proxyProvideView(instance);
  }

  /**
   * A null view is rejected with NullPointerException, so callers never see null.
   */
  public static ManInfoContract.View proxyProvideView(ManInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is stored without checks; null surfaces on the first get().
   */
  public static ManInfoViewFactory create(ManInfoModule module) {
    return new ManInfoViewFactory(module);
  }
}
