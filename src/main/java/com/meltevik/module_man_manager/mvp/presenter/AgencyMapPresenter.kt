/*
 * Fetches distributor businesses for the map screen and passes them to the view's
 * distributorBusinessList. Unlike the list fragment presenter, it passes separate arguments
 * straight to the model instead of building a request object, and it adds no city id. Only
 * successful responses with non-null data reach the view. Errors go to the injected
 * RxErrorHandler.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.AgencyMapContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AgencyMapPresenter @Inject constructor(model: AgencyMapContract.Model, rootView: AgencyMapContract.View) : BasePresenter<AgencyMapContract.Model, AgencyMapContract.View>(model, rootView) {

    /**
     * Read when each subscriber is constructed, so injection must finish before
     * getDistributorBusinessList is first called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Only distributor name, location and location list filter this query. The first and fourth
     * request arguments are always null here.
     */
    fun getDistributorBusinessList(distributorName: String?, location: DistributorRequestLocation?, locationList: ArrayList<DistributorRequestLocation>?) {
        mModel.getDistributorBusinessList(null, distributorName, location, null, locationList).execute(object : ErrorHandleSubscriber<ReBaseJson<AgencyBusiness>>(mErrorHandler) {
            override fun onNext(datas: ReBaseJson<AgencyBusiness>) {
                // A failure response or a null payload leaves the map unchanged. The view gets no
                // separate empty or error callback.
                if (datas.isSuccess) {
                    val data = datas.data
                    if (data != null) {
                        mRootView.distributorBusinessList(data)
                    }
                }
            }
        }, mRootView)
    }

    /**
     * Only delegates to the base class. The injected lateinit fields are kept, unlike the list
     * fragment presenter, which nulls its handler.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
