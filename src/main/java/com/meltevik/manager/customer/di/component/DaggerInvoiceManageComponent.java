/*
 * Assembles an InvoiceManagePresenter for InvoiceManageActivity from AppComponent services and the
 * InvoiceManageModule's model and view bindings. Calls must go Builder setters, then build(), then
 * inject. In initialize the repository manager, Gson and Application feed InvoiceManageModel; the
 * module turns that model and its view into InvoiceManageContract types; those, with the error
 * handler, Application, image loader and app manager, go to the presenter factory. Each cached
 * object is made on first demand and kept while this component lives, and injection goes through
 * the InnerBaseActivity injection point.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.InvoiceManageModule;
import com.meltevik.manager.customer.di.module.InvoiceManageModule_ProvideInvoiceManageModelFactory;
import com.meltevik.manager.customer.di.module.InvoiceManageModule_ProvideInvoiceManageViewFactory;
import com.meltevik.manager.customer.mvp.contract.InvoiceManageContract;
import com.meltevik.manager.customer.mvp.model.InvoiceManageModel;
import com.meltevik.manager.customer.mvp.model.InvoiceManageModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.InvoiceManagePresenter;
import com.meltevik.manager.customer.mvp.presenter.InvoiceManagePresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceManageActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInvoiceManageComponent implements InvoiceManageComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<InvoiceManageModel> invoiceManageModelProvider;
    private Provider<InvoiceManagePresenter> invoiceManagePresenterProvider;
    /**
     * Contract-typed providers, through which the presenter receives the model and view.
     */
    private Provider<InvoiceManageContract.Model> provideInvoiceManageModelProvider;
    private Provider<InvoiceManageContract.View> provideInvoiceManageViewProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private so only Builder.build() can create it, once both inputs are known to be non-null.
     */
    private DaggerInvoiceManageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependency order: a provider used as a factory argument must
     * already be set, otherwise the factory keeps null and fails on first get(). This method
     * builds no objects; creation waits for the presenter's first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first InvoiceManageModel it makes, so the contract binding and the
        // presenter share it.
        this.invoiceManageModelProvider = DoubleCheck.provider(InvoiceManageModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideInvoiceManageModelProvider = DoubleCheck.provider(InvoiceManageModule_ProvideInvoiceManageModelFactory.create(builder.invoiceManageModule, this.invoiceManageModelProvider));
        // The view binding takes nothing from the AppComponent, only the module handed to the
        // builder.
        this.provideInvoiceManageViewProvider = DoubleCheck.provider(InvoiceManageModule_ProvideInvoiceManageViewFactory.create(builder.invoiceManageModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments follow InvoiceManagePresenter_Factory.create: model, view, error handler,
        // application, image loader, app manager.
        this.invoiceManagePresenterProvider = DoubleCheck.provider(InvoiceManagePresenter_Factory.create(this.provideInvoiceManageModelProvider, this.provideInvoiceManageViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(InvoiceManageActivity invoiceManageActivity) {
        // Calling this again on the same component reuses the cached presenter rather than
        // creating a new one.
        injectInvoiceManageActivity(invoiceManageActivity);
    }

    private InvoiceManageActivity injectInvoiceManageActivity(InvoiceManageActivity invoiceManageActivity) {
        // Uses InnerBaseActivity_MembersInjector rather than the BaseActivity one; the first get()
        // here is what creates the model, view and presenter.
        InnerBaseActivity_MembersInjector.injectMPresenter(invoiceManageActivity, this.invoiceManagePresenterProvider.get());
        return invoiceManageActivity;
    }

    /**
     * Forwards to AppComponent.appManager() each time get() is called; no value is stored.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // checkNotNull turns a null from the AppComponent into a NullPointerException with
            // this message, raised while the presenter is being built.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gives the presenter the AppComponent's image loader; the model factory does not use it.
     */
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

    /**
     * Supplies the error handler the presenter factory takes third.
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
     * One instance is shared by the model factory and the presenter factory.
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

    /**
     * Hands the AppComponent's Gson to InvoiceManageModel_Factory.
     */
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
     * Hands the repository manager to InvoiceManageModel_Factory as its first argument.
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
     * Holds the two required inputs until build(); setters can be called in either order and a
     * later call replaces an earlier one.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private InvoiceManageModule invoiceManageModule;

        private Builder() {
        }

        /**
         * A null argument throws here, so build() can only see null if this setter was skipped.
         */
        public Builder invoiceManageModule(InvoiceManageModule invoiceManageModule) {
            this.invoiceManageModule = Preconditions.checkNotNull(invoiceManageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the AppComponent, so when both are missing the error names
         * InvoiceManageModule.
         */
        public InvoiceManageComponent build() {
            if (this.invoiceManageModule == null) {
                throw new IllegalStateException(InvoiceManageModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerInvoiceManageComponent(this);
            } else {
                // Reached only when the module was set and appComponent was not.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }
}
