/*
 * Builds MessagePresenter, typed by OrderMessageContract's Model and View. newMessagePresenter
 * feeds the model and view from providers into the constructor, then sets only the error handler
 * through MessagePresenterMembersInjector. get and createPresenter route through this instance's
 * three provider fields, while newInstance builds a presenter straight from ready objects without
 * any provider.
 */
package com.meltevik.module_user.mvp.presenter;

import com.meltevik.module_user.mvp.contract.OrderMessageContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory {
    private Provider<OrderMessageContract.Model> modelProvider;

    private Provider<OrderMessageContract.View> rootViewProvider;

    private Provider<RxErrorHandler> mErrorHandlerProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public MessagePresenter createPresenter() {
        return newMessagePresenter(modelProvider, rootViewProvider, mErrorHandlerProvider);
    }

    public static MessagePresenter newMessagePresenter(Provider<OrderMessageContract.Model> modelProvider
            , Provider<OrderMessageContract.View> rootViewProvider
            , Provider<RxErrorHandler> mErrorHandlerProvider) {
        // Each provider is asked once; the error handler is written after the constructor returns.
        MessagePresenter presenter = new MessagePresenter(modelProvider.get(), rootViewProvider.get());
        MessagePresenterMembersInjector.injectMErrorHandler(presenter, mErrorHandlerProvider.get());
        return presenter;
    }

    /**
     * Takes ready objects instead of providers and performs no field injection, so mErrorHandler
     * keeps whatever value the presenter gives it itself.
     */
    public static MessagePresenter newInstance(OrderMessageContract.Model model
            , OrderMessageContract.View rootView) {
        return new MessagePresenter(model, rootView);
    }

}
