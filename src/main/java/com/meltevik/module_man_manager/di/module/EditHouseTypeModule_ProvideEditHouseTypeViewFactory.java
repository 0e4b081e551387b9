/*
 * Makes EditHouseTypeModule.provideEditHouseTypeView available as a Dagger Factory of
 * EditHouseTypeContract.View. get() passes the stored module to provideInstance, which forwards to
 * proxyProvideEditHouseTypeView. That method calls the module and checks for null. No View is held
 * between calls, so every get() goes back to the module.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.EditHouseTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditHouseTypeModule_ProvideEditHouseTypeViewFactory
  implements Factory<EditHouseTypeContract.View> {
  private final EditHouseTypeModule module;

  public EditHouseTypeModule_ProvideEditHouseTypeViewFactory(EditHouseTypeModule module)
  {
    this.module = module;
  }

  public static EditHouseTypeModule_ProvideEditHouseTypeViewFactory create(EditHouseTypeModule module)
  {
    return new EditHouseTypeModule_ProvideEditHouseTypeViewFactory(module);
  }

  public static EditHouseTypeContract.View provideInstance(EditHouseTypeModule module)
  {
    return proxyProvideEditHouseTypeView(module);
  }

  public static EditHouseTypeContract.View proxyProvideEditHouseTypeView(EditHouseTypeModule module)
  {
    // Converts a null View from the module into a NullPointerException with this message, so
    // callers never see null.
    return Preconditions.checkNotNull(module.provideEditHouseTypeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditHouseTypeContract.View get()
  {
    return provideInstance(this.module);
  }
}
