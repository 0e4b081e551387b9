/*
 * Adapts WeChatSetModule into a Factory for WeChatBindContract.Model. get() takes a WeChatSetModel
 * from the provider, passes it to module.provideModel and returns the non-null result.
 * WeChatSetComponent creates it with its memoized model provider and then memoizes this factory as
 * well.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.WeChatBindContract;
import com.meltevik.module_user.mvp.model.WeChatSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeChatSetModelContractFactory implements Factory {
  private final WeChatSetModule module;

  private final Provider<WeChatSetModel> modelProvider;

  public WeChatSetModelContractFactory(WeChatSetModule module,
      Provider<WeChatSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Returns Object because Factory is implemented raw; getModelContract returns the typed value.
   */
  @Override
  public Object get() {
    return getModelContract();
  }

	/**
	 * Without the DoubleCheck wrapper used by WeChatSetComponent, each call would invoke
	 * provideModel again.
	 */
	public WeChatBindContract.Model getModelContract() {
		return proxyProvideContract(module, modelProvider);
	}

  public static WeChatBindContract.Model proxyProvideContract(WeChatSetModule instance,
			Provider<WeChatSetModel> modelProvider) {
    // modelProvider.get() runs before the module is consulted, so a failure building the model
    // surfaces first.
    return provideContract(instance, modelProvider.get());
  }

  public static WeChatSetModelContractFactory create(
      WeChatSetModule module, Provider<WeChatSetModel> modelProvider) {
    return new WeChatSetModelContractFactory(module, modelProvider);
  }

	/**
	 * A null from provideModel throws NullPointerException with the message below.
	 */
	public static WeChatBindContract.Model provideContract(
			WeChatSetModule instance, WeChatSetModel model) {
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
