/*
 * Wires up the presenter for ExpandPerformanceActivity using Dagger's runtime types. A Builder
 * collects a RegionManagerExpandPerformanceModule and an AppComponent, and build checks that both
 * are set before calling the private constructor. The constructor runs initialize once to chain
 * providers: the repository manager feeds the model factory, the model factory and module feed the
 * model provider, and the module feeds the view provider. Those, plus three AppComponent lookups,
 * feed the presenter provider. The model, view and presenter providers are wrapped in DoubleCheck,
 * so after its first successful get each returns one shared instance for the life of this
 * component.
 */
package com.meltevik.module_performance.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_performance.di.module.RegionManagerExpandPerformanceModule;
import com.meltevik.module_performance.di.module.RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceModel$module_performance_releaseFactory;
import com.meltevik.module_performance.di.module.RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceView$module_performance_releaseFactory;
import com.meltevik.module_performance.mvp.contract.RegionManagerExpandPerformanceContract;
import com.meltevik.module_performance.mvp.model.RegionManagerExpandPerformanceModel_Factory;
import com.meltevik.module_performance.mvp.presenter.RegionManagerExpandPerformancePresenter;
import com.meltevik.module_performance.mvp.presenter.RegionManagerExpandPerformancePresenter_Factory;
import com.meltevik.module_performance.mvp.ui.ExpandPerformanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for ExpandPerformanceActivity. It builds one presenter from this module's model and view and
 * from the AppComponent's error handler, app manager and application.
 */
public final class DaggerRegionManagerExpandPerformanceComponent implements RegionManagerExpandPerformanceComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck caches the first successful result, so every later get on this component returns
     * that same model.
     */
    private Provider<RegionManagerExpandPerformanceContract.Model> provideRegionManagerExpandPerformanceModel$module_performance_releaseProvider;
    private Provider<RegionManagerExpandPerformanceContract.View> provideRegionManagerExpandPerformanceView$module_performance_releaseProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * This factory is not wrapped in DoubleCheck itself; initialize reads it only through the
     * cached module model provider above.
     */
    private RegionManagerExpandPerformanceModel_Factory regionManagerExpandPerformanceModelProvider;
    /**
     * Cached by DoubleCheck, so every inject on this component instance receives the same
     * presenter.
     */
    private Provider<RegionManagerExpandPerformancePresenter> regionManagerExpandPerformancePresenterProvider;

    /**
     * Only Builder.build calls this, after it has rejected a missing module or AppComponent, so
     * initialize reads both builder fields without null checks.
     */
    private DaggerRegionManagerExpandPerformanceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before the line that passes it on; moving the presenter line
     * above the model line would hand a still-null field to
     * RegionManagerExpandPerformancePresenter_Factory.create.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.regionManagerExpandPerformanceModelProvider = RegionManagerExpandPerformanceModel_Factory.create(this.repositoryManagerProvider);
        this.provideRegionManagerExpandPerformanceModel$module_performance_releaseProvider = DoubleCheck.provider(RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceModel$module_performance_releaseFactory.create(builder.regionManagerExpandPerformanceModule, this.regionManagerExpandPerformanceModelProvider));
        this.provideRegionManagerExpandPerformanceView$module_performance_releaseProvider = DoubleCheck.provider(RegionManagerExpandPerformanceModule_ProvideRegionManagerExpandPerformanceView$module_performance_releaseFactory.create(builder.regionManagerExpandPerformanceModule));
        // These wrappers only store the AppComponent; no lookup on it happens during initialize,
        // only when their get is called.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.regionManagerExpandPerformancePresenterProvider = DoubleCheck.provider(RegionManagerExpandPerformancePresenter_Factory.create(this.provideRegionManagerExpandPerformanceModel$module_performance_releaseProvider, this.provideRegionManagerExpandPerformanceView$module_performance_releaseProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(ExpandPerformanceActivity activity) {
        // Injecting twice, or into two activities, with one component sets the same presenter in
        // both; a separate presenter needs a new component from builder().
        injectExpandPerformanceActivity(activity);
    }

    private ExpandPerformanceActivity injectExpandPerformanceActivity(ExpandPerformanceActivity expandPerformanceActivity) {
        // The first get here runs the cached presenter provider's factory; later calls return the
        // stored presenter.
        BaseActivity_MembersInjector.injectMPresenter(expandPerformanceActivity, this.regionManagerExpandPerformancePresenterProvider.get());
        return expandPerformanceActivity;
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so a null argument
     * fails at the setter, while a value never set fails only in build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private RegionManagerExpandPerformanceModule regionManagerExpandPerformanceModule;

        private Builder() {
        }

        public RegionManagerExpandPerformanceComponent build() {
            // The module is checked first, so with neither value set the exception names
            // RegionManagerExpandPerformanceModule; a missing AppComponent is reported only after
            // the module has been supplied.
            if (this.regionManagerExpandPerformanceModule == null) {
                throw new IllegalStateException(RegionManagerExpandPerformanceModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerRegionManagerExpandPerformanceComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder regionManagerExpandPerformanceModule(RegionManagerExpandPerformanceModule regionManagerExpandPerformanceModule) {
            this.regionManagerExpandPerformanceModule = Preconditions.checkNotNull(regionManagerExpandPerformanceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider adapts one AppComponent accessor to Provider. None caches, so every get
     * calls the accessor again, and a null result throws NullPointerException with the message
     * shown.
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

    /**
     * The model factory is the only consumer of this in initialize; it passes the repository
     * manager on to the model side.
     */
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

    /**
     * Supplies the error handler to the presenter factory; like the others, it calls
     * rxErrorHandler() on every get.
     */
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
}
