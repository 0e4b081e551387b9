/*
 * Resolves PerformanceAlreadyConfirmContract.Model for injection from a
 * PerformanceAlreadyConfirmModule and a provider of PerformanceAlreadyConfirmModel. get() routes
 * through provideInstance, which fetches the concrete model and passes it to the static proxy. The
 * proxy calls providePerformanceAlreadyConfirmModel and checks the result. Because the static
 * create and proxy methods take the same inputs, code holding only a module and a model can reach
 * the module method without building a factory.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceAlreadyConfirmContract;
import com.meltevik.manager.customer.mvp.model.PerformanceAlreadyConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmModelFactory implements Factory<PerformanceAlreadyConfirmContract.Model> {
  private final PerformanceAlreadyConfirmModule module;

  private final Provider<PerformanceAlreadyConfirmModel> modelProvider;

  public PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmModelFactory(
      PerformanceAlreadyConfirmModule module,
      Provider<PerformanceAlreadyConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceAlreadyConfirmContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PerformanceAlreadyConfirmContract.Model provideInstance(
      PerformanceAlreadyConfirmModule module,
      Provider<PerformanceAlreadyConfirmModel> modelProvider) {
    // One model is requested from the provider on every call, before the module method runs.
    return proxyProvidePerformanceAlreadyConfirmModel(module, modelProvider.get());
  }

  public static PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmModelFactory create(
      PerformanceAlreadyConfirmModule module,
      Provider<PerformanceAlreadyConfirmModel> modelProvider) {
    return new PerformanceAlreadyConfirmModule_ProvidePerformanceAlreadyConfirmModelFactory(module, modelProvider);
  }

  public static PerformanceAlreadyConfirmContract.Model proxyProvidePerformanceAlreadyConfirmModel(
      PerformanceAlreadyConfirmModule instance, PerformanceAlreadyConfirmModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePerformanceAlreadyConfirmModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
