/*
 * Confirm-button handler for the missing-role dialog that WorkbenchFragment.initRecyclerView
 * shows: it clears cached user and city info, unbinds the push user id, then opens login as a new
 * task that clears the back stack.
 */
package com.meltevik.manager.mvp.ui

import android.content.DialogInterface
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.utils.WPushManager

internal object RoleMissingLogoutListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ManagerApplication.ourInstance.userInfo = null
        ManagerApplication.ourInstance.userCityInfo = null
        WPushManager.instance.unBindUserId()
        ARouter.getInstance().build("/user/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }
}
