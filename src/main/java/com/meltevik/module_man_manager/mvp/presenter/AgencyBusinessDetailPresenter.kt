/*
 * Fetches one distributor business record by store id and hands it to the view. Dagger builds the
 * presenter and fills its error handler, application, image loader and app manager by field
 * injection; only mErrorHandler is used here, as the subscriber's handler. Only a successful
 * response with non-null data reaches the view.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AgencyBusinessDetailPresenter @Inject
constructor(model: AgencyBusinessDetailContract.Model, rootView: AgencyBusinessDetailContract.View) : BasePresenter<AgencyBusinessDetailContract.Model, AgencyBusinessDetailContract.View>(model, rootView) {
    // These are lateinit, so reading one before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit
    var mErrorHandler: RxErrorHandler
    @Inject
    lateinit
    var mApplication: Application
    @Inject
    lateinit
    var mImageLoader: ImageLoader
    @Inject
    lateinit
    var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 查看业务详情
     */
    fun getDistributorBusinessInfo(dbo_ajk_crm_store_id: String?) {
        // A null id returns before any request is made, so the view gets no callback.
        if (dbo_ajk_crm_store_id == null) {
            return
        }
        mModel.getDistributorBusinessInfo(dbo_ajk_crm_store_id)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<AgencyBusinessDetail>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<AgencyBusinessDetail>) {
                        // Failed responses are ignored here. onError is not overridden, so errors
                        // go only to the ErrorHandleSubscriber's handler.
                        when (t.isSuccess) {
                            true -> {
                                t.data?.let {
                                    mRootView.getDistributorBusinessInfoData(it)
                                }
                            }
                            else -> {}
                        }
                    }
                }, mRootView)
    }
}
