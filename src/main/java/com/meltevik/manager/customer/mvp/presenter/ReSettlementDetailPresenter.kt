/*
 * Drives a settlement detail screen: it loads the settlement, turns it into a list of typed rows
 * for the view, and runs the actions the screen offers. When option lists are needed,
 * getTickerInfo fetches them first and then passes them into getReSettlementDetail, so the detail
 * request starts only after that call succeeds. The image actions go through
 * createImagesObservable, which uploads local pictures and emits their URLs once. Those URLs then
 * feed either getOrderHandle or the model's uploadOnlyImage. Successful calls either post EventBus
 * events or call back into the view, and failed network calls switch the view to its no-network
 * state.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.app.Application
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserver
import com.meltevik.commonsdk.ext.executeNoLoading
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.meltevik.manager.customer.mvp.contract.ReSettlementDetailContract
import com.meltevik.manager.customer.mvp.eventbus.ReBackMoneyOrderCancelEvent
import com.meltevik.manager.customer.mvp.eventbus.ReWaitingReceiptSettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.eventbus.ReWaitingSubmitSettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.model.entity.Constructor
import com.meltevik.manager.customer.mvp.model.entity.MultipleReSettlementDetail
import com.meltevik.manager.customer.mvp.model.entity.ReApplyPreviewBean
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceBottomToTopBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementDetailBean
import com.meltevik.manager.customer.mvp.model.entity.ReSettlementTicketBean
import com.meltevik.manager.customer.mvp.model.entity.RequestImageUrl
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import java.net.URLDecoder
import javax.inject.Inject

/**
 * Activity-scoped presenter; the model and view come from the constructor, and the remaining
 * collaborators are field-injected.
 */
@ActivityScope
class ReSettlementDetailPresenter @Inject constructor(model: ReSettlementDetailContract.Model, rootView: ReSettlementDetailContract.View) :
        BasePresenter<ReSettlementDetailContract.Model, ReSettlementDetailContract.View>(model, rootView) {

    /**
     * Passed to every ErrorHandleSubscriber below, so the shared error handling runs before each
     * local onError override.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * A null constructorList means no option lists were supplied, and the bean keeps the lists
     * returned by the server; getTickerInfo passes all five lists as non-null.
     */
    fun getReSettlementDetail(settlementId: String, constructorList: ArrayList<Constructor>?,
                              contentList: ArrayList<ReInvoiceBottomToTopBean>?,
                              countList: ArrayList<ReInvoiceBottomToTopBean>?,
                              unitList: ArrayList<ReInvoiceBottomToTopBean>?,
                              kindList: ArrayList<ReInvoiceBottomToTopBean>?) {
        // Uses the no-loading variant of the request helper, unlike most actions in this
        // presenter.
        mModel.getReSettlementDetail(settlementId)
                .executeNoLoading(object : ErrorHandleSubscriber<ReBaseJson<ReSettlementDetailBean>>(mErrorHandler) {
                    override fun onNext(t: ReBaseJson<ReSettlementDetailBean>) {
                        // A response that fails or has no data sends nothing to the view.
                        if (t.isSuccess) {
                            t.data?.let {
                                // Only constructorList is null-checked, but when it is present the
                                // other four lists overwrite their bean fields as well, even if
                                // they are null.
                                if (constructorList != null) {
                                    it.constructor = constructorList
                                    it.invoice_content_list = contentList
                                    it.invoice_num_list = countList
                                    it.invoice_entity_list = unitList
                                    it.kind_list = kindList
                                }
                                // Rows are added in a fixed order, and mPosition tracks adapter
                                // indexes in that order, so adding, removing or reordering rows
                                // here also shifts the computed position.
                                val mData = ArrayList<MultipleReSettlementDetail>()
                                // Starts at 1, the index of the DEVELOPER_INFO row, and is
                                // increased once for each row added before TITLE.
                                var mPosition = 1
                                mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.SETTLEMENT_INFO, it))
                                mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.DEVELOPER_INFO, it))
                                // Optional row, so each increment below keeps mPosition pointing
                                // at the last row added.
                                if (!it.constructor.isNullOrEmpty()) {
                                    mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.RECEIPT_MODIFY_INFO, it))
                                    mPosition++
                                }
                                if (!it.invoices.isNullOrEmpty()) {
                                    mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.RECEIPT_LIST, it))
                                    mPosition++
                                }
                                mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.TITLE, it))
                                mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.SETTLEMENT_IMAGES_LIST, it))
                                // After this increment mPosition is the index of the TITLE row.
                                // For example, with constructors present and no invoices it is
                                // 1+1+1 = 3, and the rows run 0 info, 1 developer, 2 modify, 3
                                // title.
                                mPosition++
                                var mSelectPosition = -1
                                // Finds the first image group with no images and moves mPosition
                                // onto its row. The group rows follow TITLE, so group k sits at
                                // TITLE index + k + 1. In the example above, an empty group 1
                                // gives 3+2 = 5 and mSelectPosition 1. If every checked group has
                                // images, or images is null, mPosition stays on TITLE and
                                // mSelectPosition stays -1.
                                it.images?.let { images ->
                                    if (images[0].images.isNullOrEmpty()) {
                                        mPosition++
                                        mSelectPosition = 0
                                    } else {
                                        if (images[1].images.isNullOrEmpty()) {
                                            mPosition += 2
                                            mSelectPosition = 1
                                        } else {
                                            if (images[2].images.isNullOrEmpty()) {
                                                mPosition += 3
                                                mSelectPosition = 2
                                            }
                                        }
                                    }
                                }
                                // The same row type again with the extra argument 1 and then 2,
                                // giving three image rows in a row right after TITLE.
                                mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.SETTLEMENT_IMAGES_LIST, it, 1))
                                mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.SETTLEMENT_IMAGES_LIST, it, 2))
                                mData.add(MultipleReSettlementDetail(MultipleReSettlementDetail.DEAL_DETAIL_TAG, it))
                                // The view gets the bean, the rows, the index of the first empty
                                // image group (or -1), and the adapter position worked out above.
                                mRootView?.getReSettlementDetail(it, mData, mSelectPosition, mPosition)
                            }

                        }
                    }

                    // Runs the shared handler first, then shows the no-network view.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView?.noNetViewShow()
                    }
                }, mRootView)

    }

    /**
     * Fetches the option lists for the ticket, converts them into the selectable types, and then
     * loads the detail with them, which chains two requests.
     */
    fun getTickerInfo(settlementId: String) {
        mModel.getTickerInfo(settlementId)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<ReSettlementTicketBean>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView?.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<ReSettlementTicketBean>) {
                        // An unsuccessful response or missing data stops the chain, so the detail
                        // is not loaded from here.
                        if (t.isSuccess) {
                            t.data?.let {data->
                                val mConstructor = ArrayList<Constructor>()
                                val mContent = ArrayList<ReInvoiceBottomToTopBean>()
                                val mCount = ArrayList<ReInvoiceBottomToTopBean>()
                                val mUnitList = ArrayList<ReInvoiceBottomToTopBean>()
                                val mKindList = ArrayList<ReInvoiceBottomToTopBean>()

                                var index = 0
                                // The five source lists are dereferenced with !!, so the response
                                // must carry all of them.
                                data.constructor!!.forEach {
                                    // Only the first constructor starts selected. For example,
                                    // with A, B and C, only A gets true. getSelectDeveloperId
                                    // later reads this flag when there are several constructors.
                                    if (index == 0) {
                                        mConstructor.add(Constructor(it.id, it.name, true))
                                    } else {
                                        mConstructor.add(Constructor(it.id, it.name, false))
                                    }
                                    index++
                                }

                                data.invoice_subject!!.forEach {
                                    mContent.add(ReInvoiceBottomToTopBean(it.id, it.name))
                                }
                                data.invoice_num!!.forEach {
                                    mCount.add(ReInvoiceBottomToTopBean(it.id, it.name))
                                }
                                data.invoice_unit!!.forEach {
                                    mUnitList.add(ReInvoiceBottomToTopBean(it.id, it.name))
                                }
                                data.invoice_category!!.forEach {
                                    mKindList.add(ReInvoiceBottomToTopBean(it.id, it.name))
                                }
                                // Passes the freshly built lists, so the bean's constructor and
                                // invoice option fields get overwritten.
                                getReSettlementDetail(
                                        settlementId, mConstructor, mContent,
                                        mCount, mUnitList, mKindList
                                )
                            }
                        }
                    }

                }, mRootView)
    }

    /**
     * Returns "" for a null or empty list. A single entry returns its id whether or not it is
     * selected. With several entries it returns the id of the first selected one, or "" if none is
     * selected. For example, [A(false), B(true), C(true)] gives B's id.
     */
    fun getSelectDeveloperId(list: List<Constructor>?): String {
        list?.let {
            if (it.isEmpty()) return ""
            // A null id on the single entry is also turned into "".
            if (it.size == 1) return it[0].id
                    ?: ""
            if (it.size > 1) {
                it.forEach {
                    if (it.isSelect) return it.id ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Revokes the settlement with a reason. The status only decides which list screen is told to
     * refresh.
     */
    fun cancelSubmit(order: String, revokeReason: String, status: String) {
        mModel.cancelSubmit(order, revokeReason)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<Any>) {
                        if (t.isSuccess) {
                            // wait_submit refreshes the waiting-submit list, and given_invoice or
                            // given_receipt refreshes the waiting-receipt list. Any other status
                            // posts nothing but still closes the screen.
                            if (status == ReSettlementsStatus.wait_submit) {
                                EventBus.getDefault().post(ReWaitingSubmitSettlementListRefreshEvent("refresh"))
                            } else if (status == ReSettlementsStatus.given_invoice || status == ReSettlementsStatus.given_receipt) {
                                EventBus.getDefault().post(ReWaitingReceiptSettlementListRefreshEvent("refresh"))
                            }
                            mRootView.killMyself()
                        }
                    }

                }, mRootView)

    }

    /**
     * On success it posts a ReBackMoneyOrderCancelEvent with the given status and then tells the
     * view the order was cancelled.
     */
    fun cancelBackMoney(settlementId: String, status: String) {
        mModel.cancelBackMoney(settlementId)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<Any>) {
                        if (t.isSuccess) {
                            EventBus.getDefault().post(ReBackMoneyOrderCancelEvent(status))
                            mRootView.cancelBackMoneyOrder()
                        }
                    }

                }, mRootView)

    }

    /**
     * On success it simply closes the screen.
     */
    fun reUploadTicket(settlementId: String) {
        mModel.reUploadTicket(settlementId)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<Any>) {
                        if (t.isSuccess) {
                            mRootView.killMyself()
                        }
                    }

                }, mRootView)

    }

    /**
     * Uploads the local pictures first and then submits the order handling with their URLs. All
     * the form values are passed through unchanged to getOrderHandle.
     */
    fun uploadImage(
            picImages: ArrayList<String>, order: String, status: String,
            developerId: String,
            invoiceContent: String,
            invoiceEntity: String,
            invoiceNum: String,
            invoiceType: String,
            urgent: String,
            reason: String,
            invoiceTime: String,
            backedTime: String,
            remark: String
    ) {
        // Declared nullable, but createImagesObservable always returns an Observable, so the safe
        // call always subscribes.
        val imagesObservable = createImagesObservable(picImages)
        imagesObservable?.executeBaseObserver(object : BaseObserver<ArrayList<String>>() {
            // Only a BaseException shows a message here. Other failures of the upload step reach
            // no view callback in this method.
            override fun onError(e: Throwable) {
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }

            // Runs at most once, after every picture has produced a URL. Each URL is wrapped as a
            // RequestImageUrl in the order the list was filled.
            override fun onNext(t: ArrayList<String>) {
                val list = ArrayList<RequestImageUrl>()
                t.forEach { list.add(RequestImageUrl(it)) }
                getOrderHandle(
                        order, list, status, developerId, invoiceContent, invoiceEntity,
                        invoiceNum, invoiceType, urgent, reason, invoiceTime, backedTime, remark
                )
            }
        }, mRootView)
    }

    /**
     * Sends the order handling request with already-uploaded image URLs. On success the view's
     * orderHandle is called, which is the same callback uploadOnlyImage uses.
     */
    fun getOrderHandle(
            order: String,
            imgs: List<RequestImageUrl>,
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
            remark: String
    ) {
        mModel.getOrderHandle(
                order, imgs, status, developerId, invoiceContent, invoiceEntity,
                invoiceNum, invoiceType, urgent, reason, invoiceTime, backedTime, remark
        )
                .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<Any>) {
                        if (t.isSuccess) {
                            mRootView.orderHandle()
                        }
                    }

                }, mRootView)
    }

    /**
     * Starts one upload per path when subscribed and gathers the resulting URLs. It emits a single
     * list and completes once the number of URLs equals the number of paths. With an empty
     * picImages nothing is uploaded, so nothing is emitted and the caller's onNext never runs.
     */
    private fun createImagesObservable(picImages: ArrayList<String>): Observable<ArrayList<String>>? {
        return Observable.create(ObservableOnSubscribe<ArrayList<String>> { emitter ->
            val imageUrls = ArrayList<String>()
            picImages.forEach {
                // The emitter is handed to each upload together with a per-URL callback. URLs are
                // appended as the callbacks arrive, so the list follows callback order rather than
                // the order of picImages.
                uploadWOSImage(it, "settlement", emitter) { url ->
                    imageUrls.add(url)
                    // emit once every image has been uploaded
                    if (imageUrls.size == picImages.size) {
                        // Two paths that are the same still count as two uploads, so the sizes
                        // match only when every callback has fired.
                        emitter.onNext(imageUrls)
                        emitter.onComplete()
                    }
                }
            }
        })
    }

    /**
     * Uploads the pictures and then sends only their URLs with handle_type, without the
     * order-handling fields that uploadImage sends.
     */
    fun uploadOnlyImage(settlementId: String, handle_type: String, picImages: ArrayList<String>) {
        val imagesObservable = createImagesObservable(picImages)
        imagesObservable?.executeBaseObserver(object : BaseObserver<ArrayList<String>>() {
            override fun onError(e: Throwable) {
                if (e is BaseException) {
                    mRootView.showMessage(e.msg)
                }
            }

            override fun onNext(t: ArrayList<String>) {
                val list = ArrayList<RequestImageUrl>()
                t.forEach { list.add(RequestImageUrl(it)) }
                // Nested inside the upload's onNext, so this request runs only after every image
                // URL is available.
                mModel.uploadOnlyImage(settlementId, handle_type, list)
                        .execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                            override fun onError(t: Throwable) {
                                super.onError(t)
                                mRootView.noNetViewShow()
                            }

                            override fun onNext(t: ReBaseJson<Any>) {
                                if (t.isSuccess) {
                                    mRootView.orderHandle()
                                }
                            }

                        }, mRootView)
            }
        }, mRootView)
    }

    /**
     * Fetches a preview and passes its settlement_link to the view after URL-decoding it as UTF-8.
     * A missing data or link value leads to no view call.
     */
    fun showBackMoney(settlementId: String) {
        mModel.showBackMoney(settlementId)
                .execute(object : ErrorHandleSubscriber<ReBaseJson<ReApplyPreviewBean>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<ReApplyPreviewBean>) {
                        if (t.isSuccess) {
                            t.data?.settlement_link?.let { URLDecoder.decode(it, "UTF-8") }?.let { link -> mRootView.showBackMoney(link) }
                        }
                    }

                }, mRootView)

    }

    /**
     * Same decoding and null handling as showBackMoney, but it uses the no-loading request helper
     * and calls showCreatedOrder.
     */
    fun showCreatedOrder(settlementId: String) {
        mModel.showCreatedOrder(settlementId)
                .executeNoLoading(object : ErrorHandleSubscriber<ReBaseJson<ReApplyPreviewBean>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.noNetViewShow()
                    }

                    override fun onNext(t: ReBaseJson<ReApplyPreviewBean>) {
                        if (t.isSuccess) {
                            t.data?.settlement_link?.let { URLDecoder.decode(it, "UTF-8") }?.let { link -> mRootView.showCreatedOrder(link) }
                        }
                    }

                }, mRootView)

    }

}
