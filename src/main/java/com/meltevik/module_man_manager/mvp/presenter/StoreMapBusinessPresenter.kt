/*
 * Asks the model for a store's business list, filtered by store name and request locations, and
 * hands the payload to the view. The subscriber checks the response's success flag and passes data
 * to storeBusinessList only when it is non-null, so a failed or empty response leaves the view
 * untouched. Request errors go to the injected RxErrorHandler through ErrorHandleSubscriber
 * instead of reaching onNext.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.StoreMapBusinessContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.ArrayList
import javax.inject.Inject

class StoreMapBusinessPresenter(model: StoreMapBusinessContract.Model, rootView: StoreMapBusinessContract.View) : BasePresenter<StoreMapBusinessContract.Model, StoreMapBusinessContract.View>(model, rootView) {

    /**
     * Given to each ErrorHandleSubscriber so that request failures are handled in one place rather
     * than in onNext.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Null storeName, location or list are forwarded as they are. The first and fourth model
     * arguments are always null here.
     */
    fun getStoreBusinessList(storeName: String?, location: DistributorRequestLocation?, list: ArrayList<DistributorRequestLocation>?) {
        mModel.getStoreBusinessList(null, storeName, location, null, list).execute(object : ErrorHandleSubscriber<ReBaseJson<AgencyBusiness>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<AgencyBusiness>) {
                if (t.isSuccess()) {
                    // A successful response whose data is null triggers no callback, so the view
                    // keeps the list it already shows.
                    t.data?.let { mRootView.storeBusinessList(it) }
                }
            }

        }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
