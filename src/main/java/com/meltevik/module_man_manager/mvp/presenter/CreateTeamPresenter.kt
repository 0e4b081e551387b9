/*
 * Checks a team name, creates the team through the model and closes the screen once the server
 * reports success; any request error switches the view to its no-network state.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.module_man_manager.mvp.contract.CreateTeamContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CreateTeamPresenter @Inject constructor(model: CreateTeamContract.Model, rootView: CreateTeamContract.View)
    : BasePresenter<CreateTeamContract.Model, CreateTeamContract.View>(model, rootView) {
    /**
     * Used by the ErrorHandleSubscriber in addTeam before the no-network view is shown.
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
     * 创建团队
     *
     * @param team_name 团队名称
     */
    fun addTeam(team_name: String) {
        // Only space characters are removed for this check, so a name made only of spaces is
        // rejected, while one made of tabs passes.
        if (team_name.replace(" ", "").isEmpty()) {
            mRootView.showMessage("团队名称格式不正确")
        } else {
            // Only leading and trailing spaces are trimmed, so "A B" is stored as "A B".
            mModel.addTeam(team_name.trim(' '))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { mRootView.showLoading() }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { mRootView.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                        // The request runs on the io thread; the second subscribeOn makes
                        // showLoading run on the main thread, results arrive on the main thread,
                        // hideLoading runs after completion, error or disposal, and the lifecycle
                        // binding disposes the request with the view. A response whose isSuccess
                        // is false keeps the screen open.
                        override fun onNext(t: BaseJson<Any>) {
                            if (t.isSuccess) {
                                mRootView.killMyself()
                            }
                        }

                        // super.onError hands the error to RxErrorHandler first; the no-network
                        // view is then shown for every failure, whatever its kind.
                        override fun onError(t: Throwable) {
                            super.onError(t)
                            mRootView.noNetViewShow()
                        }
                    })
        }
    }

}
