/*
 * Builds the object graph for TaskKaOrFollowListActivity and fills its presenter field. The
 * Builder takes two inputs. The AppComponent supplies the repository manager, Gson, Application,
 * error handler, image loader and app manager. The TaskKaOrFollowListModule supplies the contract
 * View and turns the concrete model into the contract Model. initialize chains these into
 * providers: the model feeds the module's Model binding, and that binding, the View and the shared
 * services feed the presenter. The model, both contract bindings and the presenter are wrapped in
 * DoubleCheck, so each is created once per component instance, on first request, which inject
 * triggers.
 */
package com.meltevik.module_man_manager.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.TaskKaOrFollowListModule;
import com.meltevik.module_man_manager.di.module.TaskKaOrFollowListModule_ProvideTaskKaOrFollowListModelFactory;
import com.meltevik.module_man_manager.di.module.TaskKaOrFollowListModule_ProvideTaskKaOrFollowListViewFactory;
import com.meltevik.module_man_manager.mvp.contract.TaskKaOrFollowListContract;
import com.meltevik.module_man_manager.mvp.model.TaskKaOrFollowListModel;
import com.meltevik.module_man_manager.mvp.model.TaskKaOrFollowListModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.TaskKaOrFollowListPresenter;
import com.meltevik.module_man_manager.mvp.presenter.TaskKaOrFollowListPresenter_Factory;
import com.meltevik.module_man_manager.mvp.ui.task_my.TaskKaOrFollowListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTaskKaOrFollowListComponent implements TaskKaOrFollowListComponent {
    /**
     * Adapters over AppComponent methods; they keep no cache, so every get() asks the AppComponent
     * again.
     */
    private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
    private com_jess_arms_di_component_AppComponent_application applicationProvider;
    private com_jess_arms_di_component_AppComponent_gson gsonProvider;
    private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
    /**
     * Module bindings for the contract Model and View, each memoized through DoubleCheck in
     * initialize.
     */
    private Provider<TaskKaOrFollowListContract.Model> provideTaskKaOrFollowListModelProvider;
    private Provider<TaskKaOrFollowListContract.View> provideTaskKaOrFollowListViewProvider;
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
    private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
    /**
     * Concrete model and presenter, memoized so that repeated injections through one component
     * receive the same instances.
     */
    private Provider<TaskKaOrFollowListModel> taskKaOrFollowListModelProvider;
    private Provider<TaskKaOrFollowListPresenter> taskKaOrFollowListPresenterProvider;

    /**
     * Reached only from Builder.build, which has already rejected a missing module or
     * AppComponent, so initialize can use both without checks.
     */
    private DaggerTaskKaOrFollowListComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Callers must set both the module and the AppComponent before build, or build throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory receives whatever provider object a field holds at
     * that moment, so a dependency's provider must be assigned above the line that passes it, or
     * null would be captured. Nothing is constructed here; DoubleCheck defers each construction
     * until the first get().
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
        applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
        // Needs the repository manager, Gson and Application providers, which are all assigned
        // just above.
        taskKaOrFollowListModelProvider = DoubleCheck.provider(TaskKaOrFollowListModel_Factory.create(repositoryManagerProvider,
                gsonProvider, applicationProvider));
        // Receives the memoized model provider, so every call into the module passes the same
        // model instance.
        provideTaskKaOrFollowListModelProvider = DoubleCheck.provider(TaskKaOrFollowListModule_ProvideTaskKaOrFollowListModelFactory.create(builder.taskKaOrFollowListModule,
                taskKaOrFollowListModelProvider));
        provideTaskKaOrFollowListViewProvider = DoubleCheck.provider(TaskKaOrFollowListModule_ProvideTaskKaOrFollowListViewFactory.create(builder.taskKaOrFollowListModule));
        rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
        appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
        // Assigned last because it depends on both contract providers and on four AppComponent
        // adapters; the Application adapter is shared with the model.
        taskKaOrFollowListPresenterProvider = DoubleCheck.provider(TaskKaOrFollowListPresenter_Factory.create(provideTaskKaOrFollowListModelProvider,
                provideTaskKaOrFollowListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider));
    }

    @Override
    public void inject(TaskKaOrFollowListActivity activity) {
        injectTaskKaOrFollowListActivity(activity);
    }

    private TaskKaOrFollowListActivity injectTaskKaOrFollowListActivity(TaskKaOrFollowListActivity activity) {
        // On the first call this builds the presenter, and through it the model and the view.
        // Later calls on the same component hand over that same presenter.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(activity, taskKaOrFollowListPresenterProvider.get());
        return activity;
    }

    /**
     * get() throws NullPointerException with the given message if appManager() returns null.
     */
    private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for imageLoader(): each get() calls the AppComponent and rejects a null result.
     */
    private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for rxErrorHandler(), passed only to the presenter.
     */
    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for application(); this adapter instance serves both the model and the
     * presenter.
     */
    private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for gson(), used only by the model.
     */
    private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for repositoryManager(), used only by the model.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two required inputs; each setter returns the builder for chaining, and calling
     * a setter again replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private TaskKaOrFollowListModule taskKaOrFollowListModule;

        private Builder() {}

        /**
         * The module is checked first. If neither input was set, the exception names
         * TaskKaOrFollowListModule; after the module is set, a missing AppComponent is reported
         * instead.
         */
        public TaskKaOrFollowListComponent build() {
            if (taskKaOrFollowListModule == null) {
                throw new IllegalStateException(TaskKaOrFollowListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskKaOrFollowListComponent(this);
        }

        public Builder taskKaOrFollowListModule(TaskKaOrFollowListModule module) {
            // A null module fails here with NullPointerException rather than later in build.
            taskKaOrFollowListModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent fails here with NullPointerException; build only catches one
            // that was never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
