package com.meltevik.manager.customer.mvp.ui

import android.view.View
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.decoration.CallItemDecoration
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.wuba.wmda.autobury.WmdaAgent

internal class BeforeBrokerPhoneClickListener(var activity: CustomerDetailActivity, var customerDetail: CustomerDetail) : View.OnClickListener {

    /**
     * Logs the click to WmdaAgent, then opens a bottom sheet of call options built from the
     * activity's callData for org_broker_phone.
     */
    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        Bottom2TopNoTitlePop(activity.ourActivity, activity.callData, CallItemDecoration(activity.ourActivity)).apply {
            setIBottom2TopSelect(BeforeBrokerPhoneCallOptionSelect(this@BeforeBrokerPhoneClickListener))
            showPopupWindow()
        }
    }
}
