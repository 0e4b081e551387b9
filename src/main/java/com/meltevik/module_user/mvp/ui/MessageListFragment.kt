/*
 * Shows a paged, swipe-refreshable list of messages with a horizontal row of message-type filters
 * above it, and opens a different screen for each message type. The presenter supplies the list,
 * the types, unread marking and order lookups, and calls back through the view methods. The
 * fragment keeps the selected type, its index and the last tapped message, and these drive reloads
 * and navigation. Every screen it opens is started for a result, so returning from any of them
 * refreshes the list and the types. Customer and report messages may need a presenter round trip
 * to decide which screen to open.
 */
package com.meltevik.module_user.mvp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.MessageBean
import com.meltevik.commonsdk.bean.MessageType
import com.meltevik.commonsdk.bean.OrderDetailCommon
import com.meltevik.commonsdk.eventbus.ApplyRefreshEvent
import com.meltevik.commonsdk.eventbus.MessageEvent
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.module_user.R
import com.meltevik.module_user.adapter2.MessageAdapter
import com.meltevik.module_user.adapter2.MessageFilterAdapter
import com.meltevik.module_user.component.MessageComponentImpl
import com.meltevik.module_user.di.provider.MessageModule
import com.meltevik.module_user.mvp.contract.OrderMessageContract
import com.meltevik.module_user.mvp.presenter.MessagePresenter
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.constant.RefreshState

import kotlinx.android.synthetic.main.layout_swipe_recycler.*
import kotlinx.android.synthetic.main.message_list_head.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * @describe 　消息列表
 */
class MessageListFragment : BaseSwipeRecyclerFragment<MessageBean, MessagePresenter>(), OrderMessageContract.View {
    companion object {
    }

    private lateinit var headerView: View
    private var type = "all_message" //消息类型
    private lateinit var messageTypeAdapter: MessageFilterAdapter
    private var list = ArrayList<MessageType>() //消息类型列表
    private var position = 0 //消息类型下标
    private var currentMessage: MessageBean? = null //当前消息

    /**
     * Builds the DI component with a MessageModule tied to this view and injects into this
     * fragment, so mPresenter is only usable after this runs.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        MessageComponentImpl.newBuilder().appComponent(appComponent).messageModule(MessageModule(this)).build().inject(this)
    }

    /**
     * Each list delivery also reloads the type filters, so type counts or entries stay in step
     * with the list.
     */
    override fun showMessages(list: List<MessageBean>) {
        mPresenter?.loadMessageTypes()
        // The first delivery creates the adapter with an empty-state text and image, and later
        // deliveries hand the page to the base class.
        if (baseModelAdapter == null) {
            getAdapter(MessageAdapter(list), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(list)
        }
    }

    /**
     * Also closes the progress dialog that is shown while a report message waits for isNewOrder.
     */
    override fun hideLoading() {
        hideSwipeRefresh()
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {

    }

    //展示消息种类
    override fun showMessageTypes(data: List<MessageType>) {
        // With no types, the filter row is hidden entirely rather than shown empty.
        if (data.isEmpty()) {
            message_top_recycler.visibility = View.GONE
        } else {
            for (i in data.indices) {
                // Highlights only the entry at the stored index. If a reload returns fewer types
                // than that index, nothing is highlighted.
                data[i].isClick = position == i
            }
            message_top_recycler.visibility = View.VISIBLE
            messageTypeAdapter.setNewData(data)
        }
    }

    @SuppressLint("InflateParams")
    override fun setData(data: Any?) {
        // Inflated with no parent, which is why the InflateParams warning is suppressed; the
        // layout params are given in addView instead.
        headerView = LayoutInflater.from(activity).inflate(R.layout.message_list_head, null, false)
        rlSwipeContent.addView(headerView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        message_ll_title.measure(ourActivity)
        //列表置于头部下方
        val childAt = rlSwipeContent.getChildAt(0)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, R.id.llMessageListHeader)
        childAt.layoutParams = params

        recycler?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color))
        recycler?.setBackgroundColor(Color.WHITE)

        //recycler view item click
        recycler?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, itemPosition: Int) {
                // Kept in a field because startCustomerDetailActivity reads it later, after the
                // presenter callbacks return, so it must still be the tapped message then.
                currentMessage = adapter!!.data[itemPosition] as MessageBean
                // A message that is not old (unread) is marked read on every tap, whatever its
                // type; a null id is sent as an empty string.
                if (currentMessage?.is_old_message == false) {
                    mPresenter?.markAsRead(currentMessage?.message_id ?: "")
                }
                when (currentMessage?.message_type) {
                    "customer_message", "order_reported_message" -> { //跳转报备详情
                        // Only an unread customer_message jumps straight to the order screen using
                        // order_id. Old customer messages and all report messages go through
                        // isNewOrder, which answers in isNewOrder below.
                        if (currentMessage?.message_type == "customer_message" && currentMessage?.is_old_message == false) {
                            startOrderDetailActivity(currentMessage?.jump_json_param?.jump_json?.order_id ?: "")
                        } else {
                            showProgressDialog()
                            mPresenter?.isNewOrder(currentMessage?.jump_json_param?.jump_json?.detail
                                    ?: "", currentMessage?.message_type ?: "")
                        }
                    }
                //跳转我的审核
                    "customer_audit_message" -> {
                        // Each route resolves its postcard with LogisticsCenter.completion and
                        // builds a plain Intent, so the fragment itself calls
                        // startActivityForResult and receives onActivityResult with request code
                        // 1.
                        val postcard = ARouter.getInstance().build("/man_customer/CustomerVerifyActivity")
                                .withString("BUNDLE_1", currentMessage?.jump_json_param?.jump_json?.detail
                                        ?: "")
                                .withString("BUNDLE_2", "")
                                .withString("BUNDLE_3", currentMessage?.message_id ?: "")
                        LogisticsCenter.completion(postcard)
                        val intent = Intent(ourActivity, postcard.destination)
                        intent.putExtras(postcard.extras)
                        startActivityForResult(intent, 1)
                    }
                //交易异动审核
                    "audit_message" -> {
                        val postcard = ARouter.getInstance().build("/man_customer/DealModifyDetailActivity")
                                .withString("BUNDLE_1", currentMessage?.jump_json_param?.jump_json?.detail
                                        ?: "")
                                .withString("MID", currentMessage?.message_id ?: "")
                        LogisticsCenter.completion(postcard)
                        val intent = Intent(ourActivity, postcard.destination)
                        intent.putExtras(postcard.extras)
                        startActivityForResult(intent, 1)
                    }
                //申请消息
                    "latest_house_source_message", "latest_dynamic_message" -> {
                        // Picks the screen title from desc: "2" and "3" each map to their own
                        // title, and any other value, including null, gives an empty title. desc
                        // is also passed on as BUNDLE_2.
                        val title = when (currentMessage?.jump_json_param?.jump_json?.desc) {
                            "2" -> "推广审批"
                            "3" -> "推广申请"
                            else -> ""
                        }
                        val postcard = ARouter.getInstance().build("/projectDynamic/ApplyDetailActivity")
                                .withString("TITLE_INFO", title)
                                .withString("BUNDLE_1", currentMessage?.jump_json_param?.jump_json?.detail
                                        ?: "")
                                .withString("BUNDLE_2", currentMessage?.jump_json_param?.jump_json?.desc
                                        ?: "")
                                .withString("MID", currentMessage?.message_id ?: "")
                        LogisticsCenter.completion(postcard)
                        val intent = Intent(ourActivity, postcard.destination)
                        intent.putExtras(postcard.extras)
                        startActivityForResult(intent, 1)
                    }
                //跟进提醒
                    "follow_message" -> {
                        val postcard = ARouter.getInstance().build("/man_manager/TaskKaOrFollowListActivity")
                                .withString("BUNDLE_1", currentMessage?.jump_json_param?.jump_json?.detail
                                        ?: "")
                                .withString("BUNDLE_2", currentMessage?.jump_json_param?.jump_json?.type
                                        ?: "")
                                .withString("MID", currentMessage?.message_id ?: "")
                        LogisticsCenter.completion(postcard)
                        val intent = Intent(ourActivity, postcard.destination)
                        intent.putExtras(postcard.extras)
                        startActivityForResult(intent, 1)
                    }
                //发票消息
                    "invoice_message" -> {
                        // The invoice screen opens only when is_old_message is true or null;
                        // tapping an unread invoice message only marks it read.
                        if (currentMessage?.is_old_message != false) {
                            val postcard = ARouter.getInstance().build("/man_customer/SettlementDetailActivity")
                                    .withString("BUNDLE_1", currentMessage?.jump_json_param?.jump_json?.detail
                                            ?: "")
                                    .withString("MID", currentMessage?.message_id ?: "")
                            LogisticsCenter.completion(postcard)
                            val intent = Intent(ourActivity, postcard.destination)
                            intent.putExtras(postcard.extras)
                            startActivityForResult(intent, 1)
                        }
                    }
                //系统消息
                    "system_message" -> {
                        val postcard = ARouter.getInstance().build("/commonsdk/WebActivity")
                                .withString("TITLE_INFO", currentMessage?.jump_json_param?.jump_json?.title
                                        ?: "")
                                .withString("WEB_URL", (currentMessage?.jump_json_param?.jump_json?.detail
                                        ?: "") + ManagerApplication.ourInstance.userInfo?.token)
                        LogisticsCenter.completion(postcard)
                        val intent = Intent(ourActivity, postcard.destination)
                        intent.putExtras(postcard.extras)
                        startActivityForResult(intent, 1)
                    }
                }
            }
        })

        message_top_recycler.layoutManager = LinearLayoutManager(ourActivity, LinearLayoutManager.HORIZONTAL, false)
        message_top_recycler.addItemDecoration(SpacesItemDecorationHor(ourActivity, 5f, list.size, 15f))
        messageTypeAdapter = MessageFilterAdapter(list)
        message_top_recycler.adapter = messageTypeAdapter
        // Requests the types once at setup, and showMessages requests them again with each list
        // load.
        mPresenter?.loadMessageTypes()
        messageTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val types = adapter?.data as ArrayList<MessageType>
            //点击类型未改变时，不再回调
            if (type == types[position].message_type) {  //点击未改变不修改adapter数据
                return@setOnItemClickListener
            }
            // Taps are ignored while the refresh layout is refreshing, loading or in either finish
            // state, so the type cannot change while a page for the old type is still arriving. A
            // null layout counts as None and lets the tap through.
            if (refreshLayout?.state == RefreshState.Refreshing
                    || refreshLayout?.state == RefreshState.RefreshFinish
                    || refreshLayout?.state == RefreshState.Loading
                    || refreshLayout?.state ?: RefreshState.None == RefreshState.LoadFinish) {
                return@setOnItemClickListener
            }
            // The type is stored before autoRefresh so that getData requests the new type. Passing
            // the adapter's list to showMessageTypes moves the highlight to the tapped entry.
            type = types[position].message_type
            this@MessageListFragment.position = position
            showMessageTypes(types)
            refreshLayout?.autoRefresh()
        }
    }

    /**
     * Runs for every request and result code, so returning from any opened screen refreshes the
     * list and types and posts a refresh MessageEvent for other subscribers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshLayout?.autoRefresh()
        mPresenter?.loadMessageTypes()
        EventBus.getDefault().post(MessageEvent("refresh"))
    }

    override fun getData() {
        // Requests the page number held by the base class for the currently selected type,
        // "all_message" until a filter is tapped.
        mPresenter?.loadMessageList(type, page)
    }

    /**
     * Shared by the direct customer_message path and by showOrderDetail.
     */
    private fun startOrderDetailActivity(orderId: String) {
        val postcard = ARouter.getInstance().build("/man_customer/OrderDetailActivity")
                .withString("orderId", orderId)
        LogisticsCenter.completion(postcard)
        val intent = Intent(ourActivity, postcard.destination)
        intent.putExtras(postcard.extras)
        startActivityForResult(intent, 1)
    }

    /**
     * Second step of the report-message path: it closes the dialog shown at the tap, then either
     * fetches order details (which continue in showOrderDetail) or opens the customer screen
     * directly.
     */
    override fun isNewOrder(isNew: Boolean, customerId: String, orderId: String, from: String) {
        dismissProgressDialog()
        if (isNew) {
            mPresenter?.loadOrderDetail(customerId, orderId)
        } else {
            startCustomerDetailActivity()
        }
    }

    override fun showOrderDetail(orderDetailCommon: OrderDetailCommon, orderId: String) {
        // A REPORTED order, or one whose pending flag is true, opens the customer screen; any
        // other status, or a null pending flag with a different status, opens the order screen for
        // orderId.
        if (orderDetailCommon.order_status == "REPORTED" || orderDetailCommon.is_report_pending_status == true) {
            startCustomerDetailActivity()
        } else {
            startOrderDetailActivity(orderId)
        }
    }

    /**
     * Reads detail and message_id from currentMessage, so it reflects whichever message was tapped
     * last.
     */
    private fun startCustomerDetailActivity() {
        val postcard = ARouter.getInstance().build("/man_customer/CustomerDetailActivity")
                .withString("BUNDLE_1", currentMessage?.jump_json_param?.jump_json?.detail
                        ?: "")
                .withString("BUNDLE_2", "")
                .withString("BUNDLE_3", currentMessage?.message_id ?: "")
        LogisticsCenter.completion(postcard)
        val intent = Intent(ourActivity, postcard.destination)
        intent.putExtras(postcard.extras)
        startActivityForResult(intent, 1)
    }

    /**
     * Delivered on the main thread, so autoRefresh can touch the refresh layout directly whenever
     * an ApplyRefreshEvent is posted.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onApplyRefreshEvent(applyRefreshEvent: ApplyRefreshEvent) {
        refreshLayout?.autoRefresh()
    }
}
