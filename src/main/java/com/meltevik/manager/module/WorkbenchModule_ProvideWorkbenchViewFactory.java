/*
 * Turns a WorkbenchViewBridge into a Dagger Factory for the workbench view. Each get walks the
 * static chain to provideWorkbenchViewChecked and calls getView afresh; any reuse comes from the
 * DoubleCheck wrapper in DaggerWorkbenchComponent.
 */
package com.meltevik.manager.module;

import com.meltevik.manager.mvp.contract.WorkbenchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkbenchModule_ProvideWorkbenchViewFactory implements Factory<WorkbenchContract.WorkbenchView> {
  private final WorkbenchViewBridge module;

  public WorkbenchModule_ProvideWorkbenchViewFactory(WorkbenchViewBridge module) {
    this.module = module;
  }

  @Override
  public WorkbenchContract.WorkbenchView get() {
    return provideWorkbenchViewFromModule(module);
  }

  /**
   * Only stores the bridge; getView is not called until get runs.
   */
  public static WorkbenchModule_ProvideWorkbenchViewFactory create(WorkbenchViewBridge module) {
    return new WorkbenchModule_ProvideWorkbenchViewFactory(module);
  }

  public static WorkbenchContract.WorkbenchView provideWorkbenchViewFromModule(WorkbenchViewBridge module) {
    return provideWorkbenchViewChecked(module);
  }

  public static WorkbenchContract.WorkbenchView provideWorkbenchViewChecked(WorkbenchViewBridge module) {
    // A null view is rejected here with NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
