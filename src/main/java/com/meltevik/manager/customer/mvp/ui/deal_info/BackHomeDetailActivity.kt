/*
 * Shows the audit detail of one order's refund request and lets the user pass or reject it.
 * initData inflates a header and footer, caches the header's views, and asks the presenter for the
 * detail by order id. The presenter answers through multiBackHome, which fills the header, shows
 * or hides rows and the audit buttons by refund status, and feeds the list rows to a multi-type
 * adapter. The pass and reject buttons check the network and then call backHomeAudit with "pass"
 * or "reject". multiBackHome writes to views assigned in initData, so it must not run before
 * initData has finished.
 */
package com.meltevik.manager.customer.mvp.ui.deal_info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.meltevik.commonsdk.ext.showDialog
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.SimpleInputDialog
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerBackHomeDetailComponent
import com.meltevik.manager.customer.di.module.BackHomeDetailModule
import com.meltevik.manager.customer.mvp.contract.BackHomeDetailContract
import com.meltevik.manager.customer.mvp.model.entity.BackHomeDetailInfo
import com.meltevik.manager.customer.mvp.model.entity.MultipleBackHomeDetail
import com.meltevik.manager.customer.mvp.presenter.BackHomeDetailPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.MultipleBackHomeDetailAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_deal_modify_detail.*

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class BackHomeDetailActivity : BaseActivity<BackHomeDetailPresenter>(), BackHomeDetailContract.View {
    /**
     * Switches the status view to its no-network state; its retry listener, set in initData,
     * requests the detail again.
     */
    override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    /**
     * Created on the first result and reused afterwards, so the header and footer are attached
     * only once.
     */
    private var multipleAdapter: MultipleBackHomeDetailAdapter? = null
    /**
     * Read from the "BUNDLE_1" intent extra; the same id is used for loading the detail and for
     * both audit calls.
     */
    private lateinit var order_id: String
    private lateinit var tvData: TextView
    private lateinit var tv_title_deal: TextView
    private lateinit var tv_cus_id_deal: TextView
    private lateinit var tv_cus_name_deal: TextView
    private lateinit var tv_cus_phone_deal: TextView
    private lateinit var tv_project_name_deal: TextView
    private lateinit var ly_subscribe_date: LinearLayout
    private lateinit var tv_subscribe_date: TextView
    private lateinit var tv_deal_date_deal: TextView
    private lateinit var tv_customer_id_deal: TextView
    private lateinit var tv_deal_house_no_deal: TextView
    private lateinit var tv_deal_price_deal: TextView
    private lateinit var ly_cus_id_deal: LinearLayout
    private lateinit var ly_cus_name_deal: LinearLayout
    private lateinit var ly_cus_phone_deal: LinearLayout
    private lateinit var ly_project_name_deal: LinearLayout
    private lateinit var ly_deal_date_deal: LinearLayout
    private lateinit var ly_deal_house_no_deal: LinearLayout
    private lateinit var ly_deal_price_deal: LinearLayout
    /**
     * Inflated with no parent in initData and handed to the adapter as its footer.
     */
    private lateinit var footView: View
    /**
     * Inflated with no parent in initData; every header TextView and LinearLayout field is looked
     * up inside it, not in the activity layout.
     */
    private lateinit var headerView: View
    var mMenu: Menu? = null


    /**
     * Fills the header from backHomeDetail and shows the rows in data. A text field whose value is
     * null or empty is skipped, so it keeps its current text rather than being cleared.
     */
    override fun multiBackHome(data: ArrayList<MultipleBackHomeDetail>, backHomeDetail: BackHomeDetailInfo) {
        multipleStatusView.showContent()
        // Only the three statuses below set a title; any other non-empty status leaves the title
        // as it is.
        if (null != backHomeDetail.refund_status && backHomeDetail.refund_status.isNotEmpty()) {

            when (backHomeDetail.refund_status) {
                "FINAL_PASSED" -> {
                    tv_title_deal.text = "已通过"
                }
                "FINAL_REJECTED" -> {
                    tv_title_deal.text = "已驳回"
                }
                "PRIMARY_PASSED" -> {
                    tv_title_deal.text = "待审核"
                }
            }
        } else {
            // With no refund status, the order-id row is hidden and stays hidden on later calls,
            // because no branch sets it back to visible.
            ly_cus_id_deal.visibility = View.GONE
        }
        // Unlike the other fields, the customer id always gets a value, with "暂无" when it is null
        // or empty.
        tv_customer_id_deal.text = if (null == backHomeDetail.order_ancient_customer_id || backHomeDetail.order_ancient_customer_id.isEmpty()) "暂无" else backHomeDetail.order_ancient_customer_id
        if (null != backHomeDetail.order_id && backHomeDetail.order_id.isNotEmpty()) {
            tv_cus_id_deal.text = backHomeDetail.order_id
        }
        if (null != backHomeDetail.customer_name && backHomeDetail.customer_name.isNotEmpty()) {
            tv_cus_name_deal.text = backHomeDetail.customer_name
        }
        if (null != backHomeDetail.customer_phone && backHomeDetail.customer_phone.isNotEmpty()) {
            tv_cus_phone_deal.text = backHomeDetail.customer_phone
        }
        if (null != backHomeDetail.building_name && backHomeDetail.building_name.isNotEmpty()) {
            tv_project_name_deal.text = backHomeDetail.building_name
        }
        // Both date rows set their visibility in both branches, so a later result can show a row
        // that an earlier result hid.
        if (null != backHomeDetail.sign_date && backHomeDetail.sign_date.isNotEmpty()) {
            tv_deal_date_deal.text = backHomeDetail.sign_date
            ly_deal_date_deal.visibility = View.VISIBLE
        } else {
            ly_deal_date_deal.visibility = View.GONE
        }
        if (null != backHomeDetail.subscribe_date && backHomeDetail.subscribe_date.isNotEmpty()) {
            tv_subscribe_date.text = backHomeDetail.subscribe_date
            ly_subscribe_date.visibility = View.VISIBLE
        } else {
            ly_subscribe_date.visibility = View.GONE
        }
        if (null != backHomeDetail.room_no && backHomeDetail.room_no.isNotEmpty()) {
            tv_deal_house_no_deal.text = backHomeDetail.room_no
        }
        if (null != backHomeDetail.total_price && backHomeDetail.total_price.isNotEmpty()) {
            // Parsing reads a dot-decimal number, and the output is grouped with exactly two decimals,
            // rounded half-even. For example, "1234567.5" becomes "1,234,567.50元". Because the
            // pattern has no leading zero, "0.5" becomes ".50元". Non-numeric text keeps the
            // current text.
            try {
                tv_deal_price_deal.text = DecimalFormat("#,###.00").format(NumberFormat.getNumberInstance(Locale.US).parse(backHomeDetail.total_price)) + "元"
            } catch (e: ParseException) {
            }
        }
        // The pass and reject buttons appear only for "PRIMARY_PASSED"; a null status compares
        // unequal and hides them.
        if (backHomeDetail.refund_status == "PRIMARY_PASSED") {
            ly_accrose_rejected_deal.visibility = View.VISIBLE
        } else {
            ly_accrose_rejected_deal.visibility = View.GONE
        }

        // The first result builds the adapter and attaches the header and footer; later results,
        // such as a retry, only replace the rows.
        if (null == multipleAdapter) {
            multipleAdapter = MultipleBackHomeDetailAdapter(ourActivity, data)
            multipleAdapter?.setHeaderView(headerView)
            multipleAdapter?.setFooterView(footView)
            recycler_deal.adapter = multipleAdapter

        } else {
            multipleAdapter?.setNewData(data)
        }
    }

    /**
     * Builds the Dagger component around this view so that mPresenter is injected.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBackHomeDetailComponent
            .builder()
            .appComponent(appComponent)
            .backHomeDetailModule(BackHomeDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * The base class inflates this layout; the synthetic views such as recycler_deal and
     * multipleStatusView come from it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deal_modify_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单退户审核")
        order_id = intent.getStringExtra("BUNDLE_1")
        // The request goes out before the header is inflated, so its result must be delivered
        // after initData returns.
        mPresenter?.backHomeDetail(order_id)
        recycler_deal.layoutManager = LinearLayoutManager(this)
        // A null parent with attachToRoot false leaves the view detached until the adapter adds it
        // as a header.
        headerView = LayoutInflater.from(ourActivity).inflate(R.layout.head_back_home, null, false)
        footView = LayoutInflater.from(ourActivity).inflate(R.layout.foot_back_home, null, false)
        tvData = headerView.findViewById(R.id.tvData)
        tv_title_deal = headerView.findViewById(R.id.tv_title_deal)
        tv_customer_id_deal = headerView.findViewById(R.id.tv_customer_id_deal)
        tv_cus_id_deal = headerView.findViewById(R.id.tv_cus_id_deal)
        tv_cus_name_deal = headerView.findViewById(R.id.tv_cus_name_deal)
        tv_cus_phone_deal = headerView.findViewById(R.id.tv_cus_phone_deal)
        tv_project_name_deal = headerView.findViewById(R.id.tv_project_name_deal)
        tv_subscribe_date = headerView.findViewById(R.id.tv_subscribe_date)
        ly_subscribe_date = headerView.findViewById(R.id.ly_subscribe_date)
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
        // Asks for confirmation first; a pass is sent with an empty reason.
        bt_across_deal.setOnClickListener { _ ->
            showDialog(ourActivity, "", "确认退户？", "确认", {
                // With no network, only a toast is shown and no audit request is made.
                if (!UtilTools.isNetWorkON(ourActivity)) {
                    showMessage("网络不可用")
                } else {
                    mPresenter?.backHomeAudit(order_id, "", "pass")
                }
            }, "取消", {})
        }
        // The reject path collects a reason in an input dialog and sends it with "reject"; the
        // length rule in the tips is left to the dialog.
        bt_rejected_deal.setOnClickListener { _ ->
            SimpleInputDialog.Builder(ourActivity).apply {
                setDialogTitle("驳回原因")
                setContentHint("请输入驳回原因")
                setMixTips("驳回原因输入限制在2～500内")
                setEmptyTips("驳回原因输入限制在2～500内")
                addSureListener(object : SimpleInputDialog.IEditTextContent {
                    override fun getContent(content: String) {
                        if (!UtilTools.isNetWorkON(ourActivity)) {
                            showMessage("网络不可用")
                        } else {
                            mPresenter?.backHomeAudit(order_id, content, "reject")
                        }
                    }
                })
            }.show()
        }
        // Retry repeats the initial load with the same order id.
        multipleStatusView.setOnRetryClickListener {
            mPresenter?.backHomeDetail(order_id)
        }
    }

    /**
     * Keeps the menu and returns true so that it is displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.mMenu = menu
        return true
    }

    /**
     * Loading is shown as a modal progress dialog, not in the status view.
     */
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
        ArmsUtils.startActivity(intent)
    }

    /**
     * The view's finishing call simply ends the activity.
     */
    override fun killMyself() {
        finish()
    }
}
