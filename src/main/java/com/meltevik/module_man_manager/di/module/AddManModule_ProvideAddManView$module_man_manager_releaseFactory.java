/*
 * Supplies AddManContract.View by calling the module's provideAddManView$module_customer_release
 * method, failing on null instead of returning it.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.AddManContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddManModule_ProvideAddManView$module_man_manager_releaseFactory implements Factory<AddManContract.View> {
    /**
     * The only dependency; get() keeps no result, so each request calls the module again.
     */
    private final AddManModule module;

    public AddManModule_ProvideAddManView$module_man_manager_releaseFactory(AddManModule addManModule) {
        this.module = addManModule;
    }

    @Override
    public AddManContract.View get() {
        return provideInstance(this.module);
    }

    public static AddManContract.View provideInstance(AddManModule addManModule) {
        return proxyProvideAddManView$module_man_manager_release(addManModule);
    }

    public static AddManModule_ProvideAddManView$module_man_manager_releaseFactory create(AddManModule addManModule) {
        // Stores the module without calling it; no View is produced until get().
        return new AddManModule_ProvideAddManView$module_man_manager_releaseFactory(addManModule);
    }

    public static AddManContract.View proxyProvideAddManView$module_man_manager_release(AddManModule addManModule) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(addManModule.provideAddManView$module_customer_release(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
