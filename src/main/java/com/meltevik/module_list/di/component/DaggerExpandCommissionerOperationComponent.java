/*
 * Wires a presenter into an activity. The Builder takes AppComponent and a module, initialize
 * links a repository-manager-backed model through the module's contract model and view providers
 * into a presenter, and inject sets the activity's mPresenter. The model factory is kept uncached.
 * Only the module's contract model, the view and the presenter go through DoubleCheck, so each of
 * those is built once per component. Four adapters turn AppComponent accessors into Providers and
 * query AppComponent on every get.
 */
package com.meltevik.module_list.di.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity_MembersInjector;
import com.meltevik.module_list.di.module.ExpandCommissionerOperationModule;
import com.meltevik.module_list.di.module.ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationModel$module_list_releaseFactory;
import com.meltevik.module_list.di.module.ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationView$module_list_releaseFactory;
import com.meltevik.module_list.mvp.contract.ExpandCommissionerOperationContract;
import com.meltevik.module_list.mvp.model.ExpandCommissionerOperationModel_Factory;
import com.meltevik.module_list.mvp.presenter.ExpandCommissionerOperationPresenter;
import com.meltevik.module_list.mvp.presenter.ExpandCommissionerOperationPresenter_Factory;
import com.meltevik.module_list.mvp.ui.store.WaitingOperationStoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExpandCommissionerOperationComponent implements ExpandCommissionerOperationComponent {
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Held as the concrete factory rather than a DoubleCheck-wrapped Provider, so each get on it
     * would build a fresh model. Its only consumer is the cached contract-model provider, so in
     * practice one model is created per component.
     */
    private ExpandCommissionerOperationModel_Factory expandCommissionerOperationModelProvider;
    private Provider<ExpandCommissionerOperationPresenter> expandCommissionerOperationPresenterProvider;
    private Provider<ExpandCommissionerOperationContract.Model> provideExpandCommissionerOperationModel$module_list_releaseProvider;
    private Provider<ExpandCommissionerOperationContract.View> provideExpandCommissionerOperationView$module_list_releaseProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Collects the two required inputs. Each setter throws NullPointerException on null. build
     * throws IllegalStateException for whichever input is still unset, checking the module first.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ExpandCommissionerOperationModule expandCommissionerOperationModule;

        private Builder() {
        }

        public Builder expandCommissionerOperationModule(ExpandCommissionerOperationModule expandCommissionerOperationModule) {
            this.expandCommissionerOperationModule = Preconditions.checkNotNull(expandCommissionerOperationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ExpandCommissionerOperationComponent build() {
            if (this.expandCommissionerOperationModule == null) {
                throw new IllegalStateException(ExpandCommissionerOperationModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerExpandCommissionerOperationComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Returns AppComponent's Application on each call and fails with NullPointerException if it is
     * null. Passed to the presenter as its last argument.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fourth presenter argument, looked up from AppComponent on every get.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Sole input of the model factory.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Third presenter argument.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Callers chain builder(), both setters and build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reached only from Builder.build, after both fields were checked non-null.
     */
    private DaggerExpandCommissionerOperationComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order follows dependencies. The repository-manager adapter must exist before the model
     * factory captures it. The model and view providers must exist before the presenter factory
     * captures them.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // create only stores the provider. No model is built until the contract-model provider is
        // first asked.
        this.expandCommissionerOperationModelProvider = ExpandCommissionerOperationModel_Factory.create(this.repositoryManagerProvider);
        // DoubleCheck caches the module's result on first get, thread-safely, so the uncached
        // factory beneath it is called once.
        this.provideExpandCommissionerOperationModel$module_list_releaseProvider = DoubleCheck.provider(ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationModel$module_list_releaseFactory.create(builder.expandCommissionerOperationModule, this.expandCommissionerOperationModelProvider));
        // The view needs only the module and is likewise cached.
        this.provideExpandCommissionerOperationView$module_list_releaseProvider = DoubleCheck.provider(ExpandCommissionerOperationModule_ProvideExpandCommissionerOperationView$module_list_releaseFactory.create(builder.expandCommissionerOperationModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Five providers, in the order contract model, view, error handler, app manager,
        // application, which must match the presenter factory's parameters. No Gson or image
        // loader is wired here.
        this.expandCommissionerOperationPresenterProvider = DoubleCheck.provider(ExpandCommissionerOperationPresenter_Factory.create(this.provideExpandCommissionerOperationModel$module_list_releaseProvider, this.provideExpandCommissionerOperationView$module_list_releaseProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override // com.meltevik.module_list.di.component.ExpandCommissionerOperationComponent
    public void inject(WaitingOperationStoreActivity waitingOperationStoreActivity) {
        injectWaitingOperationStoreActivity(waitingOperationStoreActivity);
    }

    private WaitingOperationStoreActivity injectWaitingOperationStoreActivity(WaitingOperationStoreActivity waitingOperationStoreActivity) {
        // Sets mPresenter through BaseSwipeRecycleActivity's members injector, the class that owns
        // the field. This get is what first builds the model, view and presenter.
        BaseSwipeRecycleActivity_MembersInjector.injectMPresenter(waitingOperationStoreActivity, this.expandCommissionerOperationPresenterProvider.get());
        return waitingOperationStoreActivity;
    }
}
