/*
 * Supplies TaskBuildingDetailContract.View to Dagger by calling the module's argument-free
 * provideTaskBuildingDetailView. get forwards to provideInstance, which forwards to the static
 * proxy that performs the call and the null check.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskBuildingDetailModule_ProvideTaskBuildingDetailViewFactory implements Factory<TaskBuildingDetailContract.View> {
  private final TaskBuildingDetailModule module;

  public TaskBuildingDetailModule_ProvideTaskBuildingDetailViewFactory(
      TaskBuildingDetailModule module) {
    this.module = module;
  }

  @Override
  public TaskBuildingDetailContract.View get() {
    return provideInstance(module);
  }

  public static TaskBuildingDetailContract.View provideInstance(TaskBuildingDetailModule module) {
    return proxyProvideTaskBuildingDetailView(module);
  }

  public static TaskBuildingDetailModule_ProvideTaskBuildingDetailViewFactory create(
      TaskBuildingDetailModule module) {
    return new TaskBuildingDetailModule_ProvideTaskBuildingDetailViewFactory(module);
  }

  public static TaskBuildingDetailContract.View proxyProvideTaskBuildingDetailView(
      TaskBuildingDetailModule instance) {
    // Nothing is cached, so each get calls the module again, and a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTaskBuildingDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
