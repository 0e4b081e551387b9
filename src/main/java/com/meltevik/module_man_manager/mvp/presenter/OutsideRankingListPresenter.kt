/*
 * Loads a paged sign-in ranking and hands it to the view. signRanking passes page and filter to
 * the model, subscribes through the shared execute extension with the view attached, and on a
 * successful response gives the data to the view. On a failure the injected RxErrorHandler runs
 * first, and then the view shows its no-network state.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingListContract
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingListInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OutsideRankingListPresenter @Inject constructor(model: OutsideRankingListContract.Model,
    rootView: OutsideRankingListContract.View)
    : BasePresenter<OutsideRankingListContract.Model, OutsideRankingListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both arguments go to the model unchanged as strings, so any paging or filter format is
     * decided by the model and the server.
     */
    fun signRanking(page: String, filter: String) {
        mModel.signRanking(page, filter).execute(object : ErrorHandleSubscriber<BaseJson<OutsideRankingListInfo>>(mErrorHandler) {

            // Calling super first lets RxErrorHandler process the error before the view switches
            // to its no-network state.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<OutsideRankingListInfo>) {
                // A response that is not a success gives the view no callback at all.
                if (t.isSuccess) {
                    // A successful response must carry data, because the !! throws inside onNext
                    // when it is null.
                    mRootView.getSignRankingList(t.data!!)
                }
            }
        }, mRootView)
    }
}
