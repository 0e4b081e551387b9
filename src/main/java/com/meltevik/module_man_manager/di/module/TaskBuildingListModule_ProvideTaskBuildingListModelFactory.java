/*
 * Supplies TaskBuildingListContract.Model to Dagger by handing a TaskBuildingListModel to the
 * module's provideTaskBuildingListModel. A request flows from get to provideInstance, which reads
 * the model from modelProvider, and then to the proxy, which rejects a null.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingListContract;
import com.meltevik.module_man_manager.mvp.model.TaskBuildingListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskBuildingListModule_ProvideTaskBuildingListModelFactory implements Factory<TaskBuildingListContract.Model> {
  private final TaskBuildingListModule module;

  private final Provider<TaskBuildingListModel> modelProvider;

  public TaskBuildingListModule_ProvideTaskBuildingListModelFactory(
      TaskBuildingListModule module, Provider<TaskBuildingListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskBuildingListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TaskBuildingListContract.Model provideInstance(TaskBuildingListModule module,
      Provider<TaskBuildingListModel> modelProvider) {
    // The model is fetched here, on each call, rather than stored in the factory, so the
    // provider's own binding decides whether instances are reused.
    return proxyProvideTaskBuildingListModel(module, modelProvider.get());
  }

  public static TaskBuildingListModule_ProvideTaskBuildingListModelFactory create(
      TaskBuildingListModule module, Provider<TaskBuildingListModel> modelProvider) {
    return new TaskBuildingListModule_ProvideTaskBuildingListModelFactory(module, modelProvider);
  }

  public static TaskBuildingListContract.Model proxyProvideTaskBuildingListModel(
      TaskBuildingListModule instance, TaskBuildingListModel model) {
    // A null from provideTaskBuildingListModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTaskBuildingListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
