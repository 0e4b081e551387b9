package com.meltevik.manager.customer.mvp.ui

import android.view.View
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.decoration.CallItemDecoration
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.wuba.wmda.autobury.WmdaAgent

internal class BeforeBrokerPhoneClickListener(var activity: CustomerDetailActivity, var customerDetail: CustomerDetail) : View.OnClickListener {

    /**
     * Logs the click, calls org_broker_phone through UtilTools.callPhone, and then opens the
     * call-options sheet for the same number.
     */
    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        UtilTools.callPhone(activity.ourActivity, customerDetail.org_broker_phone)
        Bottom2TopNoTitlePop(activity.ourActivity, activity.callData, CallItemDecoration(activity.ourActivity)).apply {
            setIBottom2TopSelect(BeforeBrokerPhoneCallOptionSelect(this@BeforeBrokerPhoneClickListener))
            showPopupWindow()
        }
    }
}
