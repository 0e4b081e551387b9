/*
 * Wires the project-detail activity to its presenter with a smaller graph than the list screens:
 * only the repository manager and error handler come from the AppComponent. The caller obtains a
 * Builder, sets the module and AppComponent, and calls build(), after which the private
 * constructor runs initialize() once to fill the provider fields, the component's only state. No
 * object is created by that step, since DoubleCheck delays each factory to its first get().
 * inject() then fetches the presenter and stores it through BaseActivity_MembersInjector.
 */
package com.meltevik.module_list.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.di.module.ProjectDetailModule;
import com.meltevik.module_list.di.module.ProjectDetailModule_ProvideProjectDetailModel$module_list_releaseFactory;
import com.meltevik.module_list.di.module.ProjectDetailModule_ProvideProjectDetailView$module_list_releaseFactory;
import com.meltevik.module_list.mvp.contract.ProjectDetailContract;
import com.meltevik.module_list.mvp.model.ProjectDetailModel;
import com.meltevik.module_list.mvp.model.ProjectDetailModel_Factory;
import com.meltevik.module_list.mvp.presenter.ProjectDetailPresenter;
import com.meltevik.module_list.mvp.presenter.ProjectDetailPresenter_Factory;
import com.meltevik.module_list.mvp.ui.project.ProjectDetailActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Connects ProjectDetailActivity to its presenter. The model, module model, view and presenter are each created
 * once per component; the AppComponent-backed providers ask the AppComponent again on each get().
 */
public final class DaggerProjectDetailComponent implements ProjectDetailComponent {
    /**
     * Two adapters that keep no result, followed by four DoubleCheck-wrapped providers.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ProjectDetailModel> projectDetailModelProvider;
    private Provider<ProjectDetailContract.Model> provideProjectDetailModelProvider;
    private Provider<ProjectDetailContract.View> provideProjectDetailViewProvider;
    private Provider<ProjectDetailPresenter> projectDetailPresenterProvider;

    /**
     * Reached only from build(), which has confirmed both builder fields are non-null.
     */
    private DaggerProjectDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from providers assigned above it, so the order of these lines matters.
     */
    private void initialize(final Builder builder) {
        // The adapters capture the AppComponent reference only; its methods run when an adapter's
        // get() is called.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The model factory takes just the repository-manager adapter, so the repository manager
        // is fetched only when the model is first built.
        this.projectDetailModelProvider = DoubleCheck.provider(ProjectDetailModel_Factory.create(this.repositoryManagerProvider));
        // Needs projectDetailModelProvider already assigned; placed earlier it would receive null
        // and fail on first use.
        this.provideProjectDetailModelProvider = DoubleCheck.provider(ProjectDetailModule_ProvideProjectDetailModel$module_list_releaseFactory.create(builder.projectDetailModule, this.projectDetailModelProvider));
        // The view factory takes only the module, no other provider.
        this.provideProjectDetailViewProvider = DoubleCheck.provider(ProjectDetailModule_ProvideProjectDetailView$module_list_releaseFactory.create(builder.projectDetailModule));
        // Last because the presenter factory reads the two wrapped module providers and the
        // error-handler adapter, three inputs in all.
        this.projectDetailPresenterProvider = DoubleCheck.provider(ProjectDetailPresenter_Factory.create(this.provideProjectDetailModelProvider, this.provideProjectDetailViewProvider, this.rxErrorHandlerProvider));
    }

    @Override
    public void inject(ProjectDetailActivity activity) {
        injectProjectDetailActivity(activity);
    }

    /**
     * The helper returns the activity, though inject() discards it.
     */
    private ProjectDetailActivity injectProjectDetailActivity(ProjectDetailActivity instance) {
        // The first get() builds presenter, contract model, concrete model and view in one pass.
        // Since the presenter provider is memoized, a second activity injected through this
        // component gets the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.projectDetailPresenterProvider.get());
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
            // yields null, so the failure appears at first use rather than inside the model.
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
            // Only the presenter factory requests the error handler.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both the module and the AppComponent are required; build() rejects a missing one.
     */
    public static final class Builder {
        private ProjectDetailModule projectDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so with neither set the exception names the module. Each
         * call builds an independent component with its own providers.
         */
        public ProjectDetailComponent build() {
            if (projectDetailModule == null) {
                throw new IllegalStateException(ProjectDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProjectDetailComponent(this);
        }

        public Builder projectDetailModule(ProjectDetailModule projectDetailModule) {
            // A null argument throws NullPointerException at once; calling again replaces the
            // earlier module.
            this.projectDetailModule = Preconditions.checkNotNull(projectDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected as for the module; both adapters will hold this reference.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
