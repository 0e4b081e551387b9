/*
 * Presenter for a settlement detail screen: it loads one settlement record and turns it into an
 * ordered list of typed rows for the view. It also uploads picked images and then submits the
 * order-handling request with the joined URLs. Cancel and re-back requests post EventBus events
 * and close the view. Each network call goes through execute with an ErrorHandleSubscriber that
 * uses the injected RxErrorHandler, and any failure switches the view to its no-network state.
 * uploadImage calls getOrderHandle itself only after every upload has returned, so the image
 * string it submits is complete.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.mvp.contract.SettlementDetailContract
import com.meltevik.manager.customer.mvp.eventbus.BackMoneyOrderCancelEvent
import com.meltevik.manager.customer.mvp.eventbus.ReUploadTicketEvent
import com.meltevik.manager.customer.mvp.eventbus.WaitingSubmitSettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.model.entity.DeveloperInfo
import com.meltevik.manager.customer.mvp.model.entity.MultipleSettlementDetail
import com.meltevik.manager.customer.mvp.model.entity.SettlementDelInfo
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Model and view arrive through the constructor, while the three fields below are set by field
 * injection after construction.
 */
class SettlementDetailPresenter(model: SettlementDetailContract.Model,
                                view: SettlementDetailContract.View) :
        BasePresenter<SettlementDetailContract.Model, SettlementDetailContract.View>(model, view) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    @Inject
    @JvmField
    var mApplication: Application? = null
    @Inject
    @JvmField
    var mAppManager: AppManager? = null

    /**
     * Clears the injected references after the base cleanup, so the presenter stops holding the
     * application and app manager once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mApplication = null
    }

    /**
     * Builds the row list from the response and hands it to the view, together with the index of
     * the first empty image group and the row to scroll to.
     */
    fun getSettlementDetail(order: String, mid: String, status: String) {
        execute(mModel.getSettlementDetail(order, mid, status),
                object : ErrorHandleSubscriber<BaseJson<SettlementDelInfo>>
                (mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Any request failure, after the shared error handling, replaces the
                        // content with the no-network view.
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: BaseJson<SettlementDelInfo>) {
                        // A non-success response or null data leads to no view call at all.
                        if (t.isSuccess) {
                            var imagesNum = -1
                            val info = t.data
                            val mutableList = arrayListOf<MultipleSettlementDetail>()
                            if (info != null) {
                                mutableList.add(MultipleSettlementDetail(MultipleSettlementDetail.SETTLEMENT_INFO, info))
                                mutableList.add(MultipleSettlementDetail(MultipleSettlementDetail.DEVELOPER_INFO, info))
                                // position starts at 1, the index of the developer row, and each
                                // optional row adds one, so it ends as the index of the last row
                                // before the first image list; with developers and tickets both
                                // present it is 3.
                                var position = 1
                                if (!info.developers.isNullOrEmpty()) {
                                    mutableList.add(MultipleSettlementDetail(MultipleSettlementDetail.RECEIPT_MODIFY_INFO, info))
                                    position++
                                }
                                if (!info.tickets.isNullOrEmpty()) {
                                    mutableList.add(MultipleSettlementDetail(MultipleSettlementDetail.RECEIPT_LIST, info))
                                    position++
                                }
                                mutableList.add(MultipleSettlementDetail(MultipleSettlementDetail.SETTLEMENT_IMAGES_LIST, info))
                                // Point at the first image group that is still empty
                                var scrollPosition = position
                                val images = info.images
                                if (images != null) {
                                    // Groups 0, 1 and 2 are checked in order and the first empty
                                    // one wins. For example, with position 3, group 0 filled and
                                    // group 1 empty, imagesNum is 1 and scrollPosition is 5, the
                                    // index of the second image row.
                                    if (images[0].images.isNullOrEmpty()) {
                                        imagesNum = 0
                                        scrollPosition = position + 1
                                    } else {
                                        if (images[1].images.isNullOrEmpty()) {
                                            imagesNum = 1
                                            scrollPosition = position + 2
                                        } else {
                                            if (images[2].images.isNullOrEmpty()) {
                                                imagesNum = 2
                                                scrollPosition = position + 3
                                            }
                                        }
                                    }
                                }
                                // These three image rows, with group index 0 by default and then 1
                                // and 2, line up with the three groups checked above.
                                mutableList.add(MultipleSettlementDetail(MultipleSettlementDetail.SETTLEMENT_IMAGES_LIST, info, 1))
                                mutableList.add(MultipleSettlementDetail(MultipleSettlementDetail.SETTLEMENT_IMAGES_LIST, info, 2))
                                mutableList.add(MultipleSettlementDetail(MultipleSettlementDetail.DEAL_DETAIL_TAG, info))
                                mRootView?.settlementDelInfo(info, mutableList, imagesNum, scrollPosition)
                            }
                        }
                    }
                }, mRootView)

    }

    /**
     * Uploads every local path in data under the "settlement" folder argument, then forwards the
     * collected URLs and the remaining form fields to getOrderHandle.
     */
    fun uploadImage(data: java.util.ArrayList<kotlin.String>,
                    orderNo: String,
                    status: String,
                    developerId: String,
                    invoiceContent: String,
                    invoiceEntity: String,
                    invoiceNum: String,
                    invoiceType: String,
                    urgent: String,
                    reason: String,
                    invoiceTime: String,
                    backedTime: String,
                    remark: String) {
        // The list is emitted only once the count of collected URLs equals data.size. urls keeps
        // URLs in the order their callbacks run. If data is empty, nothing is emitted and
        // getOrderHandle is never reached.
        val observable = Observable.create(ObservableOnSubscribe<ArrayList<String>> { emitter: ObservableEmitter<java.util.ArrayList<String>> ->
            val urls = arrayListOf<String>()
            for (img in data) {
                // The trailing lambda receives the URL of each finished upload.
                uploadWOSImage(img, "settlement", emitter) {
                    urls.add(it)
                    // Emit once every image has been uploaded
                    if (urls.size == data.size) {
                        emitter.onNext(urls)
                        emitter.onComplete()
                    }
                }
            }

        })
        executeBaseObserver(observable, object : BaseObserver<ArrayList<String>>() {
            override fun onNext(t: java.util.ArrayList<kotlin.String>) {

                // Joins the URLs by appending a comma after each and then dropping the final
                // character, so ["a", "b"] becomes "a,b," and then "a,b".
                var imagePath = ""
                t.forEach {
                    imagePath += "$it,"
                }
                getOrderHandle(orderNo,
                        imagePath.substring(0, imagePath.length - 1),
                        status, developerId,
                        invoiceContent,
                        invoiceEntity,
                        invoiceNum,
                        invoiceType,
                        urgent,
                        reason,
                        invoiceTime,
                        backedTime,
                        remark)
            }

            // Only BaseException failures reach the user as a message. Other errors end the flow
            // with nothing shown.
            override fun onError(e: Throwable) {
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }
        }, mRootView)
    }

    fun cancelSubmit(order: String, backStatus: String) {
        execute(mModel.cancelSubmit(order), object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    // The event goes out before the view is told, so any subscriber hears of the
                    // cancellation even though this screen then updates itself.
                    EventBus.getDefault().post(BackMoneyOrderCancelEvent())
                    mRootView.cancelBackMoneyOrder()
                }
            }
        }, mRootView)
    }

    fun reBackStatus(order: String) {
        execute(mModel.reBackStatus(order), object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    // On success the event is posted first, and then the screen is closed.
                    EventBus.getDefault().post(ReUploadTicketEvent())
                    mRootView.killMyself()
                }
            }
        }, mRootView)
    }

    /**
     * Passes every field to the model unchanged. When called from uploadImage, imgs is the
     * comma-joined URL string.
     */
    fun getOrderHandle(order: String,
                       imgs: String,
                       status: String,
                       developerId: String,
                       invoiceContent: String,
                       invoiceEntity: String,
                       invoiceNum: String,
                       invoiceType: String,
                       urgent: String,
                       reason: String,
                       invoiceTime: String,
                       backedTime: String,
                       remark: String) {
        execute(mModel.getOrderHandle(order,
                imgs,
                status,
                developerId,
                invoiceContent,
                invoiceEntity,
                invoiceNum,
                invoiceType,
                urgent,
                reason,
                invoiceTime,
                backedTime,
                remark)
                , object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    // Only a success response notifies the view. A non-success reply is dropped
                    // silently.
                    mRootView.orderHandle()
                }
            }
        }, mRootView)
    }


    fun getSettlementCancel(order: String) {
        execute(mModel.getSettlementCancel(order), object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onError(t: Throwable) {
                super.onError(t)
                mRootView.noNetViewShow()
            }

            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    // The refresh event is posted with the "refresh" argument before the screen
                    // closes, so subscribers can reload their data.
                    EventBus.getDefault().post(WaitingSubmitSettlementListRefreshEvent("refresh"))
                    mRootView.killMyself()
                }
            }
        }, mRootView)
    }

    /**
     * A null or empty list gives "". A single entry gives its id whether or not it is selected. A
     * longer list gives the id of the first selected entry, or "" if none is selected.
     */
    fun getSelectDeveloperId(list: List<DeveloperInfo>?): String {
        var developerId = ""
        list?.let {
            if (it.isEmpty()) {
                return ""
            }
            when (it.size) {
                1 -> return it[0].developer_id ?: ""
                in 1..Int.MAX_VALUE -> {
                    it.forEach { item ->
                        if (item.isSelect) {
                            // A null developer_id on the selected entry is returned as "".
                            developerId = item.developer_id.orEmpty()
                            return developerId
                        }
                    }
                }
            }
        }
        return developerId
    }

}
