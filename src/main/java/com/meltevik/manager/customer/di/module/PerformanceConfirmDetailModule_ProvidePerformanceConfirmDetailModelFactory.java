/*
 * Resolves PerformanceConfirmDetailContract.Model by pairing a PerformanceConfirmDetailModule with
 * a provider of PerformanceConfirmDetailModel. Each get() goes to provideInstance, which draws one
 * model from the provider and passes it with the module to
 * proxyProvidePerformanceConfirmDetailModel. That method calls the module and refuses a null
 * result. Only the two constructor arguments are stored, so repeated get() calls repeat the whole
 * chain.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceConfirmDetailContract;
import com.meltevik.manager.customer.mvp.model.PerformanceConfirmDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailModelFactory implements Factory<PerformanceConfirmDetailContract.Model> {
  private final PerformanceConfirmDetailModule module;

  /**
   * Read on each get(); the Provider binding, not this class, decides whether the same model
   * instance comes back.
   */
  private final Provider<PerformanceConfirmDetailModel> modelProvider;

  public PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailModelFactory(
      PerformanceConfirmDetailModule module,
      Provider<PerformanceConfirmDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceConfirmDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PerformanceConfirmDetailContract.Model provideInstance(
      PerformanceConfirmDetailModule module,
      Provider<PerformanceConfirmDetailModel> modelProvider) {
    return proxyProvidePerformanceConfirmDetailModel(module, modelProvider.get());
  }

  public static PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailModelFactory create(
      PerformanceConfirmDetailModule module,
      Provider<PerformanceConfirmDetailModel> modelProvider) {
    return new PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailModelFactory(module, modelProvider);
  }

  public static PerformanceConfirmDetailContract.Model proxyProvidePerformanceConfirmDetailModel(
      PerformanceConfirmDetailModule instance, PerformanceConfirmDetailModel model) {
    // Throws NullPointerException with this message if the module returns null; otherwise it
    // returns the module's result as is.
    return Preconditions.checkNotNull(instance.providePerformanceConfirmDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
