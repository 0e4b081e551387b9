/*
 * Writes Gson and Application into the mGson and mApplication fields of an existing FilterModel.
 * injectMembers takes a value from each provider and applies the two static setters.
 * FilterModel_Factory also calls these setters directly after constructing a model. A repeat call
 * overwrites both fields with whatever the providers return at that moment.
 */
package com.meltevik.commonsdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterModel_MembersInjector implements MembersInjector<FilterModel> {
	private final Provider<Gson> mGsonProvider;
	private final Provider<Application> mApplicationProvider;

	public FilterModel_MembersInjector(Provider<Gson> mGsonProvider,
																																		Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<FilterModel> create(Provider<Gson> mGsonProvider,
																																								 Provider<Application> mApplicationProvider) {
		return new FilterModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	@Override
	public void injectMembers(FilterModel instance) {
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	/**
	 * Plain field assignment with no null check, so a null Gson is stored unchanged.
	 */
	public static void injectMGson(FilterModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(FilterModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
