/*
 * Returns the TaskKaOrFollowListContract.View that the module holds. get() and provideInstance
 * both reach the proxy method, which calls the module and refuses a null view.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.TaskKaOrFollowListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TaskKaOrFollowListContract.View straight from the module. Nothing is cached here.
 */
public final class TaskKaOrFollowListModule_ProvideTaskKaOrFollowListViewFactory implements Factory<TaskKaOrFollowListContract.View> {
    /**
     * The only state; it is asked again on every get().
     */
    private final TaskKaOrFollowListModule module;

    public TaskKaOrFollowListModule_ProvideTaskKaOrFollowListViewFactory(TaskKaOrFollowListModule module) {
        this.module = module;
    }

    @Override
    public TaskKaOrFollowListContract.View get() {
        return provideInstance(this.module);
    }

    public static TaskKaOrFollowListContract.View provideInstance(TaskKaOrFollowListModule module) {
        return proxyProvideTaskKaOrFollowListView(module);
    }

    /**
     * Equivalent to the constructor; kept static so callers need no factory instance to wire it.
     */
    public static TaskKaOrFollowListModule_ProvideTaskKaOrFollowListViewFactory create(TaskKaOrFollowListModule module) {
        return new TaskKaOrFollowListModule_ProvideTaskKaOrFollowListViewFactory(module);
    }

    public static TaskKaOrFollowListContract.View proxyProvideTaskKaOrFollowListView(TaskKaOrFollowListModule instance) {
        // If the module gives back null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideTaskKaOrFollowListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
