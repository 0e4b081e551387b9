/*
 * Shows the orders awaiting performance confirmation, lets the user select orders and edit each
 * order's two confirm amounts in dialogs, and sends the selected orders to a preview screen.
 * Orders arrive in getPerformanceOrders, which the presenter calls after autoRefreshData. From
 * then on multipleList is set to the adapter's own data list, so item edits show after setNewData.
 * Every change to selection or amounts is followed by the same recount, in which the presenter's
 * size, total, all-checked and total-format results drive the total label, the selected-count
 * label, the select-all icon and the next button. A search screen gets the current list, and its
 * results come back through refreshMultipleList, which merges them by order_id.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.commonsdk.ui.InnerBaseFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerPerformanceWaitConfirmComponent
import com.meltevik.manager.customer.di.module.PerformanceWaitConfirmModule
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmContract
import com.meltevik.manager.customer.mvp.eventbus.PerformanceConfirmSearchResultEvent
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean
import com.meltevik.manager.customer.mvp.presenter.PerformanceWaitConfirmPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.PerformanceWaitConfirmAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class PerformanceWaitConfirmFragment : InnerBaseFragment<PerformanceWaitConfirmPresenter>(), PerformanceWaitConfirmContract.View {
    /**
     * Distance in pixels that scrolling may push the header up; while it stays 0 the header never
     * moves.
     */
    var height: Int = 0
    /**
     * Select-all flag. setAllSelectState writes it, and the select-all tap flips it before
     * applying it to every item.
     */
    var isSelectAll: Boolean = false
    private var performanceWaitConfirmAdapter: PerformanceWaitConfirmAdapter? = null
    var status: String = ""
    /**
     * Empty until the first load. autoRefreshData sends it to the presenter, getPerformanceOrders
     * replaces it with the id delivered with the orders (null becomes empty), and the preview
     * screen receives it.
     */
    var projectId: String = ""

    companion object {
        fun newInstance(): PerformanceWaitConfirmFragment =
                PerformanceWaitConfirmFragment()
    }

    /**
     * Starts as an empty list, so the handlers below have nothing to count until
     * getPerformanceOrders rebinds it to the adapter's data.
     */
    private var multipleList = arrayListOf<PerformanceWaitConfirmBean>()

    /**
     * Builds the Dagger graph with this fragment as the contract view. mPresenter comes from this
     * graph, and the handlers below dereference it with !!.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPerformanceWaitConfirmComponent
                .builder()
                .appComponent(appComponent)
                .performanceWaitConfirmModule(PerformanceWaitConfirmModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any?) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_performance_wait_confirm, container, false)
    }

    /**
     * Hides the select-all bar until orders exist (getPerformanceOrders shows it again), starts
     * the first load, and wires the listeners. Retry reloads with the current projectId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.viewSelectAll).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btn_preview).text = "下一步"
        autoRefreshData()
        initListener()
        requireView().findViewById<MultipleStatusView>(R.id.swipeStatusView).setOnRetryClickListener {
            autoRefreshData()
        }
    }

    private var initializeBasicAmount = "0.00"
    private var initializeStepAmount = "0.00"

    private fun initListener() {
        requireView().findViewById<RecyclerView>(R.id.recycler).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The tapped row is looked up by adapter position. A missing adapter or item
                // throws TypeCastException instead of returning quietly.
                val selectedItem = performanceWaitConfirmAdapter?.data?.get(position)
                        ?: throw TypeCastException(
                                "null cannot be cast to non-null type com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean")
                // Commas are removed so the strings can be parsed, e.g. "1,234.50" becomes
                // "1234.50". A null amount falls back to "0.00".
                val standardAmount = selectedItem.this_confirm_standard_amount?.replace(",", "")
                        ?: "0.00"
                val wordAmount = selectedItem.this_confirm_step_amount?.replace(",", "")
                        ?: "0.00"
                initializeBasicAmount = selectedItem.show_this_confirm_basic_amount?.replace(",", "") ?: "0.00"
                initializeStepAmount = selectedItem.show_this_confirm_step_amount?.replace(",", "") ?: "0.00"
                when (view?.id) {
                // 打开label
                    R.id.tvCustomerLabel -> {
                        // The presenter toggles the row at position and returns the index to
                        // redraw. The summary is then recomputed from the whole list.
                        mPresenter?.getSelectPosition(multipleList, position)?.let { performanceWaitConfirmAdapter?.notifyItemChanged(it) }
                        val selectTotalSize = mPresenter?.getSelectTotalSize(multipleList)!!
                        val totalCount: String? = mPresenter?.getTotalCount(multipleList)
                        requireView().findViewById<TextView>(R.id.tv_total_count).text = "￥$totalCount"
                        mPresenter?.isAllCheck(multipleList)?.let { setAllSelectState(it) }
                        if (totalCount != null) {
                            // The next button is enabled only when at least one order is selected
                            // and getTotalCountFormat accepts the selected total. When the total
                            // is null, the button is left as it was.
                            setPreviewState(selectTotalSize > 0 && mPresenter!!.getTotalCountFormat(multipleList))
                        }
                        requireView().findViewById<TextView>(R.id.tv_des).text = "已选中${selectTotalSize}笔"
                    }
                // 本次结确认基础
                    R.id.tvThisConfirmBasic -> {
                        // Prefills the current basic amount at two decimals and caps input at the
                        // row's show_this_confirm_basic_amount. The position given to
                        // addAlertDialogBtnClickListener comes back in clickPositive.
                        CustomerDialog.Builder(ourActivity, "请输入确认金额")
                                .setTitle("本次确认基础")
                                .setEditTextContent(standardAmount.formatPriceTwoDecimal())
                                .setMaxValue(initializeBasicAmount.toDouble())
                            .setConfirm("确认")
                            .setCancel("取消")
                            .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                // Confirming stores the typed amount and marks the row selected,
                                // so editing an amount also selects that order. The list is then
                                // re-set and the summary recomputed in the same order as a label
                                // tap.
                                override fun clickPositive(curCount: String, position: Int) {
                                    multipleList[position].this_confirm_standard_amount = curCount
                                    multipleList[position].isSelect = true
                                    performanceWaitConfirmAdapter?.setNewData(multipleList)
                                    //刷新总金额和已选中数量
                                    val selectTotalSize: Int = mPresenter!!.getSelectTotalSize(multipleList)
                                    val totalCount: String? = mPresenter!!.getTotalCount(multipleList)
                                    requireView().findViewById<TextView>(R.id.tv_total_count).text = "￥$totalCount"
                                    requireView().findViewById<TextView>(R.id.tv_des).text = "已选中${selectTotalSize}笔"
                                    setAllSelectState(mPresenter!!.isAllCheck(multipleList))
                                    setPreviewState(selectTotalSize > 0 && mPresenter!!.getTotalCountFormat(multipleList))
                                }
                            }, position).show()
                    }
                // 本次结跳点
                    R.id.tvThisConfirmStep -> {
                        // Same flow as the basic amount, but it writes this_confirm_step_amount
                        // and caps input at show_this_confirm_step_amount.
                        CustomerDialog.Builder(ourActivity, "请输入确认金额")
                                .setTitle("本次结确认跳点")
                                .setEditTextContent(wordAmount.formatPriceTwoDecimal())
                                .setMaxValue(initializeStepAmount.toDouble())
                            .setConfirm("确认")
                            .setCancel("取消")
                            .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                override fun clickPositive(curCount: String, position: Int) {
                                    multipleList[position].this_confirm_step_amount = curCount
                                    multipleList[position].isSelect = true
                                    performanceWaitConfirmAdapter?.setNewData(multipleList)
                                    //刷新总金额和已选中数量
                                    val selectTotalSize: Int = mPresenter!!.getSelectTotalSize(multipleList)
                                    val totalCount: String? = mPresenter!!.getTotalCount(multipleList)
                                    requireView().findViewById<TextView>(R.id.tv_total_count).text = "￥$totalCount"
                                    requireView().findViewById<TextView>(R.id.tv_des).text = "已选中${selectTotalSize}笔"
                                    setAllSelectState(mPresenter!!.isAllCheck(multipleList))
                                    setPreviewState(selectTotalSize > 0 && mPresenter!!.getTotalCountFormat(multipleList))
                                }
                            }, position).show()
                    }
                // 客户联系方式
                    R.id.tvCustomerPhone -> if (selectedItem.customer_phone_switch == "1") {
                        // Only rows whose customer_phone_switch is "1" can be dialled. A tap on
                        // any other row does nothing.
                        selectedItem.oc_telephone.showCallPhone(ourActivity)
                    }
                }
            }
        })
        // Collects the selected orders in list order. When none are selected nothing opens.
        // Otherwise the orders go out as an ArrayList extra under BUNDLE_1 and the project id
        // under BUNDLE_2.
        requireView().findViewById<Button>(R.id.btn_preview).setOnClickListener {
            val multipleListData = arrayListOf<PerformanceWaitConfirmBean>()
            multipleList.forEach {
                if (it.isSelect) {
                    multipleListData.add(it)
                }
            }
            if (multipleListData.isNotEmpty()) {
                val intent = Intent(ourActivity, PerformanceWaitConformPreviewActivity::class.java)
                intent.putExtra("BUNDLE_1", multipleListData)
                intent.putExtra("BUNDLE_2", projectId)
                startActivity(intent)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_select_all).setOnClickListener {
            // Flips the flag and applies it to every item. For example, with three items and the
            // flag false, one tap marks all three selected and the count label reads 3.
            isSelectAll = !isSelectAll
            setAllSelectState(isSelectAll)
            if (isSelectAll) {
                multipleList.forEach {
                    it.isSelect = true
                }
            } else {
                multipleList.forEach {
                    it.isSelect = false
                }
            }
            val selectTotalSize: Int? = mPresenter!!.getSelectTotalSize(multipleList)
            val totalCount: String? = mPresenter!!.getTotalCount(multipleList)
            // This comes after setAllSelectState, which enables the button unconditionally when
            // selecting. The count-based check here has the final word, so a total rejected by
            // getTotalCountFormat still disables the button.
            setPreviewState(selectTotalSize!! > 0 && mPresenter!!.getTotalCountFormat(multipleList))
            performanceWaitConfirmAdapter?.setNewData(multipleList)
            val selectTotalSize1: Int? = mPresenter!!.getSelectTotalSize(multipleList)
            requireView().findViewById<TextView>(R.id.tv_total_count).text = "￥$totalCount"
            requireView().findViewById<TextView>(R.id.tv_des).text = "已选中${selectTotalSize1}笔"
        }
        // Does nothing before the first load. Afterwards the search screen gets the adapter's list
        // and reports edits back through refreshMultipleList.
        requireView().findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            if (performanceWaitConfirmAdapter != null) {
                val intent = Intent(ourActivity, PerformanceWaitConfirmSearchActivity::class.java)
                intent.putExtra("BUNDLE_1", performanceWaitConfirmAdapter?.data as ArrayList<PerformanceWaitConfirmBean>)
                startActivity(intent)
            }
        }
        // Moves the header's top margin against the scroll and keeps it within [-height, 0]. With
        // height 100 and margin -90, dy 30 gives -120, which is clamped to -100. Scrolling back
        // with dy -30 from -10 gives 20, which is clamped to 0.
        requireView().findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutParams = requireView().findViewById<LinearLayout>(R.id.llHeader).layoutParams as LinearLayout.LayoutParams
                if (dy > 0) {
                    // At either limit the handler returns early, which skips the relayout.
                    if (layoutParams.topMargin <= -height) return
                    layoutParams.topMargin -= dy
                    if (layoutParams.topMargin < -height) {
                        layoutParams.topMargin = -height
                    }
                    requireView().findViewById<LinearLayout>(R.id.llHeader).requestLayout()
                } else {
                    if (layoutParams.topMargin >= 0) return
                    layoutParams.topMargin -= dy
                    if (layoutParams.topMargin > 0) {
                        layoutParams.topMargin = 0
                    }
                    requireView().findViewById<LinearLayout>(R.id.llHeader).requestLayout()
                }
            }
        })
    }

    /**
     * Updates the flag and the checkbox icon. Selecting also enables the next button, but
     * deselecting leaves the button alone, so callers follow up with setPreviewState.
     */
    fun setAllSelectState(selected: Boolean) {
        isSelectAll = selected
        if (selected) {
            setPreviewState(true)
            requireView().findViewById<TextView>(R.id.tv_select_all)?.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.cbx_select), null, null, null)
        } else {
            requireView().findViewById<TextView>(R.id.tv_select_all)?.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.cbx_nor), null, null, null)
        }
    }

    override fun killMyself() {
    }

    /**
     * The first call creates the adapter, layout manager, empty view and divider. Later calls only
     * replace the data, so the divider decoration is added once.
     */
    override fun getPerformanceOrders(list: ArrayList<PerformanceWaitConfirmBean>, projectId: String?) {
        requireView().findViewById<MultipleStatusView>(R.id.swipeStatusView).showContent()
        this.projectId = projectId ?: ""
        if (performanceWaitConfirmAdapter == null) {
            performanceWaitConfirmAdapter = PerformanceWaitConfirmAdapter(list)
            requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(ourActivity)
            requireView().findViewById<RecyclerView>(R.id.recycler).adapter = performanceWaitConfirmAdapter
            performanceWaitConfirmAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
            requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))
        } else {
            performanceWaitConfirmAdapter?.setNewData(list)
        }
        // multipleList is rebound to the adapter's data here, so later edits and setNewData calls
        // use that same list. The cast requires the data to be an ArrayList.
        this.multipleList = performanceWaitConfirmAdapter?.data as ArrayList<PerformanceWaitConfirmBean>
        if (performanceWaitConfirmAdapter?.data?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.tvListInfo).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewSelectAll).visibility = View.VISIBLE
            // For example, three orders show "共计3笔订单" and the select-all bar. An empty result
            // hides both.
            requireView().findViewById<TextView>(R.id.tvListInfo).text = "共计${performanceWaitConfirmAdapter?.data?.size}笔订单"
        } else {
            requireView().findViewById<TextView>(R.id.tvListInfo).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewSelectAll).visibility = View.GONE
        }
    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun noNetViewShow() {
        requireView().findViewById<MultipleStatusView>(R.id.swipeStatusView).showNoNetwork()
    }

    fun clearSelectState() {
        //清除选中状态
        setPreviewState(false)
        // setAllSelectState(false) does not touch the button, so the earlier
        // setPreviewState(false) is what keeps it disabled. Only the summary views are reset; the
        // items' isSelect flags are left as they are.
        setAllSelectState(false)
        isSelectAll = false
        requireView().findViewById<TextView>(R.id.tv_total_count).text = "￥ 0.00"
        requireView().findViewById<TextView>(R.id.tv_des).text = "已选中0笔"
    }

    fun autoRefreshData() {
        // Uses the current projectId, which is empty before the first result. The presenter
        // answers through getPerformanceOrders or noNetViewShow.
        mPresenter?.getWaitPerformanceOrders(projectId)
    }

    //改变viewSelectAll的位置
    fun refreshViewSelectAllPosition(bottomMargin: Int) {
        // The margin is in pixels. The params are assigned back so the view lays itself out again.
        val layoutParams = requireView().findViewById<View>(R.id.viewSelectAll).layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = bottomMargin
        requireView().findViewById<View>(R.id.viewSelectAll).layoutParams = layoutParams
    }

    fun setPreviewState(enabled: Boolean) {
        // The enabled flag and the background image always change together, so the look matches
        // whether the button is clickable.
        if (enabled) {
            requireView().findViewById<Button>(R.id.btn_preview).isEnabled = true
            requireView().findViewById<Button>(R.id.btn_preview).setBackgroundResource(R.mipmap.button_big_select)
        } else {
            requireView().findViewById<Button>(R.id.btn_preview).isEnabled = false
            requireView().findViewById<Button>(R.id.btn_preview).setBackgroundResource(R.mipmap.button_big_normal)
        }
    }

    //EventBus：刷新multipleList的数据
    @Subscriber(mode = ThreadMode.MAIN)
    fun refreshMultipleList(performanceConfirmSearchResultEvent: PerformanceConfirmSearchResultEvent) {
        // Each search result is matched to a list item by order_id through a linear scan, and
        // results with no match are skipped. A matched item takes the result's isSelect and both
        // confirm amounts. For example, a result for order "A" with isSelect true selects the "A"
        // row here.
        for (entity in performanceConfirmSearchResultEvent.list) {
            var i = 0
            var found = false
            for (it in multipleList) {
                if (it.order_id == entity.order_id) {
                    found = true
                    break
                }
                i += 1
            }
            // When nothing matches, i ends equal to the list size, so the found flag is what keeps
            // it from being used as an index.
            if (found) {
                multipleList[i].isSelect = entity.isSelect
                multipleList[i].this_confirm_standard_amount = entity.this_confirm_standard_amount
                multipleList[i].this_confirm_step_amount = entity.this_confirm_step_amount
            }
        }
        // After merging, the list is re-set and the counts, select-all icon, button and total are
        // recomputed the same way as after a local edit.
        performanceWaitConfirmAdapter?.setNewData(multipleList)
        val selectTotalSize: Int? = mPresenter!!.getSelectTotalSize(multipleList)
        requireView().findViewById<TextView>(R.id.tv_des).text = "已选中${selectTotalSize}笔"
        setAllSelectState(mPresenter!!.isAllCheck(multipleList))
        val totalCount: String? = mPresenter!!.getTotalCount(multipleList)
        setPreviewState(selectTotalSize!! > 0 && mPresenter!!.getTotalCountFormat(multipleList))
        requireView().findViewById<TextView>(R.id.tv_total_count).text = "￥$totalCount"
    }

}
