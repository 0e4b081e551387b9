/*
 * Supplies the BusinessBrokerContract.View binding by calling
 * BusinessBrokerModule.provideBusinessBrokerView each time get runs. The view is not cached, so
 * reuse across calls depends on the module method.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BusinessBrokerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessBrokerModule_ProvideBusinessBrokerViewFactory implements Factory<BusinessBrokerContract.View> {
    /**
     * The module object reused by each get call on this factory.
     */
    private final BusinessBrokerModule module;

    public BusinessBrokerModule_ProvideBusinessBrokerViewFactory(BusinessBrokerModule module) {
        this.module = module;
    }

    @Override
    public BusinessBrokerContract.View get() {
        return provideInstance(module);
    }

    public static BusinessBrokerContract.View provideInstance(BusinessBrokerModule module) {
        return proxyProvideBusinessBrokerView(module);
    }

    public static BusinessBrokerModule_ProvideBusinessBrokerViewFactory create(BusinessBrokerModule module) {
        return new BusinessBrokerModule_ProvideBusinessBrokerViewFactory(module);
    }

    public static BusinessBrokerContract.View proxyProvideBusinessBrokerView(BusinessBrokerModule instance) {
        // Preconditions.checkNotNull turns a null view into a NullPointerException with this
        // message, so no null is returned.
        return Preconditions.checkNotNull(instance.provideBusinessBrokerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
