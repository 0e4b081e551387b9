/*
 * Sets the mErrorHandler field of an existing ProjectDetailPresenter from a stored provider when
 * injectMembers is called. The static injectMErrorHandler does the same write for a value the
 * caller already has, and ProjectDetailPresenter_Factory calls it too.
 */
package com.meltevik.module_list.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectDetailPresenter_MembersInjector implements MembersInjector<ProjectDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ProjectDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  // Each call asks the provider again, so repeated calls overwrite the field.
  @Override
  public void injectMembers(ProjectDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ProjectDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
