/*
 * Presents CreateTeamModule.provideCreateTeamView as a Dagger Factory of CreateTeamContract.View.
 * get() sends the stored module through provideInstance to proxyProvideCreateTeamView. That method
 * calls the module and refuses null. Nothing is cached, so the module is called on every get().
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.CreateTeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTeamModule_ProvideCreateTeamViewFactory
  implements Factory<CreateTeamContract.View> {
  private final CreateTeamModule module;

  public CreateTeamModule_ProvideCreateTeamViewFactory(CreateTeamModule module)
  {
    this.module = module;
  }

  public static CreateTeamModule_ProvideCreateTeamViewFactory create(CreateTeamModule module)
  {
    return new CreateTeamModule_ProvideCreateTeamViewFactory(module);
  }

  public static CreateTeamContract.View provideInstance(CreateTeamModule module)
  {
    return proxyProvideCreateTeamView(module);
  }

  public static CreateTeamContract.View proxyProvideCreateTeamView(CreateTeamModule module)
  {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.provideCreateTeamView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateTeamContract.View get()
  {
    return provideInstance(this.module);
  }
}
