/*
 * Wires the message list screen: one component instance builds a model, view and presenter and
 * hands the presenter to MessageListFragment. The Builder gathers an AppComponent and a
 * MessageModule, build() checks both, and initialize links the repository manager to the model and
 * the model to the module's contract provider. The contract model, the module's view and the error
 * handler then feed the presenter. The presenter comes through a nested adapter class instead of a
 * create() factory, and DoubleCheck caches it with the model, contract and view.
 */
package com.meltevik.module_user.component;

import android.app.Application;

import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment_MembersInjector;
import com.meltevik.module_user.di.provider.MessageModule;
import com.meltevik.module_user.di.provider.MessageViewProvider;
import com.meltevik.module_user.di.provider.MessageContractProvider;
import com.meltevik.module_user.mvp.contract.OrderMessageContract;
import com.meltevik.module_user.mvp.model.MessageModel;
import com.meltevik.module_user.mvp.model.MessageModelFactory;
import com.meltevik.module_user.mvp.presenter.MessagePresenter;
import com.meltevik.module_user.mvp.presenter.MessagePresenterFactory;
import com.meltevik.module_user.mvp.ui.MessageListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for MessageListFragment. App-wide objects come from the app component, and
 * screen-specific ones come from MessageModule.
 */
public final class MessageComponentImpl implements MessageListInjector {
    private IntegrationManagerProvider integrationManagerProvider;
    private Provider<MessageModel> messageModelProvider;
    /**
     * Both this and the view field use OrderMessageContract types, which is what the presenter
     * adapter below accepts.
     */
    private Provider<OrderMessageContract.Model> messageModelContractProvider;
    private Provider<OrderMessageContract.View> messageViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<MessagePresenter> messagePresenterProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private MessageModule module;

        private Builder() {
        }

        public Builder messageModule(MessageModule module) {
            // checkNotNull throws NullPointerException here on null, so build() only sees a null
            // module when this setter was never called.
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
        public MessageListInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                // Reached only with both inputs set; with neither set, the module check above
                // throws first.
                return new MessageComponentImpl(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    /**
     * Each adapter calls the AppComponent anew on every get() and converts a null result into a
     * NullPointerException carrying the message below.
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

    /**
     * MessagePresenterFactory offers only its static builder, so this adapter calls it on each
     * get(); the component caches the result.
     */
    private static class MessagePresenterProvider implements Provider<MessagePresenter> {
        /**
         * Holds the providers themselves, not their values, so nothing is resolved until get()
         * runs.
         */
        private final Provider<OrderMessageContract.Model> modelProvider;
        private final Provider<OrderMessageContract.View> rootViewProvider;
        private final Provider<RxErrorHandler> mErrorHandlerProvider;

        MessagePresenterProvider(Provider<OrderMessageContract.Model> modelProvider, Provider<OrderMessageContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
            this.modelProvider = modelProvider;
            this.rootViewProvider = rootViewProvider;
            this.mErrorHandlerProvider = mErrorHandlerProvider;
        }

        @Override
        public MessagePresenter get() {
            // Passes the three providers on unresolved, so any get() on them happens inside the
            // factory method.
            return MessagePresenterFactory.newMessagePresenter(modelProvider, rootViewProvider, mErrorHandlerProvider);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build() after both inputs have been checked.
     */
    private MessageComponentImpl(Builder builder) {
        initialize(builder);
    }

    /**
     * Each field must be set before a later factory captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        // The model takes only the repository manager; DoubleCheck builds it on the first get()
        // and reuses it afterwards.
        this.messageModelProvider = DoubleCheck.provider(MessageModelFactory.create(this.integrationManagerProvider));
        // The contract provider receives the cached model provider, so the module sees one model
        // instance per component.
        this.messageModelContractProvider = DoubleCheck.provider(MessageContractProvider.create(builder.module, this.messageModelProvider));
        // The view comes from the module, so the MessageModule given to the builder decides which
        // view the presenter receives.
        this.messageViewProvider = DoubleCheck.provider(MessageViewProvider.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Once the wrapped adapter's get() succeeds, later calls return the same presenter; if it
        // throws, the next call tries again.
        this.messagePresenterProvider = DoubleCheck.provider(new MessagePresenterProvider(this.messageModelContractProvider, this.messageViewProvider, this.rxErrorHandlerProvider));
    }

    @Override
    public void inject(MessageListFragment fragment) {
        injectMessageListFragment(fragment);
    }

    private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
        // The first inject triggers the whole cached chain; later injects with this component hand
        // over the same presenter.
        BaseSwipeRecyclerFragment_MembersInjector.injectMPresenter(instance, this.messagePresenterProvider.get());
        return instance;
    }
}
