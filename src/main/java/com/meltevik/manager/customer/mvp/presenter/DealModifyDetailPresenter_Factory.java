/*
 * Builds DealModifyDetailPresenter objects for Dagger. get passes its five stored providers to the
 * static provideInstance, which constructs the presenter from the model and view. It then writes
 * the error handler, app manager and application through the static setters of
 * DealModifyDetailPresenter_MembersInjector. No image loader is supplied on this path, and none of
 * the three fields is set while the constructor runs.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.meltevik.manager.customer.mvp.contract.DealModifyDetailContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get call returns a new DealModifyDetailPresenter built from the model and view, with its injected fields
 * filled afterwards.
 */
public final class DealModifyDetailPresenter_Factory implements Factory<DealModifyDetailPresenter> {
  /**
   * The providers are stored without being called, and each is read once per get.
   */
  private final Provider<DealModifyDetailContract.Model> modelProvider;

  private final Provider<DealModifyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * This order puts the app manager before the application, while the injector's constructor takes
   * the application first. create and provideInstance follow this factory's order.
   */
  public DealModifyDetailPresenter_Factory(
      Provider<DealModifyDetailContract.Model> modelProvider,
      Provider<DealModifyDetailContract.View> rootViewProvider,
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
  public DealModifyDetailPresenter get() {
    // Each call builds a new presenter in provideInstance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructs with the model and view first, then sets the fields.
   */
  public static DealModifyDetailPresenter provideInstance(
      Provider<DealModifyDetailContract.Model> modelProvider,
      Provider<DealModifyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs the model and view, so they are fetched before the field values.
    DealModifyDetailPresenter instance = new DealModifyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, app manager, application. A throwing provider
    // prevents the presenter from being returned.
    DealModifyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DealModifyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DealModifyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DealModifyDetailPresenter_Factory create(
      Provider<DealModifyDetailContract.Model> modelProvider,
      Provider<DealModifyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DealModifyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static DealModifyDetailPresenter newDealModifyDetailPresenter(DealModifyDetailContract.Model model, DealModifyDetailContract.View rootView) {
    // Runs only the constructor, so the caller must set the three injected fields itself.
    return new DealModifyDetailPresenter(model, rootView);
  }
}
