/*
 * Dagger component that creates ChangePwdActivity's presenter and injects it. The Builder takes an
 * AppComponent for shared services and a ChangePwdModule for the screen's contract bindings.
 * initialize links providers in dependency order. AppComponent adapters feed a memoized model
 * built from the repository manager, Gson and Application, and that model backs the module's
 * memoized contract model. Those, the memoized view and more shared services then form a memoized
 * presenter. inject passes that presenter to the activity through the base-activity injector.
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_user.di.provider.ChangePwdModelContractFactory;
import com.meltevik.module_user.di.provider.ChangePwdModule;
import com.meltevik.module_user.di.provider.ChangePwdViewFactory;
import com.meltevik.module_user.mvp.contract.ChangePwdContract;
import com.meltevik.module_user.mvp.model.ChangePwdModel;
import com.meltevik.module_user.mvp.model.ChangePwdModelFactory;
import com.meltevik.module_user.mvp.presenter.ChangePwdPresenter;
import com.meltevik.module_user.mvp.presenter.ChangePwdPresenterFactory;
import com.meltevik.module_user.mvp.ui.ChangePwdActivity;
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
 * Set once during initialize and never reassigned; the DoubleCheck-wrapped providers keep one
 * instance apiece for as long as this component lives.
 */
public final class ChangePwdComponent implements ChangePwdInjector {
    private IntegrationManagerProvider integrationManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<ChangePwdModel> changePwdModelProvider;
    private Provider<ChangePwdContract.Model> changePwdModelContractProvider;
    private Provider<ChangePwdContract.View> changePwdViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<ChangePwdPresenter> changePwdPresenterProvider;

    /**
     * Collects the two required inputs; build refuses to create a component until both are
     * present.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ChangePwdModule changePwdModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
         * never reaches a field and build only has to detect values that were never set.
         */
        public Builder setChangePwdModule(ChangePwdModule changePwdModule) {
            this.changePwdModule = Preconditions.checkNotNull(changePwdModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ChangePwdInjector build() {
            // The module is checked ahead of the app component; if both are absent, only
            // ChangePwdModule appears in the error message.
            if (this.changePwdModule == null) {
                throw new IllegalStateException(ChangePwdModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new ChangePwdComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Wraps AppComponent.appManager() as a Provider. get() holds no cached value and re-reads the
     * component on each call, and null triggers a NullPointerException. The remaining nested
     * adapters apply the same rule to their own service.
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

    private ChangePwdComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Creation order follows the dependency graph. The three AppComponent adapters come first
     * because the model factory takes them, the model provider must exist before the contract
     * provider, and the presenter needs everything created above it.
     */
    private void initialize(Builder builder) {
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck builds the model on the first get() and returns that instance afterwards,
        // with locking so that two threads racing on the first call still share one model.
        this.changePwdModelProvider = DoubleCheck.provider(ChangePwdModelFactory.create(this.integrationManagerProvider, this.gsonProvider, this.applicationProvider));
        this.changePwdModelContractProvider = DoubleCheck.provider(ChangePwdModelContractFactory.create(builder.changePwdModule, this.changePwdModelProvider));
        // The view provider depends only on the module; memoizing it keeps one view object per
        // component.
        this.changePwdViewProvider = DoubleCheck.provider(ChangePwdViewFactory.create(builder.changePwdModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter receives the contract model, view, error handler, application, image
        // loader and app manager in this argument order; the Application provider is the one
        // already created for the model.
        this.changePwdPresenterProvider = DoubleCheck.provider(ChangePwdPresenterFactory.create(this.changePwdModelContractProvider, this.changePwdViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ChangePwdActivity activity) {
        injectChangePwdActivity(activity);
    }

    /**
     * Because the presenter provider is memoized, repeated injections through one component all
     * get the same presenter.
     */
    private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.changePwdPresenterProvider.get());
        return instance;
    }
}
