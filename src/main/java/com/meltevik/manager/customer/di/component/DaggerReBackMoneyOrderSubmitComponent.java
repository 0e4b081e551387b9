/*
 * Wires a ReBackMoneyOrderSubmitPresenter into a ReBackMoneyOrderSubmitActivity through Dagger.
 * The Builder must receive both a ReBackMoneyOrderSubmitModule and an AppComponent before build(),
 * and the constructor then runs initialize once to chain the providers. AppComponent-backed
 * providers feed the model factory, the module adapts that model and supplies the view, and those
 * six inputs feed the presenter factory. inject() pulls the presenter from this chain and stores
 * it in the activity's mPresenter field. Model, module bindings and presenter are cached per
 * component instance, while the AppComponent accessors are called again on every request.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.ReBackMoneyOrderSubmitModule;
import com.meltevik.manager.customer.di.module.ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitModelFactory;
import com.meltevik.manager.customer.di.module.ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyOrderSubmitContract;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyOrderSubmitModel;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyOrderSubmitModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyOrderSubmitPresenter;
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyOrderSubmitPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyOrderSubmitActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is assigned once in initialize. The Provider<...> fields hold DoubleCheck wrappers
 * that hand out one shared instance per component, while the nested provider classes forward to
 * AppComponent on every call.
 */
public final class DaggerReBackMoneyOrderSubmitComponent implements ReBackMoneyOrderSubmitComponent {
    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<ReBackMoneyOrderSubmitContract.Model> provideReBackMoneyOrderSubmitModelProvider;

    private Provider<ReBackMoneyOrderSubmitContract.View> provideReBackMoneyOrderSubmitViewProvider;

    private Provider<ReBackMoneyOrderSubmitModel> reBackMoneyOrderSubmitModelProvider;

    private Provider<ReBackMoneyOrderSubmitPresenter> reBackMoneyOrderSubmitPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Private so that instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerReBackMoneyOrderSubmitComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory captures the provider fields as they are at the moment of
     * its create call. A field assigned after its consumer would be captured as null and would
     * fail only later, on get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the first ReBackMoneyOrderSubmitModel built from the repository
        // manager, Gson and Application, so later requests reuse that same model.
        this.reBackMoneyOrderSubmitModelProvider = DoubleCheck.provider(ReBackMoneyOrderSubmitModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's provide method receives the concrete model and exposes it as the contract
        // Model type that the presenter depends on.
        this.provideReBackMoneyOrderSubmitModelProvider = DoubleCheck.provider(ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitModelFactory.create(builder.reBackMoneyOrderSubmitModule, this.reBackMoneyOrderSubmitModelProvider));
        this.provideReBackMoneyOrderSubmitViewProvider = DoubleCheck.provider(ReBackMoneyOrderSubmitModule_ProvideReBackMoneyOrderSubmitViewFactory.create(builder.reBackMoneyOrderSubmitModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Presenter arguments follow the factory's order: model, view, error handler, Application,
        // image loader, app manager. Because of the caching wrapper, every inject call on this
        // component gets the same presenter.
        this.reBackMoneyOrderSubmitPresenterProvider = DoubleCheck.provider(ReBackMoneyOrderSubmitPresenter_Factory.create(this.provideReBackMoneyOrderSubmitModelProvider, this.provideReBackMoneyOrderSubmitViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ReBackMoneyOrderSubmitActivity reBackMoneyOrderSubmitActivity) {
        injectReBackMoneyOrderSubmitActivity(reBackMoneyOrderSubmitActivity);
    }

    /**
     * Sets the activity's mPresenter field. The first call here is what actually builds the model,
     * view and presenter, because none of the wrapped factories run until get() is called.
     */
    private ReBackMoneyOrderSubmitActivity injectReBackMoneyOrderSubmitActivity(ReBackMoneyOrderSubmitActivity instance) {
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.reBackMoneyOrderSubmitPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ReBackMoneyOrderSubmitModule reBackMoneyOrderSubmitModule;

        private Builder() {}

        /**
         * The module is checked before AppComponent, so when neither is set the exception names
         * the module. A missing input gives IllegalStateException, while a null passed to a setter
         * has already failed there with NullPointerException.
         */
        public ReBackMoneyOrderSubmitComponent build() {
            if (this.reBackMoneyOrderSubmitModule == null) {
                throw new IllegalStateException(ReBackMoneyOrderSubmitModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerReBackMoneyOrderSubmitComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Setters return the builder for chaining, and calling one again replaces the earlier
         * value.
         */
        public Builder reBackMoneyOrderSubmitModule(ReBackMoneyOrderSubmitModule reBackMoneyOrderSubmitModule) {
            this.reBackMoneyOrderSubmitModule = Preconditions.checkNotNull(reBackMoneyOrderSubmitModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The nested providers share one shape: get() reads the matching AppComponent accessor each
     * time and throws NullPointerException with the given message if it returns null. A missing
     * app-level object therefore surfaces at its first request rather than at build time.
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
