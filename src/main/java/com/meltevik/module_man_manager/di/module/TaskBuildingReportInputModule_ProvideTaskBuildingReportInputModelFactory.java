/*
 * Supplies TaskBuildingReportInputContract.Model to Dagger by passing a
 * TaskBuildingReportInputModel to the module's provideTaskBuildingReportInputModel. get calls
 * provideInstance, which resolves modelProvider and forwards the model to the proxy, where a null
 * result is turned into an exception. Callers holding a module and a provider can use the static
 * methods without creating the factory.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingReportInputContract;
import com.meltevik.module_man_manager.mvp.model.TaskBuildingReportInputModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskBuildingReportInputModule_ProvideTaskBuildingReportInputModelFactory implements Factory<TaskBuildingReportInputContract.Model> {
  private final TaskBuildingReportInputModule module;

  private final Provider<TaskBuildingReportInputModel> modelProvider;

  public TaskBuildingReportInputModule_ProvideTaskBuildingReportInputModelFactory(
      TaskBuildingReportInputModule module,
      Provider<TaskBuildingReportInputModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskBuildingReportInputContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaskBuildingReportInputContract.Model provideInstance(
      TaskBuildingReportInputModule module,
      Provider<TaskBuildingReportInputModel> modelProvider) {
    // Each call resolves the provider before the module runs, so an exception from the provider is
    // thrown here, ahead of the null check.
    return proxyProvideTaskBuildingReportInputModel(module, modelProvider.get());
  }

  /**
   * This static method is equivalent to the constructor, and neither one checks its arguments.
   */
  public static TaskBuildingReportInputModule_ProvideTaskBuildingReportInputModelFactory create(
      TaskBuildingReportInputModule module,
      Provider<TaskBuildingReportInputModel> modelProvider) {
    return new TaskBuildingReportInputModule_ProvideTaskBuildingReportInputModelFactory(module, modelProvider);
  }

  public static TaskBuildingReportInputContract.Model proxyProvideTaskBuildingReportInputModel(
      TaskBuildingReportInputModule instance, TaskBuildingReportInputModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideTaskBuildingReportInputModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
