/*
 * Builds CompanyDetailPresenter objects from a model, a view and an RxErrorHandler provider. The
 * constructor gets the model and view, and the error handler is set afterwards with
 * CompanyDetailPresenter_MembersInjector.injectMErrorHandler. get() and the static provideInstance
 * share this path, create() returns a new factory around the providers, and
 * newCompanyDetailPresenter builds a presenter without setting the handler.
 */
package com.meltevik.module_list.mvp.presenter;

import com.meltevik.module_list.mvp.contract.CompanyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyDetailPresenter_Factory implements Factory<CompanyDetailPresenter> {
  private final Provider<CompanyDetailContract.Model> modelProvider;
  private final Provider<CompanyDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CompanyDetailPresenter_Factory(
      Provider<CompanyDetailContract.Model>  modelProvider, 
      Provider<CompanyDetailContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CompanyDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CompanyDetailPresenter provideInstance(
      Provider<CompanyDetailContract.Model>  modelProvider, 
      Provider<CompanyDetailContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    // Model and view are taken from their providers per call; the error handler is assigned only
    // after the constructor returns, so it cannot be used during construction.
    CompanyDetailPresenter instance = new CompanyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CompanyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CompanyDetailPresenter_Factory create(
      Provider<CompanyDetailContract.Model>  modelProvider, 
      Provider<CompanyDetailContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    return new CompanyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * No field injection happens here, so mErrorHandler stays unset until a caller assigns it.
   */
  public static CompanyDetailPresenter newCompanyDetailPresenter(CompanyDetailContract.Model model, CompanyDetailContract.View rootView) {
    return new CompanyDetailPresenter(model, rootView);
  }
}
