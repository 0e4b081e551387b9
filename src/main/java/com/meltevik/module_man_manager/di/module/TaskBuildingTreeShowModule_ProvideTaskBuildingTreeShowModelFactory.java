/*
 * A Dagger factory that turns the TaskBuildingTreeShowModel from its provider into the contract
 * Model by way of the module's provides method. Each get() runs provideInstance, then
 * modelProvider.get(), then proxyProvideTaskBuildingTreeShowModel, then the module, so the
 * provider is always asked before the module runs.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeShowContract;
import com.meltevik.module_man_manager.mvp.model.TaskBuildingTreeShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaskBuildingTreeShowContract.Model from the module, built from the provider's TaskBuildingTreeShowModel. Nothing is cached here.
 */
public final class TaskBuildingTreeShowModule_ProvideTaskBuildingTreeShowModelFactory implements Factory<TaskBuildingTreeShowContract.Model> {
    private final TaskBuildingTreeShowModule module;
    /**
     * Asked once per get(), so whether the model is shared or new depends on how that binding is
     * set up, not on this class.
     */
    private final Provider<TaskBuildingTreeShowModel> modelProvider;

    public TaskBuildingTreeShowModule_ProvideTaskBuildingTreeShowModelFactory(TaskBuildingTreeShowModule module, Provider<TaskBuildingTreeShowModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TaskBuildingTreeShowContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static TaskBuildingTreeShowContract.Model provideInstance(TaskBuildingTreeShowModule module, Provider<TaskBuildingTreeShowModel> modelProvider) {
        // If modelProvider.get() throws, the module method is never reached.
        return proxyProvideTaskBuildingTreeShowModel(module, modelProvider.get());
    }

    public static TaskBuildingTreeShowModule_ProvideTaskBuildingTreeShowModelFactory create(TaskBuildingTreeShowModule module, Provider<TaskBuildingTreeShowModel> modelProvider) {
        return new TaskBuildingTreeShowModule_ProvideTaskBuildingTreeShowModelFactory(module, modelProvider);
    }

    /**
     * Takes a ready model, so a caller that already holds one can skip the provider. A null from
     * the module throws NullPointerException with the message below instead of being returned.
     */
    public static TaskBuildingTreeShowContract.Model proxyProvideTaskBuildingTreeShowModel(TaskBuildingTreeShowModule instance, TaskBuildingTreeShowModel model) {
        return Preconditions.checkNotNull(instance.provideTaskBuildingTreeShowModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
