/*
 * Filters lists of back-money detail entries in memory and passes the matches to the view, without
 * calling the model. searchByCustomerName matches on customer_name. compareList matches the three
 * "-"-separated parts of house_info against three inputs. Both build a fresh list and always send
 * it to showResult, and that list is empty when their gating inputs are blank. getSelectPosition
 * flips the isSelect flag of one entry in place and reports which index it touched.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailSearchContract
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class BackMoneyDetailSearchPresenter @Inject constructor(model: BackMoneyDetailSearchContract.Model, rootView: BackMoneyDetailSearchContract.View)
    : BasePresenter<BackMoneyDetailSearchContract.Model, BackMoneyDetailSearchContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun searchByCustomerName(keyword: String,
                             list: ArrayList<BackMoneyDetailInfo>,
                             etCustomerName: String) {
        val filterList = ArrayList<BackMoneyDetailInfo>()
        // The scan runs only when etCustomerName is non-empty, but the match itself uses keyword.
        if (etCustomerName.isNotEmpty()) {
            list.forEach {
                // An entry with a null customer_name never matches, because the safe call yields
                // null, which is not equal to true.
                if (it.customer_name?.contains(keyword) == true) {
                    filterList.add(it)
                }
            }
        }
        mRootView?.showResult(filterList)
    }

    fun compareList(list: ArrayList<BackMoneyDetailInfo>,
                    etFirst: String,
                    etSecond: String,
                    etThird: String) {
        val filterList = ArrayList<BackMoneyDetailInfo>()
        // If all three inputs are empty, nothing is scanned. An empty input matches any part,
        // since contains("") is true. For example, etFirst "3" with the other two inputs empty
        // keeps "3-1-502".
        if (etFirst.isNotEmpty() || etSecond.isNotEmpty() || etThird.isNotEmpty()) {
            list.forEach {
                val tempList = it.house_info?.split("-")
                // An entry is skipped when house_info is null or splits into fewer than three
                // parts. Parts after the third are ignored.
                if (!(tempList == null || tempList.size < 3)) {
                    if (tempList[0].contains(etFirst) && tempList[1].contains(etSecond) && tempList[2].contains(etThird)) {
                        filterList.add(it)
                    }
                }
            }
        }
        mRootView?.showResult(filterList)
    }

    /**
     * Counts positions while walking the list. At the matching index it toggles isSelect and
     * returns position. Otherwise it returns -1, for example for a negative position or one at or
     * past the list size.
     */
    fun getSelectPosition(multipleList: ArrayList<BackMoneyDetailInfo>, position: Int): Int {
        var index = 0
        multipleList.forEach {
            if (index == position) {
                multipleList[index].isSelect = !it.isSelect
                return position
            }
            index++
        }
        return -1
    }
}
