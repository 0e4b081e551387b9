/*
 * Fetches one page of brokers that match area, plate, management, performance, account and store
 * filters, and passes the BrokerInfo result to the list view. The caller chooses the page number
 * and keeps track of it.
 */
package com.meltevik.module_list.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.BrokerListContract
import com.meltevik.module_list.mvp.model.entity.BrokerInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class BrokerListPresenter(model: BrokerListContract.Model, rootView: BrokerListContract.View) : BasePresenter<BrokerListContract.Model, BrokerListContract.View>(model, rootView) {

    /**
     * Given to the subscriber, which handles every failure, because this presenter does not
     * override onError.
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
     * Adds no cleanup of its own, so teardown is whatever BasePresenter does.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取经纪人列表
     * */
    @SuppressLint("CheckResult")
    fun getBrokerList(area_id: String, plate_id: String, manage_status: String,
                      performance_status: String, account_id: String, page: Int, store_id: String) {
        // The arguments go to the model in the same order they are declared here.
        mModel.getBrokerList(area_id, plate_id, manage_status, performance_status, account_id, page, store_id)
                .execute(object : ErrorHandleSubscriber<BaseJson<BrokerInfo>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<BrokerInfo>) {
                        if (t.isSuccess) {
                            // Only successful responses reach the view, and failures show nothing
                            // beyond what the error handler does.
                            mRootView.brokerInfo(t.data!!)
                        }
                    }
                }, mRootView)
    }
}
