/*
 * Turns BindWeChatModule into a Factory for WeChatQrcodeContract.Model. get() takes a
 * BindWeChatModel from the provider, passes it to module.provideModel and returns the result,
 * refusing null. Nothing is cached, so each call repeats both steps.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract;
import com.meltevik.module_user.mvp.model.BindWeChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindWeChatModelContractFactory implements Factory {
  private final BindWeChatModule module;

  private final Provider<BindWeChatModel> modelProvider;

  public BindWeChatModelContractFactory(BindWeChatModule module,
      Provider<BindWeChatModel> modelProvider) {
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
	 * Whether repeated calls return the same model depends on the provider passed to create, since
	 * this factory keeps no result.
	 */
	public WeChatQrcodeContract.Model getModelContract() {
		return proxyProvideModelContract(module, modelProvider);
	}

  public static WeChatQrcodeContract.Model proxyProvideModelContract(BindWeChatModule instance,
			Provider<BindWeChatModel> model) {
    // The provider is asked before the module, so a failure building BindWeChatModel surfaces
    // first.
    return provideModelContract(instance, model.get());
  }

  public static BindWeChatModelContractFactory create(
      BindWeChatModule module, Provider<BindWeChatModel> modelProvider) {
    return new BindWeChatModelContractFactory(module, modelProvider);
  }

	/**
	 * A null from provideModel throws NullPointerException with the message below; a null module
	 * fails even earlier, on the method call itself.
	 */
	public static WeChatQrcodeContract.Model provideModelContract(BindWeChatModule instance, BindWeChatModel model) {
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
