/*
 * Gives a CustomerManagerFragment a CustomerListPresenter assembled from a CustomerListModule and
 * an AppComponent. The Builder collects both, and build() rejects either one if missing.
 * initialize() links the repository manager, the model factory and the module's cached model and
 * view bindings. Each inject() creates a new presenter from those shared bindings, sets its error
 * handler from the AppComponent, then stores it in the fragment.
 */
package com.meltevik.manager.customer.di.component;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.CustomerListModule;
import com.meltevik.manager.customer.di.module.CustomerListModule_ProvideCustomerListModel$module_customer_releaseFactory;
import com.meltevik.manager.customer.di.module.CustomerListModule_ProvideCustomerListView$module_customer_releaseFactory;
import com.meltevik.manager.customer.mvp.contract.CustomerListContract;
import com.meltevik.manager.customer.mvp.model.CustomerListModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.CustomerListPresenter;
import com.meltevik.manager.customer.mvp.presenter.CustomerListPresenter_Factory;
import com.meltevik.manager.customer.mvp.presenter.CustomerListPresenter_MembersInjector;
import com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerListComponent implements CustomerListComponent {
    /**
     * Held so that injectCustomerListPresenter can fetch the error handler directly when each
     * presenter is built.
     */
    private AppComponent appComponent;
    /**
     * An uncached factory that makes a new model on each get(); it is read only through the cached
     * module binding below.
     */
    private CustomerListModel_Factory customerListModelProvider;
    private Provider<CustomerListContract.Model> provideCustomerListModel$module_customer_releaseProvider;
    private Provider<CustomerListContract.View> provideCustomerListView$module_customer_releaseProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerCustomerListComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Providers are assigned before the factories that capture them. appComponent comes last
     * because only presenter injection reads it.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.customerListModelProvider = CustomerListModel_Factory.create(this.repositoryManagerProvider);
        this.provideCustomerListModel$module_customer_releaseProvider = DoubleCheck.provider(CustomerListModule_ProvideCustomerListModel$module_customer_releaseFactory.create(builder.customerListModule, this.customerListModelProvider));
        this.provideCustomerListView$module_customer_releaseProvider = DoubleCheck.provider(CustomerListModule_ProvideCustomerListView$module_customer_releaseFactory.create(builder.customerListModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(CustomerManagerFragment fragment) {
        injectCustomerManagerFragment(fragment);
    }

    /**
     * Creates a new presenter per call, so repeated inject() calls yield distinct presenters that
     * share one model and one view.
     */
    private CustomerListPresenter getCustomerListPresenter() {
        return injectCustomerListPresenter(CustomerListPresenter_Factory.newCustomerListPresenter(this.provideCustomerListModel$module_customer_releaseProvider.get(), this.provideCustomerListView$module_customer_releaseProvider.get()));
    }

    private CustomerListPresenter injectCustomerListPresenter(CustomerListPresenter instance) {
        // Set after construction, so the constructor cannot use mErrorHandler. A null from
        // rxErrorHandler() throws a NullPointerException with this message.
        CustomerListPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CustomerManagerFragment injectCustomerManagerFragment(CustomerManagerFragment instance) {
        // Stores the presenter in the fragment's mPresenter field through the swipe-recycler base
        // fragment's injector.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, getCustomerListPresenter());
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
            // Each get() re-reads the app component and turns null into a NullPointerException.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CustomerListModule customerListModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the module first if it is missing, then the app
         * component.
         */
        public CustomerListComponent build() {
            if (this.customerListModule == null) {
                throw new IllegalStateException(CustomerListModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomerListComponent(this);
        }

        public Builder customerListModule(CustomerListModule module) {
            this.customerListModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
