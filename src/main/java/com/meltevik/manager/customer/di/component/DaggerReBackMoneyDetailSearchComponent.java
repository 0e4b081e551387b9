/*
 * Builds the graph behind a ReBackMoneyDetailSearchActivity and stores the resulting presenter in
 * that activity. The required sequence is builder(), then appComponent(...) and
 * reBackMoneyDetailSearchModule(...) in either order, then build(), then inject(activity). Small
 * adapter classes turn AppComponent accessors into providers. initialize links them so the search
 * model is built from the repository manager, Gson and application, and the presenter from the
 * module's model and view plus four app-wide services. The model, view and presenter are created
 * lazily and cached per component.
 */
package com.meltevik.manager.customer.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.manager.customer.di.module.ReBackMoneyDetailSearchModule;
import com.meltevik.manager.customer.di.module.ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchModelFactory;
import com.meltevik.manager.customer.di.module.ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchViewFactory;
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailSearchContract;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyDetailSearchModel;
import com.meltevik.manager.customer.mvp.model.ReBackMoneyDetailSearchModel_Factory;
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyDetailSearchPresenter;
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyDetailSearchPresenter_Factory;
import com.meltevik.manager.customer.mvp.ui.invoice_manage_re.ReBackMoneyDetailSearchActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReBackMoneyDetailSearchComponent implements ReBackMoneyDetailSearchComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Wrapped by DoubleCheck in initialize: the first get() creates the object and every later
     * get() on this component returns it. The four adapter fields around these re-query the
     * AppComponent on every get().
     */
    private Provider<ReBackMoneyDetailSearchContract.Model> provideReBackMoneyDetailSearchModelProvider;
    private Provider<ReBackMoneyDetailSearchContract.View> provideReBackMoneyDetailSearchViewProvider;
    private Provider<ReBackMoneyDetailSearchModel> reBackMoneyDetailSearchModelProvider;
    private Provider<ReBackMoneyDetailSearchPresenter> reBackMoneyDetailSearchPresenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Holds the AppComponent and the search module until build(). Passing null to either setter
     * fails at once with a NullPointerException rather than later inside a factory.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ReBackMoneyDetailSearchModule reBackMoneyDetailSearchModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Validation order decides the error: a missing module is reported first, and only with
         * the module present is a missing AppComponent reported. In both cases the result is an
         * IllegalStateException built from the class's canonical name plus " must be set".
         */
        public ReBackMoneyDetailSearchComponent build() {
            if (this.reBackMoneyDetailSearchModule == null) {
                throw new IllegalStateException(ReBackMoneyDetailSearchModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerReBackMoneyDetailSearchComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder reBackMoneyDetailSearchModule(ReBackMoneyDetailSearchModule reBackMoneyDetailSearchModule) {
            this.reBackMoneyDetailSearchModule = Preconditions.checkNotNull(reBackMoneyDetailSearchModule);
            return this;
        }
    }

    /**
     * Forwards each get() to appManager() with no caching. A null return becomes a
     * NullPointerException with the fixed message shown, and the remaining five adapters behave
     * the same way for their accessor.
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

    /**
     * Reached only through Builder.build(), after both inputs have passed validation.
     */
    private DaggerReBackMoneyDetailSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is load-bearing: each create(...) call stores the provider references it
     * receives, so a factory created before its inputs were assigned would hold null fields. For
     * that reason the three adapters come before the concrete model factory, the model and view
     * providers before the presenter factory, and the error handler, image loader and app manager
     * adapters just ahead of it. Nothing beyond the providers is built at this point.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The concrete search model is made from three providers. The module factory on the next
        // line receives it and exposes it under the contract's Model interface.
        this.reBackMoneyDetailSearchModelProvider = DoubleCheck.provider(ReBackMoneyDetailSearchModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideReBackMoneyDetailSearchModelProvider = DoubleCheck.provider(ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchModelFactory.create(builder.reBackMoneyDetailSearchModule, this.reBackMoneyDetailSearchModelProvider));
        // The view provider needs only the module instance.
        this.provideReBackMoneyDetailSearchViewProvider = DoubleCheck.provider(ReBackMoneyDetailSearchModule_ProvideReBackMoneyDetailSearchViewFactory.create(builder.reBackMoneyDetailSearchModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Six inputs in this order: model, view, error handler, application, image loader, app
        // manager. The application adapter is the same one the model factory uses, and since it is
        // uncached each consumer reaches the AppComponent on its own.
        this.reBackMoneyDetailSearchPresenterProvider = DoubleCheck.provider(ReBackMoneyDetailSearchPresenter_Factory.create(this.provideReBackMoneyDetailSearchModelProvider, this.provideReBackMoneyDetailSearchViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Calling get() here builds the presenter on first use, pulling the model chain with it. A
     * second activity injected through the same component would receive the same presenter.
     */
    private ReBackMoneyDetailSearchActivity injectReBackMoneyDetailSearchActivity(ReBackMoneyDetailSearchActivity instance) {
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.reBackMoneyDetailSearchPresenterProvider.get());
        return instance;
    }

    /**
     * Must run before the activity touches its presenter, because the presenter field is filled
     * through InnerBaseActivity_MembersInjector only during this call.
     */
    @Override
    public void inject(ReBackMoneyDetailSearchActivity activity) {
        injectReBackMoneyDetailSearchActivity(activity);
    }
}
