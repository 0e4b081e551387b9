/*
 * Exposes BusinessClosedModule.provideBusinessClosedView as a Dagger Factory of
 * BusinessClosedContract.View. get() passes the stored module to provideInstance, which forwards
 * to proxyProvideBusinessClosedView. No other dependency is involved and no result is kept, so
 * every get() asks the module again.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BusinessClosedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessClosedModule_ProvideBusinessClosedViewFactory
  implements Factory<BusinessClosedContract.View> {
  private final BusinessClosedModule module;

  public BusinessClosedModule_ProvideBusinessClosedViewFactory(BusinessClosedModule module)
  {
    this.module = module;
  }

  public static BusinessClosedModule_ProvideBusinessClosedViewFactory create(BusinessClosedModule module)
  {
    return new BusinessClosedModule_ProvideBusinessClosedViewFactory(module);
  }

  public static BusinessClosedContract.View provideInstance(BusinessClosedModule module)
  {
    return proxyProvideBusinessClosedView(module);
  }

  /**
   * Static, so it can be called with any module instance without building a factory first.
   */
  public static BusinessClosedContract.View proxyProvideBusinessClosedView(BusinessClosedModule module)
  {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(module.provideBusinessClosedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusinessClosedContract.View get()
  {
    return provideInstance(this.module);
  }
}
