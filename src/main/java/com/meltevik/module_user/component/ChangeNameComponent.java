/*
 * Dagger component that supplies ChangeNameActivity with its presenter. The Builder requires an
 * AppComponent and a ChangeNameModule. initialize chains providers from the shared services to the
 * model, then to the module's contract model and view, and then to the presenter. inject places
 * the presenter into the activity through the base-activity injector. Here the model factory takes
 * only the repository manager and is used directly, not wrapped in DoubleCheck.
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_user.di.provider.ChangeNameModelContractFactory;
import com.meltevik.module_user.di.provider.ChangeNameModule;
import com.meltevik.module_user.di.provider.ChangeNameViewFactory;
import com.meltevik.module_user.mvp.contract.ChangeNameContract;
import com.meltevik.module_user.mvp.model.ChangeNameModelFactory;
import com.meltevik.module_user.mvp.presenter.ChangeNamePresenter;
import com.meltevik.module_user.mvp.presenter.ChangeNamePresenterFactory;
import com.meltevik.module_user.mvp.ui.ChangeNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeNameComponent implements ChangeNameInjector {
    private IntegrationManagerProvider integrationManagerProvider;
    /**
     * Typed as the concrete factory and not memoized; a single contract instance per component
     * comes from the DoubleCheck around changeNameModelContractProvider, which consumes it.
     */
    private ChangeNameModelFactory changeNameModelProvider;
    private Provider<ChangeNameContract.Model> changeNameModelContractProvider;
    private Provider<ChangeNameContract.View> changeNameViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<ChangeNamePresenter> changeNamePresenterProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private ChangeNameModule changeNameModule;

        private Builder() {
        }

        /**
         * Rejects null immediately with a NullPointerException, so an unset value can only be
         * reported by build.
         */
        public Builder setChangeNameModule(ChangeNameModule changeNameModule) {
            this.changeNameModule = Preconditions.checkNotNull(changeNameModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is tested first, so with neither input set the IllegalStateException names
         * ChangeNameModule rather than AppComponent.
         */
        public ChangeNameInjector build() {
            if (this.changeNameModule == null) {
                throw new IllegalStateException(ChangeNameModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new ChangeNameComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Bridges AppComponent.appManager() into a Provider. Every get() queries the component anew,
     * and a null result fails with NullPointerException. The Application, repository-manager and
     * error-handler adapters below behave the same way.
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

    public static Builder builder() {
        return new Builder();
    }

    private ChangeNameComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each provider is built before the factory that needs it: the integration provider feeds the
     * model factory, the model factory feeds the contract provider, and all of the rest feed the
     * presenter factory last.
     */
    private void initialize(Builder builder) {
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        this.changeNameModelProvider = ChangeNameModelFactory.create(this.integrationManagerProvider);
        // Memoized: the first get() creates the contract model from the module and model factory,
        // and every later get() on this component returns that same object.
        this.changeNameModelContractProvider = DoubleCheck.provider(ChangeNameModelContractFactory.create(builder.changeNameModule, this.changeNameModelProvider));
        this.changeNameViewProvider = DoubleCheck.provider(ChangeNameViewFactory.create(builder.changeNameModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The presenter is memoized too, so every inject call on this component receives one
        // shared instance.
        this.changeNamePresenterProvider = DoubleCheck.provider(ChangeNamePresenterFactory.create(this.changeNameModelContractProvider, this.changeNameViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(ChangeNameActivity activity) {
        injectChangeNameActivity(activity);
    }

    /**
     * Returns the instance for chaining, though inject discards it.
     */
    private ChangeNameActivity injectChangeNameActivity(ChangeNameActivity instance) {
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.changeNamePresenterProvider.get());
        return instance;
    }
}
