/*
 * Builds SelectProjectPresenter instances from five providers. The model and view go into the
 * constructor, and the error handler, app manager and application are then set as fields. get()
 * and provideInstance share one path: construct the presenter, then run the three
 * SelectProjectPresenter_MembersInjector setters in a fixed order before returning it.
 * newSelectProjectPresenter takes an already resolved model and view and performs only the
 * constructor step. Each get() pulls from every provider again and returns a new presenter.
 */
package com.meltevik.commonsdk.http;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectProjectPresenter_Factory implements Factory<SelectProjectPresenter> {
	private final Provider<SelectProjectContract.Model> modelProvider;

	private final Provider<SelectProjectContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	private final Provider<AppManager> mAppManagerProvider;

	private final Provider<Application> mApplicationProvider;

	/**
	 * The constructor only stores the five providers; none of them is called until get() or
	 * provideInstance runs.
	 */
	public SelectProjectPresenter_Factory(Provider<SelectProjectContract.Model> modelProvider,
																																			 Provider<SelectProjectContract.View> rootViewProvider,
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
	public SelectProjectPresenter get() {
		return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
	}

	public static SelectProjectPresenter provideInstance(Provider<SelectProjectContract.Model> modelProvider,
																																																 Provider<SelectProjectContract.View> rootViewProvider,
																																																 Provider<RxErrorHandler> mErrorHandlerProvider,
																																																 Provider<AppManager> mAppManagerProvider,
																																																 Provider<Application> mApplicationProvider) {
		// Field injection happens after construction, so SelectProjectPresenter's constructor
		// cannot rely on mErrorHandler, mAppManager or mApplication having been set yet.
		SelectProjectPresenter instance = new SelectProjectPresenter(modelProvider.get(), rootViewProvider.get());
		SelectProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
		SelectProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
		SelectProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static SelectProjectPresenter_Factory create(Provider<SelectProjectContract.Model> modelProvider,
																																															Provider<SelectProjectContract.View> rootViewProvider,
																																															Provider<RxErrorHandler> mErrorHandlerProvider,
																																															Provider<AppManager> mAppManagerProvider,
																																															Provider<Application> mApplicationProvider) {
		return new SelectProjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
	}

	/**
	 * Unlike provideInstance, this skips the three field setters, so this method leaves
	 * mErrorHandler, mAppManager and mApplication unset on the presenter it returns.
	 */
	public static SelectProjectPresenter newSelectProjectPresenter(SelectProjectContract.Model model,
																																								SelectProjectContract.View rootView) {
		return new SelectProjectPresenter(model, rootView);
	}
}
