/*
 * One static setter per injected WeChatSetPresenter field, each a plain assignment that stores
 * whatever it receives, null included. The presenter's fields must remain visible to this package,
 * and the factory invokes all four setters immediately after construction.
 */
package com.meltevik.module_user.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeChatSetPresenterMembersInjector {
  public static void injectMErrorHandler(WeChatSetPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WeChatSetPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(WeChatSetPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(WeChatSetPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
