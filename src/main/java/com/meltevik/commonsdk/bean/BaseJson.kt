/*
 * Wraps a response's code, info and payload of type T. Each success check shows a non-empty info
 * as a toast and, on code 403, clears the stored user and city info, unbinds push and opens login.
 */
package com.meltevik.commonsdk.bean

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.utils.WPushManager
import java.io.Serializable

class BaseJson<T> : Serializable {
    var data: T? = null
    var code: Int? = null
    var info: String? = null

    /** Property form of isSuccess(), with the same effects. */
    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = isSuccess()

    fun isSuccess(): Boolean {
        if (!TextUtils.isEmpty(info)) {
            Toast.makeText(ManagerApplication.ourInstance, info, Toast.LENGTH_SHORT).show()
        }
        // 403: session no longer valid, clear the user and go back to login
        if (code != null && code == 403) {
            ManagerApplication.ourInstance.userInfo = null
            ManagerApplication.ourInstance.userCityInfo = null
            WPushManager.instance.unBindUserId()
            ARouter.getInstance().build("/user/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
        }
        // A null code, or any code other than 200 (403 included), returns false.
        return this.code == 200
    }
}
