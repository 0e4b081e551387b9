/*
 * Builds the object graph for StorePerformanceDetailActivity and places a presenter into it.
 * Builder collects the module and the AppComponent, build() checks both, and the constructor runs
 * initialize. initialize chains providers from the AppComponent services through the model and
 * view to the presenter. inject then asks that chain for the presenter and stores it in the
 * activity's mPresenter field through BaseSwipeRecycleActivity_MembersInjector. Providers wrapped
 * in DoubleCheck keep their first instance, so one component instance hands out one presenter, one
 * model and one view.
 */
package com.meltevik.module_performance.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_performance.di.module.StorePerformanceDetailModule;
import com.meltevik.module_performance.di.module.StorePerformanceDetailModule_ProvideStorePerformanceDetailView$module_performance_releaseFactory;
import com.meltevik.module_performance.di.module.StorePerformanceDetailModule_ProvideStorePerformanceDetailModel$module_performance_releaseFactory;
import com.meltevik.module_performance.mvp.contract.StorePerformanceDetailContract;
import com.meltevik.module_performance.mvp.model.StorePerformanceDetailModel_Factory;
import com.meltevik.module_performance.mvp.presenter.StorePerformanceDetailPresenter;
import com.meltevik.module_performance.mvp.presenter.StorePerformanceDetailPresenter_Factory;
import com.meltevik.module_performance.mvp.ui.StorePerformanceDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStorePerformanceDetailComponent implements StorePerformanceDetailComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<StorePerformanceDetailContract.View> provideStorePerformanceDetailView$module_performance_releaseProvider;
    private Provider<StorePerformanceDetailContract.Model> provideStorePerformanceDetailModel$module_performance_releaseProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Not wrapped in DoubleCheck, so each get() here builds a new model. There is still one model
     * per component because the module provider that consumes this factory is cached below.
     */
    private StorePerformanceDetailModel_Factory storePerformanceDetailModelProvider;
    private Provider<StorePerformanceDetailPresenter> storePerformanceDetailPresenterProvider;

    private DaggerStorePerformanceDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is assigned before any provider that takes it as an argument,
     * because a field that is still null here would be captured as null. For example, the
     * repository adapter must exist before the model factory, and the model, view and the three
     * AppComponent adapters must exist before the presenter factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.storePerformanceDetailModelProvider = StorePerformanceDetailModel_Factory.create(this.repositoryManagerProvider);
        // DoubleCheck caches the first model the module returns, so every later request within
        // this component gets that same object.
        this.provideStorePerformanceDetailModel$module_performance_releaseProvider = DoubleCheck.provider(StorePerformanceDetailModule_ProvideStorePerformanceDetailModel$module_performance_releaseFactory.create(builder.storePerformanceDetailModule, this.storePerformanceDetailModelProvider));
        // The view provider depends only on the module, so it can be built in any order relative
        // to the AppComponent adapters.
        this.provideStorePerformanceDetailView$module_performance_releaseProvider = DoubleCheck.provider(StorePerformanceDetailModule_ProvideStorePerformanceDetailView$module_performance_releaseFactory.create(builder.storePerformanceDetailModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The five providers are passed in the factory's parameter order: model, view,
        // RxErrorHandler, AppManager, Application. Because the result is wrapped in DoubleCheck,
        // repeated inject calls on one component receive the same presenter.
        this.storePerformanceDetailPresenterProvider = DoubleCheck.provider(StorePerformanceDetailPresenter_Factory.create(this.provideStorePerformanceDetailModel$module_performance_releaseProvider, this.provideStorePerformanceDetailView$module_performance_releaseProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(StorePerformanceDetailActivity activity) {
        injectStorePerformanceDetailActivity(activity);
    }

    /**
     * On the first call, get() runs the cached chain and builds the model, view and presenter;
     * later calls return the stored presenter. inject ignores the returned activity.
     */
    private StorePerformanceDetailActivity injectStorePerformanceDetailActivity(StorePerformanceDetailActivity storePerformanceDetailActivity) {
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(storePerformanceDetailActivity, this.storePerformanceDetailPresenterProvider.get());
        return storePerformanceDetailActivity;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private StorePerformanceDetailModule storePerformanceDetailModule;

        private Builder() {
        }

        /**
         * The module is checked first, so when neither value was set, the exception names the
         * module. Each build() call makes a separate component with its own cached presenter.
         */
        public StorePerformanceDetailComponent build() {
            if (this.storePerformanceDetailModule == null) {
                throw new IllegalStateException(StorePerformanceDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerStorePerformanceDetailComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder storePerformanceDetailModule(StorePerformanceDetailModule storePerformanceDetailModule) {
            // A null module fails here with NullPointerException instead of reaching the null
            // check in build().
            this.storePerformanceDetailModule = Preconditions.checkNotNull(storePerformanceDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.appManager() on every get() and caches nothing. A null result raises
     * NullPointerException with the message shown. The Application, repository manager and
     * RxErrorHandler adapters below follow the same pattern for their own AppComponent methods.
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
