/*
 * Loads one settlement's orders through the presenter and lets the user select rows and edit each
 * row's amount. After every change, refreshTotal updates the footer total, the count and the
 * preview button. The activity, its adapter and the presenter's helpers all work on the single
 * multipleList, so edits from the search screen arrive as an event and are merged into it. Preview
 * asks for a remark, then gotoPage sends the selection as a form POST to
 * BackMoneyOrderSubmitActivity, and a later submit event finishes this screen.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.getEndPickDate
import com.meltevik.commonsdk.ext.getStartDate
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.commonsdk.ext.timePickLongTime
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerBackMoneyDetailComponent
import com.meltevik.manager.customer.di.module.BackMoneyDetailModule
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailContract
import com.meltevik.manager.customer.mvp.eventbus.BackMoneyDetailSearchResultEvent
import com.meltevik.manager.customer.mvp.eventbus.BackMoneyOrderSubmitEvent
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.InvoiceSubmit
import com.meltevik.manager.customer.mvp.presenter.BackMoneyDetailPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.BackMoneyDetailAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.meltevik.manager.customer.mvp.ui.widget.RemarkDialog
import kotlinx.android.synthetic.main.activity_back_money_detail.*
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.io.Serializable
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * 回款申请(旧): the orders of one settlement (BUNDLE_3) that can take back money. Rows are
 * selected, their amounts edited, then the selection is previewed as a back-money confirmation in
 * BackMoneyOrderSubmitActivity, which submits it. Sibling of the new flow's ReBackMoneyDetailActivity.
 */
class BackMoneyDetailActivity : InnerBaseActivity<BackMoneyDetailPresenter>(), BackMoneyDetailContract.View {

    /**
     * Created on the first list result only, so the empty view and divider are attached once;
     * later results go through setNewData.
     */
    private var backMoneyAdapter: BackMoneyDetailAdapter? = null

    /**
     * Same list the adapter displays; click positions from the adapter index straight into it, so
     * it is replaced before the adapter receives new data.
     */
    private var multipleList: ArrayList<BackMoneyDetailInfo> = ArrayList()

    /**
     * Set by the select-all tap and recomputed by refreshTotal from the rows, so it turns off
     * again when any row is deselected.
     */
    private var isSelectAll = false

    /**
     * Settlement id from BUNDLE_3; reused for loading and retry, inside the POST body and as
     * BUNDLE_1 of the preview.
     */
    private var order = ""

    private var status = ""

    /**
     * Builds the Dagger component with a module bound to this view and injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBackMoneyDetailComponent
                .builder()
                .appComponent(appComponent)
                .backMoneyDetailModule(BackMoneyDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_back_money_detail

    /**
     * Shows a zero total, hides the footer and disables preview until the first list result
     * reaches refreshTotal.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(intent.getStringExtra("BUNDLE_1") ?: "")
        order = intent.getStringExtra("BUNDLE_3") ?: ""
        status = intent.getStringExtra("BUNDLE_4") ?: ""

        // The three-character prefix "回款：" is dropped again by BackMoneyOrderSubmitActivity.
        tv_back_money_date.text = "回款：" + UtilTools.getSystemTime("yyyy-MM-dd")
        tv_total_count.text = "￥ 0.00"
        rl_select_all_footer.visibility = View.GONE
        setPreviewState(false)

        recycler.layoutManager = LinearLayoutManager(ourActivity)
        initListener()
        // With no injected presenter nothing is loaded and the screen keeps its initial state.
        mPresenter?.getBackMoneyList(order)
    }

    /**
     * Called with the loaded rows, both the first time and on retry. An empty list hides the
     * footer; otherwise refreshTotal recomputes it, e.g. three unselected rows give a zero total,
     * 已选中0笔 and a disabled preview.
     */
    override fun getBackMoneyList(list: ArrayList<BackMoneyDetailInfo>) {
        multipleList = list
        if (backMoneyAdapter == null) {
            backMoneyAdapter = BackMoneyDetailAdapter(list)
            backMoneyAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
            recycler.adapter = backMoneyAdapter
            // Added only in this branch, since adding it on every reload would stack the spacing.
            recycler.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))
        } else {
            backMoneyAdapter?.setNewData(list)
        }
        rl_select_all_footer.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        refreshTotal()
    }

    /**
     * From this state the retry listener set in initListener reloads the same order.
     */
    override fun noNetViewShow() {
        swipeStatusView.showNoNetwork()
    }

    private fun initListener() {
        // Date picker for the back-money label; a picked date rewrites the label with the same
        // three-character prefix, which gotoPage relies on when it cuts the label.
        val pvTime = timePickLongTime(ourActivity, "请选择回款日期", true, "日", TimePickerView.Builder(ourActivity, TimePickerView.OnTimeSelectListener { date, _ ->
            tv_back_money_date.text = "回款：" + SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        }).setDate(Calendar.getInstance())
                .setRangDate(getStartDate(100), getEndPickDate(100)))

        // One listener for all row buttons, told apart by view id; position is used directly as an
        // index into multipleList.
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val data = multipleList[position]
                when (view?.id) {
                    R.id.tv_customer_label_back -> {
                        // The presenter returns the row to redraw, or null and no row is redrawn;
                        // the footer is refreshed either way.
                        mPresenter?.getSelectPosition(multipleList, position)?.let {
                            backMoneyAdapter?.notifyItemChanged(it)
                        }
                        refreshTotal()
                    }
                    // The dialog starts from the row's amount without separators, or "0.00" when
                    // absent, and an unparsable showMaxValue gives a maximum of 0.0; e.g.
                    // "1,200.50" is shown as "1200.50".
                    R.id.tv_this_back_money -> {
                        // The amount may not exceed what is still open on the order.
                        CustomerDialog.Builder(ourActivity).setTitle("本次回款")
                                .setEditTextContent(data.cur_max_back?.replace(",", "") ?: "0.00")
                                .setMaxValue(data.showMaxValue?.replace(",", "")?.toDoubleOrNull() ?: 0.0)
                                .setConfirm("确认").setCancel("取消")
                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    // The position given to addAlertDialogBtnClickListener comes
                                    // back here; confirming an amount also selects the row.
                                    override fun clickPositive(curCount: String, position: Int) {
                                        multipleList[position].cur_max_back = curCount
                                        multipleList[position].isSelect = true
                                        backMoneyAdapter?.setNewData(multipleList)
                                        refreshTotal()
                                    }
                                }, position)
                                .show()
                    }
                    R.id.tv_customer_phone_back -> {
                        // The customer number can be called only when customer_phone_switch is
                        // "1"; otherwise the tap does nothing, while the broker number below is
                        // always offered.
                        if (data.customer_phone_switch == "1") {
                            data.customer_phone.showCallPhone(ourActivity)
                        }
                    }
                    R.id.tv_broker_phone_back -> data.broker_phone.showCallPhone(ourActivity)
                }
            }
        })

        tv_select_all.setOnClickListener {
            // Flips the flag and sets every row to it; e.g. two of three rows selected leaves the
            // flag false, so the tap selects all three.
            isSelectAll = !isSelectAll
            multipleList.forEach { it.isSelect = isSelectAll }
            backMoneyAdapter?.setNewData(multipleList)
            refreshTotal()
        }

        tvBackSearch.setOnClickListener {
            val intent = Intent(ourActivity, BackMoneyDetailSearchActivity::class.java)
            // The full list goes to the search screen; its edits come back through
            // refreshMultipleList.
            intent.putExtra("BUNDLE_1", multipleList as Serializable)
            startActivity(intent)
        }

        tv_back_money_date.setOnClickListener { pvTime.show() }

        btn_preview.setOnClickListener {
            // Preview collects a remark first; the button is enabled only while at least one row
            // is selected.
            RemarkDialog.Builder(ourActivity)
                    .setTitle("备注")
                    .setConfirm("预览")
                    .setCancel("取消")
                    .addAlertDialogBtnClickListener(object : RemarkDialog.AlertDialogBtnClickListener {
                        override fun clickPositive(remark: String) {
                            gotoPage(remark)
                        }
                    }).show()
        }

        swipeStatusView.setOnRetryClickListener {
            mPresenter?.getBackMoneyList(order)
        }
    }

    /**
     * Total, count, select-all icon and preview button all follow the current selection.
     */
    private fun refreshTotal() {
        // Without a presenter the footer is left as it was.
        val presenter = mPresenter ?: return
        val selectTotalSize = presenter.getSelectTotalSize(multipleList)
        tv_total_count.text = "￥${presenter.getTotalCount(multipleList)}"
        tv_des.text = "已选中${selectTotalSize}笔"
        // An empty list never counts as all selected, so the select-all icon stays unchecked when
        // there are no rows.
        isSelectAll = multipleList.isNotEmpty() && presenter.isAllCheck(multipleList)
        tv_select_all.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(if (isSelectAll) R.mipmap.cbx_select else R.mipmap.cbx_nor), null, null, null)
        // Preview turns on only with at least one selected row.
        setPreviewState(selectTotalSize > 0)
    }

    private fun setPreviewState(enable: Boolean) {
        btn_preview.isEnabled = enable
        btn_preview.setBackgroundResource(if (enable) R.mipmap.button_big_select else R.mipmap.button_big_normal)
    }

    /**
     * The selected rows go out as [InvoiceSubmit] (amount without separators, customer id), the
     * same payload the old invoice flow sends; BackMoneyOrderSubmitActivity shows the confirmation
     * page for it and submits it.
     */
    private fun gotoPage(remark: String) {
        // Only selected rows are sent, in list order.
        val submitList = ArrayList<InvoiceSubmit>()
        multipleList.filter { it.isSelect }.forEach {
            // Separators are stripped before and after formatPrice, so the amount goes out as a
            // plain number; a missing amount is formatted from "0.00".
            val amount = (it.cur_max_back?.replace(",", "") ?: "0.00").formatPrice().replace(",", "")
            submitList.add(InvoiceSubmit(amount, it.customer_id))
        }
        // Serialized once and used both in the POST body and as BUNDLE_3, so the confirmation page
        // and the request describe the same rows.
        val json = Gson().toJson(submitList)
        // Cuts the three-character prefix, leaving only the yyyy-MM-dd date for back_date.
        val backDate = tv_back_money_date.text.toString().substring(3)
        val intent = Intent(ourActivity, BackMoneyOrderSubmitActivity::class.java)
        intent.putExtra("WEB_URL", "https://api.example/settlement/backTicket")
        // The request is a form POST; every value is URL-encoded as UTF-8 so the remark and the
        // JSON survive inside the body.
        intent.putExtra("IS_POST", true)
        intent.putExtra("POST_BODY", "token=" + URLEncoder.encode(ManagerApplication.ourInstance.userInfo?.token ?: "", "UTF-8") +
                "&order=" + URLEncoder.encode(order, "UTF-8") +
                "&back_date=" + URLEncoder.encode(backDate, "UTF-8") +
                "&remark=" + URLEncoder.encode(remark, "UTF-8") +
                "&data=" + URLEncoder.encode(json, "UTF-8") +
                "&timestamp=" + URLEncoder.encode(UtilTools.getTime(), "UTF-8") +
                "&signature=" + URLEncoder.encode(UtilTools.getSignature(HashMap<String, String>()), "UTF-8"))
        intent.putExtra("TITLE_INFO", "回款确认单")
        intent.putExtra("BUNDLE_1", order)
        // Unlike back_date in the body, this keeps the label with its prefix.
        intent.putExtra("BUNDLE_2", tv_back_money_date.text.toString())
        intent.putExtra("BUNDLE_3", json)
        intent.putExtra("BUNDLE_4", "")
        intent.putExtra("BUNDLE_5", status)
        intent.putExtra("BUNDLE_6", remark)
        // Passed on from this screen's own intent and may be null.
        intent.putExtra("DOWN_LOAD_URL", getIntent().getStringExtra("DOWN_LOAD_URL"))
        startActivity(intent)
    }

    /**
     * Rows edited on the search screen come back here and are matched by customer id.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun refreshMultipleList(event: BackMoneyDetailSearchResultEvent) {
        // Each edited row updates the first row with the same customer_id; edited rows with no
        // match are ignored.
        event.list.forEach { edited ->
            multipleList.firstOrNull { it.customer_id == edited.customer_id }?.let {
                it.isSelect = edited.isSelect
                it.cur_max_back = edited.cur_max_back
            }
        }
        backMoneyAdapter?.setNewData(multipleList)
        refreshTotal()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun backMoneySubmit(event: BackMoneyOrderSubmitEvent) {
        // A submitted order closes this screen as well.
        finish()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
