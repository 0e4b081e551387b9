/*
 * Produces ReInvoiceManageModel objects for Dagger in two steps: it constructs the model with the
 * repository manager, then sets its Gson and Application fields through
 * ReInvoiceManageModel_MembersInjector. The three providers are stored at construction, and every
 * get call passes them to provideInstance, which returns a fresh model each time.
 * newReInvoiceManageModel covers only the constructor step.
 */
package com.meltevik.manager.customer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReInvoiceManageModel_Factory implements Factory<ReInvoiceManageModel> {
    private final Provider<Application> mApplicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Argument order is repository manager, Gson, Application. create forwards its arguments in
     * this same order.
     */
    public ReInvoiceManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override // javax.inject.Provider
    public ReInvoiceManageModel get() {
        return provideInstance(this.repositoryManagerProvider, this.mGsonProvider, this.mApplicationProvider);
    }

    /**
     * The order matters: the object must exist before the static setters can assign mGson and
     * mApplication to it. Each of the three providers is read exactly once per call.
     */
    public static ReInvoiceManageModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        ReInvoiceManageModel instance = new ReInvoiceManageModel(repositoryManagerProvider.get());
        ReInvoiceManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ReInvoiceManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ReInvoiceManageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReInvoiceManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose Gson and Application fields have not been set by this factory. Only
     * provideInstance performs that second step.
     */
    public static ReInvoiceManageModel newReInvoiceManageModel(IRepositoryManager repositoryManager) {
        return new ReInvoiceManageModel(repositoryManager);
    }
}
