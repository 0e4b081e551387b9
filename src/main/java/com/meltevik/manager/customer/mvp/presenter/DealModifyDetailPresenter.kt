/*
 * Loads one deal modification record and lets the user audit it. dealDetail asks the model for the
 * record and flattens it into typed rows: deal entries, a single reason row, then log entries. The
 * view renders these rows together with the raw data. dealModifyAudit sends the audit decision,
 * notifies listeners through EventBus and closes the screen. On failure, both requests go through
 * the error handler and then show the no-network view.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.eventbus.DealModifyAuditRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.DealModifyDetailContract
import com.meltevik.manager.customer.mvp.model.entity.DealDetail
import com.meltevik.manager.customer.mvp.model.entity.MultipleDealDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class DealModifyDetailPresenter @Inject constructor(model: DealModifyDetailContract.Model, rootView: DealModifyDetailContract.View) : BasePresenter<DealModifyDetailContract.Model, DealModifyDetailContract.View>(model, rootView) {
    /**
     * Nullable so that onDestroy can clear it.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mApplication: Application? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null

    fun dealDetail(customerId: String, dmId: String, mode: String, mid: String) {

        mModel.dealDetail(customerId, dmId, mode, mid)
                .execute(object : ErrorHandleSubscriber<BaseJson<DealDetail>>(mErrorHandler) {
                    // Failures first go through the base subscriber's handling, then the view
                    // switches to its no-network state.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<DealDetail>) {
                        // An unsuccessful response or a null data payload leaves the view
                        // unchanged.
                        if (t.isSuccess) {
                            t.data?.let { data ->
                                arrayListOf<MultipleDealDetail>().apply {
                                    data.deal_info?.let {
                                        repeat(it.size) { index ->
                                            add(MultipleDealDetail(MultipleDealDetail.DEAL, index, data))
                                        }
                                    }
                                    // The reason row is added even when both lists are null or
                                    // empty, and its index is -1 because it points at no list
                                    // entry.
                                    add(MultipleDealDetail(MultipleDealDetail.REASON, -1, data))
                                    data.record?.let {
                                        repeat(it.size) { index ->
                                            add(MultipleDealDetail(MultipleDealDetail.LOG, index, data))
                                        }
                                    }
                                    mRootView.multiDeal(this, data)
                                }
                            }
                        }
                    }
                }, mRootView)
    }

    /**
     * state is passed to the model's refuse call along with the reason, so one request carries the
     * audit outcome.
     */
    fun dealModifyAudit(dm_id: String, refuse_reason: String, state: String) {
        mModel.refuse(dm_id, refuse_reason, state)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            // The refresh event is posted before killMyself so listening screens
                            // can reload; a non-success response keeps this screen open.
                            EventBus.getDefault().post(DealModifyAuditRefreshEvent("success"))
                            mRootView.killMyself()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }
                }, mRootView)
    }


    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
    }
}
