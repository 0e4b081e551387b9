/*
 * Responds to a choice in the customer phone call popup: choice 0 hands customer_phone to
 * UtilTools.callPhoneNoDialog, and choice 1 copies it to the clipboard.
 */
package com.meltevik.manager.customer.mvp.ui

import com.meltevik.commonsdk.utils.ClipboardUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop

internal class CustomerPhoneCallOptionSelect(var clickListener: CustomerPhoneClickListener) : Bottom2TopNoTitlePop.IBottom2TopSelect {

    override fun selectItem(position: Int) {
        // customer_phone is read from the listener when the user chooses, and a choice other than
        // 0 or 1 does nothing.
        if (position == 0) {
            UtilTools.callPhoneNoDialog(clickListener.activity.ourActivity, clickListener.customerDetail.customer_phone)
        } else if (position == 1) {
            ClipboardUtil.copyToClipboard(clickListener.activity.ourActivity, clickListener.customerDetail.customer_phone)
        }
    }

}
