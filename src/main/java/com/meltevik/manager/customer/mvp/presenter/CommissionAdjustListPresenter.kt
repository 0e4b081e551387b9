/*
 * Requests the previous deal date for a customer, gives it to the view, and then posts a
 * DealDateRefreshEvent on the default EventBus echoing the changed flag. The injected
 * collaborators are nullable fields that onDestroy clears. mErrorHandler is passed as-is to each
 * new subscriber, so after destroy that subscriber receives null.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.eventbus.DealDateRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.CommissionAdjustListContract
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class CommissionAdjustListPresenter @Inject constructor(model: CommissionAdjustListContract.Model, rootView: CommissionAdjustListContract.View)
    : BasePresenter<CommissionAdjustListContract.Model, CommissionAdjustListContract.View>(model, rootView) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null
    @Inject
    @JvmField
    var mApplication: Application? = null

    /**
     * Clears the references after the base teardown, so the presenter no longer holds the
     * application, app manager or error handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    fun prevDealDate(customer_id: String, rengou_date: String) {
        mModel.prevDealDate(customer_id, rengou_date)
                .execute(object : ErrorHandleSubscriber<BaseJson<PrevDealDate>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<PrevDealDate>) {
                        if (t.isSuccess) {
                            t.data?.let { mRootView.getPrevDealDate(it) }
                            // A successful response with null data stops here. The view call above
                            // was already skipped by the let, so no event is posted either.
                            val date = t.data ?: return
                            // Only "1" and "0" post an event, each carrying that same value. Any
                            // other changed value posts nothing.
                            if (date.changed.equals("1")) {
                                EventBus.getDefault().post(DealDateRefreshEvent("1"))
                            } else if (date.changed.equals("0")) {
                                EventBus.getDefault().post(DealDateRefreshEvent("0"))
                            }
                        }
                    }
                }, mRootView)
    }
}
