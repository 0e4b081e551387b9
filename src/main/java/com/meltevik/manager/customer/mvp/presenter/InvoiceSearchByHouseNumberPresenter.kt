/*
 * Filters an already loaded invoice list locally for the search screen, either by customer name or
 * by house number parts, and pushes the matches to the view's showResult. getSelectPosition
 * toggles selection on the shown items.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.manager.customer.mvp.contract.InvoiceSearchByHouseNumberContract
import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class InvoiceSearchByHouseNumberPresenter @Inject constructor(model: InvoiceSearchByHouseNumberContract.Model, rootView: InvoiceSearchByHouseNumberContract.View) : BasePresenter<InvoiceSearchByHouseNumberContract.Model, InvoiceSearchByHouseNumberContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Matches keyword against customer_name, but only when etCustomerName is non-empty. When it is
     * empty, the view receives an empty list, and items with a null name are never kept.
     */
    fun searchByCustomerName(keyword: String, list: ArrayList<InvoiceInfo>, etCustomerName: String) {
        val newList = arrayListOf<InvoiceInfo>()
        if (etCustomerName.isNotEmpty()) {
            list.forEach {
                if (it.customer_name?.contains(keyword) == true) {
                    newList.add(it)
                }
            }
        }
        mRootView?.showResult(newList)
    }

    /**
     * 一期，二期，三期 都为空时，不作比较，否则 house_info 按 "-" 拆分后的前三段须一一对应包含所填内容，如 一期-2栋-1102
     */
    fun compareList(list: ArrayList<InvoiceInfo>, etFirst: String, etSecond: String, etThird: String) {
        val newList = arrayListOf<InvoiceInfo>()
        if (etFirst.isNotEmpty() || etSecond.isNotEmpty() || etThird.isNotEmpty()) {
            list.forEach {
                val split = it.house_info?.split("-")
                // Elvis binds tighter than >=, so a null house_info counts as 0 parts. Like any
                // value with fewer than three dash-separated parts, it is skipped.
                if (split?.size ?: 0 >= 3) {
                    // An empty field matches every part because contains("") is true, so only
                    // filled fields narrow the result.
                    if (split!![0].contains(etFirst) && split[1].contains(etSecond) && split[2].contains(etThird)) {
                        newList.add(it)
                    }
                }
            }
        }
        mRootView?.showResult(newList)

    }

    /**
     * Same toggle as on the list page: flips isSelect at position and returns it, or returns -1
     * when position is outside the list.
     */
    fun getSelectPosition(multipleList: ArrayList<InvoiceInfo>, position: Int): Int {
        multipleList.forEachIndexed { index, multipleSettleList ->
            if (index == position) {
                multipleList[index].isSelect = !multipleSettleList.isSelect
                return position
            }
        }
        return -1
    }
}
