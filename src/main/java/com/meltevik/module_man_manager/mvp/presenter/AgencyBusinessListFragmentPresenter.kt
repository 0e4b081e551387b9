/*
 * Builds a distributor business list request from the caller's filters plus the current user's
 * city id, sends it through the model, and passes the list to the view. The request always carries
 * the city id read from the application singleton at call time, so a later change of city applies
 * to the next call. Errors go to the injected RxErrorHandler, which this presenter drops when it
 * is destroyed.
 */
package com.meltevik.module_man_manager.mvp.presenter

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessListFragmentContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorBusinessListRequest
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AgencyBusinessListFragmentPresenter @Inject constructor(model: AgencyBusinessListFragmentContract.Model, rootView: AgencyBusinessListFragmentContract.View) : BasePresenter<AgencyBusinessListFragmentContract.Model, AgencyBusinessListFragmentContract.View>(model, rootView) {

    /**
     * Nullable rather than lateinit so that onDestroy can release it. A subscriber built after
     * onDestroy is handed null.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
    }

    fun getDistributorBusinessList(distance: String?, distributorName: String?, location: DistributorRequestLocation?, sort: String?, locationList: ArrayList<DistributorRequestLocation>?) {
        // Null when no user city info is stored; the request is then sent without a city id rather
        // than skipped.
        val mCurrentCityId = ManagerApplication.ourInstance.getUserCityInfo()?.user_city_id
        val params = DistributorBusinessListRequest(mCurrentCityId, distance, distributorName, location, sort, locationList)
        mModel.getDistributorBusinessList(params).execute(object : ErrorHandleSubscriber<ReBaseJson<AgencyBusiness>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<AgencyBusiness>) {
                // Failed responses and successful ones with null data are dropped without telling
                // the view. Only a success with data reaches getDistributorBusinessListData.
                if (t.isSuccess) {
                    val data = t.data
                    if (data != null) {
                        mRootView.getDistributorBusinessListData(data)
                    }
                }
            }
        }, mRootView)


    }

}
