/*
 * Wires the reset-password screen: one component instance builds a model, view and presenter and
 * hands the presenter to ResetPasswordActivity. The Builder needs a RestPasswordModule and an
 * AppComponent, and build() checks both. initialize chains the repository manager into the model,
 * then through the module's contract and view providers into the presenter factory, which also
 * takes the error handler, AppManager and Application from the AppComponent. Four DoubleCheck
 * wrappers cache the model, contract model, view and presenter for the life of the component.
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_user.di.provider.RestPasswordModule;
import com.meltevik.module_user.di.provider.RestPasswordViewProvider;
import com.meltevik.module_user.di.provider.RestPasswordContractProvider;
import com.meltevik.module_user.mvp.contract.AccountSecurityContract;
import com.meltevik.module_user.mvp.model.RestPasswordModel;
import com.meltevik.module_user.mvp.model.RestPasswordModelFactory;
import com.meltevik.module_user.mvp.presenter.RestPasswordPresenter;
import com.meltevik.module_user.mvp.presenter.RestPasswordPresenterFactory;
import com.meltevik.module_user.mvp.ui.ResetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for ResetPasswordActivity. App-wide objects come from the app component, and
 * screen-specific ones come from RestPasswordModule.
 */
public final class RestPasswordComponentImpl implements ResetPasswordInjector {
    private IntegrationManagerProvider integrationManagerProvider;
    private Provider<RestPasswordModel> restPasswordModelProvider;
    /**
     * Model and view use AccountSecurityContract types, so the module's providers and the
     * presenter factory have to agree on that contract.
     */
    private Provider<AccountSecurityContract.Model> restPasswordModelContractProvider;
    private Provider<AccountSecurityContract.View> restPasswordViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<RestPasswordPresenter> restPasswordPresenterProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private RestPasswordModule module;

        private Builder() {
        }

        /**
         * This setter is named module rather than after its module type; a null argument throws
         * NullPointerException here instead of reaching build().
         */
        public Builder module(RestPasswordModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both parts are required. The module is checked first, so if both are missing the error
         * names the module.
         */
        public ResetPasswordInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(RestPasswordModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new RestPasswordComponentImpl(this);
            } else {
                // Reached when the module is set but appComponent() was not called; for example
                // newBuilder().module(m).build() ends here.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Adapters read the AppComponent on every get() and convert a null result into a
     * NullPointerException with the message below.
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

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Private, so construction goes through Builder.build(), which has already rejected a missing
     * module or app component.
     */
    private RestPasswordComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Each field must be set before a later factory captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        // The model needs only the repository manager; DoubleCheck builds it once and returns the
        // same instance on later calls.
        this.restPasswordModelProvider = DoubleCheck.provider(RestPasswordModelFactory.create(this.integrationManagerProvider));
        // The module's contract provider is handed the cached model provider, so it only ever sees
        // the one model instance.
        this.restPasswordModelContractProvider = DoubleCheck.provider(RestPasswordContractProvider.create(builder.module, this.restPasswordModelProvider));
        // The view comes from the module, so the RestPasswordModule passed to the builder supplies
        // the view the presenter uses.
        this.restPasswordViewProvider = DoubleCheck.provider(RestPasswordViewProvider.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // As in the ManInfo wiring, the AppManager adapter precedes the Application adapter,
        // matching RestPasswordPresenterFactory.create; the presenter is cached, so one component
        // gives one presenter.
        this.restPasswordPresenterProvider = DoubleCheck.provider(RestPasswordPresenterFactory.create(this.restPasswordModelContractProvider, this.restPasswordViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
        injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
        // The first inject builds the model, view and presenter through the cached chain; repeated
        // injects with the same component pass the same presenter.
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.restPasswordPresenterProvider.get());
        return instance;
    }
}
