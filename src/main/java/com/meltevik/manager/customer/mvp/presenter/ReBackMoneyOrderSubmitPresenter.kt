/*
 * Submits the chosen ReSubmitBackMoneyDetailBean items, together with a settlement id, a back date
 * and an optional remark, through the model, and closes the view once the server reports success.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyOrderSubmitContract
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

class ReBackMoneyOrderSubmitPresenter(model: ReBackMoneyOrderSubmitContract.Model, rootView: ReBackMoneyOrderSubmitContract
.View) : BasePresenter<ReBackMoneyOrderSubmitContract.Model, ReBackMoneyOrderSubmitContract.View>(model, rootView) {
    /**
     * Used by the subscriber in submitReBackMoney; as a lateinit field it must be injected before
     * that call.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun submitReBackMoney(settlementId: String, backDate: String, list: ArrayList<ReSubmitBackMoneyDetailBean>, remark: String?) {
        mModel.submitReBackMoney(settlementId, backDate, list, remark)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<Any>) {
                        // A response whose success flag is false leaves the view open and shows
                        // nothing from here; thrown errors go to the inherited onError, which
                        // passes them to mErrorHandler.
                        if (t.isSuccess) {
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }
}
