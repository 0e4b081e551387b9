/*
 * Creates RgOrQyPresenter objects for Dagger. The model and view come from providers and go to the
 * constructor. Then only mErrorHandler is set, through RgOrQyPresenter_MembersInjector. Unlike the
 * other presenter factories here, this one has no application, image loader or app manager
 * providers. get forwards to provideInstance, so every call builds a new presenter and reads all
 * three providers.
 */
package com.meltevik.manager.customer.mvp.presenter;

import com.meltevik.manager.customer.mvp.contract.RgOrQyContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new RgOrQyPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class RgOrQyPresenter_Factory implements Factory<RgOrQyPresenter> {
  private final Provider<RgOrQyContract.Model> modelProvider;

  private final Provider<RgOrQyContract.View> rootViewProvider;

  /**
   * This is the only provider used after construction. It fills the single injected field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public RgOrQyPresenter_Factory(
      Provider<RgOrQyContract.Model> modelProvider,
      Provider<RgOrQyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public RgOrQyPresenter get() {
    // No instance is cached, so each call returns a new presenter.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static RgOrQyPresenter provideInstance(
      Provider<RgOrQyContract.Model> modelProvider,
      Provider<RgOrQyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The model is read before the view, by left-to-right argument evaluation. mErrorHandler is
    // still unset while the constructor runs.
    RgOrQyPresenter instance = new RgOrQyPresenter(modelProvider.get(), rootViewProvider.get());
    RgOrQyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static RgOrQyPresenter_Factory create(
      Provider<RgOrQyContract.Model> modelProvider,
      Provider<RgOrQyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new RgOrQyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructs without setting mErrorHandler. The caller must inject it if the presenter needs it.
   */
  public static RgOrQyPresenter newRgOrQyPresenter(RgOrQyContract.Model model, RgOrQyContract.View rootView) {
    return new RgOrQyPresenter(model, rootView);
  }
}
