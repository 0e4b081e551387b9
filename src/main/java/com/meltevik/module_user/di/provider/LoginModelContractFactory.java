/*
 * Adapts LoginModule into a Factory for LoginContract.Model. get() pulls a LoginModel from the
 * provider, gives it to module.provideModel and returns the non-null result, repeating that work
 * on every call.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.LoginContract;
import com.meltevik.module_user.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModelContractFactory implements Factory {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModelContractFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    // This returns Object because Factory is implemented raw. getModelContract is the typed form.
    return getModelContract();
  }

  /**
   * No result is kept, so repeated calls return the same model only if the provider does.
   */
  public LoginContract.Model getModelContract() {
    return proxyProvideModelContract(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideModelContract(LoginModule instance,
      Provider<LoginModel> model) {
    // Asks the provider before the module, so errors building LoginModel surface first.
    return provideModelContract(instance, model.get());
  }

  public static LoginModelContractFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModelContractFactory(module, modelProvider);
  }

	/**
	 * A null from provideModel throws NullPointerException with the message below.
	 */
	public static LoginContract.Model provideModelContract(LoginModule instance, LoginModel model) {
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
