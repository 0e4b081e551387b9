/*
 * Wires the commission-detail activity to a presenter by building a graph of providers. The caller
 * takes a Builder from builder(), sets the module and the AppComponent, and calls build(); the
 * private constructor then runs initialize() once, filling the provider fields that make up all of
 * the component's state. Those assignments only wrap factories, since DoubleCheck runs each
 * factory on its first get() and not before. inject() fetches the presenter, which draws on the
 * model and view providers, and hands it to the activity through
 * BaseSwipeRecycleActivity_MembersInjector.
 */
package com.meltevik.module_list.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.di.module.CommissionDetailModule;
import com.meltevik.module_list.di.module.CommissionDetailModule_ProvideCommissionDetailModelFactory;
import com.meltevik.module_list.di.module.CommissionDetailModule_ProvideCommissionDetailViewFactory;
import com.meltevik.module_list.mvp.contract.CommissionDetailContract;
import com.meltevik.module_list.mvp.model.CommissionDetailModel;
import com.meltevik.module_list.mvp.model.CommissionDetailModel_Factory;
import com.meltevik.module_list.mvp.presenter.CommissionDetailPresenter;
import com.meltevik.module_list.mvp.presenter.CommissionDetailPresenter_Factory;
import com.meltevik.module_list.mvp.ui.company.CommissionDetailActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Connects CommissionDetailActivity to its presenter. The model, module model, view and presenter are each created
 * once per component; the AppComponent-backed providers ask the AppComponent again on each get().
 */
public final class DaggerCommissionDetailComponent implements CommissionDetailComponent {
    /**
     * These six adapter fields are typed as the nested classes and store no result; the four that
     * follow are Provider-typed DoubleCheck wrappers.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Feeds the contract-typed provider below, so the concrete model is only built once the
     * contract model is requested.
     */
    private Provider<CommissionDetailModel> commissionDetailModelProvider;
    private Provider<CommissionDetailContract.Model> provideCommissionDetailModelProvider;
    private Provider<CommissionDetailContract.View> provideCommissionDetailViewProvider;
    private Provider<CommissionDetailPresenter> commissionDetailPresenterProvider;

    /**
     * Only reachable from build(), which guarantees both builder fields are non-null when
     * initialize() reads them.
     */
    private DaggerCommissionDetailComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a separate Builder, so components built from different builders are
     * unrelated.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from providers assigned above it, so the order of these lines matters.
     */
    private void initialize(final Builder builder) {
        // Each adapter captures the AppComponent reference here; none of the AppComponent's
        // methods is called until an adapter's get() runs.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The model factory gets the repository manager, Gson and Application adapters as
        // providers, so those are fetched only when the model is first built.
        this.commissionDetailModelProvider = DoubleCheck.provider(CommissionDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Depends on commissionDetailModelProvider already being assigned; moved above it, the
        // factory would receive null and fail when first used.
        this.provideCommissionDetailModelProvider = DoubleCheck.provider(CommissionDetailModule_ProvideCommissionDetailModelFactory.create(builder.commissionDetailModule, this.commissionDetailModelProvider));
        // The view factory needs only the module, with no other provider behind it.
        this.provideCommissionDetailViewProvider = DoubleCheck.provider(CommissionDetailModule_ProvideCommissionDetailViewFactory.create(builder.commissionDetailModule));
        // The presenter is assigned last since it reads both wrapped module providers and the
        // error-handler, Application, image-loader and app-manager adapters.
        this.commissionDetailPresenterProvider = DoubleCheck.provider(CommissionDetailPresenter_Factory.create(this.provideCommissionDetailModelProvider, this.provideCommissionDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Required by CommissionDetailComponent; the helper returns the activity but that value is
     * unused here.
     */
    @Override
    public void inject(CommissionDetailActivity activity) {
        injectCommissionDetailActivity(activity);
    }

    /**
     * Returning the same instance lets the helper be used in an expression, though inject()
     * ignores the result.
     */
    private CommissionDetailActivity injectCommissionDetailActivity(CommissionDetailActivity instance) {
        // The first get() constructs presenter, contract model, concrete model and view, querying
        // each adapter as its factory runs. The presenter provider is memoized, so a second
        // activity injected by the same component receives the same presenter; building a new
        // component is the way to get a new one.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(instance, this.commissionDetailPresenterProvider.get());
        return instance;
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // checkNotNull throws NullPointerException carrying this message if the AppComponent
            // returns null, so a missing app-level object surfaces at first use instead of later
            // inside the model or presenter.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Gson goes only to the model factory, so this runs when the model is first built.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Used by both the model factory and the presenter factory.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // The error handler is requested only by the presenter factory.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both the module and the AppComponent are required; build() rejects a missing one.
     */
    public static final class Builder {
        /**
         * Null until commissionDetailModule() is called; build() rejects the null case.
         */
        private CommissionDetailModule commissionDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so if neither is set the exception names
         * the module. Every call creates a new component with separate providers, so two builds
         * share no model, view or presenter.
         */
        public CommissionDetailComponent build() {
            if (commissionDetailModule == null) {
                throw new IllegalStateException(CommissionDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommissionDetailComponent(this);
        }

        public Builder commissionDetailModule(CommissionDetailModule commissionDetailModule) {
            // A null argument throws NullPointerException immediately; a repeated call overwrites
            // the module set earlier.
            this.commissionDetailModule = Preconditions.checkNotNull(commissionDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected the same way as the module; this reference is what all six adapters
            // will hold.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
