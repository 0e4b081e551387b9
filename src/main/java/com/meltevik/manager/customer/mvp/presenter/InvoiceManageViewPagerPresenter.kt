/*
 * Backs one page of the invoice list: it fetches invoices, tracks which ones are selected and
 * turns the selection into a count and a summed amount. getInvoiceList prepares each fetched item
 * and hands the page to the view. The view's list is then passed back into getSelectPosition,
 * isAllCheck, getTotalCount and getSelectTotalSize, which read or flip the isSelect flag on those
 * same InvoiceInfo objects. createOrder submits the chosen invoices as a JSON string. On success
 * it announces the PDF link and a settlement refresh over EventBus.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.eventbus.CreateInvoicePdfToWebEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.manager.customer.mvp.contract.InvoiceManageViewPagerContract
import com.meltevik.manager.customer.mvp.eventbus.SettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo
import com.meltevik.manager.customer.mvp.model.entity.InvoiceListInfo
import com.meltevik.manager.customer.mvp.model.entity.SettCreate
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject

@ActivityScope
class InvoiceManageViewPagerPresenter @Inject constructor(model: InvoiceManageViewPagerContract.Model, rootView: InvoiceManageViewPagerContract.View) : BasePresenter<InvoiceManageViewPagerContract.Model, InvoiceManageViewPagerContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    fun getInvoiceList(tab: String, status: String, pid: String, page: Int) {

        mModel.getInvoiceList(tab, status, pid, page)
                .execute(object : ErrorHandleSubscriber<BaseJson<InvoiceListInfo>>(mErrorHandler) {
                    // Only a successful response with data reaches the view; otherwise nothing is
                    // shown.
                    override fun onNext(t: BaseJson<InvoiceListInfo>) {
                        if (t.isSuccess) {
                            t.data?.let { data ->
                                arrayListOf<InvoiceInfo>().apply {
                                    // Each item gets showMaxValue seeded from cur_amount and
                                    // invoice_status set to the status used in the request. A null
                                    // list still sends an empty list to the view.
                                    data.list?.let { it ->
                                        repeat(it.size) { position ->
                                            it[position].showMaxValue = it[position].cur_amount
                                            it[position].invoice_status = status
                                            this.add(it[position])
                                        }
                                    }
                                    mRootView.refreshInvoicehList(data, this)
                                }

                            }

                        }

                    }
                }, mRootView)
    }


    fun createOrder(pid: String, jsonString: String) {
        mModel.createOrder(pid, jsonString)
                .execute(object : ErrorHandleSubscriber<BaseJson<SettCreate>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<SettCreate>) {
                        if (t.isSuccess) {
                            // The PDF event carries the created settlement's pdf_url; the second
                            // event tells the settlement list to reload.
                            EventBus.getDefault().post(CreateInvoicePdfToWebEvent(t.data!!.pdf_url))
                            EventBus.getDefault().post(SettlementListRefreshEvent("refresh"))
                        }
                    }
                }, mRootView)
    }

    /**
     * Returns true for an empty list, since no item fails the check.
     */
    fun isAllCheck(multipleList: ArrayList<InvoiceInfo>): Boolean {
        multipleList.forEach {
            if (!it.isSelect) {
                return false
            }
        }
        return true
    }

    /**
     * Flips isSelect of the item at position and returns that position. An index outside the list
     * changes nothing and returns -1; for example, position 5 in a 3-item list gives -1.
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

    /**
     * 获取选中的总金额
     */
    fun getTotalCount(multipleList: ArrayList<InvoiceInfo>): String {
        // Starts at zero, and only selected items add their cur_amount. Commas are stripped and a
        // null amount counts as "0.00"; for example, "1,200.00" becomes "1200.00" before it goes
        // through formatPriceTwoDecimal and is parsed as a Double.
        var price = BigDecimal("0.00".toDouble())
        multipleList.forEach {
            if (it.isSelect) {
                val invoiceCount = BigDecimal((it.cur_amount?.replace(",", "") ?: "0.00").formatPriceTwoDecimal().toDouble())
                price = price.add(invoiceCount)
            }
        }
        // Produces a grouped, two-decimal string. Under a locale that uses commas for grouping, a
        // sum of 1234.5 gives "1,234.50". Formatting follows the default locale.
        return DecimalFormat("#,##0.00").format(price)
    }

    /**
     * 获取选中的数量
     */
    fun getSelectTotalSize(multipleList: ArrayList<InvoiceInfo>): Int {
        // Counts only items whose isSelect is set, so an empty or wholly unselected list gives 0.
        var selectSize = 0
        multipleList.forEach {
            if (it.isSelect) {
                selectSize++
            }
        }
        return selectSize
    }


}
