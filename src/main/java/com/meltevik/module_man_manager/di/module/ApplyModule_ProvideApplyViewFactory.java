/*
 * Supplies the ApplyContract.View binding, calling ApplyModule.provideApplyView on each get call
 * without caching the result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyModule_ProvideApplyViewFactory implements Factory<ApplyContract.View> {
    /**
     * The same module object serves every get call on this factory.
     */
    private final ApplyModule module;

    public ApplyModule_ProvideApplyViewFactory(ApplyModule module) {
        this.module = module;
    }

    @Override
    public ApplyContract.View get() {
        return provideInstance(this.module);
    }

    public static ApplyContract.View provideInstance(ApplyModule module) {
        return proxyProvideApplyView(module);
    }

    public static ApplyModule_ProvideApplyViewFactory create(ApplyModule module) {
        return new ApplyModule_ProvideApplyViewFactory(module);
    }

    public static ApplyContract.View proxyProvideApplyView(ApplyModule instance) {
        // Preconditions.checkNotNull turns a null return into a NullPointerException carrying this
        // message, so a null view never reaches the injection site.
        return Preconditions.checkNotNull(instance.provideApplyView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
