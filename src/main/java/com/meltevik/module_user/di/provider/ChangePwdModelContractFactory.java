/*
 * Adapts ChangePwdModule into a Factory for ChangePwdContract.Model. get() obtains a
 * ChangePwdModel from the provider, passes it to module.provideModel and returns the result after
 * a null check. Nothing is cached, so both steps repeat on every get().
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.ChangePwdContract;
import com.meltevik.module_user.mvp.model.ChangePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePwdModelContractFactory implements Factory {
  private final ChangePwdModule module;

  private final Provider<ChangePwdModel> modelProvider;

  public ChangePwdModelContractFactory(ChangePwdModule module,
      Provider<ChangePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    // This returns Object because Factory is implemented raw. Use getModelContract for the typed
    // value.
    return getModelContract();
  }

  /**
   * Each call re-runs the provider and the module, so whether the same model comes back depends on
   * the provider.
   */
  public ChangePwdContract.Model getModelContract() {
    return proxyProvideModelContract(module, modelProvider);
  }

  public static ChangePwdContract.Model proxyProvideModelContract(ChangePwdModule instance,
      Provider<ChangePwdModel> model) {
    // The model is built before the module is called, so the model's own failure appears first.
    return provideModelContract(instance, model.get());
  }

  public static ChangePwdModelContractFactory create(
      ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    return new ChangePwdModelContractFactory(module, modelProvider);
  }

	/**
	 * A null return from provideModel throws NullPointerException with the message below.
	 */
	public static ChangePwdContract.Model provideModelContract(ChangePwdModule instance, ChangePwdModel model){
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
