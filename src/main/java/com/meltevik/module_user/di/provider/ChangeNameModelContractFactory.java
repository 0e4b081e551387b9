/*
 * Turns ChangeNameModule into a Factory for ChangeNameContract.Model. Each get() fetches a
 * ChangeNameModel from the provider, hands it to module.provideModel and returns the non-null
 * result. There is no caching, so the provider and module run again on every call.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.ChangeNameContract;
import com.meltevik.module_user.mvp.model.ChangeNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangeNameModelContractFactory implements Factory {
  private final ChangeNameModule module;

  private final Provider<ChangeNameModel> modelProvider;

  public ChangeNameModelContractFactory(ChangeNameModule module,
      Provider<ChangeNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    // This returns Object because Factory is implemented raw. getModelContract gives the typed value.
    return getModelContract();
  }

  /**
   * A fresh call chain runs each time, and the model's identity across calls is decided by the
   * provider given to create.
   */
  public ChangeNameContract.Model getModelContract() {
    return proxyProvideModelContract(module, modelProvider);
  }

  public static ChangeNameContract.Model proxyProvideModelContract(ChangeNameModule instance,
      Provider<ChangeNameModel> model) {
    // The model is fetched before the module is involved, so a model-building failure is the first
    // to surface.
    return provideModelContract(instance, model.get());
  }

  public static ChangeNameModelContractFactory create(
      ChangeNameModule module,
      Provider<ChangeNameModel> modelProvider) {
    return new ChangeNameModelContractFactory(module, modelProvider);
  }

	/**
	 * A null from provideModel becomes NullPointerException carrying the message below.
	 */
	public static ChangeNameContract.Model provideModelContract(ChangeNameModule instance, ChangeNameModel model){
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
