/*
 * Writes Gson and Application into the mGson and mApplication fields of an existing GraphModel.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * GraphModel_Factory calls the same setters after constructing a model, and calling injectMembers
 * again overwrites the previous values.
 */
package com.meltevik.commonsdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphModel_MembersInjector implements MembersInjector<GraphModel> {
	private final Provider<Gson> mGsonProvider;
	private final Provider<Application> mApplicationProvider;

	public GraphModel_MembersInjector(Provider<Gson> mGsonProvider,
																																Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<GraphModel> create(Provider<Gson> mGsonProvider,
																																										 Provider<Application> mApplicationProvider) {
		return new GraphModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	@Override
	public void injectMembers(GraphModel instance) {
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	/**
	 * Direct assignment with no null check; whatever the provider returned is stored unchanged.
	 */
	public static void injectMGson(GraphModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(GraphModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
