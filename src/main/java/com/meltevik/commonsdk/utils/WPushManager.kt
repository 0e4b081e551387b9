/*
 * Wraps the push client as a single lazily created instance. initPush configures and starts the
 * client with the application instance, registers one listener, and then asks the application to
 * save the device token. Of the listener callbacks, only notification clicks do anything: they
 * open the main activity with the message text. bindUserId and unBindUserId pass an account value
 * to the client's bindUser.
 */
package com.meltevik.commonsdk.utils

import android.content.Intent
import com.meltevik.commonsdk.ManagerApplication
import com.jess.arms.utils.ArmsUtils
import com.wuba.wbpush.Push
import com.wuba.wbpush.PushConfig

class WPushManager {

    /**
     * JVM class initialization creates the single instance on first access to Holder.
     */
    private object Holder { val instance = WPushManager() }
    companion object {
        val instance: WPushManager
            @JvmName("instanceValue") get() = Holder.instance
        fun getInstance(): WPushManager = instance
    }

    private val pushListener = object : Push.WPushListener {
        override fun onRequiredPermissions(permissions: Array<out String>?) {
        }

        override fun onNotificationStatus(errorCode: Int) {
        }

        override fun onError(errorCode: Int, errorMessage: String?) {
        }

        override fun onMessageArrived(message: Push.PushMessage?) {
        }

        override fun onNotificationClicked(message: Push.PushMessage?) {
            val intent = Intent()
            intent.setClassName("com.meltevik.manager","com.meltevik.manager.mvp.ui.MainActivity")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK lets the start happen from a non-activity context; CLEAR_TOP with
            // SINGLE_TOP reuses an existing MainActivity instead of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("messageContent", message?.messageContent)
            ArmsUtils.startActivity(intent)
        }

        override fun onDeviceIDAvailable(deviceId: String?) {
        }
    }

    fun initPush() {
        val config = PushConfig()
                .setAppId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setEnableLog(true)
                .setEnableJump(true)
                .setOnlineEnvironment(true)
                .setEnableUpdateHms(true)
        Push.getInstance().initPush(ManagerApplication.ourInstance, config)
        Push.getInstance().addPushListener(pushListener)
        ManagerApplication.ourInstance.loginSaveDeviceToken()
    }

    fun bindUserId(accountId: String) {
        Push.getInstance().bindUser((accountId))
    }

    fun unBindUserId() {
        Push.getInstance().bindUser("")
    }

}
