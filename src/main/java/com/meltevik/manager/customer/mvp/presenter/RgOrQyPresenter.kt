/*
 * Drives a form of house rows (SendRgQyHouseBean) for one order: it loads building types, customer
 * types, pay status, prize info and prefilled rows from the model and passes each successful
 * response to the view. When rows arrive, getSendRgQyHouseBean splits each room_id into block,
 * unit and house numbers and resets the row's editable state; on submit, getConfirmArrayList joins
 * them back and maps each type name to its id. The loaders, addMultiHouse, rgqySubmit and the
 * uploads all change the same bean objects in place, so the view's list and this presenter share
 * state. Confirmation-note images are uploaded either with RxJava (uploadImage) or in a coroutine
 * (xcUpload), and both finish by calling uploadSuccess on the view; rgqySubmit serialises the rows
 * with Gson and sends them.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.text.TextUtils
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.bean.ReBaseJson
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserverNoLoading
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.ext.xcUploadImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.manager.customer.mvp.contract.RgOrQyContract
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.CustomerTypeItem
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.meltevik.manager.customer.mvp.model.entity.PreQyInfoBean
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyHouseBean
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyInfoBean
import com.meltevik.manager.customer.mvp.model.entity.YTBean
import com.meltevik.manager.customer.mvp.model.entity.YTDataBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * One instance lives per activity scope; onDestroy cancels its coroutine scope, so the presenter
 * must not be reused after that.
 */
@ActivityScope
class RgOrQyPresenter @Inject constructor(model: RgOrQyContract.Model, rootView: RgOrQyContract.View)
    : BasePresenter<RgOrQyContract.Model, RgOrQyContract.View>(model, rootView) {
    /**
     * Set by field injection after construction, so it is null until injection runs; every
     * ErrorHandleSubscriber below receives it, and onDestroy clears it.
     */
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null
    /**
     * Coroutine scope on the main dispatcher, used only by xcUpload and cancelled in onDestroy so
     * that upload work stops with the screen.
     */
    val scope = MainScope()

    fun getYtList(buildings_id: String) {
        val rxData = mModel.yTList(buildings_id)
        // Only a response with isSuccess set and a non-null inner list reaches the view; an
        // unsuccessful response is dropped without a message, and stream errors go to
        // mErrorHandler. getCustomerType, getPayStatus and findPrize follow the same pattern.
        rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<YTDataBean>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<YTDataBean>) {
                if (t.isSuccess) {
                    t.data?.data?.let { mRootView.getYTList(it) }
                }
            }
        }, mRootView)
    }

    fun getCustomerType(orderId: String) {
        val rxData = mModel.getCustomerType(orderId)
        rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<CustomerType>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<CustomerType>) {
                if (t.isSuccess) {
                    t.data?.let {
                        mRootView.getCustomerTypeResult(it)
                    }
                }
            }
        }, mRootView)
    }

    fun getPayStatus(orderId: String, customerType: String) {
        val rxData = mModel.getPayStatus(orderId, customerType)
        rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<PayStatus>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<PayStatus>) {
                if (t.isSuccess) {
                    t.data?.let {
                        mRootView.getPayStatusResult(it)
                    }
                }
            }
        }, mRootView)
    }

    /**
     * RG 预填充数据
     */
    fun getRgPreData(orderId: String) {
        val rxData = mModel.getRgPreData(orderId)
        rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<SendRgQyInfoBean>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<SendRgQyInfoBean>) {
                if (t.isSuccess) {
                    val list: ArrayList<SendRgQyHouseBean> = ArrayList()
                    // Each prefilled row is reset before display: unselected, no reward id, no
                    // evidence or local images, no prize, no notes and no submit date, with
                    // supple_type "0", which makes the validators demand voucher images again. Its
                    // room_id is then split by getSendRgQyHouseBean.
                    t.data?.info?.forEach {
                        it.isSelect = false
                        it.grant_deal_reward_id = null
                        it.evidence.clear()
                        it.localSelectImages.clear()
                        it.prize = null
                        it.querendan_note.clear()
                        it.submit_date = null
                        it.supple_type = "0"
                        list.add(getSendRgQyHouseBean(it))
                    }
                    // A null info list yields an empty list, and a missing name or phone becomes
                    // an empty string, so the view always gets non-null arguments.
                    mRootView.getRgPreData(list, t.data?.real_name ?: "", t.data?.real_phone
                            ?: "")
                }
            }
        }, mRootView)
    }

    fun getSignOfflinePreData(orderId: String) {
        val rxData = mModel.getSignOfflinePreData(orderId)
        rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<PreQyInfoBean>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<PreQyInfoBean>) {
                if (t.isSuccess) {
                    val list: ArrayList<SendRgQyHouseBean> = ArrayList()
                    // Unlike getRgPreData, this response carries a single info object, so the list
                    // holds at most one row; a null info gives an empty list. The reset is the
                    // same as in getRgPreData.
                    t.data?.info?.let {
                        it.isSelect = false
                        it.grant_deal_reward_id = null
                        it.evidence.clear()
                        it.localSelectImages.clear()
                        it.prize = null
                        it.querendan_note.clear()
                        it.submit_date = null
                        it.supple_type = "0"
                        list.add(getSendRgQyHouseBean(it))
                    }
                    mRootView.getSignOfflinePreDataResult(list, t.data?.real_name
                            ?: "", t.data?.real_phone ?: "")
                }
            }
        }, mRootView)
    }

    /**
     * QY 预填充数据
     */
    fun getQyPreData(orderId: String) {
        // Same shape as getSignOfflinePreData, with a different model call and view callback.
        val rxData = mModel.getQyPreData(orderId)
        rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<PreQyInfoBean>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<PreQyInfoBean>) {
                if (t.isSuccess) {
                    val list: ArrayList<SendRgQyHouseBean> = ArrayList()
                    t.data?.info?.let {
                        it.isSelect = false
                        it.grant_deal_reward_id = null
                        it.evidence.clear()
                        it.localSelectImages.clear()
                        it.prize = null
                        it.querendan_note.clear()
                        it.submit_date = null
                        it.supple_type = "0"
                        list.add(getSendRgQyHouseBean(it))
                    }
                    mRootView.getQyPreData(list, t.data?.real_name ?: "", t.data?.real_phone
                            ?: "")
                }
            }
        }, mRootView)
    }

    fun rgqySubmit(
            orderId: String,
            true_name: String,
            true_phone: String,
            list: List<SendRgQyHouseBean>,
            ytList: List<YTBean>,
            type: String
    ) {
        // Rows that are explicitly unselected (isSelect == false) get an empty reward id; rows
        // whose isSelect is null keep theirs. This changes the caller's beans.
        list.forEachIndexed { index, sendRgQyHouseBean ->
            if (sendRgQyHouseBean.isSelect == false) list[index].grant_deal_reward_id = ""
        }
        // Rebuilds room_id and property_type on the same bean objects before they are wrapped with
        // the name and phone.
        val infos = getConfirmArrayList(list, ytList)
        if (infos != null) {
            val bean = SendRgQyInfoBean(true_name, true_phone, infos)
            // type picks the model call: "1" uses doSubscribe, "2" uses doSign, and any other
            // value, including an empty one, uses doSignOffline; the JSON body is built the same
            // way in all three.
            when (type) {
                "1" -> {
                    val json = Gson().toJson(bean)
                    val rxData = mModel.doSubscribe(orderId, json)
                    rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                        override fun onNext(t: ReBaseJson<Any>) {
                            if (t.isSuccess) {
                                // On success each branch posts RgOrQyEvent("newSystem") to
                                // EventBus subscribers and then closes the view; an unsuccessful
                                // response leaves the screen open, and this code shows no message
                                // for it.
                                EventBus.getDefault().post(RgOrQyEvent("newSystem"))
                                mRootView.killMyself()
                            }
                        }
                    }, mRootView)
                }
                "2" -> {
                    val json = Gson().toJson(bean)
                    val rxData = mModel.doSign(orderId, json)
                    rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                        override fun onNext(t: ReBaseJson<Any>) {
                            if (t.isSuccess) {
                                EventBus.getDefault().post(RgOrQyEvent("newSystem"))
                                mRootView.killMyself()
                            }
                        }
                    }, mRootView)
                }
                else -> {
                    val json = Gson().toJson(bean)
                    val rxData = mModel.doSignOffline(orderId, json)
                    rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<Any>>(mErrorHandler) {
                        override fun onNext(t: ReBaseJson<Any>) {
                            if (t.isSuccess) {
                                EventBus.getDefault().post(RgOrQyEvent("newSystem"))
                                mRootView.killMyself()
                            }
                        }
                    }, mRootView)
                }
            }
        }
    }


    /**
     * 提交时 重组房间号
     */
    private fun getConfirmArrayList(houses: List<SendRgQyHouseBean>, ytList: List<YTBean>): ArrayList<SendRgQyHouseBean>? {
        // Joins the parts back into room_id, the reverse of getSendRgQyHouseBean: block "3", unit
        // "2" and house "101" give "3-2-101", and an empty unit gives "3-101".
        val mConfirmArray = ArrayList<SendRgQyHouseBean>()
        houses.forEach {
            when {
                TextUtils.isEmpty(it.unit_number) -> {
                    it.room_id = "${it.block_number}-${it.house_number}"
                }
                else -> {
                    it.room_id = "${it.block_number}-${it.unit_number}-${it.house_number}"
                }
            }
            // Maps the chosen type name back to its id. There is no break, so with duplicate names
            // the last match wins; with no match, property_type keeps its old value.
            ytList.forEach { yt ->
                if (TextUtils.equals(yt.brf_name, it.property_type_name)) {
                    it.property_type = yt.brf_id
                }
            }
            mConfirmArray.add(it)
        }
        // The returned list holds the same bean objects as houses, already changed.
        return mConfirmArray
    }

    fun addMultiHouse(oldData: List<SendRgQyHouseBean>, ytList: List<YTBean>): List<SendRgQyHouseBean>? {
        // Both casts in this method need the arguments to be ArrayLists at runtime, or they throw
        // ClassCastException; oldData is changed in place, and the same object is returned.
        val mMultiArray = oldData as ArrayList<SendRgQyHouseBean>
        // Fills each row's type name from its property_type id, using the first YTBean whose
        // brf_id matches; a row with no match keeps its name.
        mMultiArray.forEachIndexed { index, sendRgQyHouseBean ->
            for (yt in ytList as ArrayList<YTBean>) {
                if (sendRgQyHouseBean.property_type == yt.brf_id) {
                    mMultiArray[index].property_type_name = yt.brf_name
                    break
                }
            }
        }
        // Appends one blank row, then copies the first row's customer type, pay status and pay
        // date to every row, so all rows end up with row 0's values. If oldData is empty, the new
        // row becomes row 0 and copies from itself.
        mMultiArray.add(SendRgQyHouseBean())
        mMultiArray.forEach {
            it.order_customer_type = mMultiArray[0].order_customer_type
            it.order_customer_pay_status = mMultiArray[0].order_customer_pay_status
            it.order_customer_pay_at = mMultiArray[0].order_customer_pay_at
        }
        return mMultiArray
    }

    fun ytListShow(ytList: List<YTBean>): ArrayList<BottomToTopBean> {
        val list: ArrayList<BottomToTopBean> = ArrayList()
        // Items with a null brf_name are skipped, so indices in the result shift against ytList
        // once any name is null: names [A, null, B] give two items, with B at index 1 instead of
        // 2.
        ytList.forEach { list.add(BottomToTopBean(it.brf_name ?: return@forEach, false)) }
        return list
    }

    fun customerTypeListShow(customerTypeList: ArrayList<CustomerTypeItem>): ArrayList<BottomToTopBean> {
        val list: ArrayList<BottomToTopBean> = ArrayList()
        // Same skipping of null names as ytListShow.
        customerTypeList.forEach { list.add(BottomToTopBean(it.name ?: return@forEach, false)) }
        return list
    }

    fun payStatusListShow(customerTypeList: ArrayList<CustomerTypeItem>): ArrayList<BottomToTopBean> {
        val list: ArrayList<BottomToTopBean> = ArrayList()
        // Same logic as customerTypeListShow.
        customerTypeList.forEach { list.add(BottomToTopBean(it.name ?: return@forEach, false)) }
        return list
    }

    fun getYtPosForId(ytList: List<YTBean>, brfId: String?): Int {
        // Returns -1 for a null or empty id and when nothing matches; otherwise it returns the
        // first matching index, which indexes ytList, not the list built by ytListShow.
        if (brfId == null || brfId.isEmpty()) return -1
        ytList.forEachIndexed { index, ytBean ->
            if (ytBean.brf_id == brfId) return index
        }
        return -1
    }

    /**
     * Checks one row and returns true when a field is missing, after showing a message for the
     * first missing field in the order below; false means the row passes. titleStr is inserted
     * into the date, house model and voucher messages.
     */
    fun checkSignInput(sendRgQyHouseBean: SendRgQyHouseBean, titleStr: String): Boolean {
        when {
            TextUtils.isEmpty(sendRgQyHouseBean.submit_date) -> {
                mRootView.showMessage("请选择${titleStr}日期")
            }
            TextUtils.isEmpty(sendRgQyHouseBean.order_customer_type) -> {
                mRootView.showMessage("请选择客户类型")
            }
            // Pay status and pay date must be both set or both empty; either one alone is
            // rejected.
            !sendRgQyHouseBean.order_customer_pay_status.isNullOrEmpty() && sendRgQyHouseBean.order_customer_pay_at.isNullOrEmpty() -> {
                mRootView.showMessage("请选择付款日期")
            }
            !sendRgQyHouseBean.order_customer_pay_at.isNullOrEmpty() && sendRgQyHouseBean.order_customer_pay_status.isNullOrEmpty() -> {
                mRootView.showMessage("请选择付款状态")
            }
            TextUtils.isEmpty(sendRgQyHouseBean.block_number) -> {
                mRootView.showMessage("请输入楼栋号")
            }
            TextUtils.isEmpty(sendRgQyHouseBean.house_number) -> {
                mRootView.showMessage("请输入房号")
            }
            TextUtils.isEmpty(sendRgQyHouseBean.price) -> {
                mRootView.showMessage("请填写成交金额")
            }
            TextUtils.isEmpty(sendRgQyHouseBean.building_area) -> {
                mRootView.showMessage("请填写建筑面积")
            }
            TextUtils.isEmpty(sendRgQyHouseBean.house_model) -> {
                mRootView.showMessage("请填写${titleStr}户型")
            }
            TextUtils.isEmpty(sendRgQyHouseBean.property_type) -> {
                mRootView.showMessage("请选择业态")
            }
            // A row whose supple_type is not "0" passes without voucher images; only a row with
            // supple_type "0" needs at least one local image.
            sendRgQyHouseBean.supple_type != "0" -> {
                return false
            }
            else -> {
                return if (sendRgQyHouseBean.localSelectImages.isNullOrEmpty()) {
                    mRootView.showMessage("请上传${titleStr}凭证")
                    true
                } else {
                    false
                }
            }
        }
        // Reached only from the message branches above, each of which marks the row as invalid.
        return true
    }

    /**
     * 认购的 检验
     * @param adapterData
     * @return
     */
    fun checkRgInput(adapterData: List<SendRgQyHouseBean>): Boolean {
        // Walks the rows in order and returns true at the first row with a missing field, after
        // showing its message; an empty list returns false. Unlike checkSignInput, it does not
        // check order_customer_type, and its messages use fixed text.
        adapterData.forEach {
            when {
                TextUtils.isEmpty(it.submit_date) -> {
                    mRootView.showMessage("请选择认购日期")
                    return true
                }
                !it.order_customer_pay_status.isNullOrEmpty() && it.order_customer_pay_at.isNullOrEmpty() -> {
                    mRootView.showMessage("请选择付款日期")
                    return true
                }
                !it.order_customer_pay_at.isNullOrEmpty() && it.order_customer_pay_status.isNullOrEmpty() -> {
                    mRootView.showMessage("请选择付款状态")
                    return true
                }
                TextUtils.isEmpty(it.block_number) -> {
                    mRootView.showMessage("请输入楼栋号")
                    return true
                }
                TextUtils.isEmpty(it.house_number) -> {
                    mRootView.showMessage("请输入房号")
                    return true
                }
                TextUtils.isEmpty(it.price) -> {
                    mRootView.showMessage("请填写成交金额")
                    return true
                }
                TextUtils.isEmpty(it.building_area) -> {
                    mRootView.showMessage("请填写建筑面积")
                    return true
                }
                TextUtils.isEmpty(it.house_model) -> {
                    mRootView.showMessage("请填写认购户型")
                    return true
                }
                // The prompt text "请选择业态" is rejected as a value too, along with null or empty.
                it.property_type.isNullOrEmpty() || it.property_type == "请选择业态" -> {
                    mRootView.showMessage("请选择业态")
                    return true
                }
                // Same voucher rule as checkSignInput: only a row with supple_type "0" needs local
                // images.
                it.supple_type == "0" && it.localSelectImages.isNullOrEmpty() -> {
                    mRootView.showMessage("请上传认购凭证")
                    return true
                }
            }
        }
        return false
    }

    /**
     * 校验能否领取奖励 --- 编辑框输入验证
     * @param adapterData
     * @return true 都编辑完成
     */
    fun checkSendPrize(adapterData: List<SendRgQyHouseBean>): Boolean {
        // The counts are totals over the list, not per row: selectVoice counts rows with isSelect
        // == false, and id counts rows with a non-empty reward id. Two unselected rows and two
        // rows with ids give 2 == 2, which returns true; an empty list gives 0 == 0, which also
        // returns true.
        var selectVoice = 0
        var id = 0
        adapterData.forEach {
            if (!it.grant_deal_reward_id.isNullOrEmpty()) {
                id++
            }
            if (it.isSelect == false) {
                selectVoice++
            }
        }
        return (selectVoice == id)
    }

    /**
     * 校验领取奖励的VISIBILITY
     * @param adapterData
     * @return 最后一项的 isSelect 不为 null 时为 true
     */
    fun checkSendPrizeShow(adapterData: List<SendRgQyHouseBean>): Boolean {
        // Each pass overwrites the flag, so only the last row decides the result; an empty list
        // returns false.
        var showContainer = false
        adapterData.forEach {
            showContainer = it.isSelect != null
        }
        return showContainer
    }

    /**
     * Splits room_id only when it is non-empty; otherwise the bean's block, unit and house numbers
     * stay as they were. The bean is changed in place and returned.
     */
    private fun getSendRgQyHouseBean(it: SendRgQyHouseBean): SendRgQyHouseBean {
        if (!it.room_id.isNullOrEmpty()) {
            val replaceStrs = StringUtil.replaceStrs(it.room_id
                    ?: "", "-")
            // dropLastWhile removes only trailing empty parts, and an empty part in the middle
            // stays: if the text after replaceStrs is "3-2-101-", items is [3, 2, 101].
            val items = replaceStrs.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
            when {
                // Two parts are block and house; three parts are block, unit and house.
                items.size == 2 -> {
                    it.block_number = items[0]
                    it.house_number = items[1]
                }
                items.size == 3 -> {
                    it.block_number = items[0]
                    it.unit_number = items[1]
                    it.house_number = items[2]
                }
                (items.size) > 3 -> {
                    // With more than three parts, the first two are block and unit, and the rest
                    // are joined back with "-" as the house number: "3-2-10-1" gives block 3, unit
                    // 2 and house "10-1". The substring drops the trailing "-" added on the last
                    // pass.
                    var houseNumber = ""
                    items.forEachIndexed { index, string ->
                        when (index) {
                            0 -> {
                                it.block_number = items[0]
                            }
                            1 -> {
                                it.unit_number = items[1]
                            }
                            else -> {
                                houseNumber += "${items[index]}-"
                            }
                        }
                    }
                    it.house_number = houseNumber.substring(0, houseNumber.length - 1)
                }
                else -> {
                    // A single part leaves block and unit unchanged and stores the whole text as
                    // the house number.
                    it.house_number = replaceStrs
                }
            }
        }
        return it
    }

    /**
     * Uploads each row's note images and writes the returned list into that row's evidence. The
     * outer observable emits no items; only its completion, which follows the last started upload,
     * leads to uploadSuccess.
     */
    fun uploadImage(data: List<SendRgQyHouseBean>, type: String) {
        val observable = Observable.create<List<String>> { emitter ->
            var contractNoteJPGSize = 0
            // contractNoteJPGSize counts the uploads started, and contractNoteScanJPGSize counts
            // those finished; the emitter completes when the two are equal.
            var contractNoteScanJPGSize = 0
            // 没有需要上传的确认单时直接完成
            var noUpload = true
            data.forEachIndexed { index, bean ->
                if (bean.querendan_note.isNotEmpty() && bean.querendan_note[bean.querendan_note.size - 1].isEmpty()) {
                    // Drops one trailing empty path, if there is one, before the non-empty check,
                    // so a list holding only an empty path becomes empty and is skipped. Only the
                    // last entry is checked.
                    bean.querendan_note.removeAt(bean.querendan_note.size - 1)
                }
                //确认单上传
                if (bean.querendan_note.isNotEmpty()) {
                    // Rows without notes start no upload and keep their existing evidence.
                    contractNoteJPGSize++
                    val uploads = uploadImages(bean.querendan_note, "contract_note")
                    val observer = object : BaseObserver<ArrayList<String>>() {
                        override fun onNext(t: ArrayList<String>) {
                            // index is captured from forEachIndexed, so each result lands in its
                            // own row even when uploads finish out of order.
                            data[index].evidence = t
                            contractNoteScanJPGSize++
                            if (contractNoteJPGSize == contractNoteScanJPGSize) {
                                emitter.onComplete()
                            }
                        }

                        // A failed upload shows the message and ends the outer emitter with the
                        // error, so uploadSuccess is not reached.
                        override fun onError(e: Throwable) {
                            if (e is BaseException) {
                                mRootView.showMessage(e.msg)
                            }
                            if (!emitter.isDisposed) emitter.onError(e)
                        }
                    }
                    uploads.executeBaseObserverNoLoading(observer, mRootView)
                    noUpload = false
                }
            }
            // When nothing needs uploading, the emitter completes at once and uploadSuccess still
            // runs.
            if (noUpload) {
                emitter.onComplete()
            }
        }
        val observer = object : BaseObserver<List<String>>() {
            override fun onComplete() {
                super.onComplete()
                // Passes the changed rows and the unchanged type to the view.
                mRootView.uploadSuccess(data, type)
            }

            // A failed upload has already shown its message; only the loading is left to hide.
            override fun onError(e: Throwable) {
                mRootView.hideLoading()
            }
        }
        observable.executeBaseObserverNoLoading(observer, mRootView)
    }

    /**
     * 确认单上传
     */
    private fun uploadImages(list: ArrayList<String>, folder: String): Observable<ArrayList<String>> {
        // Gathers the URLs from every per-image upload of this call.
        val images: ArrayList<String> = ArrayList()
        return Observable.create<ArrayList<String>> {
            // flatMap runs the per-image uploads and merges their results, so images is filled in
            // completion order, which need not match the order of list. Each inner Observable
            // emits the value that uploadWOSImage hands to its callback.
            val uploads = Observable.fromIterable(list)
                    .flatMap {
                        Observable.create<String> { emitter ->
                            it.uploadWOSImage(folder, emitter) {
                                emitter.onNext(it)
                            }
                        }
                    }
            val observer = object : BaseObserver<String>() {
                override fun onNext(t: String) {
                    super.onNext(t)
                    images.add(t)
                    // Emits the full list once, when its size reaches list.size, and then
                    // completes. An empty list would never emit, but uploadImage only calls this
                    // with a non-empty list.
                    if (images.size == list.size) {
                        it.onNext(images)
                        it.onComplete()
                    }
                }

                // The first failed image fails the whole batch, unless the outer emitter is
                // already disposed; uploadImage then shows and passes on the error.
                override fun onError(e: Throwable) {
                    if (!it.isDisposed) it.onError(e)
                }
            }
            uploads.executeBaseObserverNoLoading(observer, mRootView)
        }
    }

    /**
     * 协程版本上传
     */
    fun xcUpload(data: List<SendRgQyHouseBean>, type: String) {
        // Handles the rows one after another in list order, assigning each row's result before the
        // next row starts; every row's evidence is replaced, including rows whose notes are empty.
        // The lambda shows on the view any string that xcUploadImage passes to it.
        scope.launch {
            data.forEachIndexed { index, bean ->
                data[index].evidence = scope.xcUploadImage(bean.querendan_note, "contract_note") {
                    mRootView.showMessage(it)
                }
            }
            // Reached only after all rows are processed; if the scope is cancelled first,
            // uploadSuccess is not called.
            mRootView.uploadSuccess(data, type)
        }
    }

    fun findPrize(customerId: String, node_date: String) {
        val rxData = mModel.findPrize(customerId, node_date)
        rxData.execute(object : ErrorHandleSubscriber<ReBaseJson<PrizeInfo>>(mErrorHandler) {
            override fun onNext(t: ReBaseJson<PrizeInfo>) {
                if (t.isSuccess) {
                    t.data?.let {
                        mRootView.getPrizeInfo(it)
                    }
                }
            }
        }, mRootView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the handler and cancelling the scope stops running xcUpload work; a cancelled
        // MainScope starts no new coroutines, so xcUpload does nothing after this.
        mErrorHandler = null
        scope.cancel()
    }
}
