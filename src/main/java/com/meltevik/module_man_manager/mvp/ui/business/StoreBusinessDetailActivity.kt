/*
 * Shows one store's business-opportunity details, loaded by the presenter for a store id passed in
 * the launching intent, and offers follow-up, broker list, bind, close and navigation actions.
 * initData reads the intent extras, starts the request and wires the click handlers. The contract
 * callback getStoreBusinessInfoData stores the detail, fills the views and enables bind and close
 * only while both statuses are "0". The click handlers share the stored id and detail, so handlers
 * that read the detail see null until the first response arrives. A BindListEvent on the event bus
 * repeats the request, so the screen is refreshed whenever that event is posted.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.eventbus.BindListEvent
import com.meltevik.commonsdk.ext.gone
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.overlayutil.DaoHangTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerStoreBusinessDetailComponent
import com.meltevik.module_man_manager.di.module.StoreBusinessDetailModule
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.StoreBusinessDetail
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessDetailPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_store_business_detail.*
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class StoreBusinessDetailActivity : BaseActivity<StoreBusinessDetailPresenter>(), StoreBusinessDetailContract.View {

    /**
     * Store id from the "BUNDLE_1" extra; every navigation and every refetch passes this same
     * value.
     */
    private var dbo_ajk_crm_store_id = ""
    /**
     * Latest detail from getStoreBusinessInfoData; null until the first response, which is why the
     * tips handler reads it with safe calls.
     */
    private var businessDetail: StoreBusinessDetail? = null
    /**
     * The user's own position from the "loc" extra, used as the navigation start point; when it is
     * null, tapping navigation only shows a toast.
     */
    private var locLocation: LatLng? = null


    /**
     * Builds the Dagger component with this view inside the module and injects the fields, which
     * is how mPresenter gets set.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreBusinessDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .storeBusinessDetailModule(StoreBusinessDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_business_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The empty placeholder stays up until getStoreBusinessInfoData calls showContent, so it
        // remains if that callback never runs.
        multipleStatusView.showEmpty(R.layout.custom_empty_view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Hides the layout's own bar and uses the toolbar as the action bar with a blank title
        // over a transparent status bar.
        linearToolBar.visibility = View.GONE
        StatusBarUtil.setStatusBarColor(this, R.color.transparent_abs)
        StatusBarUtil.statusLightMode(this, false)
        toolbar.measure(this)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        locLocation = intent.getParcelableExtra("loc")
        //返回键初始化
        ivBack.setOnClickListener {
            finish()
        }
        // The presenter request below needs this id, so it must be read before the request is
        // made.
        dbo_ajk_crm_store_id = intent.getStringExtra("BUNDLE_1")
        mPresenter?.getStoreBusinessInfo(dbo_ajk_crm_store_id)
        // Only the "TZJL" role hides the contact row; every other role shows it, including a null
        // userInfo.
        if (ManagerApplication.ourInstance.userInfo?.role == "TZJL") {
            rlContact_store.visibility = View.GONE
        } else {
            rlContact_store.visibility = View.VISIBLE
        }

        // Passes the name currently shown in the view, so a tap before the data loads sends
        // whatever text the layout holds.
        tv_visit.setOnClickListener {
            ARouter.getInstance().build("/man_manager/StoreFollowPhoneActivity")
                    .withString("BUNDLE_1", dbo_ajk_crm_store_id)
                    .withString("BUNDLE_2", tv_distributor_name.text.toString())
                    .withString("BUNDLE_3", "2")
                    .navigation(ourActivity)
        }
        // The broker list is opened with type "STORE" and the same store id.
        ly_un_pay.setOnClickListener {
            ARouter.getInstance().build("/man_manager/BusinessBrokerActivity")
                    .withString("type", "STORE")
                    .withString("dbo_ajk_crm_store_id", dbo_ajk_crm_store_id)
                    .navigation(ourActivity)
        }
        // Explains what the total, paid and unpaid broker counts mean.
        unKnow.setOnClickListener {
            AlertDialog.Builder(ourActivity)
                    .setMessage("经纪人：该机构下三网经纪人数量总和\n" +
                            "付费经纪人：经纪人账号下有正在使用的端口\n" +
                            "未付费经纪人：经纪人账号下无使用中的端口\n")
                    .setNegativeButton("知道了", null)
                    .create().show()
        }
        // throttleFirst lets the first tap through and drops any further taps for two seconds, so
        // a double tap opens only one bind screen.
        addDisposable(RxView.clicks(tv_band_store)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    ARouter.getInstance().build("/man_manager/BusinessBindActivity")
                            .withString("BUNDLE_1", dbo_ajk_crm_store_id)
                            .withString("BUNDLE_2", tv_distributor_name.text.toString())
                            .withString("address", tv_dbo_ajk_crm_store_address.text.toString())
                            .withString("BUNDLE_3", "STORE")
                            .navigation(ourActivity)
                })
        addDisposable(RxView.clicks(tv_un_open_store)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // This screen is started through launchActivity (ArmsUtils) with an explicit
                    // Intent, not through an ARouter path.
                    val intent = Intent(ourActivity, BusinessClosedActivity::class.java)
                    intent.putExtra("BUNDLE_1", dbo_ajk_crm_store_id)
                    intent.putExtra("BUNDLE_2", tv_distributor_name.text.toString())
                    intent.putExtra("BUNDLE_3", "STORE")
                    intent.putExtra("address", tv_dbo_ajk_crm_store_address.text.toString())
                    launchActivity(intent)
                })
        addDisposable(RxView.clicks(llContact_tips)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    val intent = Intent(ourActivity, ApprovalDetailActivity::class.java)
                    // Any binding_status other than "0" opens the binding approval, even when
                    // businessDetail is still null; for example, a null detail compares as not "0"
                    // and sends "BINDING" with a null dcsr_id.
                    if (businessDetail?.binding_status != "0") {
                        intent.putExtra("type", "BINDING")
                        intent.putExtra("dcsr_id", businessDetail?.binding_dcsr_id)
                    } else {
                        intent.putExtra("type", "CLOSE")
                        intent.putExtra("dcsr_id", businessDetail?.bankruptcy_dcsr_id)
                    }
                    startActivity(intent)
                })
    }

    override fun showLoading() {
        showProgressDialog()
    }


    override fun hideLoading() {
        dismissProgressDialog()
    }


    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Delegates to ArmsUtils; the close button's handler starts its screen through this method.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }


    override fun killMyself() {
        finish()
    }


    /**
     * Each response, including refetches after a BindListEvent, rebuilds all the displayed state
     * from the new detail.
     */
    @SuppressLint("SetTextI18n")
    override fun getStoreBusinessInfoData(storeBusinessDetail: StoreBusinessDetail) {
        multipleStatusView.showContent()
        this.businessDetail = storeBusinessDetail
        tv_distributor_name.text = storeBusinessDetail.dbo_ajk_crm_store_name
        tv_dbo_ajk_crm_store_address.text = storeBusinessDetail.dbo_ajk_crm_store_address
        tv_dbo_ajk_crm_store_name.text = "所属机构：" + storeBusinessDetail.distributor_name
        tv_broker_num.text = storeBusinessDetail.broker_num
        tv_paid_broker_num.text = storeBusinessDetail.paid_broker_num
        tv_un_paid_broker_num.text = storeBusinessDetail.un_paid_broker_num
        // The listener is replaced on every refresh, so it always captures the newest detail's
        // coordinates.
        tv_navigation.setOnClickListener {
            // The location is checked at click time, not when the data loads.
            if (locLocation == null) {
                showMessage("定位失败，请重新定位")
            } else {
                DaoHangTools.showDaoHang(
                        ourActivity,
                        locLocation?.latitude ?: 0.0,
                        locLocation?.longitude ?: 0.0,
                        if (!storeBusinessDetail.dbo_ajk_crm_store_lat.isNullOrEmpty()) {
                            storeBusinessDetail.dbo_ajk_crm_store_lat.toDouble()
                        } else {
                            0.0
                        },
                        if (!storeBusinessDetail.dbo_ajk_crm_store_lng.isNullOrEmpty()) {
                            storeBusinessDetail.dbo_ajk_crm_store_lng.toDouble()
                        } else {
                            0.0
                        }
                )
            }
        }
        // Both statuses must be "0": for example, binding "0" with bankruptcy "1" gives false,
        // which disables and greys both buttons.
        val canBind = storeBusinessDetail.binding_status == "0" && storeBusinessDetail.bankruptcy_status == "0"
        tv_un_open_store.setTextColor(ContextCompat.getColor(ourActivity,
                if (canBind) R.color.fontColor_4C556E else R.color.fontColor_999EAD))
        tv_un_open_store.isEnabled = canBind
        tv_band_store.isEnabled = canBind
        tv_band_store.setTextColor(ContextCompat.getColor(ourActivity,
                if (canBind) R.color.fontColor_4C556E else R.color.fontColor_999EAD))
        // A binding_status of "1" or "2" shows the bind-applied text; any other value, including
        // "0", shows the closure text.
        tvContact_tips.text = if (storeBusinessDetail.binding_status == "1" || storeBusinessDetail.binding_status == "2") "该商机已申请绑定" else "该商机已申请倒闭"
        // The tips row is toggled with the inverse of canBind, so it pairs with the disabled
        // buttons.
        llContact_tips.gone(!canBind)
    }


    /**
     * Runs on the main thread; every BindListEvent refetches this store by the same id.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onBindListEvent(bindListEvent: BindListEvent) {
        mPresenter?.getStoreBusinessInfo(dbo_ajk_crm_store_id)
    }
}
