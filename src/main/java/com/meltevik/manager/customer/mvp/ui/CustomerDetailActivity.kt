/*
 * Shows one customer's detail screen. initData reads the customer id, the order id and two extra
 * keys from the launching Intent, binds the views of an inflated header layout and asks the
 * presenter for the detail. getCustomerDetail then fills that header and hides rows whose values
 * are empty. It also picks the floating action menu and the toolbar item from the status and
 * button codes, and installs or refreshes the list adapter whose header is that layout. Menu
 * actions either call the presenter or open another screen; results come back through
 * onActivityResult, and the event-bus subscribers and killMyself reload the detail by the stored
 * customer id. customerModel holds the last rendered detail and is null until the first one
 * arrives, so every action reads it through safe calls.
 */
package com.meltevik.manager.customer.mvp.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.eventbus.DateModifyRefreshEvent
import com.meltevik.commonsdk.eventbus.UpDateDealInfoRefreshEvent
import com.meltevik.commonsdk.ext.allGone
import com.meltevik.commonsdk.ext.allVisible
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.setSpannableString
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.ClipboardUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.wechat.ShareContent
import com.meltevik.commonsdk.wechat.SharePlatform
import com.meltevik.commonsdk.wechat.SocialShareUtils
import com.meltevik.commonsdk.widgets.IconWithTwoTextView
import com.meltevik.commonsdk.widgets.QrCodeDialog
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCustomerDetailComponet
import com.meltevik.manager.customer.di.module.CustomerDetailModule
import com.meltevik.manager.customer.mvp.contract.CustomerDetailContract
import com.meltevik.manager.customer.mvp.eventbus.CustomerListEvent
import com.meltevik.manager.customer.mvp.eventbus.RgOrQyEvent
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.meltevik.manager.customer.mvp.model.entity.Dynamic
import com.meltevik.manager.customer.mvp.presenter.CustomerDetailPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.CustomerDetailAdapter
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderDetailActivity
import com.meltevik.manager.customer.mvp.ui.deal_info.UpdateDealInfoActivity
import com.google.android.material.internal.NavigationMenu

import io.github.yavski.fabspeeddial.FabSpeedDial

import kotlinx.android.synthetic.main.activity_customer_deail.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.config.PictureConfig

/*
 *  文件描述:  客户详情
 */
class CustomerDetailActivity : BaseTakePhotoActivity<CustomerDetailPresenter>(), CustomerDetailContract.View {

    /**
     * Customer id from the launching Intent's BUNDLE_1 extra, empty if absent. It is used only for
     * the first load and the retry button; later reloads take the id from customerModel instead.
     */
    private var customerId = ""
    /**
     * Created on the first getCustomerDetail call with headView as its header; later calls reuse
     * it and only swap status and data.
     */
    private var customerDetailAdapter: CustomerDetailAdapter? = null
    /**
     * Header layout inflated without a parent in initData. Its child views are looked up and
     * written before the adapter exists, and it is attached to the list only when the adapter is
     * created.
     */
    private lateinit var headView: View
    private lateinit var tvCustomerId: TextView
    private lateinit var tvCustomerName: TextView
    private lateinit var tvCustomerPhone: TextView
    private lateinit var tvCustomerPhone2: TextView
    private lateinit var tvIntentProject: TextView
    private lateinit var tvHouseType: TextView
    private lateinit var tvHouseArea: TextView
    private lateinit var tvHouseNum: TextView
    private lateinit var tvHousePrice: TextView
    private lateinit var tvYt: TextView
    private lateinit var tvHintYt: TextView
    private lateinit var tvBrokerInfo: TextView
    private lateinit var tvBrokerStore: TextView
    private lateinit var tvBeforeBrokerInfo: TextView
    private lateinit var tvBeforeBrokerStore: TextView
    private lateinit var tvCallBroker: TextView
    private lateinit var tvCallBeforeBroker: TextView
    private lateinit var tvStatusDesc: TextView
    private lateinit var tvOrgExpInfo: TextView
    private lateinit var tvOrgExpPhone: TextView
    private lateinit var rlOrgExpInfo: RelativeLayout
    private lateinit var tvSyncStatus: TextView
    private lateinit var ivStatus: ImageView
    private lateinit var ivModify: ImageView   //跳转修改成交信息
    private lateinit var rlBroker: RelativeLayout    //经纪人信息
    private lateinit var rlCommission: RelativeLayout    //佣金
    private lateinit var rlBeforeBroker: RelativeLayout    //报备经纪人信息
    private lateinit var tvNormalBrokerage: TextView // 一般佣金
    private lateinit var tvAdvanceBrokerage: TextView // 提前佣金
    private lateinit var tvStepBrokerage: TextView // 阶段佣金
    private lateinit var tvRestBrokerage: TextView // 剩余佣金
    private lateinit var tvRecvAmount: TextView // 已收款
    private lateinit var tvStepRecv: TextView // 阶段已收
    private lateinit var lyNormalBrokerage: LinearLayout // 一般佣金
    private lateinit var lyAdvanceBrokerage: LinearLayout // 提前佣金
    private lateinit var lyStepBrokerage: LinearLayout // 阶段佣金
    private lateinit var lyRestBrokerage: LinearLayout // 剩余佣金
    private lateinit var lyRecvAmount: LinearLayout // 已收款
    private lateinit var lyStepRecv: LinearLayout // 阶段已收
    /**
     * Last detail passed to getCustomerDetail, null before the first one. The menus, the floating
     * menu actions, the reloads and the image upload all read the customer id from it.
     */
    private var customerModel: CustomerDetail? = null
    private lateinit var tvCustomerRealName: TextView // 客户真实性名
    private lateinit var tvHintCustomerRealNameLabel: TextView
    private lateinit var tvCustomerRealPhone: TextView// 客户真实手机号
    private lateinit var tvHintCustomerRealPhoneLabel: TextView
    /**
     * Order id from the Intent's orderId extra. isNewOrder overwrites it when the order is new; it
     * is shown in ittOrderId and passed to OrderDetailActivity.
     */
    private var orderId = ""
    private lateinit var ittOrderId: IconWithTwoTextView

    //提示语
    private lateinit var tvHintBrokerPhoneLabel: TextView
    private lateinit var tvHintIntentProject: TextView
    private lateinit var tvHintHouseType: TextView
    private lateinit var tvHintHouseArea: TextView
    private lateinit var tvHintHouseNum: TextView
    private lateinit var tvHintHousePrice: TextView
    private lateinit var tvHintBusiness: TextView

    /**
     * Labels of the phone action dialog. showCallDialog relies on their order: index 0 dials, 1
     * copies, and 2 has no action.
     */
    val callData: ArrayList<String> = ArrayList()
    /**
     * Set by isNewOrder. onRgOrQyEvent opens the order screen instead of reloading only when this
     * is true.
     */
    private var isNew = false

    /**
     * Every header view is bound here, before the first request, because getCustomerDetail writes
     * to these lateinit fields and Kotlin throws on reading one that was never assigned.
     */
    override fun initData(savedInstanceState: Bundle?) {
        callData.add("呼叫")
        callData.add("复制号码")
        callData.add("取消")

        setTitle("客户详情")
        headView = LayoutInflater.from(ourActivity).inflate(R.layout.header_customer_detail, null, false)

        val intentBundle = intent.extras
        // Missing extras fall back to empty strings through getString's default argument.
        customerId = intentBundle.getString("BUNDLE_1", "")
        orderId = intentBundle.getString("orderId", "")

        tvCustomerId = headView.findViewById(R.id.tv_customer_id)
        tvCustomerName = headView.findViewById(R.id.tv_customer_name)
        tvCustomerPhone = headView.findViewById(R.id.tv_customer_phone)
        tvCustomerPhone2 = headView.findViewById(R.id.tv_customer_phone2)
        tvIntentProject = headView.findViewById(R.id.tv_intent_project)
        tvHouseType = headView.findViewById(R.id.tv_house_type)
        tvHouseArea = headView.findViewById(R.id.tv_house_area)
        tvHouseNum = headView.findViewById(R.id.tv_house_num)
        tvHousePrice = headView.findViewById(R.id.tv_house_price)
        tvYt = headView.findViewById(R.id.tv_yt)
        tvHintYt = headView.findViewById(R.id.tv_hint_business)
        tvBrokerInfo = headView.findViewById(R.id.tv_broker_info)
        tvBrokerStore = headView.findViewById(R.id.tv_broker_store)
        tvBeforeBrokerInfo = headView.findViewById(R.id.tv_before_broker_info)
        tvBeforeBrokerStore = headView.findViewById(R.id.tv_before_broker_store)
        tvStatusDesc = headView.findViewById(R.id.tv_status_desc)
        tvOrgExpInfo = headView.findViewById(R.id.tv_org_exp_info)
        tvOrgExpPhone = headView.findViewById(R.id.tv_org_exp_phone)
        rlOrgExpInfo = headView.findViewById(R.id.rl_org_exp_info)
        tvSyncStatus = headView.findViewById(R.id.tvSyncStatus)
        ivStatus = headView.findViewById(R.id.iv_status)
        tvCallBeforeBroker = headView.findViewById(R.id.tv_before_broker_phone)
        rlBeforeBroker = headView.findViewById(R.id.rl_before_broker_info)
        rlCommission = headView.findViewById(R.id.rl_commission_info)
        tvNormalBrokerage = headView.findViewById(R.id.tv_normal_brokerage)
        tvAdvanceBrokerage = headView.findViewById(R.id.tv_advance_brokerage)
        tvStepBrokerage = headView.findViewById(R.id.tv_step_brokerage)
        tvRestBrokerage = headView.findViewById(R.id.tv_rest_brokerage)
        tvRecvAmount = headView.findViewById(R.id.tv_recv_amount)
        tvStepRecv = headView.findViewById(R.id.tv_step_recv)
        lyNormalBrokerage = headView.findViewById(R.id.ly_normal_brokerage)
        lyAdvanceBrokerage = headView.findViewById(R.id.ly_advance_brokerage)
        lyStepBrokerage = headView.findViewById(R.id.ly_step_brokerage)
        lyRestBrokerage = headView.findViewById(R.id.ly_rest_brokerage)
        lyRecvAmount = headView.findViewById(R.id.ly_recv_amount)
        lyStepRecv = headView.findViewById(R.id.ly_step_recv)
        ivModify = headView.findViewById(R.id.iv_modify)
        tvCustomerRealName = headView.findViewById(R.id.tv_customer_real_name)
        tvHintCustomerRealNameLabel = headView.findViewById(R.id.tv_hint_customer_real_name_label)
        tvCustomerRealPhone = headView.findViewById(R.id.tv_customer_real_phone)
        tvHintCustomerRealPhoneLabel = headView.findViewById(R.id.tv_hint_customer_real_phone_label)
        rlBroker = headView.findViewById(R.id.rl_broker_info)

        //提示语
        tvHintBrokerPhoneLabel = headView.findViewById(R.id.tv_hint_broker_phone_label)
        tvCallBroker = headView.findViewById(R.id.tv_broker_phone)
        tvCallBeforeBroker = headView.findViewById(R.id.tv_before_broker_phone)

        tvHintIntentProject = headView.findViewById(R.id.tv_hint_intent_project)
        tvHintHouseType = headView.findViewById(R.id.tv_hint_house_type)
        tvHintHouseArea = headView.findViewById(R.id.tv_hint_house_area)
        tvHintHouseNum = headView.findViewById(R.id.tv_hint_house_num)
        tvHintHousePrice = headView.findViewById(R.id.tv_hint_house_price)
        tvHintBusiness = headView.findViewById(R.id.tv_hint_business)

        ittOrderId = headView.findViewById(R.id.ittOrderId)

        // Only the layout manager is set here; the adapter is attached on the first detail that
        // arrives.
        recycler.layoutManager = LinearLayoutManager(this)
        // Initial request. BUNDLE_2 and BUNDLE_3 are sent only here and in the retry; every later
        // reload sends empty strings for them.
        mPresenter?.customerDetail(customerId, intentBundle.getString("BUNDLE_2", ""), intentBundle.getString("BUNDLE_3", ""))

        // The retry reads the same Bundle again, so it repeats the first request exactly.
        multiple_status_view.setOnRetryClickListener {
            mPresenter?.customerDetail(customerId, intentBundle.getString("BUNDLE_2", ""), intentBundle.getString("BUNDLE_3", ""))
        }
    }

    /**
     * Builds the Dagger component with a module that holds this Activity as the View, then injects
     * this Activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCustomerDetailComponet
                .builder()
                .appComponent(appComponent)
                .customerDetailModule(CustomerDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout that provides recycler, multiple_status_view and fab_speed, which the
     * other methods reach through synthetic properties.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_deail
    }

    /**
     * Paired with the status "1" floating action, which calls mPresenter.isNewOrder. This stores
     * the flag and replaces orderId only when the order is new. Whatever the flag, it opens
     * SendVisitActivity with the customer id and BUNDLE_2 "2".
     */
    override fun isNewOrder(isNew: Boolean, order_Id: String) {
        this.isNew = isNew
        if (this.isNew) {
            this.orderId = order_Id
        }
        var intent = Intent(ourActivity, SendVisitActivity::class.java)
        intent.putExtra("BUNDLE_1", customerModel?.customer_id)
        intent.putExtra("BUNDLE_2", "2")
        launchActivity(intent)
    }

    /**
     * Renders a loaded detail. It switches the status view to content, stores the model and
     * invalidates the options menu so onPrepareOptionsMenu runs again with it. It then fills text,
     * visibility, listeners and the adapter. It runs again on every reload, so each listener set
     * here replaces the one from the previous render.
     */
    override fun getCustomerDetail(customerDetail: CustomerDetail) {
        multiple_status_view.showContent()
        customerModel = customerDetail
        invalidateOptionsMenu()

        // icon_status names a mipmap resource that is looked up at run time; when it is null the
        // status image keeps its previous state.
        customerDetail.icon_status?.apply {
            ivStatus.setImageResource(UtilTools.getResourceByName(ourActivity, this, "mipmap"))
        }

        tvCustomerId.text = customerDetail.customer_id
        // orderId is empty unless the Intent carried one or isNewOrder set it; "暂无" is shown in
        // that case.
        if (orderId.isNotEmpty()) {
            ittOrderId.setRightText(orderId)
        } else {
            ittOrderId.setRightText("暂无")
        }
        tvCustomerName.text = customerDetail.customer_name
        tvCustomerPhone.text = customerDetail.customer_phone
        tvCustomerPhone2.text = customerDetail.customer_other_phone
        tvIntentProject.text = customerDetail.project_name
        tvHouseType.text = customerDetail.house_type
        tvHouseArea.text = customerDetail.area
        tvHouseNum.text = customerDetail.house_info
        tvHousePrice.text = customerDetail.price
        tvYt.text = customerDetail.category_name
        tvBrokerInfo.text = customerDetail.broker_name
        tvCallBroker.text = customerDetail.broker_phone
        tvBeforeBrokerInfo.text = customerDetail.org_broker_name
        tvCallBeforeBroker.text = customerDetail.org_broker_phone
        tvStatusDesc.text = customerDetail.rate_label
        tvOrgExpInfo.text = customerDetail.name
        tvOrgExpPhone.text = customerDetail.cellphone

        tvNormalBrokerage.text = customerDetail.normal_brokerage
        tvAdvanceBrokerage.text = customerDetail.advance_brokerage
        tvStepBrokerage.text = customerDetail.step_brokerage
        tvRestBrokerage.text = customerDetail.rest_brokerage
        tvRecvAmount.text = customerDetail.recv_amount
        tvStepRecv.text = customerDetail.step_recv

        tvCustomerRealName.text = customerDetail.true_name
        tvCustomerRealPhone.text = customerDetail.true_phone

        // The company name gets a badge image only for co_type "ka", "normal" or "deep", and only
        // while tvBrokerStore is still empty. So after the first render a reload keeps the earlier
        // text, and any other non-empty co_type leaves the view untouched. A null or empty co_type
        // writes the plain name every time.
        if (!customerDetail.company_co_type.isNullOrEmpty()) {
            if (tvBrokerStore.text.isEmpty()) {
                when (customerDetail.company_co_type) {
                    "ka" -> {
                        ourActivity.setSpannableString(R.mipmap.ka, "${customerDetail.company_name} ", tvBrokerStore)
                    }
                    "normal" -> {
                        ourActivity.setSpannableString(R.mipmap.normal, "${customerDetail.company_name} ", tvBrokerStore)
                    }
                    "deep" -> {
                        ourActivity.setSpannableString(R.mipmap.strategy, "${customerDetail.company_name} ", tvBrokerStore)
                    }
                }
            }
        } else {
            tvBrokerStore.text = customerDetail.company_name
        }

        // Same rule for the reporting broker's company, driven by org_company_co_type and
        // org_company_name and checked against tvBeforeBrokerStore's own text.
        if (!customerDetail.org_company_co_type.isNullOrEmpty()) {
            if (tvBeforeBrokerStore.text.isEmpty()) {
                when (customerDetail.org_company_co_type) {
                    "ka" -> {
                        ourActivity.setSpannableString(R.mipmap.ka, "${customerDetail.org_company_name} ", tvBeforeBrokerStore)
                    }
                    "normal" -> {
                        ourActivity.setSpannableString(R.mipmap.normal, "${customerDetail.org_company_name} ", tvBeforeBrokerStore)
                    }
                    "deep" -> {
                        ourActivity.setSpannableString(R.mipmap.strategy, "${customerDetail.org_company_name} ", tvBeforeBrokerStore)
                    }
                }
            }
        } else {
            tvBeforeBrokerStore.text = customerDetail.org_company_name
        }
        // The real-name and real-phone rows hide their label together with the value, so no empty
        // caption is left behind.
        if (customerDetail.true_name.isNullOrEmpty()) {
            arrayOf<View>(tvHintCustomerRealNameLabel, tvCustomerRealName).allGone()
        } else {
            arrayOf<View>(tvHintCustomerRealNameLabel, tvCustomerRealName).allVisible()
        }
        if (customerDetail.true_phone.isNullOrEmpty()) {
            arrayOf<View>(tvHintCustomerRealPhoneLabel, tvCustomerRealPhone).allGone()
        } else {
            arrayOf<View>(tvHintCustomerRealPhoneLabel, tvCustomerRealPhone).allVisible()
        }
        // Each commission row is gone when its value is null or empty.
        if (customerDetail.normal_brokerage.isNullOrEmpty()) {
            lyNormalBrokerage.visibility = View.GONE
        } else {
            lyNormalBrokerage.visibility = View.VISIBLE
        }
        if (customerDetail.advance_brokerage.isNullOrEmpty()) {
            lyAdvanceBrokerage.visibility = View.GONE
        } else {
            lyAdvanceBrokerage.visibility = View.VISIBLE
        }
        if (customerDetail.step_brokerage.isNullOrEmpty()) {
            lyStepBrokerage.visibility = View.GONE
        } else {
            lyStepBrokerage.visibility = View.VISIBLE
        }
        if (customerDetail.rest_brokerage.isNullOrEmpty()) {
            lyRestBrokerage.visibility = View.GONE
        } else {
            lyRestBrokerage.visibility = View.VISIBLE
        }
        if (customerDetail.recv_amount.isNullOrEmpty()) {
            lyRecvAmount.visibility = View.GONE
        } else {
            lyRecvAmount.visibility = View.VISIBLE
        }
        if (customerDetail.step_recv.isNullOrEmpty()) {
            lyStepRecv.visibility = View.GONE
        } else {
            lyStepRecv.visibility = View.VISIBLE
        }

        // The whole commission block hides only when all six values are empty. A single non-empty
        // value, for example recv_amount alone, keeps the block visible with just that row
        // showing.
        if (customerDetail.normal_brokerage.isNullOrEmpty()
                && customerDetail.advance_brokerage.isNullOrEmpty()
                && customerDetail.step_brokerage.isNullOrEmpty()
                && customerDetail.rest_brokerage.isNullOrEmpty()
                && customerDetail.recv_amount.isNullOrEmpty()
                && customerDetail.step_recv.isNullOrEmpty()) {
            rlCommission.visibility = View.GONE
        } else {
            rlCommission.visibility = View.VISIBLE
        }

        // org_broker_name drives both this name text and, further down, the whole rlBeforeBroker
        // block.
        if (customerDetail.org_broker_name.isNullOrEmpty()) {
            tvBeforeBrokerInfo.visibility = View.GONE
        } else {
            tvBeforeBrokerInfo.visibility = View.VISIBLE
        }

        if (customerDetail.name.isNullOrEmpty()) {
            rlOrgExpInfo.visibility = View.GONE
        } else {
            rlOrgExpInfo.visibility = View.VISIBLE
        }

        if (customerDetail.customer_other_phone.isNullOrEmpty()) {
            tvCustomerPhone2.visibility = View.GONE
        } else {
            tvCustomerPhone2.visibility = View.VISIBLE
        }

        if (customerDetail.house_type.isNullOrEmpty()) {
            arrayOf<View>(tvHouseType, tvHintHouseType).allGone()
        } else {
            arrayOf<View>(tvHouseType, tvHintHouseType).allVisible()
        }
        if (customerDetail.area.isNullOrEmpty()) {
            arrayOf<View>(tvHouseArea, tvHintHouseArea).allGone()
        } else {
            arrayOf<View>(tvHouseArea, tvHintHouseArea).allVisible()
        }
        if (customerDetail.house_info.isNullOrEmpty()) {
            arrayOf<View>(tvHouseNum, tvHintHouseNum).allGone()
        } else {
            arrayOf<View>(tvHouseNum, tvHintHouseNum).allVisible()
        }
        if (customerDetail.price.isNullOrEmpty()) {
            arrayOf<View>(tvHousePrice, tvHintHousePrice).allGone()
        } else {
            arrayOf<View>(tvHousePrice, tvHintHousePrice).allVisible()
        }
        if (customerDetail.category_name.isNullOrEmpty()) {
            arrayOf<View>(tvYt, tvHintYt).allGone()
        } else {
            arrayOf<View>(tvYt, tvHintYt).allVisible()
        }
        if (customerDetail.org_broker_name.isNullOrEmpty()) {
            rlBeforeBroker.visibility = View.GONE
        } else {
            rlBeforeBroker.visibility = View.VISIBLE
        }

        // Only "1" and "0" change the edit icon; any other value, null included, keeps its current
        // visibility. The click listener below is installed regardless and opens
        // UpdateDealInfoActivity for this customer.
        if (customerDetail.deal_plan_modify == "1") {
            ivModify.visibility = View.VISIBLE
        } else if (customerDetail.deal_plan_modify == "0") {
            ivModify.visibility = View.GONE
        }
        ivModify.setOnClickListener {
            var intent = Intent(ourActivity, UpdateDealInfoActivity::class.java)
            intent.putExtra("BUNDLE_1", customerDetail.customer_id)
            startActivity(intent)
        }

        if (customerDetail.broker_name.isNullOrEmpty()) {
            rlBroker.visibility = View.GONE
        } else {
            rlBroker.visibility = View.VISIBLE
        }

        //没有返回号码就不显示拨号小图标
        if (customerDetail.broker_phone.isNullOrEmpty()) {
            tvHintBrokerPhoneLabel.visibility = View.GONE
        } else {
            tvHintBrokerPhoneLabel.visibility = View.VISIBLE
        }

        // With customer_phone_switch "1", both customer numbers open the call dialog. Any other
        // value sets no listener here and restyles the numbers as plain text.
        if (customerDetail.customer_phone_switch == "1") {
            tvCustomerPhone.setOnClickListener { showCallDialog(customerDetail.customer_phone) }
            tvCustomerPhone2.setOnClickListener { showCallDialog(customerDetail.customer_other_phone) }
        } else {
            // 去掉小图标
            tvCustomerPhone.setTextColor(resources.getColor(R.color.fontColor_4C556E))
            tvCustomerPhone2.setTextColor(resources.getColor(R.color.fontColor_4C556E))
            tvCustomerPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvCustomerPhone2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The contact number and the real phone get the dialog unconditionally; the two broker
        // numbers get it only when their own switch is "1".
        tvOrgExpPhone.setOnClickListener { showCallDialog(customerDetail.cellphone) }
        tvCustomerRealPhone.setOnClickListener { showCallDialog(customerDetail.true_phone) }
        if (customerDetail.broker_phone_switch == "1") {
            tvCallBroker.setOnClickListener { showCallDialog(customerDetail.broker_phone) }
        }
        if (customerDetail.org_broker_phone_switch == "1") {
            tvCallBeforeBroker.setOnClickListener { showCallDialog(customerDetail.org_broker_phone) }
        }

        // icon_status picks the colour and leading icon of the status text. "icon_wx" gets grey
        // text with the unusable icon. The four waiting states get the description icon.
        // "icon_finish" gets the price icon plus the settled amount. "icon_ybh" gets the unusable
        // icon in normal colour. Anything else, null included, gets the price icon.
        if (customerDetail.icon_status == "icon_wx") {
            tvStatusDesc.setTextColor(ourActivity.resources.getColor(R.color.fontColor_999EAD))
            tvStatusDesc.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.ic_status_unuseable), null, null, null)
        } else if (customerDetail.icon_status == "icon_dsh" || customerDetail.icon_status == "icon_bbyx" || customerDetail.icon_status == "icon_dtj" || customerDetail.icon_status == "icon_df") {
            tvStatusDesc.setTextColor(ourActivity.resources.getColor(R.color.fontColor_4C556E))
            tvStatusDesc.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.ic_status_desc), null, null, null)
        } else if (customerDetail.icon_status == "icon_finish") {
            // The rate_label text is replaced only when brokerage_amount is present; for example,
            // amount "5000" shows "已结佣金  5000".
            if (!customerDetail.brokerage_amount.isNullOrEmpty()) {
                tvStatusDesc.text = "已结佣金  " + customerDetail.brokerage_amount
            }
            tvStatusDesc.setTextColor(ourActivity.resources.getColor(R.color.fontColor_4C556E))
            tvStatusDesc.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.icon_status_price), null, null, null)
        } else if (customerDetail.icon_status == "icon_ybh") {
            tvStatusDesc.setTextColor(ourActivity.resources.getColor(R.color.fontColor_4C556E))
            tvStatusDesc.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.ic_status_unuseable), null, null, null)
        } else {
            tvStatusDesc.setTextColor(ourActivity.resources.getColor(R.color.fontColor_4C556E))
            tvStatusDesc.setCompoundDrawablesWithIntrinsicBounds(ourActivity.resources.getDrawable(R.mipmap.icon_status_price), null, null, null)
        }

        // The first matching set wins, so the order of checks matters. Codes 1, 4, 5 and 6 give
        // menu_fab_speed; otherwise 1, 2 and 3 give menu_fab_dsh; otherwise 1, 4 and 5 give
        // menu_fab_speed_three. For example, 1, 4 and 5 alone select the third menu, while 1 to 6
        // together select the first. Any other combination keeps whatever menu was set before.
        if (customerDetail.opt_buttons?.contains("1") == true && customerDetail.opt_buttons?.contains("4") == true && customerDetail.opt_buttons?.contains("5") == true && customerDetail.opt_buttons?.contains("6") == true) {
            fab_speed.setMenuId(R.menu.menu_fab_speed)
            fab_speed.newNavigationMenu()
        } else if (customerDetail.opt_buttons?.contains("1") == true && customerDetail.opt_buttons?.contains("2") == true && customerDetail.opt_buttons?.contains("3") == true) {
            fab_speed.setMenuId(R.menu.menu_fab_dsh)
            fab_speed.newNavigationMenu()
        } else if (customerDetail.opt_buttons?.contains("1") == true && customerDetail.opt_buttons?.contains("4") == true && customerDetail.opt_buttons?.contains("5") == true) {
            fab_speed.setMenuId(R.menu.menu_fab_speed_three)
            fab_speed.newNavigationMenu()
        }

        // Visibility is decided apart from the menu choice. No codes hides the button. Status "-1"
        // shows it only to users whose role is "XMZY" or "XMZG". Any other status shows it, even
        // when the codes matched none of the three menus.
        if (customerDetail.opt_buttons.isNullOrEmpty()) {
            fab_speed.visibility = View.GONE
        } else if (customerDetail.status == "-1") {
            if (ManagerApplication.ourInstance.userInfo?.role == "XMZY") {
                fab_speed.visibility = View.VISIBLE
            } else if (ManagerApplication.ourInstance.userInfo?.role == "XMZG") {
                fab_speed.visibility = View.VISIBLE
            } else {
                fab_speed.visibility = View.GONE
            }
        } else {
            fab_speed.visibility = View.VISIBLE
        }

        // A new listener is attached on each render. It reads customerModel for ids, but for
        // status it uses customerDetail as captured in this render.
        fab_speed.setMenuListener(object : FabSpeedDial.MenuListener {
            override fun onPrepareMenu(navigationMenu: NavigationMenu?): Boolean {
                return true
            }

            override fun onMenuClosed() {
            }

            override fun onMenuItemSelected(menuItem: MenuItem?): Boolean {
                // Copies the clipboard text and also hands it to the WeChat share. When clipboard
                // is null, null content is passed to the share call. The share callbacks do
                // nothing.
                if (menuItem?.itemId == R.id.action_copy) {
                    ClipboardUtil.copyToClipboard(ourActivity, customerModel?.clipboard)
                    SocialShareUtils.share(ourActivity, customerModel?.clipboard?.let { ShareContent(SharePlatform.WeChat, it) }, object : SocialShareUtils.ShareListener {
                        override fun onSuccess() {
                        }

                        override fun onFailure(msg: String?) {
                        }

                        override fun onCancel() {
                        }
                    })
                } else if (menuItem?.itemId == R.id.action_wx) {
                    // Request code 2 marks the invalid-reason input; onActivityResult sends the
                    // returned BUNDLE_1 text to invalidCustomer.
                    var intent = Intent(ourActivity, InputAndSubmitActivity::class.java)
                    intent.putExtra("TITLE_INFO", "无效原因")
                    intent.putExtra("BUNDLE_1", "请输入无效原因")
                    intent.putExtra("BUNDLE_2", "原因描述")
                    startActivityForResult(intent, 2)
                } else if (menuItem?.itemId == R.id.action_yx) {
                    // Marks the customer valid directly, with an empty second argument and "1" as
                    // the third.
                    mPresenter?.applyChange(customerModel?.customer_id
                            ?: "", "", "1")
                } else if (menuItem?.itemId == R.id.action_gen_jin) {
                    // Request code 0 marks the follow-up input; the returned text goes to
                    // customerRemarks with type "text".
                    var intent = Intent(ourActivity, InputAndSubmitActivity::class.java)
                    intent.putExtra("TITLE_INFO", "跟进内容")
                    intent.putExtra("BUNDLE_1", "请输入跟进内容")
                    intent.putExtra("BUNDLE_2", "内容描述")
                    startActivityForResult(intent, 0)
                } else if (menuItem?.itemId == R.id.action_camera) {
                    // The picked image is handled in onActivityResult under
                    // PictureConfig.CHOOSE_REQUEST.
                    showTakePhoto("选择图片", selectList, 1, 1)
                } else if (menuItem?.itemId == R.id.action_status) {
                    // The action depends on the status of this render. "1" asks the presenter
                    // whether the order is new, and the answer is handled in isNewOrder. "3" and
                    // "5" open SendRgOrQyActivity with BUNDLE_2 "3" or "4" and deal type "0" or
                    // "1". "6" opens ToAuditActivity. Other statuses do nothing.
                    when (customerDetail.status) {
                        "1" -> {
                            mPresenter?.isNewOrder(customerModel?.customer_id ?: "")
                        }

                        "3" -> {
                            var intent = Intent(ourActivity, SendRgOrQyActivity::class.java)
                            intent.putExtra("BUNDLE_1", customerModel?.customer_id)
                            intent.putExtra("BUNDLE_2", "3")
                            intent.putExtra("TITLE_INFO", "发起认购")
                            intent.putExtra("CUSTOMER_DEAL_TYPE", "0")
                            startActivity(intent)
                        }

                        "5" -> {
                            var intent = Intent(ourActivity, SendRgOrQyActivity::class.java)
                            intent.putExtra("BUNDLE_1", customerModel?.customer_id)
                            intent.putExtra("BUNDLE_2", "4")
                            intent.putExtra("TITLE_INFO", "发起签约")
                            intent.putExtra("CUSTOMER_DEAL_TYPE", "1")
                            startActivity(intent)
                        }
                        "6" -> {
                            var intent = Intent(ourActivity, ToAuditActivity::class.java)
                            intent.putExtra("BUNDLE_1", customerModel?.customer_id)
                            intent.putExtra("TITLE_INFO", "发起审核")
                            startActivity(intent)
                        }
                    }
                }
                return false
            }
        })

        // A non-empty is_sync_status is shown verbatim as the label text.
        if (customerDetail.is_sync_status.isNullOrEmpty()) {
            tvSyncStatus.visibility = View.GONE
        } else {
            tvSyncStatus.visibility = View.VISIBLE
            tvSyncStatus.text = customerDetail.is_sync_status
        }
        // The first render creates the adapter, gives it the header and attaches it. Later renders
        // update the status, the deal-date flag and the model before handing over the new dynamic
        // list, then return the list to position 0.
        if (customerDetailAdapter == null) {
            customerDetailAdapter = CustomerDetailAdapter(customerDetail.dynamic as ArrayList<Dynamic>, ourActivity, customerDetail.status ?: "", customerDetail.support_deal_date ?: "", customerDetail)
            customerDetailAdapter?.setHeaderView(headView)
            recycler.adapter = customerDetailAdapter
        } else {
            customerDetailAdapter?.setNewStatus(customerDetail.status ?: "", customerDetail.support_deal_date ?: "", customerDetail)
            customerDetailAdapter?.setNewData(customerDetail.dynamic)
            recycler.scrollToPosition(0)
        }


    }

    // 弹出呼叫、复制号码、取消的选择框
    private fun showCallDialog(phone: String?) {
        // Item indices follow callData. 0 opens the dialer with a tel: URI of the number but does
        // not place the call. 1 copies the number. 2 has no branch, and choosing any item closes
        // the list dialog.
        AlertDialog.Builder(ourActivity)
                .setItems(callData.toTypedArray()) { _, which ->
                    when (which) {
                        0 -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                        1 -> ClipboardUtil.copyToClipboard(ourActivity, phone)
                    }
                }
                .show()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    /**
     * Starts screens through ArmsUtils rather than this Activity's own startActivity. isNewOrder
     * goes through here; the other screens use startActivity directly.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Does not finish the Activity. It reloads the detail by the stored customer id with empty
     * extra arguments and posts a refresh CustomerListEvent. It also runs when ReturnHouseActivity
     * returns under request code 3.
     */
    override fun killMyself() {
        mPresenter?.customerDetail(customerModel?.customer_id ?: "", "", "")
        EventBus.getDefault().post(CustomerListEvent("refresh"))
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Switches to the no-network state; its retry button repeats the first request set up in
     * initData.
     */
    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * Only RESULT_OK with non-null data is handled, so cancelled screens change nothing. Code 2 is
     * the invalid-reason input, 0 the follow-up input and 3 ReturnHouseActivity; image results
     * arrive under PictureConfig.CHOOSE_REQUEST.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Nothing is uploaded when the picker returned no paths; with several, only
                    // the first is sent, for the current customer.
                    if (!obtainPicture(data).isNullOrEmpty()) {
                        mPresenter?.uploadImg(obtainPicture(data)[0], customerModel?.customer_id
                                ?: "")
                    }
                }
                2 -> {
                    mPresenter?.invalidCustomer(customerModel?.customer_id
                            ?: "", data.getStringExtra("BUNDLE_1"))
                }
                0 -> {
                    mPresenter?.customerRemarks(customerModel?.customer_id
                            ?: "", "text", data.getStringExtra("BUNDLE_1"))
                }

                3 -> {
                    killMyself()
                }
            }
        }
    }

    /**
     * Always posts a list refresh. When the event's from is "visit" and isNewOrder marked the
     * order as new, it opens OrderDetailActivity with the stored orderId and finishes this screen;
     * any other event reloads the detail.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onRgOrQyEvent(rgOrQyEvent: RgOrQyEvent) {
        EventBus.getDefault().post(CustomerListEvent("refresh"))
        if (rgOrQyEvent.from == "visit" && isNew) {
            var intent = Intent(ourActivity, OrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            startActivity(intent)
            finish()
            return
        }
        mPresenter?.customerDetail(customerModel?.customer_id ?: "", "", "")
    }

    /**
     * Only a refresh value of "success" triggers a reload; other values are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onUpDateDealInfoRefreshEvent(upDateDealInfoRefreshEvent: UpDateDealInfoRefreshEvent) {
        if (upDateDealInfoRefreshEvent.refresh == "success") mPresenter?.customerDetail(customerModel?.customer_id
                ?: "", "", "")
    }

    /**
     * Same rule as the deal-info event: it reloads only on "success".
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onDateModifyRefreshEvent(dateModifyRefreshEvent: DateModifyRefreshEvent) {
        if (dateModifyRefreshEvent.refresh == "success") mPresenter?.customerDetail(customerModel?.customer_id
                ?: "", "", "")
    }

    /**
     * Runs again after invalidateOptionsMenu in getCustomerDetail. Before any detail exists, the
     * item keeps the hidden state set in onCreateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        customerModel?.apply {
            val isNewCustomer = customerModel?.status == "1"

            // canReturn holds only for status "1" with a code other than null and "0". In that
            // case the item turns into a QR icon with no title.
            val canReturn = isNewCustomer && customerModel?.code != null && customerModel?.code != "0"

            if (canReturn) {
                menu?.findItem(R.id.menu_submit)?.title = ""
                menu?.findItem(R.id.menu_submit)?.icon = resources.getDrawable(R.mipmap.ic_qr_code)
            }

            // The item shows when the codes include "7" or canReturn holds. For example, status
            // "2" with "7" shows the "退户" title from onCreateOptionsMenu, while status "1" with
            // code "0" and no "7" hides it.
            menu?.findItem(R.id.menu_submit)?.isVisible = (customerModel?.opt_buttons?.contains("7") == true) || canReturn
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Inflates the toolbar menu with the submit item hidden and titled "退户"; onPrepareOptionsMenu
     * decides later whether it appears.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)

        menu?.findItem(R.id.menu_submit)?.isVisible = (false)
        menu?.findItem(R.id.menu_submit)?.title = "退户"

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_submit) {
            // Status "1" with a code other than null or "0" shows the visit QR code; anything else
            // goes to return-house. The
            // data-URI prefix is removed before decoding, and if decoding gives no bitmap, nothing
            // is shown.
            if (customerModel?.status == "1" && customerModel?.code != null && customerModel?.code != "0") {
                customerModel?.code?.replace("data:image/png;base64,", "", false)?.let { base64 ->
                    UtilTools.base64ToBitmap(base64)?.let { bitmap ->
                        QrCodeDialog.Builder(ourActivity).setQrTitle("到访确认二维码").setQrBitmap(bitmap).create().show()
                    }
                }
            } else {
                // Request code 3 makes onActivityResult call killMyself, which reloads the detail
                // and posts the list refresh.
                var intent = Intent(ourActivity, ReturnHouseActivity::class.java)
                intent.putExtra("BUNDLE_1", customerModel?.customer_id)
                startActivityForResult(intent, 3)
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
