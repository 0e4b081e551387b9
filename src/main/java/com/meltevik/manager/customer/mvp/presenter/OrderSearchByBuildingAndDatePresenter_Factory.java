/*
 * Builds OrderSearchByBuildingAndDatePresenter instances. The factory holds six providers, and
 * get() forwards them to provideInstance. That method builds the presenter from the model and
 * view, then sets its error handler, app manager, application and a BaseJson<UserInfo> value
 * through static setters on the matching members injector. create() wraps providers in a new
 * factory, while newOrderSearchByBuildingAndDatePresenter builds the presenter without any of
 * those four field assignments.
 */
package com.meltevik.manager.customer.mvp.presenter;

import android.app.Application;

import com.meltevik.commonsdk.bean.BaseJson;
import com.meltevik.commonsdk.bean.UserInfo;
import com.meltevik.manager.customer.mvp.contract.OrderSearchByBuildingAndDateContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSearchByBuildingAndDatePresenter_Factory implements Factory<OrderSearchByBuildingAndDatePresenter> {
    /**
     * Supplies the first constructor argument; the view provider below supplies the second, and
     * the remaining four feed field assignment.
     */
    private final Provider<OrderSearchByBuildingAndDateContract.Model> modelProvider;

    private final Provider<OrderSearchByBuildingAndDateContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Supplies the whole BaseJson<UserInfo> wrapper rather than a bare UserInfo; the binding
     * behind this provider decides whether every presenter receives the same object.
     */
    private final Provider<BaseJson<UserInfo>> mUserInfoProvider;

    public OrderSearchByBuildingAndDatePresenter_Factory(Provider<OrderSearchByBuildingAndDateContract.Model> modelProvider, Provider<OrderSearchByBuildingAndDateContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<BaseJson<UserInfo>> mUserInfoProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mUserInfoProvider = mUserInfoProvider;
    }

    @Override
    public OrderSearchByBuildingAndDatePresenter get() {
        // Each call draws new values from all six providers, so sharing between presenters depends
        // on those providers' bindings.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
    }

    public static OrderSearchByBuildingAndDatePresenter provideInstance(Provider<OrderSearchByBuildingAndDateContract.Model> modelProvider, Provider<OrderSearchByBuildingAndDateContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<BaseJson<UserInfo>> mUserInfoProvider) {
        // The model is fetched before the view by Java argument order; if construction throws,
        // none of the four field providers is consulted.
        OrderSearchByBuildingAndDatePresenter instance = new OrderSearchByBuildingAndDatePresenter(modelProvider.get(), rootViewProvider.get());
        // Fields are assigned in this fixed order after construction; if a later provider throws,
        // the exception discards the partly filled presenter.
        OrderSearchByBuildingAndDatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OrderSearchByBuildingAndDatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        OrderSearchByBuildingAndDatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // The user info is assigned last, so the presenter's constructor can never see it.
        OrderSearchByBuildingAndDatePresenter_MembersInjector.injectMUserInfo(instance, mUserInfoProvider.get());
        return instance;
    }

    public static OrderSearchByBuildingAndDatePresenter_Factory create(Provider<OrderSearchByBuildingAndDateContract.Model> modelProvider, Provider<OrderSearchByBuildingAndDateContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<BaseJson<UserInfo>> mUserInfoProvider) {
        return new OrderSearchByBuildingAndDatePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mUserInfoProvider);
    }

    /**
     * Bypasses provideInstance, so callers must set the error handler, app manager, application
     * and user info themselves.
     */
    public static OrderSearchByBuildingAndDatePresenter newOrderSearchByBuildingAndDatePresenter(OrderSearchByBuildingAndDateContract.Model model, OrderSearchByBuildingAndDateContract.View rootView) {
        return new OrderSearchByBuildingAndDatePresenter(model, rootView);
    }
}
