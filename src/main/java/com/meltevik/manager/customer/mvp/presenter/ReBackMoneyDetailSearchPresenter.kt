/*
 * Filters an already loaded ReBackMoneyDetailBean list in memory, either by customer name or by
 * the three dash-separated parts of an order number, and hands the result, possibly empty, to the
 * view's showResult. Selection toggling flips isSelect on the caller's own bean, as in the detail
 * presenter.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailSearchContract
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.ArrayList
import javax.inject.Inject

class ReBackMoneyDetailSearchPresenter(model: ReBackMoneyDetailSearchContract.Model, rootView: ReBackMoneyDetailSearchContract
.View) : BasePresenter<ReBackMoneyDetailSearchContract.Model, ReBackMoneyDetailSearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 按客户名称查询
     */
    fun searchByCustomerName(keyword: String, list: ArrayList<ReBackMoneyDetailBean>, etCustomerName: String) {
        val searchList = arrayListOf<ReBackMoneyDetailBean>()
        // The gate checks etCustomerName but the match uses keyword, so an empty etCustomerName
        // gives an empty result whatever keyword holds. Matching is case-sensitive, and beans with
        // a null oc_name are skipped.
        if (etCustomerName.isNotEmpty()) {
            list.forEach { bean ->
                bean.oc_name?.let {
                    if (it.contains(keyword)) {
                        searchList.add(bean)
                    }
                }
            }
        }
        mRootView?.showResult(searchList)
    }

    /**
     * 订单编号查询
     */
    fun compareList(list: ArrayList<ReBackMoneyDetailBean>, etFirst: String, etSecond: String, etThird: String) {
        val searchList = arrayListOf<ReBackMoneyDetailBean>()
        // With all three fields empty no search runs and the view receives an empty list.
        if (etFirst.isNotEmpty() || etSecond.isNotEmpty() || etThird.isNotEmpty()) {
            list.forEach { bean ->
                val orderNoArr = bean.or_no?.split("-")
                orderNoArr?.let {
                    // An empty field matches any segment, since contains("") is true: for or_no
                    // "A12-B34-C56", etFirst "12" with the other two empty matches. Numbers with
                    // fewer than three parts are skipped, and parts after the third are ignored.
                    if (it.size >= 3 && it[0].contains(etFirst) && it[1].contains(etSecond) && it[2].contains(etThird)) {
                        searchList.add(bean)
                    }
                }
            }

        }
        mRootView?.showResult(searchList)
    }

    /**
     * 单次点击item后，对应的下标
     */
    fun getSelectPosition(multipleList: ArrayList<ReBackMoneyDetailBean>, position: Int): Int {
        // An out-of-range position returns -1 without touching the list.
        multipleList.forEachIndexed { index, multipleSelectBean ->
            if (index == position) {
                multipleList[index].isSelect = !multipleSelectBean.isSelect
                return position
            }
        }
        return -1
    }
}
