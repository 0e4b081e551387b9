/*
 * Shows one order's detail screen. initData binds the header and footer widgets, then asks the
 * presenter for the order detail and the customer-type list by orderId. The presenter answers
 * through the view callbacks orderDetail, getCustomerTypeResult and getOrderCommission.
 * orderDetail does most of the work: it stores the latest OrderDetailData, which the toolbar menu
 * and speed-dial handlers read later. It also decides which actions the user's role may see, and
 * it creates the two list adapters on the first call and reloads them on later calls. Bus events
 * and results from launched screens trigger new presenter requests, so each refresh runs
 * orderDetail again over the same views.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.eventbus.DateModifyRefreshEvent
import com.meltevik.commonsdk.ext.formatArea
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.gone
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.setSpannableString
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.ClipboardUtil
import com.meltevik.commonsdk.wechat.ShareContent
import com.meltevik.commonsdk.wechat.SharePlatform
import com.meltevik.commonsdk.wechat.SocialShareUtils
import com.meltevik.commonsdk.widgets.IconWithTwoTextView
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCustomerDetailManageComponent
import com.meltevik.manager.customer.di.module.CustomerDetailManageModule
import com.meltevik.manager.customer.mvp.contract.OrderDetailContract
import com.meltevik.manager.customer.mvp.eventbus.CustomerListEvent
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.CustomerTypeItem
import com.meltevik.manager.customer.mvp.model.entity.OrderDetailData
import com.meltevik.manager.customer.mvp.model.entity.OrderFlowRemark
import com.meltevik.manager.customer.mvp.model.entity.OrderReturnHomeFlow
import com.meltevik.manager.customer.mvp.presenter.OrderDetailPresenter
import com.meltevik.manager.customer.mvp.ui.InputAndSubmitActivity
import com.meltevik.manager.customer.mvp.ui.ReturnHouseActivity
import com.meltevik.manager.customer.mvp.ui.rgqy.RgOrQyActivity
import com.google.android.material.internal.NavigationMenu
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.config.PictureConfig

import io.github.yavski.fabspeeddial.FabSpeedDial

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_customer_deail.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * mPresenter is injected in setupActivityComponent. Every call on it uses ?., so while it is null
 * each request or lookup is skipped and the fallback after ?: applies.
 */
class OrderDetailActivity : BaseTakePhotoActivity<OrderDetailPresenter>(), OrderDetailContract.View {
    /**
     * 订单id
     */
    private lateinit var orderId: String

    /**
     * headView holds all the order fields and becomes the header of orderDetailAdapter. footView
     * holds the flow-record list and becomes its footer. Both are inflated in initData without a
     * parent so that the adapter can attach them.
     */
    private lateinit var headView: View
    private lateinit var footView: View

    /**
     * 状态描述
     */
    private lateinit var tvStatusDesc: TextView

    /**
     * 图像
     */
    private lateinit var ivStatus: ImageView

    /**
     * 客户编号
     */
    private lateinit var ittCustomerId: IconWithTwoTextView

    /**
     * 订单编号
     */
    private lateinit var ittOrderId: IconWithTwoTextView

    /**
     * 开发商同步状态
     */
    private lateinit var tvSyncStatus: TextView

    /**
     * 客户姓名
     */
    private lateinit var ittCustomerName: IconWithTwoTextView

    /**
     * 客户电话
     */
    private lateinit var ittCustomerPhone: IconWithTwoTextView

    /**
     * 客户报备类型
     */
    private lateinit var ittCustomerType: IconWithTwoTextView
    /**
     * llCustomerType is shown once the order is past REPORTED and past VISITED with an empty
     * sub-status. ivUpdateCustomerType is shown only for roles XMZY and XMZG on orders that are
     * not INVALID.
     */
    private lateinit var llCustomerType: LinearLayout
    private lateinit var ivUpdateCustomerType: ImageView

    /**
     * 实际客户名字
     */
    private lateinit var ittRealName: IconWithTwoTextView

    /**
     * 实际客户电话
     */
    private lateinit var ittRealPhone: IconWithTwoTextView

    /**
     * 意向项目
     */
    private lateinit var ittIntentProject: IconWithTwoTextView

    /**
     * 户型
     */
    private lateinit var ittHouseType: IconWithTwoTextView

    /**
     * 面积
     */
    private lateinit var ittArea: IconWithTwoTextView

    /**
     * 室号
     */
    private lateinit var ittHouseNum: IconWithTwoTextView

    /**
     * 成交价
     */
    private lateinit var ittPrice: IconWithTwoTextView

    /**
     * 业态
     */
    private lateinit var ittYt: IconWithTwoTextView

    /**
     * 佣金情况liner
     */
    private lateinit var llCommission: LinearLayout

    /**
     * 已发佣金
     */
    private lateinit var ittCommissionYf: IconWithTwoTextView

    /**
     * 已收佣金
     */
    private lateinit var ittCommissionYs: IconWithTwoTextView

    /**
     * 正常佣金
     */
    private lateinit var ittNormalCommission: IconWithTwoTextView

    /**
     * 预返佣金
     */
    private lateinit var ittAdvanceCommission: IconWithTwoTextView

    /**
     * 尾款佣金
     */
    private lateinit var ittLastCommission: IconWithTwoTextView

    /**
     * 应收佣金
     */
    private lateinit var ittYingShouCommission: IconWithTwoTextView

    /**
     * 报备经纪人信息
     */
    private lateinit var viewBroker: View
    /**
     * These rows sit inside viewBroker, which is hidden when broker_information or its broker_name
     * is null or empty.
     */
    private lateinit var ittBrokerName: IconWithTwoTextView
    private lateinit var ittBrokerPhone: IconWithTwoTextView
    private lateinit var ittBrokerCompany: IconWithTwoTextView

    /**
     * 前经纪人信息
     */
    private lateinit var viewPreBroker: View
    /**
     * These rows sit inside viewPreBroker and follow the same rule, using prev_broker_information.
     */
    private lateinit var ittPreBrokerName: IconWithTwoTextView
    private lateinit var ittPreBrokerPhone: IconWithTwoTextView
    private lateinit var ittPreBrokerCompany: IconWithTwoTextView

    /**
     * 公司外拓人信息
     */
    private lateinit var viewOrgExpand: View
    /**
     * These rows sit inside viewOrgExpand, which is hidden when distributor_expand_user_name is
     * null or empty.
     */
    private lateinit var ittOrgExpandName: IconWithTwoTextView
    private lateinit var ittOrgExpandPhone: IconWithTwoTextView

    /**
     * flowRecycler lives in footView, so the flow list is nested inside the footer of the main
     * recycler.
     */
    private lateinit var flowRecycler: RecyclerView

    /**
     * llTitle is hidden when order_work_flow_remark is an empty list. It is left as it was when
     * that list is null.
     */
    private lateinit var llTitle: LinearLayout

    /**
     * Created by the first orderDetail call whose order_flow is not null. Later refreshes reuse
     * it, so the header is added only once.
     */
    private var orderDetailAdapter: OrderDetailAdapter? = null
    /**
     * The branch that creates this adapter is also the only place footView is added as a footer.
     * That addFooterView goes through ?. on orderDetailAdapter, so the footer is attached only if
     * order_flow was non-null by then.
     */
    private var orderReturnHomeAdapter: OrderReturnHomeAdapter? = null

    /**
     * Presenter reply to orderCommission. Each amount goes to its row, and the boolean after it
     * goes to that row's gone call: yiFa to the Yf row, yiSHou to Ys, then normal, advance, last,
     * and receive to the YingShou row.
     */
    override fun getOrderCommission(yiFa: String, yfGone: Boolean, yiSHou: String,
                                    ysGone: Boolean, normal: String, normalGone: Boolean, advance: String,
                                    advanceGone: Boolean, last: String, lastGone: Boolean, receive: String,
                                    receiveGone: Boolean) {
        ittCommissionYf.setRightText(yiFa)
        ittCommissionYf.gone(yfGone)
        ittCommissionYs.setRightText(yiSHou)
        ittCommissionYs.gone(ysGone)
        ittNormalCommission.setRightText(normal)
        ittNormalCommission.gone(normalGone)
        ittAdvanceCommission.setRightText(advance)
        ittAdvanceCommission.gone(advanceGone)
        ittLastCommission.setRightText(last)
        ittLastCommission.gone(lastGone)
        ittYingShouCommission.setRightText(receive)
        ittYingShouCommission.gone(receiveGone)
    }

    /**
     * Filled by getCustomerTypeResult, which also redraws the customer type row when the detail is
     * already loaded. The type name in
     * orderDetail is looked up from this list, and it stays "暂无" while the list is empty, null or
     * has no matching id.
     */
    private var customerTypeList: ArrayList<CustomerTypeItem>? = arrayListOf()
    override fun getCustomerTypeResult(customerType: CustomerType) {
        customerTypeList = customerType.data
        // orderDetail is null until the first detail reply arrives. In that case the name is drawn
        // later by orderDetail's own showCustomerType call.
        orderDetail?.let { showCustomerType(it) }
    }

    /** Shows the name of the order's customer type from customerTypeList. */
    private fun showCustomerType(orderDetailData: OrderDetailData) {
        // Example: with items {id "1", name "A"} and {id "2", name "B"} and ocp_payment_mode "2",
        // the row shows "B". The loop has no early exit, so if ids repeat the last match wins.
        var currentTypeName = "暂无"
        customerTypeList?.forEach {
            if (it.id == orderDetailData.ocp_payment_mode) {
                currentTypeName = it.name.toString()
            }
        }
        ittCustomerType.setRightText(currentTypeName)
    }

    /**
     * 获取佣金
     */
    private fun getCommission(orderStatus: String, orderSubStatus: String?) {
        // When the status is VISITED and the sub-status is empty, the commission block is hidden
        // and no request is sent. Any other status requests the commission, and the answer arrives
        // in getOrderCommission. The caller turns a null sub-status into "", so VISITED with a
        // null sub-status is also hidden.
        if (orderStatus == "VISITED" && orderSubStatus == "") {
            llCommission.visibility = View.GONE
        } else {
            mPresenter?.orderCommission(orderId)
            llCommission.visibility = View.VISIBLE
        }
    }

    /**
     * 显示无网络视图
     */
    override fun noNetViewShow() {
        // The retry listener set in initData asks for the detail again, and orderDetail switches
        // the status view back to its content.
        multiple_status_view.showNoNetwork()
    }

    override fun orderDetail(orderDetailData: OrderDetailData) {
        multiple_status_view.showContent()
        // Null status fields are turned into "" before getCommission compares them.
        getCommission(orderDetailData.order_status ?: "", orderDetailData.order_sub_status ?: "")
        tvSyncStatus.text = "开发商同步状态接口未返回"
        // The presenter maps status, sub-status and overdue workflow status to an image resource.
        // 0 is passed when the presenter is null.
        ivStatus.setImageResource(mPresenter?.getStatusImgRes(orderDetailData.order_status, orderDetailData.order_sub_status
                ?: "", orderDetailData.subscribe_overdue?.overdue_subscribe_workflow_status) ?: 0)
        // The detail must be stored before invalidateOptionsMenu. onPrepareOptionsMenu reads this
        // field to decide on the submit item.
        this.orderDetail = orderDetailData
        invalidateOptionsMenu()
        val userInfo = ManagerApplication.getOurInstance().userInfo
        // When userInfo is null the role is empty, so the speed dial and the type-edit icon are
        // both hidden.
        val role: String = userInfo?.role ?: ""
        val isInvalid = orderDetailData.order_status == "INVALID"
        if (!isInvalid && (role == "XMZY" || role == "XMZG")) {
            fab_speed.visibility = View.VISIBLE
            val presenter = mPresenter
            ivUpdateCustomerType.visibility = View.VISIBLE
            if (presenter != null) {
                // hammerShow chooses between menu_fab_speed and menu_fab_speed_three, and
                // newNavigationMenu rebuilds the dial after each setMenuId. A null presenter falls
                // back to menu_fab_speed_three.
                if (presenter.hammerShow(orderDetailData.order_status ?: "", orderDetailData.order_sub_status
                                ?: "", orderDetailData.subscribe_overdue?.overdue_subscribe_workflow_status
                                ?: "", orderDetailData.order_is_signed)) {
                    fab_speed.setMenuId(R.menu.menu_fab_speed)
                    fab_speed.newNavigationMenu()
                } else {
                    fab_speed.setMenuId(R.menu.menu_fab_speed_three)
                    fab_speed.newNavigationMenu()
                }
            } else {
                fab_speed.setMenuId(R.menu.menu_fab_speed_three)
                fab_speed.newNavigationMenu()
            }
        } else {
            ivUpdateCustomerType.visibility = View.GONE
            fab_speed.visibility = View.GONE
        }
        tvStatusDesc.text = orderDetailData.status_context

        val orderAncientCustomerId = orderDetailData.order_ancient_customer_id
        // Example: id "A12" with special desc "(x)" shows "A12(x)". An empty id with the same desc
        // shows "暂无(x)".
        var customerTuId = if (orderAncientCustomerId.isNullOrEmpty()) {
            "暂无"
        } else {
            orderAncientCustomerId
        }
        if (!orderDetailData.order_ancient_special_desc.isNullOrEmpty()) {
            customerTuId += orderDetailData.order_ancient_special_desc
        }
        ittCustomerId.setRightText(customerTuId)
        // The presenter's text replaces the status_context written a few lines above. If the
        // presenter is null, the text view receives null.
        var statusDesc = mPresenter?.statusDesc(orderDetailData.order_status, orderDetailData.order_sub_status,
                orderDetailData.subscribe_overdue?.overdue_subscribe_workflow_status,
                orderDetailData.status_context, orderDetailData.subscribe_overdue?.overdue_tag_desc)
        tvStatusDesc.text = statusDesc

        ittOrderId.setRightText(orderDetailData.order_id)
        ittCustomerName.setRightText(orderDetailData.customer_name)
        ittCustomerPhone.setRightText(orderDetailData.customer_telephone)
        showCustomerType(orderDetailData)
        // Examples: REPORTED hides the row, VISITED with sub-status "" hides it, and VISITED with
        // sub-status "X" shows it. Here the sub-status is compared as received, so VISITED with a
        // null sub-status shows the row.
        if (!(orderDetailData.order_status == "VISITED" && orderDetailData.order_sub_status == "") && orderDetailData.order_status != "REPORTED") {
            llCustomerType.visibility = View.VISIBLE
        } else {
            llCustomerType.visibility = View.GONE
        }
        // Set again on every refresh so the click uses the latest data. A null
        // ocp_payment_mode_explain is passed on as null.
        ivUpdateCustomerType.setOnClickListener {
            val intent = Intent(getOurActivity(), UpdateCustomerTypeActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("customer_type", orderDetailData.ocp_payment_mode)
            val bundle = Bundle()
            bundle.putSerializable("ocp", orderDetailData.ocp_payment_mode_explain as Serializable?)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        //拨打电话
        ittCustomerPhone.setRightTextClick {
            showCallPhone(orderDetailData.customer_telephone, getOurActivity())
        }
        // Only the real name decides visibility. The real phone row is shown with it even if the
        // phone is empty.
        if (orderDetailData.customer_real_name.isNullOrEmpty()) {
            ittRealName.visibility = View.GONE
            ittRealPhone.visibility = View.GONE
        } else {
            ittRealName.visibility = View.VISIBLE
            ittRealPhone.visibility = View.VISIBLE
            ittRealName.setRightText(orderDetailData.customer_real_name)
            ittRealPhone.setRightText(orderDetailData.customer_real_telephone)
            ittRealPhone.setRightTextClick {
                showCallPhone(orderDetailData.customer_real_telephone, getOurActivity())
            }
        }

        ittIntentProject.setRightText(orderDetailData.intent_buildings)
        if (orderDetailData.house_model.isNullOrEmpty()) {
            ittHouseType.visibility = View.GONE
        } else {
            ittHouseType.visibility = View.VISIBLE
            ittHouseType.setRightText(orderDetailData.house_model)
        }
        if (orderDetailData.house_area.isNullOrEmpty()) {
            ittArea.visibility = View.GONE
        } else {
            ittArea.visibility = View.VISIBLE
            // The area is passed through formatArea and then "㎡" is appended. The price below is
            // passed through formatPrice and then "元" is appended.
            ittArea.setRightText(orderDetailData.house_area.formatArea() + "㎡")
        }
        if (orderDetailData.house_number.isNullOrEmpty()) {
            ittHouseNum.visibility = View.GONE
        } else {
            ittHouseNum.visibility = View.VISIBLE
            ittHouseNum.setRightText(orderDetailData.house_number)
        }
        if (orderDetailData.price.isNullOrEmpty()) {
            ittPrice.visibility = View.GONE
        } else {
            ittPrice.visibility = View.VISIBLE
            ittPrice.setRightText(orderDetailData.price.formatPrice() + "元")
        }
        if (orderDetailData.buildings_room_format_name.isNullOrEmpty()) {
            ittYt.visibility = View.GONE
        } else {
            ittYt.visibility = View.VISIBLE
            ittYt.setRightText(orderDetailData.buildings_room_format_name)
        }

        //经纪人信息
        if (orderDetailData.broker_information?.broker_name.isNullOrEmpty()) {
            viewBroker.visibility = View.GONE
        } else {
            viewBroker.visibility = View.VISIBLE
            ittBrokerName.setRightText(orderDetailData.broker_information?.broker_name)
            ittBrokerPhone.setRightText(orderDetailData.broker_information?.broker_telephone)
            ittBrokerPhone.setRightTextClick {
                showCallPhone(orderDetailData.broker_information?.broker_telephone, getOurActivity())
            }

            val information = orderDetailData.broker_information
            // Example: distributor "D" and store "S" give "D/S  ", with two trailing spaces. A
            // null part is printed as "null" by the string template.
            val str = "${information?.distributor_name}/${information?.distributor_store_name}  "
            // The distributor type picks the icon passed to setSpannableString with the text. A
            // type other than these three leaves the company row unchanged.
            when (orderDetailData.broker_information?.distributor_type) {
                "KA" -> setSpannableString(getOurActivity(), R.mipmap.ka, str, ittBrokerCompany.getRightTextView())
                "STRATEGY" -> setSpannableString(getOurActivity(), R.mipmap.strategy, str, ittBrokerCompany.getRightTextView())
                "NORMAL" -> setSpannableString(getOurActivity(), R.mipmap.normal, str, ittBrokerCompany.getRightTextView())
            }

        }
        if (orderDetailData.prev_broker_information?.broker_name.isNullOrEmpty()) {
            viewPreBroker.visibility = View.GONE
        } else {
            viewPreBroker.visibility = View.VISIBLE
            ittPreBrokerName.setRightText(orderDetailData.prev_broker_information?.broker_name)
            ittPreBrokerPhone.setRightText(orderDetailData.prev_broker_information?.broker_telephone)
            ittPreBrokerPhone.setRightTextClick {
                showCallPhone(orderDetailData.prev_broker_information?.broker_telephone, getOurActivity())
            }
            val information = orderDetailData.prev_broker_information
            val str = "${information?.distributor_name}/${information?.distributor_store_name}  "
            // Unlike the current broker, an unknown or null type here falls back to showing only
            // distributor_store_name.
            when (information?.distributor_type) {
                "KA" -> setSpannableString(getOurActivity(), R.mipmap.ka, str, ittPreBrokerCompany.getRightTextView())
                "STRATEGY" -> setSpannableString(getOurActivity(), R.mipmap.strategy, str, ittPreBrokerCompany.getRightTextView())
                "NORMAL" -> setSpannableString(getOurActivity(), R.mipmap.normal, str, ittPreBrokerCompany.getRightTextView())
                else -> ittPreBrokerCompany.setRightText(information?.distributor_store_name)
            }
        }
        if (orderDetailData.distributor_expand_user_name.isNullOrEmpty()) {
            viewOrgExpand.visibility = View.GONE
        } else {
            viewOrgExpand.visibility = View.VISIBLE
            ittOrgExpandName.setRightText(orderDetailData.distributor_expand_user_name)
            ittOrgExpandPhone.setRightText(orderDetailData.distributor_expand_user_phone)
            ittOrgExpandPhone.setRightTextClick {
                showCallPhone(orderDetailData.distributor_expand_user_phone, getOurActivity())
            }
        }

        //跟进记录
        orderDetailData.order_flow?.let {
            if (orderDetailAdapter == null) {
                orderDetailAdapter = OrderDetailAdapter(it as ArrayList<OrderFlowRemark>, orderDetailData, getOurActivity())
                orderDetailAdapter?.addHeaderView(headView)
                // The recycler's adapter is assigned only on creation. Later refreshes update the
                // same adapter in place.
                recycler.adapter = orderDetailAdapter
            } else {
                // The detail is set before the new rows so that the rows rebinding after
                // setNewData read the current detail.
                orderDetailAdapter?.setOrderDetailData(orderDetailData)
                orderDetailAdapter?.setNewData(it as ArrayList<OrderFlowRemark>)
            }
        }
        //流程记录
        orderDetailData.order_work_flow_remark?.let {
            if (it.isEmpty()) llTitle.visibility = View.GONE else llTitle.visibility = View.VISIBLE
            if (orderReturnHomeAdapter == null) {
                // This branch runs only while orderReturnHomeAdapter is null, so the footer is
                // added at most once.
                orderDetailAdapter?.addFooterView(footView)
                orderReturnHomeAdapter = OrderReturnHomeAdapter(it as ArrayList<OrderReturnHomeFlow>, orderDetailData)
                flowRecycler.adapter = orderReturnHomeAdapter
            } else {
                orderReturnHomeAdapter?.setOrderDetailData(orderDetailData)
                orderReturnHomeAdapter?.setNewData(it as ArrayList<OrderReturnHomeFlow>)
            }
        }
    }

    /**
     * Null until the first detail reply. The options menu, the menu click handler and the
     * speed-dial listener read it with ?., so they do nothing order-specific before loading.
     */
    private var orderDetail: OrderDetailData? = null

    /**
     * Any RgOrQyEvent calls killMyself, which here reloads the types and detail and posts a list
     * refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onRgOrQyEvent(rgOrQyEvent: RgOrQyEvent) {
        killMyself()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onDateModifyRefreshEvent(dateModifyRefreshEvent: DateModifyRefreshEvent) {
        // Only a refresh value of "success" reloads the detail. Any other value is ignored.
        if (dateModifyRefreshEvent.refresh == "success") {
            mPresenter?.orderDetail(orderId)
        }
    }

    /**
     * menu_submit starts hidden with a blank title. onPrepareOptionsMenu shows it and sets its
     * title once a detail is stored.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        menu?.findItem(R.id.menu_submit)?.isVisible = false
        menu?.findItem(R.id.menu_submit)?.title = ""
        return true
    }

    /**
     * 退户/超时申请的按钮是否显示
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (orderDetail != null) {
            // Example: if both checks are true, the item is shown titled "退户". If only the
            // overtime check is true, it is titled "超时申请". If neither is true, it is hidden.
            val showRetrun = mPresenter?.isReturnHouseShow(orderDetail?.order_status, orderDetail?.order_sub_status)
                    ?: false
            val orderOverTimeShow = mPresenter?.isOrderOverTimeShow(this@OrderDetailActivity.orderDetail?.order_status,
                    this@OrderDetailActivity.orderDetail?.order_sub_status, orderDetail?.subscribe_overdue?.overdue_subscribe_workflow_status)
                    ?: false
            menu?.findItem(R.id.menu_submit)?.isVisible = showRetrun || orderOverTimeShow
            if (showRetrun) {
                // The title also serves as the action key: onOptionsItemSelected compares it with
                // these same constants.
                menu?.findItem(R.id.menu_submit)?.title = returnHouseTitle
            } else if (orderOverTimeShow) {
                menu?.findItem(R.id.menu_submit)?.title = orderOverTime
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_submit) {
            if (item.title == returnHouseTitle) {
                val intent = Intent(getOurActivity(), ReturnHouseActivity::class.java)
                intent.putExtra("orderId", orderId)
                startActivity(intent)
            } else if (item.title == orderOverTime) {
                val intent = Intent(getOurActivity(), OrderOverTimeApplyActivity::class.java)
                intent.putExtra("orderId", orderId)
                // The same "暂无" fallback as the header is used, so the overtime screen receives
                // the customer id as it was displayed.
                val customerId = if (this@OrderDetailActivity.orderDetail?.order_ancient_customer_id.isNullOrEmpty()) {
                    "暂无"
                } else {
                    this@OrderDetailActivity.orderDetail?.order_ancient_customer_id
                }
                intent.putExtra("customerId", customerId)
                intent.putExtra("name", this@OrderDetailActivity.orderDetail?.customer_name)
                intent.putExtra("phone", this@OrderDetailActivity.orderDetail?.customer_telephone)
                startActivity(intent)

            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module that receives this activity as the contract
        // view, and injects mPresenter.
        DaggerCustomerDetailManageComponent.builder().appComponent(appComponent).customerDetailManageModule(CustomerDetailManageModule(this)).build().inject(this)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
    }

    /**
     * Requests the customer types, then the detail, and posts CustomerListEvent("refresh") on the
     * default bus.
     */
    override fun killMyself() {
        mPresenter?.getCustomerType(orderId)
        mPresenter?.orderDetail(orderId)
        EventBus.getDefault().post(CustomerListEvent("refresh"))
    }

    override fun launchActivity(intent: Intent) {
        intent.run {
            ArmsUtils.startActivity(intent)
        }
    }

    /**
     * The returned layout provides multiple_status_view, recycler and fab_speed, which are used
     * through the synthetic import.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_deail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // callData receives three labels here.
        callData.add("呼叫")
        callData.add("复制号码")
        callData.add("取消")
        setTitle("客户详情")
        // Read from the extra "orderId". The same key carries it to every screen this activity
        // opens.
        orderId = intent.getStringExtra("orderId")

        headView = LayoutInflater.from(getOurActivity()).inflate(R.layout.header_order_detail, null, false)
        footView = LayoutInflater.from(getOurActivity()).inflate(R.layout.foot_order_return_home, null, false)

        // Must run before the presenter requests below, because every reply writes to widgets that
        // initHeadView assigns.
        initHeadView()

        recycler.layoutManager = LinearLayoutManager(this)
        flowRecycler.layoutManager = LinearLayoutManager(this)
        // Detail is requested before customer types. The type name is redrawn by whichever reply
        // arrives last.
        mPresenter?.orderDetail(orderId)
        mPresenter?.getCustomerType(orderId)

        // Retry requests only the detail. The customer types from the first load are kept.
        multiple_status_view.setOnRetryClickListener {
            mPresenter?.orderDetail(orderId)
        }

        fab_speed.setMenuListener(object : FabSpeedDial.MenuListener {
            override fun onMenuItemSelected(menuItem: MenuItem?): Boolean {
                when (menuItem?.itemId) {
                    // Request code 0 ties this input screen to the remark branch in
                    // onActivityResult.
                    R.id.action_gen_jin -> {
                        val intent = Intent(getOurActivity(), InputAndSubmitActivity::class.java)
                        intent.putExtra("TITLE_INFO", "跟进内容")
                        intent.putExtra("BUNDLE_1", "请输入跟进内容")
                        intent.putExtra("BUNDLE_2", "内容描述")
                        startActivityForResult(intent, 0)
                    }
                    R.id.action_status -> {
                        val intent = Intent(getOurActivity(), RgOrQyActivity::class.java)
                        intent.putExtra("BUNDLE_1", orderId)
                        intent.putExtra("buildingsId", orderDetail?.intent_buildings_id)
                        // Example: SUBSCRIBED with order_need_sign_offline null is not "0", so the
                        // title is "发起草签". VISITED gives "发起认购". Any status not listed sends no
                        // TITLE_INFO.
                        when (orderDetail?.order_status) {
                            "SUBSCRIBED", "REFUNDED" -> {
                                if (orderDetail?.order_need_sign_offline == "0") {
                                    intent.putExtra("TITLE_INFO", "发起签约")
                                } else {
                                    intent.putExtra("TITLE_INFO", "发起草签")
                                }
                            }
                            "VISITED" -> {
                                intent.putExtra("TITLE_INFO", "发起认购")
                            }
                            "SIGN_OFFLINE" -> {
                                intent.putExtra("TITLE_INFO", "发起签约")
                            }
                        }
                        startActivity(intent)
                    }

                    R.id.action_camera -> {
                        // The chosen picture comes back to onActivityResult under
                        // PictureConfig.CHOOSE_REQUEST.
                        showTakePhoto("选择图片", selectList, 1, 1)
                    }

                    R.id.action_copy -> {
                        // When clipboard_context is null, nothing happens. Otherwise the text is
                        // copied and also passed to the WeChat share helper.
                        orderDetail?.clipboard_context?.let {
                            ClipboardUtil.copyToClipboard(getOurActivity(), it)
                            val content = ShareContent(SharePlatform.WeChat, it)
                            SocialShareUtils.share(getOurActivity(), content, null)
                        }
                    }

                }
                return false
            }

            override fun onMenuClosed() {
            }

            override fun onPrepareMenu(navigationMenu: NavigationMenu): Boolean {
                return true
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // The follow-up text comes back in BUNDLE_1 and is sent as a remark, with null as
                // the third argument.
                0 -> mPresenter?.orderRemark(orderId, data.getStringExtra("BUNDLE_1"), null)
                // 选择图片返回
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected picture is uploaded, which matches the 1 passed to
                    // showTakePhoto.
                    if (data.obtainPicture().isNotEmpty()) {
                        mPresenter?.uploadImg(data.obtainPicture()[0], orderId)
                    } else {
                        showMessage("图片选择失败，请重新操作")
                    }
                }
            }

        }
    }

    /**
     * Binds every header field from headView and the two list views from footView. It must run
     * after both are inflated and before any presenter reply.
     */
    private fun initHeadView() {
        tvStatusDesc = headView.findViewById(R.id.tvStatusDesc)
        ivStatus = headView.findViewById(R.id.ivStatus)
        ittCustomerId = headView.findViewById(R.id.ittCustomerId)
        ittOrderId = headView.findViewById(R.id.ittOrderId)
        tvSyncStatus = headView.findViewById(R.id.tvSyncStatus)
        ittCustomerName = headView.findViewById(R.id.ittCustomerName)
        ittCustomerPhone = headView.findViewById(R.id.ittCustomerPhone)
        ittCustomerType = headView.findViewById(R.id.ittCustomerType)
        llCustomerType = headView.findViewById(R.id.llCustomerType)
        ivUpdateCustomerType = headView.findViewById(R.id.ivUpdateCustomerType)
        ittRealName = headView.findViewById(R.id.ittRealName)
        ittRealPhone = headView.findViewById(R.id.ittRealPhone)
        ittIntentProject = headView.findViewById(R.id.ittIntentProject)
        ittHouseType = headView.findViewById(R.id.ittHouseType)
        ittArea = headView.findViewById(R.id.ittArea)
        ittHouseNum = headView.findViewById(R.id.ittHouseNum)
        ittPrice = headView.findViewById(R.id.ittPrice)
        ittYt = headView.findViewById(R.id.ittYt)
        llCommission = headView.findViewById(R.id.llCommission)
        ittCommissionYf = headView.findViewById(R.id.tv_commission_yf)
        ittCommissionYs = headView.findViewById(R.id.tv_commission_ys)
        ittNormalCommission = headView.findViewById(R.id.tv_normal_commission)
        ittAdvanceCommission = headView.findViewById(R.id.tv_advance_commission)
        ittLastCommission = headView.findViewById(R.id.tv_last_commission)
        ittYingShouCommission = headView.findViewById(R.id.tv_yingshou_commission)
        viewBroker = headView.findViewById(R.id.viewBroker)
        ittBrokerName = headView.findViewById(R.id.ittBrokerName)
        ittBrokerPhone = headView.findViewById(R.id.ittBrokerPhone)
        ittBrokerCompany = headView.findViewById(R.id.ittBrokerCompany)
        viewPreBroker = headView.findViewById(R.id.viewPreBroker)
        ittPreBrokerName = headView.findViewById(R.id.ittPreBrokerName)
        ittPreBrokerPhone = headView.findViewById(R.id.ittPreBrokerPhone)
        ittPreBrokerCompany = headView.findViewById(R.id.ittPreBrokerCompany)
        viewOrgExpand = headView.findViewById(R.id.viewOrgExpand)
        ittOrgExpandName = headView.findViewById(R.id.ittOrgExpandName)
        ittOrgExpandPhone = headView.findViewById(R.id.ittOrgExpandPhone)

        flowRecycler = footView.findViewById(R.id.flowRecycler)
        llTitle = footView.findViewById(R.id.llTitle)
    }

    /**
     * These two strings are both the menu titles shown and the keys that onOptionsItemSelected
     * compares to decide which screen to open.
     */
    private val returnHouseTitle = "退户"
    private val orderOverTime = "超时申请"
    private val callData = ArrayList<String>()
}
