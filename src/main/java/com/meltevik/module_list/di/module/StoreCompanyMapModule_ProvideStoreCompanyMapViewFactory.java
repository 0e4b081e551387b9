/*
 * Supplies the StoreCompanyMapContract.View held by a StoreCompanyMapModule to Dagger. get()
 * forwards to provideInstance, which forwards to proxyProvideStoreCompanyMapView. That method
 * calls the module's provideStoreCompanyMapView() on every request and rejects a null result.
 */
package com.meltevik.module_list.di.module;

import com.meltevik.module_list.mvp.contract.StoreCompanyMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreCompanyMapModule_ProvideStoreCompanyMapViewFactory implements Factory<StoreCompanyMapContract.View> {
  private final StoreCompanyMapModule module;

  public StoreCompanyMapModule_ProvideStoreCompanyMapViewFactory(StoreCompanyMapModule module) {
    this.module = module;
  }

  @Override
  public StoreCompanyMapContract.View get() {
    return provideInstance(module);
  }

  public static StoreCompanyMapContract.View provideInstance(StoreCompanyMapModule module) {
    return proxyProvideStoreCompanyMapView(module);
  }

  public static StoreCompanyMapModule_ProvideStoreCompanyMapViewFactory create(
      StoreCompanyMapModule module) {
    return new StoreCompanyMapModule_ProvideStoreCompanyMapViewFactory(module);
  }

  public static StoreCompanyMapContract.View proxyProvideStoreCompanyMapView(
      StoreCompanyMapModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so callers
    // never receive a null View.
    return Preconditions.checkNotNull(
        instance.provideStoreCompanyMapView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
