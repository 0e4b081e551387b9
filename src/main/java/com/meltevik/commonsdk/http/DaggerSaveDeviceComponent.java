/*
 * Wires a SaveDevicePresenter into ManagerApplication using the Dagger library. The Builder
 * collects a SaveDeviceModule and an AppComponent, and the constructor runs initialize to chain
 * the repository-manager, SaveDeviceModel, module model and module view providers. inject then
 * builds a presenter from those providers and fills its framework fields from the AppComponent,
 * which is the state shared across the whole component.
 */
package com.meltevik.commonsdk.http;

import com.meltevik.commonsdk.ManagerApplication;
import com.meltevik.commonsdk.ManagerApplication_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaveDeviceComponent implements SaveDeviceComponent {

    /**
     * Kept for injectSaveDevicePresenter, which reads the error handler, app manager and
     * application from it on every injection.
     */
    private AppComponent appComponent;
    private Provider<SaveDeviceContract.Model> provideSaveDeviceModelProvider;
    private Provider<SaveDeviceContract.View> provideSaveDeviceViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private SaveDeviceModel_Factory saveDeviceModelProvider;

    private DaggerSaveDeviceComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on each call, but the model and view come from DoubleCheck providers,
     * so every presenter from one component shares one model and one view.
     */
    private SaveDevicePresenter getSaveDevicePresenter() {
        return injectSaveDevicePresenter(SaveDevicePresenter_Factory.newSaveDevicePresenter(
                provideSaveDeviceModelProvider.get(), provideSaveDeviceViewProvider.get()));
    }

    /**
     * Order matters because each create call captures the provider built just before it. The
     * repository-manager provider comes first, then the SaveDeviceModel factory, then the module
     * providers that wrap it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
            new RepositoryManagerProvider(builder.appComponent);

        this.saveDeviceModelProvider =
            SaveDeviceModel_Factory.create(repositoryManagerProvider);
        // DoubleCheck caches the first result, so the module's model method and the
        // SaveDeviceModel construction run at most once per component.
        this.provideSaveDeviceModelProvider =
            DoubleCheck.provider(SaveDeviceModule_ProvideSaveDeviceModel$commonsdk_releaseFactory.create(
                        builder.saveDeviceModule, saveDeviceModelProvider));

        this.provideSaveDeviceViewProvider =
            DoubleCheck.provider(
                SaveDeviceModule_ProvideSaveDeviceView$commonsdk_releaseFactory.create(
                    builder.saveDeviceModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(ManagerApplication managerApplication) {
        injectManagerApplication(managerApplication);
    }

    private SaveDevicePresenter injectSaveDevicePresenter(
            SaveDevicePresenter instance) {
        // Each framework value is null-checked, so a null from the AppComponent throws a
        // NullPointerException with this message rather than leaving the field empty.
        SaveDevicePresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        SaveDevicePresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method"));
        SaveDevicePresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ManagerApplication injectManagerApplication(
            ManagerApplication instance) {
        // The presenter is fully built and injected before it is stored on the application.
        ManagerApplication_MembersInjector
            .injectSaveDevicePresenter(instance, getSaveDevicePresenter());
        return instance;
    }

    public static final class Builder {
        private SaveDeviceModule saveDeviceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required, and a missing one throws IllegalStateException naming its
         * class. Since the constructor is private and called only here, initialize never sees an
         * unset builder field.
         */
        public SaveDeviceComponent build() {
            if (saveDeviceModule == null) {
                throw new IllegalStateException(
                        SaveDeviceModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSaveDeviceComponent(this);
        }

        public Builder saveDeviceModule(SaveDeviceModule saveDeviceModule) {
            // Rejects null at once through checkNotNull, so build only has to catch a setter that
            // was never called.
            this.saveDeviceModule = Preconditions.checkNotNull(saveDeviceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Calls appComponent.repositoryManager() on each get rather than caching it, and throws a
         * NullPointerException if that returns null.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
