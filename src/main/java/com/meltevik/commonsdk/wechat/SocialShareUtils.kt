/*
 * Builds a plain-text ACTION_SEND intent carrying the description of a ShareContent and aims it at
 * one activity of the chosen platform's app by setting its component. share checks through
 * UtilTools that the target package is installed before starting it. It reports through the
 * optional ShareListener, whose methods all default to doing nothing.
 */
package com.meltevik.commonsdk.wechat

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.meltevik.commonsdk.utils.UtilTools

/**
 * Shares text to WeChat (friends or moments) or QQ through the system share intent aimed at that
 * app. The listener hears onFailed/onFailure when the app is not installed.
 */
object SocialShareUtils {

    interface ShareListener {
        fun onStart() {}
        fun onSuccess() {}
        fun onFailed() {}
        fun onFailure(msg: String?) {}
        fun onCancel() {}
    }

    @JvmStatic
    fun share(context: Context?, content: ShareContent?, listener: ShareListener?) {
        if (context == null || content == null) return
        listener?.onStart()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, content.description)
        when (content.platform) {
            SharePlatform.WeChat -> intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            SharePlatform.WeChatMoment -> intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
            SharePlatform.QQ -> intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!UtilTools.isAppInstalled(context, intent.component!!.packageName)) {
            listener?.onFailed()
            listener?.onFailure("not installed")
            return
        }
        context.startActivity(intent)
        // onSuccess fires right after startActivity returns, so it marks that the app was opened,
        // not that the share was completed.
        listener?.onSuccess()
    }
}
