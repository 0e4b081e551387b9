/*
 * Wires and injects the settings screen's presenter. Builder collects an AppComponent and a
 * SettingModule, build checks both, and the private constructor runs initialize once to link the
 * providers. Four small adapters read the repository manager, error handler, app manager and
 * application from the AppComponent on every get. The model, contract model, view and presenter
 * are wrapped in DoubleCheck, so each is made at most once per component. Nothing is created
 * during initialize: the first inject pulls the presenter, which pulls the contract model,
 * SettingModel and repository manager in turn, then stores it in the activity's mPresenter.
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.InnerBaseActivity_MembersInjector;
import com.meltevik.module_user.di.provider.SettingModule;
import com.meltevik.module_user.di.provider.SettingViewProvider;
import com.meltevik.module_user.di.provider.SettingContractProvider;
import com.meltevik.module_user.mvp.contract.VersionUpdateContract;
import com.meltevik.module_user.mvp.model.SettingModel;
import com.meltevik.module_user.mvp.model.SettingModelFactory;
import com.meltevik.module_user.mvp.presenter.SettingPresenter;
import com.meltevik.module_user.mvp.presenter.SettingPresenterFactory;
import com.meltevik.module_user.mvp.ui.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for SettingActivity. App-wide objects come from the app component, and
 * screen-specific ones come from SettingModule.
 */
public final class SettingComponentImpl implements SettingInjector {
    /**
     * Not memoized, so every get asks the AppComponent again; it feeds only the SettingModel
     * factory.
     */
    private IntegrationManagerProvider integrationManagerProvider;
    /**
     * Memoized by DoubleCheck, so the contract model and the presenter of this component share one
     * SettingModel.
     */
    private Provider<SettingModel> settingModelProvider;
    private Provider<VersionUpdateContract.Model> settingModelContractProvider;
    private Provider<VersionUpdateContract.View> settingViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized, so calling inject twice on the same component hands both activities the same
     * presenter.
     */
    private Provider<SettingPresenter> settingPresenterProvider;

    /**
     * Reached only through newBuilder, and both setters must be called before build.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private SettingModule module;

        private Builder() {
        }

        public Builder module(SettingModule module) {
            // checkNotNull throws NullPointerException at once, so a null argument fails here
            // rather than as the missing-part error in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both parts are required. The module is checked first, so if both are missing the error
         * names the module.
         */
        public SettingInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new SettingComponentImpl(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Each get re-reads appManager from the AppComponent, and a null result throws
     * NullPointerException with the message below; the three adapters that follow work the same
     * way for their objects.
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

    private static class IntegrationManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        IntegrationManagerProvider(AppComponent appComponent) {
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

    public static Builder newBuilder() {
        return new Builder();
    }

    private SettingComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Each field must be set before a later factory captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        // Only the AppComponent reference is stored now; the adapter reads the repository manager
        // when a get call reaches it.
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        this.settingModelProvider = DoubleCheck.provider(SettingModelFactory.create(this.integrationManagerProvider));
        // The module receives the memoized SettingModel, so the contract model wraps the same
        // instance the model provider hands out.
        this.settingModelContractProvider = DoubleCheck.provider(SettingContractProvider.create(builder.module, this.settingModelProvider));
        this.settingViewProvider = DoubleCheck.provider(SettingViewProvider.create(builder.module));
        // These three are plain adapters; only the presenter that takes them below is memoized.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // No presenter exists yet, because DoubleCheck calls the factory at the first get.
        this.settingPresenterProvider = DoubleCheck.provider(SettingPresenterFactory.create(this.settingModelContractProvider, this.settingViewProvider, this.rxErrorHandlerProvider, this.appManagerProvider, this.applicationProvider));
    }

    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
        // This get builds the whole chain on first use, so failures from the module or the
        // AppComponent surface during inject, not during build.
        InnerBaseActivity_MembersInjector.injectMPresenter(instance, this.settingPresenterProvider.get());
        return instance;
    }
}
