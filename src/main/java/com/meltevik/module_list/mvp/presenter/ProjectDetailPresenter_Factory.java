/*
 * Builds ProjectDetailPresenter objects from a model and a view obtained from providers, then
 * passes an error handler to ProjectDetailPresenter_MembersInjector.injectMErrorHandler. get
 * delegates to the static provideInstance, so each get constructs a new presenter and pulls one
 * value from each of the three providers. newProjectDetailPresenter skips the providers and the
 * field injection, so its presenter's error handler is not set by this code.
 */
package com.meltevik.module_list.mvp.presenter;

import com.meltevik.module_list.mvp.contract.ProjectDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  private final Provider<ProjectDetailContract.Model> modelProvider;

  private final Provider<ProjectDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectDetailPresenter_Factory(Provider<ProjectDetailContract.Model> modelProvider,
      Provider<ProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ProjectDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Order matters here: the constructor runs first with the model and view, and only afterwards is
   * mErrorHandler written. The presenter's constructor therefore cannot rely on that field.
   */
  public static ProjectDetailPresenter provideInstance(Provider<ProjectDetailContract.Model> modelProvider,
      Provider<ProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    ProjectDetailPresenter instance = new ProjectDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ProjectDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ProjectDetailPresenter_Factory create(
      Provider<ProjectDetailContract.Model> modelProvider,
      Provider<ProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static ProjectDetailPresenter newProjectDetailPresenter(ProjectDetailContract.Model model,
      ProjectDetailContract.View rootView) {
    return new ProjectDetailPresenter(model, rootView);
  }
}
