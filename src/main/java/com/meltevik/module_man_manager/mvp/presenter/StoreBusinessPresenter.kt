/*
 * Loads the distributor list for the current user's city and passes it to the matching view. The
 * city id comes from the app-wide ManagerApplication instance. The model's request is run through
 * the shared execute extension, with mRootView as its second argument. Failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and the view is called only for a successful
 * response that carries data.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessContract
import com.meltevik.module_man_manager.mvp.model.entity.DistributorBean
import com.meltevik.module_man_manager.mvp.model.entity.DistributorInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class StoreBusinessPresenter(model: StoreBusinessContract.Model, rootView: StoreBusinessContract.View)
    : BasePresenter<StoreBusinessContract.Model, StoreBusinessContract.View>(model, rootView) {
    /**
     * Set by field injection after construction, so it must be injected before any request method
     * runs, or reading this lateinit field throws UninitializedPropertyAccessException.
     */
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

    fun getDistributorListData() {
        // If the city info or its user_city_id is null, no request is made and the view receives
        // nothing.
        ManagerApplication.ourInstance.getUserCityInfo()?.user_city_id?.let {
            mModel.getDistributorList(it)
                    .execute(object : ErrorHandleSubscriber<ReBaseJson<DistributorInfo>>(mErrorHandler) {
                        // A response that is not successful, or whose nested data is null, is
                        // dropped without calling the view.
                        override fun onNext(t: ReBaseJson<DistributorInfo>) {
                            if (t.isSuccess) {
                                t.data?.data?.let {
                                    mRootView.getDistributorListData(it as ArrayList<DistributorBean>)
                                }
                            }
                        }
                    }, mRootView)
        }
    }

}
