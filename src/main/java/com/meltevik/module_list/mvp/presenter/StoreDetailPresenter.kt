/*
 * Loads one store's details and its deal analysis for the store detail screen. storeInfo turns the
 * store response into an ordered list of typed sections for a list that mixes item types.
 * performanceData refreshes only the performance figures. Both requests pass the view to the
 * execute extension, and both show the no-network view on a stream error. The injected error
 * handler is cleared in onDestroy.
 */
package com.meltevik.module_list.mvp.presenter

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.StoreDetailContract
import com.meltevik.module_list.mvp.model.entity.MultipleStoreDetail
import com.meltevik.module_list.mvp.model.entity.StoreDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class StoreDetailPresenter(model: StoreDetailContract.Model?, view: StoreDetailContract.View?) :
        BasePresenter<StoreDetailContract.Model, StoreDetailContract.View>(model, view) {
    /**
     * Nullable so that onDestroy can clear it; a request started after onDestroy would give its
     * subscriber a null handler.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
    }


    /**
     * 根据门店id获取相关数据
     */
    fun storeInfo(store_id: String) {
        val observable = mModel.storeInfo(store_id)
        observable.execute(object : ErrorHandleSubscriber<BaseJson<StoreDetail>>(mErrorHandler) {
            // The base handling runs first, then the screen switches to its no-network state, so a
            // failed request always leaves a visible fallback.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<StoreDetail>) {
                if (t.isSuccess()) {
                    // A successful response with null data returns early, so the view gets no
                    // callback at all.
                    val storeDetailInfo = t.data ?: return
                    // The order of insertion sets the order of sections on screen, so the basic
                    // section always comes last.
                    val multipleStoreDetailItems = ArrayList<MultipleStoreDetail>()
                    // The first four sections are always added. A store with a non-empty store_tag
                    // but an empty commission gets five of the six optional and fixed entries:
                    // info, performance, ZD, graph, label, then basic, which is six in all.
                    multipleStoreDetailItems.add(MultipleStoreDetail(MultipleStoreDetail.STORE_INFO, storeDetailInfo))
                    multipleStoreDetailItems.add(MultipleStoreDetail(MultipleStoreDetail.STORE_PERFORMANCE, storeDetailInfo))
                    multipleStoreDetailItems.add(MultipleStoreDetail(MultipleStoreDetail.STORE_ZD, storeDetailInfo))
                    multipleStoreDetailItems.add(MultipleStoreDetail(MultipleStoreDetail.STORE_GRAPH, storeDetailInfo))
                    if (!storeDetailInfo.store_tag.isNullOrEmpty()) {
                        multipleStoreDetailItems.add(MultipleStoreDetail(MultipleStoreDetail.STORE_LABEL, storeDetailInfo))
                    }
                    if (!storeDetailInfo.commission.isNullOrEmpty()) {
                        multipleStoreDetailItems.add(MultipleStoreDetail(MultipleStoreDetail.STORE_YJ, storeDetailInfo))
                    }
                    multipleStoreDetailItems.add(MultipleStoreDetail(MultipleStoreDetail.STORE_BASIC, storeDetailInfo))
                    mRootView.storeInfo(storeDetailInfo, multipleStoreDetailItems)
                }
            }
        }, mRootView)
    }


    /**
     * 根据门店id 经纪人id 渠道id，时间范围获取门店成交分析数据
     * brokerId   经纪人id
     * channelType   渠道类型
     * startDate    开始时间
     * endDate    结束时间
     */
    fun performanceData(companyId: String, storeId: String, brokerId: String, startDate: String, endDate: String, channelType: String) {
        val observable = mModel.performanceData(companyId, storeId, brokerId, startDate, endDate, channelType)
        observable.execute(object : ErrorHandleSubscriber<BaseJson<StoreResult>>(mErrorHandler) {

            // The performance request uses the same no-network fallback as storeInfo.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<StoreResult>) {
                if (t.isSuccess()) {
                    // A successful response with null data is ignored, so the figures already on
                    // screen stay as they are.
                    t.data?.let {
                        mRootView.refreshStorePerformance(it)
                    }
                }
            }
        }, mRootView)
    }
}
