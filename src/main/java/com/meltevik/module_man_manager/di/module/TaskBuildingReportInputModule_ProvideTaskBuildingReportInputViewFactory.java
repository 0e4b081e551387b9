/*
 * Supplies TaskBuildingReportInputContract.View to Dagger from the module's argument-free
 * provideTaskBuildingReportInputView. get hands off to provideInstance and then to the static
 * proxy, which makes the call and rejects a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingReportInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskBuildingReportInputModule_ProvideTaskBuildingReportInputViewFactory implements Factory<TaskBuildingReportInputContract.View> {
  private final TaskBuildingReportInputModule module;

  public TaskBuildingReportInputModule_ProvideTaskBuildingReportInputViewFactory(
      TaskBuildingReportInputModule module) {
    this.module = module;
  }

  @Override
  public TaskBuildingReportInputContract.View get() {
    return provideInstance(module);
  }

  public static TaskBuildingReportInputContract.View provideInstance(
      TaskBuildingReportInputModule module) {
    return proxyProvideTaskBuildingReportInputView(module);
  }

  public static TaskBuildingReportInputModule_ProvideTaskBuildingReportInputViewFactory create(
      TaskBuildingReportInputModule module) {
    return new TaskBuildingReportInputModule_ProvideTaskBuildingReportInputViewFactory(module);
  }

  public static TaskBuildingReportInputContract.View proxyProvideTaskBuildingReportInputView(
      TaskBuildingReportInputModule instance) {
    // Nothing is cached, so the module is asked again on every get, and a null return throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTaskBuildingReportInputView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
