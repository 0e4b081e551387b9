/*
 * Loads a customer's editable deal entries, sorts them into display item types, checks edits and
 * submits a modification request with uploaded voucher images. dealModifyUpdate fetches the
 * entries and hands the view a typed list. After editing, getSubmitDealInfo filters the entries,
 * and checkUnChange and checkUnMinus judge them. uploadImage uploads every local image, then calls
 * applyDealModify with the joined URLs. A successful submit posts a refresh event and closes the
 * view. The injected fields must be set before any method runs.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log

import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.eventbus.UpDateDealInfoRefreshEvent
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.UpdateDealInfoContract
import com.meltevik.manager.customer.mvp.model.entity.DealChange
import com.meltevik.manager.customer.mvp.model.entity.DealInfoUpdateBean
import com.meltevik.manager.customer.mvp.model.entity.MultiDealInfo
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

/**
 * @description 付款信息修改
 */
class UpdateDealInfoPresenter(model: UpdateDealInfoContract.Model, rootView: UpdateDealInfoContract.View)
    : BasePresenter<UpdateDealInfoContract.Model, UpdateDealInfoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    @SuppressLint("CheckResult")
    fun dealModifyUpdate(customerId: String) {

        val mObservable = mModel.dealModifyUpdate(customerId)
        val mObserver = object : ErrorHandleSubscriber<BaseJson<DealInfoUpdateBean>>(mErrorHandler) {

            // A transport error or an error response both end in the same no-network view.
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }


            override fun onNext(t: BaseJson<DealInfoUpdateBean>) {
                if (t.isSuccess) {
                    val data = t.data
                    val mData = mutableListOf<MultiDealInfo>()
                    // The entries are classified in their original order: modify "1" with mode "1"
                    // becomes ITEM_PRICE, modify "1" with any other mode becomes ITEM_PRESENT, and
                    // any other modify value, null included, becomes ITEM_UN_CHANGE.
                    data?.deal_info?.let {
                        for (dealChange in it) {
                            if (dealChange.modify == "1") {
                                if (dealChange.mode == "1") {
                                    mData.add(MultiDealInfo(MultiDealInfo.ITEM_PRICE, dealChange))
                                } else {
                                    mData.add(MultiDealInfo(MultiDealInfo.ITEM_PRESENT, dealChange))
                                }
                            } else {
                                mData.add(MultiDealInfo(MultiDealInfo.ITEM_UN_CHANGE, dealChange))
                            }
                        }
                    }
                    data?.let {
                        // On the JVM, Kotlin's mutableListOf builds a java.util.ArrayList, so this
                        // cast matches the real type. A success response with null data leaves the
                        // view untouched.
                        mRootView.updateDealInfo(data, mData as java.util.ArrayList<MultiDealInfo>)
                    }
                } else {
                    mRootView.noNetViewShow()
                }

            }


        }
        execute(mObservable, mObserver, mRootView)
    }

    /**
     * 提取待提交数据，normal或extra为空的排除掉
     * 符号为空的补上“+”
     */
    fun getSubmitDealInfo(data: ArrayList<MultiDealInfo>): ArrayList<DealChange> {
        // The kept DealChange objects are the same instances as in the input, so filling in a
        // blank symbol also changes the caller's items.
        val resDate = arrayListOf<DealChange>()
        data.forEach {
            if (!it.dealChange.normal.isNullOrEmpty() && !it.dealChange.extra.isNullOrEmpty()) {
                if(it.dealChange.symbol.isNullOrEmpty()) it.dealChange.symbol = "+"
                resDate.add(it.dealChange)
            }
        }
        return resDate
    }

    /**
     * 判断是否未做修改，原值有空的或任一项与原值不同时返回false，全部未变返回true
     */
    fun checkUnChange(data: ArrayList<DealChange>): Boolean {
        data.forEach {
            it.apply {
                Log.e("+++",symbol)
                if (org_symbol.isNullOrEmpty() || org_normal.isNullOrEmpty() || org_extra.isNullOrEmpty() ||
                        (org_extra?.toDouble() != extra?.toDouble()) ||
                        (org_normal?.toDouble() != normal?.toDouble()) ||
                        org_symbol != symbol) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 判断修改后是否有数据小于0 true为异常
     */
    fun checkUnMinus(data: ArrayList<DealChange>): Boolean {
        data.forEach {
            val result = it.result
            // Negativity is found by any "-" in the result text: "-5" gives true and "5" gives
            // false.
            if (!result.isNullOrEmpty() && result.contains("-")) {
                return true
            }
        }
        return false
    }

    @SuppressLint("CheckResult")
    fun uploadImage(data: ArrayList<String>, customer_id: String, modify_reason: String, modify_param: String) {
        // The list is emitted once, when the number of returned URLs reaches the input size, so
        // URLs follow upload completion order rather than input order. With empty data nothing is
        // emitted.
        val mObservable = Observable.create<ArrayList<String>> {
            val resList = arrayListOf<String>()
            data.forEach { srcString ->
                srcString.uploadWOSImage("material", it) { img ->
                    resList.add(img)
                    if (resList.size == data.size) {
                        it.onNext(resList)
                        it.onComplete()
                    }
                }
            }
        }
        lateinit var mObserver: BaseObserver<ArrayList<String>>
        mObserver = object : BaseObserver<ArrayList<String>>() {
            override fun onNext(t: ArrayList<String>) {
                var mEndUrl = ""
                // Joins the URLs and drops the trailing comma: ["a","b"] builds "a,b," and is
                // submitted as "a,b".
                t.forEach { mEndUrl += "$it," }
                applyDealModify(customer_id, "2", mEndUrl.substring(0, mEndUrl.length - 1), modify_reason, modify_param)
            }

            // Only BaseException messages reach the view, and other errors produce no feedback.
            override fun onError(e: Throwable) {
                when (e) {
                    is BaseException -> mRootView.showMessage(e.msg)
                }
            }
        }
        mObservable.executeBaseObserver(mObserver, mRootView)
    }


    @SuppressLint("CheckResult")
    fun applyDealModify(customer_id: String, type: String, modify_voucher: String, modify_reason: String, modify_param: String) {
        lateinit var mObserver: ErrorHandleSubscriber<BaseJson<Any>>
        mObserver = object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                // Other listeners refresh through the posted event before this view finishes
                // itself. A non-success response does nothing here.
                if (t.isSuccess) {
                    EventBus.getDefault().post(UpDateDealInfoRefreshEvent("success"))
                    mRootView.killMyself()
                }
            }
        }
        val mObservable = mModel.applyDealModify(customer_id, type, modify_voucher, modify_reason, modify_param)
        execute(mObservable, mObserver, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
