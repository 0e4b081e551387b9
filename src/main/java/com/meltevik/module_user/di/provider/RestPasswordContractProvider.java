/*
 * Resolves AccountSecurityContract.Model from a RestPasswordModel. get() calls provideInstance,
 * which takes a model from modelProvider and hands it to RestPasswordModule.provideModel. create
 * wraps the constructor so the factory can be built once and reused, and proxyProvideModel rejects
 * a null result from the module.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.AccountSecurityContract;
import com.meltevik.module_user.mvp.model.RestPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RestPasswordContractProvider implements Factory<AccountSecurityContract.Model> {
  private final RestPasswordModule module;

  /**
   * Queried again on each get(); whether that yields a new RestPasswordModel depends on how this
   * provider was bound.
   */
  private final Provider<RestPasswordModel> modelProvider;

  public RestPasswordContractProvider(RestPasswordModule module,
      Provider<RestPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountSecurityContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static AccountSecurityContract.Model provideInstance(RestPasswordModule module,
      Provider<RestPasswordModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static RestPasswordContractProvider create(RestPasswordModule module, Provider<RestPasswordModel> modelProvider) {
    return new RestPasswordContractProvider(module, modelProvider);
  }

  public static AccountSecurityContract.Model proxyProvideModel(RestPasswordModule module,
      RestPasswordModel model) {
    return Preconditions.checkNotNull(
        module.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
