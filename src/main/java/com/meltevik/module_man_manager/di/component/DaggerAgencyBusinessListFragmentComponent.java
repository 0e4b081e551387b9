/*
 * Assembles what AgencyBusinessListFragment needs from four AppComponent accessors and one
 * AgencyBusinessListFragmentModule. The repository manager, Gson and Application feed a cached
 * model; the module turns that model into the contract's Model and supplies the View; and inject()
 * sets the presenter built from those two plus the error handler into the fragment. Builder
 * gathers both inputs, and the private constructor runs initialize once, so inject never meets an
 * unset provider. Cached values live per component instance, so repeated inject calls on one
 * instance share a presenter.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.module_man_manager.di.module.AgencyBusinessListFragmentModule;
import com.meltevik.module_man_manager.di.module.AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentModelFactory;
import com.meltevik.module_man_manager.di.module.AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentViewFactory;
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessListFragmentContract;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessListFragmentModel;
import com.meltevik.module_man_manager.mvp.model.AgencyBusinessListFragmentModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessListFragmentPresenter;
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessListFragmentPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.business.AgencyBusinessListFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AgencyBusinessListFragment to its presenter, model and view from one AgencyBusinessListFragmentModule plus the shared AppComponent.
 * It can only be built through builder(), which refuses to finish until both are supplied.
 */
public final class DaggerAgencyBusinessListFragmentComponent implements AgencyBusinessListFragmentComponent {
    /**
     * Uncached wrappers; this component wraps no image loader or app manager, so only four exist.
     */
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * DoubleCheck makes this model a single instance per component, built on first demand.
     */
    private Provider<AgencyBusinessListFragmentModel> agencyBusinessListFragmentModelProvider;
    /**
     * Module binding of the contract Model, fed by the cached concrete model.
     */
    private Provider<AgencyBusinessListFragmentContract.Model> provideModelProvider;
    /**
     * Module-only binding; the AppComponent plays no part in it.
     */
    private Provider<AgencyBusinessListFragmentContract.View> provideViewProvider;
    /**
     * The only field that inject reads; resolving it resolves everything above.
     */
    private Provider<AgencyBusinessListFragmentPresenter> agencyBusinessListFragmentPresenterProvider;

    /**
     * Reachable only from Builder.build, once both inputs have passed its checks.
     */
    private DaggerAgencyBusinessListFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder on each call.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider fields as they stand at that moment.
     */
    private void initialize(Builder builder) {
        // All four wrappers share the builder's AppComponent and query nothing yet.
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Uses three of the wrappers just created; placed before them, it would receive null.
        this.agencyBusinessListFragmentModelProvider = DoubleCheck.provider(AgencyBusinessListFragmentModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Needs the model provider from the previous line and the module from the builder.
        this.provideModelProvider = DoubleCheck.provider(AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentModelFactory.create(builder.agencyBusinessListFragmentModule, this.agencyBusinessListFragmentModelProvider));
        this.provideViewProvider = DoubleCheck.provider(AgencyBusinessListFragmentModule_ProvideAgencyBusinessListFragmentViewFactory.create(builder.agencyBusinessListFragmentModule));
        // Takes only three inputs here (model, view and error handler), with no Application among
        // them.
        this.agencyBusinessListFragmentPresenterProvider = DoubleCheck.provider(AgencyBusinessListFragmentPresenter_Factory.create(this.provideModelProvider, this.provideViewProvider, this.rxErrorHandlerProvider));
    }

    @Override
    public void inject(AgencyBusinessListFragment instance) {
        // The first call creates the model, view and presenter; further calls on this component
        // hand the same presenter to the fragment's presenter field through the swipe-recycler
        // fragment injector.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, this.agencyBusinessListFragmentPresenterProvider.get());
    }

    /**
     * Has no defaults; an input never set stays null, and build refuses it.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private AgencyBusinessListFragmentModule agencyBusinessListFragmentModule;

        private Builder() {
        }

        /**
         * Both values are required; a missing one fails here with IllegalStateException.
         */
        public AgencyBusinessListFragmentComponent build() {
            // Tested first, so when both inputs are missing the error mentions the module.
            if (this.agencyBusinessListFragmentModule == null) {
                throw new IllegalStateException(AgencyBusinessListFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Values are copied out of the builder during construction, so later setter calls on
            // it do not affect this component.
            return new DaggerAgencyBusinessListFragmentComponent(this);
        }

        public Builder agencyBusinessListFragmentModule(AgencyBusinessListFragmentModule agencyBusinessListFragmentModule) {
            // A null argument fails here with NullPointerException; a second call overwrites the
            // first.
            this.agencyBusinessListFragmentModule = Preconditions.checkNotNull(agencyBusinessListFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same null rule; the last AppComponent given is kept.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() asks the AppComponent again and fails with this message on null.
     */
    private static class ApplicationProvider implements Provider<Application> {
        /**
         * Set once; every lookup goes through this reference.
         */
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Only the model factory in this component consumes this wrapper.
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
            // The model factory is the sole consumer.
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Also consumed only by the model factory.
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
            // The only AppComponent value that the presenter factory receives directly.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
