package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract;
import com.meltevik.module_user.mvp.model.BindWeChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a WeChatQrcodeContract.Model by passing the provider's model to the module. Nothing is
 * cached here; any reuse of the model comes from the provider passed in.
 */
public final class BindWeChatPresenterFactory implements Factory {
  private final BindWeChatModule module;

  private final Provider<BindWeChatModel> modelProvider;

  public BindWeChatPresenterFactory(BindWeChatModule module,
      Provider<BindWeChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    // This returns Object because Factory is implemented raw. Use getPresenter for the typed
    // value.
    return getPresenter();
  }

	public WeChatQrcodeContract.Model getPresenter() {
		return proxyProvidePresenter(module, modelProvider);
	}

  public static WeChatQrcodeContract.Model proxyProvidePresenter(BindWeChatModule instance,
			Provider<BindWeChatModel> model) {
    // model.get() is called before the module, so errors from building the model come first.
    return providePresenter(instance, model.get());
  }

  public static BindWeChatPresenterFactory create(
      BindWeChatModule module, Provider<BindWeChatModel> modelProvider) {
    return new BindWeChatPresenterFactory(module, modelProvider);
  }

	public static WeChatQrcodeContract.Model providePresenter(BindWeChatModule instance, BindWeChatModel model) {
		// A null from provideModel throws NullPointerException.
		return Preconditions.checkNotNull(
				instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}
}
