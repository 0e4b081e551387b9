/*
 * Builds FilterModel instances. The RepositoryManager goes into the constructor, and Gson and
 * Application are then written into fields through FilterModel_MembersInjector's static setters.
 * get() forwards to the static provideInstance, which calls each provider once per call and
 * returns a new model every time. newFilterModel performs only the constructor step and leaves
 * mGson and mApplication unset.
 */
package com.meltevik.commonsdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterModel_Factory implements Factory<FilterModel> {
	private final Provider<RepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public FilterModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
																														 Provider<Gson> mGsonProvider,
																														 Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public FilterModel get() {
		return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static FilterModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider,
																																												 Provider<Gson> mGsonProvider,
																																												 Provider<Application> mApplicationProvider) {
		// Field injection follows construction, so FilterModel's constructor sees mGson and
		// mApplication unset; only code that runs after provideInstance returns can count on them.
		FilterModel instance = new FilterModel(repositoryManagerProvider.get());
		FilterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		FilterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	/**
	 * create only wraps the providers; none of them is called until get() runs.
	 */
	public static FilterModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
																																										Provider<Gson> mGsonProvider,
																																										Provider<Application> mApplicationProvider) {
		return new FilterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static FilterModel newFilterModel(RepositoryManager repositoryManager) {
		return new FilterModel(repositoryManager);
	}
}
