/*
 * Runs keyword searches and delivers the results through the view's single getSearchList callback.
 * Its two entry points, searchByType and searchBrandByType, call different model methods with the
 * same type, keyword and channelType arguments. They handle the BaseJson response in the same way:
 * the list reaches the view only when isSuccess() is true and data is non-null. Because both paths
 * end in the same callback, the callback alone does not show which search produced a list. Only
 * the echoed keyword comes with the results.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.BuildingOrFollowSearchContract
import com.meltevik.module_man_manager.mvp.model.entity.SearchChangeResult
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import java.util.ArrayList
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class BuildingOrFollowSearchPresenter
@Inject
constructor(model: BuildingOrFollowSearchContract.Model, rootView: BuildingOrFollowSearchContract.View)
    : BasePresenter<BuildingOrFollowSearchContract.Model, BuildingOrFollowSearchContract.View>(model, rootView) {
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

    /**楼盘和跟进项目 搜索*/
    fun searchByType(type: String, keyword: String, channelType: String) {
        mModel.searchByType(type, keyword, channelType)
                .execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<SearchChangeResult>>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<ArrayList<SearchChangeResult>>) {
                        // A failed response or null data skips the callback, so the view keeps its
                        // previous list for this keyword.
                        if (t.isSuccess()) {
                            t.data?.let {
                                // The keyword comes from this call's parameter, not from the
                                // response. Each result list is therefore paired with the query
                                // that started it, even when several searches are in flight.
                                mRootView.getSearchList(keyword, it)
                            }
                        }
                    }
                }, mRootView)
    }

    // Brand counterpart of searchByType. It takes the same arguments and applies the same success
    // and null checks, and it ends in the same getSearchList call.
    fun searchBrandByType(type: String, keyword: String, channelType: String) {
        mModel.searchBrandByType(type, keyword, channelType)
                .execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<SearchChangeResult>>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<ArrayList<SearchChangeResult>>) {
                        if (t.isSuccess()) {
                            t.data?.let {
                                mRootView.getSearchList(keyword, it)
                            }
                        }
                    }
                }, mRootView)
    }
}
