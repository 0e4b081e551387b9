/*
 * Fetches one house's detail for the view. houseDetail asks the model using the project id, house
 * id and token, and pushes successful, non-null data to setData. The four lateinit fields must be
 * assigned before use, because reading an unset mErrorHandler in houseDetail throws.
 */
package com.meltevik.module_list.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_list.mvp.contract.PrefeerentialDetailContract
import com.meltevik.module_list.mvp.model.entity.HouseDetail
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class PrefeerentialDetailPresenter(model: PrefeerentialDetailContract.Model, rootView: PrefeerentialDetailContract.View)
    : BasePresenter<PrefeerentialDetailContract.Model, PrefeerentialDetailContract.View>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager
    override fun onDestroy() {
        super.onDestroy()
    }
    fun houseDetail(projectId: String,phId: String,token: String){
        // No earlier request is disposed here, so repeated calls can each reach setData in the
        // order they complete.
        val observable =mModel.houseDetail(projectId,phId,token)
        val subscriber = object : ErrorHandleSubscriber<BaseJson<HouseDetail>>(mErrorHandler){
            override fun onNext(t: BaseJson<HouseDetail>) {
                // Errors reach only mErrorHandler, and the view gets no error callback.
                if(t.isSuccess){
                    t.data?.let {
                        mRootView.setData(it)
                    }
                }
            }
        }
        observable.execute(subscriber,mRootView)
    }
}
