/*
 * Shows one deal-modification request and lets the user approve or reject it. initData reads the
 * request id from the intent, asks the presenter for the details, inflates a header and a footer,
 * binds the header's widgets, and wires the approve, reject and retry actions. The presenter
 * answers through multiDeal, which fills the header, picks a status image, decides whether the
 * "再次提交" menu item appears, and builds or refreshes the list adapter. When a request was rejected,
 * two roles may resubmit it; the screen opened depends on modify_type, and success events from
 * those screens close this one.
 */
package com.meltevik.manager.customer.mvp.ui.deal_info

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.eventbus.DateModifyRefreshEvent
import com.meltevik.commonsdk.eventbus.UpDateDealInfoRefreshEvent
import com.meltevik.commonsdk.ext.showDialog
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.SimpleInputDialog
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerDealModifyDetailComponent
import com.meltevik.manager.customer.di.module.DealModifyDetailModule
import com.meltevik.manager.customer.mvp.contract.DealModifyDetailContract
import com.meltevik.manager.customer.mvp.model.entity.DealDetail
import com.meltevik.manager.customer.mvp.model.entity.MultipleDealDetail
import com.meltevik.manager.customer.mvp.presenter.DealModifyDetailPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.MultipleDealModifyDetailAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_deal_modify_detail.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class DealModifyDetailActivity : BaseActivity<DealModifyDetailPresenter>(), DealModifyDetailContract.View {
    private lateinit var headerView: View
    private lateinit var footView: View
    /**
     * Read by onPrepareOptionsMenu. Only multiDeal sets it to true, for status "3" and the roles
     * XMZY or XMZG, and nothing sets it back to false.
     */
    private var menuShow: Boolean = false// 用于控制是否显示右上角菜单

    /**
     * Request id taken from the BUNDLE_1 extra. It is used to load the details and in both audit
     * calls.
     */
    private var dm_id: String = ""

    private var modifyStatus: String = ""
    /**
     * Copied from the loaded detail in multiDeal and sent as BUNDLE_1 when a type "2" request is
     * resubmitted.
     */
    private var customer_id: String = ""
    /**
     * Created on the first multiDeal call. Later results only swap its data.
     */
    private var multipleAdapter: MultipleDealModifyDetailAdapter? = null
    /**
     * Assigned in multiDeal. onOptionsItemSelected reads it, but the submit item is only visible
     * after multiDeal has run, so the field is set by then.
     */
    lateinit var mDealDetail: DealDetail

    /**
     * Taken from the MID extra, defaulting to "". It is passed unchanged to every dealDetail call.
     */
    private var mid = ""

    /**
     * Builds the Dagger graph with a module wrapping this view and injects mPresenter, which
     * initData and the click handlers rely on.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDealModifyDetailComponent.builder()
                .appComponent(appComponent)
                .dealModifyDetailModule(DealModifyDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deal_modify_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        // The intent must carry BUNDLE_1, because a missing extra cannot be stored in this
        // non-null String.
        dm_id = this.intent.getStringExtra("BUNDLE_1")
        // The !! requires the intent to have an extras bundle, even when MID itself is absent.
        mid = intent?.extras!!.getString("MID", "")
        // Starts the load. The result reaches this screen through the view callbacks, mainly
        // multiDeal.
        mPresenter?.dealDetail("", dm_id, "2", mid)
        recycler_deal.layoutManager = LinearLayoutManager(this)
        // The header and footer are inflated without a parent because the adapter attaches them
        // later. The private fields below share names with synthetic layout properties and take
        // precedence over them, so every one must be looked up on headerView here before multiDeal
        // writes to it.
        headerView = LayoutInflater.from(ourActivity).inflate(R.layout.head_deal_modify_del, null, false)
        footView = LayoutInflater.from(ourActivity).inflate(R.layout.foot_deal_modify_del, null, false)
        tvData = headerView.findViewById(R.id.tvData)
        tv_cus_id_deal = headerView.findViewById(R.id.tv_cus_id_deal)
        tv_cus_name_deal = headerView.findViewById(R.id.tv_cus_name_deal)
        tv_cus_phone_deal = headerView.findViewById(R.id.tv_cus_phone_deal)
        tv_project_name_deal = headerView.findViewById(R.id.tv_project_name_deal)
        tv_deal_date_deal = headerView.findViewById(R.id.tv_deal_date_deal)
        tv_deal_house_no_deal = headerView.findViewById(R.id.tv_deal_house_no_deal)
        tv_deal_price_deal = headerView.findViewById(R.id.tv_deal_price_deal)
        ly_cus_id_deal = headerView.findViewById(R.id.ly_cus_id_deal)
        ly_cus_name_deal = headerView.findViewById(R.id.ly_cus_name_deal)
        ly_cus_phone_deal = headerView.findViewById(R.id.ly_cus_phone_deal)
        ly_project_name_deal = headerView.findViewById(R.id.ly_project_name_deal)
        ly_deal_date_deal = headerView.findViewById(R.id.ly_deal_date_deal)
        ly_deal_house_no_deal = headerView.findViewById(R.id.ly_deal_house_no_deal)
        ly_deal_price_deal = headerView.findViewById(R.id.ly_deal_price_deal)
        iv_title_deal = headerView.findViewById(R.id.iv_title_deal)
        // Approving asks for confirmation and checks the network, then audits with an empty reason
        // and "1".
        bt_across_deal.setOnClickListener {
            WmdaAgent.onViewClick(it)
            showDialog(ourActivity, "", "确认通过该成交信息修改申请？",
                    "确认", {
                if (!UtilTools.isNetWorkON(ourActivity)) {
                    showMessage("网络不可用")
                } else {
                    mPresenter?.dealModifyAudit(dm_id, "", "1")
                }
            }, "取消", {

            })
        }
        // Rejecting collects a reason in an input dialog, which shows the 2–500 length tips. The
        // entered text is sent with "2".
        bt_rejected_deal.setOnClickListener {
            WmdaAgent.onViewClick(it)
            SimpleInputDialog.Builder(ourActivity)
                    .setDialogTitle("驳回原因")
                    .setContentHint("请输入驳回原因")
                    .setMixTips("驳回原因输入限制在2～500内")
                    .setEmptyTips("驳回原因输入限制在2～500内")
                    .addSureListener(object : SimpleInputDialog.IEditTextContent {
                        override fun getContent(content: String) {
                            if (!UtilTools.isNetWorkON(ourActivity)) {
                                showMessage("网络不可用")
                            } else {
                                mPresenter?.dealModifyAudit(dm_id, content, "2")
                            }

                        }

                    })
                    .show()
        }

        // Retry repeats the first load and reads BUNDLE_1 from the intent again.
        multipleStatusView.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            mPresenter?.dealDetail("", this.intent.getStringExtra("BUNDLE_1"), "2", mid)

        }
    }

    private lateinit var tvData: TextView
    private lateinit var tv_cus_id_deal: TextView
    private lateinit var tv_cus_name_deal: TextView
    private lateinit var tv_cus_phone_deal: TextView
    private lateinit var tv_project_name_deal: TextView
    private lateinit var tv_deal_date_deal: TextView
    private lateinit var tv_deal_house_no_deal: TextView
    private lateinit var tv_deal_price_deal: TextView
    private lateinit var ly_cus_id_deal: LinearLayout
    private lateinit var ly_cus_name_deal: LinearLayout
    private lateinit var ly_cus_phone_deal: LinearLayout
    private lateinit var ly_project_name_deal: LinearLayout
    private lateinit var ly_deal_date_deal: LinearLayout
    private lateinit var ly_deal_house_no_deal: LinearLayout
    private lateinit var ly_deal_price_deal: LinearLayout
    private lateinit var iv_title_deal: ImageView


    /**
     * The item is inflated hidden with its title set. From then on only menuShow, applied in
     * onPrepareOptionsMenu, controls whether it shows.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        menu?.findItem(R.id.menu_submit)?.title = "再次提交"
        menu?.findItem(R.id.menu_submit)?.isVisible = false
        return true
    }

    /**
     * Runs again after multiDeal calls invalidateOptionsMenu, so a menuShow that turned true takes
     * effect.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.menu_submit)?.isVisible = menuShow
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Type "2" opens UpdateDealInfoActivity with BUNDLE_2=true and the stored customer id. Type
     * "3" routes to the date-modify screen with the original subscription date. Any other type
     * does nothing, and every item still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_submit -> {
                if (mDealDetail.modify_type == "2") {
                    val intent = Intent(ourActivity, UpdateDealInfoActivity::class.java)
                    intent.putExtra("BUNDLE_2", true)
                    intent.putExtra("BUNDLE_1", customer_id)
                    startActivity(intent)
                } else if (mDealDetail.modify_type == "3") {
                    ARouter.getInstance().build("/man_customer/SubscriptionDateModifyActivity")
                            .withString("customer_id", mDealDetail.customer_id)
                            .withString("customer_name", mDealDetail.customer_name)
                            .withString("customer_phone", mDealDetail.customer_phone)
                            .withString("project_name", mDealDetail.project_name)
                            .withString("house_info", mDealDetail.house_info)
                            .withString("rengou_date", mDealDetail.rengou_date_original)
                            .navigation(ourActivity)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces the content with the no-network state, whose retry listener is set in initData.
     */
    override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    @SuppressLint("SetTextI18n")
    override fun multiDeal(data: ArrayList<MultipleDealDetail>, dealDetail: DealDetail) {
        multipleStatusView.showContent()
        mDealDetail = dealDetail
        // The toolbar title is only set for types "2" and "3". Any other type leaves it as it is.
        if (dealDetail?.modify_type == "2") {
            tvToolBar.text = "佣金应收调整"
        } else if (dealDetail?.modify_type == "3") {
            tvToolBar.text = "成交日期调整"
        }
        customer_id = dealDetail?.customer_id ?: ""
        // If status is null, the nullable string concatenation produces "null日期".
        tvData?.text = dealDetail?.status + "日期"

        if (!dealDetail?.customer_id.isNullOrEmpty()) {
            tv_cus_id_deal?.text = dealDetail?.customer_id
        } else {
            ly_cus_id_deal?.visibility = View.GONE
        }
        if (!dealDetail?.customer_name.isNullOrEmpty()) {
            tv_cus_name_deal?.text = dealDetail?.customer_name
        } else {
            ly_cus_name_deal?.visibility = View.GONE
        }
        if (!dealDetail?.customer_phone.isNullOrEmpty()) {
            tv_cus_phone_deal?.text = dealDetail?.customer_phone
        } else {
            ly_cus_phone_deal?.visibility = View.GONE
        }
        if (!dealDetail?.project_name.isNullOrEmpty()) {
            tv_project_name_deal?.text = dealDetail?.project_name
        } else {
            ly_project_name_deal?.visibility = View.GONE
        }
        if (!dealDetail?.deal_date.isNullOrEmpty()) {
            tv_deal_date_deal?.text = dealDetail?.deal_date
        } else {
            ly_deal_date_deal?.visibility = View.GONE
        }
        if (!dealDetail?.house_info.isNullOrEmpty()) {
            tv_deal_house_no_deal?.text = dealDetail?.house_info
        } else {
            ly_deal_house_no_deal?.visibility = View.GONE
        }
        if (!dealDetail?.deal_price.isNullOrEmpty()) {
            tv_deal_price_deal?.text = dealDetail?.deal_price
        } else {
            ly_deal_price_deal?.visibility = View.GONE
        }
        this.modifyStatus = dealDetail?.modify_status ?: ""
        // Statuses "1" to "5" each pick an image. Any other value keeps the previous image.
        when (dealDetail?.modify_status) {
            "1" -> {
                iv_title_deal?.setImageResource(R.mipmap.wait_first_audit)
            }
            "2" -> {
                iv_title_deal?.setImageResource(R.mipmap.wait_last_audit)
            }
            "3" -> {
                iv_title_deal?.setImageResource(R.mipmap.rejected)
                if (ManagerApplication.ourInstance.getUserInfo()?.role == "XMZY" || ManagerApplication.ourInstance.getUserInfo()?.role == "XMZG") {
                    menuShow = true
                    this.invalidateOptionsMenu()
                }
            }
            "4" -> {
                iv_title_deal?.setImageResource(R.mipmap.across)
            }
            "5" -> {
                iv_title_deal?.setImageResource(R.mipmap.wait_audit)
            }
        }
        // The approve/reject bar is shown only while the status is "5" and hidden otherwise.
        if (dealDetail?.modify_status == "5") {
            ly_accrose_rejected_deal.visibility = View.VISIBLE
        } else {
            ly_accrose_rejected_deal.visibility = View.GONE
        }
        // The adapter is fixed to modify_type from the first result. If that type is null, no
        // adapter is made and the next call tries again. The header and footer are attached only
        // once.
        if (multipleAdapter == null) {
            multipleAdapter = dealDetail?.modify_type?.let { MultipleDealModifyDetailAdapter(ourActivity, it, data) }
            //初始化
            multipleAdapter?.setHeaderView(headerView)
            multipleAdapter?.setFooterView(footView)
            recycler_deal.adapter = multipleAdapter
        } else {
            // Later results only replace the rows and keep the adapter's original type.
            multipleAdapter?.setNewData(data)
        }
    }

    /**
     * Loading is shown as a progress dialog from the base class.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Presenter messages and the no-network text are shown as short toasts.
     */
    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts activities requested by the presenter through ArmsUtils.
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Lets the presenter or the refresh events close the screen.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Closes this screen when the info-edit screen reports "success", so a resubmitted request is
     * not left on an outdated detail. Any other refresh value is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onUpDateDealInfoRefreshEvent(upDateDealInfoRefreshEvent: UpDateDealInfoRefreshEvent) {
        if (upDateDealInfoRefreshEvent.refresh == "success") {
            killMyself()
        }
    }

    /**
     * Does the same for a successful date modification started from the type "3" branch.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onDateModifyRefreshEvent(dateModifyRefreshEvent: DateModifyRefreshEvent) {
        if (dateModifyRefreshEvent.refresh == "success") {
            killMyself()
        }
    }

}
