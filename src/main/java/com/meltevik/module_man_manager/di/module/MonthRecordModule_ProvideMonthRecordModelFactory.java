/*
 * Supplies the MonthRecordContract.Model binding by having a MonthRecordModule convert a
 * MonthRecordModel into the contract type. get() forwards to the static provideInstance, which
 * asks the model provider for an instance on every call and passes it to
 * proxyProvideMonthRecordModel. That method calls the module and refuses a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.MonthRecordContract;
import com.meltevik.module_man_manager.mvp.model.MonthRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonthRecordModule_ProvideMonthRecordModelFactory implements Factory<MonthRecordContract.Model> {
  private final MonthRecordModule module;

  private final Provider<MonthRecordModel> modelProvider;

  public MonthRecordModule_ProvideMonthRecordModelFactory(MonthRecordModule module,
      Provider<MonthRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MonthRecordContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MonthRecordContract.Model provideInstance(
      MonthRecordModule module, Provider<MonthRecordModel> modelProvider) {
    // The model is fetched at call time rather than when the factory is built, so each get() asks
    // the provider again.
    return proxyProvideMonthRecordModel(module, modelProvider.get());
  }

  public static MonthRecordModule_ProvideMonthRecordModelFactory create(
      MonthRecordModule module, Provider<MonthRecordModel> modelProvider) {
    return new MonthRecordModule_ProvideMonthRecordModelFactory(module, modelProvider);
  }

  public static MonthRecordContract.Model proxyProvideMonthRecordModel(
      MonthRecordModule instance, MonthRecordModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMonthRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
