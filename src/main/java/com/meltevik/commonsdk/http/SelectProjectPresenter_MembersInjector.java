/*
 * Sets the three field dependencies of an existing SelectProjectPresenter: its RxErrorHandler,
 * AppManager and Application. injectMembers takes one value from each stored provider and writes
 * it through the static setters, in the order error handler, app manager, application.
 * SelectProjectPresenter_Factory calls the same static setters right after constructing a
 * presenter. The fields are assigned directly, so they must be visible from this package. Calling
 * injectMembers again replaces the earlier values.
 */
package com.meltevik.commonsdk.http;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectProjectPresenter_MembersInjector implements MembersInjector<SelectProjectPresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;
	private final Provider<AppManager> mAppManagerProvider;
	private final Provider<Application> mApplicationProvider;

	public SelectProjectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
																																																		 Provider<AppManager> mAppManagerProvider,
																																																		 Provider<Application> mApplicationProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mAppManagerProvider = mAppManagerProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<SelectProjectPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
																																															Provider<AppManager> mAppManagerProvider,
																																															Provider<Application> mApplicationProvider) {
		return new SelectProjectPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
	}

	/**
	 * Each call asks every provider again, so whether the same handler or app manager instance is
	 * reused depends on how those providers are scoped.
	 */
	@Override
	public void injectMembers(SelectProjectPresenter instance) {
		injectMErrorHandler(instance, mErrorHandlerProvider.get());
		injectMAppManager(instance, mAppManagerProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	/**
	 * The value is assigned without a null check, so a null handler from the provider is stored as
	 * is.
	 */
	public static void injectMErrorHandler(SelectProjectPresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	public static void injectMAppManager(SelectProjectPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}

	public static void injectMApplication(SelectProjectPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
