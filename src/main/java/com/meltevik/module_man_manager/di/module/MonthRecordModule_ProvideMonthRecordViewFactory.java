/*
 * Supplies the MonthRecordContract.View binding straight from a MonthRecordModule, with no other
 * dependencies. get() forwards through provideInstance to proxyProvideMonthRecordView, which calls
 * the module and checks the result for null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.MonthRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthRecordModule_ProvideMonthRecordViewFactory implements Factory<MonthRecordContract.View> {
  private final MonthRecordModule module;

  public MonthRecordModule_ProvideMonthRecordViewFactory(MonthRecordModule module) {
    this.module = module;
  }

  @Override
  public MonthRecordContract.View get() {
    return provideInstance(module);
  }

  public static MonthRecordContract.View provideInstance(MonthRecordModule module) {
    return proxyProvideMonthRecordView(module);
  }

  public static MonthRecordModule_ProvideMonthRecordViewFactory create(MonthRecordModule module) {
    return new MonthRecordModule_ProvideMonthRecordViewFactory(module);
  }

  public static MonthRecordContract.View proxyProvideMonthRecordView(MonthRecordModule instance) {
    // A null view from the module fails here with a NullPointerException instead of surfacing
    // where the view is used.
    return Preconditions.checkNotNull(
        instance.provideMonthRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
