/*
 * Loads one broker's detail and performance figures for the broker detail screen and passes the
 * results to its view. brokerInfo turns a single BrokerDetail response into an ordered list of
 * MultipleBrokerDetail sections. performanceData passes a StoreResult straight to the view. Both
 * calls show the no-network view on any error and ignore responses that are not successful.
 */
package com.meltevik.module_list.mvp.presenter

import android.annotation.SuppressLint
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.BrokerDetailActivityContract
import com.meltevik.module_list.mvp.model.entity.BrokerDetail
import com.meltevik.module_list.mvp.model.entity.BrokerLabel
import com.meltevik.module_list.mvp.model.entity.MultipleBrokerDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class BrokerDetailActivityPresenter(model: BrokerDetailActivityContract.Model, rootView: BrokerDetailActivityContract.View) : BasePresenter<BrokerDetailActivityContract.Model, BrokerDetailActivityContract.View>(model, rootView) {

    /**
     * Nullable so onDestroy can clear it, and it is passed to each ErrorHandleSubscriber when that
     * subscriber is created.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the base teardown finishes before the handler reference is
        // dropped.
        mErrorHandler = null
    }


    @SuppressLint("CheckResult")
    fun brokerInfo(brokerId: String) {
        mModel.brokerInfo(brokerId)
                .execute(object : ErrorHandleSubscriber<BaseJson<BrokerDetail>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Every failure, whatever its cause, switches the view to its no-network
                        // state after the handler has processed it.
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<BrokerDetail>) {
                        // An unsuccessful BaseJson leaves the view as it was, with no error shown.
                        if (t.isSuccess) {
                            val data = t.data
                            val labels: Collection<BrokerLabel>?

                            val multipleBrokerDetailList = ArrayList<MultipleBrokerDetail>()
                            // The description section always comes first, and every section wraps
                            // the same BrokerDetail object.
                            multipleBrokerDetailList.add(MultipleBrokerDetail(MultipleBrokerDetail.DESC, data))

                            labels = data!!.broker_label
                            // When labels are null or empty the view gets three sections (DESC,
                            // PERFORMANCE_LABLE, MONTH_TREND), otherwise four with SRORE_LABLE
                            // second.
                            val hasNoLabels = labels == null || labels.isEmpty()
                            // the label section is only shown when the broker has labels
                            if (!hasNoLabels) {
                                multipleBrokerDetailList.add(MultipleBrokerDetail(MultipleBrokerDetail.SRORE_LABLE, data))
                            }

                            multipleBrokerDetailList.add(MultipleBrokerDetail(MultipleBrokerDetail.PERFORMANCE_LABLE, data))

                            multipleBrokerDetailList.add(MultipleBrokerDetail(MultipleBrokerDetail.MONTH_TREND, data))


                            // The view receives the whole section list in one call, so the order
                            // it was built in is the order the view gets.
                            mRootView.brokerInfo(multipleBrokerDetailList)

                        }
                    }
                }, mRootView)
    }

    /**
     * 经纪人业绩数据
     * */
    @SuppressLint("CheckResult")
    fun performanceData(channelType: String, brokerId: String, startDate: String, endDate: String) {
        mModel.performanceData(channelType, brokerId, startDate, endDate)
                .execute(object : ErrorHandleSubscriber<BaseJson<StoreResult>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<StoreResult>) {
                        if (t.isSuccess) {
                            // A successful response with null data is skipped, so the view is
                            // never handed null.
                            t.data?.let { mRootView.refreshBrokerPerformance(it) }
                        }
                    }
                }, mRootView)
    }
}
