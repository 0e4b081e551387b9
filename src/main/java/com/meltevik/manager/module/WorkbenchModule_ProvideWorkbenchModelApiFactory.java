/*
 * Supplies WorkbenchContract.WorkbenchModelApi to the dependency graph: get() takes a
 * WorkbenchModel from the provider and hands it to WorkbenchViewBridge.toWorkbenchApi, which
 * returns that same model typed as the API. The static create builds a factory, while the two
 * static provide methods let callers convert from either a provider or a model they already hold.
 */
package com.meltevik.manager.module;

import com.meltevik.manager.mvp.contract.WorkbenchContract;
import com.meltevik.manager.mvp.model.WorkbenchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkbenchModule_ProvideWorkbenchModelApiFactory implements Factory<WorkbenchContract.WorkbenchModelApi> {
  private final WorkbenchViewBridge module;

  private final Provider<WorkbenchModel> modelProvider;

  public WorkbenchModule_ProvideWorkbenchModelApiFactory(WorkbenchViewBridge module,
      Provider<WorkbenchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkbenchContract.WorkbenchModelApi get() {
    // A new provider lookup happens on each call, so instance sharing follows the provider's
    // scope.
    return provideWorkbenchModelApiFromProvider(module, modelProvider);
  }

  public static WorkbenchModule_ProvideWorkbenchModelApiFactory create(WorkbenchViewBridge module,
      Provider<WorkbenchModel> modelProvider) {
    return new WorkbenchModule_ProvideWorkbenchModelApiFactory(module, modelProvider);
  }

  public static WorkbenchContract.WorkbenchModelApi provideWorkbenchModelApiFromProvider(WorkbenchViewBridge module,
      Provider<WorkbenchModel> modelProvider) {
    return provideWorkbenchModelApiFromModel(module, modelProvider.get());
  }

  public static WorkbenchContract.WorkbenchModelApi provideWorkbenchModelApiFromModel(WorkbenchViewBridge module,
      WorkbenchModel model) {
    // checkNotNull throws NullPointerException with this message if the bridge ever returns null.
    return Preconditions.checkNotNull(module.toWorkbenchApi(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
