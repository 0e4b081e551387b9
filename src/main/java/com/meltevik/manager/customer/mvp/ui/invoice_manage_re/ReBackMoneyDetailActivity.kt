/*
 * Lists the orders of one settlement that can have money recorded as paid back. The user selects
 * orders, edits each one's base and step amounts, and turns the selection into a preview of a
 * payment confirmation. initData reads the settlement from the intent and asks the presenter for
 * the list, which arrives through getReBackMoneyList and is kept in multipleList. Row taps, the
 * amount dialogs, select all and the search screen's event all change rows of multipleList, then
 * redraw and ask the presenter for count, total and all-checked state. The preview button collects
 * a remark and the presenter answers through backMoneyPreview. gotoPage then opens the submit
 * screen, and a submit event closes this one.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.commonsdk.ext.getEndPickDate
import com.meltevik.commonsdk.ext.getStartDate
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.commonsdk.ext.timePickLongTime
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.meltevik.manager.customer.di.component.DaggerReBackMoneyDetailComponent
import com.meltevik.manager.customer.di.module.ReBackMoneyDetailModule
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailContract
import com.meltevik.manager.customer.mvp.eventbus.ReBackMoneyDetailSearchResultEvent
import com.meltevik.manager.customer.mvp.eventbus.ReBackMoneyOrderSubmitEvent
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyDetailPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.ReBackMoneyDetailAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.meltevik.manager.customer.mvp.ui.widget.RemarkDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_re_back_money_detail.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ReBackMoneyDetailActivity : InnerBaseActivity<ReBackMoneyDetailPresenter>(), ReBackMoneyDetailContract.View {

    /**
     * Built on the first list result only; later results replace its data through setNewData.
     */
    private var backMoneyAdapter: ReBackMoneyDetailAdapter? = null

    /**
     * Mirrors the select-all checkbox; tv_select_all toggles it and setAllSelectState overwrites
     * it.
     */
    private var isSelectAll: Boolean = false

    /**
     * Rows from the last presenter result; their isSelect flags and edited amounts are what the
     * total, the preview request and gotoPage read.
     */
    private var multipleList: ArrayList<ReBackMoneyDetailBean> = ArrayList()

    /**
     * Upper limit for the base-amount dialog, refreshed from the tapped row's showMaxValue, with
     * commas removed, on every child tap.
     */
    private var initializeRecvAmount = "0.00"

    /**
     * Upper limit for the step-amount dialog, from showMaxStepValue; a local of the same name
     * inside the click listener shadows it, so the listener reaches it through this@.
     */
    private var initializeStepAmount = "0.00"

    private var projectName = ""

    private var projectId = ""

    private var settlementId = ""

    /**
     * Settlement status from the intent; decides whether the payment date can be picked, and is
     * passed on to the submit screen.
     */
    private var status = ""

    /**
     * Remark typed in the preview dialog, kept so gotoPage can forward it once the presenter
     * answers.
     */
    private var mRemark = ""


    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_re_back_money_detail

    /**
     * Extras BUNDLE_1 to BUNDLE_4 carry project name, project id, settlement id and status, in
     * that order.
     */
    override fun initData(savedInstanceState: Bundle?) {

        projectName = intent.getStringExtra("BUNDLE_1")

        projectId = intent.getStringExtra("BUNDLE_2")

        settlementId = intent.getStringExtra("BUNDLE_3")

        status = intent.getStringExtra("BUNDLE_4")

        setTitle(projectName)

        findViewById<View>(R.id.horizontal_diver).visibility = View.GONE
        // The date row shows only for the three statuses below; getReBackMoneyList hides it again
        // if the list comes back empty.
        if (status == ReSettlementsStatus.wait_back || status == ReSettlementsStatus.part_back || status == ReSettlementsStatus.back_reject) {

            tv_back_money_date.visibility = View.VISIBLE


        } else {

            tv_back_money_date.visibility = View.GONE

        }

        // The select-all footer stays hidden until a non-empty list arrives.
        rl_select_all_footer.visibility = View.GONE

        btn_preview.text = "生成回款单"

        // The label is a three-character prefix plus a yyyy-MM-dd date; the preview request and
        // gotoPage strip it with substring(3) to get the date back.
        tv_back_money_date.text = "回款：" + UtilTools.getSystemTime("yyyy-MM-dd")

        tv_total_count.text = "￥ 0.00"

        initListener()

        recycler.layoutManager = LinearLayoutManager(ourActivity)

        // Requests page 1; the result comes back through getReBackMoneyList, or through
        // noNetViewShow when there is no network.
        mPresenter?.getReBackMoneyList(settlementId, 1)

    }


    /**
     * Presenter callback with the preview link once the backMoneyPreview request succeeds.
     */
    override fun backMoneyPreview(settlementLink: String) {

        gotoPage(settlementLink)
    }

    override fun getReBackMoneyList(arrayList: ArrayList<ReBackMoneyDetailBean>) {

        if (arrayList.isEmpty()) {
            tv_back_money_date.visibility = View.GONE
        }


        // The adapter and the divider decoration are created once, so a retry reload does not
        // stack another decoration.
        if (backMoneyAdapter == null) {

            backMoneyAdapter = ReBackMoneyDetailAdapter(arrayList)

            backMoneyAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))

            recycler.adapter = backMoneyAdapter

            recycler.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))


        } else {

            backMoneyAdapter?.setNewData(arrayList)

        }

        // From here on, every selection and amount change works on this list.
        this.multipleList = arrayList


        // The footer appears only when the adapter actually holds rows.
        if (backMoneyAdapter?.data != null && !backMoneyAdapter?.data!!.isEmpty()) {

            rl_select_all_footer.visibility = View.VISIBLE

        } else {

            rl_select_all_footer.visibility = View.GONE

        }

    }


    override fun noNetViewShow() {
        // The retry listener set in initListener reloads page 1.
        swipeStatusView.showNoNetwork()
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReBackMoneyDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .reBackMoneyDetailModule(ReBackMoneyDetailModule(this))
                .build()
                .inject(this)
    }


    private fun initListener() {

        // Picker shows today first and is bounded by getStartDate(100) and getEndPickDate(100); a
        // pick rewrites the label with the same prefix, so substring(3) still works.
        val pvTime = timePickLongTime(ourActivity, "请选择回款日期", true, "日", TimePickerView.Builder(ourActivity, TimePickerView.OnTimeSelectListener { date, _ ->

            val selectDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

            tv_back_money_date.text = "回款：$selectDate"

        }).setDate(Calendar.getInstance())
                .setRangDate(getStartDate(100), getEndPickDate(100)))

        // One listener handles every child view of a row and branches on the view id.
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {


                val data = backMoneyAdapter?.data?.get(position) as ReBackMoneyDetailBean

                // The local amounts are the row's current edited values and become each dialog's
                // starting text; the fields below become the dialog limits.
                val initializeBaseAmount = data.st_base_amount?.replace(",", "") ?: "0"

                val initializeStepAmount = data.st_step_amount?.replace(",", "") ?: "0"

                // These fields are set on every child tap, including phone and expand taps, before
                // any dialog reads them.
                this@ReBackMoneyDetailActivity.initializeRecvAmount = data.showMaxValue?.replace(",", "") ?: "0.00"

                this@ReBackMoneyDetailActivity.initializeStepAmount = data.showMaxStepValue?.replace(",", "") ?: "0.00"

                when (view?.id) {

                    R.id.tv_customer_label_back -> {
                        // The presenter toggles the tapped row and returns the position to redraw;
                        // a null result redraws nothing.
                        mPresenter?.getSelectPosition(multipleList, position)?.let {
                            backMoneyAdapter?.notifyItemChanged(it)
                        }

                        val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)

                        // Preview is enabled only with at least one selected row and a total that
                        // parses to at least zero, e.g. "1,250.00" becomes 1250.0, so the button
                        // is enabled; with nothing selected it is disabled whatever the total.
                        setPreviewState(if (selectTotalSize > 0) {
                            mPresenter?.getTotalCount(multipleList)?.replace(",", "")?.toDouble()!! >= 0
                        } else {
                            false
                        })

                        mPresenter?.let {
                            // Keeps the select-all box in step with single taps; a true value also
                            // enables preview.
                            setAllSelectState(it.isAllCheck(multipleList))
                        }


                        tv_total_count.text = "￥${mPresenter?.getTotalCount(multipleList)}"

                        tv_des.text = "已选中${selectTotalSize}笔"

                    }
                    R.id.tv_this_back_basic -> {
                        // The dialog starts at the row's current base amount and is capped by the
                        // row's showMaxValue.
                        CustomerDialog.Builder(ourActivity).setTitle("本次回(基础)").setEditTextContent(initializeBaseAmount.formatPriceTwoDecimal()).setMaxValue(initializeRecvAmount.replace(",", "").toDouble()).setConfirm("确认").setCancel("取消")

                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    override fun clickPositive(curCount: String, position: Int) {
                                        // Confirming an amount also selects the row, so an edited
                                        // order is always included in the total.
                                        multipleList[position].st_base_amount = curCount


                                        multipleList[position].isSelect = true

                                        // The whole list is redrawn, because the row's amount and
                                        // its check state both changed.
                                        backMoneyAdapter?.setNewData(multipleList)


                                        val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)

                                        tv_total_count.text = "￥${mPresenter!!.getTotalCount(multipleList)}"

                                        tv_des.text = "已选中${selectTotalSize}笔"

                                        setAllSelectState(mPresenter!!.isAllCheck(multipleList))

                                        setPreviewState(if (selectTotalSize > 0) {
                                            mPresenter?.getTotalCount(multipleList)?.replace(",", "")?.toDouble()!! >= 0
                                        } else {
                                            false
                                        })


                                    }
                                }, position)
                                .show()


                    }
                    R.id.tv_this_back_extras -> {


                        // Starts from the local step amount (st_step_amount) but is capped by the
                        // field (showMaxStepValue), hence the explicit this@ on the limit.
                        CustomerDialog.Builder(ourActivity).setTitle("本次回(跳点)").setEditTextContent(initializeStepAmount.formatPriceTwoDecimal()).setMaxValue(this@ReBackMoneyDetailActivity.initializeStepAmount.toDouble()).setConfirm("确认").setCancel("取消")


                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    override fun clickPositive(curCount: String, position: Int) {
                                        multipleList[position].st_step_amount = curCount

                                        multipleList[position].isSelect = true


                                        backMoneyAdapter?.setNewData(multipleList)


                                        val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)

                                        tv_total_count.text = "￥${mPresenter!!.getTotalCount(multipleList)}"

                                        tv_des.text = "已选中${selectTotalSize}笔"

                                        setAllSelectState(mPresenter!!.isAllCheck(multipleList))

                                        setPreviewState(if (selectTotalSize > 0) {
                                            mPresenter?.getTotalCount(multipleList)?.replace(",", "")?.toDouble()!! >= 0
                                        } else {
                                            false
                                        })

                                    }
                                }, position)
                                .show()


                    }
                    R.id.tv_customer_phone_back -> {

                        // Dialing is offered only when the row's customer_phone_switch is "1".
                        if (data.customer_phone_switch == "1") {

                            showCallPhone(data.oc_telephone, ourActivity)

                        }
                    }
                    R.id.tv_show_hide -> {
                        // Flips only the expanded state of this row and redraws just that
                        // position.
                        data.isExpand = !data.isExpand

                        backMoneyAdapter?.notifyItemChanged(position)


                    }
                }

            }

        })

        btn_preview.setOnClickListener {
            RemarkDialog.Builder(ourActivity)
                    .setTitle("备注")
                    .setConfirm("预览")
                    .setCancel("取消")
                    .addAlertDialogBtnClickListener(object : RemarkDialog.AlertDialogBtnClickListener {
                        override fun clickPositive(remark: String) {

                            mRemark = remark

                            // Only selected rows are sent, with commas stripped and amounts
                            // formatted to two decimals.
                            val submitList = ArrayList<ReSubmitBackMoneyDetailBean>()

                            multipleList.forEach {
                                if (it.isSelect) {

                                    submitList.add(ReSubmitBackMoneyDetailBean(it.order_id, it.st_base_amount?.replace(",", "")?.formatPriceTwoDecimal(), it.st_step_amount?.replace(",", "")?.formatPriceTwoDecimal()))
                                }
                            }
                            // Passes the date without its label prefix; the link comes back
                            // through backMoneyPreview.
                            mPresenter?.backMoneyPreview(settlementId, tv_back_money_date.text.toString().substring(3), submitList, remark)
                        }
                    }).show()
        }

        tv_select_all.setOnClickListener {
            isSelectAll = !isSelectAll

            // setAllSelectState runs before the rows change, and setAllSelectState(true) enables
            // preview unconditionally, so setPreviewState below recomputes it from the real
            // selection.
            setAllSelectState(isSelectAll)

            if (isSelectAll) {
                multipleList.forEach {


                    // Select all skips cancelled orders (order_cancel "1"), while deselect clears
                    // every row.
                    if (it.order_cancel != "1") { //订单作废不允许
                        it.isSelect = true
                    }
                }
            } else {
                multipleList.forEach {
                    it.isSelect = false
                }
            }

            setPreviewState(if (mPresenter!!.getSelectTotalSize(multipleList) > 0) {
                mPresenter?.getTotalCount(multipleList)?.replace(",", "")?.toDouble()!! >= 0
            } else {
                false
            })

            // Redraw before the count and total labels are refreshed.
            backMoneyAdapter?.setNewData(multipleList)

            val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)

            tv_total_count.text = "￥${mPresenter!!.getTotalCount(multipleList)}"

            tv_des.text = "已选中${selectTotalSize}笔"

        }

        tvReBackSearch.setOnClickListener {

            val intent = Intent(ourActivity, ReBackMoneyDetailSearchActivity::class.java)

            // The search screen receives only non-cancelled rows; it gets an empty list when the
            // adapter data is not an ArrayList.
            intent.putExtra("BUNDLE_1", (backMoneyAdapter?.data as? ArrayList<ReBackMoneyDetailBean> ?: ArrayList()).filter { it.order_cancel != "1" } as Serializable)

            startActivity(intent)

        }

        tv_back_money_date.setOnClickListener {

            pvTime.show()

        }

        swipeStatusView.setOnRetryClickListener {

            // Retry repeats the first-page request made in initData.
            mPresenter?.getReBackMoneyList(settlementId, 1)
        }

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

    /**
     * A true value also enables preview; a false value only changes the icon and leaves the button
     * as it is.
     */
    fun setAllSelectState(isSelectAll: Boolean) {

        this.isSelectAll = isSelectAll

        if (isSelectAll) {
            setPreviewState(true)
            tv_select_all?.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.cbx_select), null, null, null)
        } else {
            tv_select_all?.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.cbx_nor), null, null, null)

        }

    }

    /**
     * Sets both the enabled flag and the matching background, so the two never disagree.
     */
    fun setPreviewState(isSelect: Boolean) {

        if (isSelect) {

            btn_preview.isEnabled = true

            btn_preview.setBackgroundResource(R.mipmap.button_big_select)

        } else {
            btn_preview.isEnabled = false

            btn_preview.setBackgroundResource(R.mipmap.button_big_normal)

        }
    }

    /**
     * Rebuilds the submitted rows from the current selection at the moment the presenter answers,
     * formatting each amount and then stripping commas.
     */
    private fun gotoPage(settlementLink: String) {

        val intent = Intent(ourActivity, ReBackMoneyOrderSubmitActivity::class.java)

        val reSubmit = ArrayList<ReSubmitBackMoneyDetailBean>()

        multipleList.forEach {

            if (it.isSelect) {

                val reBackBasic = it.st_base_amount?.replace(",", "")?.formatPrice()?.replace(",", "")
                val reBackStep = it.st_step_amount?.replace(",", "")?.formatPrice()?.replace(",", "")

                reSubmit.add(ReSubmitBackMoneyDetailBean(it.order_id, reBackBasic, reBackStep))
            }
        }


        intent.putExtra("WEB_URL", settlementLink)

        intent.putExtra("TITLE_INFO", "回款确认单")

        //下载地址
        intent.putExtra("DOWN_LOAD_URL", "https://backend.example/service/v1/app/inner-manage/constructor-settlement/settlement-transaction/preview-download")

        intent.putExtra("BUNDLE_1", settlementId)

        // Payment date with the three-character label prefix removed.
        intent.putExtra("BUNDLE_2", tv_back_money_date.text.toString().substring(3))

        intent.putExtra("BUNDLE_3", status)

        intent.putExtra("BUNDLE_4", "CURRENT")

        // Selected order ids with base and step amounts, read by the submit screen together with
        // the remark.
        intent.putExtra("BUNDLE_5", reSubmit)

        intent.putExtra("BUNDLE_6", mRemark)

        startActivity(intent)

    }


    /**
     * Merges edits from the search screen: each result updates only the first row with the same
     * order_id, copying its selection and both amounts; results without a match are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun refreshMultipleList(backMoneyDetailSearchResultEvent: ReBackMoneyDetailSearchResultEvent) {


        backMoneyDetailSearchResultEvent.list.forEach { result ->
            for ((index, row) in multipleList.withIndex()) {

                if (row.order_id == result.order_id) {

                    this.multipleList[index].isSelect = result.isSelect
                    this.multipleList[index].st_step_amount = result.st_step_amount
                    this.multipleList[index].st_base_amount = result.st_base_amount

                    break
                }

            }
        }

        // After merging, the screen recomputes the labels, the select-all box and the preview
        // state exactly as a tap in the list would.
        backMoneyAdapter?.setNewData(multipleList)


        //刷新已选数量
        val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)

        tv_total_count.text = "￥${mPresenter!!.getTotalCount(multipleList)}"

        tv_des.text = "已选中${selectTotalSize}笔"


        // Run before setPreviewState, so the final preview state follows the real selection and
        // total.
        setAllSelectState(mPresenter!!.isAllCheck(multipleList))

        setPreviewState(if (selectTotalSize > 0) {
            mPresenter?.getTotalCount(multipleList)?.replace(",", "")?.toDouble()!! >= 0
        } else {
            false
        })

    }

    /**
     * Received once the submit screen finishes; this screen closes so the user does not return to
     * a stale selection.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun backMoneySubmit(backMoneyOrderSubmitEvent: ReBackMoneyOrderSubmitEvent) {

        finish()
    }


}
