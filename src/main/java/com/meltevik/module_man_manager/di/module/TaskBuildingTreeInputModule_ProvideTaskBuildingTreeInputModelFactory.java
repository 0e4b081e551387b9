/*
 * Supplies TaskBuildingTreeInputContract.Model to Dagger by giving a TaskBuildingTreeInputModel to
 * the module's provideTaskBuildingTreeInputModel. get passes the stored module and provider to
 * provideInstance, which resolves the model and calls the proxy, where a null module result is
 * refused.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeInputContract;
import com.meltevik.module_man_manager.mvp.model.TaskBuildingTreeInputModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskBuildingTreeInputModule_ProvideTaskBuildingTreeInputModelFactory implements Factory<TaskBuildingTreeInputContract.Model> {
  private final TaskBuildingTreeInputModule module;

  /**
   * This provider is kept unresolved until get, so a model is produced for each request and not
   * when the factory is built.
   */
  private final Provider<TaskBuildingTreeInputModel> modelProvider;

  public TaskBuildingTreeInputModule_ProvideTaskBuildingTreeInputModelFactory(
      TaskBuildingTreeInputModule module, Provider<TaskBuildingTreeInputModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskBuildingTreeInputContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaskBuildingTreeInputContract.Model provideInstance(
      TaskBuildingTreeInputModule module, Provider<TaskBuildingTreeInputModel> modelProvider) {
    return proxyProvideTaskBuildingTreeInputModel(module, modelProvider.get());
  }

  public static TaskBuildingTreeInputModule_ProvideTaskBuildingTreeInputModelFactory create(
      TaskBuildingTreeInputModule module, Provider<TaskBuildingTreeInputModel> modelProvider) {
    return new TaskBuildingTreeInputModule_ProvideTaskBuildingTreeInputModelFactory(module, modelProvider);
  }

  public static TaskBuildingTreeInputContract.Model proxyProvideTaskBuildingTreeInputModel(
      TaskBuildingTreeInputModule instance, TaskBuildingTreeInputModel model) {
    // A null from provideTaskBuildingTreeInputModel throws a NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.provideTaskBuildingTreeInputModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
