/*
 * Filters an in-memory list of apply items for the search screen, with no model calls. It can
 * filter by customer name, by the three dash-separated parts of or_no, or by the
 * performance_confirm status. Every filter sends its result through showResult, and an empty list
 * is sent when no criteria apply. getSelectPosition flips isSelect on the caller's list in place.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.manager.customer.mvp.contract.ReInvoiceSearchByHouseNumberContract
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ReInvoiceSearchByHouseNumberPresenter @Inject
constructor(model: ReInvoiceSearchByHouseNumberContract.Model, rootView: ReInvoiceSearchByHouseNumberContract.View) : BasePresenter<ReInvoiceSearchByHouseNumberContract.Model, ReInvoiceSearchByHouseNumberContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    // The guard checks etCustomerName, but the match uses keyword. The match is a case-sensitive
    // substring test on oc_name, and items with a null oc_name are skipped. An empty
    // etCustomerName shows an empty result.
    fun searchByCustomerName(keyword: String, list: ArrayList<ReInvoiceApplyBean>, etCustomerName: String) {
        val resultList = arrayListOf<ReInvoiceApplyBean>()
        if (etCustomerName.isNotEmpty()) {
            list.forEach {
                if (it.oc_name?.contains(keyword) == true) {
                    resultList.add(it)
                }
            }
        }
        mRootView?.showResult(resultList)
    }

    fun compareList(list: ArrayList<ReInvoiceApplyBean>, etFirst: String, etSecond: String, etThird: String) {
        val resultList = arrayListOf<ReInvoiceApplyBean>()
        // If all three fields are empty, the method shows an empty result and does not return the
        // whole list.
        if (!etFirst.isEmpty() || !etSecond.isEmpty() || !etThird.isEmpty()) {
            list.forEach {
                // An or_no with fewer than three dash-separated parts never matches, and any parts
                // after the third are ignored.
                val comparisonList = it.or_no?.split("-")
                if (comparisonList?.size ?: 0 >= 3) {
                    // Each part must contain its field, and an empty field matches anything. For
                    // example, "3-12-05" matches the fields "3", "" and "5".
                    if (comparisonList?.get(0)?.contains(etFirst) == true && comparisonList.get(1).contains(etSecond) == true && comparisonList.get(2).contains(etThird) == true) {
                        resultList.add(it)
                    }
                }

            }
        }
        mRootView?.showResult(resultList)
    }

    // Flips isSelect at position and returns it, or returns -1 without changing anything when
    // position is outside the list.
    fun getSelectPosition(multipleList: ArrayList<ReInvoiceApplyBean>, position: Int): Int {
        multipleList.forEachIndexed { index, reInvoiceApplyBean ->
            if (index == position) {
                multipleList[index].isSelect = !reInvoiceApplyBean.isSelect
                return position
            }
        }
        return -1
    }

    // Splits items by performance_confirm, with 1 as received and 0 as not received. Any other
    // value, including null, appears in neither list.
    fun getNewList(list: ArrayList<ReInvoiceApplyBean>, isHasReceive: Boolean) {
        val hasReceiveList = arrayListOf<ReInvoiceApplyBean>()
        val noReceiveList = arrayListOf<ReInvoiceApplyBean>()
        list.forEach {
            if (it.performance_confirm == 1) {
                hasReceiveList.add(it)
            } else if (it.performance_confirm == 0) {
                noReceiveList.add(it)
            }
        }
        if (isHasReceive) {
            mRootView?.showResult(hasReceiveList)
        } else {
            mRootView?.showResult(noReceiveList)
        }

    }

}
