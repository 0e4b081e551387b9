/*
 * Builds the objects that give DealModifyDetailActivity its presenter, taking shared services from
 * an AppComponent and screen bindings from a DealModifyDetailModule. A caller sets both on the
 * Builder, calls build(), then calls inject with the activity. initialize passes the repository
 * manager, Gson and Application to the model, exposes the model and module view as contract types,
 * and feeds those plus the error handler and app manager to the presenter. The model, contract
 * bindings and presenter are each created on first use and then reused for the life of this
 * component instance.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.DealModifyDetailModule;
import com.meltevik.manager.customer.di.module.DealModifyDetailModule_ProvideDealModifyDetailModelFactory;
import com.meltevik.manager.customer.di.module.DealModifyDetailModule_ProvideDealModifyDetailViewFactory;
import com.meltevik.manager.customer.mvp.contract.DealModifyDetailContract;
import com.meltevik.manager.customer.mvp.model.DealModifyDetailModel;
import com.meltevik.manager.customer.mvp.model.DealModifyDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.DealModifyDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.DealModifyDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.deal_info.DealModifyDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDealModifyDetailComponent implements DealModifyDetailComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<DealModifyDetailModel> dealModifyDetailModelProvider;
    private Provider<DealModifyDetailPresenter> dealModifyDetailPresenterProvider;
    private GsonProvider gsonProvider;
    /**
     * Contract-typed providers, so the presenter only sees the model and view through
     * DealModifyDetailContract.
     */
    private Provider<DealModifyDetailContract.Model> provideDealModifyDetailModelProvider;
    private Provider<DealModifyDetailContract.View> provideDealModifyDetailViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private so instances come only from Builder.build(), which has already checked both inputs
     * for null.
     */
    private DaggerDealModifyDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider field is read by a later factory call, so it must be assigned first;
     * reordering would hand a factory null and fail on its first get(). Nothing is instantiated
     * here, only the chain of providers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first model it builds, so the contract binding below and the
        // presenter share one DealModifyDetailModel.
        this.dealModifyDetailModelProvider = DoubleCheck.provider(DealModifyDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideDealModifyDetailModelProvider = DoubleCheck.provider(DealModifyDetailModule_ProvideDealModifyDetailModelFactory.create(builder.dealModifyDetailModule, this.dealModifyDetailModelProvider));
        // The view binding depends only on the module given to the builder, with no AppComponent
        // input.
        this.provideDealModifyDetailViewProvider = DoubleCheck.provider(DealModifyDetailModule_ProvideDealModifyDetailViewFactory.create(builder.dealModifyDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments follow DealModifyDetailPresenter_Factory.create: model, view, error handler,
        // app manager, application; this presenter takes no image loader.
        this.dealModifyDetailPresenterProvider = DoubleCheck.provider(DealModifyDetailPresenter_Factory.create(this.provideDealModifyDetailModelProvider, this.provideDealModifyDetailViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(DealModifyDetailActivity dealModifyDetailActivity) {
        // May be called more than once; the presenter provider is cached, so every activity
        // injected through this component receives the same presenter.
        injectDealModifyDetailActivity(dealModifyDetailActivity);
    }

    private DealModifyDetailActivity injectDealModifyDetailActivity(DealModifyDetailActivity dealModifyDetailActivity) {
        // The first get() builds the model, view and presenter in turn; injectMPresenter then
        // hands the presenter to the activity through the BaseActivity injection point.
        BaseActivity_MembersInjector.injectMPresenter(dealModifyDetailActivity, this.dealModifyDetailPresenterProvider.get());
        return dealModifyDetailActivity;
    }

    /**
     * Adapts AppComponent.appManager() to a Provider without caching, so each get() asks the
     * AppComponent again.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // checkNotNull throws NullPointerException with this message if the AppComponent
            // returns null, so a missing service fails when the presenter is first built.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same delegating pattern, supplying the presenter's RxErrorHandler.
     */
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
     * One instance feeds both the model factory and the presenter factory.
     */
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

    /**
     * Supplies the repository manager, the first argument of the model factory.
     */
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

    /**
     * Collects the two required inputs; setters may be called in any order and a repeated call
     * replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private DealModifyDetailModule dealModifyDetailModule;

        private Builder() {
        }

        /**
         * Null is rejected here at once, so build() sees null only when this setter was never
         * called.
         */
        public Builder dealModifyDetailModule(DealModifyDetailModule dealModifyDetailModule) {
            this.dealModifyDetailModule = Preconditions.checkNotNull(dealModifyDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so when neither input was set the exception names
         * DealModifyDetailModule rather than AppComponent.
         */
        public DealModifyDetailComponent build() {
            if (this.dealModifyDetailModule == null) {
                throw new IllegalStateException(DealModifyDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerDealModifyDetailComponent(this);
            } else {
                // Reached only when the module was set but appComponent was not.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }
}
