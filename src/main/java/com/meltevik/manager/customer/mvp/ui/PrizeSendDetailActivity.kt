/*
 * Shows the details of a prize looked up by a scanned code and lets the user confirm handing it
 * out. The code arrives in the intent extras under "BUNDLE_1" and goes to the presenter twice:
 * once to load the details, and again on confirm to give the prize. The presenter answers through
 * this View: setScanPrizeData fills the screen, givePrizeSuccess broadcasts a refresh event and
 * closes it, and alerts end the screen.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.meltevik.commonsdk.ext.showDialog
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerPrizeSendDetailComponent
import com.meltevik.manager.customer.di.module.PrizeSendDetailModule
import com.meltevik.manager.customer.mvp.contract.PrizeSendDetailContract
import com.meltevik.manager.customer.mvp.eventbus.PrizeSendSuccessEvent
import com.meltevik.manager.customer.mvp.model.entity.PrizeSendDetail
import com.meltevik.manager.customer.mvp.presenter.SendPrizeDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_send_prize_detail.*

import org.simple.eventbus.EventBus

class PrizeSendDetailActivity : BaseActivity<SendPrizeDetailPresenter>(), PrizeSendDetailContract.View {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_send_prize_detail
    }

    /**
     * A missing or empty code only shows the alert, which closes the screen. No retry or confirm
     * listeners are attached in that case, so those controls do nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("确认发放奖励")
        val bundle = intent.extras
        val prizeCode = bundle?.getString("BUNDLE_1")
        if (prizeCode.isNullOrEmpty()) {
            showAlertDialog("未识别到二维码，请重试")
        } else {
            mPresenter?.scanPrize(prizeCode!!)
            // Retry on the status view repeats the same lookup with the same code. This is how the
            // user recovers after noNetViewShow has replaced the content.
            multiple_status_view.setOnRetryClickListener {
                WmdaAgent.onViewClick(it)
                mPresenter?.scanPrize(prizeCode)
            }
            // Confirm sends the same code that was scanned. Success comes back through
            // givePrizeSuccess, not through this listener.
            btn_confirm.setOnClickListener {
                WmdaAgent.onViewClick(it)
                mPresenter?.givePrize(prizeCode)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passing this activity into the module lets the presenter it builds call back into this
        // View.
        DaggerPrizeSendDetailComponent
                .builder()
                .appComponent(appComponent)
                .prizeSendDetailModule(PrizeSendDetailModule(this))
                .build()
                .inject(this)
    }


    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * The "确定" button's callback is finish(), and the other button has an empty label and does
     * nothing. So every alert, including the missing-code case, ends this screen.
     */
    override fun showAlertDialog(info: String) {
        showDialog(ourActivity, "", info, "确定", { finish() }, "", {}, false)
    }

    /**
     * Each optional row is made visible only when its field is non-empty. Otherwise the row keeps
     * whatever visibility the layout gives it, and it is never hidden again on a later call.
     */
    override fun setScanPrizeData(data: PrizeSendDetail) {
        multiple_status_view.showContent()
        ll_prize_send_detail.visibility = View.VISIBLE
        if (!data.house_info.isNullOrEmpty()) {
            ll_house_number.visibility = View.VISIBLE
            tv_house_number.text = data.house_info
        }
        if (!data.house_type.isNullOrEmpty()) {
            ll_deal_house_kind.visibility = View.VISIBLE
            tv_deal_house_kind.text = data.house_type
        }
        if (!data.area.isNullOrEmpty()) {
            ll_house_area.visibility = View.VISIBLE
            tv_house_area.text = data.area
        }
        if (!data.price.isNullOrEmpty()) {
            ll_house_price.visibility = View.VISIBLE
            tv_house_price.text = data.price
        }
        if (!data.category_name.isNullOrEmpty()) {
            ll_house_type.visibility = View.VISIBLE
            tv_house_type.text = data.category_name
        }
        // Only category "1" gets the first label. Any other value, including null, falls to the
        // second.
        if (data.category == "1") {
            tv_prize_kind.text = "带  看   奖"
        } else {
            tv_prize_kind.text = "成  交   奖"
        }
        // Statuses "3", "5" and "6" each pick a date label and the matching date field. Any other
        // status leaves both views as they were.
        if (data.customer_status == "3") {
            tv_time_label?.text = "到访日期"
            tv_visit_date?.text = data.daofang_date
        } else if (data.customer_status == "5") {
            tv_time_label?.text = "认购日期"
            tv_visit_date?.text = data.rengou_date
        } else if (data.customer_status == "6") {
            tv_time_label?.text = "签约日期"
            tv_visit_date?.text = data.qianyue_date
        }
        tv_broker_name.text = data.broker_name
        tv_broker_phone.text = data.broker_phone
        tv_visit_reward.text = data.prize
        tv_confirm_time.text = data.confirm_time
        tv_customer_name.text = data.customer_name
        tv_customer_phone.text = data.customer_phone
        tv_intention_property.text = data.project_name
        if (!data.company.isNullOrEmpty()) {
            ll_store_name.visibility = View.VISIBLE
            tv_broker_store.text = data.company
        }
        // The listener reads data captured when this call ran. Customer phone switch "1" dials the
        // number and applies the first color. Any other value only applies the grey color and
        // places no call.
        tv_customer_phone.setOnClickListener {
            WmdaAgent.onViewClick(it)
            if (data.customer_phone_switch == "1") {
                UtilTools.callPhone(ourActivity, data.customer_phone)
                tv_customer_phone.setTextColor(ourActivity.resources.getColor(R.color.color_5A85FC))
            } else {
                tv_customer_phone.setTextColor(ourActivity.resources.getColor(R.color.fontColor_999EAD))
            }
        }
        // Same rule for the broker phone, gated by broker_phone_switch instead.
        tv_broker_phone.setOnClickListener {
            WmdaAgent.onViewClick(it)
            if (data.broker_phone_switch == "1") {
                UtilTools.callPhone(ourActivity, data.broker_phone)
                tv_broker_phone.setTextColor(ourActivity.resources.getColor(R.color.color_5A85FC))
            } else {
                tv_broker_phone.setTextColor(ourActivity.resources.getColor(R.color.fontColor_999EAD))
            }
        }
    }

    /**
     * Posting to the default EventBus lets subscribers of PrizeSendSuccessEvent reload before this
     * screen closes.
     */
    override fun givePrizeSuccess() {
        EventBus.getDefault().post(PrizeSendSuccessEvent("refresh"))
        finish()
    }
}
