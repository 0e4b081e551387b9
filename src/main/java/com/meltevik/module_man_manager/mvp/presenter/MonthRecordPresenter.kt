/*
 * Fetches a month's sign-in summary and one day's sign records for an account, and passes each
 * result to its own view callback. Both requests run the default error handling and then show the
 * view's no-network state, and both ignore responses that are not successful.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.MonthRecordContract
import com.meltevik.module_man_manager.mvp.model.entity.MonthSign
import com.meltevik.module_man_manager.mvp.model.entity.SignRecordInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MonthRecordPresenter @Inject
constructor(model: MonthRecordContract.Model, rootView: MonthRecordContract.View)
    : BasePresenter<MonthRecordContract.Model, MonthRecordContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun monthSignRecord(filter_date: String, account_id: String) {
        val observable = mModel.monthSignRecord(filter_date, account_id)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<MonthSign>>(mErrorHandler) {
            override fun onNext(it: BaseJson<MonthSign>) {
                if (it.isSuccess) {
                    val data = it.data
                    // A successful response without data is ignored, so the view is not called.
                    data?.apply {
                        mRootView.monthSignRecord(this)
                    }
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // Called after the default handling so the error is handled before the view
                // changes state.
                mRootView.noNetViewShow()
            }
        }//end subscriber

        observable.execute(subscriber, mRootView)
    }

    fun signRecord(date: String, accountId: String) {
        // The request starts at once, with a subscriber built inline that follows the same error
        // path as monthSignRecord.
        mModel.signRecord(date, accountId).execute(object : ErrorHandleSubscriber<BaseJson<SignRecordInfo>>(mErrorHandler) {
            override fun onNext(t: BaseJson<SignRecordInfo>) {
                if (t.isSuccess) {
                    mRootView.getSignRecordList(t.data!!)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }, mRootView)
    }

}
