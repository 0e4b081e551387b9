/*
 * Builds and submits a list of house records (SendRgQyHouseBean) for one order, in one of three
 * modes picked from the "TITLE_INFO" extra: "发起认购", "发起签约", or any other title, which the code
 * treats as the "草签" mode. initData wires everything: header fields, date and option pickers, the
 * RecyclerView adapter with a header and a footer, and requests for pre-filled rows, the type list
 * (ytList) and customer types. The adapter's data list is the shared state: every picker, popup,
 * presenter callback and event-bus subscriber edits those rows in place and then re-sets the list
 * to redraw. Submission runs from the button through presenter validation, an optional prize
 * confirmation and a summary popup, then to uploadImage; the presenter's uploadSuccess callback
 * then calls rgqySubmit.
 */
package com.meltevik.manager.customer.mvp.ui.rgqy

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.eventbus.AddPicRefreshEvent
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.timePick
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopPop
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerRgOrQyComponent
import com.meltevik.manager.customer.di.module.RgOrQyModule
import com.meltevik.manager.customer.mvp.contract.RgOrQyContract
import com.meltevik.manager.customer.mvp.eventbus.DelRgOrQyImgEvent
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.CustomerTypeItem
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.model.entity.SendRgQyHouseBean
import com.meltevik.manager.customer.mvp.model.entity.YTBean
import com.meltevik.manager.customer.mvp.presenter.RgOrQyPresenter
import com.meltevik.manager.customer.mvp.ui.widget.SendRgOrQyDecoration
import com.meltevik.manager.customer.mvp.ui.widget.SendSignNewPopupWindow
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Acts as the View side of RgOrQyContract. The presenter calls back into the overridden get*Result
 * and upload methods on this activity.
 */
class RgOrQyActivity : BaseTakePhotoActivity<RgOrQyPresenter>(), RgOrQyContract.View {

    /**
     * Holds the rows plus one header and one footer view. Data indices are therefore one lower
     * than adapter positions, which is why row refreshes call notifyItemChanged(position + 1).
     */
    private var sendRgQyAdapter: SendRgQyAdapter? = null

    /**
     * Index of the row that a prize lookup belongs to. getPrizeInfo writes into this row. The
     * per-row date picker sets it to the tapped row, and the header date picker sets it to 0.
     */
    private var clickPosition = -1
    /**
     * Maximum number of rows the footer's add button allows.
     */
    private val limit = 10
    private lateinit var buildingsId: String
    private lateinit var orderId: String
    private var titleStr: String = ""
    private lateinit var tvQyDate: TextView
    private lateinit var etName: EditText
    private lateinit var etPhone: EditText
    private lateinit var tvQyLabel: TextView
    private lateinit var rlQyDate: RelativeLayout
    private lateinit var llAdd: LinearLayout
    /**
     * Filled by getYtList. While it is empty, adding a row and picking a row's type are refused.
     */
    private var ytList: List<YTBean> = ArrayList()
    private var ytSelectPosition = -1
    /**
     * Both option lists pair with a selected index, where -1 means nothing is chosen and no item
     * is preselected when the popup opens.
     */
    private var customerTypeList: ArrayList<CustomerTypeItem>? = ArrayList()
    private var customerTypePosition = -1
    private var payStatusList: ArrayList<CustomerTypeItem>? = ArrayList()
    private var payStatusPosition = -1
    /**
     * Customer type id taken from the first pre-filled row. getCustomerTypeResult uses it to
     * preselect the matching type.
     */
    private var orderCustomerType: String = ""
    private var selectYtPop: Bottom2TopPop? = null
    private var selectCustomerTypePop: Bottom2TopPop? = null
    private var selectPayStatusPop: Bottom2TopPop? = null

    private var dktProgressDialog: DktProgressDialog? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit var tvCustomerType: TextView
    private lateinit var tvPayStatus: TextView
    private lateinit var tvPayDate: TextView

    /**
     * Row index recorded by onAddPicRefreshEvent and read later in onActivityResult, because the
     * picker result carries no row information.
     */
    private var addImagePosition: Int = 0

    override fun getYTList(yTInfo: List<YTBean>) {
        ytList = yTInfo
    }

    /**
     * Scans the returned types for the id in orderCustomerType. On a match it shows that name,
     * records the index and requests pay statuses for that type. With no match, the header stays
     * unselected. If several items share the id, each match sends a request and the last index is
     * kept.
     */
    override fun getCustomerTypeResult(customerType: CustomerType) {
        customerTypeList = customerType.data
        customerTypeList!!.forEachIndexed { index, customerTypeItem ->
            if (customerTypeItem.id == orderCustomerType) {
                tvCustomerType.text = customerTypeItem.name
                tvCustomerType.setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                customerTypePosition = index
                customerTypeList?.get(customerTypePosition)?.id?.let {
                    mPresenter?.getPayStatus(orderId, it)
                }
            }
        }
    }

    /**
     * Empties and refills the existing list instead of replacing it. A null data field therefore
     * leaves the list empty rather than keeping the previous type's statuses.
     */
    override fun getPayStatusResult(payStatus: PayStatus) {
        payStatusList?.clear()
        payStatus.data?.let {
            payStatusList?.addAll(it)
        }
    }

    /**
     * Handles the findPrize result for the row at clickPosition. An empty or null bpid clears that
     * row's prize and reward id; otherwise both are copied from the result. Either way isSelect is
     * reset to false, and the same list is set again so the row redraws.
     */
    override fun getPrizeInfo(prizeInfo: PrizeInfo) {
        if (prizeInfo.bpid.isNullOrEmpty()) {
            (sendRgQyAdapter!!.data[clickPosition] as SendRgQyHouseBean).prize = ""
            (sendRgQyAdapter!!.data[clickPosition] as SendRgQyHouseBean).grant_deal_reward_id = ""
            (sendRgQyAdapter!!.data[clickPosition] as SendRgQyHouseBean).isSelect = false

        } else {
            (sendRgQyAdapter!!.data[clickPosition] as SendRgQyHouseBean).prize = prizeInfo.prize
            (sendRgQyAdapter!!.data[clickPosition] as SendRgQyHouseBean).grant_deal_reward_id = prizeInfo.bpid
            (sendRgQyAdapter!!.data[clickPosition] as SendRgQyHouseBean).isSelect = false
        }
        sendRgQyAdapter?.let {
            it.setNewData(it.data)
        }
    }

    override fun getRgPreData(data: ArrayList<SendRgQyHouseBean>, trueName: String, truePhone: String) {
        setPreData(data, trueName, truePhone)
    }

    /**
     * Shared by all three pre-data callbacks. orderCustomerType is read from the first row before
     * getCustomerType is requested, so the type callback has an id to match. An empty list keeps
     * the single blank row created in initData but still fills the name and phone.
     */
    private fun setPreData(list: ArrayList<SendRgQyHouseBean>, trueName: String, truePhone: String) {
        list?.let {
            if (list.size > 0) {
                orderCustomerType = it[0].order_customer_type ?: ""
            }
        }
        mPresenter?.getCustomerType(orderId)
        etName.setText(trueName)
        etPhone.setText(truePhone)
        if (list.isNotEmpty()) {
            sendRgQyAdapter?.setNewData(list)
        }
    }

    override fun getQyPreData(data: ArrayList<SendRgQyHouseBean>, trueName: String, truePhone: String) {
        setPreData(data, trueName, truePhone)
    }

    override fun getSignOfflinePreDataResult(data: ArrayList<SendRgQyHouseBean>, trueName: String, truePhone: String) {
        setPreData(data, trueName, truePhone)
    }

    /**
     * Runs after the presenter has uploaded the rows' images. It passes the returned rows,
     * together with the header name and phone, ytList and the mode type ("1", "2" or "3"), to
     * rgqySubmit.
     */
    override fun uploadSuccess(data: List<SendRgQyHouseBean>, type: String) {
        mPresenter?.let {
            it.rgqySubmit(orderId, etName.text.toString(), etPhone.text.toString(), data, ytList, type)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRgOrQyComponent
                .builder()
                .appComponent(appComponent)
                .rgOrQyModule(RgOrQyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_rg_or_qy
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The title decides the mode for the whole screen. orderId keys every presenter request,
        // and buildingsId is used only to fetch the type list.
        titleStr = intent.getStringExtra("TITLE_INFO")
        orderId = intent.getStringExtra("BUNDLE_1")
        buildingsId = intent.getStringExtra("buildingsId")
        setTitle(titleStr)
        // The header holds the fields shared by every row: name, phone, the mode date, customer
        // type, pay status and pay date.
        val headView = LayoutInflater.from(ourActivity).inflate(R.layout.header_qy_rg, null, false)
        etName = headView.findViewById(R.id.et_name) as EditText
        etPhone = headView.findViewById(R.id.et_phone) as EditText
        tvQyDate = headView.findViewById(R.id.tvQyDate) as TextView
        rlQyDate = headView.findViewById(R.id.rlQyDate) as RelativeLayout
        tvQyLabel = headView.findViewById(R.id.tvQyLabel) as TextView
        tvCustomerType = headView.findViewById(R.id.tvCustomerType)
        tvPayStatus = headView.findViewById(R.id.tvPayStatus)
        tvPayDate = headView.findViewById(R.id.tvPayDate)


        val footView = LayoutInflater.from(ourActivity).inflate(R.layout.foot_rg_qy, null, false)
        llAdd = footView.findViewById(R.id.ll_add) as LinearLayout
        // Adjusts the header and footer for each mode and yields the picker title, which
        // pvItemTime reuses. The sign and preliminary modes hide the footer, so rows cannot be
        // added. Subscription mode hides the header date row.
        val title = when (titleStr) {
            "发起签约" -> {
                footView.visibility = View.GONE
                "请选择签约日期"
            }
            "发起认购" -> {
                rlQyDate.visibility = View.GONE
                "请选择认购日期"
            }
            else -> {
                tvQyLabel.text = "草签日期"
                footView.visibility = View.GONE
                "请选择草签日期"
            }
        }
        // Header date picker. It writes the chosen date into every row's submit_date and sets
        // clickPosition to 0, so the prize found for that date is applied to the first row.
        val pvTime = timePick(this, title, true, "日", TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, view: View?) { //选中事件回调
                clickPosition = 0
                tvQyDate.setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                tvQyDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                val list = sendRgQyAdapter?.data as ArrayList<SendRgQyHouseBean>
                list.forEach { item -> item.submit_date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date) }
                sendRgQyAdapter?.setNewData(list)
                if (sendRgQyAdapter != null) {
                    mPresenter?.let {
                        it.findPrize(orderId, tvQyDate.text.toString())
                    }
                }
            }
        }))

        tvQyDate.setOnClickListener { v ->
            KeyboardUtil.hideKeyboard(v)
            pvTime.show()
        }


        // The popup is built once and then gets fresh items and a new listener on every open.
        // Choosing a type writes its id into every row and blanks each row's pay status and pay
        // date, because pay statuses are requested per type.
        tvCustomerType.setOnClickListener { v ->
            if (selectCustomerTypePop == null) {
                selectCustomerTypePop = Bottom2TopPop(ourActivity, "请选择客户类型", customerTypeList?.let { mPresenter?.customerTypeListShow(it) })
            }
            selectCustomerTypePop?.setNewData(customerTypeList?.let { mPresenter?.customerTypeListShow(it) })
            selectCustomerTypePop?.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                override fun selectItem(position: Int) {
                    customerTypePosition = position
                    tvCustomerType.setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                    tvCustomerType.text = customerTypeList?.get(customerTypePosition)?.name.toString()
                    var list = (sendRgQyAdapter?.data as ArrayList<SendRgQyHouseBean>)
                    list.forEach { item ->
                        item.order_customer_type = customerTypeList?.get(customerTypePosition)?.id ?: ""
                        item.order_customer_pay_status = ""
                        item.order_customer_pay_at = ""
                    }
                    sendRgQyAdapter?.setNewData(list)

                    // Resets the header pay fields to their placeholder so they match the rows
                    // cleared above, then fetches the statuses for the new type.
                    payStatusPosition = -1
                    tvPayStatus.setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_999EAD))
                    tvPayStatus.text = "请选择"
                    tvPayDate.setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_999EAD))
                    tvPayDate.text = "请选择"
                    mPresenter?.getPayStatus(orderId, customerTypeList?.get(customerTypePosition)?.id ?: "")
                }
            })
            selectCustomerTypePop?.setSelectItem(customerTypePosition)
            selectCustomerTypePop?.showPopupWindow()
        }

        // Pay status needs a customer type first. The check relies on the header still showing the
        // "请选择" placeholder or being empty until a type is picked.
        tvPayStatus.setOnClickListener { v ->
            if (tvCustomerType.text == "请选择" || tvCustomerType.text == "") {
                showMessage("请先选择客户类型")
            } else {
                if (selectPayStatusPop == null) {
                    selectPayStatusPop = Bottom2TopPop(ourActivity, "请选择付款状态", payStatusList?.let { mPresenter?.payStatusListShow(it) })
                }
                selectPayStatusPop?.setNewData(payStatusList?.let { mPresenter?.payStatusListShow(it) })
                // Choosing a status writes its id into every row. The header keeps the chosen
                // index so the popup can preselect it next time.
                selectPayStatusPop?.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                    override fun selectItem(position: Int) {
                        payStatusPosition = position
                        tvPayStatus.setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                        tvPayStatus.text = payStatusList?.get(payStatusPosition)?.name.toString()
                        var list = (sendRgQyAdapter?.data as ArrayList<SendRgQyHouseBean>)
                        list.forEach { item ->
                            item.order_customer_pay_status = payStatusList?.get(payStatusPosition)?.id
                        }
                        sendRgQyAdapter?.setNewData(list)
                    }
                })
                selectPayStatusPop?.setSelectItem(payStatusPosition)
                selectPayStatusPop?.showPopupWindow()
            }
        }

        // Pay date picker. It writes the same yyyy-MM-dd date into every row's
        // order_customer_pay_at.
        val pvPayTime = timePick(this, "请选择付款日期", true, "日", TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, view: View?) { //选中事件回调
                tvPayDate.setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                tvPayDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                var list = (sendRgQyAdapter?.data as ArrayList<SendRgQyHouseBean>)
                list.forEach { item ->
                    item.order_customer_pay_at = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
                sendRgQyAdapter?.setNewData(list)
            }
        }))

        // Uses the same customer-type guard as the pay status field before the pay date picker
        // opens.
        tvPayDate.setOnClickListener { v ->
            if (tvCustomerType.text == "请选择" || tvCustomerType.text == "") {
                showMessage("请先选择客户类型")
            } else {
                KeyboardUtil.hideKeyboard(v)
                pvPayTime.show()
            }
        }


        // Per-row date picker. It writes only the row at clickPosition, which the tv_rg_date click
        // sets. It then looks up the prize for that date, and getPrizeInfo applies the result to
        // that same row.
        val pvItemTime = timePick(this, title, true, "日", TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, view: View?) { //选中事件回调
                sendRgQyAdapter!!.data[clickPosition]?.submit_date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                sendRgQyAdapter?.let {
                    it.setNewData(sendRgQyAdapter!!.data)

                }
                if (sendRgQyAdapter != null) {
                    mPresenter?.let {
                        it.findPrize(orderId, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date))
                    }
                }
            }
        }))

        // Adds one row after these checks, in order: in sign mode a date must be chosen, the row
        // count must be below limit, and ytList must be non-empty. For example, with 10 rows a
        // toast is shown and nothing is added. The presenter's addMultiHouse builds the new list.
        llAdd.setOnClickListener(View.OnClickListener { v ->
            if (titleStr == "发起签约") {
                if (tvQyDate.text.toString() == "请选择日期") {
                    showMessage("请选择签约日期")
                    return@OnClickListener
                }
            }
            if (sendRgQyAdapter?.data!!.size >= limit) {
                Toast.makeText(ourActivity, "一次仅能认购" + limit + "套房源", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }
            if (ytList.isEmpty()) {
                showMessage("业态为空")
                return@OnClickListener
            }

            sendRgQyAdapter?.let {
                it.setNewData(mPresenter?.let { presenter -> presenter.addMultiHouse(sendRgQyAdapter!!.data, ytList) })
            }
            // itemCount includes the header and footer, so itemCount - 1 is the last adapter
            // position.
            findViewById<RecyclerView>(R.id.recycler).scrollToPosition(sendRgQyAdapter!!.itemCount - 1)

        })
        // Starts with one blank row, so a row can be edited before any pre-filled data arrives.
        val list = ArrayList<SendRgQyHouseBean>()
        list.add(SendRgQyHouseBean())
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).addItemDecoration(SendRgOrQyDecoration(UtilTools.dip2px(ourActivity, 10f)))
        sendRgQyAdapter = SendRgQyAdapter(list, ourActivity, titleStr)
        sendRgQyAdapter?.addHeaderView(headView)
        sendRgQyAdapter?.addFooterView(footView)
        sendRgQyAdapter?.setNewData(list)
        findViewById<RecyclerView>(R.id.recycler).adapter = sendRgQyAdapter
        // Handles clicks inside rows. The code treats position as a data index and adds one for
        // the header when it notifies the adapter.
        findViewById<RecyclerView>(R.id.recycler).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    R.id.ticketSwitch -> {
                        // Toggles supple_type: "0" becomes "1", and any other value becomes "0".
                        // The row's pictures are then cleared.
                        if (sendRgQyAdapter?.data!![position].supple_type == "0") {
                            sendRgQyAdapter?.data!![position].supple_type = "1"
                        } else {
                            sendRgQyAdapter?.data!![position].supple_type = "0"
                        }
                        sendRgQyAdapter?.data!![position].querendan_note.clear()
                        sendRgQyAdapter?.data!![position].localSelectImages.clear()
                        sendRgQyAdapter?.notifyItemChanged(position + 1)
                    }
                    R.id.ll_delete ->
                        sendRgQyAdapter?.remove(position)
                    R.id.tv_rg_date -> {
                        clickPosition = position
                        KeyboardUtil.hideKeyboard(view)
                        pvItemTime.show()
                    }
                    // Flips isSelect, with null treated as false, and redraws only that row.
                    R.id.ll_prize_send -> {
                        sendRgQyAdapter?.let {
                            it.data[position].isSelect = !(it.data[position].isSelect == true)
                            it.notifyItemChanged(position + 1)
                        }
                    }
                    // Opens the type popup for the tapped row. The popup is built once from
                    // ytList, but its listener is replaced on each open so that the captured
                    // position points at the row just tapped. The current type is preselected
                    // through getYtPosForId.
                    R.id.tv_yt -> {
                        ytSelectPosition = position
                        KeyboardUtil.hideKeyboard(view)
                        if (ytList.isEmpty() || ytList == null) {
                            Toast.makeText(ourActivity, "业态不存在,无法提交,请联系客服", Toast.LENGTH_SHORT).show()
                            // Returns from onSimpleItemChildClick, so no popup opens.
                            return
                        } else {
                            if (selectYtPop == null) {
                                selectYtPop = Bottom2TopPop(ourActivity, "请选择业态", mPresenter!!.ytListShow(ytList))
                            }

                            selectYtPop?.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                                override fun selectItem(index: Int) {
                                    sendRgQyAdapter!!.data[position].property_type = ytList[index].brf_id
                                    sendRgQyAdapter!!.data[position].property_type_name = ytList[index].brf_name
                                    sendRgQyAdapter?.setData(position, sendRgQyAdapter!!.data[position])
                                }
                            })
                            selectYtPop?.setSelectItem(mPresenter!!.getYtPosForId(ytList, sendRgQyAdapter!!.data[position].property_type))
                            selectYtPop?.showPopupWindow()

                        }


                    }


                }
            }
        })

        // Requests pre-filled rows according to the mode. Each of the three results ends in
        // setPreData. A title matching none of these cases requests nothing.
        when (titleStr) {
            "发起签约" -> {
                mPresenter?.getQyPreData(orderId)
            }
            "发起草签" -> {
                mPresenter?.getSignOfflinePreData(orderId)
            }
            "发起认购" -> {
                mPresenter?.getRgPreData(orderId)
            }
        }
        mPresenter?.getYtList(buildingsId)

        addKeyboardShowListener()

        // Only the first click within each two-second window is handled. A presenter check
        // returning true means the input was rejected and has already been reported, so submission
        // stops. Sign and preliminary modes validate only the first row. Types "1", "2" and "3"
        // mark subscription, sign and preliminary.
        addDisposable(RxView.clicks(findViewById<Button>(R.id.btn_sure)).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            when (titleStr) {
                "发起认购" -> {
                    if (mPresenter!!.checkRgInput(sendRgQyAdapter!!.data)) {
                        return@subscribe
                    }
                    uploadImgAndSubmit("1")

                }
                "发起签约" ->
                    if (tvQyDate.text.toString() == "请选择日期") {
                        Toast.makeText(ourActivity, "请选择签约日期", Toast.LENGTH_SHORT).show()
                        return@subscribe
                    } else {

                        if (mPresenter!!.checkSignInput(sendRgQyAdapter!!.data[0], "签约")) {
                            return@subscribe
                        }
                        uploadImgAndSubmit("2")
                    }
                else -> {
                    if (tvQyDate.text.toString() == "请选择日期") {
                        Toast.makeText(ourActivity, "请选择草签日期", Toast.LENGTH_SHORT).show()
                        return@subscribe
                    } else {
                        if (mPresenter!!.checkSignInput(sendRgQyAdapter!!.data[0], "草签")) {
                            return@subscribe
                        }
                        uploadImgAndSubmit("3")
                    }
                }
            }
        })

    }

    /**
     * Attaches a keyboard visibility listener to panel_root. The panel is shown while the keyboard
     * is up; otherwise both are hidden through KPSwitchConflictUtil. The returned listener is kept
     * so it can be detached later.
     */
    private fun addKeyboardShowListener() {
        globalLayoutListener = KeyboardUtil.attach(ourActivity, findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root), object : KeyboardUtil.OnKeyboardShowingListener {
            override fun onKeyboardShowing(isShowing: Boolean) {
                if (isShowing) {
                    findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root).visibility = View.VISIBLE
                } else {
                    cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root))
                }
            }
        })
    }

    /**
     * On a successful result with no data, the keyboard listener is detached and attached again. A
     * picture result goes to the row recorded in addImagePosition.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                KeyboardUtil.detach(ourActivity, globalLayoutListener)
                addKeyboardShowListener()
            }
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    this.selectList = ArrayList(selectList)
                    val adapterData = sendRgQyAdapter!!.data[addImagePosition] as SendRgQyHouseBean
                    // A row already holding 9 entries with a non-empty last entry is full, so the
                    // pick is ignored. Otherwise the row's pictures and local selections are
                    // replaced by the new pick and the row redraws.
                    if (adapterData.querendan_note.size == 9 && adapterData.querendan_note[adapterData.querendan_note.size - 1].isNotEmpty()) {
                        return
                    }
                    adapterData.querendan_note.clear()
                    adapterData.querendan_note.addAll(obtainPicture(data))
                    adapterData.localSelectImages = ArrayList(PictureSelector.obtainMultipleResult(data))
                    sendRgQyAdapter?.setData(addImagePosition, adapterData)
                }
            }
        }
    }

    /**
     * Creates the dialog only on the first call. The Back key can dismiss it, but touching outside
     * cannot.
     */
    override fun showLoading() {
        if (dktProgressDialog == null) {
            @Suppress("DEPRECATION")
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(true)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    override fun hideLoading() {
        dktProgressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Removes the keyboard listener attached in addKeyboardShowListener.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtil.detach(ourActivity, globalLayoutListener)
    }

    /**
     * When both presenter prize checks return true, the user must confirm in a dialog that no deal
     * reward is sent; "确认" continues and "取消" stops. Otherwise the submission goes straight on.
     */
    private fun uploadImgAndSubmit(type: String) {
        var list = sendRgQyAdapter!!.data as List<SendRgQyHouseBean>
        if (mPresenter!!.checkSendPrizeShow(list) && mPresenter!!.checkSendPrize(list)) {
            AlertDialog.Builder(ourActivity).setMessage("确认不发放成交奖？").setPositiveButton("确认"){ di: DialogInterface?, i: Int ->
                submitRgOrQy(type)
            }.setNegativeButton("取消", null).create().show()
        } else {
            submitRgOrQy(type)
        }
    }

    /**
     * Shows a summary popup of the header fields, rows and option lists. Its submit action checks
     * the network, shows loading and starts uploadImage; the presenter later calls uploadSuccess,
     * which sends the form.
     */
    private fun submitRgOrQy(type: String) {
        KeyboardUtil.hideKeyboard(findViewById<Button>(R.id.btn_sure))
        val window = SendSignNewPopupWindow(ourActivity, titleStr, etName.text.toString(), etPhone.text.toString(), sendRgQyAdapter!!.data as ArrayList<SendRgQyHouseBean>, customerTypeList!!, payStatusList!!)
        window.popupGravity = Gravity.CENTER
        window.iSendSignPopSubmit = object : SendSignNewPopupWindow.ISendSignPopSubmit {
            override fun submit() {
                if (!UtilTools.isNetWorkON(ourActivity)) {
                    showMessage("网络不可用")
                    return
                } else {
                    showLoading()
                    mPresenter?.uploadImage(sendRgQyAdapter!!.data, type)
                }
            }
        }
        window.showPopupWindow()
    }

    /**
     * Removes the picture at childPosition from the row at fatherPosition. querendan_note is
     * trimmed only when qianYue is empty, while localSelectImages is always trimmed. The same list
     * is then set again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun ondelRgOrQyImgEvent(delRgOrQyImgEvent: DelRgOrQyImgEvent) {
        if (delRgOrQyImgEvent.qianYue.isEmpty()) {
            sendRgQyAdapter!!.data[delRgOrQyImgEvent.fatherPosition].querendan_note.removeAt(delRgOrQyImgEvent.childPosition)
        }
        sendRgQyAdapter!!.data[delRgOrQyImgEvent.fatherPosition].localSelectImages.removeAt(delRgOrQyImgEvent.childPosition)
        sendRgQyAdapter?.let {
            it.setNewData(it.data)
        }
    }

    /**
     * Records the row so onActivityResult knows where the picked pictures go, then opens the
     * picker with that row's current selections and a limit of 9. Fewer than 9 entries, or exactly
     * 9 with an empty last entry, opens the picker; for example, 9 entries with the last one
     * filled do nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onAddPicRefreshEvent(addPicRefreshEvent: AddPicRefreshEvent) {
        addImagePosition = addPicRefreshEvent.fatherPosition
        val adapterData = sendRgQyAdapter!!.data[addImagePosition] as SendRgQyHouseBean
        if (adapterData.querendan_note.size >= 9) {
            if (adapterData.querendan_note.size == 9 && adapterData.querendan_note[adapterData.querendan_note.size - 1].isEmpty()) {
                showTakePhoto("选择图片", sendRgQyAdapter!!.data[addPicRefreshEvent.fatherPosition].localSelectImages, 2, 9)
            } else {
                return
            }
        } else {
            showTakePhoto("选择图片", sendRgQyAdapter!!.data[addPicRefreshEvent.fatherPosition].localSelectImages, 2, 9)
        }
    }

}
