/*
 * Wires the project-search activity to its presenter through memoized providers. A Builder from
 * builder() collects the module and the AppComponent, and build() validates both before the
 * private constructor runs initialize() once, assigning the provider fields that are the
 * component's only state. The AppComponent contributes four objects, but only the repository
 * manager reaches the model; the rest go straight to the presenter. Nothing is instantiated until
 * inject() asks for the presenter, which is then set on the activity through
 * BaseActivity_MembersInjector.
 */
package com.meltevik.module_list.di.component;

import android.app.Application;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.di.module.ProjectSearchModule;
import com.meltevik.module_list.di.module.ProjectSearchModule_ProvideProjectSearchView$module_list_releaseFactory;
import com.meltevik.module_list.di.module.ProjectSearchModule_ProvideProjectSearchModel$module_list_releaseFactory;
import com.meltevik.module_list.mvp.contract.ProjectSearchContract;
import com.meltevik.module_list.mvp.model.ProjectSearchModel;
import com.meltevik.module_list.mvp.model.ProjectSearchModel_Factory;
import com.meltevik.module_list.mvp.presenter.ProjectSearchPresenter;
import com.meltevik.module_list.mvp.presenter.ProjectSearchPresenter_Factory;
import com.meltevik.module_list.mvp.ui.search.ProjectSearchActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Connects ProjectSearchActivity to its presenter. The model, module model, view and presenter are each created
 * once per component; the AppComponent-backed providers ask the AppComponent again on each get().
 */
public final class DaggerProjectSearchComponent implements ProjectSearchComponent {
    /**
     * Four adapter fields that cache nothing, then four Provider-typed DoubleCheck wrappers.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Input to the contract-typed provider below, so the concrete model is created only when the
     * contract model is first requested.
     */
    private Provider<ProjectSearchModel> projectSearchModelProvider;
    private Provider<ProjectSearchContract.Model> provideProjectSearchModelProvider;
    private Provider<ProjectSearchContract.View> provideProjectSearchViewProvider;
    private Provider<ProjectSearchPresenter> projectSearchPresenterProvider;

    /**
     * Only build() calls this, after both builder fields have been checked for null.
     */
    private DaggerProjectSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from providers assigned above it, so the order of these lines matters.
     */
    private void initialize(final Builder builder) {
        // Each adapter just captures the AppComponent; its methods are not called until that
        // adapter's get() runs.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory takes only the repository-manager adapter, so the repository manager
        // is fetched only when the model is first built.
        this.projectSearchModelProvider = DoubleCheck.provider(ProjectSearchModel_Factory.create(this.repositoryManagerProvider));
        // Reads projectSearchModelProvider, which must already be assigned; placed earlier, the
        // factory would get null and fail when first used.
        this.provideProjectSearchModelProvider = DoubleCheck.provider(ProjectSearchModule_ProvideProjectSearchModel$module_list_releaseFactory.create(builder.projectSearchModule, this.projectSearchModelProvider));
        // The view factory depends only on the module and no other provider.
        this.provideProjectSearchViewProvider = DoubleCheck.provider(ProjectSearchModule_ProvideProjectSearchView$module_list_releaseFactory.create(builder.projectSearchModule));
        // Placed last because the presenter factory reads both module providers plus the
        // error-handler, app-manager and Application adapters, five inputs in that order.
        this.projectSearchPresenterProvider = DoubleCheck.provider(ProjectSearchPresenter_Factory.create(this.provideProjectSearchModelProvider, this.provideProjectSearchViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(ProjectSearchActivity activity) {
        // Required by ProjectSearchComponent; the helper's returned activity is not used here.
        injectProjectSearchActivity(activity);
    }

    private ProjectSearchActivity injectProjectSearchActivity(ProjectSearchActivity instance) {
        // The first get() creates presenter, contract model, concrete model and view, querying
        // each adapter as its factory runs. The presenter provider is memoized, so another
        // activity injected by this same component receives the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.projectSearchPresenterProvider.get());
        return instance;
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // checkNotNull throws NullPointerException with this message if the AppComponent
            // returns null, so a missing app-level object fails at first use instead of inside the
            // model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // The error handler goes only to the presenter factory.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Like the error handler, the app manager is consumed only by the presenter.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The Application is passed to the presenter alone here, not to the model.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both the module and the AppComponent are required; build() rejects a missing one.
     */
    public static final class Builder {
        /**
         * Null until projectSearchModule() is called; build() rejects that case.
         */
        private ProjectSearchModule projectSearchModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check runs before the AppComponent check, so when neither is set the message
         * names the module. Each call returns a new component whose providers are separate from
         * any earlier one.
         */
        public ProjectSearchComponent build() {
            if (projectSearchModule == null) {
                throw new IllegalStateException(ProjectSearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProjectSearchComponent(this);
        }

        public Builder projectSearchModule(ProjectSearchModule projectSearchModule) {
            // A null argument throws NullPointerException right away; a second call replaces the
            // earlier module.
            this.projectSearchModule = Preconditions.checkNotNull(projectSearchModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null like the module setter; all four adapters will keep this reference.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
