/*
 * Builds ReCanApplyModel instances for Dagger. The repository manager goes into the constructor,
 * and Gson and Application are then assigned through the static setters of
 * ReCanApplyModel_MembersInjector. get hands the three stored providers to provideInstance, so
 * every call creates a new model and queries each provider once.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReCanApplyModel_Factory implements Factory<ReCanApplyModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Arguments are ordered repository manager, Gson, Application. The static create method passes
     * them through in the same order.
     */
    public ReCanApplyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override // javax.inject.Provider
    public ReCanApplyModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * The constructor runs before either field is assigned here, so the constructor body cannot
     * depend on mGson or mApplication being set by this method.
     */
    public static ReCanApplyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        ReCanApplyModel instance = new ReCanApplyModel(repositoryManagerProvider.get());
        ReCanApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ReCanApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ReCanApplyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReCanApplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model from the repository manager alone and leaves mGson and mApplication
     * unassigned. A caller that needs them must set them afterwards, for example through
     * ReCanApplyModel_MembersInjector.
     */
    public static ReCanApplyModel newReCanApplyModel(IRepositoryManager repositoryManager) {
        return new ReCanApplyModel(repositoryManager);
    }
}
