/*
 * Supplies the ManManagerContract.Model binding by having a ManMangerModule convert a
 * ManManagerModel into the contract type. get() forwards to the static provideInstance, which asks
 * the model provider for an instance on each call and hands it to the proxy method. The proxy
 * calls the module's provideManManagerModel$module_customer_release and rejects a null result.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.ManManagerContract;
import com.meltevik.module_man_manager.mvp.model.ManManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManMangerModule_ProvideManManagerModel$module_man_manager_releaseFactory implements Factory<ManManagerContract.Model> {
  private final ManMangerModule module;

  private final javax.inject.Provider<ManManagerModel> modelProvider;

  public ManMangerModule_ProvideManManagerModel$module_man_manager_releaseFactory(ManMangerModule module, javax.inject.Provider<ManManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManManagerContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ManManagerContract.Model provideInstance(ManMangerModule module, javax.inject.Provider<ManManagerModel> modelProvider) {
    // The provider is asked only here, so the model is resolved per get() call, subject to the
    // provider's scoping.
    return proxyProvideManManagerModel$module_man_manager_release(module, modelProvider.get());
  }

  public static ManMangerModule_ProvideManManagerModel$module_man_manager_releaseFactory create(ManMangerModule module, javax.inject.Provider<ManManagerModel> modelProvider) {
    return new ManMangerModule_ProvideManManagerModel$module_man_manager_releaseFactory(module, modelProvider);
  }

  public static ManManagerContract.Model proxyProvideManManagerModel$module_man_manager_release(ManMangerModule instance, ManManagerModel model) {
    // The module method called here carries the $module_customer_release suffix, while this
    // class's names use $module_man_manager_release; checkNotNull throws a NullPointerException if
    // it returns null.
    return Preconditions.checkNotNull(instance.provideManManagerModel$module_customer_release(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
