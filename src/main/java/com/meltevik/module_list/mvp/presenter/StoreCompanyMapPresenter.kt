/*
 * Loads the point data for the company map screen and passes it to the view. getMapData hands all
 * seven filter strings unchanged to the model, then subscribes to the returned stream through the
 * shared execute extension, passing the view along with the subscriber. Stream errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.meltevik.module_list.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.StoreCompanyMapContract
import com.meltevik.module_list.mvp.model.entity.MapDataInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class StoreCompanyMapPresenter(model: StoreCompanyMapContract.Model, rootView: StoreCompanyMapContract.View) : BasePresenter<StoreCompanyMapContract.Model, StoreCompanyMapContract.View>(model, rootView) {

    /**
     * Given to each subscriber so that stream errors go to the shared error handler.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取地图数据
     */
    fun getMapData(type: String, manage_status: String, company_co_type: String, level: String, area_id: String, plate_id: String, account_id: String) {
        val observable = mModel.getMapData(type, manage_status, company_co_type, level, area_id, plate_id, account_id)
        observable.execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<MapDataInfo>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<MapDataInfo>>) {
                // The view is called only for a successful response with non-null data, so `!!`
                // cannot fail here; any other response is dropped and the view gets no callback.
                if (t.isSuccess() && t.data != null) {
                    mRootView.getMapDataResult(t.data!!)
                }
            }
        }, mRootView)
    }

}
