/*
 * Runs the screen for submitting a subscription or signing deal, or a supplement to one, for one
 * customer, with a list of house rows between a header of name, phone and date and a footer add
 * button. Dagger injects the presenter. initData reads the intent extras, builds the list and asks
 * the presenter for pre-apply data, which comes back through getPreApply and fills the form. Row
 * actions change SubscribeConfirmModel entries in the adapter in place and refresh rows at data
 * index plus one, because the header takes adapter position 0. Submitting runs checks, shows a
 * confirmation popup, uploads images, and then sends the deal from uploadSuccess.
 */
package com.meltevik.manager.customer.mvp.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.timePick
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.ui.PhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopPop
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerSendRgOrQyComponet
import com.meltevik.manager.customer.di.module.SendRgOrQyModule
import com.meltevik.manager.customer.mvp.contract.SendRgOrQyContract
import com.meltevik.manager.customer.mvp.eventbus.DelRgOrQyImgEvent
import com.meltevik.manager.customer.mvp.model.entity.DealChange
import com.meltevik.manager.customer.mvp.model.entity.PreApply
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.model.entity.SubscribeConfirmModel
import com.meltevik.manager.customer.mvp.model.entity.Yt
import com.meltevik.manager.customer.mvp.presenter.SendRgOrQyPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.SubscribeConfirmAdapter
import com.meltevik.manager.customer.mvp.ui.deal_info.RgQyDealInfoActivity
import com.meltevik.manager.customer.mvp.ui.widget.SendRgOrQyDecoration
import com.meltevik.manager.customer.mvp.ui.widget.SendSignPopupWindow
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_rg_or_qy.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class SendRgOrQyActivity : BaseTakePhotoActivity<SendRgOrQyPresenter>(), SendRgOrQyContract.View {

    /**
     * Holds the house rows. It is created in initData, and most handlers use it with !!, so it
     * must not be touched before initData has run.
     */
    private var subscribeConfirmAdapter: SubscribeConfirmAdapter? = null

    private lateinit var customerId: String
    private var customerDealType: String = ""//是否是补录房源 0:认购 1:签约 2:认购补充 3:签约补充
    /**
     * Set when a row's deal-ticket button is tapped, and read again in onActivityResult to find
     * the row the picked images belong to.
     */
    private var addImagePosition: Int = 0 //添加的成交小票属于哪个item

    private lateinit var tvDate: TextView
    private lateinit var etName: EditText
    private lateinit var etPhone: EditText
    private lateinit var llAdd: LinearLayout
    private lateinit var tvRgLabel: TextView
    private lateinit var rlDateWillGone: RelativeLayout
    /**
     * Only assigned in onActivityResult for the picture request, so reading it before then throws
     * because it is lateinit.
     */
    lateinit var subscribeConfirmModel: SubscribeConfirmModel

    private var dktProgressDialog: DktProgressDialog? = null

    private var selectYtPop: Bottom2TopPop? = null

    private var ytList: MutableList<Yt>? = null
    /**
     * Data index of the row whose business-type picker was opened last; -1 until one is opened.
     */
    private var ytSelectPosition = -1

    private var preApplyInfo: PreApply? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var planPrice = ""
    private var from = ""
    /**
     * Starts at 1 and is replaced in getPreApply by subscribe_limit, or by 10 when that is null,
     * so before the data arrives only one row can be added.
     */
    private var limit: Int = 1
    private var titleStr = ""
    /**
     * Empty until getPrizeInfo receives a non-empty bpid; uploadImgAndSubmit and addMultiHouse
     * both read it.
     */
    private var prizeInfo = PrizeInfo("", "", "")

    /**
     * Takes the brokerage change list for one row and clears any earlier edit of that row, so the
     * reason and images from a previous modification do not carry over to the new plan.
     */
    override fun brokeragePlan(data: java.util.ArrayList<DealChange>) {
        // Only the title 发起认购 targets the row whose picker was last opened; every other title
        // updates the first row.
        val index = if (titleStr == "发起认购") ytSelectPosition else 0
        subscribeConfirmAdapter!!.data[index].apply {
            modify_reason = ""
            dealChangeImg = null
            dealChangeLocal = null
            modify_param = data
            planPrice = price!!
        }
        // Adds 1 because the header view sits at adapter position 0.
        subscribeConfirmAdapter?.notifyItemChanged(index + 1)
    }

    override fun getPrizeInfo(prize: PrizeInfo) {
        // Casts the adapter's list so the same list object can be changed in place and handed back
        // to setNewData.
        val info = subscribeConfirmAdapter?.data as ArrayList<SubscribeConfirmModel>
        // With a prize id, each row gets the prize and starts unselected (false); without one, the
        // prize fields are cleared and isSelect is set to null, which the ll_prize_send toggle
        // treats like false.
        if (!prize.bpid.isNullOrEmpty()) {
            prizeInfo = prize
            info.forEach {
                it.prize = prize.prize
                it.bpid = prize.bpid
                it.isSelect = false
            }
        } else {
            info.forEach {
                it.apply {
                    this.prize = ""
                    this.bpid = ""
                    isSelect = null
                }
            }
        }
        subscribeConfirmAdapter?.setNewData(info)
    }

    /**
     * Called after image upload; type is the label that uploadImgAndSubmit passed on, and
     * customerDealType picks the endpoint.
     */
    override fun uploadSuccess(data: List<SubscribeConfirmModel>, type: String) {

        when (customerDealType) {

            "2", "3"-> {
                // Builds a comma-joined list of the first row's uploaded image entries: for
                // entries a and b the loop gives "a,b," and the substring below cuts the last
                // comma, giving "a,b".
                var querendan_upload = ""
                data[0].querendanUpload.forEach {
                    querendan_upload += "${it},"
                }
                // Only a signing supplement ("3") sends the date, because the date row is hidden
                // for "2" in initData.
                val date = if (customerDealType == "3")
                    tvDate.text.toString()
                else ""
                // Joins block, unit and house numbers with dashes; for example 3, 2 and 1201 give
                // "3-2-1201".
                val qrd_no =
                    "${data[0].block_number}-${data[0].unit_number}-${data[0].house_number}"

                // If any of these four fields is null, the method returns without sending
                // anything; the loading dialog shown before upload is not hidden here.
                val area = data[0].area ?: return
                val house_type = data[0].house_type ?: return
                val category_id = data[0].category_id ?: return
                val price = data[0].price ?: return

                mPresenter?.suppleNote(
                    id = customerId,
                    querendan_upload = querendan_upload.substring(0, querendan_upload.length - 1),
                    true_name = etName.text.toString(),
                    true_phone = etPhone.text.toString(),
                    qyrq = date,
                    price = price,
                    qrdNo = qrd_no,
                    area = area,
                    houseType = house_type,
                    categoryId = category_id
                )
            }

            "0", "1" -> {
                // Plain subscription or signing sends every row together with the business-type
                // list; ytList must already be loaded by getPreApply or the !! throws.
                mPresenter?.applyChange(
                    customerId, tvDate.text.toString(), etName.text.toString(), etPhone.text.toString(),
                    data, ytList!!, type, from
                )
            }
        }
    }

    override fun getPreApply(preApply: PreApply) {
        preApplyInfo = preApply
        // The server limit falls back to 10 when it is missing; llAdd compares the row count
        // against this value.
        limit = preApply.subscribe_limit ?: 10

        ytList = preApply.category
        etName.setText(preApply.true_name)
        etPhone.setText(preApply.true_phone)
        // Supplements show the stored date in the dark text colour; new deals show the grey
        // placeholder, which the submit and add handlers compare against to know that no date was
        // picked.
        when (customerDealType) {
            "2" -> {
                tvDate.apply {
                    setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                    text = preApply.rengou_date
                }
            }
            "3" -> {
                tvDate.apply {
                    setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                    text = preApply.qianyue_date
                }
            }
            else -> {
                tvDate.apply {
                    setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_999EAD))
                    text = "请选择日期"
                }
            }
        }

        subscribeConfirmAdapter?.apply {
            // Swaps the single seed row made in initData for the rows that the presenter builds
            // from the pre-apply data.
            setNewData(mPresenter!!.getHouseInfo(preApply))
        }

    }

    override fun showLoading() {
        // The dialog is created once and reused; it can be cancelled with the back key but not by
        // touching outside it.
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(true)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    override fun hideLoading() {
        dktProgressDialog?.dismiss()
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with the app component and a module holding this view, then injects
        // the presenter, which the base class needs before initData.
        DaggerSendRgOrQyComponet.builder()
            .appComponent(appComponent)
            .sendRgOrQyModule(SendRgOrQyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_rg_or_qy
    }

    override fun initData(savedInstanceState: Bundle?) {
        // All four extras are read as non-null Strings, so starting this screen without any of
        // them throws here.
        titleStr = intent.getStringExtra("TITLE_INFO")
        customerId = intent.getStringExtra("BUNDLE_1")
        customerDealType = intent.getStringExtra("CUSTOMER_DEAL_TYPE")
        from = intent.getStringExtra("BUNDLE_2")

        setTitle(titleStr)

        val headerView = LayoutInflater.from(ourActivity).inflate(R.layout.header_send_qy_rg, null, false)
        etName = headerView.findViewById(R.id.et_name)
        etPhone = headerView.findViewById(R.id.et_phone)
        tvRgLabel = headerView.findViewById(R.id.tv_rg_label)
        tvDate = headerView.findViewById(R.id.tv_date_text)
        rlDateWillGone = headerView.findViewById(R.id.rlDateWillGone)
        // A subscription supplement ("2") hides the date row, and its submit path skips the date
        // check.
        if (customerDealType == "2") rlDateWillGone.visibility = View.GONE
        else rlDateWillGone.visibility = View.VISIBLE
        val footerView = LayoutInflater.from(ourActivity).inflate(R.layout.foot_rg_qy, null, false)
        llAdd = footerView.findViewById(R.id.ll_add)
        // Sets the date label and returns the picker's title; only type "0" keeps the footer
        // visible, so only a new subscription can add more rows.
        val dataStr = when (customerDealType) {
            "0" -> {
                tvRgLabel.text = "认购日期"
                "请选择认购日期"
            }
            "1" -> {
                tvRgLabel.text = "签约日期"
                footerView.visibility = View.GONE
                "请选择签约日期"
            }
            "2" -> {
                tvRgLabel.text = "认购日期"
                footerView.visibility = View.GONE
                "请选择认购日期"
            }
            "3" -> {
                tvRgLabel.text = "签约日期"
                footerView.visibility = View.GONE
                "请选择签约日期"
            }
            else -> {
                ""
            }
        }

        // After a date is picked it is shown as yyyy-MM-dd, and values that depend on the date are
        // fetched again: type "0" resets the business-type choices, type "1" asks for the first
        // row's brokerage plan once that row has a category, and every type asks for prize info.
        val pvTime = timePick(this, dataStr, true, "日",
            TimePickerView.Builder(this,
                TimePickerView.OnTimeSelectListener { date, _ ->

                    tvDate.apply {
                        setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                        text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    }
                    subscribeConfirmAdapter?.apply {
                        when (customerDealType) {
                            "0" -> {
                                mPresenter?.resetYtSelect(this)
                            }
                            "1" -> {
                                val categoryId = data[0].category_id ?: ""
                                if (categoryId.isNotEmpty())
                                    mPresenter?.getBrokeragePlan(
                                        customerId,
                                        categoryId,
                                        tvDate.text.toString()
                                    )
                            }
                        }
                        // 奖金
                        mPresenter?.findPrize(customerId, tvDate.text.toString())
                    }

                })
        )


        // Hides the soft keyboard first so it does not cover the picker.
        tvDate.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            pvTime.show()
        }

        // 添加一个房源 ======================================================
        llAdd.setOnClickListener {
            // The date check applies only under the title 发起认购, because the selected date is
            // needed for the brokerage and prize lookups.
            if (titleStr == "发起认购" && tvDate.text.toString() == "请选择日期") {
                showMessage("请选择认购日期")
                return@setOnClickListener
            }

            val dataStr = subscribeConfirmAdapter!!.data
            // For example, with limit 2 and two rows, the toast is shown and no row is added.
            if (dataStr.size >= limit) {
                Toast.makeText(ourActivity, "一次仅能认购${limit}套房源", Toast.LENGTH_SHORT).show()
            } else {
                subscribeConfirmAdapter?.apply {
                    // The presenter returns a new list with one more row, built from the current
                    // rows, the business types and the current prize info.
                    setNewData(
                        mPresenter?.addMultiHouse(
                            subscribeConfirmAdapter!!.data, ytList!!, prizeInfo
                        )
                    )
                }
                // itemCount includes the header and footer, so itemCount minus 1 is the last
                // adapter position, which is the footer.
                val position = subscribeConfirmAdapter!!.itemCount
                recycler.scrollToPosition(position - 1)
            }
        }

        // Seeds one row with isShow set, so the form has an entry before the server data arrives.
        val list = ArrayList<SubscribeConfirmModel>()
        list.add(SubscribeConfirmModel().apply { isShow = true })

        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(SendRgOrQyDecoration(UtilTools.dip2px(ourActivity, 10f)))
        subscribeConfirmAdapter = SubscribeConfirmAdapter(list, customerDealType).apply {
            addHeaderView(headerView)
            addFooterView(footerView)
            setNewData(list)
        }
        recycler.adapter = subscribeConfirmAdapter
        // In this click listener, position is treated as a data index: it reads data[position] and
        // refreshes position + 1.
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                when (view?.id) {
                    R.id.ll_delete -> {
                        // Removes the row by data index; nothing stops removing the last remaining
                        // row.
                        subscribeConfirmAdapter?.remove(position)
                    }
                    R.id.tv_yt -> {
                        ytSelectPosition = position
                        KeyboardUtil.hideKeyboard(view)
                        if (ytList.isNullOrEmpty()) {
                            Toast.makeText(ourActivity, "业态不存在,无法提交,请联系客服", Toast.LENGTH_SHORT).show()
                            return
                        } else {
                            // The popup and its list are built once from the first ytList seen,
                            // but the select callback is set again on every tap so that it
                            // captures the current row position.
                            if (selectYtPop == null) {
                                selectYtPop = Bottom2TopPop(ourActivity, "请选择业态", mPresenter!!.ytListShow(ytList!!))
                            }
                            selectYtPop?.apply {
                                setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                                    @SuppressLint("SetTextI18n")
                                    override fun selectItem(selectPosition: Int) {
                                        subscribeConfirmAdapter!!.data[position].category_id =
                                            ytList!![selectPosition].category_id
                                        subscribeConfirmAdapter!!.data[position].category_name =
                                            ytList!![selectPosition].label
                                        subscribeConfirmAdapter?.setData(
                                            position,
                                            subscribeConfirmAdapter!!.data[position]
                                        )

                                        val categoryId = ytList!![selectPosition].category_id ?: ""
                                        // Brokerage is fetched only after a real date has been
                                        // picked, and only for a new subscription or signing.
                                        if (tvDate.text.toString() != "请选择日期" && (customerDealType == "0" || customerDealType == "1")) {
                                            mPresenter?.getBrokeragePlan(
                                                customerId,
                                                categoryId,
                                                tvDate.text.toString()
                                            )
                                        }
                                    }
                                })
                            }
                            // Preselects the entry that matches the row's current category id, so
                            // reopening the popup shows the earlier choice.
                            selectYtPop?.setSelectItem(
                                mPresenter!!.getYtPosForId(
                                    ytList!!,
                                    subscribeConfirmAdapter!!.data[position]?.category_id
                                )
                            )
                            selectYtPop?.showPopupWindow()
                        }
                    }

                    R.id.ll_deal_ticket -> {
                        addImagePosition = position
                        //一个item最多添加9张图片
                        if (subscribeConfirmAdapter!!.data[position].querendan_note.size < 9) {
                            startPhoto(subscribeConfirmAdapter!!.data[position])
                        }
                    }
                    R.id.ll_prize_send -> {
                        subscribeConfirmAdapter?.apply {
                            data?.apply {
                                // Flips the flag: true becomes false, and false or null becomes
                                // true.
                                data[position]?.isSelect = data[position].isSelect != true
                                notifyItemChanged(position + 1)
                            }
                        }
                    }

                    R.id.ivModify -> {
                        // Request code 1 comes back in onActivityResult. The result uses keys that
                        // differ from the ones sent here; for example, the row index goes out as
                        // BUNDLE_1 and comes back as BUNDLE_4.
                        val intent = Intent(ourActivity, RgQyDealInfoActivity::class.java)
                        intent.putExtra("BUNDLE_1", position)
                        intent.putExtra("BUNDLE_2", subscribeConfirmAdapter!!.data[position].modify_param)//涉及到的佣金等信息
                        intent.putExtra("BUNDLE_3", subscribeConfirmAdapter!!.data[position].modify_reason)//修改原因
                        intent.putExtra("BUNDLE_4", subscribeConfirmAdapter!!.data[position].dealChangeImg)//图片服务器地址

                        intent.putExtra("BUNDLE_5", subscribeConfirmAdapter!!.data[position].price)//房源成交价格
                        intent.putExtra("LOC_LAT", subscribeConfirmAdapter!!.data[position].dealChangeLocal)//本地地址
                        // 请求码 1：修改成交信息
                        startActivityForResult(intent, 1)
                    }

                    R.id.ivChangePic -> {
                        // Wraps each server image address in a PhotoBean with empty name and
                        // description for the viewer; dealChangeImg must be non-null here.
                        val local = ArrayList<PhotoBean>()
                        for (i in subscribeConfirmAdapter!!.data[position].dealChangeImg!!) {
                            val photo = PhotoBean()
                            photo.desc = ""
                            photo.imgUrl = i
                            photo.name = ""
                            local.add(photo)
                        }
                        val photoIntent = Intent(ourActivity, PhotoActivity::class.java)
                        photoIntent.putExtra("BUNDLE_1", local)
                        startActivity(photoIntent)
                    }
                    R.id.ticketSwitch -> {
                        // Only "0" becomes "1"; any other value, including null, becomes "0".
                        subscribeConfirmAdapter!!.data[position].run {
                            supple_type = if (supple_type == "0") {
                                "1"
                            } else {
                                "0"
                            }
                        }
                        // Switching the ticket mode drops the images already picked for this row,
                        // in both the upload list and the picker selection.
                        subscribeConfirmAdapter!!.data[position].querendan_note.clear()
                        subscribeConfirmAdapter!!.data[position].localSelectImages.clear()
                        subscribeConfirmAdapter?.notifyItemChanged(position + 1)
                    }
                }
            }
        })
        // Starts loading customer data; the result arrives in getPreApply.
        mPresenter?.preApplyChange(customerId)
        addKeyboardShowListener()

        // throttleFirst passes the first tap and ignores further taps for 2 seconds, so a double
        // tap does not submit twice.
        val submitDisposable = RxView.clicks(btn_sure)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                when (customerDealType) {
                    "0" -> { // 认购
                        if (tvDate.text.toString() == "请选择日期") {
                            Toast.makeText(ourActivity, "请选择认购日期", Toast.LENGTH_SHORT).show()
                            return@subscribe
                        }
                        val rgOrQyInfoList = subscribeConfirmAdapter?.data as ArrayList<SubscribeConfirmModel>
                        // checkRgInput returning true means validation failed, and the submit
                        // stops here; all rows are checked.
                        val rgInput = mPresenter!!.checkRgInput(rgOrQyInfoList)
                        val type = "认购"
                        if (rgInput) return@subscribe
                        uploadImgAndSubmit(type)
                    }
                    "1" -> {
                        if (tvDate.text.toString() == "请选择日期") {
                            Toast.makeText(ourActivity, "请选择签约日期", Toast.LENGTH_SHORT).show()
                            return@subscribe
                        }
                        // Signing validates only the first row.
                        val rgOrQyInfoList = subscribeConfirmAdapter!!.data[0]
                        if (mPresenter!!.checkSignInput(rgOrQyInfoList)) return@subscribe
                        val type = "签约"
                        uploadImgAndSubmit(type)
                    }

                    "2" -> {
                        // Subscription supplement skips the date check because its date row is
                        // hidden.
                        val rgOrQyInfoList = subscribeConfirmAdapter?.data as ArrayList<SubscribeConfirmModel>
                        val rgInput = mPresenter!!.checkRgInput(rgOrQyInfoList)
                        val type = "认购"
                        if (rgInput) return@subscribe
                        uploadImgAndSubmit(type)
                    }

                    "3" -> {
                        if (tvDate.text.toString() == "请选择日期") {
                            Toast.makeText(ourActivity, "请选择签约日期", Toast.LENGTH_SHORT).show()
                            return@subscribe
                        }
                        val rgOrQyInfoList = subscribeConfirmAdapter!!.data[0]
                        if (mPresenter!!.checkSignInput(rgOrQyInfoList)) return@subscribe
                        val type = "签约"
                        uploadImgAndSubmit(type)
                    }
                }
            }
        // The base class keeps the subscription so it can be disposed with the activity.
        addDisposable(submitDisposable)
    }

    private fun startPhoto(model: SubscribeConfirmModel) {
        // Passes the row's current local selection and a maximum of 9 to the photo chooser.
        showTakePhoto("选择图片", model.localSelectImages, 2, 9)
    }

    private fun addKeyboardShowListener() {
        //键盘显示时显示面板，隐藏时收起
        globalLayoutListener = KeyboardUtil.attach(ourActivity,
            panel_root, object : KeyboardUtil.OnKeyboardShowingListener {
                override fun onKeyboardShowing(isShowing: Boolean) {
                    // Shows the panel while the keyboard is up and hides both panel and keyboard
                    // when it goes down.
                    if (isShowing) {
                        panel_root.visibility = View.VISIBLE
                    } else KPSwitchConflictUtil.hidePanelAndKeyboard(panel_root)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // An OK result with no data detaches the keyboard listener and attaches a new one.
            if (data == null) {
                KeyboardUtil.detach(ourActivity, globalLayoutListener)
                addKeyboardShowListener()
            }
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    subscribeConfirmModel = subscribeConfirmAdapter!!.data[addImagePosition]
                    // A row that already has 9 images is left unchanged; otherwise its images are
                    // replaced by the picker's result, not added to it.
                    if (subscribeConfirmModel.querendan_note.size == 9) return
                    subscribeConfirmModel.querendan_note.clear()
                    subscribeConfirmModel.querendan_note.addAll(data.obtainPicture())
                    // Keeps the chosen LocalMedia items so the picker and the delete event can
                    // work on the same selection later.
                    subscribeConfirmModel.localSelectImages = ArrayList(PictureSelector.obtainMultipleResult(data))
                    subscribeConfirmAdapter?.setData(addImagePosition, subscribeConfirmModel)
                }
                // 修改成交信息返回
                1 -> {
                    // -1 means no row index came back, and nothing is changed.
                    val rowIndex = data!!.getIntExtra("BUNDLE_4", -1)
                    if (rowIndex != -1) {
                        subscribeConfirmAdapter!!.data[rowIndex].apply {
                            // Copies the edited local images, reason, server image addresses and
                            // brokerage changes onto the row, then refreshes it at index plus one.
                            dealChangeLocal = data.getSerializableExtra("BUNDLE_5") as ArrayList<LocalMedia>
                        }
                        subscribeConfirmAdapter!!.data[rowIndex].modify_reason = data.getStringExtra("BUNDLE_2")
                        subscribeConfirmAdapter!!.data[rowIndex].dealChangeImg = data.getSerializableExtra("BUNDLE_3") as ArrayList<String>
                        subscribeConfirmAdapter!!.data[rowIndex].modify_param =
                            data.getSerializableExtra("BUNDLE_1") as ArrayList<DealChange>
                        subscribeConfirmAdapter?.notifyItemChanged(rowIndex + 1)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the layout listener set up by addKeyboardShowListener.
        KeyboardUtil.detach(ourActivity, globalLayoutListener)
    }

    @SuppressLint("CheckResult")
    private fun uploadImgAndSubmit(type: String) {
        // Stops at once if the presenter finds a negative brokerage or receivable amount.
        if (mPresenter!!.checkUnMinus(subscribeConfirmAdapter!!.data)) {
            showMessage("佣金/应收计算金额不可为负数，请调整后重试")
            return
        }
        // Asks for confirmation only when a prize exists and both presenter prize checks hold;
        // choosing 确认 goes on to submitRgOrQy, and 取消 ends the submit.
        if (!prizeInfo.bpid.isNullOrEmpty() && mPresenter!!.checkSendPrizeShow(subscribeConfirmAdapter!!.data) &&
            mPresenter!!.checkSendPrize(subscribeConfirmAdapter!!.data)
        ) {
            AlertDialog.Builder(ourActivity)
                .setMessage("确认不发放成交奖？")
                .setPositiveButton("确认") { di, which -> submitRgOrQy(type) }
                .setNegativeButton("取消", null)
                .create().show()
            return
        }
        submitRgOrQy(type)
    }

    private fun submitRgOrQy(type: String) {
        KeyboardUtil.hideKeyboard(btn_sure)
        // Shows a summary popup of the header fields and all rows; nothing is uploaded until the
        // user confirms in it.
        val sendSignPopupWindow = SendSignPopupWindow(
            ourActivity, titleStr, customerDealType, etName.text.toString(), etPhone.text.toString(), tvDate.text.toString(),
            subscribeConfirmAdapter!!.data as java.util.ArrayList<SubscribeConfirmModel>
        )
        sendSignPopupWindow.setPopupGravity(Gravity.CENTER)
        sendSignPopupWindow.iSendSignPopSubmit = object : SendSignPopupWindow.ISendSignPopSubmit {
            override fun submit() {
                // With no network only a message is shown; otherwise the loading dialog appears
                // and the upload starts, whose result comes back through uploadSuccess with the
                // same type.
                if (!UtilTools.isNetWorkON(ourActivity)) showMessage("网络不可用")
                else {
                    showLoading()
                    mPresenter?.uploadImage(subscribeConfirmAdapter!!.data, type)
                }
            }
        }
        sendSignPopupWindow.showPopupWindow()
    }

    /**
     * Handles an image deletion from a row, identified by fatherPosition for the row and
     * childPosition for the image within it.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun ondelRgOrQyImgEvent(delRgOrQyImgEvent: DelRgOrQyImgEvent) {
        //原始的认购签约和补录房源补充的要分开删除

        if (delRgOrQyImgEvent.qianYue.isEmpty()) {
            subscribeConfirmAdapter!!.data[delRgOrQyImgEvent.fatherPosition].querendan_note.removeAt(delRgOrQyImgEvent.childPosition)
        }
        // The local selection is removed from the row that the deleted image belongs to.
        subscribeConfirmAdapter!!.data[delRgOrQyImgEvent.fatherPosition].localSelectImages.removeAt(delRgOrQyImgEvent.childPosition)
        // Resets the adapter with its own list to redraw every row after the removal.
        subscribeConfirmAdapter?.setNewData(subscribeConfirmAdapter!!.data)
    }


    /**
     * Left empty, so calls to this method do nothing.
     */
    override fun launchActivity(intent: Intent) {

    }
}
