/*
 * Presenter for choosing orders to apply for under one project. It loads a page of orders, totals
 * the ones the user has selected, asks for a preview link and creates the order. The list that the
 * caller passes in is the shared state. getSelectPosition flips an item's isSelect flag, and
 * getTotalCount, getSelectTotalSize and isAllCheck read those flags back. Each network call
 * reports a failure to the view through noNetViewShow after the error handler has run.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.eventbus.ReOrderDownloadWebEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.manager.customer.mvp.contract.ReCanApplyContract
import com.meltevik.manager.customer.mvp.eventbus.ReCanApplytListRefreshEvent
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyInfo
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceSubmit
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import java.math.BigDecimal
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

class ReCanApplyPresenter @Inject
constructor(model: ReCanApplyContract.Model, rootView: ReCanApplyContract.View) : BasePresenter<ReCanApplyContract.Model, ReCanApplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    // Sets each order's showMaxValue from formatPrice of st_amount, using "0.00" when the amount
    // is null. It then passes the list, the project id and name, total and per_page to the view.
    // If data or order_list is null, the view is never called.
    fun getReApplyOrders(projectId: String, page: Int) {
        mModel.getReApplyOrders(projectId, page).execute(object : ErrorHandleSubscriber<ReBaseJson<ReInvoiceApplyInfo>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<ReInvoiceApplyInfo>) {
                if (t.isSuccess) {
                    t.data?.let {
                        it.order_list?.let { orderList ->
                            orderList.forEach { model ->
                                model.showMaxValue = formatPrice(model.st_amount
                                        ?: "0.00")
                            }
                            mRootView.getApplyOrders(orderList, t.data?.project_id, t.data?.project_name, t.data?.total, t.data?.per_page)
                        }
                    }
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }, mRootView)
    }

    // Flips isSelect only on the item at position and returns that position. An out-of-range
    // position, such as 5 in a three-item list or any negative value, changes nothing and returns
    // -1.
    fun getSelectPosition(multipleList: ArrayList<ReInvoiceApplyBean>, position: Int): Int {
        multipleList.forEachIndexed { index, reInvoiceApplyBean ->
            if (index == position) {
                multipleList[index].isSelect = !reInvoiceApplyBean.isSelect
                return position
            }
        }
        return -1
    }

    // Adds up st_amount for selected items only, after stripping thousands commas, and counts a
    // null amount as 0. The sum is formatted with US symbols and the "#,##0.00" pattern, so
    // selected amounts "1,000.5" and "234" give "1,234.50". An empty list or no selection gives
    // "0.00".
    fun getTotalCount(multipleList: ArrayList<ReInvoiceApplyBean>): String {
        var totalCount: BigDecimal = BigDecimal("0.00".toDouble())
        multipleList.forEach {
            if (it.isSelect) {
                totalCount = totalCount.add(BigDecimal(it.st_amount?.replace(",", "")?.formatPriceTwoDecimal()?.toDouble() ?: 0.00))
            }
        }
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        val decimalFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
        return decimalFormat.format(formatter.parse(totalCount.toString()))
    }

    // Counts the items whose isSelect is true, so an empty list gives 0.
    fun getSelectTotalSize(multipleList: ArrayList<ReInvoiceApplyBean>): Int {
        var totalSize = 0
        multipleList.forEach {
            if (it.isSelect) {
                totalSize++
            }
        }
        return totalSize
    }

    // Stops at the first unselected item. An empty list returns true, because no item fails the
    // check.
    fun isAllCheck(multipleList: ArrayList<ReInvoiceApplyBean>): Boolean {
        multipleList.forEach {
            if (!it.isSelect) {
                return false
            }
        }
        return true
    }

    fun applyPreview(projectId: String, list: ArrayList<ReInvoiceSubmit>) {
        mModel.applyPreview(projectId, list).execute(object : ErrorHandleSubscriber<ReBaseJson<ReApplyPreviewBean>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<ReApplyPreviewBean>) {
                if (t.isSuccess) {
                    // The settlement link arrives URL-encoded and is decoded as UTF-8 before the
                    // view gets it.
                    mRootView.applyPreview(URLDecoder.decode(t.data?.settlement_link, "UTF-8"))
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }
        }, mRootView)
    }

    // On success it does not call the view directly. Instead it posts a list-refresh event tagged
    // "refresh" and then a download event that carries the settlement download endpoint and the
    // returned settlement_id.
    fun createOrder(projectId: String, list: ArrayList<ReInvoiceSubmit>) {
        mModel.createOrder(projectId, list).execute(object : ErrorHandleSubscriber<ReBaseJson<ReApplyPreviewBean>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<ReApplyPreviewBean>) {
                if (t.isSuccess) {
                    if (t.isSuccess) {
                        EventBus.getDefault().post(ReCanApplytListRefreshEvent("refresh"))
                        EventBus.getDefault().post(t.data?.settlement_id?.let { ReOrderDownloadWebEvent("https://api.example/v1/app/inner-manage/constructor-settlement/settlement/download", it) })
                    }
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

        }, mRootView)
    }
}
