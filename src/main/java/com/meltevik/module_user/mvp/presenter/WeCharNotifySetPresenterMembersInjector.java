/*
 * Static setters write each injected dependency of WeCharNotifySetPresenter directly into its
 * field, one method per field, with no null checks. They rely on those fields being reachable from
 * this package, and the factory calls all four right after constructing the presenter.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeCharNotifySetPresenterMembersInjector {
  public static void injectMErrorHandler(WeCharNotifySetPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WeCharNotifySetPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WeCharNotifySetPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WeCharNotifySetPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
