/*
 * Maps a SettingModel onto the VersionUpdateContract.Model binding through
 * SettingModule.provideModel. Each get() pulls a SettingModel from modelProvider, passes it to the
 * module and null-checks the outcome. create lets the factory be constructed from the two
 * dependencies in one call.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.VersionUpdateContract;
import com.meltevik.module_user.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingContractProvider implements Factory<VersionUpdateContract.Model> {
  private final SettingModule module;
  private final Provider<SettingModel> modelProvider;

  public SettingContractProvider(SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionUpdateContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static VersionUpdateContract.Model provideInstance(SettingModule module,
      Provider<SettingModel> modelProvider) {
    // The model provider is dereferenced before the module is consulted, so a failure while
    // building SettingModel surfaces here before provideModel runs.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SettingContractProvider create(SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingContractProvider(module, modelProvider);
  }

  public static VersionUpdateContract.Model proxyProvideModel(SettingModule module, SettingModel model) {
    return Preconditions.checkNotNull(
        module.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
