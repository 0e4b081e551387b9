/*
 * Loads the orders awaiting performance confirmation for a project and keeps the selection math
 * for the list the view shows. getWaitPerformanceOrders fetches the orders through the model,
 * fills in each order's display amounts, and hands the list and the project id to the view. A
 * failed request shows the no-network view instead. The other methods work on the list the view
 * holds: they toggle one entry's isSelect, count or check the selected entries, and sum the
 * amounts of the selected ones. They all read the same isSelect flags, so a toggle changes what
 * every later count and total returns.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmContract
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject

class PerformanceWaitConfirmPresenter(model: PerformanceWaitConfirmContract.Model, rootView: PerformanceWaitConfirmContract.View) : BasePresenter<PerformanceWaitConfirmContract.Model, PerformanceWaitConfirmContract.View>(model, rootView) {

    /**
     * Passed to the subscriber, so a failed request goes through the shared RxErrorHandler before
     * the no-network view is shown.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun getWaitPerformanceOrders(projectId: String) {
        val waitPerformanceOrders = mModel!!.getWaitPerformanceOrders(projectId)
        val subscriber = object : ErrorHandleSubscriber<ReBaseJson<PerformanceWaitConfirmInfo>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<PerformanceWaitConfirmInfo>) {
                // When data or order_list is null, the view is not called at all.
                t.data?.order_list?.let { list ->
                    run {
                        list.forEach {
                            // A null amount is treated as "0.00", so every order gets a display
                            // string. The display fields are written into the same objects that
                            // the view then receives.
                            val thisConfirmStandardAmount = it.this_confirm_standard_amount ?: "0.00"
                            it.show_this_confirm_basic_amount = thisConfirmStandardAmount.formatPrice()
                            val confirmStepAmount = it.this_confirm_step_amount ?: "0.00"
                            it.show_this_confirm_step_amount = confirmStepAmount.formatPrice()
                        }
                        mRootView.getPerformanceOrders(list, t.data?.project_id)
                    }
                }
            }

            // super.onError lets the injected handler deal with the failure first. Then the view
            // switches to its no-network state.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }
        waitPerformanceOrders.execute(subscriber, mRootView)
    }

    /**
     * 获取当前的pos
     */
    fun getSelectPosition(multipleList: ArrayList<PerformanceWaitConfirmBean>, position: Int): Int {
        // Flips isSelect on the entry at position and returns position. On a 3-item list, position
        // 1 toggles item 1 and returns 1. Position 5 or -1 matches no index, changes nothing and
        // returns -1.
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
        // Only selected entries contribute their standard plus step amounts. Commas are stripped
        // before parsing, so "1,200.00" can be read as a number, and a null amount adds zero.
        var totalCount = BigDecimal("0.00".toDouble())
        multipleList.forEach {
            if (it.isSelect) {
                val thisConfirmStandardAmount = it.this_confirm_standard_amount
                val thisConfirmStepAmount = it.this_confirm_step_amount
                val standardAmount = thisConfirmStandardAmount?.replace(",", "")?.formatPriceTwoDecimal()?.toBigDecimal() ?: BigDecimal.ZERO
                val stepAmount = thisConfirmStepAmount?.replace(",", "")?.formatPriceTwoDecimal()?.toBigDecimal() ?: BigDecimal.ZERO
                totalCount = totalCount.add(standardAmount).add(stepAmount)
            }
        }
        // The sum is printed with grouping and two decimals, e.g. 1234.5 becomes "1,234.50". The
        // BigDecimal is formatted directly, with no intermediate parse.
        return DecimalFormat("#,##0.00").format(totalCount)
    }

    /**
     * 判断合计价格是否大于等于0
     */
    fun getTotalCountFormat(multipleList: ArrayList<PerformanceWaitConfirmBean>): Boolean {
        // Builds the same sum as getTotalCount. With nothing selected the sum stays zero, so the
        // check returns true.
        var totalCount = BigDecimal("0.00".toDouble())
        multipleList.forEach {
            if (it.isSelect) {
                val thisConfirmStandardAmount = it.this_confirm_standard_amount
                val thisConfirmStepAmount = it.this_confirm_step_amount
                val standardAmount = thisConfirmStandardAmount?.replace(",", "")?.formatPriceTwoDecimal()?.toBigDecimal() ?: BigDecimal.ZERO
                val stepAmount = thisConfirmStepAmount?.replace(",", "")?.formatPriceTwoDecimal()?.toBigDecimal() ?: BigDecimal.ZERO
                totalCount = totalCount.add(standardAmount).add(stepAmount)
            }
        }
        return totalCount.toDouble() >= 0
    }

    /**
     * 是否选择全部
     */
    fun isAllCheck(multipleList: ArrayList<PerformanceWaitConfirmBean>): Boolean {
        // Returns false at the first unselected entry. An empty list has none, so it counts as all
        // checked.
        multipleList.forEach {
            if (!it.isSelect) return false
        }
        return true
    }

}
