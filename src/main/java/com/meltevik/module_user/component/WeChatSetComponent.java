/*
 * Builds the object graph for WeChatSetActivity from an AppComponent and a WeChatSetModule, and
 * the Builder requires both. initialize turns AppComponent services into forwarding providers and
 * links them into memoized providers for WeChatSetModel, the WeChatBindContract model and view,
 * and WeChatSetPresenter. inject fetches that presenter and stores it on the activity via
 * InnerBaseActivity_MembersInjector. The only entry point is builder() followed by build().
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_user.di.provider.WeChatSetModule;
import com.meltevik.module_user.di.provider.WeChatSetModelContractFactory;
import com.meltevik.module_user.di.provider.WeChatSetViewFactory;
import com.meltevik.module_user.mvp.contract.WeChatBindContract;
import com.meltevik.module_user.mvp.model.WeChatSetModel;
import com.meltevik.module_user.mvp.model.WeChatSetModelFactory;
import com.meltevik.module_user.mvp.presenter.WeChatSetPresenter;
import com.meltevik.module_user.mvp.presenter.WeChatSetPresenterFactory;
import com.meltevik.module_user.mvp.ui.WeChatSetActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the WeChat settings screen: builds model and presenter from the app component
 * and the view module, then injects the presenter into the activity.
 */
public final class WeChatSetComponent implements WeChatSetInjector {
    /**
     * Forward straight to the AppComponent on each get(). applicationProvider is passed to both
     * the model factory and the presenter factory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * This and the next two fields, plus the presenter provider, are DoubleCheck-wrapped, so each
     * yields one instance per component.
     */
    private Provider<WeChatSetModel> weChatSetModelProvider;
    private Provider<WeChatBindContract.Model> provideModelProvider;
    private Provider<WeChatBindContract.View> provideViewProvider;
    /**
     * These three are also uncached forwarders, but only the presenter factory consumes them.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<WeChatSetPresenter> weChatSetPresenterProvider;

    /**
     * Private constructor; Builder.build has already verified that both inputs are non-null.
     */
    private WeChatSetComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads the current field value, so providers are assigned before the lines
     * that pass them on. Swapping the model and contract lines, for example, would give
     * WeChatSetModelContractFactory a null model provider.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        weChatSetModelProvider = DoubleCheck.provider(WeChatSetModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // WeChatSetModelContractFactory pairs the view module with the memoized model, and this
        // wrapper memoizes the resulting contract model too.
        provideModelProvider = DoubleCheck.provider(WeChatSetModelContractFactory.create(builder.viewModule, weChatSetModelProvider));
        // Memoized, so module.getView() runs once per component, on first use.
        provideViewProvider = DoubleCheck.provider(WeChatSetViewFactory.create(builder.viewModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments follow WeChatSetPresenterFactory.create's order. Nothing is built until inject
        // calls get(), after which the same presenter is returned every time.
        weChatSetPresenterProvider = DoubleCheck.provider(WeChatSetPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WeChatSetActivity activity) {
        injectWeChatSetActivity(activity);
    }

    /**
     * The first get() here builds the whole chain. Nulls from the AppComponent or module throw
     * NullPointerException at this point, before any presenter is assigned.
     */
    private WeChatSetActivity injectWeChatSetActivity(WeChatSetActivity activity) {
        InnerBaseActivity_MembersInjector.injectMPresenter(activity, weChatSetPresenterProvider.get());
        return activity;
    }

    /**
     * Calls appComponent.appManager() on each get(). A null result throws NullPointerException with the
     * message below.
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
     * Mirrors AppManagerProvider for appComponent.imageLoader(): no cache, and null is rejected.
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
     * Reads appComponent.rxErrorHandler() per get() and throws on null.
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
     * Shared by the model and presenter factories; each get() calls appComponent.application()
     * again.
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
     * Used only by the model factory; appComponent.gson() is re-read and null-checked per call.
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
     * Supplies the repository manager to the model factory, with no caching, and throws on null.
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
        private WeChatSetModule viewModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so a builder with nothing set reports
         * WeChatSetModule. Every call makes a fresh component with its own memoized presenter.
         */
        public WeChatSetInjector build() {
            if (viewModule == null) {
                throw new IllegalStateException(WeChatSetModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WeChatSetComponent(this);
        }

        /**
         * Throws NullPointerException immediately on null, and a repeated call keeps the last
         * module.
         */
        public Builder viewModule(WeChatSetModule viewModule) {
            this.viewModule = Preconditions.checkNotNull(viewModule);
            return this;
        }

        /**
         * Null throws at once, and the last value set is the one used by build().
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
