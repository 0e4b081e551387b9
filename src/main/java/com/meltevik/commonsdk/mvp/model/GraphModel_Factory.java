/*
 * Builds GraphModel instances. The RepositoryManager goes into the constructor, and Gson and
 * Application are then set as fields through GraphModel_MembersInjector's static setters. get()
 * delegates to the static provideInstance, which asks each provider once per call and returns a
 * fresh model. newGraphModel runs only the constructor and leaves both injected fields unset.
 */
package com.meltevik.commonsdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphModel_Factory implements Factory<GraphModel> {
	private final Provider<RepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public GraphModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
																													Provider<Gson> mGsonProvider,
																													Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public GraphModel get() {
		return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static GraphModel provideInstance(Provider<RepositoryManager> repositoryManagerProvider,
																																										 Provider<Gson> mGsonProvider,
																																										 Provider<Application> mApplicationProvider) {
		// Construction comes before field injection, so GraphModel's constructor cannot use mGson
		// or mApplication; they are set only by the two calls that follow.
		GraphModel instance = new GraphModel(repositoryManagerProvider.get());
		GraphModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		GraphModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static GraphModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider,
																																								Provider<Gson> mGsonProvider,
																																								Provider<Application> mApplicationProvider) {
		return new GraphModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	/**
	 * This bypasses the members injector, so a model obtained here has neither mGson nor
	 * mApplication assigned by this method.
	 */
	public static GraphModel newGraphModel(RepositoryManager repositoryManager) {
		return new GraphModel(repositoryManager);
	}
}
