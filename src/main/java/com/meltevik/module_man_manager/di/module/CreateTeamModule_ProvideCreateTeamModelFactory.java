/*
 * Bridges CreateTeamModule's model method to Dagger's Factory interface for
 * CreateTeamContract.Model. get() calls provideInstance, which takes a CreateTeamModel from
 * modelProvider and hands it to proxyProvideCreateTeamModel. There the module converts it and a
 * null result is rejected. Only the module and provider are stored, so each get() runs both steps
 * anew.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.CreateTeamContract;
import com.meltevik.module_man_manager.mvp.model.CreateTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateTeamModule_ProvideCreateTeamModelFactory
  implements Factory<CreateTeamContract.Model> {
  private final CreateTeamModule module;
  private final Provider<CreateTeamModel> modelProvider;

  public CreateTeamModule_ProvideCreateTeamModelFactory(CreateTeamModule module, Provider<CreateTeamModel> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreateTeamModule_ProvideCreateTeamModelFactory create(CreateTeamModule module, Provider<CreateTeamModel> modelProvider)
  {
    return new CreateTeamModule_ProvideCreateTeamModelFactory(module, modelProvider);
  }

  public static CreateTeamContract.Model provideInstance(CreateTeamModule module, Provider<CreateTeamModel> modelProvider)
  {
    // modelProvider.get() is evaluated first; an exception from it means the module is never
    // called.
    return proxyProvideCreateTeamModel(module, modelProvider.get());
  }

  public static CreateTeamContract.Model proxyProvideCreateTeamModel(CreateTeamModule module, CreateTeamModel model)
  {
    // checkNotNull makes a null from provideCreateTeamModel a NullPointerException with this
    // message rather than a null Model.
    return Preconditions.checkNotNull(module.provideCreateTeamModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateTeamContract.Model get()
  {
    return provideInstance(this.module, this.modelProvider);
  }
}
