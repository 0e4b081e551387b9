/*
 * Requests trading trend data for a graph, either for one project or for one type, and passes each
 * successful payload to the view. Both methods forward their string arguments unchanged to the
 * model and subscribe through the execute extension with an ErrorHandleSubscriber tied to
 * mErrorHandler. They call the view only when the response is successful and its data is non-null.
 */
package com.meltevik.commonsdk.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.TradingData
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.mvp.contract.GraphContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class GraphPresenter
constructor(model: GraphContract.Model, rootView: GraphContract.View)
    : BasePresenter<GraphContract.Model, GraphContract.View>(model, rootView) {

    // Both request methods read this when building their subscriber, so it must be assigned before
    // either is called.
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    fun projectTradingTrend(project_id: String, time_type: String, status: String, huanbi: String, graphType: String) {

        mModel.projectTradingTrend(project_id, time_type, status, huanbi, graphType)
                .execute(object : ErrorHandleSubscriber<BaseJson<TradingData>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<TradingData>) {
                        if (t.isSuccess() && t.data != null) {
                            mRootView.tradingData(t.data!!)
                        }
                    }
                }, mRootView)
    }

    // Unlike projectTradingTrend, this echoes the caller's huanbi string back to the view together
    // with the data, so the view receives the value this request was made with.
    fun trendByType(type_id: String, time_type: String, status: String, huanbi: String, graphType: String) {
        mModel.trendByType(type_id, time_type, status, huanbi, graphType)
                .execute(object : ErrorHandleSubscriber<BaseJson<TradingData>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<TradingData>) {
                        if (t.isSuccess() && t.data != null) {
                            mRootView.trendByType(huanbi, t.data!!)
                        }
                    }
                }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
