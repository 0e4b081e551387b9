/*
 * Builds the object graph for the screen that searches re-invoices by house number and injects its
 * presenter into ReInvoiceSearchByHouseNumberActivity. Shared services come from an AppComponent
 * through pass-through providers. Screen-specific model and view bindings come from a
 * ReInvoiceSearchByHouseNumberModule handed to the builder. initialize runs once, from the private
 * constructor, and chains the providers so that the presenter provider sits on top of the model,
 * view and shared-service providers. Everything behind a DoubleCheck wrapper lives as long as this
 * component object.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.ReInvoiceSearchByHouseNumberModule;
import com.meltevik.manager.customer.di.module.ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberModelFactory;
import com.meltevik.manager.customer.di.module.ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReInvoiceSearchByHouseNumberContract;
import com.meltevik.manager.customer.mvp.model.ReInvoiceSearchByHouseNumberModel;
import com.meltevik.manager.customer.mvp.model.ReInvoiceSearchByHouseNumberModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReInvoiceSearchByHouseNumberPresenter;
import com.meltevik.manager.customer.mvp.presenter.ReInvoiceSearchByHouseNumberPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReInvoiceSearchByHouseNumberActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReInvoiceSearchByHouseNumberComponent implements ReInvoiceSearchByHouseNumberComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<ReInvoiceSearchByHouseNumberModel> reInvoiceSearchByHouseNumberModelProvider;
    private Provider<ReInvoiceSearchByHouseNumberPresenter> reInvoiceSearchByHouseNumberPresenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ReInvoiceSearchByHouseNumberContract.Model> provideReInvoiceSearchByHouseNumberModelProvider;
    /**
     * Set only once, inside initialize, and read afterwards. The view provider below is the one
     * link in the presenter's chain that does not depend on the AppComponent.
     */
    private Provider<ReInvoiceSearchByHouseNumberContract.View> provideReInvoiceSearchByHouseNumberViewProvider;

    private DaggerReInvoiceSearchByHouseNumberComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // These three adapters feed the concrete model, so they are created before the model
        // factory that captures them.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() on this field constructs the model from the repository manager, Gson and
        // Application. Later calls return that same instance for as long as this component object
        // is alive.
        this.reInvoiceSearchByHouseNumberModelProvider = DoubleCheck.provider(ReInvoiceSearchByHouseNumberModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module turns the concrete model into the contract's Model type. It depends on the
        // field above, which is why the order of these two assignments matters.
        this.provideReInvoiceSearchByHouseNumberModelProvider = DoubleCheck.provider(ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberModelFactory.create(builder.reInvoiceSearchByHouseNumberModule, this.reInvoiceSearchByHouseNumberModelProvider));
        // The only input is the module object given to the builder, so the View the presenter
        // receives is decided entirely by that module.
        this.provideReInvoiceSearchByHouseNumberViewProvider = DoubleCheck.provider(ReInvoiceSearchByHouseNumberModule_ProvideReInvoiceSearchByHouseNumberViewFactory.create(builder.reInvoiceSearchByHouseNumberModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter needs the contract model and view plus four shared services. Because of
        // the DoubleCheck wrapper, two activities injected by the same component would receive one
        // shared presenter.
        this.reInvoiceSearchByHouseNumberPresenterProvider = DoubleCheck.provider(ReInvoiceSearchByHouseNumberPresenter_Factory.create(this.provideReInvoiceSearchByHouseNumberModelProvider, this.provideReInvoiceSearchByHouseNumberViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ReInvoiceSearchByHouseNumberActivity reInvoiceSearchByHouseNumberActivity) {
        injectReInvoiceSearchByHouseNumberActivity(reInvoiceSearchByHouseNumberActivity);
    }

    /**
     * A single member is injected: mPresenter on the base activity. Calling get() here triggers
     * the whole chain (model, then the contract model and view, then the presenter) the first
     * time, and returns cached objects after that.
     */
    private ReInvoiceSearchByHouseNumberActivity injectReInvoiceSearchByHouseNumberActivity(ReInvoiceSearchByHouseNumberActivity instance) {
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.reInvoiceSearchByHouseNumberPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ReInvoiceSearchByHouseNumberModule reInvoiceSearchByHouseNumberModule;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException rather than building a half-wired component. For
         * example, with only appComponent set, the first branch throws and names
         * ReInvoiceSearchByHouseNumberModule. With only the module set, the last branch names
         * AppComponent.
         */
        public ReInvoiceSearchByHouseNumberComponent build() {
            if (this.reInvoiceSearchByHouseNumberModule == null) {
                throw new IllegalStateException(ReInvoiceSearchByHouseNumberModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerReInvoiceSearchByHouseNumberComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder reInvoiceSearchByHouseNumberModule(ReInvoiceSearchByHouseNumberModule reInvoiceSearchByHouseNumberModule) {
            // A null argument fails here with NullPointerException, so the null checks in build()
            // only catch setters that were skipped.
            this.reInvoiceSearchByHouseNumberModule = Preconditions.checkNotNull(reInvoiceSearchByHouseNumberModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same rule as the module setter: null is refused immediately, and calling the setter
            // again replaces the earlier AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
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

    /**
     * Same pass-through shape as ApplicationProvider. The gson, imageLoader, repositoryManager and
     * rxErrorHandler adapters below differ only in which AppComponent method they call.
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

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
}
