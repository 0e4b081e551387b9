/*
 * Loads invoice rows through the presenter and shows them in a swipe-refresh list under a
 * horizontal filter header, where the user can select rows, edit per-row amounts and submit the
 * selection. When tab is "1" and status is "" or "0", paging and pull-to-refresh are turned off,
 * the list gets a fixed height and a select-all footer appears; in every other case the footer is
 * hidden and normal refresh applies. Selection state lives in multipleList. The row listener,
 * select-all, the amount dialog and the search-result event all change it and then recompute the
 * total, count and button states through the presenter. The preview button serializes the selected
 * rows into jsonString, which both the web page's POST body and the later createOrder call read.
 * setData must run first, because it sets up the lateinit layout params, the header and the
 * footer.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.adapter.FeatureFilterAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.eventbus.WebActivityEvent
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.ui.WebActivity
import com.meltevik.commonsdk.utils.NavigationBarUtil
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerInvoiceManageViewPagerComponent
import com.meltevik.manager.customer.di.module.InvoiceManageViewPagerModule
import com.meltevik.manager.customer.mvp.contract.InvoiceManageViewPagerContract
import com.meltevik.manager.customer.mvp.eventbus.InvoiceSearchResultEvent
import com.meltevik.manager.customer.mvp.eventbus.SettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.eventbus.WaitingSubmitSettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo
import com.meltevik.manager.customer.mvp.model.entity.InvoiceListInfo
import com.meltevik.manager.customer.mvp.model.entity.InvoiceSubmit
import com.meltevik.manager.customer.mvp.presenter.DataParserPresenter
import com.meltevik.manager.customer.mvp.presenter.InvoiceManageViewPagerPresenter
import com.meltevik.manager.customer.mvp.ui.SettlementDetailActivity
import com.meltevik.manager.customer.mvp.ui.adapter.InvoiceAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.filter_recycler_invoice.*
import kotlinx.android.synthetic.main.select_all.*
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.io.File
import java.lang.ref.WeakReference
import java.net.URLEncoder

/**
 * Serves as the contract's View. The presenter answers getInvoiceList by calling
 * refreshInvoicehList, and the EventBus subscribers below re-trigger loading.
 */
@SuppressLint("ResourceType")
class InvoiceManageViewPagerFragment : BaseSwipeRecyclerFragment<InvoiceInfo, InvoiceManageViewPagerPresenter>(), InvoiceManageViewPagerContract.View {

    /**
     * Read once in setData and reused by autoRefresh for the fixed list height.
     */
    private var screenHeight: Int = 0
    /**
     * Screen height minus the status bar, 248dp and the navigation bar when present. For example,
     * 2000 − 60 − 744 (248dp at density 3) − 120 gives 1076px.
     */
    private var height: Int = 0
    /**
     * Set by the caller before loading. Every mode check compares it to "1".
     */
    var tab = ""
    private lateinit var smartRefreshLayoutParams: SmartRefreshLayout.LayoutParams
    /**
     * Stays empty until the preview button is first tapped. Both gotoPage and the WebActivityEvent
     * handler send it.
     */
    private var jsonString: String = ""
    /**
     * Upper bound for the amount dialog, with commas stripped. It falls back to "0" when the row
     * has no showMaxValue.
     */
    private var initializeRecAmount = ""
    /**
     * Suffix of the row-count line. The first filter label's name replaces it on each response
     * until a filter is tapped.
     */
    private var statusName = "可申请"
    /**
     * Mirrors the select-all icon. setAllSelectState writes it, so it cannot drift from the
     * drawable.
     */
    private var isSelectAll = false
    private var mHandler: Handler? = null
    /**
     * Index of the filter chip re-marked as clicked on every response. Only setSelectStatus
     * changes it.
     */
    private var selectPosition = 0
    private lateinit var filterHeaderView: View
    private var mList: ArrayList<FeatureFilter>? = null
    /**
     * Current filter id. It is empty on first load and set by doFilter or by callers.
     */
    var status = ""
    /**
     * Replaced by cur_pid on each response (empty when absent). It is sent with the list request,
     * the POST body and createOrder.
     */
    var pid = ""
    private var invoiceAdapter: BaseModelAdapter<InvoiceInfo>? = null
    /**
     * Assigned in onAttach only when the host implements the interface. refreshInvoicehList reads
     * it without a check, so the host must implement it.
     */
    private lateinit var projectListDataListener: ProjectListDataListener
    /**
     * Selection model. Each non-empty response replaces it with data.list, which discards earlier
     * selections and edited amounts.
     */
    private var multipleList = ArrayList<InvoiceInfo>()
    var fullSelectFooterView: View? = null
    private var featureFilterAdapter: FeatureFilterAdapter? = null
    /**
     * Once set to true it stays true, and from then on responses no longer overwrite statusName.
     */
    var isFilterClick = false


    /**
     * Shows the progress dialog only in the selectable mode, where the refresh indicator is
     * disabled. page comes from the base list fragment.
     */
    override fun getData() {
        if (tab == "1" && (status == "" || status == "0")) {
            showProgressDialog()
        }
        mPresenter?.getInvoiceList(tab, status, pid, page)
    }

    /**
     * Returns a new fragment, not the receiver. tab and status must be set on the returned object.
     */
    fun getInstance(): InvoiceManageViewPagerFragment {
        return InvoiceManageViewPagerFragment()
    }

    /**
     * Builds the Dagger graph for this screen and injects mPresenter before any load is requested.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerInvoiceManageViewPagerComponent
                .builder()
                .appComponent(appComponent)
                .invoiceManageViewPagerModule(InvoiceManageViewPagerModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any?) {
        mHandler = MyHandler(this)
        screenHeight = UtilTools.getRellScreenHeight(ourActivity)
        mList = ArrayList()
        // The header is inflated without a parent, so its root layout params are dropped. Explicit
        // params are supplied on addView.
        filterHeaderView = LayoutInflater.from(ourActivity).inflate(R.layout.filter_recycler_invoice, null, false)
        rlSwipeContent.addView(filterHeaderView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        smartRefreshLayoutParams = recycler?.layoutParams as SmartRefreshLayout.LayoutParams
        // Child 0 is taken to be the refresh container. It is placed below ll_invoice from the
        // header so the list starts under the filters.
        val swipeRefreshView = rlSwipeContent.getChildAt(0)
        val layoutParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParam.addRule(RelativeLayout.BELOW, R.id.ll_invoice)
        swipeRefreshView.layoutParams = layoutParam
        // Same mode check and height arithmetic as autoRefresh. A change to one must be mirrored
        // in the other.
        if (tab == "1" && (status == "" || status == "0")) {
            refreshLayout?.setEnableRefresh(false)
            refreshLayout?.setEnableLoadMore(false)
            height = screenHeight - StatusBarUtil.getStatusBarHeight(ourActivity) -
                    UtilTools.dip2px(ourActivity, 248f) - NavigationBarUtil.getNavigationBarHeightIfRoom(ourActivity)
            smartRefreshLayoutParams.height = height
            recycler?.layoutParams = smartRefreshLayoutParams
        }

        recycler_filter.layoutManager = LinearLayoutManager(ourActivity, LinearLayoutManager.HORIZONTAL, false)
        recycler_filter.addItemDecoration(SpacesItemDecorationHor(ourActivity, 5F, mList!!.size, 15F))
        // The footer holding select-all, the total and the preview button. It is pinned to the
        // bottom of rlSwipeContent.
        fullSelectFooterView = LayoutInflater.from(ourActivity).inflate(R.layout.select_all, null, true)
        val layoutParamFooter = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParamFooter.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParamFooter.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rlSwipeContent.addView(fullSelectFooterView, layoutParamFooter)
        tv_total_count.text = "￥ 0.00"
        // Must follow both inflations, because the listeners bind views from the header and footer
        // layouts.
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // One listener dispatches by child view id. position indexes both invoiceAdapter.data and
        // multipleList, which line up only while the adapter shows multipleList.
        recycler?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val viewPagerInvoiceInfo = invoiceAdapter!!.data[position]
                val curAmount = viewPagerInvoiceInfo.cur_amount
                // Commas are stripped so "1,234.50" becomes "1234.50" before the dialog parses it.
                // A null amount becomes "0".
                val finalCurAmount = curAmount?.replace(",", "") ?: "0"
                initializeRecAmount = viewPagerInvoiceInfo.showMaxValue?.replace(",", "") ?: "0"
                when (view?.id) {
                    R.id.tv_this_settlement -> {
                        CustomerDialog.Builder(ourActivity)
                                .setTitle("本次结")
                                .setEditTextContent(finalCurAmount)
                                .setMaxValue(initializeRecAmount.toDouble())
                                .setConfirm("确认")
                                .setCancel("取消")
                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    // position here is the value echoed back by the dialog (passed
                                    // at the builder's end). Confirming an amount also selects the
                                    // row.
                                    override fun clickPositive(curCount: String, position: Int) {
                                        multipleList[position].cur_amount = curCount
                                        multipleList[position].isSelect = true
                                        // Replaces the adapter list wholesale, then the total,
                                        // count, select-all icon and preview button are recomputed
                                        // from multipleList.
                                        invoiceAdapter?.setNewData(multipleList)
                                        val selectCount = mPresenter!!.getSelectTotalSize(multipleList)
                                        tv_total_count.text = "￥" + mPresenter!!.getTotalCount(multipleList)
                                        tv_des.text = "已选中${selectCount}笔"
                                        setAllSelectState(mPresenter!!.isAllCheck(multipleList))
                                        setPreviewState(selectCount > 0)
                                    }
                                }, position)
                                .show()
                    }

                    R.id.tv_customer_label -> {
                        mPresenter?.let {
                            // The presenter toggles the row's selection and returns the index to
                            // redraw, so only that row rebinds.
                            val changePosition = it.getSelectPosition(multipleList, position)
                            invoiceAdapter?.notifyItemChanged(changePosition)
                        }
                        val selectCount = mPresenter!!.getSelectTotalSize(multipleList)
                        setPreviewState(selectCount > 0)
                        setAllSelectState(mPresenter!!.isAllCheck(multipleList))
                        tv_total_count.text = "￥" + mPresenter!!.getTotalCount(multipleList)
                        tv_des.text = "已选中${selectCount}笔"
                    }

                    R.id.tv_customer_phone -> {
                        // The customer number is dialed only when its switch is "1".
                        if (viewPagerInvoiceInfo.customer_phone_switch == "1") {
                            showCallPhone(viewPagerInvoiceInfo.customer_phone, ourActivity)
                        }
                    }

                    R.id.tv_broker_phone -> {
                        if (!viewPagerInvoiceInfo.broker_phone.isNullOrEmpty()) {
                            showCallPhone(viewPagerInvoiceInfo.broker_phone, ourActivity)
                        }
                    }

                    R.id.ll_invoice_order -> {
                        // Opens the detail screen with the order number and the current tab and
                        // status, as BUNDLE_1 to BUNDLE_3.
                        val order = invoiceAdapter!!.data[position]
                        val intent = Intent(ourActivity, SettlementDetailActivity::class.java)
                        intent.putExtra("BUNDLE_1", order.order_number)
                        intent.putExtra("BUNDLE_2", tab)
                        intent.putExtra("BUNDLE_3", status)
                        startActivity(intent)
                    }
                }
            }
        })

        // 生成账单
        btn_preview?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Collects only the selected rows. Each amount has commas removed, goes
                    // through formatPrice, and has commas removed again, so grouping never reaches
                    // the JSON. An empty selection yields "[]".
                    val rspList = ArrayList<InvoiceSubmit>()
                    multipleList.forEach {
                        if (it.isSelect) {
                            var finalAmount = it.cur_amount?.replace(",", "") ?: "0.00"
                            finalAmount = finalAmount.formatPrice().replace(",", "")
                            rspList.add(InvoiceSubmit(finalAmount, it.customer_id))
                        }
                    }
                    // Kept in a field because the WebActivityEvent handler sends the same payload
                    // to createOrder.
                    jsonString = Gson().toJson(rspList)
                    gotoPage()
                }

            })
        }

        tv_select_all.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This flag flips on every tap. setAllSelectState keeps it in step with the rows,
                // and clearSelectState resets it.
                isSelectAll = !isSelectAll
                setAllSelectState(isSelectAll)
                multipleList.forEach {
                    it.isSelect = isSelectAll
                }
                // Recounts the actual selection. On an empty list, select-all enables the button
                // in setAllSelectState, and this line disables it again because the count is 0.
                setPreviewState(mPresenter!!.getSelectTotalSize(multipleList) > 0)
                invoiceAdapter?.setNewData(multipleList)
                val selectCount = mPresenter!!.getSelectTotalSize(multipleList)
                tv_total_count.text = "￥" + mPresenter!!.getTotalCount(multipleList)
                tv_des.text = "已选中${selectCount}笔"
            }
        })

        tv_invoice_search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(ourActivity, InvoiceSearchByHouseNumberActivity::class.java)
                // Hands the current adapter rows to the search screen. Edits return through
                // InvoiceSearchResultEvent into refreshMultipleList.
                intent.putExtra("BUNDLE_1", invoiceAdapter?.data as ArrayList<InvoiceInfo>)
                startActivity(intent)
            }
        })

    }


    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }


    /**
     * Presenter callback for each list response. data carries the metadata, and listData carries
     * the rows for the adapter.
     */
    @SuppressLint("SetTextI18n")
    override fun refreshInvoicehList(data: InvoiceListInfo, listData: java.util.ArrayList<InvoiceInfo>) {
        pid = data.cur_pid ?: ""
        // The search entry and footer show only in the selectable mode. The footer becomes
        // INVISIBLE rather than GONE, so it keeps its space.
        if (tab == "1" && (status == "0" || status == "")) {
            tv_invoice_search.visibility = View.VISIBLE
            fullSelectFooterView?.visibility = View.VISIBLE
        } else {
            tv_invoice_search.visibility = View.GONE
            fullSelectFooterView?.visibility = View.INVISIBLE
        }


        projectListDataListener.setList(data.project
                ?: ArrayList())

        // An empty response hides the footer but leaves the previous multipleList in place.
        if (data.list.isNullOrEmpty()) {
            fullSelectFooterView?.visibility = View.INVISIBLE
        } else {
            multipleList = data.list as ArrayList<InvoiceInfo>
        }


        // The first response creates the adapter through the base getAdapter, which sets the
        // empty-state text and image. Later responses go through refreshAdapter.
        if (baseModelAdapter == null) {
            invoiceAdapter = InvoiceAdapter(listData)
            getAdapter(invoiceAdapter!!, "暂无数据", R.mipmap.no_data)
            recycler?.setBackgroundColor(ourActivity.resources.getColor(R.color.color_bg))
        } else {
            refreshAdapter(listData)
        }

        // For example, with 12 adapter rows this shows "共计12笔" followed by statusName.
        if (baseModelAdapter?.data.isNullOrEmpty()) {
            tv_list_info.visibility = View.GONE
        } else {
            tv_list_info.text = "共计${invoiceAdapter?.data?.size}笔" + statusName
            tv_list_info.visibility = View.VISIBLE
        }


        // Closes the dialog opened by getData. The call is harmless when no dialog is showing.
        dismissProgressDialog()
        if (data.filter_label == null || data.filter_label!!.isEmpty()) {
            recycler_filter.visibility = View.GONE
        } else {
            // selectPosition must be within the label list, otherwise this throws
            // IndexOutOfBoundsException.
            data.filter_label!![selectPosition].isClick = true
            if (!isFilterClick) {
                statusName = data.filter_label!![0].filter_name
            }
            ll_top_header.visibility = View.VISIBLE
            recycler_filter.visibility = View.VISIBLE
            mList = data.filter_label as ArrayList<FeatureFilter>
            // The chip adapter and its click listener are created only once. Later responses reuse
            // them.
            if (featureFilterAdapter == null) {
                featureFilterAdapter = FeatureFilterAdapter(mList!!, R.drawable.bg_f5f7fc_conner16)
                recycler_filter.adapter = featureFilterAdapter
                recycler_filter.addOnItemTouchListener(object : OnItemChildClickListener() {
                    override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // Taps are ignored while a load dialog is visible, so the filter cannot
                        // change mid-request.
                        val dktProgressDialog = dktProgressDialog
                        if (dktProgressDialog != null && dktProgressDialog.isShowing) {
                            return
                        }
                        // DataParserPresenter handles the tap. It pushes updated labels back
                        // through getProjectFilter and reports the chosen id through doFilter.
                        val dataParserPresenter = DataParserPresenter(object : DataParserPresenter.IProjectFilter {
                            override fun getProjectFilter(filters: List<FeatureFilter>) {
                                featureFilterAdapter?.setNewData(filters)
                            }

                            override fun doFilter(filterId: String, content: String) {
                                // Tapping the filter that is already active is a no-op, so no
                                // reload and no selection reset happen.
                                if (status == filterId) {
                                    return
                                }
                                isFilterClick = true
                                status = filterId
                                statusName = content
                                mPresenter?.unDispose()
                                // Reloads with the new status and resets the selection UI.
                                autoRefresh()
                            }
                        })
                        dataParserPresenter.projectFilterClickUnCancel(baseQuickAdapter!!, position, refreshLayout?.state)
                    }

                })
            }
        }

    }


    /**
     * Holds the fragment weakly, so a queued message does not keep a destroyed fragment alive.
     * what 1 shows a download error, and what 2 expects a File in obj and offers to share it.
     */
    class MyHandler(mActivity: InvoiceManageViewPagerFragment) : Handler() {
        private var weakReference: WeakReference<InvoiceManageViewPagerFragment>? = null

        init {
            weakReference = WeakReference(mActivity)
        }

        override fun handleMessage(msg: Message?) {
            weakReference?.get()?.let { mActivity ->
                if (msg?.what == 1) {
                    Toast.makeText(mActivity.ourActivity, "下载文件出错，请重试", Toast.LENGTH_SHORT).show()
                } else if (msg?.what == 2) {
                    mActivity.doSharePdf(msg.obj as File)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts leave projectListDataListener uninitialized.
        if (context is ProjectListDataListener) {
            projectListDataListener = context
        }
    }


    interface ProjectListDataListener {
        fun setList(list: List<SelectType>)
    }


    /**
     * In the selectable mode it disables refresh, restores the fixed height, sets isRefresh and
     * calls getData directly. Otherwise it enables paging, lets the refresh layout start loading
     * and resets the list to MATCH_PARENT. Both paths clear the selection UI.
     */
    fun autoRefresh() {
        if (tab == "1" && (status == "" || status == "0")) {
            refreshLayout?.setEnableRefresh(false)
            refreshLayout?.setEnableLoadMore(false)
            height = screenHeight - StatusBarUtil.getStatusBarHeight(ourActivity) -
                    UtilTools.dip2px(ourActivity, 248f) - NavigationBarUtil.getNavigationBarHeightIfRoom(ourActivity)
            smartRefreshLayoutParams.height = height
            isRefresh = true
            getData()
        } else {
            refreshLayout?.setEnableRefresh(true)
            refreshLayout?.setEnableLoadMore(true)
            refreshLayout?.autoRefresh()
            smartRefreshLayoutParams = SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT)
        }
        // Applies whichever params the branch chose. The else branch's new params only take effect
        // here.
        recycler?.layoutParams = smartRefreshLayoutParams
        setAllSelectState(false)
        setPreviewState(false)
        tv_total_count.text = "￥ 0.00"
        tv_des.text = "已选中0笔"

    }

    private fun gotoPage() {
        // The host must be InvoiceManageActivity, otherwise this cast throws ClassCastException.
        // The project name for the title comes from it.
        val invoiceManageActivity = ourActivity as InvoiceManageActivity
        val intent = Intent(ourActivity, WebActivity::class.java)
        intent.putExtra("WEB_URL", "https://api.example/settlement/ticket")
        intent.putExtra("IS_POST", true)
        // The body is form-encoded: each of token, data and pid is URL-encoded in UTF-8. It throws
        // if the application has no userInfo.
        intent.putExtra("POST_BODY", "token=" + URLEncoder.encode(ManagerApplication.ourInstance.userInfo!!.token, "UTF-8") + "&data=" + URLEncoder.encode(jsonString, "UTF-8") + "&pid=" + URLEncoder.encode(pid, "UTF-8"))
        intent.putExtra("TITLE_INFO", invoiceManageActivity.selectProject + "对账结算单")
        intent.putExtra("BUNDLE_1", "生成佣金结算单")
        intent.putExtra("BUNDLE_2", tab)
        startActivity(intent)

    }


    /**
     * Keeps isSelectAll in step with the icon. true also enables the preview button, but false
     * leaves the button as it is, so callers set it separately.
     */
    fun setAllSelectState(isSelectedAll: Boolean) {
        isSelectAll = isSelectedAll
        if (isSelectedAll) {
            setPreviewState(true)
            tv_select_all?.run {
                setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.cbx_select), null, null, null)
            }
        } else {
            tv_select_all?.run {
                setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.cbx_nor), null, null, null)
            }
        }

    }

    /**
     * Enabled state and background always change together, so the button's look matches whether it
     * can be tapped.
     */
    fun setPreviewState(isEnable: Boolean) {
        if (isEnable) {
            btn_preview?.run {
                isEnabled = true
            }
            btn_preview?.run {
                setBackgroundResource(R.mipmap.button_big_select)
            }

        } else {
            btn_preview?.run {
                isEnabled = false
            }
            btn_preview?.run {
                setBackgroundResource(R.mipmap.button_big_normal)
            }
        }
    }


    /**
     * Any SettlementListRefreshEvent reloads the page, whatever the tab or status.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeCreateOrder(settlementListRefreshEvent: SettlementListRefreshEvent) {
        autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeRefreshWaitingSubmitSettlementList(waitingSubmitSettlementListRefreshEvent: WaitingSubmitSettlementListRefreshEvent) {
        // Only the page with tab "1" and status "1" reloads on this event.
        if (tab == "1" && status == "1") {
            autoRefresh()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeCreateOrder(webActivityEvent: WebActivityEvent) {
        // Only pages where the preview button can have produced jsonString send createOrder:
        // status "0", or tab "1" with an empty status.
        if (status == "0" || (tab == "1" && status == "")) {
            mPresenter?.createOrder(pid, jsonString)
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscriber(mode = ThreadMode.MAIN)
    fun refreshMultipleList(invoiceSearchResultEvent: InvoiceSearchResultEvent) {
        // Matches each edited row to multipleList by customer_id through a linear scan, then
        // copies its selection and amount. Rows without a match are ignored, and only the first
        // match is updated.
        for (editedViewPagerInvoiceInfo in invoiceSearchResultEvent.list) {
            var index = 0
            for (viewPagerInvoiceInfo in multipleList) {
                if (viewPagerInvoiceInfo.customer_id == editedViewPagerInvoiceInfo.customer_id) {
                    multipleList[index].isSelect = editedViewPagerInvoiceInfo.isSelect
                    multipleList[index].cur_amount = editedViewPagerInvoiceInfo.cur_amount
                    break
                }
                index++
            }
        }
        invoiceAdapter?.setNewData(multipleList)
        val selectCount = mPresenter!!.getSelectTotalSize(multipleList)
        tv_total_count.text = "￥" + mPresenter!!.getTotalCount(multipleList)
        tv_des.text = "已选中${selectCount}笔"
        setAllSelectState(mPresenter!!.isAllCheck(multipleList))
        setPreviewState(selectCount > 0)
    }

    /**
     * Marks only the chip at index as clicked and returns its filter_id. It returns "" when index
     * is out of range. It records selectPosition so the next response re-marks the same chip, and
     * it needs the chip adapter to exist already.
     */
    fun setSelectStatus(index: Int): String {
        val list = featureFilterAdapter?.data as ArrayList<FeatureFilter>
        var filterId = ""
        for (i in list.indices) {
            if (i == index) {
                list[i].isClick = true
                filterId = list[i].filter_id
            } else {
                list[i].isClick = false
            }
        }
        recycler_filter.scrollToPosition(index)
        selectPosition = index
        featureFilterAdapter?.setNewData(list)
        return filterId
    }

    /**
     * Resets the selection UI only. multipleList keeps its isSelect flags.
     */
    fun clearSelectState() {
        setPreviewState(false)
        setAllSelectState(false)
        isSelectAll = false
        tv_total_count.text = "￥ 0.00"
        tv_des.text = "已选中0笔"
    }


    private fun doSharePdf(filePdf: File) {
        AlertDialog.Builder(ourActivity)
                .setTitle("模板已下载至：")
                .setMessage(filePdf.absolutePath)
                .setPositiveButton("去分享") { dialog, which ->
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    if (Build.VERSION.SDK_INT >= 24) {//Android 7.0以上
                        // The authority is the package name plus ".fileprovider" and must match
                        // the provider declared in the manifest.
                        val contentUri = FileProvider.getUriForFile(ourActivity, ourActivity.packageName + ".fileprovider",
                                filePdf)
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        share.putExtra(Intent.EXTRA_STREAM, contentUri)
                    } else {
                        val uri = Uri.fromFile(filePdf)
                        share.putExtra(Intent.EXTRA_STREAM, uri)
                    }
                    share.type = "application/msword"
                    val chooser = Intent.createChooser(share, "文件分享")
                    startActivity(chooser)
                }
                .setNegativeButton("我知道了", null)
                .create()
                .show()

    }
}
