/*
 * Wires the dependencies for the company list activity and supplies it a presenter. The Builder
 * requires a CompanyListModule and an AppComponent; initialize then links a repository-manager
 * provider into the model factory and wraps the module's model and view providers in DoubleCheck.
 * On each inject, a new CompanyListPresenter is constructed from the memoized model and view, its
 * error handler is set from the AppComponent, and the result is stored through the swipe-recycle
 * base activity's injector.
 */
package com.meltevik.module_list.di.component;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.di.module.CompanyListModule;
import com.meltevik.module_list.di.module.CompanyListModule_ProvideCompanyListModel$module_list_releaseFactory;
import com.meltevik.module_list.di.module.CompanyListModule_ProvideCompanyListView$module_list_releaseFactory;
import com.meltevik.module_list.mvp.contract.CompanyListContract;
import com.meltevik.module_list.mvp.model.CompanyListModel_Factory;
import com.meltevik.module_list.mvp.presenter.CompanyListPresenter;
import com.meltevik.module_list.mvp.presenter.CompanyListPresenter_Factory;
import com.meltevik.module_list.mvp.presenter.CompanyListPresenter_MembersInjector;
import com.meltevik.module_list.mvp.ui.company.CompanyListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompanyListComponent implements CompanyListComponent {
    private AppComponent appComponent;
    private CompanyListModel_Factory companyListModelProvider;
    /**
     * Memoized per component, so the model built from the repository manager is created once and
     * then handed to every presenter this component makes.
     */
    private Provider<CompanyListContract.Model> provideCompanyListModel$module_list_releaseProvider;
    /**
     * The view comes from the module alone and is also memoized, so all presenters from one
     * component see the same view object.
     */
    private Provider<CompanyListContract.View> provideCompanyListView$module_list_releaseProvider;
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private CompanyListModule companyListModule;

        private Builder() {
        }

        /**
         * Checks the module first and the AppComponent second, so a builder with neither set
         * reports only the missing CompanyListModule.
         */
        public CompanyListComponent build() {
            if (this.companyListModule == null) {
                throw new IllegalStateException(CompanyListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerCompanyListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder companyListModule(CompanyListModule companyListModule) {
            // Throws NullPointerException on null right away, leaving the null checks in build()
            // to catch only a setter that was skipped.
            this.companyListModule = Preconditions.checkNotNull(companyListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks the AppComponent for its repository manager only when get() runs, and fails with a
     * NullPointerException if that call returns null.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerCompanyListComponent(Builder builder) {
        initialize(builder);
    }

    private CompanyListPresenter getCompanyListPresenter() {
        // Not memoized: every call constructs a fresh presenter, then injectCompanyListPresenter
        // adds the error handler before it is returned.
        return injectCompanyListPresenter(CompanyListPresenter_Factory.newCompanyListPresenter(this.provideCompanyListModel$module_list_releaseProvider.get(), this.provideCompanyListView$module_list_releaseProvider.get()));
    }

    /**
     * Assignments follow dependency order, since CompanyListModel_Factory.create needs the
     * repository wrapper and the module's model factory needs companyListModelProvider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.companyListModelProvider = CompanyListModel_Factory.create(this.repositoryManagerProvider);
        this.provideCompanyListModel$module_list_releaseProvider = DoubleCheck.provider(CompanyListModule_ProvideCompanyListModel$module_list_releaseFactory.create(builder.companyListModule, this.companyListModelProvider));
        this.provideCompanyListView$module_list_releaseProvider = DoubleCheck.provider(CompanyListModule_ProvideCompanyListView$module_list_releaseFactory.create(builder.companyListModule));
        // Stored last because only injectCompanyListPresenter uses it, and that runs after
        // construction.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(CompanyListActivity activity) {
        injectCompanyListActivity(activity);
    }

    private CompanyListPresenter injectCompanyListPresenter(CompanyListPresenter instance) {
        // Reads rxErrorHandler() straight from the AppComponent at each presenter creation; a null
        // value throws and the activity is left without a presenter.
        CompanyListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CompanyListActivity injectCompanyListActivity(CompanyListActivity instance) {
        // BaseSwipeRecycleActivity_MembersInjector writes the presenter into the activity's
        // presenter field.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, getCompanyListPresenter());
        return instance;
    }
}
