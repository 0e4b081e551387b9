/*
 * Supplies MainContract.MainModelApi to the dependency graph by taking a MainModel from the
 * provider and passing it through MainViewBridge.toMainApi, which returns that model typed as the
 * API. The static methods let callers skip an instance: create builds a factory, and the two
 * provide methods resolve either a provider or a ready model.
 */
package com.meltevik.manager.module;

import com.meltevik.manager.mvp.contract.MainContract;
import com.meltevik.manager.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelApiFactory implements Factory<MainContract.MainModelApi> {
  private final MainViewBridge module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelApiFactory(MainViewBridge module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.MainModelApi get() {
    // Each get() asks the provider again, so whether models are shared depends on that provider's
    // scoping.
    return provideMainModelApiFromProvider(module, modelProvider);
  }

  public static MainModule_ProvideMainModelApiFactory create(MainViewBridge module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelApiFactory(module, modelProvider);
  }

  public static MainContract.MainModelApi provideMainModelApiFromProvider(MainViewBridge module, Provider<MainModel> modelProvider) {
    return provideMainModelApiFromModel(module, modelProvider.get());
  }

  public static MainContract.MainModelApi provideMainModelApiFromModel(MainViewBridge module, MainModel model) {
    // A null result throws NullPointerException with this message instead of reaching the graph.
    return Preconditions.checkNotNull(module.toMainApi(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
