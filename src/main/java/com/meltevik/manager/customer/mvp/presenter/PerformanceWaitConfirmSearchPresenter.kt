/*
 * Holds the selection and filtering logic for searching the orders awaiting performance
 * confirmation. It fetches nothing and works only on lists passed in by the view. Toggling,
 * counting, the all-selected check and the amount total all read or write each entry's isSelect
 * flag. The two search methods build a new list of matching entries and push it to the view
 * through showResult.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmSearchContract
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject

class PerformanceWaitConfirmSearchPresenter(model: PerformanceWaitConfirmSearchContract.Model, rootView: PerformanceWaitConfirmSearchContract.View) : BasePresenter<PerformanceWaitConfirmSearchContract.Model, PerformanceWaitConfirmSearchContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader


    /**
     * 获取当前的pos
     */
    fun getSelectPosition(multipleList: ArrayList<PerformanceWaitConfirmBean>, position: Int): Int {
        // Toggles the entry at position and returns position. An index outside the list changes
        // nothing and returns -1.
        multipleList.forEachIndexed { index, multipleBean ->
            if (index == position) {
                multipleList[index].isSelect = !multipleBean.isSelect
                return position
            }
        }
        return -1
    }

    /**
     * 选择数量
     */
    fun getSelectTotalSize(multipleList: ArrayList<PerformanceWaitConfirmBean>): Int {
        var size = 0
        multipleList.forEach {
            if (it.isSelect) size++
        }
        return size
    }

    /**
     * 合计总金额 = 基点+阶梯奖励金额
     */
    fun getTotalCount(multipleList: ArrayList<PerformanceWaitConfirmBean>): String {
        // Only selected entries add their standard and step amounts, with commas removed first. A
        // null amount adds 0.0; for example, amounts 100.00 and null add 100.00 to the total.
        var totalCount = BigDecimal("0.00".toDouble())
        multipleList.forEach {
            if (it.isSelect) {
                val thisConfirmStandardAmount = it.this_confirm_standard_amount
                val thisConfirmStepAmount = it.this_confirm_step_amount
                // Amounts pass through Double here, so BigDecimal(standardAmount) holds the exact
                // binary value. The two-decimal format at the end rounds that value away.
                val standardAmount = thisConfirmStandardAmount?.replace(",", "")?.formatPriceTwoDecimal()?.toDouble() ?: 0.0
                val stepAmount = thisConfirmStepAmount?.replace(",", "")?.formatPriceTwoDecimal()?.toDouble() ?: 0.0
                val standardDecimal = BigDecimal(standardAmount)
                val stepDecimal = BigDecimal(stepAmount)
                totalCount = totalCount.add(standardDecimal).add(stepDecimal)
            }
        }
        return DecimalFormat("#,##0.00").format(totalCount)
    }

    /**
     * 是否选择全部
     */
    fun isAllCheck(multipleList: ArrayList<PerformanceWaitConfirmBean>): Boolean {
        // Returns false at the first unselected entry. An empty list counts as all checked.
        multipleList.forEach {
            if (!it.isSelect) return false
        }
        return true
    }


    /**
     * 根据模糊搜索搜索
     */
    fun searchByCustomerName(keyword: String, list: ArrayList<PerformanceWaitConfirmBean>, etCustomerName: String) {
        val resultList = ArrayList<PerformanceWaitConfirmBean>()
        // The gate checks etCustomerName, but the filter uses keyword. When etCustomerName is
        // empty, the view gets an empty list whatever the keyword is. Matching is a case-sensitive
        // substring test, and an entry with a null oc_name never matches.
        if (etCustomerName.isNotEmpty()) {
            list.forEach {
                if (it.oc_name?.contains(keyword) == true) {
                    resultList.add(it)
                }
            }
        }
        mRootView?.showResult(resultList)
    }


    /**
     * 对比输入的 和 list list按"-"分割集合
     */
    fun compareList(list: ArrayList<PerformanceWaitConfirmBean>, etFirst: String, etSecond: String, etThird: String) {
        //结果集
        val resultList = ArrayList<PerformanceWaitConfirmBean>()
        // With all three fields empty, nothing is matched and the view receives an empty list.
        if (etFirst.isNotEmpty() || etSecond.isNotEmpty() || etThird.isNotEmpty()) {
            list.forEach {
                val splitItem = it.or_no?.split("-")
                // or_no must split into at least three "-" parts, and any parts after the third
                // are ignored. Each field is a substring test on its own part, and an empty field
                // matches any part. For example, with or_no "A1-B2-C3", etFirst "A", etSecond ""
                // and etThird "3", the entry is kept.
                if (splitItem != null && splitItem.size >= 3) {
                    if (splitItem[0].contains(etFirst) &&
                            splitItem[1].contains(etSecond) &&
                            splitItem[2].contains(etThird)) {
                        resultList.add(it)
                    }
                }
            }
        }
        mRootView?.showResult(resultList)
    }

}
