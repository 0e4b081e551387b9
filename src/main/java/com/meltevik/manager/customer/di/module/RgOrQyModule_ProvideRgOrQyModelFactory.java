/*
 * Supplies the RgOrQyContract.Model binding as a Dagger Factory: get() and the static
 * provideInstance both take an RgOrQyModel from modelProvider, pass it to the module's
 * provideRgOrQyModel, and return the result after a non-null check.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.RgOrQyContract;
import com.meltevik.manager.customer.mvp.model.RgOrQyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RgOrQyModule_ProvideRgOrQyModelFactory implements Factory<RgOrQyContract.Model> {
  private final RgOrQyModule module;

  /**
   * Asked once per get() call and nothing is cached here, so whether callers share one instance
   * depends on this provider.
   */
  private final Provider<RgOrQyModel> modelProvider;

  public RgOrQyModule_ProvideRgOrQyModelFactory(RgOrQyModule module,
      Provider<RgOrQyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RgOrQyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static RgOrQyContract.Model provideInstance(RgOrQyModule module,
      Provider<RgOrQyModel> modelProvider) {
    return proxyProvideRgOrQyModel(module, modelProvider.get());
  }

  public static RgOrQyModule_ProvideRgOrQyModelFactory create(RgOrQyModule module,
      Provider<RgOrQyModel> modelProvider) {
    return new RgOrQyModule_ProvideRgOrQyModelFactory(module, modelProvider);
  }

  public static RgOrQyContract.Model proxyProvideRgOrQyModel(RgOrQyModule instance,
      RgOrQyModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideRgOrQyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
