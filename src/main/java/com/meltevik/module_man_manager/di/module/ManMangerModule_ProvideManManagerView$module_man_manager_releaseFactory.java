/*
 * Supplies the ManManagerContract.View binding straight from a ManMangerModule, with no other
 * dependencies. get() forwards through provideInstance to the proxy method, which calls the
 * module's provideManManagerView$module_customer_release and checks the result for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ManManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManMangerModule_ProvideManManagerView$module_man_manager_releaseFactory implements Factory<ManManagerContract.View> {
  private final ManMangerModule module;

  public ManMangerModule_ProvideManManagerView$module_man_manager_releaseFactory(ManMangerModule module) {
    this.module = module;
  }

  @Override
  public ManManagerContract.View get() {
    return provideInstance(module);
  }

  public static ManManagerContract.View provideInstance(ManMangerModule module) {
    return proxyProvideManManagerView$module_man_manager_release(module);
  }

  public static ManMangerModule_ProvideManManagerView$module_man_manager_releaseFactory create(ManMangerModule module) {
    return new ManMangerModule_ProvideManManagerView$module_man_manager_releaseFactory(module);
  }

  public static ManManagerContract.View proxyProvideManManagerView$module_man_manager_release(ManMangerModule instance) {
    // A null view from the module fails here with a NullPointerException rather than later, where
    // the view is used.
    return Preconditions.checkNotNull(instance.provideManManagerView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
