/*
 * Turns CreateApplyModule's model method into a Dagger Factory of CreateApplyContract.Model. Each
 * get() obtains a CreateApplyModel from modelProvider through provideInstance. It then passes that
 * model to the module inside proxyProvideCreateApplyModel, where a null result is refused. The
 * factory itself holds only the module and the provider, never a produced Model.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.CreateApplyContract;
import com.meltevik.module_man_manager.mvp.model.CreateApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateApplyModule_ProvideCreateApplyModelFactory
  implements Factory<CreateApplyContract.Model> {
  private final CreateApplyModule module;
  /**
   * Asked once per get() call; any sharing of CreateApplyModel instances comes from this provider.
   */
  private final Provider<CreateApplyModel> modelProvider;

  public CreateApplyModule_ProvideCreateApplyModelFactory(CreateApplyModule module, Provider<CreateApplyModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreateApplyModule_ProvideCreateApplyModelFactory create(CreateApplyModule module, Provider<CreateApplyModel> modelProvider)
  {
    return new CreateApplyModule_ProvideCreateApplyModelFactory(module, modelProvider);
  }

  public static CreateApplyContract.Model provideInstance(CreateApplyModule module, Provider<CreateApplyModel> modelProvider)
  {
    return proxyProvideCreateApplyModel(module, modelProvider.get());
  }

  /**
   * Takes a model already in hand, so a caller can skip modelProvider and invoke the module's
   * conversion directly.
   */
  public static CreateApplyContract.Model proxyProvideCreateApplyModel(CreateApplyModule module, CreateApplyModel model)
  {
    // Fails with a NullPointerException and this message when provideCreateApplyModel returns
    // null.
    return Preconditions.checkNotNull(module.provideCreateApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateApplyContract.Model get()
  {
    return provideInstance(this.module, this.modelProvider);
  }
}
