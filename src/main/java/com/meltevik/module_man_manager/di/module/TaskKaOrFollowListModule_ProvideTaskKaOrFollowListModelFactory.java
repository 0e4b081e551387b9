/*
 * Supplies TaskKaOrFollowListContract.Model by feeding a concrete TaskKaOrFollowListModel from the
 * provider into the module's provide method. The call path is get(), then provideInstance, then
 * the proxy, which checks the module's answer for null. Building the factory resolves nothing.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskKaOrFollowListContract;
import com.meltevik.module_man_manager.mvp.model.TaskKaOrFollowListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaskKaOrFollowListContract.Model from the module, built from the provider's TaskKaOrFollowListModel. Nothing is cached here.
 */
public final class TaskKaOrFollowListModule_ProvideTaskKaOrFollowListModelFactory implements Factory<TaskKaOrFollowListContract.Model> {
    private final TaskKaOrFollowListModule module;
    /**
     * Asked once on every get(); sharing of the model between calls is decided by this provider's
     * scope.
     */
    private final Provider<TaskKaOrFollowListModel> modelProvider;

    public TaskKaOrFollowListModule_ProvideTaskKaOrFollowListModelFactory(TaskKaOrFollowListModule module, Provider<TaskKaOrFollowListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TaskKaOrFollowListContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static TaskKaOrFollowListContract.Model provideInstance(TaskKaOrFollowListModule module, Provider<TaskKaOrFollowListModel> modelProvider) {
        // The provider runs first, so the module only ever sees an already built model.
        return proxyProvideTaskKaOrFollowListModel(module, modelProvider.get());
    }

    public static TaskKaOrFollowListModule_ProvideTaskKaOrFollowListModelFactory create(TaskKaOrFollowListModule module, Provider<TaskKaOrFollowListModel> modelProvider) {
        return new TaskKaOrFollowListModule_ProvideTaskKaOrFollowListModelFactory(module, modelProvider);
    }

    public static TaskKaOrFollowListContract.Model proxyProvideTaskKaOrFollowListModel(TaskKaOrFollowListModule instance, TaskKaOrFollowListModel model) {
        // The module's result is null-checked here; null ends in a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideTaskKaOrFollowListModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
