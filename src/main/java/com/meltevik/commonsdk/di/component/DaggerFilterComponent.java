/*
 * Builder collects a FilterModule and an AppComponent, and build() stops unless both are set.
 * initialize then wraps three AppComponent getters as lazy providers, passes them to the model
 * factory, and caches the module's model and view behind DoubleCheck, so each is made once per
 * component. Each inject call builds a presenter from those two cached objects and fills its
 * remaining fields from AppComponent before handing it to the fragment.
 */
package com.meltevik.commonsdk.di.component;

import com.meltevik.commonsdk.di.module.FilterModule;
import com.meltevik.commonsdk.di.module.FilterModule_ProvideFilterModelFactory;
import com.meltevik.commonsdk.di.module.FilterModule_ProvideFilterViewFactory;
import com.meltevik.commonsdk.mvp.contract.FilterContract;
import com.meltevik.commonsdk.mvp.model.FilterModel_Factory;
import com.meltevik.commonsdk.mvp.presenter.FilterPresenter;
import com.meltevik.commonsdk.ui.FilterFragment;
import com.meltevik.commonsdk.ui.InnerBaseFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.RepositoryManager;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects FilterFragment with a FilterPresenter built from FilterModule and AppComponent. Instances come
 * only from Builder.build().
 */
public final class DaggerFilterComponent implements FilterComponent {

    /**
     * Kept so that getFilterPresenter can read the error handler, application, image loader and
     * app manager on every injection.
     */
    private AppComponent appComponent;

    /**
     * Memoised: the first get() builds the model through FilterModule, and later calls, including
     * those for later presenters, reuse that one model.
     */
    private Provider<FilterContract.Model> provideFilterModelProvider;

    private Provider<FilterContract.View> provideFilterViewProvider;

    private DaggerFilterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // These anonymous providers call AppComponent only when get() runs, and each one checks
        // the result for null. A null repository manager therefore fails when the model is first
        // built, not here.
        Provider<RepositoryManager> repositoryManagerProvider = new Provider<RepositoryManager>() {
            @Override
            public RepositoryManager get() {
                return (RepositoryManager) Preconditions.checkNotNull(app.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<Gson> gsonProvider = new Provider<Gson>() {
            @Override
            public Gson get() {
                return Preconditions.checkNotNull(app.gson(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        Provider<Application> applicationProvider = new Provider<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(app.application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // The model factory receives the three providers rather than their values. DoubleCheck
        // makes the module's provide method run at most once, even if two threads inject at the
        // same time.
        this.provideFilterModelProvider = DoubleCheck.provider(FilterModule_ProvideFilterModelFactory.create(
                builder.filterModule,
                FilterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
        // The view is cached the same way, so every presenter from this component gets the same
        // view object.
        this.provideFilterViewProvider = DoubleCheck.provider(FilterModule_ProvideFilterViewFactory.create(builder.filterModule));
        this.appComponent = builder.appComponent;
    }

    /**
     * A new presenter on every call, its fields filled from AppComponent after construction.
     */
    private FilterPresenter getFilterPresenter() {
        // Two injections get two presenters that share one model and one view, since only the
        // providers are memoised.
        FilterPresenter instance = new FilterPresenter(provideFilterModelProvider.get(), provideFilterViewProvider.get());
        // The four fields are assigned after the constructor returns, so they are still unset
        // while the constructor runs. A null from any of these getters throws NullPointerException
        // here.
        instance.mErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        instance.mApplication = Preconditions.checkNotNull(appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
        instance.mImageLoader = Preconditions.checkNotNull(appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
        instance.mAppManager = Preconditions.checkNotNull(appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
        return instance;
    }

    @Override
    public void inject(FilterFragment fragment) {
        // The presenter is handed to InnerBaseFragment_MembersInjector.injectMPresenter. It is the
        // only thing this component injects into the fragment.
        InnerBaseFragment_MembersInjector.injectMPresenter(fragment, getFilterPresenter());
    }

    public static final class Builder {
        private FilterModule filterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public FilterComponent build() {
            // Both checks run in build(), so a missing module or AppComponent fails at once with
            // IllegalStateException naming the missing class, instead of later in initialize or
            // getFilterPresenter.
            if (filterModule == null) {
                throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFilterComponent(this);
        }

        public Builder filterModule(FilterModule filterModule) {
            // A null argument is rejected at once with NullPointerException. Calling the setter
            // twice keeps only the last module.
            this.filterModule = Preconditions.checkNotNull(filterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
