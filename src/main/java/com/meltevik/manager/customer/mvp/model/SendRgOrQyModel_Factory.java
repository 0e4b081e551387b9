/*
 * Builds SendRgOrQyModel instances for Dagger from a single dependency: the repository manager,
 * which the stored provider hands to the constructor. No field injection follows, so construction
 * is the whole job. get delegates to provideInstance, and newSendRgOrQyModel does the same work
 * with a manager the caller supplies directly.
 */
package com.meltevik.manager.customer.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRgOrQyModel_Factory implements Factory<SendRgOrQyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public SendRgOrQyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override // javax.inject.Provider
    public SendRgOrQyModel get() {
        // Each invocation queries the provider once and returns a separate SendRgOrQyModel.
        return provideInstance(this.repositoryManagerProvider);
    }

    public static SendRgOrQyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SendRgOrQyModel(repositoryManagerProvider.get());
    }

    public static SendRgOrQyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new SendRgOrQyModel_Factory(repositoryManagerProvider);
    }

    /**
     * Bypasses the provider and constructs directly from the given repository manager.
     */
    public static SendRgOrQyModel newSendRgOrQyModel(IRepositoryManager repositoryManager) {
        return new SendRgOrQyModel(repositoryManager);
    }
}
