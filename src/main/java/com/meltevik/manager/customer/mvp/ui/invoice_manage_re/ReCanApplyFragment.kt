/*
 * Shows a list of orders that can be applied for, lets the user select rows and edit each row's
 * settlement amount, and uses the selection to drive a total label and a preview button. Data
 * arrives in getApplyOrders after autoRefreshData asks the presenter for a page, and the adapter's
 * data list is then kept as multipleList. Each selection path (row toggle, amount dialog, select
 * all, search-result event) changes rows in multipleList and then asks the presenter for the
 * selected count, the total and the all-checked state before it updates the footer. Preview and
 * the event-driven order creation both build ReInvoiceSubmit lists from the selected rows. A
 * scroll listener slides the header by changing its top margin.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltevik.commonsdk.eventbus.ReWebActivityEvent
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.commonsdk.ui.InnerBaseFragment
import com.meltevik.commonsdk.ui.WebActivity
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerReCanApplyComponent
import com.meltevik.manager.customer.di.module.ReCanApplyModule
import com.meltevik.manager.customer.mvp.contract.ReCanApplyContract
import com.meltevik.manager.customer.mvp.eventbus.ReCanApplytListRefreshEvent
import com.meltevik.manager.customer.mvp.eventbus.ReInvoiceSearchResultEvent
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceSubmit
import com.meltevik.manager.customer.mvp.presenter.ReCanApplyPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.ReInvoiceApplyAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.fragment_re_can_apply.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ReCanApplyFragment : InnerBaseFragment<ReCanApplyPresenter>(), ReCanApplyContract.View {

    /**
     * Lower bound for the header's top margin in the scroll listener, so the header can rise by at
     * most this many pixels. With the initial 0 the header never moves.
     */
    var height = 0
    var isSelectAll = false
    var reInvoiceApplyAdapter: ReInvoiceApplyAdapter? = null
    var projectId = ""
    var status = ""
    private var projectName = ""
    /**
     * After each load this holds the list returned by the adapter's data, and every selection
     * handler reads and writes rows through it.
     */
    var multipleList = ArrayList<ReInvoiceApplyBean>()
    /**
     * The showMaxValue of the row whose child view was clicked last, with commas removed, or
     * "0.00" when that value is null. It becomes the maximum of the amount dialog.
     */
    var initializeRecAmount = "0.00"
    private var page = 1
    /**
     * Stays -1 until a response carries both total and pageSize.
     */
    private var totalPage = -1

    override fun initData(savedInstanceState: Bundle?) {
        viewSelectAll.visibility = View.GONE
        autoRefreshData()
        initListener()
        // Retry sends the same request as the first load, for the current projectId and page.
        swipeStatusView.setOnRetryClickListener {
            autoRefreshData()
        }
        recycler.layoutManager = LinearLayoutManager(ourActivity)
    }

    fun refreshViewSelectAllPosition(bottomMargin: Int) {
        // The cast requires the select-all bar to sit inside a LinearLayout, and it throws if the
        // bar is missing.
        val layoutParams = viewSelectAll?.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = bottomMargin
        viewSelectAll?.layoutParams = layoutParams
    }

    override fun setData(data: Any?) {
    }

    override fun showMessage(message: String) {
    }

    override fun getApplyOrders(list: ArrayList<ReInvoiceApplyBean>, projectId: String?, projectName: String?, total: Int?, pageSize: Int?) {
        if (total != null && pageSize != null) {
            // Example: total 25 and pageSize 10 give ceil(2.5) = 3. A pageSize of 0 gives
            // Infinity, which toInt turns into Int.MAX_VALUE.
            totalPage = Math.ceil(total / pageSize.toDouble()).toInt()
        }
        swipeStatusView?.showContent()
        // projectId is stored from the response, and later requests and submissions reuse it.
        this.projectId = projectId ?: ""
        this.projectName = projectName ?: ""
        // The first response creates the adapter, its empty view and the divider. Later responses
        // only replace the data, so the divider is added once.
        if (reInvoiceApplyAdapter == null) {
            reInvoiceApplyAdapter = ReInvoiceApplyAdapter(list)
            recycler?.adapter = reInvoiceApplyAdapter
            reInvoiceApplyAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
            recycler.addItemDecoration(
                CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg)
            )
        } else {
            reInvoiceApplyAdapter?.setNewData(list)
        }
        multipleList = reInvoiceApplyAdapter?.data as ArrayList<ReInvoiceApplyBean>
        if (reInvoiceApplyAdapter?.data?.isNullOrEmpty() == false) {
            tvListInfoApply?.visibility = View.VISIBLE
            viewSelectAll.visibility = View.VISIBLE
            // The count covers every row in the adapter, whether it is selected or not.
            tvListInfoApply?.text = "共计" + reInvoiceApplyAdapter?.data?.size + "笔订单"
        } else {
            tvListInfoApply?.visibility = View.GONE
            viewSelectAll.visibility = View.GONE
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerReCanApplyComponent
            .builder()
            .appComponent(appComponent)
            .reCanApplyModule(ReCanApplyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_re_can_apply, container, false)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun applyPreview(url: String) {
        gotoPage(url)
    }

    override fun noNetViewShow() {
        swipeStatusView.showNoNetwork()
    }

    private fun initListener() {
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The row is read from the adapter by the clicked position. Its amount is read and
                // initializeRecAmount is updated on every child click, even a phone click.
                val bean = reInvoiceApplyAdapter!!.data[position]
                val remark = bean.st_amount?.replace(",", "") ?: "0.00"
                initializeRecAmount = bean.showMaxValue?.replace(",", "") ?: "0.00"
                when (view?.id) {
                    R.id.tv_customer_phone -> {
                        // The phone number is dialled only when the row's switch equals "1".
                        if (bean.customer_phone_switch == "1") {
                            showCallPhone(bean.oc_telephone, ourActivity)
                        }
                    }
                    // 切换选中状态
                    R.id.tv_customer_label -> {
                        mPresenter?.let {
                            // The presenter receives the list and the position and returns the
                            // index to redraw. The footer is then recalculated from multipleList.
                            reInvoiceApplyAdapter!!.notifyItemChanged(it.getSelectPosition(multipleList, position))
                        }
                        val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)
                        val totalMonty = mPresenter!!.getTotalCount(multipleList)
                        // Preview is enabled only when at least one row is selected and the total,
                        // with commas removed, parses to a value of 0 or more, for example
                        // "1,234.50" gives 1234.5. A total that cannot be parsed throws
                        // NumberFormatException.
                        setPreviewState(selectTotalSize > 0 && totalMonty.replace(",", "").toDouble() >= 0)
                        tv_total_count.text = "￥$totalMonty"
                        setAllSelectState(mPresenter!!.isAllCheck(multipleList))
                        tv_des.text = "已选中${selectTotalSize}笔"
                    }
                    R.id.tv_this_settlement -> {
                        val builder = CustomerDialog.Builder(ourActivity)
                        // The dialog starts with the row's current amount at two decimals and is
                        // capped at showMaxValue. The position given with the listener is the one
                        // passed back to clickPositive.
                        builder.setTitle("本次结")
                            .setEditTextContent(formatPriceTwoDecimal(remark))
                            .setMaxValue(initializeRecAmount.toDouble())
                            .setConfirm("确认")
                            .setCancel("取消")
                            .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {

                                override fun clickPositive(curCount: String, position: Int) {
                                    // Confirming stores the entered text as the row's amount and
                                    // marks the row selected, then repeats the footer update of
                                    // the toggle path.
                                    multipleList[position].st_amount = curCount
                                    multipleList[position].isSelect = true
                                    reInvoiceApplyAdapter?.setNewData(multipleList)
                                    //已选中的数量
                                    val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)
                                    //结算金额
                                    val totalCount = mPresenter!!.getTotalCount(multipleList)
                                    tv_total_count.text = "￥$totalCount"
                                    tv_des.text = "已选中${selectTotalSize}笔"
                                    setAllSelectState(mPresenter!!.isAllCheck(multipleList))
                                    setPreviewState(selectTotalSize > 0 && totalCount.replace(",", "").toDouble() >= 0)
                                }
                            }, position).show()
                    }
                }
            }
        })
        //预览
        btn_preview.setOnClickListener {
            // Only selected rows are submitted. Each amount has its commas removed and is
            // formatted to two decimals, and a null amount is sent as "0.00".
            val submitList = ArrayList<ReInvoiceSubmit>()
            multipleList.forEach {
                if (it.isSelect) {
                    submitList.add(
                        ReInvoiceSubmit(formatPriceTwoDecimal(it.st_amount?.replace(",", "") ?: "0.00"), it.order_id)
                    )
                }
            }
            mPresenter?.applyPreview(projectId, submitList)
        }
        //全选
        tv_select_all.setOnClickListener {
            // The flag is set from whether every row is already selected, and every row is then
            // set to the same state.
            isSelectAll = !mPresenter!!.isAllCheck(multipleList)
            setAllSelectState(isSelectAll)
            if (isSelectAll) {
                for (bean in multipleList) {
                    bean.isSelect = true
                }
            } else {
                for (bean in multipleList) {
                    bean.isSelect = false
                }
            }
            // setAllSelectState above enables preview whenever every row is selected. The next
            // call then sets preview again from the selected count and the total, so its result is
            // the one that stays.
            val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)
            val totalCount = mPresenter!!.getTotalCount(multipleList)
            setPreviewState(selectTotalSize > 0 && totalCount.replace(",", "").toDouble() >= 0)
            reInvoiceApplyAdapter?.setNewData(multipleList)
            //已选中的数量
            val size = mPresenter!!.getSelectTotalSize(multipleList)
            tv_total_count.text = "￥$totalCount"
            tv_des.text = "已选中${size}笔"
        }
        //搜索
        tvApplySearch.setOnClickListener {
            val intent = Intent(ourActivity, ReInvoiceSearchByHouseNumberActivity::class.java)
            // Rows whose order_cancel is "1" are left out of the list passed to the search screen.
            // Edits made there are merged back in refreshMultipleList when a
            // ReInvoiceSearchResultEvent arrives.
            val list = reInvoiceApplyAdapter?.data as? ArrayList<ReInvoiceApplyBean> ?: ArrayList()
            val backList = ArrayList<ReInvoiceApplyBean>()
            list.forEach {
                if (it.order_cancel != "1") {
                    backList.add(it)
                }
            }
            intent.putExtra("BUNDLE_1", backList)
            startActivity(intent)
        }

        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires llHeader to sit inside a LinearLayout.
                val layoutParams = llHeader.layoutParams as LinearLayout.LayoutParams
                if (dy > 0) {
                    if (layoutParams.topMargin > -height) {
                        //recycler向上滑动，HeaderView往上走
                        layoutParams.topMargin = layoutParams.topMargin - dy
                        if (layoutParams.topMargin < -height) {
                            layoutParams.topMargin = -height
                        }
                        llHeader.requestLayout()
                    }
                } else {
                    if (layoutParams.topMargin < 0) {
                        //recycler向下滑动，HeaderView往下走
                        layoutParams.topMargin = layoutParams.topMargin - dy
                        if (layoutParams.topMargin > 0) {
                            layoutParams.topMargin = 0
                        }
                        llHeader.requestLayout()
                    }
                }
            }
        })
    }

    /**
     * Passing true also enables preview. Passing false changes only the icon and leaves the
     * preview button as it was.
     */
    fun setAllSelectState(isAllSelect: Boolean) {
        if (isAllSelect) {
            setPreviewState(true)
            val drawable = ourActivity.resources.getDrawable(R.mipmap.cbx_select)
            tv_select_all?.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        } else {
            val drawable = ourActivity.resources.getDrawable(R.mipmap.cbx_nor)
            tv_select_all?.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
    }

    /**
     * Enabled state and background always change together, so the button's look matches whether it
     * can be clicked.
     */
    fun setPreviewState(isShowPreview: Boolean) {
        if (isShowPreview) {
            btn_preview.isEnabled = true
            btn_preview.setBackgroundResource(R.mipmap.button_big_select)
        } else {
            btn_preview.isEnabled = false
            btn_preview.setBackgroundResource(R.mipmap.button_big_normal)
        }
    }

    private fun gotoPage(url: String) {
        val intent = Intent(ourActivity, WebActivity::class.java)
        intent.putExtra("WEB_URL", url)
        // The title is the project name from the last response followed by a fixed suffix. The two
        // BUNDLE extras are fixed values.
        intent.putExtra("TITLE_INFO", "$projectName" + "对账结算单")
        intent.putExtra("BUNDLE_1", "生成佣金结算单")
        intent.putExtra("BUNDLE_2", "2")
        startActivity(intent)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun refreshMultipleList(invoiceSearchResultEvent: ReInvoiceSearchResultEvent) {
        var isHaveSkip = 0
        invoiceSearchResultEvent.list.forEach {
            run resultLoop@{
                // Each result row updates only the first row in multipleList with the same
                // order_id. return@resultLoop ends the inner loop for that result, and the outer
                // loop goes on to the next result. Results with no matching order_id are ignored.
                multipleList.forEachIndexed { index, multipleBean ->
                    if (multipleBean.order_id == it.order_id) {
                        multipleList[index].isSelect = it.isSelect
                        multipleList[index].st_amount = it.st_amount
                        return@resultLoop
                    }
                }
            }
        }
        reInvoiceApplyAdapter?.setNewData(multipleList)
        val selectTotalSize = mPresenter!!.getSelectTotalSize(multipleList)
        //已选中的数量
        tv_des.text = "已选中${selectTotalSize}笔"
        setAllSelectState(mPresenter!!.isAllCheck(multipleList))
        val totalCount = mPresenter!!.getTotalCount(multipleList)
        val resultTotalZero = selectTotalSize > 0 && totalCount.replace(",", "").toDouble() >= 0
        setPreviewState(resultTotalZero || isHaveSkip != 0)
        tv_total_count.text = "￥$totalCount"
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeCreateOrder(webActivityEvent: ReWebActivityEvent) {
        val submitList = ArrayList<ReInvoiceSubmit>()
        // Rows are selected as in preview, but here a null amount stays null instead of becoming
        // "0.00".
        multipleList.forEach {
            if (it.isSelect) {
                submitList.add(
                    ReInvoiceSubmit(it.st_amount?.replace(",", "")?.let { amount -> formatPriceTwoDecimal(amount) }, it.order_id)
                )
            }
        }
        mPresenter?.createOrder(projectId, submitList)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeRefreshList(reCanApplytListRefreshEvent: ReCanApplytListRefreshEvent) {
        // Reloads the list and then resets the footer and the preview button. clearSelectState
        // does not touch the row flags, so the new data decides them.
        autoRefreshData()
        clearSelectState()
    }

    fun autoRefreshData() {
        //获取申请发票列表
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        mPresenter?.getReApplyOrders(projectId, page)
    }

    /**
     * Resets only the footer views, the preview button and isSelectAll. The isSelect values of the
     * rows in multipleList are left as they are.
     */
    fun clearSelectState() {
        setPreviewState(false)
        setAllSelectState(false)
        isSelectAll = false
        tv_total_count.text = "￥ 0.00"
        tv_des.text = "已选中0笔"
    }

    companion object {
        /**
         * Takes no arguments, so the first request is sent with an empty projectId and page 1.
         */
        fun newInstance(): ReCanApplyFragment =
            ReCanApplyFragment()
    }
}
