/*
 * Builds a ManManagerPresenter in two steps. The constructor receives the model and view from
 * their providers, and then the error handler is written into the new object through
 * ManManagerPresenter_MembersInjector. get delegates to the static provideInstance, so every call
 * yields a newly constructed presenter, while create only wraps the three providers.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.ManManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ManManagerPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class ManManagerPresenter_Factory implements Factory<ManManagerPresenter> {
  private final Provider<ManManagerContract.Model> modelProvider;

  private final Provider<ManManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ManManagerPresenter_Factory(Provider<ManManagerContract.Model> modelProvider, Provider<ManManagerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ManManagerPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the model provider is asked before the view
   * provider. The error handler is fetched only after the constructor returns, so the presenter
   * cannot rely on it while being constructed. If any provider throws, the half-built instance is
   * dropped and nothing is returned.
   */
  public static ManManagerPresenter provideInstance(Provider<ManManagerContract.Model> modelProvider, Provider<ManManagerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    ManManagerPresenter instance = new ManManagerPresenter(modelProvider.get(), rootViewProvider.get());
    ManManagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ManManagerPresenter_Factory create(Provider<ManManagerContract.Model> modelProvider, Provider<ManManagerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ManManagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so the returned presenter keeps mErrorHandler null until
   * injectMErrorHandler or a members injector is applied.
   */
  public static ManManagerPresenter newManManagerPresenter(ManManagerContract.Model model, ManManagerContract.View rootView) {
    return new ManManagerPresenter(model, rootView);
  }
}
