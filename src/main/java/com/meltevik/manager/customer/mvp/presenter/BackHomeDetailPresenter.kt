/*
 * Drives the review detail screen: it loads one order's detail through the model, turns it into
 * rows for the view, and sends a rejection back. Both requests run through the shared execute
 * extension with the injected error handler. A failure in either one shows the view's no-network
 * state.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.eventbus.BackHomeAuditRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.BackHomeDetailContract
import com.meltevik.manager.customer.mvp.model.entity.BackHomeDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.MultipleBackHomeDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * 回访审核
 */
@Suppress("UNCHECKED_CAST")
@ActivityScope
class BackHomeDetailPresenter @Inject constructor(model: BackHomeDetailContract.Model, rootView: BackHomeDetailContract.View)
    : BasePresenter<BackHomeDetailContract.Model, BackHomeDetailContract.View>(model, rootView) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mApplication: Application? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null

    /**
     * Builds one REASON row with index -1, then one LOG row per examine_record entry with that
     * entry's index, all sharing the same detail object. A record with two entries gives three
     * rows. An unsuccessful response or null data leaves the view untouched.
     */
    fun backHomeDetail(order_id: String) {
        mModel.backHomeDetail(order_id)
            .execute(object : ErrorHandleSubscriber<ReBaseJson<BackHomeDetailInfo>>(mErrorHandler) {
                override fun onNext(t: ReBaseJson<BackHomeDetailInfo>) {
                    if (t.isSuccess) {
                        t.data?.let {
                            val backHomeList = arrayListOf<MultipleBackHomeDetail>()
                            backHomeList.add(MultipleBackHomeDetail(MultipleBackHomeDetail.REASON, -1, it))
                            it.examine_record?.let { list ->
                                for (i in list.indices) {
                                    backHomeList.add(MultipleBackHomeDetail(MultipleBackHomeDetail.LOG, i, it))
                                }
                            }
                            mRootView.multiBackHome(backHomeList, it)
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    // The base subscriber passes the error to mErrorHandler first, then the view
                    // switches to its no-network state.
                    super.onError(t)
                    mRootView.noNetViewShow()
                }
            }, mRootView)
    }

    //    回访管理--回访审核--驳回
    fun backHomeAudit(order_id: String, reject_remark: String, issue_type: String) {
        mModel.refuseBackHome(order_id, reject_remark, issue_type)
            .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: ReBaseJson<Any>) {
                    if (t.isSuccess) {
                        // The refresh event is posted before the screen closes, so subscribers can
                        // reload once the rejection has succeeded.
                        EventBus.getDefault().post(BackHomeAuditRefreshEvent("success"))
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
        // Releases the handler reference when the presenter is torn down.
        this.mErrorHandler = null
    }


}
