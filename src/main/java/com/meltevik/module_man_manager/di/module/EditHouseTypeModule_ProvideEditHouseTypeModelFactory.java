/*
 * Connects EditHouseTypeModule's model method to Dagger's Factory contract for
 * EditHouseTypeContract.Model. Through provideInstance, each get() takes an EditHouseTypeModel
 * from modelProvider. It then passes that model to proxyProvideEditHouseTypeModel, which calls the
 * module and rejects null. The factory keeps no produced Model, so repeated get() calls repeat the
 * provider lookup and the module call.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.EditHouseTypeContract;
import com.meltevik.module_man_manager.mvp.model.EditHouseTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditHouseTypeModule_ProvideEditHouseTypeModelFactory
  implements Factory<EditHouseTypeContract.Model> {
  private final EditHouseTypeModule module;
  /**
   * Source of the EditHouseTypeModel argument; consulted once per get().
   */
  private final Provider<EditHouseTypeModel> modelProvider;

  public EditHouseTypeModule_ProvideEditHouseTypeModelFactory(EditHouseTypeModule module, Provider<EditHouseTypeModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static EditHouseTypeModule_ProvideEditHouseTypeModelFactory create(EditHouseTypeModule module, Provider<EditHouseTypeModel> modelProvider)
  {
    return new EditHouseTypeModule_ProvideEditHouseTypeModelFactory(module, modelProvider);
  }

  public static EditHouseTypeContract.Model provideInstance(EditHouseTypeModule module, Provider<EditHouseTypeModel> modelProvider)
  {
    return proxyProvideEditHouseTypeModel(module, modelProvider.get());
  }

  /**
   * Accepts a ready model, so it can be used without a provider to run only the module call and
   * null check.
   */
  public static EditHouseTypeContract.Model proxyProvideEditHouseTypeModel(EditHouseTypeModule module, EditHouseTypeModel model)
  {
    // A null from provideEditHouseTypeModel surfaces as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideEditHouseTypeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditHouseTypeContract.Model get()
  {
    return provideInstance(this.module, this.modelProvider);
  }
}
