/*
 * Drives a screen that submits subscription (认购) or signing records for a customer. It validates
 * the house rows, uploads their voucher images, serialises them to JSON and sends them through the
 * contract model. Network results go back to the view, and successful submissions post an EventBus
 * event and close the view. The view's adapter holds SubscribeConfirmModel rows that several
 * methods change in place. While a row is edited its category_id holds the Yt label.
 * getConfirmJsonStr turns it back into the Yt category_id before sending, and addMultiHouse does
 * the reverse.
 */
package com.meltevik.manager.customer.mvp.presenter

import android.text.TextUtils
import com.meltevik.commonsdk.bean.BaseJson
import com.meltevik.commonsdk.bean.BottomToTopBean
import com.meltevik.commonsdk.ext.execute
import com.meltevik.commonsdk.ext.executeBaseObserverNoLoading
import com.meltevik.commonsdk.ext.uploadWOSImage
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.manager.customer.mvp.contract.SendRgOrQyContract
import com.meltevik.manager.customer.mvp.eventbus.CustomerListEvent
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.DealChange
import com.meltevik.manager.customer.mvp.model.entity.PreApply
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.model.entity.SubscribeConfirmModel
import com.meltevik.manager.customer.mvp.model.entity.Yt
import com.meltevik.manager.customer.mvp.ui.adapter.SubscribeConfirmAdapter
import com.google.gson.Gson
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

class SendRgOrQyPresenter(model: SendRgOrQyContract.Model, rootView: SendRgOrQyContract.View) : BasePresenter<SendRgOrQyContract.Model, SendRgOrQyContract.View>(model, rootView) {
    /**
     * Injected after construction. ErrorHandleSubscriber uses it to route request errors, and
     * onDestroy sets it to null.
     */
    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null

    /**
     * 补充认购单
     */
    fun suppleNote(id: String, querendan_upload: String, true_name: String
                   , true_phone: String, qyrq: String, price: String, qrdNo: String
                   , area: String, houseType: String
                   , categoryId: String) {
        // Only a successful response refreshes the customer list and closes the view. A failed
        // response or an error leaves the screen open.
        mModel.suppleNote(id, querendan_upload, true_name, true_phone, qyrq, price, qrdNo, area, houseType, categoryId)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            EventBus.getDefault().post(CustomerListEvent("refresh"))
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)
    }

    /**
     * 获取渠佣预申
     */
    fun preApplyChange(customer_id: String) {
        // A successful response with null data calls nothing on the view, so the view gets no
        // callback in that case.
        mModel.preApplyChange(customer_id).execute(object : ErrorHandleSubscriber<BaseJson<PreApply>>(mErrorHandler) {
            override fun onNext(t: BaseJson<PreApply>) {
                if (t.isSuccess) {
                    t.data?.let {
                        mRootView.getPreApply(it)
                    }
                }
            }
        }, mRootView)
    }

    /**
     * 申请变更预申和认购
     */
    fun applyChange(customer_id: String, actual_date: String, true_name: String, true_phone: String, list: List<SubscribeConfirmModel>, ytList: MutableList<Yt>, type: String, from: String) {
        // Changes the caller's list in place: rows with isSelect == false lose their bpid before
        // serialising. Rows whose isSelect is true or null keep it.
        list.withIndex().forEach {
            if (it.value.isSelect == false) list[it.index].bpid = ""
        }
        // getConfirmJsonStr may show a message and return an empty string when a row fails its
        // checks. That string is what gets passed here.
        mModel.applyChange(customer_id, actual_date, true_name, true_phone, getConfirmJsonStr(list, ytList, type), from)
                .execute(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            EventBus.getDefault().post(RgOrQyEvent("oldSystem"))
                            mRootView.killMyself()
                        }
                    }
                }, mRootView)

    }

    /**
     * 根据不同类型转换数组或对象
     */
    private fun getConfirmJsonStr(list: List<SubscribeConfirmModel>, ytList: MutableList<Yt>, type: String): String {
        // Validates rows in order, stops at the first row with a missing block, house number or
        // price, and returns an empty string. Rows that pass are changed in place before they are
        // collected.
        val models: MutableList<SubscribeConfirmModel> = arrayListOf()
        list.forEach {
            val blockNumber = it.block_number
            val unitNumber = it.unit_number
            val houseNumber = it.house_number
            // Each missing field shows its own message. Only the first failure found is reported.
            if (TextUtils.isEmpty(blockNumber)) {
                mRootView.showMessage("楼栋编号不能为空")
                return ""
            }
            if (TextUtils.isEmpty(houseNumber)) {
                mRootView.showMessage("房号不能为空")
                return ""
            }
            if (TextUtils.isEmpty(it.price)) {
                mRootView.showMessage("请填写成交金额")
                return ""
            }
            // The unit number is included only when present. For example block 3, unit 2, house
            // 1101 gives "3-2-1101", and with no unit it gives "3-1101". getHouseInfo splits this
            // same format.
            it.house_info = if (!TextUtils.isEmpty(unitNumber)) {
                "$blockNumber-$unitNumber-$houseNumber"
            } else {
                "$blockNumber-$houseNumber"
            }
            // The uploaded URLs are joined with commas and the trailing comma is dropped, so
            // ["a","b"] gives "a,b". An empty list leaves contract_note unchanged.
            if (!it.querendanUpload.isEmpty()) {
                val sbStr = StringBuffer()
                it.querendanUpload.forEach {
                    sbStr.append(it).append(",")
                }
                // This substring is safe because the list is non-empty, so at least one comma was
                // appended.
                val contractNote = sbStr.toString().substring(0, sbStr.toString().length - 1)
                it.contract_note = contractNote
            }

            // While editing, category_id holds the Yt label. A matching label is swapped for that
            // Yt's category_id. If no label matches, the value is sent unchanged.
            ytList.forEach {e ->
                if (TextUtils.equals(e.label, it.category_id)) {
                    it.category_id = e.category_id
                }
            }
            models.add(it)
        }
        // For type "认购" all rows are sent as a JSON array. Any other type sends only the first row
        // as a JSON object.
        val json = if (type == "认购") {
            Gson().toJson(models)
        } else {
            Gson().toJson(models[0])
        }
        return json
    }

    /**
     * 认购中 多房源存在时，追加一个房源明细
     */
    fun addMultiHouse(oldData: MutableList<SubscribeConfirmModel>, ytList: MutableList<Yt>, prizeInfo: PrizeInfo): MutableList<SubscribeConfirmModel> {
        // Precondition: oldData must really be an ArrayList, or this cast throws. The returned
        // list is the same object as oldData, changed in place.
        val result = oldData as ArrayList<SubscribeConfirmModel>
        // The reverse of the mapping in getConfirmJsonStr: each existing row's category_id is
        // replaced by the matching Yt label, so the rows show labels again.
        result.withIndex().forEach {
            for (e in ytList as ArrayList<Yt>) {
                if (it.value.category_id == e.category_id) {
                    result[it.index].category_id = e.label
                    break
                }
            }
        }
        // The new row is visible (isShow) and takes bpid and prize from prizeInfo. Every other
        // field stays at its default.
        val model = SubscribeConfirmModel()
        model.isShow = true
        model.bpid = prizeInfo.bpid
        model.prize = prizeInfo.prize
        result.add(model)
        return result
    }

    /**
     * 将业态列表值转化为显示列表
     */
    fun ytListShow(ytList: MutableList<Yt>): ArrayList<BottomToTopBean> {
        // Yt entries with a null label are skipped. Result indices can therefore be lower than the
        // matching ytList indices when labels are missing.
        val result = arrayListOf<BottomToTopBean>()
        ytList.forEach {
            it.label?.run {
                result.add(BottomToTopBean(this, false))
            }
        }
        return result
    }

    /**
     * 根据ID查询业态ID pos
     */
    fun getYtPosForId(ytList: MutableList<Yt>, categoryId: String?): Int {
        // Returns -1 for a null or empty id, and also when no Yt has that category_id. Otherwise
        // it returns the first matching index.
        if (categoryId.isNullOrEmpty()) return -1
        for (i in ytList.indices) {
            if (ytList[i].category_id == categoryId) return i
        }
        return -1
    }

    /**
     * 确认书签约检测
     */
    fun checkSignInput(subscribeConfirmModel: SubscribeConfirmModel): Boolean {
        // true means the input is invalid and a message has been shown. false means the row may be
        // submitted.
        if (TextUtils.isEmpty(subscribeConfirmModel.block_number)) {
            mRootView.showMessage("请输入楼栋号")
            return true
        }
        if (TextUtils.isEmpty(subscribeConfirmModel.house_number)) {
            mRootView.showMessage("请输入房号")
            return true
        }
        if (TextUtils.isEmpty(subscribeConfirmModel.price)) {
            mRootView.showMessage("请填写成交金额")
            return true
        }
        // A signing voucher is required only when supple_type is "0".
        if (subscribeConfirmModel.supple_type == "0" && subscribeConfirmModel.querendan_note.isNullOrEmpty()) {
            mRootView.showMessage("请上传签约凭证")
            return true
        }
        return false
    }

    /**
     * 认购中输入检测
     */
    fun checkRgInput(adapterData: MutableList<SubscribeConfirmModel>): Boolean {
        // Same return convention as checkSignInput. It stops at the first invalid row, so only one
        // message is shown.
        adapterData.forEach {
            val blockNumber = it.block_number
            val houseNumber = it.house_number
            if (TextUtils.isEmpty(blockNumber)) {
                mRootView.showMessage("请输入楼栋号")
                return true
            }
            if (TextUtils.isEmpty(houseNumber)) {
                mRootView.showMessage("请输入房号")
                return true
            }
            if (TextUtils.isEmpty(it.price)) {
                mRootView.showMessage("请填写成交金额")
                return true
            }
            // The placeholder text counts as no category chosen.
            if (it.category_id.isNullOrEmpty() || it.category_id == "请选择业态") {
                mRootView.showMessage("请选择业态")
                return true
            }
            // For supple_type "0", this checks local images picked on the device, not URLs that
            // were already uploaded.
            if (it.supple_type == "0" && (it.localSelectImages.isNullOrEmpty())) {
                mRootView.showMessage("请上传认购凭证")
                return true
            }
        }
        return false
    }

    /**
     * 检测是否全部未选择发放佣金
     */
    fun checkSendPrize(adapterData: MutableList<SubscribeConfirmModel>): Boolean {
        // Only rows with isSelect exactly false are counted, so rows with a null isSelect count as
        // selected. An empty list gives 0 == 0 and returns true.
        var unSelectNum = 0
        adapterData.forEach {
            if (it.isSelect == false) unSelectNum += 1
        }
        return unSelectNum == adapterData.size
    }

    /**
     * 校验未发佣金ui 显示
     */
    fun checkSendPrizeShow(adapterData: MutableList<SubscribeConfirmModel>): Boolean {
        // Each row overwrites isShow, so the result depends only on the last row. An empty list
        // returns false.
        var isShow = false
        adapterData.forEach {
            isShow = it.isSelect != null
        }
        return isShow
    }

    /**
     * 获取房源信息
     */
    fun getHouseInfo(preApply: PreApply): ArrayList<SubscribeConfirmModel> {
        // A null preApply.list gives an empty result. The new rows are hidden (isShow = false).
        val result = arrayListOf<SubscribeConfirmModel>()
        preApply.list?.forEach {
            val model = SubscribeConfirmModel()
            model.area = it.area
            model.category_name = it.category_name
            model.category_id = it.category_id
            model.house_info = it.house_info
            model.house_type = it.house_type
            model.price = it.price
            model.trade_id = it.trade_id
            model.isShow = false
            val houseInfo = it.house_info
            // house_info is split on "-" and trailing empty pieces are dropped, so "3-1101-" gives
            // ["3","1101"]. This fills the block, unit and house fields that getConfirmJsonStr
            // later joins again.
            if (!houseInfo.isNullOrEmpty()) {
                val newHouseInfo = StringUtil.replaceStrs(houseInfo, "-")
                // The regex is a plain hyphen, so the pieces are exactly the segments between
                // hyphens.
                val houseInfoArray = newHouseInfo.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (houseInfoArray.size == 2) {
                    model.block_number = houseInfoArray[0]
                    model.house_number = houseInfoArray[1]
                } else if (houseInfoArray.size == 3) {
                    model.block_number = houseInfoArray[0]
                    model.unit_number = houseInfoArray[1]
                    model.house_number = houseInfoArray[2]
                } else if (houseInfoArray.size > 3) {
                    // With four or more parts, the first two become block and unit, and the rest
                    // become the house number joined by "-". For example "A-1-2-3" gives block A,
                    // unit 1, house "2-3".
                    var houseInfoStr = ""
                    for (i in houseInfoArray.indices) {
                        when (i) {
                            0 -> model.block_number = houseInfoArray[0]
                            1 -> model.unit_number = houseInfoArray[1]
                            else -> houseInfoStr += houseInfoArray[i] + "-"
                        }
                    }
                    // This removes the trailing hyphen added by the loop. Here there are at least
                    // two pieces, so the string is never empty.
                    houseInfoStr = houseInfoStr.substring(0, houseInfoStr.length - 1)
                    model.house_number = houseInfoStr
                } else {
                    // A single piece, with no usable hyphen, becomes the whole house number.
                    model.house_number = newHouseInfo
                }
            }

            result.add(model)
        }
        return result
    }

    /**
     * 上传凭证
     */
    fun uploadImage(data: MutableList<SubscribeConfirmModel>, type: String) {
        // Starts one upload per non-empty image list, and completes the outer observable once
        // every started upload has reported. For example, two rows with contract notes and one
        // with change images need 2 + 1 successes. If no row has images, it completes at once.
        val observable = Observable.create(ObservableOnSubscribe<List<String>> { emitter ->
            var contractNoteSize = 0
            var contractSuccess = 0
            var dealChangeImgSize = 0
            var dealChangeSuccess = 0
            var allImageIsEmpty = true
            // index is captured so each callback writes back to the row that started it.
            data.forEachIndexed { index, model ->
                if (model.querendan_note.isNotEmpty()) {
                    allImageIsEmpty = false
                    contractNoteSize++
                    uploadImages(model.querendan_note, "contract_note")
                            .executeBaseObserverNoLoading(object : BaseObserver<ArrayList<String>>() {
                                override fun onNext(t: ArrayList<String>) {
                                    // Holds the list of uploaded contract-note URLs.
                                    // getConfirmJsonStr later joins it into contract_note.
                                    data[index].querendanUpload = t
                                    contractSuccess++
                                    // 签约凭证与变更材料全部上传完成后结束
                                    if (contractNoteSize == contractSuccess && dealChangeImgSize == dealChangeSuccess) {
                                        emitter.onComplete()
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    if (e is BaseException) {
                                        mRootView.showMessage(e.msg)
                                    }
                                    // The first failure ends the outer observable with an error. A
                                    // later failure is ignored once the emitter is disposed.
                                    if (!emitter.isDisposed) emitter.onError(e)
                                }
                            }, mRootView)
                }
                model.dealChangeImg?.let { dealChangeImg ->
                    if (dealChangeImg.isNotEmpty()) {
                        allImageIsEmpty = false
                        dealChangeImgSize++
                        uploadImages(dealChangeImg, "material")
                                .executeBaseObserverNoLoading(object : BaseObserver<ArrayList<String>>() {
                                    override fun onNext(t: ArrayList<String>) {
                                        // Builds a comma-joined list of URLs. uploadImages emits
                                        // only a list of the same size as its non-empty input, so
                                        // voucher always ends with a comma that substring then
                                        // drops.
                                        var voucher = ""
                                        t.forEach {
                                            voucher = "$voucher$it,"
                                        }
                                        data[index].modify_voucher = voucher.substring(0, voucher.length - 1)
                                        dealChangeSuccess++
                                        if (dealChangeImgSize == dealChangeSuccess && contractNoteSize == contractSuccess) {
                                            emitter.onComplete()
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        if (e is BaseException) {
                                            mRootView.showMessage(e.msg)
                                        }
                                        if (!emitter.isDisposed) emitter.onError(e)
                                    }
                                }, mRootView)
                    }
                }
            }
            // Without this, rows that have no images would never complete, and uploadSuccess would
            // never be called.
            if (allImageIsEmpty) {
                emitter.onComplete()
            }
        })
        // Success is signalled only through onComplete. The outer observable emits no items.
        observable.executeBaseObserverNoLoading(object : BaseObserver<List<String>>() {
            override fun onComplete() {
                super.onComplete()
                // The rows passed to the view already hold the uploaded URLs in querendanUpload
                // and modify_voucher.
                mRootView.uploadSuccess(data, type)
            }

            // A failed upload has already shown its message; only the loading is left to hide.
            override fun onError(e: Throwable) {
                mRootView.hideLoading()
            }
        }, mRootView)
    }

    /**
     * 上传一组图片，全部成功后发出地址列表
     */
    fun uploadImages(data: ArrayList<String>, folderName: String): Observable<ArrayList<String>> {
        // Emits one list, and only once every image in data has returned a URL, then completes. An
        // empty data list never emits, which is why uploadImage calls this only for non-empty
        // lists.
        return Observable.create(ObservableOnSubscribe<ArrayList<String>> { emitter ->
            val imageUrls = arrayListOf<String>()
            for (imgUrl in data) {
                mRootView.showLoading()
                uploadWOSImage(imgUrl, folderName, emitter) {
                    imageUrls.add(it)
                    // The emitter is handed to uploadWOSImage along with the per-image callback.
                    // This size check fires onNext exactly once, when the last URL is added.
                    if (imageUrls.size == data.size) {
                        emitter.onNext(imageUrls)
                        emitter.onComplete()
                    }
                }
            }
        })
    }

    /**
     * Fetches the prize info for the customer at node_date. It reaches the view only when the
     * response succeeds and has data.
     */
    fun findPrize(customerId: String,
                  node_date: String) {
        mModel.findPrize(customerId,node_date)
                .execute(object : ErrorHandleSubscriber<BaseJson<PrizeInfo>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<PrizeInfo>) {
                        if (t.isSuccess) {
                            t.data?.let {
                                mRootView.getPrizeInfo(it)
                            }
                        }
                    }
                }, mRootView)
    }

    /**
     * 获取渠道佣金信息
     */
    fun getBrokeragePlan(customer_id: String
                         , category_id: String, rengou_date: String) {

        // Sends the customer, category and subscription date to the model. The view's
        // brokeragePlan callback receives the result.
        mModel.getBrokeragePlan(customer_id, category_id, rengou_date)
                .execute(object : ErrorHandleSubscriber<BaseJson<List<DealChange>>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<List<DealChange>>) {
                        if (t.isSuccess) {
                            // Precondition: the returned list must really be an ArrayList, or this
                            // cast throws. A successful response with null data calls nothing.
                            t.data?.run {
                                mRootView.brokeragePlan(this as ArrayList<DealChange>)
                            }
                        } else {
                            //请求失败时回传空列表
                            mRootView.brokeragePlan(ArrayList())
                        }
                    }
                }, mRootView)
    }

    /**
     * 重置业态选择
     */
    fun resetYtSelect(adapter: SubscribeConfirmAdapter) {
        // Clears the category and every change field on all rows, then redraws the whole list.
        // Block, house and price values are kept.
        adapter.data.indices.forEach {
            adapter.data[it].category_id = ""
            adapter.data[it].category_name = ""
            adapter.data[it].dealChangeImg = null
            adapter.data[it].dealChangeLocal = null
            adapter.data[it].modify_reason = ""
            adapter.data[it].modify_param = null
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 变更佣金详情中存在负值时返回true
     */
    fun checkUnMinus(list: MutableList<SubscribeConfirmModel>): Boolean {
        list.forEach {
            // Any result that contains a hyphen anywhere counts as negative, and the method
            // returns true on the first one. Rows with a null modify_param are skipped.
            it.modify_param?.forEach {changeParam ->
                if (!changeParam.result.isNullOrEmpty() && changeParam.result?.contains("-") == true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The handler is set to null after the base cleanup, so it is no longer referenced once the
     * presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
    }

}
