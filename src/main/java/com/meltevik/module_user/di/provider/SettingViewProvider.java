/*
 * Exposes the view held by SettingModule as the VersionUpdateContract.View binding, looking it up
 * on every get() call through provideInstance and proxyGetView.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.VersionUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewProvider implements Factory<VersionUpdateContract.View> {
  private final SettingModule module;

  public SettingViewProvider(SettingModule module) {
    this.module = module;
  }

  @Override
  public VersionUpdateContract.View get() {
    return provideInstance(module);
  }

  public static VersionUpdateContract.View provideInstance(SettingModule module) {
    return proxyGetView(module);
  }

  public static SettingViewProvider create(SettingModule module) {
    return new SettingViewProvider(module);
  }

  public static VersionUpdateContract.View proxyGetView(SettingModule module) {
    // Any null from getView becomes a NullPointerException with this text, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
