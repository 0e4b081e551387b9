/*
 * Wires the re-invoice management screen. A builder collects an AppComponent and a
 * ReInvoiceManageModule, initialize links providers into a graph, and inject gives the activity
 * its presenter. App-wide objects (repository manager, Gson, Application, error handler, image
 * loader, app manager) are read from the AppComponent through small adapter providers. The model
 * and view come through the module. The concrete model, the contract-typed model and view, and the
 * presenter are wrapped in DoubleCheck, so each is built once per component instance and then
 * reused. The component must be built before inject is called, and the builder refuses to build
 * unless both inputs were set.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.ReInvoiceManageModule;
import com.meltevik.manager.customer.di.module.ReInvoiceManageModule_ProvideReInvoiceManageModelFactory;
import com.meltevik.manager.customer.di.module.ReInvoiceManageModule_ProvideReInvoiceManageViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReInvoiceManageContract;
import com.meltevik.manager.customer.mvp.model.ReInvoiceManageModel;
import com.meltevik.manager.customer.mvp.model.ReInvoiceManageModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReInvoiceManagePresenter;
import com.meltevik.manager.customer.mvp.presenter.ReInvoiceManagePresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReInvoiceManageActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReInvoiceManageComponent implements ReInvoiceManageComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<ReInvoiceManageModel> reInvoiceManageModelProvider;
    private Provider<ReInvoiceManagePresenter> reInvoiceManagePresenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ReInvoiceManageContract.Model> provideReInvoiceManageModelProvider;
    private Provider<ReInvoiceManageContract.View> provideReInvoiceManageViewProvider;

    private DaggerReInvoiceManageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The adapter constructors only store the AppComponent; nothing is read from it until a
        // get() call on one of them.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the result of the first get(). The model, built from the repository
        // manager, Gson and Application, is therefore created once per component and shared by
        // every later request through this field.
        this.reInvoiceManageModelProvider = DoubleCheck.provider(ReInvoiceManageModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The contract-typed model comes from the module, which receives the concrete model
        // provider assigned just above. That is why reInvoiceManageModelProvider must be set
        // before this line.
        this.provideReInvoiceManageModelProvider = DoubleCheck.provider(ReInvoiceManageModule_ProvideReInvoiceManageModelFactory.create(builder.reInvoiceManageModule, this.reInvoiceManageModelProvider));
        // The view factory takes only the module instance passed to the builder, so the presenter
        // gets whatever view that module provides.
        this.provideReInvoiceManageViewProvider = DoubleCheck.provider(ReInvoiceManageModule_ProvideReInvoiceManageViewFactory.create(builder.reInvoiceManageModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Assigned last because it takes six providers created above. Since it is also cached,
        // repeated inject calls on one component hand the same presenter to each activity.
        this.reInvoiceManagePresenterProvider = DoubleCheck.provider(ReInvoiceManagePresenter_Factory.create(this.provideReInvoiceManageModelProvider, this.provideReInvoiceManageViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ReInvoiceManageActivity reInvoiceManageActivity) {
        injectReInvoiceManageActivity(reInvoiceManageActivity);
    }

    /**
     * Sets the activity's mPresenter through the base-activity injector. The get() here builds the
     * model, view and presenter on the first call only, and returns the cached presenter
     * afterwards.
     */
    private ReInvoiceManageActivity injectReInvoiceManageActivity(ReInvoiceManageActivity instance) {
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.reInvoiceManagePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ReInvoiceManageModule reInvoiceManageModule;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so if neither was set the error names
         * ReInvoiceManageModule. Calling build() twice returns two components, each with its own
         * cached model and presenter.
         */
        public ReInvoiceManageComponent build() {
            if (this.reInvoiceManageModule == null) {
                throw new IllegalStateException(ReInvoiceManageModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerReInvoiceManageComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder reInvoiceManageModule(ReInvoiceManageModule reInvoiceManageModule) {
            // checkNotNull rejects a null argument at once with a NullPointerException, so build()
            // only sees null when this setter was never called.
            this.reInvoiceManageModule = Preconditions.checkNotNull(reInvoiceManageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.application() to a Provider without caching: each get() asks the
     * AppComponent again, and a null result raises NullPointerException with the message below.
     * The other five nested providers follow the same pattern for their own AppComponent method.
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
