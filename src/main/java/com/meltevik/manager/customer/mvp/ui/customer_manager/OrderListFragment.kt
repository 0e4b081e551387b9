/*
 * Shows a paged list of orders for one order status, with a sticky header that gives the total
 * count and the chosen date range, a horizontal row of filter chips and a list of customers.
 * getData turns the "BUNDLE_1" argument into an order-status code and asks the presenter for a
 * page. The presenter answers through getCustomerNewList, which fills the header, the filter
 * adapter and the list adapter. The chosen filter, verification label, dates and building ids are
 * kept in fields and sent with every request. Filter taps, refreshData and CustomerListEvent all
 * reload through the refresh layout, and item taps may ask the presenter isNewOrder before opening
 * a screen.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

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
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.commonsdk.widgets.decoration.CallItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCustomerListManageComponent
import com.meltevik.manager.customer.di.module.CustomerListManageModule
import com.meltevik.manager.customer.mvp.contract.OrderListContract
import com.meltevik.manager.customer.mvp.eventbus.CustomerListEvent
import com.meltevik.manager.customer.mvp.presenter.DataParserPresenter
import com.meltevik.manager.customer.mvp.presenter.OrderListPresenter
import com.meltevik.manager.customer.mvp.ui.CustomerDetailActivity
import com.meltevik.manager.customer.mvp.ui.SendRgOrQyActivity
import com.meltevik.manager.customer.mvp.ui.UpLoadAgainEvidenceActivity
import com.meltevik.manager.customer.mvp.ui.adapter.CustomerAdapter
import com.meltevik.manager.customer.mvp.ui.widget.WaitUploadAgainWindow
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.constant.RefreshState

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class OrderListFragment : BaseSwipeRecyclerFragment<Customer, OrderListPresenter>(), OrderListContract.View {
    /**
     * Backing list shared with featureFilterAdapter; it is cleared and refilled from each
     * non-empty filter response.
     */
    private var mList: ArrayList<FeatureFilter>? = null
    private lateinit var childView: View
    private var filterView: View? = null
    private var runnable: Runnable? = null
    private var headerView: View? = null
    private var rvFilter: RecyclerView? = null
    private var childContentParams: RelativeLayout.LayoutParams? = null
    private var tvDate: TextView? = null
    private var mFilterList: ArrayList<FeatureFilter>? = null
    /**
     * Raw status argument, changed only by the two rewrites to "0" in getData; item-tap rules and
     * the detail screens read it.
     */
    var status = ""
    private var orderStatus = ""
    /**
     * Id of the selected filter chip. It starts empty, so the first chip is marked until one is
     * tapped.
     */
    var oldFilterId = ""
    /**
     * Label taken from the response's labels at the tapped chip's position, and sent with each
     * request.
     */
    private var verifiedStatus = ""
    private var startDate = ""
    private var endDate = ""
    private var buildingsId = ""
    private var oldBuildingsId = ""
    var featureFilterAdapter: FeatureFilterAdapter? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCustomerListManageComponent
                .builder()
                .appComponent(appComponent)
                .customerListManageModule(CustomerListManageModule(this))
                .build()
                .inject(this)
    }

    /**
     * Builds the screen once the base class has its views: it fills the call menu, inflates the
     * header and filter row into rlSwipeContent, and wires the retry and item-tap handlers.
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
        // The header is a fixed 34dp high, converted to pixels, and sits below ll_top_header.
        val maxDepth = UtilTools.dip2px(activity!!, 34f)
        val relativeLayout = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, maxDepth)
        relativeLayout.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        rlSwipeContent.addView(headerView, relativeLayout)
        val filterLayout = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        rlSwipeContent.addView(filterView, filterLayout)
        // addView appends, so child 0 is whatever rlSwipeContent held before the header and filter
        // row were added; it is moved below ll_top_header as well.
        childView = rlSwipeContent.getChildAt(0)
        childContentParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        childContentParams?.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        childView.layoutParams = childContentParams
        // Retry shows the content again and repeats the last request with the current filter
        // state, but only after alreadyLoad is set.
        requireView().findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).setOnRetryClickListener(View.OnClickListener {
            requireView().findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).showContent()
            if (alreadyLoad) {
                mPresenter?.customerNewList(orderStatus,
                        page, status, verifiedStatus, oldFilterId, startDate, endDate, buildingsId, oldBuildingsId)
            }
        })

        rvFilter?.layoutManager = LinearLayoutManager(ourActivity, RecyclerView.HORIZONTAL, false)
        // mList is still empty here, so the decoration is given a size of 0.
        rvFilter?.addItemDecoration(SpacesItemDecorationHor(ourActivity, 5f, mList!!.size, 15f))

        getRecycler()?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Taps are ignored while a refresh or load is running, so stale list positions are
                // not read.
                if (refreshLayout?.state != RefreshState.None) {
                    return
                }
                val customer = adapter?.data!![position] as Customer
                when (view?.id) {
                    // The call/copy menu opens only when the matching switch is "1". Index 0
                    // calls, 1 copies and 2 ("取消") just closes the menu.
                    R.id.tv_customer_phone -> if (customer.customer_phone_switch == "1") {
                        val pop = Bottom2TopNoTitlePop(ourActivity, callData, CallItemDecoration(ourActivity))
                        pop.setIBottom2TopSelect(object : Bottom2TopNoTitlePop.IBottom2TopSelect {
                            override fun selectItem(index: Int) {
                                when (index) {
                                    0 -> UtilTools.callPhoneNoDialog(ourActivity, customer.customer_phone)
                                    1 -> ClipboardUtil.copyToClipboard(ourActivity, customer.customer_phone)
                                }
                            }
                        })
                        pop.showPopupWindow()
                    }
                    R.id.tv_jjr_phone -> if (customer.broker_phone_switch == "1") {
                        val pop = Bottom2TopNoTitlePop(ourActivity, callData, CallItemDecoration(ourActivity))
                        pop.setIBottom2TopSelect(object : Bottom2TopNoTitlePop.IBottom2TopSelect {
                            override fun selectItem(index: Int) {
                                when (index) {
                                    0 -> UtilTools.callPhoneNoDialog(ourActivity, customer.broker_phone)
                                    1 -> ClipboardUtil.copyToClipboard(ourActivity, customer.broker_phone)
                                }
                            }
                        })
                        pop.showPopupWindow()
                    }
                    // The upload-again popup opens only for status "2" or "3" with filter "4"
                    // selected, and only for roles XMZY or XMZG. Other roles get no action at all,
                    // and every other case opens a detail screen.
                    R.id.rl_customer -> if ((status == "2" || status == "3") && oldFilterId == "4") {
                        val infoRole = ManagerApplication.ourInstance.getUserInfo()?.role
                        if (!(infoRole == "XMZY" || infoRole == "XMZG")) {
                            return
                        }
                        // The outer check makes status "2" or "3", so one of the two branches
                        // always assigns the popup.
                        lateinit var popupUploadAgain: WaitUploadAgainWindow
                        if (status == "2") {
                            // Stored on the fragment so that isNewOrder can still pass the title
                            // after the presenter answers.
                            titleIntent = "认购凭证"
                            popupUploadAgain = WaitUploadAgainWindow(ourActivity, customer, "客户认购信息")
                        } else if (status == "3") {
                            titleIntent = "签约凭证"
                            popupUploadAgain = WaitUploadAgainWindow(ourActivity, customer, "客户签约信息")
                        }
                        popupUploadAgain.setPopupGravity(Gravity.CENTER)
                        popupUploadAgain.iWaitUploadAgain = object : WaitUploadAgainWindow.IWaitUploadAgain {
                            override fun submit() {
                                // Without a customer id, the upload screen opens straight away by
                                // order id. Otherwise the presenter decides, and its answer comes
                                // back to isNewOrder with type "pingZheng".
                                if (customer.customer_id.isNullOrEmpty()) {
                                    val intent = Intent(ourActivity, UpLoadAgainEvidenceActivity::class.java)
                                    intent.putExtra("BUNDLE_1", customer.order_id)
                                    intent.putExtra("BUNDLE_2", titleIntent)
                                    startActivity(intent)
                                } else {
                                    showProgressDialog()
                                    mPresenter?.isNewOrder(customer.customer_id ?: "", "pingZheng")
                                }
                            }
                        }
                        popupUploadAgain.showPopupWindow()
                    } else {
                        // Same split for detail: no customer id opens the order detail, otherwise
                        // the presenter answers through isNewOrder with type "detail".
                        if (customer.customer_id.isNullOrEmpty()) {
                            val intent = Intent(ourActivity, OrderDetailActivity::class.java)
                            intent.putExtra("orderId", customer.order_id)
                            startActivity(intent)
                        } else {
                            showProgressDialog()
                            mPresenter?.isNewOrder(customer.customer_id ?: "", "detail")
                        }
                    }
                }
            }
        })
    }

    /**
     * Maps the status argument to the request code. For example, "3" gives "SIGNED", and
     * "SIGN_OFFLINE" keeps its own code while status becomes "0". Values not listed leave
     * orderStatus as it was, empty on first use.
     */
    override fun getData() {
        status = arguments?.getString("BUNDLE_1") ?: ""
        when (status) {
            "2" -> orderStatus = "SUBSCRIBED"
            "3" -> orderStatus = "SIGNED"
            "0" -> orderStatus = "REFUND"
            "7" -> orderStatus = "SETTLEMENTED"
            "8" -> orderStatus = "INVALID"
            "4" -> orderStatus = "FUNDED"
            "SIGN_OFFLINE" -> orderStatus = "SIGN_OFFLINE"
        }
        if (status == "SIGN_OFFLINE") {
            status = "0"
        }
        if (status == "REFUND") {
            status = "0"
        }
        // Nothing is requested until alreadyLoad is true; in this file only getCustomerListEvent
        // sets it.
        if (alreadyLoad) {
            mPresenter?.customerNewList(orderStatus, page, status, verifiedStatus, oldFilterId, startDate, endDate, buildingsId, oldBuildingsId)
        }

    }

    /**
     * Presenter callback for one page, carrying the rows, the filter chips for this status and the
     * labels that line up with those chips.
     */
    override fun getCustomerNewList(page: Int, totalShowCount: String, pageSize: Int, list: ArrayList<Customer>, filterList: ArrayList<FeatureFilter>, labels: List<String>?) {
        // A non-empty page shows the header with the total, then fades it out over 1000ms after
        // 3000ms. The earlier pending hide is removed first, so each new page restarts the 3s
        // timer.
        if (list.isNotEmpty()) {
            mFilterList = filterList
            val tvTotal = requireView().findViewById<TextView>(R.id.tv_total)
            tvTotal.text = "共计" + totalShowCount + "笔订单"
            headerView?.visibility = View.VISIBLE
            handler.removeCallbacks(runnable)
            runnable = Runnable {
                headerView?.goneAnimation(1000)
            }
            handler.postDelayed(runnable, 3000)
        } else {
            headerView?.visibility = View.GONE
        }
        if (filterList.isNotEmpty()) {
            // The chosen filter (the first one until a filter is tapped) is marked as selected each
            // time a filter list arrives.
            (filterList.find { it.filter_id == oldFilterId } ?: filterList[0]).isClick = true
        }
        // An empty filter list only hides the row; the adapter keeps its previous chips.
        if (filterList.isEmpty()) {
            rvFilter?.visibility = View.GONE
        } else {
            mList?.clear()
            mList?.addAll(filterList)
            featureFilterAdapter?.setNewData(mList)
            rvFilter?.visibility = View.VISIBLE
            // The adapter and its touch listener are attached only on the first non-empty filter
            // list. Later responses refill mList and hand it to the adapter again.
            if (featureFilterAdapter == null) {
                featureFilterAdapter = FeatureFilterAdapter(mList!!, R.drawable.bg_f5f7fc_conner16)
                rvFilter?.adapter = featureFilterAdapter
                rvFilter?.addOnItemTouchListener(object : OnItemChildClickListener() {
                    override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        // Each chip tap builds a DataParserPresenter, which handles the selection
                        // and calls back getProjectFilter to redraw the chips and doFilter to
                        // apply the choice.
                        DataParserPresenter(object : DataParserPresenter.IProjectFilter {
                            override fun getProjectFilter(list: List<FeatureFilter>) {
                                featureFilterAdapter?.setNewData(list)
                            }

                            override fun doFilter(id: String, filter_name: String) {
                                // Tapping the chip that is already chosen does nothing.
                                if (oldFilterId == id) {
                                    return
                                } else {
                                    oldFilterId = id
                                    // labels is read by chip position, so labels[i] belongs to
                                    // chip i. When labels is null, verifiedStatus keeps its old
                                    // value.
                                    labels?.let {
                                        if (position < it.size) {
                                            verifiedStatus = it[position]
                                        } else {
                                            return
                                        }
                                    }
                                    // The running request is dropped before the reload, so an
                                    // older response cannot overwrite the newly filtered list.
                                    cancelRequest()
                                    refreshLayout?.autoRefresh()
                                }
                            }
                        }).projectFilterClickUnCancel(adapter!!, position, refreshLayout?.state)
                    }
                })
            }
        }
        // The first page creates the list adapter with the empty-state text and image, background
        // and divider. Later pages go through refreshAdapter.
        if (baseModelAdapter == null) {
            getAdapter(page, pageSize, CustomerAdapter(list), "暂无数据", R.mipmap.no_data)
            getRecycler()?.setBackgroundColor(ourActivity.resources.getColor(R.color.white))
            getRecycler()?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 0f, R.color.color_bg))
        } else {
            refreshAdapter(list)
        }
    }

    /**
     * Presenter answer to the isNewOrder request made from an item tap. type chooses the flow and
     * isNew chooses the screen. For example, "detail" with true opens OrderDetailActivity by
     * orderId, and with false opens CustomerDetailActivity by customerId and status.
     */
    override fun isNewOrder(isNew: Boolean, customerId: String, orderId: String, type: String) {
        dismissProgressDialog()
        if (type == "detail") {
            if (isNew) {
                val intent = Intent(ourActivity, OrderDetailActivity::class.java)
                intent.putExtra("orderId", orderId)
                startActivity(intent)
            } else {
                val intent = Intent(ourActivity, CustomerDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", customerId)
                intent.putExtra("BUNDLE_2", status)
                intent.putExtra("BUNDLE_3", "")
                startActivity(intent)
            }
        } else if (type == "pingZheng") {
            // For "pingZheng", true opens the upload screen with the title set at tap time; false
            // opens SendRgOrQyActivity for the customer.
            if (isNew) {
                val intent = Intent(ourActivity, UpLoadAgainEvidenceActivity::class.java)
                intent.putExtra("BUNDLE_1", orderId)
                intent.putExtra("BUNDLE_2", titleIntent)
                startActivity(intent)
            } else {
                val intent = Intent(ourActivity, SendRgOrQyActivity::class.java)
                intent.putExtra("BUNDLE_1", customerId)
                intent.putExtra("TITLE_INFO", "补传凭证")
                // Only statuses "2" and "3" add a deal type; any other status starts the screen
                // without one.
                if (status == "2") {
                    intent.run {
                        putExtra("CUSTOMER_DEAL_TYPE", "2")
                        putExtra("BUNDLE_2", "2")
                    }
                } else if (status == "3") {
                    intent.run {
                        putExtra("CUSTOMER_DEAL_TYPE", "3")
                        putExtra("BUNDLE_2", "3")
                    }
                }
                startActivity(intent)
            }
        }
    }

    override fun noNetViewShow() {
        requireView().findViewById<MultipleStatusView>(R.id.frag_multiple_status_view).showNoNetwork()
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stops the header fade and removes the queued hide, so it does not fire while the fragment is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        headerView?.clearAnimation()
        headerView?.visibility = View.GONE
        runnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * A CustomerListEvent turns loading on (alreadyLoad) and reloads the list through the refresh
     * layout.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun getCustomerListEvent(customerListEvent: CustomerListEvent) {
        if (!alreadyLoad) {
            alreadyLoad = true
        }
        refreshLayout?.autoRefresh()
    }

    /**
     * Built with no looper, so it posts to the looper of the thread that creates the fragment; the
     * header-hide runnable runs there.
     */
    private val handler = Handler()

    /**
     * Stores the date and building filters for later requests and shows the range. Both dates "A"
     * and "B" give "A ~ B"; if only one is set, that one is shown alone.
     */
    fun refreshData(buildingsId: String, oldBuildingsId: String, startDate: String, endDate: String) {
        this.buildingsId = buildingsId
        this.oldBuildingsId = oldBuildingsId
        this.startDate = startDate
        this.endDate = endDate

        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            tvDate?.text = "$startDate ~ $endDate"
        } else {
            tvDate?.text = "$startDate$endDate"
        }

        // If the refresh layout does not exist yet, the values are only stored and go out with the
        // next request.
        if (refreshLayout != null) {
            // During an active refresh, the header and its queued hide are cleared, the running
            // request is cancelled and the new one is sent directly.
            if (refreshLayout?.state == RefreshState.Refreshing) {
                headerView?.clearAnimation()
                headerView?.visibility = View.GONE
                handler.removeCallbacks(runnable)
                cancelRequest()
                getData()
            } else {
                refreshLayout?.autoRefresh()
            }
        }
    }

    /**
     * Menu labels for the call popup; their order matches the indexes handled in selectItem.
     */
    val callData = ArrayList<String>()
    var titleIntent = ""

    /**
     * Drops the presenter's pending work, so a response still in flight is not delivered.
     */
    fun cancelRequest() {
        mPresenter?.unDispose()
    }

    companion object {
        /**
         * Creates the fragment with no arguments, so status stays empty unless the caller sets
         * "BUNDLE_1" later.
         */
        fun newInstance(): OrderListFragment = OrderListFragment()
    }
}
