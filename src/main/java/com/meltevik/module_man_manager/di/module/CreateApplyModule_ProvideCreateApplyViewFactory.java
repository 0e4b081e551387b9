/*
 * Wraps CreateApplyModule.provideCreateApplyView in a Dagger Factory of CreateApplyContract.View.
 * get() forwards the stored module through provideInstance to proxyProvideCreateApplyView. That
 * method calls the module and checks the result for null. No View is cached here, so each get()
 * reaches the module again.
 */
package com.meltevik.module_man_manager.di.module;

import com.meltevik.module_man_manager.mvp.contract.CreateApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateApplyModule_ProvideCreateApplyViewFactory
  implements Factory<CreateApplyContract.View> {
  private final CreateApplyModule module;

  public CreateApplyModule_ProvideCreateApplyViewFactory(CreateApplyModule module)
  {
    this.module = module;
  }

  public static CreateApplyModule_ProvideCreateApplyViewFactory create(CreateApplyModule module)
  {
    return new CreateApplyModule_ProvideCreateApplyViewFactory(module);
  }

  public static CreateApplyContract.View provideInstance(CreateApplyModule module)
  {
    return proxyProvideCreateApplyView(module);
  }

  public static CreateApplyContract.View proxyProvideCreateApplyView(CreateApplyModule module)
  {
    // A null View from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCreateApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateApplyContract.View get()
  {
    return provideInstance(this.module);
  }
}
