/*
 * Supplies AgencyBusinessListFragmentPresenter objects. provideInstance fetches the model and
 * view, passes them to the constructor, then sets mErrorHandler through
 * AgencyBusinessListFragmentPresenter_MembersInjector. get() runs this with the providers kept
 * since construction, and create builds such a factory from three providers.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessListFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyBusinessListFragmentPresenter_Factory implements Factory<AgencyBusinessListFragmentPresenter> {
  private final Provider<AgencyBusinessListFragmentContract.Model> modelProvider;

  private final Provider<AgencyBusinessListFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() is called.
   */
  public AgencyBusinessListFragmentPresenter_Factory(Provider<AgencyBusinessListFragmentContract.Model> modelProvider, Provider<AgencyBusinessListFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AgencyBusinessListFragmentPresenter get() {
    // No result is cached, so two get() calls give two distinct presenters.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static AgencyBusinessListFragmentPresenter provideInstance(Provider<AgencyBusinessListFragmentContract.Model> modelProvider, Provider<AgencyBusinessListFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Constructor injection comes first, so code in the presenter's constructor cannot use the
    // error handler.
    AgencyBusinessListFragmentPresenter instance = new AgencyBusinessListFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // Exactly one field is injected after construction: the RxErrorHandler.
    AgencyBusinessListFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AgencyBusinessListFragmentPresenter_Factory create(Provider<AgencyBusinessListFragmentContract.Model> modelProvider, Provider<AgencyBusinessListFragmentContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AgencyBusinessListFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter that still lacks its error handler; pair it with injectMErrorHandler before
   * use.
   */
  public static AgencyBusinessListFragmentPresenter newAgencyBusinessListFragmentPresenter(AgencyBusinessListFragmentContract.Model model, AgencyBusinessListFragmentContract.View rootView) {
    return new AgencyBusinessListFragmentPresenter(model, rootView);
  }
}
