/*
 * Loads a page of ReBackMoneyDetailBean orders through the model, fills in display amounts on each
 * bean and hands the list to the view. The view's list then holds the selection state:
 * getSelectPosition flips isSelect in place, and isAllCheck, getSelectTotalSize and getTotalCount
 * read those flags back. backMoneyPreview sends the chosen items to the model and passes the
 * decoded preview link to the view. A failure in either request switches the view to its
 * no-network state.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailContract
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.math.BigDecimal
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class ReBackMoneyDetailPresenter(model: ReBackMoneyDetailContract.Model, rootView: ReBackMoneyDetailContract.View) :
        BasePresenter<ReBackMoneyDetailContract.Model, ReBackMoneyDetailContract.View>(model, rootView) {
    /**
     * Handed to each ErrorHandleSubscriber below; as a lateinit field it must be injected before
     * any request method runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    fun getReBackMoneyList(order: String, page: Int) {
        mModel.getReBackMoneyList(order, page)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<ReBackMoneyDetailInfo>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<ReBackMoneyDetailInfo>) {
                        // A response whose success flag is false, or whose data or order_list is
                        // null, leaves the view untouched.
                        if (t.isSuccess) {
                            t.data?.let { backMoneyList ->
                                backMoneyList.order_list?.let {
                                    val list = arrayListOf<ReBackMoneyDetailBean>()
                                    it.forEach { bean ->
                                        bean.apply {
                                            // Mutates each server bean in place; a null amount
                                            // leaves the matching display field null.
                                            showMaxValue = st_base_amount?.formatPrice()
                                            showMaxStepValue = st_step_amount?.formatPrice()
                                        }
                                        list.add(bean)
                                    }
                                    mRootView.getReBackMoneyList(list)
                                }
                            }
                        }
                    }

                    // Overrides without calling super, so mErrorHandler never receives this error
                    // and only the view reacts.
                    override fun onError(t: Throwable) {
                        mRootView.noNetViewShow()
                    }
                }, mRootView)
    }

    /**
     * 判断多选列表是否全选
     */
    fun isAllCheck(multipleList: ArrayList<ReBackMoneyDetailBean>): Boolean {
        // An empty list returns true, since no item is unselected.
        multipleList.forEach {
            if (!it.isSelect) {
                return false
            }
        }
        return true
    }

    /**
     * 单次点击item后，对应的下标
     */
    fun getSelectPosition(multipleList: ArrayList<ReBackMoneyDetailBean>, position: Int): Int {
        // Flips the flag on the caller's own bean, so the change shows in their list; a position
        // outside 0 until size changes nothing and returns -1.
        multipleList.forEachIndexed { index, multipleSelectBean ->
            if (index == position) {
                multipleList[index].isSelect = !multipleSelectBean.isSelect
                return position
            }
        }
        return -1
    }

    fun getTotalCount(multipleList: ArrayList<ReBackMoneyDetailBean>): String {
        var temp = BigDecimal("0.00".toDouble())
        multipleList.forEach {
            if (it.isSelect) {
                val moneyStr = (it.st_base_amount?.replace(",", "") ?: "0.00").formatPrice().replace(",", "")
                // BigDecimal(Double) keeps the exact binary value, so 0.1 becomes a long fraction;
                // rounding to two places happens only in the final format.
                val money = BigDecimal(moneyStr.toDouble())
                val stepMoneyStr = (it.st_step_amount?.replace(",", "") ?: "0.00").formatPrice().replace(",", "")
                val stepMoney = BigDecimal(stepMoneyStr.toDouble())
                temp = temp.add(money).add(stepMoney)
            }
        }
        val nf = NumberFormat.getNumberInstance(Locale.US)
        val df = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
        // Formats with US grouping and two decimals, rounding half-even, so a sum of 1230.5
        // returns "1,230.50" and nothing selected returns "0.00".
        return df.format(nf.parse(temp.toString()))
    }

    /**
     * 多选列表选择总条目
     */
    fun getSelectTotalSize(multipleList: ArrayList<ReBackMoneyDetailBean>): Int {
        var count = 0
        multipleList.forEach {
            if (it.isSelect) {
                count += 1
            }
        }
        return count
    }

    /**
     * 返款申请预览
     */
    fun backMoneyPreview(settlementId: String, date: String, list: ArrayList<ReSubmitBackMoneyDetailBean>, remark: String) {
        mModel.backMoneyPreview(settlementId, date, list, remark)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<ReApplyPreviewBean>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<ReApplyPreviewBean>) {
                        if (t.isSuccess) {
                            // The link arrives URL-encoded and is decoded as UTF-8, so "%2F"
                            // becomes "/" and "+" a space; a missing link means the view is not
                            // called.
                            val link = t.data?.settlement_link?.let { URLDecoder.decode(it, "UTF-8") }
                            if (link != null) {
                                mRootView.backMoneyPreview(link)
                            }
                        }
                    }

                    override fun onError(t: Throwable) {
                        // Calling super lets mErrorHandler handle the error before the view shows
                        // its no-network state.
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }
                }, mRootView)
    }
}
