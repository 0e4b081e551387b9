/*
 * Creates ExpandCommissionerRankingPresenter objects for Dagger. The constructor keeps five
 * providers, and each get() delegates to provideInstance. provideInstance builds the presenter
 * from the model and view providers, then hands the other three values to the static setters of
 * ExpandCommissionerRankingPresenter_MembersInjector. Field injection follows construction, so the
 * presenter's constructor sees those fields empty. newExpandCommissionerRankingPresenter gives
 * construction without any injection.
 */
package com.meltevik.module_performance.mvp.presenter;

import android.app.Application;

import com.meltevik.module_performance.mvp.contract.ExpandCommissionerRankingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for {@link ExpandCommissionerRankingPresenter}. It builds the presenter from the model
 * and root view, then injects the error handler, AppManager and Application.
 */
public final class ExpandCommissionerRankingPresenter_Factory implements Factory<ExpandCommissionerRankingPresenter> {
  /**
   * Source of the model, the first constructor argument, read once for each presenter built.
   */
  private final Provider<ExpandCommissionerRankingContract.Model> modelProvider;

  /**
   * Source of the root view, the second constructor argument.
   */
  private final Provider<ExpandCommissionerRankingContract.View> rootViewProvider;

  /**
   * This and the following two providers are used only for the field setters after the constructor
   * returns.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers without calling them, so a missing or null provider shows up as a
   * NullPointerException at get() time, not here.
   */
  public ExpandCommissionerRankingPresenter_Factory(
      Provider<ExpandCommissionerRankingContract.Model> modelProvider,
      Provider<ExpandCommissionerRankingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new presenter is built on every call, because provideInstance always invokes the
   * constructor.
   */
  @Override
  public ExpandCommissionerRankingPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static ExpandCommissionerRankingPresenter provideInstance(
      Provider<ExpandCommissionerRankingContract.Model> modelProvider,
      Provider<ExpandCommissionerRankingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The model provider is queried before the view provider; the three injected fields are still
    // unset at this point.
    ExpandCommissionerRankingPresenter instance = new ExpandCommissionerRankingPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned in the order error handler, AppManager, Application, with no null checks
    // on the supplied values.
    ExpandCommissionerRankingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExpandCommissionerRankingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ExpandCommissionerRankingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor; no provider is queried here.
   */
  public static ExpandCommissionerRankingPresenter_Factory create(
      Provider<ExpandCommissionerRankingContract.Model> modelProvider,
      Provider<ExpandCommissionerRankingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpandCommissionerRankingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Returns a presenter with no error handler, AppManager or Application assigned; the members
   * injector must be applied before anything that uses them.
   */
  public static ExpandCommissionerRankingPresenter newExpandCommissionerRankingPresenter(
      ExpandCommissionerRankingContract.Model model, ExpandCommissionerRankingContract.View rootView) {
    return new ExpandCommissionerRankingPresenter(model, rootView);
  }
}
