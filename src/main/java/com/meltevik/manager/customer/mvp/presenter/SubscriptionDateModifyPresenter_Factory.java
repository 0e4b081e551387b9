/*
 * Builds SubscriptionDateModifyPresenter objects for Dagger. The factory keeps one Provider per
 * dependency, and each get() resolves them and returns a new presenter. The model and view go in
 * through the constructor. The error handler, app manager and application are then written
 * straight into the presenter's fields by the static setters of
 * SubscriptionDateModifyPresenter_MembersInjector, so both classes must agree with the presenter
 * on those field names.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.manager.customer.mvp.contract.SubscriptionDateModifyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscriptionDateModifyPresenter_Factory implements Factory<SubscriptionDateModifyPresenter> {
  /**
   * These providers are only stored; none is asked for a value until get() runs, so building the
   * factory resolves no dependency.
   */
  private final Provider<SubscriptionDateModifyContract.Model> modelProvider;

  private final Provider<SubscriptionDateModifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SubscriptionDateModifyPresenter_Factory(
      Provider<SubscriptionDateModifyContract.Model> modelProvider,
      Provider<SubscriptionDateModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SubscriptionDateModifyPresenter get() {
    // Each call goes through provideInstance and so yields a new presenter; whether its
    // dependencies are shared depends on the providers.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static SubscriptionDateModifyPresenter provideInstance(
      Provider<SubscriptionDateModifyContract.Model> modelProvider,
      Provider<SubscriptionDateModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first, because the field setters below need an existing instance to
    // write into.
    SubscriptionDateModifyPresenter instance =
        new SubscriptionDateModifyPresenter(modelProvider.get(), rootViewProvider.get());
    // Values are assigned without null checks, so a null from a provider is stored as is. Writing
    // the fields directly needs them to be visible from this package.
    SubscriptionDateModifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubscriptionDateModifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SubscriptionDateModifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called here.
   */
  public static SubscriptionDateModifyPresenter_Factory create(
      Provider<SubscriptionDateModifyContract.Model> modelProvider,
      Provider<SubscriptionDateModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SubscriptionDateModifyPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Creates a presenter from its constructor arguments only. The three fields are not set here and
   * must be filled in afterwards, for example through the MembersInjector.
   */
  public static SubscriptionDateModifyPresenter newSubscriptionDateModifyPresenter(
      SubscriptionDateModifyContract.Model model, SubscriptionDateModifyContract.View rootView) {
    return new SubscriptionDateModifyPresenter(model, rootView);
  }
}
