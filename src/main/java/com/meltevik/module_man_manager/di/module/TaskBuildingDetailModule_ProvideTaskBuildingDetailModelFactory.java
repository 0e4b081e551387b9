/*
 * Supplies TaskBuildingDetailContract.Model to Dagger by giving a TaskBuildingDetailModel to the
 * module's provideTaskBuildingDetailModel. The factory holds only the module and a provider; each
 * get resolves the provider through provideInstance and then lets the proxy enforce a non-null
 * result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingDetailContract;
import com.meltevik.module_man_manager.mvp.model.TaskBuildingDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskBuildingDetailModule_ProvideTaskBuildingDetailModelFactory implements Factory<TaskBuildingDetailContract.Model> {
  private final TaskBuildingDetailModule module;

  /**
   * This provider is resolved only inside provideInstance, once for every get, never when the
   * factory is built.
   */
  private final Provider<TaskBuildingDetailModel> modelProvider;

  public TaskBuildingDetailModule_ProvideTaskBuildingDetailModelFactory(
      TaskBuildingDetailModule module, Provider<TaskBuildingDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskBuildingDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaskBuildingDetailContract.Model provideInstance(TaskBuildingDetailModule module,
      Provider<TaskBuildingDetailModel> modelProvider) {
    return proxyProvideTaskBuildingDetailModel(module, modelProvider.get());
  }

  public static TaskBuildingDetailModule_ProvideTaskBuildingDetailModelFactory create(
      TaskBuildingDetailModule module, Provider<TaskBuildingDetailModel> modelProvider) {
    return new TaskBuildingDetailModule_ProvideTaskBuildingDetailModelFactory(module, modelProvider);
  }

  public static TaskBuildingDetailContract.Model proxyProvideTaskBuildingDetailModel(
      TaskBuildingDetailModule instance, TaskBuildingDetailModel model) {
    // The module's return value is passed through checkNotNull, so a null result raises a
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideTaskBuildingDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
