/*
 * Dagger component that builds the presenter for BindWeChatActivity and injects it. A Builder
 * collects the app-wide AppComponent and the screen's BindWeChatModule. initialize then wires
 * providers in dependency order: adapters that read shared services from AppComponent, a memoized
 * model built from the repository manager, Gson and Application, and the module's contract model
 * and view. Last comes a memoized presenter built from all of these. inject hands that presenter
 * to the activity through the shared base-activity injector.
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_user.di.provider.BindWeChatModelContractFactory;
import com.meltevik.module_user.di.provider.BindWeChatModule;
import com.meltevik.module_user.di.provider.BindWeChatViewFactory;
import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract;
import com.meltevik.module_user.mvp.model.BindWeChatModel;
import com.meltevik.module_user.mvp.model.BindWeChatModelFactory;
import com.meltevik.module_user.mvp.presenter.BindWeChatPresenter;
import com.meltevik.module_user.mvp.presenter.BindWeChatPresenterFactory;
import com.meltevik.module_user.mvp.ui.BindWeChatActivity;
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
 * Every field is assigned once in initialize and only read afterwards; the DoubleCheck-wrapped
 * ones each hold a single instance for the life of this component.
 */
public final class BindWeChatComponent implements BindWeChatInjector {
    private IntegrationManagerProvider integrationManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<BindWeChatModel> bindWeChatModelProvider;
    private Provider<WeChatQrcodeContract.Model> bindWeChatModelContractProvider;
    private Provider<WeChatQrcodeContract.View> bindWeChatViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<BindWeChatPresenter> bindWeChatPresenterProvider;

    /**
     * Both inputs are required. Each setter rejects null at once with a NullPointerException, so a
     * missing value can only show up later, in build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private BindWeChatModule bindWeChatModule;

        private Builder() {
        }

        public Builder setBindWeChatModule(BindWeChatModule bindWeChatModule) {
            this.bindWeChatModule = Preconditions.checkNotNull(bindWeChatModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BindWeChatInjector build() {
            // The module is checked before the app component, so when both are missing the
            // IllegalStateException names BindWeChatModule.
            if (this.bindWeChatModule == null) {
                throw new IllegalStateException(BindWeChatModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new BindWeChatComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Adapts AppComponent.appManager() to a Provider. Each get() asks the component again and
     * caches nothing itself, and it throws NullPointerException if null comes back. The other
     * nested providers follow the same pattern for their own service.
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

    private static class IntegrationManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        IntegrationManagerProvider(AppComponent appComponent) {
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

    public static Builder builder() {
        return new Builder();
    }

    private BindWeChatComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: a provider must exist before any factory that takes it. For example, the
     * model needs the integration, Gson and Application providers, and the contract needs the
     * model provider.
     */
    private void initialize(Builder builder) {
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes: the first get() builds the model, and later calls return that same
        // instance, with locking so that concurrent first calls still yield one.
        this.bindWeChatModelProvider = DoubleCheck.provider(BindWeChatModelFactory.create(this.integrationManagerProvider, this.gsonProvider, this.applicationProvider));
        this.bindWeChatModelContractProvider = DoubleCheck.provider(BindWeChatModelContractFactory.create(builder.bindWeChatModule, this.bindWeChatModelProvider));
        this.bindWeChatViewProvider = DoubleCheck.provider(BindWeChatViewFactory.create(builder.bindWeChatModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The Application provider made for the model is reused here, so both consumers read the
        // same adapter.
        this.bindWeChatPresenterProvider = DoubleCheck.provider(BindWeChatPresenterFactory.create(this.bindWeChatModelContractProvider, this.bindWeChatViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(BindWeChatActivity activity) {
        injectBindWeChatActivity(activity);
    }

    /**
     * The presenter provider is memoized, so injecting a second activity through the same
     * component would hand it the same presenter instance.
     */
    private BindWeChatActivity injectBindWeChatActivity(BindWeChatActivity instance) {
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.bindWeChatPresenterProvider.get());
        return instance;
    }
}
