/*
 * Builds the object graph for the company detail screen and puts a presenter into its activity.
 * The Builder collects a CompanyDetailModule and an AppComponent, and the constructor wires the
 * providers in initialize: the AppComponent's repository manager feeds the model factory, and the
 * module turns that model and its own view into memoized providers. Each inject call makes a new
 * CompanyDetailPresenter from the shared model and view, sets its error handler from the
 * AppComponent, and stores it on the activity.
 */
package com.meltevik.module_list.di.component;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.di.module.CompanyDetailModule;
import com.meltevik.module_list.di.module.CompanyDetailModule_ProvideCompanyDetailModel$module_list_releaseFactory;
import com.meltevik.module_list.di.module.CompanyDetailModule_ProvideCompanyDetailView$module_list_releaseFactory;
import com.meltevik.module_list.mvp.contract.CompanyDetailContract;
import com.meltevik.module_list.mvp.model.CompanyDetailModel_Factory;
import com.meltevik.module_list.mvp.presenter.CompanyDetailPresenter;
import com.meltevik.module_list.mvp.presenter.CompanyDetailPresenter_Factory;
import com.meltevik.module_list.mvp.presenter.CompanyDetailPresenter_MembersInjector;
import com.meltevik.module_list.mvp.ui.company.CompanyDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompanyDetailComponent implements CompanyDetailComponent {
    private AppComponent appComponent;
    private CompanyDetailModel_Factory companyDetailModelProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() creates the model through the module and every
     * later get() on this component returns that same instance.
     */
    private Provider<CompanyDetailContract.Model> provideCompanyDetailModel$module_list_releaseProvider;
    private Provider<CompanyDetailContract.View> provideCompanyDetailView$module_list_releaseProvider;
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

    /**
     * Both inputs are required; the component cannot be created any other way, because its
     * constructor is private and takes this Builder.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private CompanyDetailModule companyDetailModule;

        private Builder() {
        }

        public CompanyDetailComponent build() {
            // The module is checked before the AppComponent, so with both missing the error names
            // the module; for example builder().appComponent(app).build() throws
            // IllegalStateException with CompanyDetailModule's canonical name followed by " must
            // be set".
            if (this.companyDetailModule == null) {
                throw new IllegalStateException(CompanyDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerCompanyDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder companyDetailModule(CompanyDetailModule companyDetailModule) {
            // Null is rejected here with a NullPointerException, so build() sees null only when
            // this setter was never called.
            this.companyDetailModule = Preconditions.checkNotNull(companyDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Defers the AppComponent lookup until get(), so repositoryManager() is called when a model is
     * built rather than when the graph is wired; a null result throws NullPointerException with
     * the message below.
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

    private DaggerCompanyDetailComponent(Builder builder) {
        initialize(builder);
    }

    private CompanyDetailPresenter getCompanyDetailPresenter() {
        // A new presenter is built on every call, but the model and view come from memoized
        // providers, so two inject calls on one component give two presenters that share one model
        // and one view.
        return injectCompanyDetailPresenter(CompanyDetailPresenter_Factory.newCompanyDetailPresenter(this.provideCompanyDetailModel$module_list_releaseProvider.get(), this.provideCompanyDetailView$module_list_releaseProvider.get()));
    }

    /**
     * Order matters: each create call takes a provider assigned on an earlier line, so the
     * repository wrapper must exist before the model factory, and the model factory before the
     * module's model provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.companyDetailModelProvider = CompanyDetailModel_Factory.create(this.repositoryManagerProvider);
        this.provideCompanyDetailModel$module_list_releaseProvider = DoubleCheck.provider(CompanyDetailModule_ProvideCompanyDetailModel$module_list_releaseFactory.create(builder.companyDetailModule, this.companyDetailModelProvider));
        this.provideCompanyDetailView$module_list_releaseProvider = DoubleCheck.provider(CompanyDetailModule_ProvideCompanyDetailView$module_list_releaseFactory.create(builder.companyDetailModule));
        // Kept because injectCompanyDetailPresenter reads rxErrorHandler() from it directly each
        // time a presenter is made.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(CompanyDetailActivity activity) {
        injectCompanyDetailActivity(activity);
    }

    private CompanyDetailPresenter injectCompanyDetailPresenter(CompanyDetailPresenter instance) {
        // The error handler is set after construction instead of through the constructor; a null
        // from rxErrorHandler() stops injection with a NullPointerException.
        CompanyDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CompanyDetailActivity injectCompanyDetailActivity(CompanyDetailActivity instance) {
        // The base activity injector assigns the freshly built presenter to the activity's
        // presenter field.
        BaseActivity_MembersInjector.injectMPresenter(instance, getCompanyDetailPresenter());
        return instance;
    }
}
