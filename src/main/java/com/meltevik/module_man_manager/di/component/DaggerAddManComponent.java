/*
 * Connects an AddManActivity to its presenter. The Builder collects an AddManModule and an
 * AppComponent, and build() rejects either one if it is unset. initialize() then chains the
 * providers: the repository manager from the AppComponent feeds the model factory, and the
 * resulting model and the module's view are each cached once per component. inject() creates a new
 * AddManPresenter from the cached model and view, sets its error handler from the AppComponent,
 * and stores it in the activity. Injections through one component therefore share a model and a
 * view, but each injection gets its own presenter.
 */
package com.meltevik.module_man_manager.di.component;

import com.meltevik.commonsdk.ui.BaseActivity_MembersInjector;
import com.meltevik.module_man_manager.di.module.AddManModule;
import com.meltevik.module_man_manager.di.module.AddManModule_ProvideAddManModel$module_man_manager_releaseFactory;
import com.meltevik.module_man_manager.di.module.AddManModule_ProvideAddManView$module_man_manager_releaseFactory;
import com.meltevik.module_man_manager.mvp.contract.AddManContract;
import com.meltevik.module_man_manager.mvp.model.AddManModel_Factory;
import com.meltevik.module_man_manager.mvp.presenter.AddManPresenter;
import com.meltevik.module_man_manager.mvp.presenter.AddManPresenter_Factory;
import com.meltevik.module_man_manager.mvp.presenter.AddManPresenter_MembersInjector;
import com.meltevik.module_man_manager.mvp.ui.man_manager.AddManActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddManComponent implements AddManComponent {
    private AddManModel_Factory addManModelProvider;
    /**
     * Only injectAddManPresenter reads this, to look up the error handler on every presenter it
     * builds.
     */
    private AppComponent appComponent;
    /**
     * DoubleCheck makes the first get() create the model, and later calls on this component return
     * that same instance.
     */
    private Provider<AddManContract.Model> provideAddManModel$module_man_manager_releaseProvider;
    private Provider<AddManContract.View> provideAddManView$module_man_manager_releaseProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Defers the repositoryManager() lookup until get() is called, and throws instead of returning
     * null if the AppComponent yields null.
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

    private DaggerAddManComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // On its own this factory would make a new model on each get(). It is only reached through
        // the cached provider below, so one model is built per component.
        this.addManModelProvider = AddManModel_Factory.create(this.repositoryManagerProvider);
        this.provideAddManModel$module_man_manager_releaseProvider = DoubleCheck.provider(AddManModule_ProvideAddManModel$module_man_manager_releaseFactory.create(builder.addManModule, this.addManModelProvider));
        this.provideAddManView$module_man_manager_releaseProvider = DoubleCheck.provider(AddManModule_ProvideAddManView$module_man_manager_releaseFactory.create(builder.addManModule));
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(AddManActivity addManActivity) {
        injectAddManActivity(addManActivity);
    }

    /**
     * The error handler is set after construction, so the presenter's constructor runs while that
     * field is still unset.
     */
    private AddManPresenter injectAddManPresenter(AddManPresenter addManPresenter) {
        AddManPresenter_MembersInjector.injectMErrorHandler(addManPresenter, Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return addManPresenter;
    }

    private AddManActivity injectAddManActivity(AddManActivity addManActivity) {
        BaseActivity_MembersInjector.injectMPresenter(addManActivity, getAddManPresenter());
        return addManActivity;
    }

    /**
     * Runs once per inject() and builds a new presenter each time. Only the model and view
     * underneath are reused.
     */
    private AddManPresenter getAddManPresenter() {
        return injectAddManPresenter(AddManPresenter_Factory.newAddManPresenter(this.provideAddManModel$module_man_manager_releaseProvider.get(), this.provideAddManView$module_man_manager_releaseProvider.get()));
    }

    public static final class Builder {
        private AddManModule addManModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called. A missing one fails here with an
         * IllegalStateException that names the absent type, rather than failing later during
         * injection.
         */
        public AddManComponent build() {
            if (this.addManModule == null) {
                throw new IllegalStateException(AddManModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddManComponent(this);
        }

        public Builder addManModule(AddManModule addManModule) {
            // Null is rejected immediately, so build() can only find null when this setter was
            // never called.
            this.addManModule = Preconditions.checkNotNull(addManModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
