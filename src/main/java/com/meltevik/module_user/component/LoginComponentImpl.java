/*
 * Wires the login screen: one component instance builds a model, view and presenter and hands the
 * presenter to LoginActivity. A Builder gathers an AppComponent and a LoginModule, build() checks
 * both, and the constructor calls initialize. initialize creates small adapters that read app-wide
 * objects from the AppComponent and chains them through the model, contract, view and presenter
 * factories. Those four are wrapped in DoubleCheck, so one component yields a single presenter
 * however often inject runs.
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_user.di.provider.LoginModelContractFactory;
import com.meltevik.module_user.di.provider.LoginModule;
import com.meltevik.module_user.di.provider.LoginViewFactory;
import com.meltevik.module_user.mvp.contract.LoginContract;
import com.meltevik.module_user.mvp.model.LoginModel;
import com.meltevik.module_user.mvp.model.LoginModelFactory;
import com.meltevik.module_user.mvp.presenter.LoginPresenter;
import com.meltevik.module_user.mvp.presenter.LoginPresenterFactory;
import com.meltevik.module_user.mvp.ui.LoginActivity;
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
 * Object graph for LoginActivity. App-wide objects come from the app component, and
 * screen-specific ones come from LoginModule.
 */
public final class LoginComponentImpl implements LoginInjector {
    /**
     * The adapter-typed fields query the AppComponent on each get(); the four fields typed
     * Provider hold DoubleCheck wrappers that keep the first object built.
     */
    private IntegrationManagerProvider integrationManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginContract.Model> loginModelContractProvider;
    private Provider<LoginContract.View> loginViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Setters return the builder so calls can be chained; calling a setter twice keeps the last
     * value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private LoginModule loginModule;

        private Builder() {
        }

        public Builder loginModule(LoginModule loginModule) {
            // checkNotNull throws NullPointerException at once on a null argument, so the null
            // test in build() only catches a setter that was never called.
            this.loginModule = Preconditions.checkNotNull(loginModule);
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
        public LoginInjector build() {
            if (this.loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new LoginComponentImpl(this);
            } else {
                // Reached when the module is set but appComponent() was never called; for example
                // newBuilder().loginModule(m).build() ends here.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Each adapter keeps only the AppComponent and calls it again on every get(); a null from the
     * component becomes a NullPointerException with the message below instead of being passed on.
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

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * inputs are present.
     */
    private LoginComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Each field must be set before a later factory captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model needs the repository manager, Gson and Application; with DoubleCheck the first
        // get() builds it and later calls return that same object.
        this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(this.integrationManagerProvider, this.gsonProvider, this.applicationProvider));
        // The module-side factory that hands the model out as LoginContract.Model.
        this.loginModelContractProvider = DoubleCheck.provider(LoginModelContractFactory.create(builder.loginModule, this.loginModelProvider));
        // The view comes from the module, not from the AppComponent, so the LoginModule passed to
        // the builder supplies the view the presenter talks to.
        this.loginViewProvider = DoubleCheck.provider(LoginViewFactory.create(builder.loginModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The Application adapter is shared with the model factory above, so both read the same
        // AppComponent.application(). If this line ran before appManagerProvider was assigned, the
        // factory would capture null and fail when the presenter is first requested.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(this.loginModelContractProvider, this.loginViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // The first inject builds the model, view and presenter through the cached chain; a second
        // inject with the same component hands over the same presenter again.
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.loginPresenterProvider.get());
        return instance;
    }
}
