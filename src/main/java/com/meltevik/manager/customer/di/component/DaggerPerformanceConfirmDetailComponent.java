/*
 * Builds the object graph for PerformanceConfirmDetailActivity. The builder takes an AppComponent
 * and a PerformanceConfirmDetailModule, initialize links them into providers, and inject sets the
 * activity's presenter. App-wide services come from the AppComponent through adapters that call it
 * on each get. The model, the module's contract model and view bindings, and the presenter are
 * DoubleCheck-wrapped, so each exists at most once per component instance. build refuses to run
 * until both inputs are present, and inject relies on initialize having already run in the
 * constructor.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.PerformanceConfirmDetailModule;
import com.meltevik.manager.customer.di.module.PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailModelFactory;
import com.meltevik.manager.customer.di.module.PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailViewFactory;
import com.meltevik.manager.customer.mvp.contract.PerformanceConfirmDetailContract;
import com.meltevik.manager.customer.mvp.model.PerformanceConfirmDetailModel;
import com.meltevik.manager.customer.mvp.model.PerformanceConfirmDetailModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.PerformanceConfirmDetailPresenter;
import com.meltevik.manager.customer.mvp.presenter.PerformanceConfirmDetailPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.PerformanceConfirmDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are assigned in initialize, which the constructor calls, so they are
 * complete before any inject call can reach them.
 */
public final class DaggerPerformanceConfirmDetailComponent implements PerformanceConfirmDetailComponent {
    private AppComponent_appManager appManagerProvider;
    private AppComponent_application applicationProvider;
    private AppComponent_gson gsonProvider;
    private AppComponent_imageLoader imageLoaderProvider;
    /**
     * Concrete model provider; it is fed only into the module's model binding, never directly into
     * the presenter.
     */
    private Provider<PerformanceConfirmDetailModel> performanceConfirmDetailModelProvider;
    private Provider<PerformanceConfirmDetailPresenter> performanceConfirmDetailPresenterProvider;
    /**
     * Wraps the module's model binding, which receives the cached concrete model, so repeated gets
     * yield one contract model.
     */
    private Provider<PerformanceConfirmDetailContract.Model> providePerformanceConfirmDetailModelProvider;
    /**
     * Built from the module alone; the presenter's view therefore comes from whatever the module
     * instance provides.
     */
    private Provider<PerformanceConfirmDetailContract.View> providePerformanceConfirmDetailViewProvider;
    private AppComponent_repositoryManager repositoryManagerProvider;
    private AppComponent_rxErrorHandler rxErrorHandlerProvider;

    private DaggerPerformanceConfirmDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call stores the providers it is given, so the adapters for repository manager,
     * Gson and Application must exist before the model factory. Likewise, both module bindings and
     * the remaining adapters must exist before the presenter factory, or that factory would keep
     * null references.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new AppComponent_gson(builder.appComponent);
        this.applicationProvider = new AppComponent_application(builder.appComponent);
        // The concrete model is created lazily on the first get, not here; this line only sets up
        // the cached factory.
        this.performanceConfirmDetailModelProvider = DoubleCheck.provider(PerformanceConfirmDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.providePerformanceConfirmDetailModelProvider = DoubleCheck.provider(PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailModelFactory.create(builder.performanceConfirmDetailModule, this.performanceConfirmDetailModelProvider));
        this.providePerformanceConfirmDetailViewProvider = DoubleCheck.provider(PerformanceConfirmDetailModule_ProvidePerformanceConfirmDetailViewFactory.create(builder.performanceConfirmDetailModule));
        this.rxErrorHandlerProvider = new AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new AppComponent_appManager(builder.appComponent);
        // The presenter receives the contract-typed model and view plus four app services. Being
        // cached, the first get creates it and every later get returns it.
        this.performanceConfirmDetailPresenterProvider = DoubleCheck.provider(PerformanceConfirmDetailPresenter_Factory.create(this.providePerformanceConfirmDetailModelProvider, this.providePerformanceConfirmDetailViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Calling inject on two activities with one component makes them share a single presenter,
     * since the presenter provider returns its cached instance.
     */
    @Override // com.meltevik.manager.customer.di.component.PerformanceConfirmDetailComponent
    public void inject(PerformanceConfirmDetailActivity performanceConfirmDetailActivity) {
        injectPerformanceConfirmDetailActivity(performanceConfirmDetailActivity);
    }

    private PerformanceConfirmDetailActivity injectPerformanceConfirmDetailActivity(PerformanceConfirmDetailActivity performanceConfirmDetailActivity) {
        // Sets the presenter member handled by InnerBaseActivity's members injector. The first
        // call here triggers creation of the model, the view binding and the presenter in turn.
        InnerBaseActivity_MembersInjector.injectMPresenter(performanceConfirmDetailActivity, this.performanceConfirmDetailPresenterProvider.get());
        return performanceConfirmDetailActivity;
    }

    /**
     * Collects the required module and AppComponent. Passing null to either setter throws
     * NullPointerException immediately rather than deferring the failure to build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private PerformanceConfirmDetailModule performanceConfirmDetailModule;

        private Builder() {
        }

        public Builder performanceConfirmDetailModule(PerformanceConfirmDetailModule performanceConfirmDetailModule) {
            this.performanceConfirmDetailModule = Preconditions.checkNotNull(performanceConfirmDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent. If both are missing, the error names the
         * module, and the missing AppComponent is reported only after the module is supplied.
         */
        public PerformanceConfirmDetailComponent build() {
            if (this.performanceConfirmDetailModule == null) {
                throw new IllegalStateException(PerformanceConfirmDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerPerformanceConfirmDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Calls repositoryManager on the AppComponent each time get runs. The cast to
     * RepositoryManager throws ClassCastException for any other implementation, and a null result
     * fails the null check.
     */
    private static class AppComponent_repositoryManager implements Provider<RepositoryManager> {
        private final AppComponent appComponent;

        AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RepositoryManager get() {
            return Preconditions.checkNotNull((RepositoryManager) this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Gson to the model factory only; a null from the AppComponent surfaces as
     * NullPointerException when the model is first built.
     */
    private static class AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by both the model and presenter factories, so the AppComponent is asked for the
     * Application once per cached object.
     */
    private static class AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The error handler is fetched only when the presenter is first created, not when this adapter
     * is constructed.
     */
    private static class AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds just the AppComponent reference; the image loader is looked up lazily inside get.
     */
    private static class AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Last input of the presenter factory; a null app manager from the AppComponent aborts
     * presenter creation with NullPointerException.
     */
    private static class AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
