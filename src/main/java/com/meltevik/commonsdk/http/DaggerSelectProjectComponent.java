/*
 * Wires a SelectProjectPresenter into a SelectProjectActivity using the Dagger library. The
 * Builder requires a SelectProjectModule and an AppComponent. initialize then chains a
 * repository-manager provider into the SelectProjectModel factory and into cached module providers
 * for the model and view. inject builds a presenter from those providers, fills its error handler,
 * app manager and application from the AppComponent, and hands it to the activity through the
 * BaseActivity injector.
 */
package com.meltevik.commonsdk.http;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.commonsdk.ui.SelectProjectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectProjectComponent implements SelectProjectComponent {

    /**
     * Read only while injecting a presenter; the provider chain keeps its own reference through
     * RepositoryManagerProvider.
     */
    private AppComponent appComponent;

    private Provider<SelectProjectContract.Model> provideSelectProjectModelProvider;

    private Provider<SelectProjectContract.View> provideSelectProjectViewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private SelectProjectModel_Factory selectProjectModelProvider;

    private DaggerSelectProjectComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call returns a new presenter, yet the model and view behind it are cached, so
     * presenters from one component share them.
     */
    private SelectProjectPresenter getSelectProjectPresenter() {
        return injectSelectProjectPresenter(SelectProjectPresenter_Factory
                .newSelectProjectPresenter(
                        provideSelectProjectModelProvider.get(),
                        provideSelectProjectViewProvider.get()));
    }

    /**
     * Builds providers bottom-up because each create call captures the provider made just before
     * it. Reordering these steps would pass a null field into the next factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        this.selectProjectModelProvider =
                SelectProjectModel_Factory.create(repositoryManagerProvider);
        // Wrapping with DoubleCheck means the SelectProjectModel and the module's model method are
        // used once per component, however many activities are injected.
        this.provideSelectProjectModelProvider =
                DoubleCheck.provider(SelectProjectModule_ProvideSelectProjectModel$commonsdk_releaseFactory
                        .create(builder.selectProjectModule, selectProjectModelProvider));

        this.provideSelectProjectViewProvider =
                DoubleCheck.provider(SelectProjectModule_ProvideSelectProjectView$commonsdk_releaseFactory
                        .create(builder.selectProjectModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(SelectProjectActivity selectProjectActivity) {
        injectSelectProjectActivity(selectProjectActivity);
    }

    private SelectProjectPresenter injectSelectProjectPresenter(
            SelectProjectPresenter instance) {
        // Every value from the AppComponent is null-checked, and a null throws a
        // NullPointerException with the message shown.
        SelectProjectPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        SelectProjectPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method"));
        SelectProjectPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SelectProjectActivity injectSelectProjectActivity(
            SelectProjectActivity instance) {
        // The presenter is constructed and given all three framework fields before the activity
        // receives it.
        BaseActivity_MembersInjector
                .injectMPresenter(instance, getSelectProjectPresenter());
        return instance;
    }

    public static final class Builder {
        private SelectProjectModule selectProjectModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming whichever required part is missing. The module is
         * checked before the AppComponent, so when both are absent the module is reported.
         */
        public SelectProjectComponent build() {
            if (selectProjectModule == null) {
                throw new IllegalStateException(
                        SelectProjectModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectProjectComponent(this);
        }

        public Builder selectProjectModule(
                SelectProjectModule selectProjectModule) {
            // checkNotNull throws at once on null, so an unset field in build can only mean this
            // setter was never called.
            this.selectProjectModule = Preconditions.checkNotNull(selectProjectModule);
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
         * Fetches the repository manager from the AppComponent on every get, with no caching, and
         * rejects a null result.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
