/*
 * Supplies the SelectProjectContract.View binding by calling SelectProjectModule's view provide
 * method, which takes no arguments, and rejecting a null result. get() passes through
 * provideInstance to the static proxy method. The factory holds only the module, so whether
 * repeated get() calls yield the same view depends on what that module method returns.
 */
package com.meltevik.commonsdk.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProjectModule_ProvideSelectProjectView$commonsdk_releaseFactory
		implements Factory<SelectProjectContract.View> {
	private final SelectProjectModule module;

	public SelectProjectModule_ProvideSelectProjectView$commonsdk_releaseFactory(SelectProjectModule module) {
		this.module = module;
	}

	@Override
	public SelectProjectContract.View get() {
		return provideInstance(module);
	}

	public static SelectProjectContract.View provideInstance(SelectProjectModule module) {
		return proxyProvideSelectProjectView$commonsdk_release(module);
	}

	public static SelectProjectModule_ProvideSelectProjectView$commonsdk_releaseFactory create(SelectProjectModule module
			) {
		return new SelectProjectModule_ProvideSelectProjectView$commonsdk_releaseFactory(module);
	}

	public static SelectProjectContract.View proxyProvideSelectProjectView$commonsdk_release(
			SelectProjectModule instance) {
		// A null view fails here with the quoted message instead of reaching the presenter that
		// depends on it.
		return Preconditions.checkNotNull(
				instance.provideSelectProjectView$module_customer_release(), 
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
