/*
 * Wires the dependencies for the expand commission cooperation activity and gives it one shared
 * presenter. Six small Provider classes each forward one AppComponent accessor and reject a null
 * result when asked. initialize chains them: the repository manager, Gson and application
 * providers feed a memoized model, the module wraps that model and supplies the view, and the
 * presenter factory takes model, view, error handler, application, image loader and app manager
 * through its constructor. Because the presenter provider is itself memoized, every activity
 * injected by one component instance receives the same presenter object.
 */
package com.meltevik.module_list.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_list.di.module.ExpandCommissionCooperationModule;
import com.meltevik.module_list.di.module.ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationModelFactory;
import com.meltevik.module_list.di.module.ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationViewFactory;
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationContract;
import com.meltevik.module_list.mvp.model.ExpandCommissionCooperationModel;
import com.meltevik.module_list.mvp.model.ExpandCommissionCooperationModel_Factory;
import com.meltevik.module_list.mvp.presenter.ExpandCommissionCooperationPresenter;
import com.meltevik.module_list.mvp.presenter.ExpandCommissionCooperationPresenter_Factory;
import com.meltevik.module_list.mvp.ui.store.ExpandCommissionCooperationActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExpandCommissionCooperationComponent implements ExpandCommissionCooperationComponent {
    private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
    private com_jess_arms_di_component_AppComponent_application applicationProvider;
    /**
     * Memoized at this level, and wrapped again by the module's memoized provider in initialize,
     * so this provider creates at most one model per component.
     */
    private Provider<ExpandCommissionCooperationModel> expandCommissionCooperationModelProvider;
    /**
     * Memoized: the first inject builds the presenter and any later inject on the same component,
     * even into another activity instance, reuses it.
     */
    private Provider<ExpandCommissionCooperationPresenter> expandCommissionCooperationPresenterProvider;
    private com_jess_arms_di_component_AppComponent_gson gsonProvider;
    private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
    private Provider<ExpandCommissionCooperationContract.Model> provideExpandCommissionCooperationModelProvider;
    /**
     * Supplied by the module alone and kept after its first creation, so the presenter receives
     * one view per component.
     */
    private Provider<ExpandCommissionCooperationContract.View> provideExpandCommissionCooperationViewProvider;
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
    private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

    /**
     * Collects the two required inputs; the component has no public constructor, so this Builder
     * is the only way to create one.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ExpandCommissionCooperationModule expandCommissionCooperationModule;

        private Builder() {
        }

        public ExpandCommissionCooperationComponent build() {
            // The module is checked first, so a builder with neither value set reports only the
            // missing module; with both set, the constructor wires the whole graph before
            // returning.
            if (this.expandCommissionCooperationModule == null) {
                throw new IllegalStateException(ExpandCommissionCooperationModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerExpandCommissionCooperationComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder expandCommissionCooperationModule(ExpandCommissionCooperationModule expandCommissionCooperationModule) {
            // Rejects null with a NullPointerException, so build() sees null only when this setter
            // was never called.
            this.expandCommissionCooperationModule = Preconditions.checkNotNull(expandCommissionCooperationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same deferred pattern for imageLoader(); only the presenter factory receives it.
     */
    private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Hands the AppComponent's RxErrorHandler to the presenter through its constructor, so the
     * handler is already present while the presenter constructor runs.
     */
    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the model and presenter factories, so both take their Application from the
     * AppComponent's application() accessor.
     */
    private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to the model factory, together with the repository manager and application
     * wrappers.
     */
    private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A null repositoryManager() stops the model build here; since the model is memoized, the
     * lookup runs only on the first successful build.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerExpandCommissionCooperationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each line reads only fields assigned above it: the three model inputs before the model, the
     * model before the module's model provider, and all six presenter inputs before the presenter
     * factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // The three wrappers are asked for values only when the model is first needed; DoubleCheck
        // then holds the model so later gets do not call the AppComponent again.
        this.expandCommissionCooperationModelProvider = DoubleCheck.provider(ExpandCommissionCooperationModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.provideExpandCommissionCooperationModelProvider = DoubleCheck.provider(ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationModelFactory.create(builder.expandCommissionCooperationModule, this.expandCommissionCooperationModelProvider));
        this.provideExpandCommissionCooperationViewProvider = DoubleCheck.provider(ExpandCommissionCooperationModule_ProvideExpandCommissionCooperationViewFactory.create(builder.expandCommissionCooperationModule));
        // The error handler, image loader and app manager wrappers are created here, after the
        // model, since only the presenter factory below uses them.
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // The presenter takes all six inputs, reusing the model, view and application providers
        // set above; wrapping it in DoubleCheck is what makes it shared across inject calls.
        this.expandCommissionCooperationPresenterProvider = DoubleCheck.provider(ExpandCommissionCooperationPresenter_Factory.create(this.provideExpandCommissionCooperationModelProvider, this.provideExpandCommissionCooperationViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    @Override
    public void inject(ExpandCommissionCooperationActivity activity) {
        injectExpandCommissionCooperationActivity(activity);
    }

    private ExpandCommissionCooperationActivity injectExpandCommissionCooperationActivity(ExpandCommissionCooperationActivity instance) {
        // get() returns the memoized presenter, so repeated inject calls store that same object in
        // each activity's presenter field through InnerBaseActivity_MembersInjector.
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.expandCommissionCooperationPresenterProvider.get());
        return instance;
    }
}
