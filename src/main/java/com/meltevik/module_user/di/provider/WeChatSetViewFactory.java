/*
 * Exposes WeChatSetModule's view as a Factory for WeChatBindContract.View. Each get() runs through
 * getView, provideInstance and proxyProvideView to module.getView(). WeChatSetComponent memoizes
 * it, so there the module is asked only once.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.WeChatBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeChatSetViewFactory implements Factory {
  private final WeChatSetModule module;

  public WeChatSetViewFactory(WeChatSetModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getView();
  }

	public WeChatBindContract.View getView() {
		return provideInstance(module);
	}

  public static WeChatBindContract.View provideInstance(WeChatSetModule instance) {
    return proxyProvideView(instance);
  }

  /**
   * A null view throws NullPointerException, which in WeChatSetComponent surfaces during inject.
   */
  public static WeChatBindContract.View proxyProvideView(WeChatSetModule instance) {
    return Preconditions.checkNotNull(
    		instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called by WeChatSetComponent with the module its Builder already checked for null.
   */
  public static WeChatSetViewFactory create(WeChatSetModule module) {
    return new WeChatSetViewFactory(module);
  }
}
