/*
 * Builds the object graph for WeCharNotifySetActivity from two required inputs, an AppComponent
 * and a WeCharNotifySetModule. initialize first wraps AppComponent services in small forwarding
 * providers. It then chains them into memoized providers for the model, the MessageInfoContract
 * model and view, and finally the presenter. inject pulls the presenter from the end of that chain
 * and stores it on the activity through InnerBaseActivity_MembersInjector. Instances exist only
 * through builder() followed by build(), because the constructor is private.
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_user.di.provider.WeCharNotifyContractProvider;
import com.meltevik.module_user.di.provider.WeCharNotifySetModule;
import com.meltevik.module_user.di.provider.WeCharNotifySetViewFactory;
import com.meltevik.module_user.mvp.contract.MessageInfoContract;
import com.meltevik.module_user.mvp.model.WeCharNotifySetModel;
import com.meltevik.module_user.mvp.model.WeCharNotifySetModelFactory;
import com.meltevik.module_user.mvp.presenter.WeCharNotifySetPresenter;
import com.meltevik.module_user.mvp.presenter.WeCharNotifySetPresenterFactory;
import com.meltevik.module_user.mvp.ui.WeCharNotifySetActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the notify-settings screen: builds model and presenter from the app component
 * and the view module, then injects the presenter into the activity.
 */
public final class WeCharNotifySetComponent implements WeCharNotifySetInjector {
    /**
     * These three forward to the AppComponent and cache nothing, so each get() asks it again.
     * applicationProvider is shared: it feeds both the model factory and the presenter factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck by initialize, so the first get() builds the model and later calls on
     * this component return that same object.
     */
    private Provider<WeCharNotifySetModel> weCharNotifySetModelProvider;
    private Provider<MessageInfoContract.Model> provideModelProvider;
    private Provider<MessageInfoContract.View> provideViewProvider;
    /**
     * Like the first three fields, these forward to the AppComponent without caching, but only the
     * presenter factory uses them.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * This is the end of the chain, and the single presenter it memoizes is the one inject gives
     * to every activity passed to this component.
     */
    private Provider<WeCharNotifySetPresenter> weCharNotifySetPresenterProvider;

    /**
     * Reached only from Builder.build after both inputs were checked, so initialize reads builder
     * fields without null checks.
     */
    private WeCharNotifySetComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call receives a field's value at that moment, so a provider
     * must be assigned before the line that passes it on. For example, moving the presenter line
     * above provideModelProvider would hand the presenter factory null for its model.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoizes with locking, so even concurrent first calls build only
        // one model.
        weCharNotifySetModelProvider = DoubleCheck.provider(WeCharNotifySetModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        provideModelProvider = DoubleCheck.provider(WeCharNotifyContractProvider.create(builder.viewModule, weCharNotifySetModelProvider));
        // Because this is memoized, module.getView() runs only on the first get(). A null view
        // throws NullPointerException at that point.
        provideViewProvider = DoubleCheck.provider(WeCharNotifySetViewFactory.create(builder.viewModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The argument order must match WeCharNotifySetPresenterFactory.create: contract model,
        // view, error handler, application, image loader, app manager. DoubleCheck defers building
        // the presenter until the first get() in inject.
        weCharNotifySetPresenterProvider = DoubleCheck.provider(WeCharNotifySetPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * May be called for several activities, and all of them receive the same memoized presenter
     * instance.
     */
    @Override
    public void inject(WeCharNotifySetActivity activity) {
        injectWeCharNotifySetActivity(activity);
    }

    /**
     * This get() is what first builds the model, contract model and view if they do not exist yet.
     * Any null from the AppComponent or the module therefore surfaces here as
     * NullPointerException. The returned activity is ignored by inject.
     */
    private WeCharNotifySetActivity injectWeCharNotifySetActivity(WeCharNotifySetActivity activity) {
        InnerBaseActivity_MembersInjector.injectMPresenter(activity, weCharNotifySetPresenterProvider.get());
        return activity;
    }

    /**
     * Forwards to appComponent.appManager() on every get() without caching. A null result throws
     * NullPointerException with the message below, so it never reaches the presenter.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Follows the same pattern as AppManagerProvider, reading appComponent.imageLoader() on each
     * get() and rejecting null.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls appComponent.rxErrorHandler() on every get(), and a null result throws
     * NullPointerException.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves both the model and presenter factories, calling appComponent.application() anew on
     * each get().
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the model factory only, checking appComponent.gson() for null on each call.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the model factory together with Gson and Application; results are not cached and null
     * throws.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private WeCharNotifySetModule viewModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * viewModule is checked first, so when both inputs are missing the message names
         * WeCharNotifySetModule. Each call creates a separate component with its own memoized
         * providers, so two builds yield two presenters.
         */
        public WeCharNotifySetInjector build() {
            if (viewModule == null) {
                throw new IllegalStateException(WeCharNotifySetModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WeCharNotifySetComponent(this);
        }

        /**
         * Null is rejected immediately with NullPointerException rather than at build(). Calling
         * this again replaces the earlier module.
         */
        public Builder viewModule(WeCharNotifySetModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        /**
         * Follows the same rule as viewModule: null throws at once, and a later call overrides the
         * earlier component.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
