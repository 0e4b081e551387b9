/*
 * Builds a filtered store-business list request, fetches the result and hands the `AgencyBusiness`
 * payload to the view. `getStoreBusinessList` combines the caller's filters with the current
 * user's city id, read from the `ManagerApplication` singleton at call time. Each call therefore
 * uses whatever city is set at that moment. The request is sent through the model and subscribed
 * to with an `ErrorHandleSubscriber` on the injected error handler. Only a successful response
 * with non-null data reaches the view, and failures go only to the `RxErrorHandler`.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessListFragmentContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessListRequest
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StoreBusinessListFragmentPresenter @Inject constructor(model: StoreBusinessListFragmentContract.Model, rootView: StoreBusinessListFragmentContract.View) : BasePresenter<StoreBusinessListFragmentContract.Model, StoreBusinessListFragmentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getStoreBusinessList(distance: String?, storeName: String?, location: DistributorRequestLocation?, sort: String?, locationList: ArrayList<DistributorRequestLocation>?, districtIds: List<String>?) {
        // When `getUserCityInfo()` returns null, the safe call makes `city_id` null, and the
        // request is still sent with that null.
        val city_id = ManagerApplication.ourInstance.getUserCityInfo()?.user_city_id
        // The arguments are positional, so this order must match the `StoreBusinessListRequest`
        // constructor. Every filter is passed as given, including nulls.
        val request = StoreBusinessListRequest(city_id, distance, storeName, location, sort, locationList, districtIds)
        mModel.getStoreBusinessList(request).execute(object : ErrorHandleSubscriber<ReBaseJson<AgencyBusiness>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<AgencyBusiness>) {
                if (t.isSuccess) {
                    // `run` makes the data the receiver, so `this` is the `AgencyBusiness`. A null
                    // `data` skips the view call without error.
                    t.data?.run { mRootView.getStoreBusinessListData(this) }
                }
            }
        }, mRootView)
    }
}
