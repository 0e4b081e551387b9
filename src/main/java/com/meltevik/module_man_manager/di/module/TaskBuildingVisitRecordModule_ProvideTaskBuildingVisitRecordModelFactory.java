/*
 * Supplies the contract-typed model for the visit record screen. provideInstance takes a
 * TaskBuildingVisitRecordModel from the provider and passes it to the module's provide method
 * through the proxy, which null-checks the result. The constructor and create only store the
 * module and provider, so no dependency is resolved until get() runs.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingVisitRecordContract;
import com.meltevik.module_man_manager.mvp.model.TaskBuildingVisitRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaskBuildingVisitRecordContract.Model from the module, built from the provider's TaskBuildingVisitRecordModel. Nothing is cached here.
 */
public final class TaskBuildingVisitRecordModule_ProvideTaskBuildingVisitRecordModelFactory implements Factory<TaskBuildingVisitRecordContract.Model> {
    private final TaskBuildingVisitRecordModule module;
    /**
     * Resolved once per get(). Whether two calls share one model depends on how this provider is
     * scoped, not on this factory.
     */
    private final Provider<TaskBuildingVisitRecordModel> modelProvider;

    public TaskBuildingVisitRecordModule_ProvideTaskBuildingVisitRecordModelFactory(TaskBuildingVisitRecordModule module, Provider<TaskBuildingVisitRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TaskBuildingVisitRecordContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static TaskBuildingVisitRecordContract.Model provideInstance(TaskBuildingVisitRecordModule module, Provider<TaskBuildingVisitRecordModel> modelProvider) {
        // The concrete model is fetched before the module is called, so an error while building it
        // surfaces here rather than in the module.
        return proxyProvideTaskBuildingVisitRecordModel(module, modelProvider.get());
    }

    public static TaskBuildingVisitRecordModule_ProvideTaskBuildingVisitRecordModelFactory create(TaskBuildingVisitRecordModule module, Provider<TaskBuildingVisitRecordModel> modelProvider) {
        return new TaskBuildingVisitRecordModule_ProvideTaskBuildingVisitRecordModelFactory(module, modelProvider);
    }

    public static TaskBuildingVisitRecordContract.Model proxyProvideTaskBuildingVisitRecordModel(TaskBuildingVisitRecordModule instance, TaskBuildingVisitRecordModel model) {
        // A null from the module raises a NullPointerException with this message instead of
        // passing null on.
        return Preconditions.checkNotNull(instance.provideTaskBuildingVisitRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
