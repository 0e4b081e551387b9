/*
 * Creates CompanyListPresenter objects from a model, a view and an RxErrorHandler provider. The
 * model and view go into the constructor, and the error handler is set afterwards through
 * CompanyListPresenter_MembersInjector. get() forwards the stored providers to the static
 * provideInstance, create() wraps providers in a new factory, and newCompanyListPresenter builds a
 * presenter from ready values without setting the handler.
 */
package com.meltevik.module_list.mvp.presenter;

import com.meltevik.module_list.mvp.contract.CompanyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  private final Provider<CompanyListContract.Model> modelProvider;
  private final Provider<CompanyListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CompanyListPresenter_Factory(
      Provider<CompanyListContract.Model>  modelProvider, 
      Provider<CompanyListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CompanyListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CompanyListPresenter provideInstance(
      Provider<CompanyListContract.Model>  modelProvider, 
      Provider<CompanyListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    // Construction comes before the field write because the setter needs an instance, so
    // mErrorHandler is still unset while the constructor runs.
    CompanyListPresenter instance = new CompanyListPresenter(modelProvider.get(), rootViewProvider.get());
    CompanyListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CompanyListPresenter_Factory create(
      Provider<CompanyListContract.Model>  modelProvider, 
      Provider<CompanyListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    return new CompanyListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Does not set mErrorHandler; callers that need it must inject it themselves.
   */
  public static CompanyListPresenter newCompanyListPresenter(CompanyListContract.Model model, CompanyListContract.View rootView) {
    return new CompanyListPresenter(model, rootView);
  }
}
