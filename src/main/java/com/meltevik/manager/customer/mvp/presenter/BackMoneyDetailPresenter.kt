/*
 * Loads the BackMoneyDetailInfo items for an order and handles the view's selection maths. It
 * toggles one item, checks whether all items are selected, counts the selected items and sums
 * their cur_max_back amounts. The view owns the list, and these helpers read and change its
 * isSelect flags in place. Toggle with getSelectPosition before you recompute the count and the
 * total.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailContract
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@Suppress("UNCHECKED_CAST")
@ActivityScope
class BackMoneyDetailPresenter @Inject constructor(model: BackMoneyDetailContract.Model, rootView: BackMoneyDetailContract.View)
    : BasePresenter<BackMoneyDetailContract.Model, BackMoneyDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader//图片管理器,用于加载图片
    @Inject
    lateinit var mAppManager: AppManager//用于管理所有activity


    fun getBackMoneyList(order: String) {
        mModel.getBackMoneyList(order)
            .execute(object : ErrorHandleSubscriber<BaseJson<ArrayList<BackMoneyDetailInfo>>>(mErrorHandler) {
                override fun onNext(t: BaseJson<ArrayList<BackMoneyDetailInfo>>) {
                    if (t.isSuccess) {
                        t.data?.let {
                            val list = ArrayList<BackMoneyDetailInfo>()
                            for (infoItem in it) {
                                infoItem.run {
                                    // Each item's showMaxValue starts as its cur_max_back. The
                                    // same item objects are then added to a new list for the view.
                                    showMaxValue = infoItem.cur_max_back
                                }
                                list.add(infoItem)
                            }
                            mRootView.getBackMoneyList(list)
                        }
                    }
                }

                // super.onError is not called here, so mErrorHandler never sees this failure and
                // only the no-network view is shown.
                override fun onError(t: Throwable) {
                    mRootView.noNetViewShow()
                }

            }, mRootView)
    }

    /**
     * Returns true for an empty list, since no item fails the check.
     */
    fun isAllCheck(multipleList: ArrayList<BackMoneyDetailInfo>): Boolean {
        multipleList.forEach {
            if (!it.isSelect) {
                return false
            }
        }
        return true
    }

    /**
     * Flips isSelect on the item at position and returns position. A position outside 0 to size-1
     * changes nothing and returns -1.
     */
    fun getSelectPosition(multipleList: ArrayList<BackMoneyDetailInfo>, position: Int): Int {
        for ((index, item) in multipleList.withIndex()) {
            if (index == position) {
                multipleList[index].isSelect = !item.isSelect
                return position
            }
        }
        return -1
    }

    fun getTotalCount(multipleList: ArrayList<BackMoneyDetailInfo>): String {
        var totoalNum = BigDecimal("0.00".toDouble())
        for (multipleItem in multipleList) {
            if (multipleItem.isSelect) {
                // A null amount counts as 0.00, and thousands commas are removed before parsing.
                // So "1,200.00" is read as 1200.00.
                val maxBackAmount = multipleItem.cur_max_back?.replace(",","") ?: "0.00"//格式化数字
                val decimal = BigDecimal(formatPriceTwoDecimal(maxBackAmount).toDouble())
                totoalNum = totoalNum.add(decimal)
            }
        }
        val nfFrom: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        // The sum is parsed in US number format and then written with grouping and two decimals.
        // For example, 1200.5 becomes "1,200.50" in a locale that groups with commas.
        return DecimalFormat("#,##0.00").format(nfFrom.parse(totoalNum.toString()))
    }

    /**
     * Counts the items with isSelect set, and returns 0 for an empty list.
     */
    fun getSelectTotalSize(multipleList: ArrayList<BackMoneyDetailInfo>): Int {
        var num = 0
        for (multipleItem in multipleList) {
            if (multipleItem.isSelect) {
                num++
            }
        }
        return num
    }
}
