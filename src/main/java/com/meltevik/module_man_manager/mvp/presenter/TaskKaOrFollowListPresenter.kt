/*
 * Loads paged building lists for a view and hands the results back to it. Both fetch methods take
 * the same four query arguments, get an observable from the model and subscribe through the shared
 * `execute` extension with an ErrorHandleSubscriber built on mErrorHandler, so that field must be
 * assigned before either method runs. A failure first goes to the error handler and then switches
 * the view to its no-network state. A successful response passes the list and its total_text to a
 * view callback, and each method has its own callback.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.TaskKaOrFollowListContract
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInfo
import com.meltevik.module_man_manager.mvp.model.entity.BuildingList
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class TaskKaOrFollowListPresenter constructor(model: TaskKaOrFollowListContract.Model, rootView: TaskKaOrFollowListContract.View)
    : BasePresenter<TaskKaOrFollowListContract.Model, TaskKaOrFollowListContract.View>(model, rootView) {
    /**
     * Read each time a subscriber is created, and lateinit, so calling a fetch before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getKAOrFollowList(channelType: String, page: Int, type: String, mid: String) {
        mModel.getKAOrFollowList(channelType, page, type, mid)
                .execute(subscriber = object : ErrorHandleSubscriber<BaseJson<BuildingList>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<BuildingList>) {
                        // A response whose isSuccess is false is dropped without any view call, so
                        // the view keeps whatever it showed before.
                        if (t.isSuccess) {
                            mRootView.KAOrFollowList(t.data?.lists as ArrayList<BuildingInfo>, t.data?.total_text!!)
                        }
                    }
                }, mRootView = mRootView)
    }

    fun getFollowList(channelType: String, page: Int, type: String, mid: String) {
        mModel.getFollowList(channelType, page, type, mid)
                .execute(subscriber = object : ErrorHandleSubscriber<BaseJson<BuildingList>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<BuildingList>) {
                        if (t.isSuccess) {
                            mRootView.followList(t.data?.lists as ArrayList<BuildingInfo>, t.data?.total_text!!)
                        }
                    }
                }, mRootView = mRootView)
    }

}
