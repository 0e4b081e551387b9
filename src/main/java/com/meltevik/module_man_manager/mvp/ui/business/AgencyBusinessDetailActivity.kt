/*
 * Shows one agency store's details and offers the actions that can be taken on it. initData reads
 * the store id and the device location from the Intent, shows the empty state, wires the click
 * handlers and asks the presenter for data. The presenter delivers the result to
 * getDistributorBusinessInfoData, which fills the text views, sets the navigation handler and
 * enables or disables the bind and close actions. A BindListEvent triggers the same request again,
 * so the screen reloads after a change.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.eventbus.BindListEvent
import com.meltevik.commonsdk.ext.gone
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.overlayutil.DaoHangTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerAgencyBusinessDetailComponent
import com.meltevik.module_man_manager.di.module.AgencyBusinessDetailModule
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessDetail
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessDetailPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_agency_business_detail.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Describe:门店(经纪机构)详情
 */
class AgencyBusinessDetailActivity : BaseActivity<AgencyBusinessDetailPresenter>(), AgencyBusinessDetailContract.View {
    /**
     * Store id read from the "BUNDLE_1" extra in initData; it stays empty until then and is passed
     * to the presenter and to every screen opened from here.
     */
    private var dbo_ajk_crm_store_id = ""
    /**
     * Latest presenter result; it stays null until the first response arrives and is read by the
     * approval-tip click handler.
     */
    private var businessDetail: AgencyBusinessDetail? = null
    /**
     * Starting location passed in by the caller as the "loc" extra; when it is null, navigation
     * shows a toast instead of starting.
     */
    private var locLocation: LatLng? = null
    private lateinit var multiple_status_view: MultipleStatusView
    private lateinit var ll_toolbar: LinearLayout

    /**
     * Runs for every response, including reloads from onBindListEvent, so every view and the
     * navigation listener are reset from the newest data.
     */
    override fun getDistributorBusinessInfoData(agencyBusinessDetail: AgencyBusinessDetail) {
        multipleStatusView.showContent()
        businessDetail = agencyBusinessDetail
        tv_dbo_ajk_crm_store_name.text = agencyBusinessDetail.dbo_ajk_crm_store_name
        tv_dbo_ajk_crm_store_address.text = agencyBusinessDetail.dbo_ajk_crm_store_address
        tv_store_num.text = agencyBusinessDetail.store_num
        tv_cooperated_store_num.text = agencyBusinessDetail.cooperated_store_num
        tv_un_cooperated_store_num.text = agencyBusinessDetail.un_cooperated_store_num
        tv_broker_num.text = agencyBusinessDetail.broker_num
        tv_paid_broker_num.text = agencyBusinessDetail.paid_broker_num
        tv_un_paid_broker_num.text = agencyBusinessDetail.un_paid_broker_num
        tv_navigation.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Uses the location captured at startup, not a fresh fix, so a null here stays null
            // for the life of the screen.
            if (locLocation == null) {
                AgencyBusinessDetailActivity@showMessage("定位失败，请重新定位")
            } else {
                DaoHangTools.showDaoHang(ourActivity, locLocation?.latitude
                        ?: 0.0, locLocation?.longitude ?: 0.0,
                        (if (agencyBusinessDetail.dbo_ajk_crm_store_lat.isNullOrEmpty()) {
                            0.0
                        } else {
                            agencyBusinessDetail.dbo_ajk_crm_store_lat.toDouble()
                        }),
                        (if (agencyBusinessDetail.dbo_ajk_crm_store_lng.isNullOrEmpty()) {
                            0.0
                        } else {
                            agencyBusinessDetail.dbo_ajk_crm_store_lng.toDouble()
                        })
                )
            }
        }
        // The store counts as open only when both statuses are "0". For example, binding_status
        // "2" with bankruptcy_status "0" gives isOpen false, so both buttons are disabled and
        // greyed out.
        val isOpen = agencyBusinessDetail.binding_status == "0" && agencyBusinessDetail.bankruptcy_status == "0"
        tv_un_open.setTextColor(ContextCompat.getColor(ourActivity, if (isOpen) R.color.fontColor_4C556E else R.color.fontColor_999EAD))
        tv_un_open.isEnabled = isOpen
        tv_band.isEnabled = isOpen
        tv_band.setTextColor(ContextCompat.getColor(ourActivity, if (isOpen) R.color.fontColor_4C556E else R.color.fontColor_999EAD))
        // Binding statuses "1" and "2" pick the binding-applied tip. Any other value, including a
        // non-zero bankruptcy with binding "0", picks the closure-applied tip.
        tvContact_tip.text = if (agencyBusinessDetail.binding_status == "1" || agencyBusinessDetail.binding_status == "2") "该商机已申请绑定" else "该商机已申请倒闭"
        // The tip row is toggled by the inverse of isOpen, so it is tied to the cases where a
        // binding or closure request is pending.
        llContact_tips.gone(!isOpen)
    }

    /**
     * Builds the Dagger component around this view and injects the presenter that initData calls.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAgencyBusinessDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .agencyBusinessDetailModule(AgencyBusinessDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The layout resource returned here is the one whose synthetic views the rest of the class
        // accesses.
        return R.layout.activity_agency_business_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The empty state stays visible until getDistributorBusinessInfoData calls showContent.
        multipleStatusView.showEmpty(R.layout.custom_empty_view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        locLocation = intent.getParcelableExtra("loc")
        multiple_status_view = findViewById(R.id.multiple_status_view)
        ll_toolbar = findViewById(R.id.ll_toolbar)
        ll_toolbar.visibility = View.GONE
        StatusBarUtil.setStatusBarColor(this, R.color.transparent_abs)
        StatusBarUtil.statusLightMode(this, false)
        toolbar.measure(this)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        // The store id must be set before the presenter call on the next line and before any click
        // handler reads it.
        dbo_ajk_crm_store_id = intent.getStringExtra("BUNDLE_1")
        mPresenter?.getDistributorBusinessInfo(dbo_ajk_crm_store_id)
        // Hides the contact row for the roles "TZZY" and "TZZG", based on the user info held by
        // the application instance.
        rlContact.gone(ManagerApplication.ourInstance.userInfo?.role == "TZZY" || ManagerApplication.ourInstance.userInfo?.role == "TZZG")
        ivBack.setOnClickListener {
            WmdaAgent.onViewClick(it)
            finish()
        }

        tv_visit.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The store name is read back from its TextView, so before data arrives it is passed
            // on as whatever that view currently shows.
            ARouter.getInstance()
                    .build("/man_manager/StoreFollowPhoneActivity")
                    .withString("BUNDLE_1", dbo_ajk_crm_store_id)
                    .withString("BUNDLE_2", tv_dbo_ajk_crm_store_name.text.toString())
                    .withString("BUNDLE_3", "2")
                    .navigation(ourActivity)
        }
        /*绑定看房*/
        tv_band.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The store address is sent as well, and "DISTRIBUTOR" marks the business type. Taps
            // do nothing while isOpen is false because the view is disabled.
            ARouter.getInstance()
                    .build("/man_manager/BusinessBindActivity")
                    .withString("BUNDLE_1", dbo_ajk_crm_store_id)
                    .withString("BUNDLE_2", tv_dbo_ajk_crm_store_name.text.toString())
                    .withString("address", tv_dbo_ajk_crm_store_address.text.toString())
                    .withString("BUNDLE_3", "DISTRIBUTOR")
                    .navigation(ourActivity)
        }
        /*倒闭*/
        RxView.clicks(tv_un_open)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // throttleFirst drops further taps for 2 seconds after the first, so double
                    // taps do not open the closure screen twice.
                    Intent(ourActivity, BusinessClosedActivity::class.java).apply {
                        putExtra("BUNDLE_1", dbo_ajk_crm_store_id)
                        putExtra("BUNDLE_2", tv_dbo_ajk_crm_store_name.text.toString())
                        putExtra("BUNDLE_3", "DISTRIBUTOR")
                        putExtra("address", tv_dbo_ajk_crm_store_address.text.toString())
                    }.apply {
                        launchActivity(this)
                    }
                }.apply {
                    // The subscription is handed to addDisposable instead of being dropped.
                    addDisposable(this)
                }
        unKnowCooperation.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Shows a static explanation of the three store counts, with one button that only
            // dismisses it.
            AlertDialog.Builder(ourActivity)
                    .setMessage("门店：该机构下已经和安居客合作的\n门店数量\n已合作：该机构下已和示例公司合作的门\n店数量\n未合作：该机构下未和示例公司合作的门\n店数量")
                    .setNegativeButton("知道了", null)
                    .create()
                    .show()
        }
        unKnowBroker.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Explains the three broker counts shown under the broker section.
            AlertDialog.Builder(ourActivity)
                    .setMessage("经纪人：该机构下三网经纪人数量总和\n付费经纪人：经纪人账号下有正在使用的端口\n未付费经纪人：经纪人账号下无使用中的端口\n")
                    .setNegativeButton("知道了", null)
                    .create()
                    .show()
        }
        RxView.clicks(llContact_tips)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    Intent(ourActivity, ApprovalDetailActivity::class.java).apply {
                        // Any binding status other than "0" opens the binding approval. If no data
                        // has arrived, null != "0" is also true, so BINDING is sent with a null
                        // dcsr_id.
                        if (businessDetail?.binding_status != "0") {
                            putExtra("type", "BINDING")
                            putExtra("dcsr_id", businessDetail?.binding_dcsr_id)
                        } else {
                            // Reached only when binding_status is "0", so the row is visible
                            // because of a closure request and the bankruptcy approval id is sent.
                            putExtra("type", "CLOSE")
                            putExtra("dcsr_id", businessDetail?.bankruptcy_dcsr_id)
                        }
                    }.apply {
                        // Started directly, unlike the closure screen, which goes through
                        // launchActivity.
                        startActivity(this)
                    }
                }.apply {
                    addDisposable(this)
                }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        // Starts the activity through ArmsUtils instead of this activity's own startActivity.
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBindListEvent(bindListEvent: BindListEvent) {
        // Runs on the main thread and repeats the initData request with the same store id, which
        // refreshes every view through getDistributorBusinessInfoData.
        mPresenter?.getDistributorBusinessInfo(dbo_ajk_crm_store_id)
    }

}
