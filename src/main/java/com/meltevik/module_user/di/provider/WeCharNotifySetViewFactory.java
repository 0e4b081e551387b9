/*
 * Exposes WeCharNotifySetModule's view as a Factory for MessageInfoContract.View. get() delegates
 * down to module.getView() on each call. WeCharNotifySetComponent wraps it in DoubleCheck, so
 * there getView runs once per component.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.MessageInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeCharNotifySetViewFactory implements Factory {
  private final WeCharNotifySetModule module;

  public WeCharNotifySetViewFactory(WeCharNotifySetModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getView();
  }

  public MessageInfoContract.View getView() {
    return provideInstance(module);
  }

  public static MessageInfoContract.View provideInstance(WeCharNotifySetModule instance) {
    return proxyProvideView(instance);
  }

  /**
   * A null view throws NullPointerException here, which in WeCharNotifySetComponent surfaces when
   * inject first fetches the presenter.
   */
  public static MessageInfoContract.View proxyProvideView(
      WeCharNotifySetModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * WeCharNotifySetComponent calls this with the module its Builder already checked for null.
   */
  public static WeCharNotifySetViewFactory create(WeCharNotifySetModule module) {
    return new WeCharNotifySetViewFactory(module);
  }
}
