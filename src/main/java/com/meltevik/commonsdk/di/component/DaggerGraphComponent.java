/*
 * Builder takes a GraphModule and an AppComponent, and build() throws unless both were given.
 * initialize turns three AppComponent getters into lazy providers for the model factory and wraps
 * the module's model and view in DoubleCheck, so each exists once per component. inject creates a
 * new presenter from those shared objects, sets four more fields from AppComponent and passes it
 * to the fragment.
 */
package com.meltevik.commonsdk.di.component;

import com.meltevik.commonsdk.di.module.GraphModule;
import com.meltevik.commonsdk.di.module.GraphModule_ProvideGraphModelFactory;
import com.meltevik.commonsdk.di.module.GraphModule_ProvideGraphViewFactory;
import com.meltevik.commonsdk.mvp.contract.GraphContract;
import com.meltevik.commonsdk.mvp.model.GraphModel_Factory;
import com.meltevik.commonsdk.mvp.presenter.GraphPresenter;
import com.meltevik.commonsdk.ui.GraphFragment;
import com.meltevik.commonsdk.ui.InnerBaseFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.RepositoryManager;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects GraphFragment with a GraphPresenter built from GraphModule and AppComponent. Instances come
 * only from Builder.build().
 */
public final class DaggerGraphComponent implements GraphComponent {

    /**
     * Read only by getGraphPresenter, which pulls four objects from it for every presenter it
     * makes.
     */
    private AppComponent appComponent;

    /**
     * The first get() runs the module's provide method with a model built from the three lazy
     * providers. Every later get() returns that same model.
     */
    private Provider<GraphContract.Model> provideGraphModelProvider;

    private Provider<GraphContract.View> provideGraphViewProvider;

    private DaggerGraphComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Nothing is fetched from AppComponent until get() is called. Each provider then checks
        // for null, so a missing repository manager, Gson or application shows up when the model
        // is first built.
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
        // The factory holds providers, not values, so building the component does not touch
        // AppComponent. DoubleCheck keeps the provide method to a single run, even under
        // concurrent injection.
        this.provideGraphModelProvider = DoubleCheck.provider(GraphModule_ProvideGraphModelFactory.create(
                builder.graphModule,
                GraphModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
        // Memoised like the model, so all presenters from one component share one view object.
        this.provideGraphViewProvider = DoubleCheck.provider(GraphModule_ProvideGraphViewFactory.create(builder.graphModule));
        this.appComponent = builder.appComponent;
    }

    /**
     * A new presenter on every call, its fields filled from AppComponent after construction.
     */
    private GraphPresenter getGraphPresenter() {
        // A new presenter on each injection, but the model and view passed in are the cached ones,
        // so two GraphFragment injections share both.
        GraphPresenter instance = new GraphPresenter(provideGraphModelProvider.get(), provideGraphViewProvider.get());
        // These assignments happen after construction, so the four fields are still unset while
        // GraphPresenter's constructor runs. A null from AppComponent throws NullPointerException
        // at this point.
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
    public void inject(GraphFragment fragment) {
        // Only the presenter is injected, through
        // InnerBaseFragment_MembersInjector.injectMPresenter.
        InnerBaseFragment_MembersInjector.injectMPresenter(fragment, getGraphPresenter());
    }

    public static final class Builder {
        private GraphModule graphModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public GraphComponent build() {
            // Checked in build() so that a missing module or AppComponent fails with an
            // IllegalStateException naming the class, before any provider is created.
            if (graphModule == null) {
                throw new IllegalStateException(GraphModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGraphComponent(this);
        }

        public Builder graphModule(GraphModule graphModule) {
            // A null module is rejected immediately with NullPointerException. A second call
            // replaces the first module.
            this.graphModule = Preconditions.checkNotNull(graphModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
