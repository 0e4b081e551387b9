/*
 * Wires CommissionAdjustListActivity to its presenter. A Builder takes an AppComponent and a
 * CommissionAdjustListModule, and initialize links the AppComponent's repository manager, Gson and
 * Application into the concrete model. The module exposes that model as the contract Model and
 * supplies the View, and both go into the presenter factory together with the error handler, app
 * manager and Application. Inject pulls the presenter and stores it in the activity, and each
 * DoubleCheck-wrapped provider returns the same instance for the rest of this component's life.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.CommissionAdjustListModule;
import com.meltevik.manager.customer.di.module.CommissionAdjustListModule_ProvideCommissionAdjusListModelFactory;
import com.meltevik.manager.customer.di.module.CommissionAdjustListModule_ProvideCommissionAdjusListViewFactory;
import com.meltevik.manager.customer.mvp.contract.CommissionAdjustListContract;
import com.meltevik.manager.customer.mvp.model.CommissionAdjustListModel;
import com.meltevik.manager.customer.mvp.model.CommissionAdjustListModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.CommissionAdjustListPresenter;
import com.meltevik.manager.customer.mvp.presenter.CommissionAdjustListPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.CommissionAdjustListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommissionAdjustListComponent implements CommissionAdjustListComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<CommissionAdjustListModel> commissionAdjustListModelProvider;
    private Provider<CommissionAdjustListPresenter> commissionAdjustListPresenterProvider;
    private GsonProvider gsonProvider;
    /**
     * Typed to the contract interface; its factory draws on commissionAdjustListModelProvider, so
     * the concrete model is built only when this provider is first asked for.
     */
    private Provider<CommissionAdjustListContract.Model> provideCommissionAdjusListModelProvider;
    private Provider<CommissionAdjustListContract.View> provideCommissionAdjusListViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Callers set both the AppComponent and the module and then call build; passing null to either
     * setter fails immediately in checkNotNull.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private CommissionAdjustListModule commissionAdjustListModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CommissionAdjustListComponent build() {
            // When both inputs are missing, this branch wins, so the error names
            // CommissionAdjustListModule; once that is supplied, the next build exposes the
            // AppComponent error.
            if (this.commissionAdjustListModule == null) {
                throw new IllegalStateException(CommissionAdjustListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerCommissionAdjustListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder commissionAdjustListModule(CommissionAdjustListModule commissionAdjustListModule) {
            this.commissionAdjustListModule = Preconditions.checkNotNull(commissionAdjustListModule);
            return this;
        }
    }

    /**
     * Bridges the AppComponent's appManager accessor into a Provider: get asks the AppComponent on
     * each call and turns a null result into a NullPointerException with the message below. The
     * providers that follow work the same way for their own accessors.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reached only from build, so initialize never sees a null AppComponent or module.
     */
    private DaggerCommissionAdjustListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the factories that take them because create captures each
     * field's current value; the presenter line must stay last, since it reads five fields set
     * above it.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Lazy and cached: the model is made from the repository manager, Gson and Application on
        // the first get and then reused.
        this.commissionAdjustListModelProvider = DoubleCheck.provider(CommissionAdjustListModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideCommissionAdjusListModelProvider = DoubleCheck.provider(CommissionAdjustListModule_ProvideCommissionAdjusListModelFactory.create(builder.commissionAdjustListModule, this.commissionAdjustListModelProvider));
        // Needs only the module, so the View handed to the presenter is decided by that module and
        // not by the AppComponent.
        this.provideCommissionAdjusListViewProvider = DoubleCheck.provider(CommissionAdjustListModule_ProvideCommissionAdjusListViewFactory.create(builder.commissionAdjustListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments match this factory's order: model, view, error handler, app manager, then
        // Application. Unlike the order in DaggerBackMoneyOrderSubmitComponent, Application comes
        // after the app manager here, and no image loader is passed.
        this.commissionAdjustListPresenterProvider = DoubleCheck.provider(CommissionAdjustListPresenter_Factory.create(this.provideCommissionAdjusListModelProvider, this.provideCommissionAdjusListViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(CommissionAdjustListActivity commissionAdjustListActivity) {
        injectCommissionAdjustListActivity(commissionAdjustListActivity);
    }

    private CommissionAdjustListActivity injectCommissionAdjustListActivity(CommissionAdjustListActivity instance) {
        // The first get builds the presenter and everything beneath it; the instance is then
        // stored in the activity through the swipe-recycle base activity's injectMPresenter.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, this.commissionAdjustListPresenterProvider.get());
        return instance;
    }
}
