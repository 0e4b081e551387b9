/*
 * Supplies a ReCanApplyFragment with its ReCanApplyPresenter through Dagger. build() refuses to
 * run until both a ReCanApplyModule and an AppComponent are set, and initialize then links the
 * providers. The repository manager, Gson and Application feed the model, the module wraps the
 * model and supplies the view, and the presenter combines these with three further AppComponent
 * objects. Model, view and presenter are each created at most once per component, whereas
 * AppComponent is queried afresh on every request.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseFragment_MembersInjector;
import com.meltevik.manager.customer.di.module.ReCanApplyModule;
import com.meltevik.manager.customer.di.module.ReCanApplyModule_ProvideReCanApplyModelFactory;
import com.meltevik.manager.customer.di.module.ReCanApplyModule_ProvideReCanApplyViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReCanApplyContract;
import com.meltevik.manager.customer.mvp.model.ReCanApplyModel;
import com.meltevik.manager.customer.mvp.model.ReCanApplyModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReCanApplyPresenter;
import com.meltevik.manager.customer.mvp.presenter.ReCanApplyPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReCanApplyFragment;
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
 * Provider<...> fields hold caching DoubleCheck wrappers, while the nested provider fields hold
 * plain forwarders to AppComponent without caching.
 */
public final class DaggerReCanApplyComponent implements ReCanApplyComponent {
    private AppManagerProvider appManagerProvider;

    private ApplicationProvider applicationProvider;

    private GsonProvider gsonProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<ReCanApplyContract.Model> provideReCanApplyModelProvider;

    private Provider<ReCanApplyContract.View> provideReCanApplyViewProvider;

    private Provider<ReCanApplyModel> reCanApplyModelProvider;

    private Provider<ReCanApplyPresenter> reCanApplyPresenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Reachable only through Builder.build, after both required inputs have been checked.
     */
    private DaggerReCanApplyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory stores the provider references it is given at create time, so every provider
     * must be assigned before the line that passes it on. Otherwise a null reference is stored and
     * only fails on the first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.reCanApplyModelProvider = DoubleCheck.provider(ReCanApplyModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module's provide method takes the cached ReCanApplyModel and returns it as the
        // contract Model type.
        this.provideReCanApplyModelProvider = DoubleCheck.provider(ReCanApplyModule_ProvideReCanApplyModelFactory.create(builder.reCanApplyModule, this.reCanApplyModelProvider));
        // The view provider depends on the module alone and needs nothing from AppComponent.
        this.provideReCanApplyViewProvider = DoubleCheck.provider(ReCanApplyModule_ProvideReCanApplyViewFactory.create(builder.reCanApplyModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments run in the factory's order: model, view, error handler, Application, image
        // loader, app manager. The caching wrapper means repeated inject calls share one
        // presenter.
        this.reCanApplyPresenterProvider = DoubleCheck.provider(ReCanApplyPresenter_Factory.create(this.provideReCanApplyModelProvider, this.provideReCanApplyViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ReCanApplyFragment reCanApplyFragment) {
        injectReCanApplyFragment(reCanApplyFragment);
    }

    /**
     * Stores the presenter in the fragment's mPresenter field through
     * InnerBaseFragment_MembersInjector. The first call here triggers creation of the whole model,
     * view and presenter chain.
     */
    private ReCanApplyFragment injectReCanApplyFragment(ReCanApplyFragment instance) {
        InnerBaseFragment_MembersInjector.injectMPresenter(instance, this.reCanApplyPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private ReCanApplyModule reCanApplyModule;

        private Builder() {}

        /**
         * Checks the module first, so with both inputs missing the IllegalStateException names
         * ReCanApplyModule. A null passed to a setter is rejected earlier, with
         * NullPointerException.
         */
        public ReCanApplyComponent build() {
            if (this.reCanApplyModule == null) {
                throw new IllegalStateException(ReCanApplyModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerReCanApplyComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * Returns the builder for chaining, and a second call overwrites the first value.
         */
        public Builder reCanApplyModule(ReCanApplyModule reCanApplyModule) {
            this.reCanApplyModule = Preconditions.checkNotNull(reCanApplyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider calls its AppComponent accessor on every get() and converts a null
     * result into a NullPointerException carrying the given message. This defers any missing
     * app-level object to its first use.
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
