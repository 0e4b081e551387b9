/*
 * Builds SendRgOrQyPresenter objects from three providers. The model and view go into the
 * constructor, and the RxErrorHandler is then set through
 * SendRgOrQyPresenter_MembersInjector.injectMErrorHandler. get() repeats both steps on each
 * request, while newSendRgOrQyPresenter does only the constructor step.
 */
package com.meltevik.manager.customer.mvp.presenter;

import com.meltevik.manager.customer.mvp.contract.SendRgOrQyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendRgOrQyPresenter_Factory implements Factory<SendRgOrQyPresenter> {
  private final Provider<SendRgOrQyContract.Model> modelProvider;

  private final Provider<SendRgOrQyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public SendRgOrQyPresenter_Factory(
      Provider<SendRgOrQyContract.Model> modelProvider,
      Provider<SendRgOrQyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public SendRgOrQyPresenter get() {
    // Values are fetched on every call, so the presenter's dependencies are only as shared as the
    // providers make them.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static SendRgOrQyPresenter provideInstance(
      Provider<SendRgOrQyContract.Model> modelProvider,
      Provider<SendRgOrQyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The handler is assigned after the constructor returns, so code inside the constructor cannot
    // rely on mErrorHandler.
    SendRgOrQyPresenter instance = new SendRgOrQyPresenter(modelProvider.get(), rootViewProvider.get());
    SendRgOrQyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static SendRgOrQyPresenter_Factory create(
      Provider<SendRgOrQyContract.Model> modelProvider,
      Provider<SendRgOrQyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new SendRgOrQyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Leaves mErrorHandler unassigned; the caller must set it before the presenter uses it.
   */
  public static SendRgOrQyPresenter newSendRgOrQyPresenter(SendRgOrQyContract.Model model,
      SendRgOrQyContract.View rootView) {
    return new SendRgOrQyPresenter(model, rootView);
  }
}
