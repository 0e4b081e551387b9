/*
 * Wires a CustomerDetailActivity to a CustomerDetailPresenter built from a CustomerDetailModule
 * and an AppComponent. The presenter is not cached: each inject() builds a new one from the cached
 * model and view bindings, then sets its error-handler field from the AppComponent. The Builder
 * must receive both inputs before build(), which otherwise throws IllegalStateException.
 */
package com.meltevik.manager.customer.di.component;

import com.meltevik.commonsdk.ui.BaseTakePhotoActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.CustomerDetailModule;
import com.meltevik.manager.customer.di.module.CustomerDetailModule_ProvideCustomerDetailModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.CustomerDetailModule_ProvideCustomerDetailView$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.CustomerDetailContract;
import com.meltevik.manager.customer.mvp.model.CustomerDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.CustomerDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.CustomerDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.presenter.CustomerDetailPresenter_MembersInjector;
import com.meltevik.manager.customer.mvp.ui.CustomerDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerDetailComponet implements CustomerDetailComponet {
    /**
     * Kept because the presenter's error handler is fetched from the app component directly at
     * injection time, not through a provider field.
     */
    private AppComponent appComponent;
    /**
     * An uncached factory whose each get() makes a new model. It is consumed only through the
     * cached module binding below.
     */
    private CustomerDetailModel_Factory customerDetailModelProvider;
    private Provider<CustomerDetailContract.Model> provideCustomerDetailModel$module_customer_releaseProvider;
    private Provider<CustomerDetailContract.View> provideCustomerDetailView$module_customer_releaseProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerCustomerDetailComponet(Builder builder) {
        initialize(builder);
    }

    /**
     * The repository provider must be assigned before the model factory captures it, and the model
     * factory before the module bindings. appComponent is stored last because only
     * injectCustomerDetailPresenter reads it.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.customerDetailModelProvider = CustomerDetailModel_Factory.create(this.repositoryManagerProvider);
        this.provideCustomerDetailModel$module_customer_releaseProvider = DoubleCheck.provider(CustomerDetailModule_ProvideCustomerDetailModel$module_customer_releaseFactory.create(builder.customerDetailModule, this.customerDetailModelProvider));
        this.provideCustomerDetailView$module_customer_releaseProvider = DoubleCheck.provider(CustomerDetailModule_ProvideCustomerDetailView$module_customer_releaseFactory.create(builder.customerDetailModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(CustomerDetailActivity activity) {
        injectCustomerDetailActivity(activity);
    }

    /**
     * Builds a fresh presenter on each call from the single cached model and view. Two inject()
     * calls on one component therefore give two presenters that share those bindings.
     */
    private CustomerDetailPresenter getCustomerDetailPresenter() {
        return injectCustomerDetailPresenter(CustomerDetailPresenter_Factory.newCustomerDetailPresenter(this.provideCustomerDetailModel$module_customer_releaseProvider.get(), this.provideCustomerDetailView$module_customer_releaseProvider.get()));
    }

    private CustomerDetailPresenter injectCustomerDetailPresenter(CustomerDetailPresenter instance) {
        // Field injection runs after construction, so the presenter's constructor cannot yet see
        // mErrorHandler. A null from rxErrorHandler() throws a NullPointerException with this
        // message.
        CustomerDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CustomerDetailActivity injectCustomerDetailActivity(CustomerDetailActivity instance) {
        // The presenter is created here at injection time, not at build time, and is stored in the
        // activity's mPresenter field through the photo-taking base activity's injector.
        BaseTakePhotoActivity_MembersInjector.injectMPresenter(instance, getCustomerDetailPresenter());
        return instance;
    }

    /** Supplies the repository manager held by the app component. */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Queries the app component on each get(), turning a null result into a
            // NullPointerException.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CustomerDetailModule customerDetailModule;

        private Builder() {
        }

        /**
         * Validates the module first and the app component second; construction happens only when
         * both are non-null.
         */
        public CustomerDetailComponet build() {
            if (this.customerDetailModule == null) {
                throw new IllegalStateException(CustomerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomerDetailComponet(this);
        }

        public Builder customerDetailModule(CustomerDetailModule module) {
            // Rejects null at once with a NullPointerException.
            this.customerDetailModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
