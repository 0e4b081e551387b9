/*
 * Supplies AddManContract.Model. It takes an AddManModel from the given provider, passes it to the
 * module's provideAddManModel$module_customer_release method, and rejects a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AddManContract;
import com.meltevik.module_man_manager.mvp.model.AddManModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddManModule_ProvideAddManModel$module_man_manager_releaseFactory implements Factory<AddManContract.Model> {
    private final AddManModule module;
    /**
     * get() calls this provider on every request, so whether callers share one model depends on
     * the provider handed in.
     */
    private final Provider<AddManModel> modelProvider;

    public AddManModule_ProvideAddManModel$module_man_manager_releaseFactory(AddManModule addManModule, Provider<AddManModel> provider) {
        this.module = addManModule;
        this.modelProvider = provider;
    }

    @Override
    public AddManContract.Model get() {
        return provideInstance(this.module, this.modelProvider);
    }

    public static AddManContract.Model provideInstance(AddManModule addManModule, Provider<AddManModel> provider) {
        // Resolves the model first, so any failure inside the model provider surfaces before the
        // module is called.
        return proxyProvideAddManModel$module_man_manager_release(addManModule, provider.get());
    }

    /**
     * Static equivalent of the constructor; it stores both arguments without calling either.
     */
    public static AddManModule_ProvideAddManModel$module_man_manager_releaseFactory create(AddManModule addManModule, Provider<AddManModel> provider) {
        return new AddManModule_ProvideAddManModel$module_man_manager_releaseFactory(addManModule, provider);
    }

    public static AddManContract.Model proxyProvideAddManModel$module_man_manager_release(AddManModule addManModule, AddManModel addManModel) {
        // If the module returns null, this throws NullPointerException with this message, so
        // holders of the Model never receive null.
        return Preconditions.checkNotNull(addManModule.provideAddManModel$module_customer_release(addManModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
