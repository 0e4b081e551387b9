/*
 * Shows a pull-to-refresh list of customers for one status, with a header showing the total and a
 * horizontal row of filter chips above the list. The status comes from the fragment arguments, and
 * the dates and project come from refreshData. getData asks the presenter for a page, and the
 * presenter answers through getCustomerList, which updates the header, the chips and the list
 * adapter. setData must run before the first answer arrives, because it creates the header, the
 * filter row and mList. Row taps open dialogs, popups or detail screens. When the user's city is
 * open, a tap first goes through the presenter and comes back in isNewOrder.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.FeatureFilterAdapter
import com.meltevik.commonsdk.bean.Customer
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.ext.goneAnimation
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.utils.ClipboardUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.QrCodeDialog
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.commonsdk.widgets.decoration.CallItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCustomerListComponent
import com.meltevik.manager.customer.di.module.CustomerListModule
import com.meltevik.manager.customer.mvp.contract.CustomerListContract
import com.meltevik.manager.customer.mvp.eventbus.CustomerListEvent
import com.meltevik.manager.customer.mvp.presenter.CustomerListPresenter
import com.meltevik.manager.customer.mvp.presenter.DataParserPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.CustomerAdapter
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity
import com.meltevik.manager.customer.mvp.ui.widget.WaitUploadAgainWindow
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.constant.RefreshState

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class CustomerManagerFragment : BaseSwipeRecyclerFragment<Customer, CustomerListPresenter>(), CustomerListContract.View {

    /**
     * Read again from the "BUNDLE_1" argument on every getData. It selects the branches in
     * isNewOrder and oldDataClick.
     */
    private var status: String = ""
    /**
     * startDate, endDate and projectId start empty and change only in refreshData. They are sent
     * unchanged with every list request.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    private var projectId: String = ""
    private var headerView: View? = null
    private var filterView: View? = null
    /**
     * Empty until a filter chip is tapped. The value "4", together with status "2" or "3", leads
     * to the re-upload popup instead of a detail screen.
     */
    var filterId: String = ""
    private var mFilterList: ArrayList<FeatureFilter>? = null
    /**
     * Created in setData and given to FeatureFilterAdapter, so each load refills this same list in
     * place instead of replacing it.
     */
    private var mList: ArrayList<FeatureFilter>? = null

    private var childView: View? = null
    private var childContentParams: RelativeLayout.LayoutParams? = null
    private var handler: Handler = android.os.Handler()
    /**
     * The pending hide of the header is kept here so it can be removed before a new one is posted,
     * in onStop, and in refreshData.
     */
    private var runnable: Runnable? = null
    private var tvDate: TextView? = null
    private var rvFilter: RecyclerView? = null
    var featureFilterAdapter: FeatureFilterAdapter? = null
    /**
     * Filled in setData with three labels in this order. The popups act on index 0 (call) and
     * index 1 (copy); the third label does nothing in selectItem.
     */
    val callData = arrayListOf<String>()

    override fun noNetViewShow() {
        getView()!!.findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).showNoNetwork()
    }

    /**
     * Presenter callback with the total text, one page of customers and the filter options.
     */
    override fun getCustomerList(string: String, list: ArrayList<Customer>, filterList: ArrayList<FeatureFilter>) {

        if (list.isNotEmpty()) {
            mFilterList = filterList
            getView()!!.findViewById<TextView>(R.id.tv_total).text = string
            headerView?.visibility = View.VISIBLE

            // Removing the earlier hide before posting a new one restarts the timer, so the header
            // stays up for 3000 ms after the latest non-empty load and then fades out over 1000
            // ms.
            handler.removeCallbacks(runnable)
            runnable = object : Runnable {
                override fun run() {
                    if (null != headerView) {
                        headerView?.goneAnimation(1000)
                    }
                }

            }
            handler.postDelayed(runnable, 3000)
        } else {
            headerView?.visibility = View.GONE
        }

        // Every load marks the chosen filter as selected (the first one until a filter is
        // tapped), before the list is copied into mList below.
        if (filterList.isNotEmpty()) {
            (filterList.find { it.filter_id == filterId } ?: filterList[0]).isClick = true
        }
        // An empty filter list only hides the row and leaves the adapter's old items in place.
        if (filterList.isEmpty()) {
            rvFilter?.visibility = View.GONE
        } else {
            mList?.clear()
            mList?.addAll(filterList)
            // On the first load the adapter is still null, so this call does nothing and the
            // adapter is built just below from the same mList.
            featureFilterAdapter?.setNewData(mList)
            rvFilter?.visibility = View.VISIBLE
            if (featureFilterAdapter == null) {
                featureFilterAdapter = FeatureFilterAdapter(mList!!, R.drawable.bg_f5f7fc_conner16)
                rvFilter?.adapter = featureFilterAdapter
                // The touch listener is added only inside the null check, so repeated loads do not
                // stack listeners on the filter row.
                rvFilter?.addOnItemTouchListener(object : OnItemChildClickListener() {
                    override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // The tap handling is delegated to projectFilterClickUnCancel, which gets
                        // the current refresh state and answers through getProjectFilter with a
                        // list to show or through doFilter with the chosen id.
                        DataParserPresenter(object : DataParserPresenter.IProjectFilter {
                            override fun getProjectFilter(list: List<FeatureFilter>) {
                                featureFilterAdapter?.setNewData(list)
                            }

                            override fun doFilter(id: String, filterName: String) {
                                // Tapping the filter that is already active returns early, so no
                                // duplicate request is sent.
                                if (filterId == id) {
                                    return
                                }
                                filterId = id
                                // The presenter's unDispose runs before autoRefresh, so the
                                // request for the old filter is stopped before the new load
                                // starts.
                                cancelRequest()
                                refreshLayout?.autoRefresh()
                            }

                        }).projectFilterClickUnCancel(adapter!!, position, refreshLayout?.state)
                    }
                })
            }

        }
        // The first result builds the adapter with an empty-state text and icon, a white
        // background and a divider. Later results only replace the data through refreshAdapter.
        if (baseModelAdapter == null) {
            val customerAdapter = CustomerAdapter(list)
            getAdapter(customerAdapter, "暂无数据", R.mipmap.no_data)
            getRecycler()?.setBackgroundColor(ourActivity.resources.getColor(R.color.white))
            getRecycler()?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))
        } else {
            refreshAdapter(list)
        }
    }

    /**
     * Delivered on the main thread. Any CustomerListEvent turns alreadyLoad on and reloads. Until
     * then, getData and the retry button send no request.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun getCustomerListEvent(customerListEvent: CustomerListEvent) {
        if (!alreadyLoad) {
            alreadyLoad = true
        }
        refreshLayout?.autoRefresh()
    }

    /**
     * Reply to a row tap made while the city is open; it closes the progress dialog opened for
     * that tap. isNew false falls back to oldDataClick.
     */
    override fun isNewOrder(isNew: Boolean, customerId: String, orderId: String, customer: Customer) {
        dismissProgressDialog()
        if (isNew) {
            // Example: status "3", filterId "4" and role "XMZG" show the popup with the signing
            // labels. The same status and filter with any other role show nothing at all.
            if ((status == "2" || status == "3") && filterId == "4") {
                if (ManagerApplication.ourInstance.getUserInfo()?.role == "XMZY" || ManagerApplication.ourInstance.getUserInfo()?.role == "XMZG") {
                    var titleIntent = ""
                    var popupUploadAgain: WaitUploadAgainWindow? = null
                    if (status == "2") {
                        titleIntent = "认购凭证"
                        popupUploadAgain = WaitUploadAgainWindow(ourActivity, customer, "客户认购信息")
                    } else if (status == "3") {
                        titleIntent = "签约凭证"
                        popupUploadAgain = WaitUploadAgainWindow(ourActivity, customer, "客户签约信息")
                    }
                    popupUploadAgain?.setPopupGravity(Gravity.CENTER)
                    popupUploadAgain?.iWaitUploadAgain = object : WaitUploadAgainWindow.IWaitUploadAgain {
                        override fun submit() {
                            // Submitting opens the re-upload screen with the order id and the
                            // title that was chosen above.
                            val intent = Intent(ourActivity, UpLoadAgainEvidenceActivity::class.java)
                            intent.putExtra("BUNDLE_1", customer.order_id)
                            intent.putExtra("BUNDLE_2", titleIntent)
                            startActivity(intent)
                        }

                    }
                    popupUploadAgain?.showPopupWindow()
                }
            } else if (status == "0") {
                val intent = Intent(ourActivity, CustomerDetailActivity::class.java)
                intent.putExtra("BUNDLE_2", "")
                intent.putExtra("BUNDLE_1", customerId)
                intent.putExtra("BUNDLE_3", "")
                intent.putExtra("orderId", orderId)
                startActivity(intent)
            } else {
                val intent = Intent(ourActivity, OrderDetailActivity::class.java)
                intent.putExtra("orderId", orderId)
                startActivity(intent)
            }
        } else {
            oldDataClick(customer)
        }
    }

    /**
     * Used when the city is not open or the presenter reports no new order. It uses the same
     * status, filter and role test as isNewOrder, but its popup leads to a different screen keyed
     * by customer id.
     */
    fun oldDataClick(customer: Customer) {
        if ((status == "2" || status == "3") && filterId == "4") {
            if (ManagerApplication.ourInstance.getUserInfo()?.role == "XMZY" || ManagerApplication.ourInstance.getUserInfo()?.role == "XMZG") {
                var popupUploadAgain: WaitUploadAgainWindow? = null
                if (status == "2") {
                    popupUploadAgain = WaitUploadAgainWindow(ourActivity, customer, "客户认购信息")
                } else if (status == "3") {
                    popupUploadAgain = WaitUploadAgainWindow(ourActivity, customer, "客户签约信息")
                }
                popupUploadAgain?.setPopupGravity(Gravity.CENTER)
                popupUploadAgain?.iWaitUploadAgain = object : WaitUploadAgainWindow.IWaitUploadAgain {
                    override fun submit() {
                        val intent = Intent(ourActivity, SendRgOrQyActivity::class.java)
                        intent.putExtra("BUNDLE_1", customer.customer_id)
                        intent.putExtra("TITLE_INFO", "补传凭证")

                        // The status is passed twice, under "CUSTOMER_DEAL_TYPE" and under
                        // "BUNDLE_2". Only "2" and "3" can reach here, because of the outer test.
                        if (status == "2") {
                            intent.putExtra("CUSTOMER_DEAL_TYPE", "2")
                            intent.putExtra("BUNDLE_2", "2")
                        } else if (status == "3") {
                            intent.putExtra("CUSTOMER_DEAL_TYPE", "3")
                            intent.putExtra("BUNDLE_2", "3")
                        }
                        startActivity(intent)
                    }

                }
                popupUploadAgain?.showPopupWindow()
            }
        } else {
            // Unlike the status "0" branch in isNewOrder, this passes the current status and no
            // order id.
            val intent = Intent(ourActivity, CustomerDetailActivity::class.java)
            intent.putExtra("BUNDLE_1", customer.customer_id)
            intent.putExtra("BUNDLE_2", status)
            intent.putExtra("BUNDLE_3", "")
            startActivity(intent)
        }
    }

    /**
     * The refresh indicator is the only loading UI this view hides.
     */
    override fun hideLoading() {
        hideSwipeRefresh()
    }

    /**
     * Clears the header and its pending hide so the runnable cannot run after the fragment stops.
     * The header stays hidden until the next non-empty load shows it again.
     */
    override fun onStop() {
        super.onStop()
        headerView?.clearAnimation()
        headerView?.visibility = View.GONE
        runnable?.let { handler.removeCallbacks(it) }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the Dagger component from the app component and a module built with this view, then
     * injects this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCustomerListComponent
                .builder()
                .appComponent(appComponent)
                .customerListModule(CustomerListModule(this))
                .build()
                .inject(this)
    }

    /**
     * Builds the extra views once and wires the retry button, the filter row and the row click
     * handling. It must finish before getCustomerList, which uses mList, headerView and rvFilter.
     */
    override fun setData(data: Any?) {
        callData.add("呼叫")
        callData.add("复制号码")
        callData.add("取消")
        mList = ArrayList()
        filterView = LayoutInflater.from(ourActivity).inflate(R.layout.filter_recycler, null, false)
        headerView = LayoutInflater.from(ourActivity).inflate(R.layout.stick_customer_list, null, false)
        tvDate = headerView?.findViewById(R.id.tv_date)
        rvFilter = filterView?.findViewById(R.id.recycler_filter)
        // The total header is 34 dp tall and sits directly below ll_top_header.
        val headerParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UtilTools.dip2px(activity!!, 34f))
        headerParams.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        rlSwipeContent.addView(headerView, headerParams)
        rlSwipeContent.addView(filterView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        // Child 0 is the content that was already in rlSwipeContent. It is also moved below
        // ll_top_header, so the later-added header is drawn over its top edge.
        childView = rlSwipeContent.getChildAt(0)
        childContentParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        childContentParams?.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        childView?.layoutParams = childContentParams

        // Retry shows the content again but reloads only after alreadyLoad is set. Before that it
        // just clears the no-network view.
        getView()!!.findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).setOnRetryClickListener {
            getView()!!.findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).showContent()

            if (alreadyLoad) {
                mPresenter?.customerList(status, page, projectId, startDate, endDate, filterId)
            }

        }
        rvFilter?.layoutManager = LinearLayoutManager(ourActivity, LinearLayoutManager.HORIZONTAL, false)
        // The decoration receives mList.size at this moment, which is 0 because mList was created
        // a few lines above.
        rvFilter?.addItemDecoration(SpacesItemDecorationHor(ourActivity, 5f, mList!!.size, 15f))
        getRecycler()?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Taps are ignored unless the refresh layout is idle, so a row from a list that is
                // being replaced is not used.
                if (refreshLayout?.state != RefreshState.None) {
                    return
                }
                val data = baseQuickAdapter?.data!![position] as Customer
                when (view?.id) {
                    R.id.ivQrCode -> {
                        data.code?.let {
                            // The data-URI prefix is stripped before decoding. If base64ToBitmap
                            // returns null, no dialog is shown.
                            val code = it.replace("data:image/png;base64,", "")
                            val bitmap = UtilTools.base64ToBitmap(code)
                            if (bitmap != null) {
                                QrCodeDialog.Builder(ourActivity).setQrTitle("到访确认二维码").setQrBitmap(bitmap).create().show()
                            }
                        }
                    }
                    R.id.tv_customer_phone -> {
                        // The call/copy popup appears only when the switch is "1". Any other value
                        // makes the phone tap do nothing.
                        if (data.customer_phone_switch == "1") {
                            val pop = Bottom2TopNoTitlePop(ourActivity, callData, CallItemDecoration(ourActivity))
                            pop.setIBottom2TopSelect(object : Bottom2TopNoTitlePop.IBottom2TopSelect {
                                override fun selectItem(index: Int) {
                                    if (index == 0) {
                                        UtilTools.callPhoneNoDialog(ourActivity, data.customer_phone)
                                    } else if (index == 1) {
                                        ClipboardUtil.copyToClipboard(ourActivity, data.customer_phone)
                                    }
                                }
                            })
                            pop.showPopupWindow()
                        }
                    }
                    R.id.tv_jjr_phone -> {
                        if (data.broker_phone_switch == "1") {
                            val pop = Bottom2TopNoTitlePop(ourActivity, callData, CallItemDecoration(ourActivity))
                            pop.setIBottom2TopSelect(object : Bottom2TopNoTitlePop.IBottom2TopSelect {
                                override fun selectItem(index: Int) {
                                    if (index == 0) {
                                        UtilTools.callPhoneNoDialog(ourActivity, data.broker_phone)
                                    } else if (index == 1) {
                                        ClipboardUtil.copyToClipboard(ourActivity, data.broker_phone)
                                    }
                                }
                            })
                            pop.showPopupWindow()
                        }
                    }
                    R.id.rl_customer -> {
                        // A null userCityInfo counts as closed. In the open case a null
                        // customer_id is sent as "" and the answer arrives in isNewOrder.
                        if (ManagerApplication.ourInstance.userCityInfo != null && ManagerApplication.ourInstance.userCityInfo!!.city_is_open) {
                            showProgressDialog()
                            mPresenter?.isNewOrder(data.customer_id ?: "", data)
                        } else {
                            oldDataClick(data)
                        }
                    }

                }

            }
        })
    }

    /**
     * Reads the status from the arguments; arguments!! throws if the fragment was created without
     * arguments. The request is sent only after alreadyLoad is set.
     */
    override fun getData() {
        status = arguments!!.getString("BUNDLE_1")
        if (alreadyLoad) {
            mPresenter?.customerList(status, page, projectId, startDate, endDate, filterId)
        }
    }

    /**
     * Example of the date text: "A" and "B" become "A ~ B", while "A" and "" become "A". With both
     * dates empty the text is empty.
     */
    fun refreshData(projectId: String, startDate: String, endDate: String) {
        this.projectId = projectId
        this.startDate = startDate
        this.endDate = endDate
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            tvDate?.text = startDate + " ~ " + endDate
        } else {
            tvDate?.text = startDate + endDate
        }

        // If a refresh is already running, the header and its pending hide are cleared, the
        // running request is cancelled and the new one is sent directly.
        if (refreshLayout != null && refreshLayout?.state == RefreshState.Refreshing) {
            headerView?.clearAnimation()
            headerView?.visibility = View.GONE
            handler.removeCallbacks(runnable)
            cancelRequest()
            getData()
        } else {
            refreshLayout?.autoRefresh()
        }
    }

    /**
     * Also used by the filter tap handler before it starts a new refresh.
     */
    fun cancelRequest() {
        mPresenter?.unDispose()
    }

    companion object {
        /**
         * Returns a fragment without arguments. The caller must set a "BUNDLE_1" argument before
         * getData runs, or the !! there throws.
         */
        fun newInstance(): CustomerManagerFragment {
            return CustomerManagerFragment()
        }
    }
}
