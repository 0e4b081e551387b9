/*
 * Builds a new KaTreeSelectCityPresenter on each request from six stored providers. The model and
 * view providers feed the constructor. The error handler, application, image loader and app
 * manager providers then fill fields through the static setters of
 * KaTreeSelectCityPresenter_MembersInjector. get() passes its providers to the static
 * provideInstance, and create and newKaTreeSelectCityPresenter offer static routes to a factory or
 * a bare presenter.
 */
package com.meltevik.module_man_manager.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.module_man_manager.mvp.contract.KaTreeSelectCityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds KaTreeSelectCityPresenter. The model and view go to the constructor; the other fields are set afterwards.
 */
public final class KaTreeSelectCityPresenter_Factory implements Factory<KaTreeSelectCityPresenter> {
  /**
   * Read once for each presenter built, never while the factory is constructed.
   */
  private final Provider<KaTreeSelectCityContract.Model> modelProvider;

  private final Provider<KaTreeSelectCityContract.View> rootViewProvider;

  /**
   * This provider and the three after it feed fields assigned after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without checks; a null one only fails at get() with a
   * NullPointerException.
   */
  public KaTreeSelectCityPresenter_Factory(Provider<KaTreeSelectCityContract.Model> modelProvider, Provider<KaTreeSelectCityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public KaTreeSelectCityPresenter get() {
    // Returns a fresh presenter on every call, since the factory keeps no instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static KaTreeSelectCityPresenter provideInstance(Provider<KaTreeSelectCityContract.Model> modelProvider, Provider<KaTreeSelectCityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The model is obtained before the view, by Java's left-to-right argument order. The setters
    // below run after the constructor, so it cannot use their values.
    KaTreeSelectCityPresenter instance = new KaTreeSelectCityPresenter(modelProvider.get(), rootViewProvider.get());
    // Should any provider throw from here on, the incomplete presenter is dropped and no value is
    // returned.
    KaTreeSelectCityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    KaTreeSelectCityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    KaTreeSelectCityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    KaTreeSelectCityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static KaTreeSelectCityPresenter_Factory create(Provider<KaTreeSelectCityContract.Model> modelProvider, Provider<KaTreeSelectCityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new KaTreeSelectCityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds with model and view alone; the four injected fields are left for a caller to set before
   * the presenter depends on them.
   */
  public static KaTreeSelectCityPresenter newKaTreeSelectCityPresenter(KaTreeSelectCityContract.Model model, KaTreeSelectCityContract.View rootView) {
    return new KaTreeSelectCityPresenter(model, rootView);
  }
}
