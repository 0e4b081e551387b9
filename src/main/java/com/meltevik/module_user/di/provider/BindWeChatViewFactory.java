/*
 * Exposes BindWeChatModule's view as a Factory for WeChatQrcodeContract.View. get() goes through
 * getView, provideInstance and proxyProvideView to module.getView(), asking the module again on
 * every call.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindWeChatViewFactory implements Factory {
  private final BindWeChatModule module;

  public BindWeChatViewFactory(BindWeChatModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getView();
  }

	public WeChatQrcodeContract.View getView() {
		return provideInstance(module);
	}

  public static WeChatQrcodeContract.View provideInstance(BindWeChatModule instance) {
    return proxyProvideView(instance);
  }

  /**
   * A null view throws NullPointerException here, so callers never receive null.
   */
  public static WeChatQrcodeContract.View proxyProvideView(BindWeChatModule instance) {
    return Preconditions.checkNotNull(
    		instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is not checked here; a null module only fails on the first get().
   */
  public static BindWeChatViewFactory create(BindWeChatModule module) {
    return new BindWeChatViewFactory(module);
  }
}
