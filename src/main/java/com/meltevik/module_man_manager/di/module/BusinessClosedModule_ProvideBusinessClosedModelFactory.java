/*
 * Adapts BusinessClosedModule's model method to Dagger's Factory contract for
 * BusinessClosedContract.Model. A call to get() goes to provideInstance, which pulls a
 * BusinessClosedModel from modelProvider and passes it to proxyProvideBusinessClosedModel. That
 * method hands it to the module and rejects a null result. Nothing is stored between calls, so
 * each get() repeats the whole chain.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.BusinessClosedContract;
import com.meltevik.module_man_manager.mvp.model.BusinessClosedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessClosedModule_ProvideBusinessClosedModelFactory
  implements Factory<BusinessClosedContract.Model> {
  private final BusinessClosedModule module;
  /**
   * Queried on every get(); whether repeated calls yield the same BusinessClosedModel is decided
   * by this provider, not by this class.
   */
  private final Provider<BusinessClosedModel> modelProvider;

  public BusinessClosedModule_ProvideBusinessClosedModelFactory(BusinessClosedModule module, Provider<BusinessClosedModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BusinessClosedModule_ProvideBusinessClosedModelFactory create(BusinessClosedModule module, Provider<BusinessClosedModel> modelProvider)
  {
    return new BusinessClosedModule_ProvideBusinessClosedModelFactory(module, modelProvider);
  }

  public static BusinessClosedContract.Model provideInstance(BusinessClosedModule module, Provider<BusinessClosedModel> modelProvider)
  {
    // The provider runs before the module, so a failure inside modelProvider.get() stops the chain
    // before provideBusinessClosedModel is reached.
    return proxyProvideBusinessClosedModel(module, modelProvider.get());
  }

  public static BusinessClosedContract.Model proxyProvideBusinessClosedModel(BusinessClosedModule module, BusinessClosedModel model)
  {
    // checkNotNull turns a null return from the module into a NullPointerException carrying this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(module.provideBusinessClosedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusinessClosedContract.Model get()
  {
    return provideInstance(this.module, this.modelProvider);
  }
}
