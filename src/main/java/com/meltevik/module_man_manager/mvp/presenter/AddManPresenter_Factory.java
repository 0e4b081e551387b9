/*
 * Produces AddManPresenter objects. The model and view from their providers go to the constructor,
 * and the RxErrorHandler is then set on the mErrorHandler field through
 * AddManPresenter_MembersInjector. create wraps three providers in a factory whose get() repeats
 * this for every request.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import com.meltevik.module_man_manager.mvp.contract.AddManContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddManPresenter_Factory implements Factory<AddManPresenter> {
  private final Provider<AddManContract.Model> modelProvider;

  private final Provider<AddManContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddManPresenter_Factory(Provider<AddManContract.Model> modelProvider, Provider<AddManContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AddManPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static AddManPresenter provideInstance(Provider<AddManContract.Model> modelProvider, Provider<AddManContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Model and view are fetched in that order and passed by position, matching the constructor's
    // (model, rootView) parameters.
    AddManPresenter instance = new AddManPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler arrives after construction, so the presenter's constructor sees
    // mErrorHandler still unassigned.
    AddManPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AddManPresenter_Factory create(Provider<AddManContract.Model> modelProvider, Provider<AddManContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddManPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter without an error handler; injectMErrorHandler must be called before
   * anything uses mErrorHandler.
   */
  public static AddManPresenter newAddManPresenter(AddManContract.Model model, AddManContract.View rootView) {
    return new AddManPresenter(model, rootView);
  }
}
