/*
 * Presenter for choosing a building when searching orders. It loads the user's buildings through
 * the model and filters a given list locally by keyword. userBuildings hands the fetched list to
 * the view, or switches the view to its no-network state on error. searchList narrows a list and
 * pushes the result to the view's adapter.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.OrderSearchByBuildingAndDateContract
import com.meltevik.manager.customer.mvp.model.entity.Buildings
import com.meltevik.manager.customer.mvp.model.entity.BuildingsData
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class OrderSearchByBuildingAndDatePresenter(model: OrderSearchByBuildingAndDateContract.Model?, view: OrderSearchByBuildingAndDateContract.View?) : BasePresenter<OrderSearchByBuildingAndDateContract.Model, OrderSearchByBuildingAndDateContract.View>(model, view) {
    @Inject
    @JvmField
    var mAppManager: AppManager? = null
    @Inject
    @JvmField
    var mApplication: Application? = null
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mUserInfo: BaseJson<UserInfo>? = null

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    /**
     * 功能: 搜索楼盘
     */
    fun searchList(keyword: String, list: List<Buildings>?) {
        // Matching is a case-sensitive substring test. Matched items are the original objects,
        // marked isCheck = true in place, and a null list refreshes the adapter with an empty one.
        val buildings = ArrayList<Buildings>()

        list?.forEach {
            val buildings_name = it.buildings_name
            // A null name never matches. An empty keyword matches every named building; for
            // example, the keyword "" on three named entries returns all three.
            if (buildings_name?.contains(keyword) == true) {
                it.isCheck = true
                buildings.add(it)
            }
        }
        mRootView.refreshAdapter(buildings)
    }

    /**
     * 功能: 获取用户楼盘列表
     */
    fun userBuildings() {
        mModel.userBuildings().execute(object : ErrorHandleSubscriber<ReBaseJson<BuildingsData>>(mErrorHandler) {
            // The base handler reports the error first, and then the view shows its no-network
            // state.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: ReBaseJson<BuildingsData>) {
                // A non-success response, or missing nested data, leaves the view unchanged.
                if (t.isSuccess()) {
                    t.data?.data?.let {
                        mRootView.userBuildings(it)
                    }
                }
            }
        }, mRootView)
    }

}
