/*
 * Adapts ManInfoModule into a Factory for ManInfoContract.Model. Each get() fetches a ManInfoModel
 * from the provider, passes it to module.provideModel and returns that result once it is checked
 * for null. The factory caches nothing.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.ManInfoContract;
import com.meltevik.module_user.mvp.model.ManInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManInfoModelContractFactory implements Factory {
  private final ManInfoModule module;

  private final Provider<ManInfoModel> modelProvider;

  public ManInfoModelContractFactory(ManInfoModule module,
      Provider<ManInfoModel> modelProvider) {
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
   * Every call runs the provider and module again, so the identity of the result depends on the
   * provider passed in.
   */
  public ManInfoContract.Model getModelContract() {
    return proxyProvideModelContract(module, modelProvider);
  }

  public static ManInfoContract.Model proxyProvideModelContract(ManInfoModule instance,
      Provider<ManInfoModel> model) {
    // The model is fetched first, so its construction errors appear before any module error.
    return provideModelContract(instance, model.get());
  }

  public static ManInfoModelContractFactory create(
      ManInfoModule module, Provider<ManInfoModel> modelProvider) {
    return new ManInfoModelContractFactory(module, modelProvider);
  }

	/**
	 * A null from provideModel throws NullPointerException with the message below.
	 */
	public static ManInfoContract.Model provideModelContract(ManInfoModule instance, ManInfoModel model) {
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
