/*
 * Supplies TaskBuildingTreeInputContract.View to Dagger by calling the module's no-argument
 * provideTaskBuildingTreeInputView. The request runs from get to provideInstance and then to the
 * static proxy, which performs the call and the null check.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskBuildingTreeInputModule_ProvideTaskBuildingTreeInputViewFactory implements Factory<TaskBuildingTreeInputContract.View> {
  private final TaskBuildingTreeInputModule module;

  public TaskBuildingTreeInputModule_ProvideTaskBuildingTreeInputViewFactory(
      TaskBuildingTreeInputModule module) {
    this.module = module;
  }

  @Override
  public TaskBuildingTreeInputContract.View get() {
    return provideInstance(module);
  }

  public static TaskBuildingTreeInputContract.View provideInstance(
      TaskBuildingTreeInputModule module) {
    return proxyProvideTaskBuildingTreeInputView(module);
  }

  public static TaskBuildingTreeInputModule_ProvideTaskBuildingTreeInputViewFactory create(
      TaskBuildingTreeInputModule module) {
    return new TaskBuildingTreeInputModule_ProvideTaskBuildingTreeInputViewFactory(module);
  }

  public static TaskBuildingTreeInputContract.View proxyProvideTaskBuildingTreeInputView(
      TaskBuildingTreeInputModule instance) {
    // Each get calls the module again, and a null result throws a NullPointerException with this
    // message rather than returning.
    return Preconditions.checkNotNull(instance.provideTaskBuildingTreeInputView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
