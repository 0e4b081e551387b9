package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.LoginContract;
import com.meltevik.module_user.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a LoginContract.Model by passing the provider's model to the module. This factory
 * caches nothing, so reuse depends on the provider passed in.
 */
public final class LoginPresenterFactory implements Factory {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginPresenterFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    // This returns Object because Factory is implemented raw. getPresenter is the typed form.
    return getPresenter();
  }

  public LoginContract.Model getPresenter() {
    return proxyProvidePresenter(module, modelProvider);
  }

  public static LoginContract.Model proxyProvidePresenter(LoginModule instance,
      Provider<LoginModel> model) {
    // model.get() is called before the module, so errors from building the model surface first.
    return providePresenter(instance, model.get());
  }

  public static LoginPresenterFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginPresenterFactory(module, modelProvider);
  }

	public static LoginContract.Model providePresenter(LoginModule instance, LoginModel model) {
		// A null from provideModel throws NullPointerException.
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
