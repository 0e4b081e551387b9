/*
 * Loads the project list through the model and passes it to the view with one entry checked, and
 * filters an already loaded list by name without a request. The network call goes through the
 * execute helper with an ErrorHandleSubscriber built on the injected error handler, so failures go
 * to that handler instead of onNext. The view's projectList is the only output of both methods.
 */
package com.meltevik.commonsdk.http

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.meltevik.commonsdk.ext.execute
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class SelectProjectPresenter(model: SelectProjectContract.Model, rootView: SelectProjectContract.View) : BasePresenter<SelectProjectContract.Model, SelectProjectContract.View>(model, rootView) {

    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    @JvmField
    var mApplication: Application? = null

    @JvmField
    var mAppManager: AppManager? = null

    /**
     * On a successful reply, data must be non-null; the item at position gets isCheck true and all
     * others false, so position 2 of four items checks only index 2, and an out-of-range position
     * leaves every item unchecked. Unsuccessful replies leave the view untouched.
     */
    fun projectSelectList(position: Int) {
        val observable: Observable<BaseJson<ArrayList<ProjectSelectBean>>> = mModel.projectSelectList()
        val errorSubsciber: ErrorHandleSubscriber<BaseJson<ArrayList<ProjectSelectBean>>> = object : ErrorHandleSubscriber<BaseJson<ArrayList<ProjectSelectBean>>>(mErrorHandler) {
            override fun onNext(t: BaseJson<ArrayList<ProjectSelectBean>>) {
                if (t.isSuccess) {
                    val selectProjectList = t.data!!
                    val selectProjectListSize = selectProjectList.size
                    for (index in 0 until selectProjectListSize) {
                        t.data!![index].isCheck = (position == index)
                    }
                    mRootView.projectList(t.data!!)
                }
            }
        }
        execute(observable, errorSubsciber, mRootView)

    }

    /**
     * Keeps items whose project_name contains keyword, matching case-sensitively and keeping list
     * order. When projectData is empty the view is not updated at all, so it keeps showing its
     * previous list.
     */
    fun searchList(keyword:String,projectData:ArrayList<ProjectSelectBean>){
        val resultList = arrayListOf<ProjectSelectBean>()
        if (projectData.isNotEmpty()) {
            for (index in projectData.indices) {
                if (projectData[index].project_name.contains(keyword))
                    resultList.add(projectData[index])
            }

            mRootView.projectList(resultList)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

}
