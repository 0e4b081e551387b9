package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.ChangeNameContract;
import com.meltevik.module_user.mvp.model.ChangeNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ChangeNameContract.Model by passing the provider's model to the module. This factory
 * caches nothing; reuse of the model depends on the provider given.
 */
public final class ChangeNamePresenterFactory implements Factory {
  private final ChangeNameModule module;

  private final Provider<ChangeNameModel> modelProvider;

  public ChangeNamePresenterFactory(ChangeNameModule module,
      Provider<ChangeNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    // This returns Object because Factory is implemented raw. getPresenter gives the typed value.
    return getPresenter();
  }

  public ChangeNameContract.Model getPresenter() {
    return proxyProvidePresenter(module, modelProvider);
  }

  public static ChangeNameContract.Model proxyProvidePresenter(ChangeNameModule instance,
      Provider<ChangeNameModel> model) {
    // model.get() runs before the module is called, so errors from building the model surface
    // first.
    return providePresenter(instance, model.get());
  }

  public static ChangeNamePresenterFactory create(
      ChangeNameModule module,
      Provider<ChangeNameModel> modelProvider) {
    return new ChangeNamePresenterFactory(module, modelProvider);
  }

	public static ChangeNameContract.Model providePresenter(ChangeNameModule instance, ChangeNameModel model){
		// A null from provideModel throws NullPointerException.
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
