/*
 * Builds CooperationProjectsListPresenter objects for Dagger, taking the model and view types from
 * CooperationProjectListContract. The constructor receives the model and view, and the
 * RxErrorHandler is assigned afterwards through CooperationProjectsListPresenter_MembersInjector.
 * get() and the static provideInstance share that path, create() returns a factory around the
 * three providers, and newCooperationProjectsListPresenter builds a presenter without setting the
 * handler.
 */
package com.meltevik.module_list.mvp.presenter;

import com.meltevik.module_list.mvp.contract.CooperationProjectListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers are kept rather than their values, so each get() call reads them again and the
 * providers' scoping decides whether presenters share a model or view.
 */
public final class CooperationProjectsListPresenter_Factory implements Factory<CooperationProjectsListPresenter> {
  private final Provider<CooperationProjectListContract.Model> modelProvider;
  private final Provider<CooperationProjectListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CooperationProjectsListPresenter_Factory(
      Provider<CooperationProjectListContract.Model>  modelProvider, 
      Provider<CooperationProjectListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CooperationProjectsListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CooperationProjectsListPresenter provideInstance(
      Provider<CooperationProjectListContract.Model>  modelProvider, 
      Provider<CooperationProjectListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    // The error handler can only be set once the instance exists, so it is not yet available
    // inside the constructor; if any provider throws, no presenter is returned.
    CooperationProjectsListPresenter instance = new CooperationProjectsListPresenter(modelProvider.get(), rootViewProvider.get());
    CooperationProjectsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CooperationProjectsListPresenter_Factory create(
      Provider<CooperationProjectListContract.Model>  modelProvider, 
      Provider<CooperationProjectListContract.View>  rootViewProvider, 
      Provider<RxErrorHandler>  mErrorHandlerProvider) {
    return new CooperationProjectsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Uses the given model and view directly and injects no fields, so mErrorHandler stays unset
   * until a caller assigns it.
   */
  public static CooperationProjectsListPresenter newCooperationProjectsListPresenter(CooperationProjectListContract.Model model, CooperationProjectListContract.View rootView) {
    return new CooperationProjectsListPresenter(model, rootView);
  }
}
