/*
 * A splash screen that prepares the status bar and, on Android O and later, a high-importance
 * notification channel, and then connects the push service. It then requests storage and
 * phone-state permissions and, whatever the answer, opens either login or the main screen after
 * 800 ms before finishing itself.
 */
package com.meltevik.manager.mvp.ui

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.manager.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wuba.wbpush.Push

class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        //创建notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                NotificationChannel("meltevik", "带客通消息", NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }

        // Connects to the push service before any permission result, so the connection attempt
        // does not depend on the grants.
        Push.getInstance().connectService(this)

        // The subscriber gets one combined boolean, true only when all three permissions are
        // granted; a denial shows a toast first but still continues to navigation.
        RxPermissions(this)
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            )
            .subscribe { granted ->
                if (granted) {
                    navigateAfterDelay()
                } else {
                    Toast.makeText(this, "权限被拒绝，影响使用", Toast.LENGTH_SHORT).show()
                    navigateAfterDelay()
                }
            }
    }

    private fun navigateAfterDelay() {
        Handler().postDelayed({
            // A null userInfo on the application instance sends the user to login, which is
            // started by a class-name string, so a wrong name surfaces only at runtime.
            if (ManagerApplication.ourInstance.userInfo == null) {
                startActivity(Intent().apply {
                    setClassName(this@WelcomeActivity, "com.meltevik.module_user.mvp.ui.LoginActivity")
                })
            } else {
                startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            }
            // Finishing removes the splash from the back stack, so pressing back on the next
            // screen does not return here.
            finish()
        }, 800L)
    }
}
