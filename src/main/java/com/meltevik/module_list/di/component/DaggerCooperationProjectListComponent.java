/*
 * Builds the graph that gives the cooperation projects list activity its presenter. A Builder
 * gathers a CooperationProjectListModule and an AppComponent and rejects null for either; build
 * fails until both are present. initialize runs once in the constructor, chaining a lazy
 * repository-manager provider into the model factory and wrapping the module's model and view
 * providers so each is created once per component. Each inject then constructs a new
 * CooperationProjectsListPresenter from that model and view, gives it the AppComponent's error
 * handler, and sets it on the activity.
 */
package com.meltevik.module_list.di.component;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.di.module.CooperationProjectListModule;
import com.meltevik.module_list.di.module.CooperationProjectListModule_ProvideCooperationProjectListModel$module_list_releaseFactory;
import com.meltevik.module_list.di.module.CooperationProjectListModule_ProvideCooperationProjectListView$module_list_releaseFactory;
import com.meltevik.module_list.mvp.contract.CooperationProjectListContract;
import com.meltevik.module_list.mvp.model.CooperationProjectListModel_Factory;
import com.meltevik.module_list.mvp.presenter.CooperationProjectsListPresenter;
import com.meltevik.module_list.mvp.presenter.CooperationProjectsListPresenter_Factory;
import com.meltevik.module_list.mvp.presenter.CooperationProjectsListPresenter_MembersInjector;
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCooperationProjectListComponent implements CooperationProjectListComponent {
    private AppComponent appComponent;
    private CooperationProjectListModel_Factory cooperationProjectListModelProvider;
    /**
     * DoubleCheck keeps the first model the module returns, so repeated presenter creation reuses
     * it instead of building another one.
     */
    private Provider<CooperationProjectListContract.Model> provideCooperationProjectListModel$module_list_releaseProvider;
    /**
     * Memoized like the model, so one view instance is shared by all presenters this component
     * makes.
     */
    private Provider<CooperationProjectListContract.View> provideCooperationProjectListView$module_list_releaseProvider;
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private CooperationProjectListModule cooperationProjectListModule;

        private Builder() {
        }

        /**
         * A missing module is reported ahead of a missing AppComponent; for example a builder
         * given only a module throws IllegalStateException naming AppComponent's canonical class
         * with " must be set".
         */
        public CooperationProjectListComponent build() {
            if (this.cooperationProjectListModule == null) {
                throw new IllegalStateException(CooperationProjectListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerCooperationProjectListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder cooperationProjectListModule(CooperationProjectListModule cooperationProjectListModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null module
            // never reaches build().
            this.cooperationProjectListModule = Preconditions.checkNotNull(cooperationProjectListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Holds the AppComponent and calls repositoryManager() on each get(); the model factory
     * receives this wrapper, not the manager itself, so the lookup waits until a model is first
     * built.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager ends the model build here with a NullPointerException
            // carrying this message.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerCooperationProjectListComponent(Builder builder) {
        initialize(builder);
    }

    private CooperationProjectsListPresenter getCooperationProjectsListPresenter() {
        // Builds a new presenter on each call from the shared model and view; the presenter is not
        // cached, so each inject gets its own.
        return injectCooperationProjectsListPresenter(CooperationProjectsListPresenter_Factory.newCooperationProjectsListPresenter(this.provideCooperationProjectListModel$module_list_releaseProvider.get(), this.provideCooperationProjectListView$module_list_releaseProvider.get()));
    }

    /**
     * Every create call takes a field set on an earlier line, so the wrapper comes before the
     * model factory and that before the module's model provider; the view provider depends only on
     * the module.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.cooperationProjectListModelProvider = CooperationProjectListModel_Factory.create(this.repositoryManagerProvider);
        this.provideCooperationProjectListModel$module_list_releaseProvider = DoubleCheck.provider(CooperationProjectListModule_ProvideCooperationProjectListModel$module_list_releaseFactory.create(builder.cooperationProjectListModule, this.cooperationProjectListModelProvider));
        this.provideCooperationProjectListView$module_list_releaseProvider = DoubleCheck.provider(CooperationProjectListModule_ProvideCooperationProjectListView$module_list_releaseFactory.create(builder.cooperationProjectListModule));
        // Stored for injectCooperationProjectsListPresenter, which reads the error handler from it
        // at each presenter creation.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(CooperationProjectsListActivity activity) {
        injectCooperationProjectsListActivity(activity);
    }

    private CooperationProjectsListPresenter injectCooperationProjectsListPresenter(CooperationProjectsListPresenter instance) {
        // Field injection happens after the constructor, so the error handler is not yet set while
        // the presenter constructor runs; a null rxErrorHandler() throws NullPointerException.
        CooperationProjectsListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CooperationProjectsListActivity injectCooperationProjectsListActivity(CooperationProjectsListActivity instance) {
        // Places the newly built presenter into the activity's presenter field via the
        // swipe-recycle base injector.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, getCooperationProjectsListPresenter());
        return instance;
    }
}
