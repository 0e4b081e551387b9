/*
 * Loads an order's details, commission breakdown and customer type through the model, and passes
 * each successful result to the view. It also posts order remarks, either as text or as a freshly
 * uploaded image URL, and closes the view once a remark is accepted. Each request is run with the
 * `execute` helpers and an `ErrorHandleSubscriber` built on the injected `mErrorHandler`, so that
 * field must be injected before any request starts. The remaining methods are pure mappers from
 * status strings to text, icon resources and visibility flags. Two of them also check the
 * logged-in user's role, read from `ManagerApplication`.
 */
package com.meltevik.manager.customer.mvp.presenter

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.executeNoLoading
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.contract.OrderDetailContract
import com.meltevik.manager.customer.mvp.model.entity.CommissionBean
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailData
import com.meltevik.manager.customer.mvp.model.entity.OrderRemark
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OrderDetailPresenter @Inject
constructor(model: OrderDetailContract.Model, rootView: OrderDetailContract.View)
    : BasePresenter<OrderDetailContract.Model, OrderDetailContract.View>(model, rootView) {
    // Shared by every request subscriber below and set to null in `onDestroy`.
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    // Only a successful response with non-null data reaches the view. An unsuccessful response is
    // dropped without any feedback.
    fun orderDetail(order_id: String) {
        mModel.orderDetail(order_id)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<OrderDetailData>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Runs after `super.onError`, so the error handler sees the failure before
                        // the view switches to its no-network state.
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<OrderDetailData>) {
                        if (t.isSuccess) {
                            t.data?.let { mRootView.orderDetail(it) }
                        }
                    }
                }, mRootView)
    }

    fun orderCommission(order_id: String) {
        mModel.orderCommission(order_id)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<CommissionBean>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<CommissionBean>) {
                        if (t.isSuccess) {
                            t.data?.run {
                                // Each amount has null replaced by an empty string before
                                // `formatPrice`, and 元 is appended. Rows three to six carry their
                                // step amount in parentheses. Each of those rows is flagged
                                // visible only when its raw main amount is non-empty, so a null
                                // `advance_commission_amount` hides the advance row. The two total
                                // rows are always flagged visible.
                                mRootView.getOrderCommission("${(this.total_commission_paid ?: "").formatPrice()}元", true,
                                        "${(this.total_received_paid ?: "").formatPrice()}元", true,
                                        "${(this.normal_commission_amount ?: "").formatPrice()}元(含跳点${(this.normal_step_commission_amount ?: "").formatPrice()}元)",
                                        !this.normal_commission_amount.isNullOrEmpty(),
                                        "${(this.advance_commission_amount ?: "").formatPrice()}元(含跳点${(this.advance_step_commission_amount ?: "").formatPrice()}元)",
                                        !this.advance_commission_amount.isNullOrEmpty(),
                                        "${(this.rest_commission_amount ?: "").formatPrice()}元(含跳点${(this.rest_step_commission_amount ?: "").formatPrice()}元)",
                                        !this.rest_commission_amount.isNullOrEmpty(),
                                        "${(this.total_received_amount ?: "").formatPrice()}元(含跳点${(this.step_received_amount ?: "").formatPrice()}元)",
                                        !this.total_received_amount.isNullOrEmpty())
                            }
                        }
                    }

                }, mRootView)
    }

    // Turns the callback-based `uploadWOSImage` into an Observable. The file is uploaded under
    // "customer_data", and the URL it returns is emitted once before the stream completes.
    fun uploadImg(path: String, orderId: String) {
        Observable.create(ObservableOnSubscribe<String> { e ->
            path.uploadWOSImage("customer_data", e) {
                e.onNext(it)
                e.onComplete()
            }
        }).executeBaseObserver(object : BaseObserver<String>() {
            override fun onNext(t: String) {
                // The uploaded URL becomes the remark's only attachment and the remark has no
                // text. Because of this, a successful upload followed by a successful remark
                // closes the screen.
                orderRemark(orderId, null, kotlin.collections.listOf(t))
            }

            // Only `BaseException` messages are shown; any other error type passes silently.
            override fun onError(e: Throwable) {
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }

        }, mRootView)
    }

    // The text and the URL list are both nullable, so one call can send text only, images only, or
    // both.
    fun orderRemark(orderId: String, add_content: String?, list: List<String>?) {
        val remark = OrderRemark(fu_url_list = list, order_id = orderId, text = add_content)
        mModel.orderRemark(remark)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<Any>) {
                        if (t.isSuccess) {
                            // On success the view is closed. On failure the server message, when
                            // present, is shown instead.
                            mRootView?.killMyself()
                        } else {
                            t.message?.let { mRootView?.showMessage(it) }
                        }
                    }

                }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the handler reference when the presenter is destroyed.
        mErrorHandler = null
    }

    /**
     * For a visited order whose over-time status is set and whose sub status is empty or rejected,
     * the over-time description is shown instead of the status description.
     */
    fun statusDesc(status: String?, subStatus: String?, overStatus: String?, statusDesc: String?, overStatusDesc: String?): String {
        // `&&` binds tighter than `||`, so the status description is used when `overStatus` is
        // empty, or when `subStatus` is non-empty and not REJECTED. For example, VISITED with
        // subStatus "" and overStatus "PENDING" gives `overStatusDesc`, while subStatus "PASSED"
        // gives `statusDesc`. Null descriptions fall back to "".
        return when {
            status == "VISITED" -> {
                if (overStatus.isNullOrEmpty() || !subStatus.isNullOrEmpty() && subStatus != "REJECTED") statusDesc
                        ?: "" else overStatusDesc ?: ""
            }
            statusDesc != null -> statusDesc
            else -> ""
        }
    }

    // A return of 0 means "no over-time icon", and `getStatusImgRes` treats it that way.
    private fun orderOverTimeImg(status: String?): Int {
        return when (status) {
            "PENDING" -> R.mipmap.ic_pending
            "PASSED" -> R.mipmap.ic_confirm
            "REJECTED" -> R.mipmap.ic_reject
            else -> 0
        }
    }

    fun getStatusImgRes(status: String?, subStatus: String, overTimeStatus: String?): Int {
        return when (status) {
            "VISITED" -> {
                // For VISITED, any sub status other than PENDING prefers the over-time icon. For
                // example, subStatus "" with overTime "PASSED" gives `ic_confirm`, while overTime
                // null gives `icon_df`.
                when (subStatus) {
                    "PENDING" -> R.mipmap.icon_dsh
                    "REJECTED" -> if (orderOverTimeImg(overTimeStatus) != 0) orderOverTimeImg(overTimeStatus) else R.mipmap.icon_ybh
                    else -> if (orderOverTimeImg(overTimeStatus) != 0) orderOverTimeImg(overTimeStatus) else R.mipmap.icon_df
                }
            }
            "SUBSCRIBED" -> {
                // SUBSCRIBED ignores `overTimeStatus` entirely.
                when (subStatus) {
                    "PENDING" -> R.mipmap.icon_dsh
                    "REJECTED" -> R.mipmap.icon_ybh
                    else -> R.mipmap.icon_rg
                }
            }
            "SIGNED" -> R.mipmap.icon_qy
            "REPORTED" -> R.mipmap.icon_bbyx
            "REFUNDED" -> R.mipmap.back_home
            "INVALID" -> R.mipmap.icon_wx
            "DISTRIBUTOR_COMMISSION_PAID" -> R.mipmap.icon_finish
            "DISTRIBUTOR_COMMISSION_AUDIT_PASSED" -> R.mipmap.icon_fp_audit
            "DISTRIBUTOR_COMMISSION_INVOICE_UPLOADED" -> R.mipmap.icon_fp_upload
            "CONSTRUCTOR_FUND_PAID" -> R.mipmap.icon_finish
            else -> 0
        }
    }


    // Returns false for every user without role XMZY or XMZG, and when no user info exists. For
    // those two roles, the outer branch accepts the four passed or rejected pairs listed.
    fun isReturnHouseShow(canShow: String?, status: String?): Boolean {
        val userInfo = ManagerApplication.ourInstance.getUserInfo()
        return if (userInfo != null && (userInfo.role == "XMZY" || userInfo.role == "XMZG")) {
            when {
                canShow == "SUBSCRIBED" && status == "PASSED" -> true//认购-认购审核通过
                canShow == "SIGN_OFFLINE" && status == "PASSED" -> true//大定-大定审核通过
                canShow == "SIGN_OFFLINE" && status == "REJECTED" -> true//大定-大定审核驳回
                canShow == "SIGNED" && status == "PASSED" -> true//签约-签约通过
                else -> {
                    // The first match wins here, so SUBSCRIBED with REJECTED yields false, and
                    // REFUNDED is shown only when REJECTED.
                    when {
                        canShow == "SUBSCRIBED" && status == "REJECTED" -> false
                        canShow == "SUBSCRIBED" && status == "REJECTED" -> true
                        canShow == "REFUNDED" && status == "REJECTED" -> true
                        // For these two paid states, `status` is not checked at all.
                        canShow == "CONSTRUCTOR_FUND_PAID" -> true//创收款
                        canShow == "DISTRIBUTOR_COMMISSION_PAID" -> true//分销款
                        else -> false
                    }
                }
            }

        } else false
    }

    // Uses the same role gate as `isReturnHouseShow`. Null values pass the inequality checks, so
    // VISITED with null subStatus and null overStatus returns true for those roles. An overStatus
    // of REJECTED also returns true.
    fun isOrderOverTimeShow(canShow: String?, subStatus: String?, overStatus: String?): Boolean {
        val userInfo = ManagerApplication.ourInstance.getUserInfo()
        return if (userInfo != null && (userInfo.role == "XMZY" || userInfo.role == "XMZG")) {
            canShow == "VISITED" && subStatus != "PENDING" && overStatus != "PENDING" && overStatus != "PASSED"
        } else false
    }

    fun getCustomerType(orderId: String) {
        // Runs without the loading indicator and does not override `onError`. A failure therefore
        // reaches only the error handler, and the view gets no callback.
        mModel.getCustomerType(orderId).executeNoLoading(object : ErrorHandleSubscriber<ReBaseJson<CustomerType>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<CustomerType>) {
                if (t.isSuccess) {
                    t.data?.let {
                        mRootView.getCustomerTypeResult(it)
                    }
                }

            }
        }, mRootView)
    }

    // Unlike the visibility checks above, this one does not depend on the user's role.
    fun hammerShow(status: String, subStatus: String, subOverStatus: String, isOriginalModeRelated: Boolean?): Boolean {
        return when {
            // VISITED counts only when subStatus is empty or REJECTED and the over-time review is
            // not PENDING. For example, "VISITED", "", "PASSED" returns true, but "VISITED", "",
            // "PENDING" returns false.
            status == "VISITED" && subStatus.isEmpty() && subOverStatus != "PENDING" -> true
            status == "VISITED" && (subStatus == "REJECTED") && subOverStatus != "PENDING" -> true
            status == "SUBSCRIBED" && subStatus == "PASSED" -> true
            status == "SUBSCRIBED" && subStatus == "REJECTED" -> true
            status == "SIGN_OFFLINE" && subStatus == "PASSED" -> true
            // Requires an explicit false: a null `isOriginalModeRelated` does not match, so
            // REFUNDED with REJECTED and null returns false.
            status == "REFUNDED" && subStatus == "REJECTED" && isOriginalModeRelated == false -> true
            status == "SIGN_OFFLINE" && subStatus == "REJECTED" -> true
            else -> false
        }
    }

}
