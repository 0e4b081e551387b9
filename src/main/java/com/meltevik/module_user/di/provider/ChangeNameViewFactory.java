/*
 * Wraps ChangeNameModule as a Factory for ChangeNameContract.View, returning module.getView()
 * through three delegating methods on each get(), without caching.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.ChangeNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNameViewFactory implements Factory {
  private final ChangeNameModule module;

  public ChangeNameViewFactory(ChangeNameModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getView();
  }

  public ChangeNameContract.View getView() {
    return provideInstance(module);
  }

  public static ChangeNameContract.View provideInstance(ChangeNameModule instance) {
    return proxyProvideView(instance);
  }

  /**
   * Rejects a null view with NullPointerException, so the delegating methods above never return
   * null.
   */
  public static ChangeNameContract.View proxyProvideView(ChangeNameModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No null check on the module here; a null module only throws on the first get().
   */
  public static ChangeNameViewFactory create(ChangeNameModule module) {
    return new ChangeNameViewFactory(module);
  }
}
