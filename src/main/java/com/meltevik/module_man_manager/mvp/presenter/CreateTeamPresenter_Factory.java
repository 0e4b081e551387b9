/*
 * Builds a new CreateTeamPresenter each time get() is called, using six providers kept from
 * construction. The model and view go to the presenter's constructor. The error handler,
 * Application, image loader and app manager are then assigned through the static setters of
 * CreateTeamPresenter_MembersInjector. Because of this order, those four fields are still unset
 * while the constructor runs. newCreateTeamPresenter calls only the constructor and leaves the
 * four fields unset.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.CreateTeamContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CreateTeamPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class CreateTeamPresenter_Factory implements Factory<CreateTeamPresenter> {
  /**
   * Providers are stored instead of their values, so each get() queries every one of them again.
   */
  private final Provider<CreateTeamContract.Model> modelProvider;

  private final Provider<CreateTeamContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreateTeamPresenter_Factory(Provider<CreateTeamContract.Model> modelProvider, Provider<CreateTeamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CreateTeamPresenter get() {
    // No presenter is cached, so each call returns a distinct object. Its dependencies may be
    // shared, depending on how each provider is bound.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Static, so other code can build the presenter from its own providers without a factory
   * instance. The providers are called in order: model, view, error handler, application, image
   * loader, app manager. If any of them throws, the exception propagates and nothing is returned.
   */
  public static CreateTeamPresenter provideInstance(Provider<CreateTeamContract.Model> modelProvider, Provider<CreateTeamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Only the model and view reach the constructor. The other four values are written after it
    // returns.
    CreateTeamPresenter instance = new CreateTeamPresenter(modelProvider.get(), rootViewProvider.get());
    CreateTeamPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CreateTeamPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CreateTeamPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CreateTeamPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CreateTeamPresenter_Factory create(Provider<CreateTeamContract.Model> modelProvider, Provider<CreateTeamContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CreateTeamPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * None of the four injected fields is set here. They must be assigned before the presenter uses
   * them.
   */
  public static CreateTeamPresenter newCreateTeamPresenter(CreateTeamContract.Model model, CreateTeamContract.View rootView) {
    return new CreateTeamPresenter(model, rootView);
  }
}
