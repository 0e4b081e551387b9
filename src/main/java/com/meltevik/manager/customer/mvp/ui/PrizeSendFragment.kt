/*
 * Shows a paged, pull-to-refresh list of PrizeSend rows that the presenter loads using type,
 * status, projectId, startDate, endDate and page. Users can switch status through filter labels,
 * check rows, and send the checked rows back through ensureSupplyOrCancel. setData builds the
 * extra views once and wires their handlers. The presenter then calls refreshPrizeList(data) with
 * each response, which applies status, filter labels, footer layout and adapter contents.
 * holdSubmit rebuilds the totals and the comma-joined bpoid string from the checked rows, so it
 * must run after any change to checks or data. prizeSendAdapter is only created on the first
 * response, so check and submit handlers depend on data having arrived. Scanning goes through
 * camera permission, then ScanCodeActivity with request code 2, and the result is handled in
 * onActivityResult.
 */
package com.meltevik.manager.customer.mvp.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.FeatureFilterAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ext.addString
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerPrizeSendFragmentComponent
import com.meltevik.manager.customer.di.module.PrizeSendFragmentModule
import com.meltevik.manager.customer.mvp.contract.PrizeSendFragmentContract
import com.meltevik.manager.customer.mvp.eventbus.PrizeSendSuccessEvent
import com.meltevik.manager.customer.mvp.model.entity.PrizeSend
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendList
import com.meltevik.manager.customer.mvp.presenter.DataParserPresenter
import com.meltevik.manager.customer.mvp.presenter.PrizeSendFragmentPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.PrizeSendAdapter
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity
import com.meltevik.manager.customer.mvp.ui.widget.SubmitWindow
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * type, status, projectId, startDate and endDate are passed unchanged to getPrizeLists by getData,
 * so changing them affects the next load or refresh.
 */
class PrizeSendFragment : BaseSwipeRecyclerFragment<PrizeSend, PrizeSendFragmentPresenter>(), PrizeSendFragmentContract.View {

    /**
     * type is sent both with the list request and with ensureSupplyOrCancel.
     */
    var type = "1"
    /**
     * An empty status means none is chosen yet; refreshPrizeList then takes the filter_id of the
     * first filter label. The value "3" switches on the select-all footer and turns load-more off.
     */
    var status = ""
    var projectId = ""
    var startDate = ""
    var endDate = ""
    /**
     * Each response with labels replaces this list; it starts empty.
     */
    private var mList = ArrayList<FeatureFilter>()
    /**
     * The popup's money and count views are cached in setData so that holdSubmit can keep them in
     * step with the footer.
     */
    private var tvPopupWindowMoney: TextView? = null
    private var tvPopupWindowCount: TextView? = null
    private lateinit var prizeSendAdapter: PrizeSendAdapter
    private lateinit var filterView: View
    private var submitWindow: SubmitWindow? = null
    private lateinit var fullSelectFooterView: View
    private lateinit var layoutScanCode: View
    /**
     * This is assigned only in onAttach, and only when the host context implements
     * PrizeListListener.
     */
    private lateinit var prizeListener: PrizeListListener


    /**
     * Holds the comma-joined bpoid values of the checked rows, rebuilt by holdSubmit; checked rows
     * with bpoid 7 and 9 give "7,9".
     */
    private var submitString = ""
    private var count = 0
    private var featureFilterAdapter: FeatureFilterAdapter? = null
    /**
     * This is the running money total as a string; holdSubmit resets it to "0.00" and adds each
     * checked row's money through addString.
     */
    private var moneys = "0.00"
    private var isFilterClick = false

    /**
     * The order matters here, because the findViewById calls below only find views after their
     * layouts have been added to rlSwipeContent.
     */
    override fun setData(data: Any?) {
        filterView = LayoutInflater.from(ourActivity).inflate(R.layout.filter_recycler_prize_send, null, false)
        rlSwipeContent.addView(filterView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Places the container's first child below ll_top_header instead of letting it start at
        // the top.
        rlSwipeContent.getChildAt(0).layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        }

        view!!.findViewById<RecyclerView>(R.id.recycler_filter).layoutManager = LinearLayoutManager(ourActivity, LinearLayoutManager.HORIZONTAL, false)

        view!!.findViewById<RecyclerView>(R.id.recycler_filter).addItemDecoration(SpacesItemDecorationHor(ourActivity, 5f, mList.size, 15f))

        // The select-all footer is pinned to the bottom and starts hidden; refreshPrizeList shows
        // it only when status is "3" and rows exist.
        fullSelectFooterView = LayoutInflater.from(ourActivity).inflate(R.layout.select_all, null, true)
        rlSwipeContent.addView(fullSelectFooterView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        view!!.findViewById<TextView>(R.id.tv_total_count).text = "￥ 0.00"
        view!!.findViewById<Button>(R.id.btn_preview).text = "补发奖励"

        fullSelectFooterView.visibility = View.GONE

        // The scan button sits at the bottom right and is shown only for the XMZY and XMZG roles.
        layoutScanCode = LayoutInflater.from(ourActivity).inflate(R.layout.layout_scan_code, null, true)
        rlSwipeContent.addView(layoutScanCode, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        })


        view!!.findViewById<ImageView>(R.id.iv_scan_code).setOnClickListener {

            // Camera permission is requested on each tap. When it is granted, ScanCodeActivity
            // starts with request code 2, which onActivityResult matches.
            RxPermissions(this@PrizeSendFragment)
                .request(Manifest.permission.CAMERA)
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(granted: Boolean) {
                        if (granted) {
                            val intent = Intent(ourActivity, ScanCodeActivity::class.java)
                            startActivityForResult(intent, 2)
                        } else {
                            showMessage("拍照权限被拒绝，无法使用拍照功能")
                        }
                    }
                })
        }

        //仅 XMZY、XMZG 角色显示扫码按钮
        if (ManagerApplication.ourInstance.userInfo?.role == "XMZY") {
            view!!.findViewById<ImageView>(R.id.iv_scan_code).visibility = View.VISIBLE
        } else if (ManagerApplication.ourInstance.userInfo?.role == "XMZG") {
            view!!.findViewById<ImageView>(R.id.iv_scan_code).visibility = View.VISIBLE
        }
        // Retry brings back the content view, but it reloads only when alreadyLoad is set.
        view!!.findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).setOnRetryClickListener {
            view!!.findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).showContent()
            if (alreadyLoad) {
                getData()
            }
        }
        // position indexes the adapter's data directly, and each row is cast to PrizeSend.
        getRecycler()?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val bean = baseQuickAdapter!!.data[position] as PrizeSend

                when (view?.id) {

                    R.id.iv_telephone -> {
                        UtilTools.callPhone(ourActivity, bean.broker_phone)
                    }

                    R.id.llPrizeSend -> {
                        // A row without a customer_id ignores the tap.
                        if (bean.customer_id.isNullOrEmpty()) return
                        // With no city info, or a city that is not open, the router goes straight
                        // to customer detail. Otherwise the presenter is asked isNewOrder, and its
                        // isNewOrder callback closes the progress dialog and chooses the screen.
                        if (ManagerApplication.ourInstance.userCityInfo == null || !ManagerApplication.ourInstance.userCityInfo!!.city_is_open) {
                            ARouter.getInstance().build("/man_customer/CustomerDetailActivity")
                                .withString("BUNDLE_1", bean.customer_id).withString("BUNDLE_2", "")
                                .navigation(ourActivity)
                        } else {
                            showProgressDialog()
                            mPresenter?.isNewOrder(bean.customer_id)

                        }
                    }

                    // The presenter toggles the row's check in the list, and then only that row is
                    // redrawn. holdSubmit must follow, or the totals, select-all icon and preview
                    // button go stale.
                    R.id.ivLeftCheck -> {
                        mPresenter?.itemCheckOrUnCheck(baseQuickAdapter.data as ArrayList<PrizeSend>, position)
                        baseQuickAdapter.notifyItemChanged(position)
                        holdSubmit()
                    }
                }
            }

            // A long press acts only when status is "3". Confirming sends "no" with this row's
            // bpoid alone, and a row whose bpoid is null does nothing after confirming.
            override fun onItemChildLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                super.onItemChildLongClick(baseQuickAdapter, view, position)
                val bean = baseQuickAdapter!!.data[position] as PrizeSend
                when (view?.id) {
                    R.id.llPrizeSend -> {
                        if (status == "3") {
                            AlertDialog.Builder(ourActivity)
                                .setTitle("不再发放")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确认") { _, _ ->
                                    bean.bpoid?.let {
                                        showProgressDialog()
                                        mPresenter?.ensureSupplyOrCancel(projectId, "no", type, it)

                                    }
                                }
                                .show()
                        }
                    }
                }
            }
        })

        // SubmitWindow is the centered confirmation popup that the preview button opens.
        submitWindow = SubmitWindow(ourActivity)
        submitWindow?.setPopupGravity(Gravity.CENTER)


        val tvPopupSubmitPrize = submitWindow?.findViewById<TextView>(R.id.tvPopupSubmitPrize)
        val tvPopupSubmitWaitPrize = submitWindow?.findViewById<TextView>(R.id.tvPopupSubmitWaitPrize)
        tvPopupWindowMoney = submitWindow?.findViewById(R.id.tvPopupWindowMoney)
        tvPopupWindowCount = submitWindow?.findViewById(R.id.tvPopupWindowCount)
        // The popup opens only while refreshLayout reports RefreshState.None. During a refresh or
        // load-more, or when refreshLayout is null, the tap is ignored.
        view!!.findViewById<Button>(R.id.btn_preview).setOnClickListener {
            if (refreshLayout?.state == RefreshState.None) {
                submitWindow?.showPopupWindow()
            }
        }

        tvPopupSubmitWaitPrize?.setOnClickListener {
            submitWindow?.dismiss()
        }

        // holdSubmit runs again before the request so that submitString matches the current
        // checks. "yes" is then sent with every checked bpoid, and ensureSuccess reloads the list.
        tvPopupSubmitPrize?.setOnClickListener {
            submitWindow?.dismiss()
            showProgressDialog()
            holdSubmit()
            mPresenter?.ensureSupplyOrCancel(projectId, "yes", type, submitString)
        }


        // If every row is checked, all are unchecked; otherwise all are checked. The adapter data
        // is replaced with the presenter's result before the totals are recomputed.
        view!!.findViewById<TextView>(R.id.tv_select_all).setOnClickListener {

            if (isAllCheck()) {
                prizeSendAdapter.setNewData(
                        mPresenter?.checkAllList(prizeSendAdapter.data as ArrayList<PrizeSend>, false)
                )
            } else {
                prizeSendAdapter.setNewData(
                        mPresenter?.checkAllList(prizeSendAdapter.data as ArrayList<PrizeSend>, true)
                )
            }
            holdSubmit()
        }

    }

    /**
     * Asks the refresh layout to start a refresh; ensureSuccess, doFilter and the success event
     * all reload through here.
     */
    fun refreshPrizeList() {
        refreshLayout?.autoRefresh()
    }

    /**
     * Steps run in order: pick status, pass projects to the host, set up the filter labels, set
     * the footer and load-more by status, fill the adapter, then recompute totals.
     */
    override fun refreshPrizeList(data: PrizeSendList) {
        if (status == "") {
            // For example, with labels [A, B] and an empty status, status becomes A's filter_id.
            // With no labels, it stays "".
            status = data.filter_label?.getOrNull(0)?.filter_id ?: ""
        }



        data.project?.let {
            if (it.isNotEmpty()) {
                prizeListener.setProjectFilterList(it)
            }
        }



        view!!.findViewById<LinearLayout>(R.id.ll_top_header).visibility = View.VISIBLE
        data.filter_label?.let {
            if (it.isNotEmpty()) {
                // Each response with labels marks the first label as clicked.
                it[0].isClick = true
            }

        }
        if (data.filter_label.isNullOrEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.recycler_filter).visibility = View.GONE
        } else {
            view!!.findViewById<RecyclerView>(R.id.recycler_filter).visibility = View.VISIBLE
            mList = data.filter_label

            // The label adapter and its touch listener are created only once, on the first
            // response that has labels, so the listener is never attached twice.
            if (featureFilterAdapter == null) {
                featureFilterAdapter = FeatureFilterAdapter(mList, R.drawable.bg_white_conner16)
                view!!.findViewById<RecyclerView>(R.id.recycler_filter).adapter = featureFilterAdapter
                view!!.findViewById<RecyclerView>(R.id.recycler_filter).addOnItemTouchListener(object : OnItemChildClickListener() {
                    override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

                        // Label taps are ignored while the progress dialog is showing.
                        if (dktProgressDialog?.isShowing == true) return
                        DataParserPresenter(object : DataParserPresenter.IProjectFilter {
                            override fun getProjectFilter(list: List<FeatureFilter>) {
                                featureFilterAdapter?.setNewData(list)
                            }

                            override fun doFilter(id: String, filter_name: String) {

                                // Tapping the label that is already active does nothing. Otherwise
                                // the new status goes to the adapter, the presenter's unDispose is
                                // called, and the list refreshes with the new filter.
                                if (status == id) return
                                isFilterClick = true
                                status = id
                                prizeSendAdapter.setStatus(status)
                                mPresenter?.unDispose()
                                refreshPrizeList()
                            }
                        }).projectFilterClickUnCancel(adapter!!, position, refreshLayout?.state)
                    }
                })
            }
        }



        view!!.findViewById<TextView>(R.id.tv_list_info).text = data.total_text


        // With status "3", the scan button is hidden. If rows exist, the footer shows and the list
        // gets a 58dp bottom margin so the footer does not cover it. Load-more is off.
        if (status == "3") {
            view!!.findViewById<ImageView>(R.id.iv_scan_code).visibility = View.GONE
            if (!data.data.isNullOrEmpty()) {
                fullSelectFooterView.visibility = View.VISIBLE
                refreshLayout?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    bottomMargin = UtilTools.dip2px(ourActivity, 58f)
                }
            } else {
                fullSelectFooterView.visibility = View.GONE
            }

            refreshLayout?.setEnableLoadMore(false)
        } else {
            // For other statuses, the footer is hidden, the margin returns to 0, load-more is on,
            // and the scan button comes back for XMZY or XMZG.
            fullSelectFooterView.visibility = View.GONE
            val role = ManagerApplication.ourInstance.userInfo?.role
            if (role == "XMZY" || role == "XMZG") {
                view!!.findViewById<ImageView>(R.id.iv_scan_code).visibility = View.VISIBLE
            }
            refreshLayout?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                bottomMargin = UtilTools.dip2px(ourActivity, 0f)
            }
            refreshLayout?.setEnableLoadMore(true)
        }

        // The first response creates the adapter with its empty-state text, divider and
        // background; later responses go through refreshAdapter.
        if (baseModelAdapter == null) {
            prizeSendAdapter = PrizeSendAdapter(data.data as ArrayList<PrizeSend>, type, status)
            getAdapter(prizeSendAdapter, "暂无数据", R.mipmap.no_data)
            getRecycler()?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color, true))
            getRecycler()?.setBackgroundColor(ContextCompat.getColor(ourActivity, R.color.color_bg))
        } else {
            refreshAdapter(data.data as ArrayList<PrizeSend>)
        }
        // Totals are recomputed after every response, because new data can change which rows are
        // checked.
        holdSubmit()

    }

    /**
     * Walks the adapter data once and resets then accumulates moneys, count and submitString from
     * the checked rows. It then updates the select-all icon, the preview button, the footer texts
     * and the popup texts.
     */
    internal fun holdSubmit() {

        val list = prizeSendAdapter.data as ArrayList<PrizeSend>
        moneys = "0.00"
        count = 0
        submitString = ""
        var isClick = false
        list.forEach {
            if (it.isChecked) {
                it.money?.let { money ->
                    moneys = addString(moneys, money).toString()
                }

                // bpoid values are joined with commas in list order, and no separator comes before
                // the first one.
                submitString = if (submitString != "") submitString + "," + it.bpoid
                else "${it.bpoid}"
                if (it.isChecked) {
                    count += 1
                }
                if (it.isChecked) {
                    isClick = true
                }
            }

        }

        // The select-all icon shows as checked when count equals the list size, which includes an
        // empty list (0 == 0).
        if (list.size == count) {
            view!!.findViewById<TextView>(R.id.tv_select_all)?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ourActivity, R.mipmap.cbx_select), null, null, null)
        } else {
            view!!.findViewById<TextView>(R.id.tv_select_all)?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ourActivity, R.mipmap.cbx_nor), null, null, null)
        }

        // The preview button is enabled only when at least one row is checked, so the popup cannot
        // submit an empty submitString through it.
        if (isClick) {
            view!!.findViewById<Button>(R.id.btn_preview).isEnabled = true
            view!!.findViewById<Button>(R.id.btn_preview).setBackgroundResource(R.mipmap.button_big_select)
        } else {
            view!!.findViewById<Button>(R.id.btn_preview).isEnabled = false
            view!!.findViewById<Button>(R.id.btn_preview).setBackgroundResource(R.mipmap.button_big_normal)
        }

        // With two checked rows, the footer reads "已选中2单" and the popup count reads "2单".
        view!!.findViewById<TextView>(R.id.tv_total_count).text = "￥" + moneys
        view!!.findViewById<TextView>(R.id.tv_des).text = "已选中" + count + "单"

        tvPopupWindowMoney?.text = moneys + "元"
        tvPopupWindowCount?.text = count.toString() + "单"
    }

    /**
     * After a supply or cancel succeeds, this shows the server message, closes the dialog and
     * reloads.
     */
    override fun ensureSuccess(info: String) {
        Toast.makeText(ourActivity, info, Toast.LENGTH_SHORT).show()
        dismissProgressDialog()
        refreshPrizeList()
    }


    /**
     * Returns true when every row is checked, and also for an empty list. Unlike holdSubmit, it
     * changes no fields.
     */
    private fun isAllCheck(): Boolean {
        val list = prizeSendAdapter.data as ArrayList<PrizeSend>
        var count = 0
        list.forEach {
            if (it.isChecked) {
                count += 1
            }
        }
        return list.size == count
    }


    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the current filter fields plus the base class's page number, so a filter change takes
     * effect on the next refresh.
     */
    override fun getData() {
        mPresenter?.getPrizeLists(type, status, projectId, startDate, endDate, page)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPrizeSendFragmentComponent
            .builder()
            .appComponent(appComponent)
            .prizeSendFragmentModule(PrizeSendFragmentModule(this))
            .build()
            .inject(this)
    }


    override fun noNetViewShow() {
        view!!.findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).showNoNetwork()
    }

    /**
     * This answers the isNewOrder request made on row tap. true opens OrderDetailActivity with
     * orderId; false opens CustomerDetailActivity with the customer id and the current status.
     */
    override fun isNewOrder(isNew: Boolean, customerId: String, orderId: String) {

        dismissProgressDialog()
        if (isNew) {
            val intent = Intent(ourActivity, OrderDetailActivity::class.java).apply {
                putExtra("orderId", orderId)
            }
            startActivity(intent)
        } else {
            val intent = Intent(ourActivity, CustomerDetailActivity::class.java)
            intent.putExtra("BUNDLE_1", customerId)
            intent.putExtra("BUNDLE_2", status)
            intent.putExtra("BUNDLE_3", "")
            startActivity(intent)
        }
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    /**
     * The host activity must implement PrizeListListener, because refreshPrizeList uses
     * prizeListener whenever a response has projects.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PrizeListListener) {
            prizeListener = context
        }
    }

    /**
     * Gives the host the project list from each response that has a non-empty one.
     */
    interface PrizeListListener {
        fun setProjectFilterList(projectList: ArrayList<SelectType>)
    }


    /**
     * Only request code 2 with extras is handled. result_type 1 opens PrizeSendDetailActivity with
     * result_string, 2 shows a failure message, and anything else is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == 2) {
            val bundle = data.extras
            if (bundle != null) {
                if (bundle.getInt("result_type") == 1) {
                    val result = bundle.getString("result_string")
                    val intent = Intent(ourActivity, PrizeSendDetailActivity::class.java)
                    intent.putExtra("BUNDLE_1", result)
                    startActivity(intent)
                } else if (bundle.getInt("result_type") == 2) {
                    showMessage("二维码扫描失败，请重试")
                }
            }
        }
    }

    /**
     * Delivered on the main thread. It sets alreadyLoad so that the retry button can reload later,
     * then refreshes the list.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun getPrizeSendListEvent(prizeSendSuccessEvent: PrizeSendSuccessEvent) {
        if (!alreadyLoad)
            alreadyLoad = true
        refreshPrizeList()
    }


}
