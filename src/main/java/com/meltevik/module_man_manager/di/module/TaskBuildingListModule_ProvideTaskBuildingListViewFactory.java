/*
 * Supplies TaskBuildingListContract.View to Dagger through the module's no-argument
 * provideTaskBuildingListView. get, provideInstance and the proxy pass the call down in turn, and
 * the proxy refuses a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskBuildingListModule_ProvideTaskBuildingListViewFactory implements Factory<TaskBuildingListContract.View> {
  private final TaskBuildingListModule module;

  public TaskBuildingListModule_ProvideTaskBuildingListViewFactory(TaskBuildingListModule module) {
    this.module = module;
  }

  @Override
  public TaskBuildingListContract.View get() {
    return provideInstance(module);
  }

  public static TaskBuildingListContract.View provideInstance(TaskBuildingListModule module) {
    return proxyProvideTaskBuildingListView(module);
  }

  public static TaskBuildingListModule_ProvideTaskBuildingListViewFactory create(
      TaskBuildingListModule module) {
    return new TaskBuildingListModule_ProvideTaskBuildingListViewFactory(module);
  }

  public static TaskBuildingListContract.View proxyProvideTaskBuildingListView(
      TaskBuildingListModule instance) {
    // The module is invoked on each get, and a null return becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideTaskBuildingListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
