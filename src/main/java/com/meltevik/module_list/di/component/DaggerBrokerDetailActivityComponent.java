/*
 * Wires the broker detail screen's presenter from its module and the app-wide AppComponent.
 * Builder collects both, and build checks them and runs initialize, which creates the provider
 * chain from repository manager to model, then the module bindings, then the presenter. inject
 * then hands the presenter to the activity's mPresenter through BaseActivity_MembersInjector.
 * Calls go builder, both setters in any order, build, then inject.
 */
package com.meltevik.module_list.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.di.module.BrokerDetailActivityModule;
import com.meltevik.module_list.di.module.BrokerDetailActivityModule_ProvideBrokerDetailActivityModelFactory;
import com.meltevik.module_list.di.module.BrokerDetailActivityModule_ProvideBrokerDetailActivityViewFactory;
import com.meltevik.module_list.mvp.contract.BrokerDetailActivityContract;
import com.meltevik.module_list.mvp.model.BrokerDetailActivityModel;
import com.meltevik.module_list.mvp.model.BrokerDetailActivityModel_Factory;
import com.meltevik.module_list.mvp.presenter.BrokerDetailActivityPresenter;
import com.meltevik.module_list.mvp.presenter.BrokerDetailActivityPresenter_Factory;
import com.meltevik.module_list.mvp.ui.broker.BrokerDetailActivityActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Connects BrokerDetailActivityActivity to its presenter. The model, module model, view and presenter are each created
 * once per component; the AppComponent-backed providers ask the AppComponent again on each get().
 */
public final class DaggerBrokerDetailActivityComponent implements BrokerDetailActivityComponent {
    /**
     * Adapters that read from the AppComponent on every get; they cache nothing.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * The model and presenter providers below are wrapped in DoubleCheck, so each yields a single
     * instance for this component.
     */
    private Provider<BrokerDetailActivityModel> brokerDetailActivityModelProvider;
    private Provider<BrokerDetailActivityContract.Model> provideBrokerDetailActivityModelProvider;
    private Provider<BrokerDetailActivityContract.View> provideBrokerDetailActivityViewProvider;
    private Provider<BrokerDetailActivityPresenter> brokerDetailActivityPresenterProvider;

    /**
     * Private, so the component is made only through Builder.build after both inputs are checked.
     */
    private DaggerBrokerDetailActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from providers assigned above it, so the order of these lines matters.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // DoubleCheck keeps the first model created, so later gets return the same one.
        this.brokerDetailActivityModelProvider = DoubleCheck.provider(BrokerDetailActivityModel_Factory.create(this.repositoryManagerProvider));
        // The module exposes the cached model under the contract type; the view binding on the
        // next line needs only the module.
        this.provideBrokerDetailActivityModelProvider = DoubleCheck.provider(BrokerDetailActivityModule_ProvideBrokerDetailActivityModelFactory.create(builder.brokerDetailActivityModule, this.brokerDetailActivityModelProvider));
        this.provideBrokerDetailActivityViewProvider = DoubleCheck.provider(BrokerDetailActivityModule_ProvideBrokerDetailActivityViewFactory.create(builder.brokerDetailActivityModule));
        // The presenter takes the model, the view and the error handler; the error handler is
        // fetched from the AppComponent when the presenter is first built.
        this.brokerDetailActivityPresenterProvider = DoubleCheck.provider(BrokerDetailActivityPresenter_Factory.create(this.provideBrokerDetailActivityModelProvider, this.provideBrokerDetailActivityViewProvider, this.rxErrorHandlerProvider));
    }

    @Override
    public void inject(BrokerDetailActivityActivity activity) {
        injectBrokerDetailActivityActivity(activity);
    }

    /**
     * Because the presenter provider is cached, injecting several activities with one component
     * gives them all the same presenter.
     */
    private BrokerDetailActivityActivity injectBrokerDetailActivityActivity(BrokerDetailActivityActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.brokerDetailActivityPresenterProvider.get());
        return instance;
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager from the AppComponent throws NullPointerException with
            // this message instead of reaching the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Same null check, applied to the error handler.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both the module and the AppComponent are required; build() rejects a missing one.
     */
    public static final class Builder {
        private BrokerDetailActivityModule brokerDetailActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both are missing the message names the module.
         */
        public BrokerDetailActivityComponent build() {
            if (brokerDetailActivityModule == null) {
                throw new IllegalStateException(BrokerDetailActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBrokerDetailActivityComponent(this);
        }

        public Builder brokerDetailActivityModule(BrokerDetailActivityModule brokerDetailActivityModule) {
            // A null argument throws NullPointerException here, at the setter, before build is
            // reached.
            this.brokerDetailActivityModule = Preconditions.checkNotNull(brokerDetailActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
