/*
 * Builds the dependency graph for the store detail screen and hands its presenter to
 * StoreDetailActivity. builder() collects a StoreDetailModule and an AppComponent, build() checks
 * both, and initialize wires the repository manager into the model and the error handler into the
 * presenter. inject asks the DoubleCheck-wrapped presenter provider, so one component instance
 * gives the same presenter to each activity it injects.
 */
package com.meltevik.module_list.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_list.di.module.StoreDetailModule;
import com.meltevik.module_list.di.module.StoreDetailModule_ProvideStoreDetailModel$module_list_releaseFactory;
import com.meltevik.module_list.di.module.StoreDetailModule_ProvideStoreDetailView$module_list_releaseFactory;
import com.meltevik.module_list.mvp.contract.StoreDetailContract;
import com.meltevik.module_list.mvp.model.StoreDetailModel;
import com.meltevik.module_list.mvp.model.StoreDetailModel_Factory;
import com.meltevik.module_list.mvp.presenter.StoreDetailPresenter;
import com.meltevik.module_list.mvp.presenter.StoreDetailPresenter_Factory;
import com.meltevik.module_list.mvp.ui.store.StoreDetailActivity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Connects StoreDetailActivity to its presenter. The model, module model, view and presenter are each created
 * once per component; the AppComponent-backed providers ask the AppComponent again on each get().
 */
public final class DaggerStoreDetailComponent implements StoreDetailComponent {
    /**
     * Only two AppComponent methods are used here: the repository manager for the model and the
     * error handler for the presenter.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<StoreDetailModel> storeDetailModelProvider;
    private Provider<StoreDetailContract.Model> provideStoreDetailModelProvider;
    private Provider<StoreDetailContract.View> provideStoreDetailViewProvider;
    private Provider<StoreDetailPresenter> storeDetailPresenterProvider;

    /**
     * Only Builder.build calls this, after both inputs have been checked.
     */
    private DaggerStoreDetailComponent(Builder builder) {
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
        // The concrete model needs only the repository manager; DoubleCheck makes the first get()
        // create it and later calls reuse it.
        this.storeDetailModelProvider = DoubleCheck.provider(StoreDetailModel_Factory.create(this.repositoryManagerProvider));
        // Depends on storeDetailModelProvider, so it must stay after the line above; the module
        // maps the cached concrete model to the contract Model.
        this.provideStoreDetailModelProvider = DoubleCheck.provider(StoreDetailModule_ProvideStoreDetailModel$module_list_releaseFactory.create(builder.storeDetailModule, this.storeDetailModelProvider));
        this.provideStoreDetailViewProvider = DoubleCheck.provider(StoreDetailModule_ProvideStoreDetailView$module_list_releaseFactory.create(builder.storeDetailModule));
        // The presenter gets the contract Model, the View and an error handler, and nothing else
        // from the AppComponent.
        this.storeDetailPresenterProvider = DoubleCheck.provider(StoreDetailPresenter_Factory.create(this.provideStoreDetailModelProvider, this.provideStoreDetailViewProvider, this.rxErrorHandlerProvider));
    }

    @Override
    public void inject(StoreDetailActivity activity) {
        injectStoreDetailActivity(activity);
    }

    private StoreDetailActivity injectStoreDetailActivity(StoreDetailActivity instance) {
        // The first get() builds the model, view and presenter in turn; a null from the
        // AppComponent fails here with NullPointerException.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.storeDetailPresenterProvider.get());
        return instance;
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Throws NullPointerException with the message when the AppComponent returns null;
            // otherwise returns the value unchanged, with no caching.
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
            // Looked up only when the presenter is first created.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both the module and the AppComponent are required; build() rejects a missing one.
     */
    public static final class Builder {
        private StoreDetailModule storeDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public StoreDetailComponent build() {
            // The module is checked first, so when neither input is set the error names the
            // module.
            if (storeDetailModule == null) {
                throw new IllegalStateException(StoreDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStoreDetailComponent(this);
        }

        public Builder storeDetailModule(StoreDetailModule storeDetailModule) {
            // A null argument is rejected here, so a null field at build() means the setter was
            // never called.
            this.storeDetailModule = Preconditions.checkNotNull(storeDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // A second call replaces the first value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
