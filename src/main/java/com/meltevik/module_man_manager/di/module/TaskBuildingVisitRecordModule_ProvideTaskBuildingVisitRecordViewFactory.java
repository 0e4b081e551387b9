/*
 * Returns the view that the TaskBuildingVisitRecordModule was built with. Both get() and
 * provideInstance end at the proxy method, which asks the module and null-checks the answer.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskBuildingVisitRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TaskBuildingVisitRecordContract.View straight from the module. Nothing is cached here.
 */
public final class TaskBuildingVisitRecordModule_ProvideTaskBuildingVisitRecordViewFactory implements Factory<TaskBuildingVisitRecordContract.View> {
    /**
     * Kept for the factory's whole life; the module is asked again on each get() rather than once
     * up front.
     */
    private final TaskBuildingVisitRecordModule module;

    public TaskBuildingVisitRecordModule_ProvideTaskBuildingVisitRecordViewFactory(TaskBuildingVisitRecordModule module) {
        this.module = module;
    }

    @Override
    public TaskBuildingVisitRecordContract.View get() {
        return provideInstance(this.module);
    }

    /**
     * Static so that callers holding only a module can get the view without creating a factory.
     */
    public static TaskBuildingVisitRecordContract.View provideInstance(TaskBuildingVisitRecordModule module) {
        return proxyProvideTaskBuildingVisitRecordView(module);
    }

    public static TaskBuildingVisitRecordModule_ProvideTaskBuildingVisitRecordViewFactory create(TaskBuildingVisitRecordModule module) {
        return new TaskBuildingVisitRecordModule_ProvideTaskBuildingVisitRecordViewFactory(module);
    }

    public static TaskBuildingVisitRecordContract.View proxyProvideTaskBuildingVisitRecordView(TaskBuildingVisitRecordModule instance) {
        // checkNotNull raises a NullPointerException with this message if the module hands back
        // null.
        return Preconditions.checkNotNull(instance.provideTaskBuildingVisitRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
