/*
 * Loads the sale-control detail of a project for editing and saves the edited unit types back,
 * closing the screen after a successful save. Both requests go through execute with the view, and
 * both treat any failure the same way: the error handler runs, then the no-network view appears.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.module_man_manager.mvp.contract.EditHouseTypeContract
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlDetail
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EditHouseTypePresenter @Inject constructor(model: EditHouseTypeContract.Model, rootView: EditHouseTypeContract.View)
    : BasePresenter<EditHouseTypeContract.Model, EditHouseTypeContract.View>(model, rootView) {
    /**
     * Shared by the subscribers of both requests; being lateinit, it must be injected before
     * either method is called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取销控详情
     *
     * @param projectId 项目id
     */
    fun saleDetail(projectId: String) {
        mModel.saleDetail(projectId)
                .execute(object : ErrorHandleSubscriber<BaseJson<SaleControlDetail>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<SaleControlDetail>) {
                        if (t.isSuccess) {
                            // data!! throws if a successful response has no data; an unsuccessful
                            // response leaves the view unchanged.
                            mRootView.saleControlDetail(t.data!!)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }
                }, mRootView)
    }

    /**
     * 提交销控详情
     *
     * @param projectId 项目id
     * @param huxings    户型
     */
    fun saveSaleDetail(projectId: String, huxings: String) {
        // huxings goes to the model exactly as given; this presenter does no encoding or checks on
        // it.
        mModel.saveSaleDetail(projectId, huxings)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            // Only a successful save closes the screen; otherwise it stays open.
                            mRootView.killMyself()
                        }
                    }

                    // The error handler runs first, then the view shows its no-network state, as
                    // in saleDetail.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }
                }, mRootView)
    }

}
