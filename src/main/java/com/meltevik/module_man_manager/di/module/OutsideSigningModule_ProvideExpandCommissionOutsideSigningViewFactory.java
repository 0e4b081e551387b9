/*
 * Supplies the OutsideSigningContract.View binding straight from an OutsideSigningModule, through
 * its provideExpandCommissionOutsideSigningView method, with no other dependencies. get() forwards
 * through provideInstance to the static proxy method, which calls the module and checks the result
 * for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.OutsideSigningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutsideSigningModule_ProvideExpandCommissionOutsideSigningViewFactory implements Factory<OutsideSigningContract.View> {
  private final OutsideSigningModule module;

  public OutsideSigningModule_ProvideExpandCommissionOutsideSigningViewFactory(
      OutsideSigningModule module) {
    this.module = module;
  }

  @Override
  public OutsideSigningContract.View get() {
    return provideInstance(module);
  }

  public static OutsideSigningContract.View provideInstance(OutsideSigningModule module) {
    return proxyProvideExpandCommissionOutsideSigningView(module);
  }

  public static OutsideSigningModule_ProvideExpandCommissionOutsideSigningViewFactory create(
      OutsideSigningModule module) {
    return new OutsideSigningModule_ProvideExpandCommissionOutsideSigningViewFactory(module);
  }

  public static OutsideSigningContract.View proxyProvideExpandCommissionOutsideSigningView(
      OutsideSigningModule instance) {
    // A null view from the module fails here with a NullPointerException rather than later, where
    // the view is used.
    return Preconditions.checkNotNull(
        instance.provideExpandCommissionOutsideSigningView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
