/*
 * Hands out the TaskBuildingTreeShowContract.View held by a TaskBuildingTreeShowModule. get() goes
 * through provideInstance to the proxy method, which asks the module for the view and rejects a
 * null answer.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingTreeShowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TaskBuildingTreeShowContract.View straight from the module. Nothing is cached here.
 */
public final class TaskBuildingTreeShowModule_ProvideTaskBuildingTreeShowViewFactory implements Factory<TaskBuildingTreeShowContract.View> {
    /**
     * Set once in the constructor and asked again on every get(), so whatever the module returns
     * at that moment is what callers receive.
     */
    private final TaskBuildingTreeShowModule module;

    public TaskBuildingTreeShowModule_ProvideTaskBuildingTreeShowViewFactory(TaskBuildingTreeShowModule module) {
        this.module = module;
    }

    @Override
    public TaskBuildingTreeShowContract.View get() {
        return provideInstance(this.module);
    }

    public static TaskBuildingTreeShowContract.View provideInstance(TaskBuildingTreeShowModule module) {
        return proxyProvideTaskBuildingTreeShowView(module);
    }

    /**
     * Same as calling the constructor directly; it adds no checks and does not touch the module.
     */
    public static TaskBuildingTreeShowModule_ProvideTaskBuildingTreeShowViewFactory create(TaskBuildingTreeShowModule module) {
        return new TaskBuildingTreeShowModule_ProvideTaskBuildingTreeShowViewFactory(module);
    }

    public static TaskBuildingTreeShowContract.View proxyProvideTaskBuildingTreeShowView(TaskBuildingTreeShowModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null, so a caller never gets a null view back.
        return Preconditions.checkNotNull(instance.provideTaskBuildingTreeShowView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
