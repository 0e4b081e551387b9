/*
 * Runs a keyword store search through the model and passes the matching store list to the view.
 * Empty keywords are dropped before any request is made. On a successful response the data list
 * goes to storeData, and failures go to the injected RxErrorHandler.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.StoreSearchBean
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.StoreSearchContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

class StoreSearchPresenter(model: StoreSearchContract.Model, rootView: StoreSearchContract.View) : BasePresenter<StoreSearchContract.Model, StoreSearchContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun searchStore(keyWord: String) {
        // An empty keyword returns without a request or a view callback, so earlier results stay
        // on screen; a keyword made only of spaces is not empty and is still sent.
        if (keyWord.isEmpty()) return
        mModel.searchStore(keyWord).execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<StoreSearchBean>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<StoreSearchBean>>) {
                if (t.isSuccess()) {
                    mRootView.storeData(t.data!!)
                }
            }

        }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
