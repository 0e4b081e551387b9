/*
 * Works purely on in-memory lists of `SingleSelectInfo`, with no model or network call.
 * `getSearchList` builds a new filtered list and reports it to the view, leaving the input
 * untouched. `setSelectPosition` changes the `isCheck` flags of the caller's own items in place
 * and returns that same list to the view, so every holder of that list sees the new selection.
 */
package com.meltevik.module_man_manager.mvp.presenter

import android.app.Application

import com.meltevik.module_man_manager.mvp.contract.SingleSelectSearchContract
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SingleSelectSearchPresenter @Inject constructor(model: SingleSelectSearchContract.Model, rootView: SingleSelectSearchContract.View) :
        BasePresenter<SingleSelectSearchContract.Model, SingleSelectSearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Filtering is a case-sensitive substring test, since `contains` defaults to `ignoreCase =
     * false`, and the original order is kept. An item whose `data_name` is null never matches,
     * because the safe call yields null, which is not `true`.
     */
    fun getSearchList(keyword: String, oldData: ArrayList<SingleSelectInfo>) {
        val newData = arrayListOf<SingleSelectInfo>()
        // An empty `oldData` produces no callback at all. A non-empty list with no matches
        // delivers an empty list.
        if (!oldData.isEmpty()) {
            oldData.forEachIndexed { index, singleSelectInfo ->
                if (oldData[index].data_name?.contains(keyword) == true) {
                    newData.add(singleSelectInfo)
                }
            }
            mRootView.searchListResult(newData)
        }
    }

    /**
     * Exactly one item ends up checked when `position` is in range. For example, `position` 2 in
     * four items gives false, false, true, false. A negative or too-large `position` clears every
     * item.
     */
    fun setSelectPosition(position: Int, data: ArrayList<SingleSelectInfo>) {
        data.run {
            forEachIndexed { index, singleSelectInfo ->
                singleSelectInfo.isCheck = position == index
            }
        }
        mRootView.setSelectPositionResult(data)
    }
}
