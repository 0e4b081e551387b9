/*
 * Supplies the SelectProjectContract.Model binding. It takes a SelectProjectModel from
 * modelProvider, passes it to SelectProjectModule's provide method and rejects a null result.
 * get() goes through the static provideInstance to the static proxy method, which is the only
 * place the module is called. Nothing is cached, so every get() asks the provider and the module
 * again.
 */
package com.meltevik.commonsdk.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectProjectModule_ProvideSelectProjectModel$commonsdk_releaseFactory
		implements Factory<SelectProjectContract.Model> {
	private final SelectProjectModule module;

	private final Provider<SelectProjectModel> modelProvider;

	public SelectProjectModule_ProvideSelectProjectModel$commonsdk_releaseFactory(
			SelectProjectModule module, Provider<SelectProjectModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public SelectProjectContract.Model get() {
		return provideInstance(module, modelProvider);
	}

	public static SelectProjectContract.Model provideInstance(
			SelectProjectModule module, Provider<SelectProjectModel> modelProvider) {
		return proxyProvideSelectProjectModel$commonsdk_release(module, modelProvider.get());
	}

	public static SelectProjectModule_ProvideSelectProjectModel$commonsdk_releaseFactory create(
			SelectProjectModule module, Provider<SelectProjectModel> modelProvider) {
		return new SelectProjectModule_ProvideSelectProjectModel$commonsdk_releaseFactory(module, modelProvider);
	}

	public static SelectProjectContract.Model proxyProvideSelectProjectModel$commonsdk_release(
			SelectProjectModule instance, SelectProjectModel model) {
		// Preconditions.checkNotNull throws with the quoted message when the module method returns
		// null, so a consumer of this binding never receives a null Model.
		return Preconditions.checkNotNull(
				instance.provideSelectProjectModel$module_customer_release(model), 
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
