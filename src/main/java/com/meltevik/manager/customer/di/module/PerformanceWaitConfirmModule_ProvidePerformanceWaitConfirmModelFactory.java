/*
 * Resolves PerformanceWaitConfirmContract.Model for injection. get() hands the stored module and
 * modelProvider to provideInstance, which pulls one PerformanceWaitConfirmModel from the provider.
 * It passes that model to proxyProvidePerformanceWaitConfirmModel, which calls the module's
 * providePerformanceWaitConfirmModel and checks that the result is not null. The factory holds
 * only its two constructor arguments and caches nothing, so each get() runs the chain anew.
 */
package com.meltevik.manager.customer.di.module;

import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmContract;
import com.meltevik.manager.customer.mvp.model.PerformanceWaitConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceWaitConfirmModule_ProvidePerformanceWaitConfirmModelFactory implements Factory<PerformanceWaitConfirmContract.Model> {
  private final PerformanceWaitConfirmModule module;

  private final Provider<PerformanceWaitConfirmModel> modelProvider;

  public PerformanceWaitConfirmModule_ProvidePerformanceWaitConfirmModelFactory(
      PerformanceWaitConfirmModule module, Provider<PerformanceWaitConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PerformanceWaitConfirmContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PerformanceWaitConfirmContract.Model provideInstance(
      PerformanceWaitConfirmModule module,
      Provider<PerformanceWaitConfirmModel> modelProvider) {
    // The provider is called before the module, so an exception while building the model stops the
    // chain before providePerformanceWaitConfirmModel runs.
    return proxyProvidePerformanceWaitConfirmModel(module, modelProvider.get());
  }

  public static PerformanceWaitConfirmModule_ProvidePerformanceWaitConfirmModelFactory create(
      PerformanceWaitConfirmModule module,
      Provider<PerformanceWaitConfirmModel> modelProvider) {
    return new PerformanceWaitConfirmModule_ProvidePerformanceWaitConfirmModelFactory(module, modelProvider);
  }

  public static PerformanceWaitConfirmContract.Model proxyProvidePerformanceWaitConfirmModel(
      PerformanceWaitConfirmModule instance, PerformanceWaitConfirmModel model) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePerformanceWaitConfirmModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
