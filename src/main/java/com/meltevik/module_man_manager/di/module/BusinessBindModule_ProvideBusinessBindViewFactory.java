/*
 * Supplies the BusinessBindContract.View binding by calling
 * BusinessBindModule.provideBusinessBindView on every get call. The result is not stored here, so
 * reuse rests with the module method.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BusinessBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessBindModule_ProvideBusinessBindViewFactory implements Factory<BusinessBindContract.View> {
    /**
     * One module object, shared by every get call.
     */
    private final BusinessBindModule module;

    public BusinessBindModule_ProvideBusinessBindViewFactory(BusinessBindModule module) {
        this.module = module;
    }

    @Override
    public BusinessBindContract.View get() {
        return provideInstance(this.module);
    }

    public static BusinessBindContract.View provideInstance(BusinessBindModule module) {
        return proxyProvideBusinessBindView(module);
    }

    public static BusinessBindModule_ProvideBusinessBindViewFactory create(BusinessBindModule module) {
        return new BusinessBindModule_ProvideBusinessBindViewFactory(module);
    }

    public static BusinessBindContract.View proxyProvideBusinessBindView(BusinessBindModule instance) {
        // A null from the module method raises NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideBusinessBindView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
