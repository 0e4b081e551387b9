/*
 * Builds the object graph behind ManManagerActivity and hands the activity its presenter.
 * builder() takes a ManMangerModule and an AppComponent, and build() rejects a missing one.
 * initialize links only two AppComponent services: the repository manager feeds the model, and the
 * error handler feeds the presenter. The model, its contract form, the view and the presenter are
 * each wrapped in DoubleCheck. They are created together when inject first asks for the presenter,
 * and they are then reused for as long as the component lives.
 */
package com.meltevik.module_man_manager.di.component;

import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.ManMangerModule;
import com.meltevik.module_man_manager.di.module.ManMangerModule_ProvideManManagerModel$module_man_manager_releaseFactory;
import com.meltevik.module_man_manager.di.module.ManMangerModule_ProvideManManagerView$module_man_manager_releaseFactory;
import com.meltevik.module_man_manager.mvp.contract.ManManagerContract;
import com.meltevik.module_man_manager.mvp.model.ManManagerModel;
import com.meltevik.module_man_manager.mvp.model.ManManagerModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.ManManagerPresenter;
import com.meltevik.module_man_manager.mvp.presenter.ManManagerPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.man_manager.ManManagerActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ManManagerActivity to its presenter, model and view from one ManMangerModule plus the shared AppComponent.
 * It can only be built through builder(), which refuses to finish until both are supplied.
 */
public final class DaggerManManagerComponent implements ManManagerComponent {
    /**
     * Only these two services are taken from AppComponent; no Gson, Application, image loader or
     * app manager enters this graph.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * The concrete model depends on the repository manager alone and is cached once per component.
     */
    private Provider<ManManagerModel> manManagerModelProvider;
    /**
     * The module adapts the concrete model to the contract type, so the presenter and this
     * provider share one model object.
     */
    private Provider<ManManagerContract.Model> provideModelProvider;
    /**
     * The view comes from the module with no other input.
     */
    private Provider<ManManagerContract.View> provideViewProvider;
    /**
     * Cached presenter returned on every inject call made through this component.
     */
    private Provider<ManManagerPresenter> manManagerPresenterProvider;

    /**
     * Only Builder.build() reaches this, after both builder fields have been checked for null.
     */
    private DaggerManManagerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider fields as they stand at that moment.
     */
    private void initialize(Builder builder) {
        // The providers capture the AppComponent, not the builder, so later changes to the builder
        // do not reach this component.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.manManagerModelProvider = DoubleCheck.provider(ManManagerModel_Factory.create(this.repositoryManagerProvider));
        this.provideModelProvider = DoubleCheck.provider(ManMangerModule_ProvideManManagerModel$module_man_manager_releaseFactory.create(builder.manMangerModule, this.manManagerModelProvider));
        this.provideViewProvider = DoubleCheck.provider(ManMangerModule_ProvideManManagerView$module_man_manager_releaseFactory.create(builder.manMangerModule));
        // The presenter receives three positional providers: model, view and error handler.
        this.manManagerPresenterProvider = DoubleCheck.provider(ManManagerPresenter_Factory.create(this.provideModelProvider, this.provideViewProvider, this.rxErrorHandlerProvider));
    }

    @Override
    public void inject(ManManagerActivity instance) {
        // The first call builds the presenter and the model and view behind it; later calls return
        // that same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.manManagerPresenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ManMangerModule manMangerModule;

        private Builder() {
        }

        /**
         * Both values are required; a missing one fails here with IllegalStateException.
         */
        public ManManagerComponent build() {
            // The module is checked first, so with both fields missing the exception names
            // ManMangerModule.
            if (this.manMangerModule == null) {
                throw new IllegalStateException(ManMangerModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerManManagerComponent(this);
        }

        public Builder manMangerModule(ManMangerModule manMangerModule) {
            // A null fails here at once with NullPointerException; calling the setter twice keeps
            // the later module.
            this.manMangerModule = Preconditions.checkNotNull(manMangerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() asks the AppComponent again and fails with this message on null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        /**
         * Non-null by the time this exists, because build() refused a missing AppComponent.
         */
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
            // A null result throws only when get() runs, which is first use, not construction.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
