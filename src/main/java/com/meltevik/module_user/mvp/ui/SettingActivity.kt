/*
 * Settings screen offering three actions: opening the change-password route, checking for an app
 * update, and logging out after a confirmation dialog. Clicks arrive in onClick, which either
 * navigates or delegates to the injected SettingPresenter. The presenter answers an update check
 * by calling showVersion. That method compares versions and, on Android O and later, may first
 * request the install-packages permission. onRequestPermissionsResult then resumes the update
 * using the updateManager and latestVersion fields that showVersion stored.
 */
package com.meltevik.module_user.mvp.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.VersionUpdate
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.Utils
import com.meltevik.commonsdk.utils.VersionUpdateManager
import com.meltevik.module_user.R
import com.meltevik.module_user.cache.UserCache
import com.meltevik.module_user.component.SettingComponentImpl
import com.meltevik.module_user.di.provider.SettingModule
import com.meltevik.module_user.mvp.contract.VersionUpdateContract
import com.meltevik.module_user.mvp.presenter.SettingPresenter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_setting.*

/**
 *
 * 设置
 *
 */
class SettingActivity : InnerBaseActivity<SettingPresenter>(), View.OnClickListener, VersionUpdateContract.View {
    // Created in showVersion and reused in onRequestPermissionsResult; it stays null until the
    // first update check returns.
    private var updateManager: VersionUpdateManager? = null
    // Holds the last server response so the permission callback can pass its desc, force and
    // codename to the update manager.
    private var latestVersion: VersionUpdate? = null

    // Read once in initData; a login token obtained after the screen opens is not picked up until
    // the activity is recreated.
    private var token: String? = null

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    // Builds the injector with this activity as the view, which populates mPresenter before
    // initData runs.
    override fun setupActivityComponent(appComponent: AppComponent) {
        SettingComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .module(SettingModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("设置")
        token = ManagerApplication.ourInstance.userInfo?.token

        // Displays the installed version name, for example "V 1.2.0".
        tv_version_code.text = "V " + UtilTools.getLocalVersionName(this)
        tv_modify_password.setOnClickListener(this)
        rl_check_update.setOnClickListener(this)
        tv_login_out.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        WmdaAgent.onViewClick(view)
        when (view.id) {
            R.id.tv_modify_password -> {
                Utils.navigation(this, "/user/ChangePwdActivity")
            }
            R.id.rl_check_update -> {
                this.mPresenter?.checkVersionUpdate()
            }
            // Logout happens only after the user confirms; the negative button just reports the
            // click through CancelClickListener.
            R.id.tv_login_out -> {
                AlertDialog.Builder(ourActivity)
                        .setTitle("确认退出吗？")
                        .setPositiveButton("确认"){ dialog, which ->
                            WmdaAgent.onDialogClick(dialog, which)
                            // With no token nothing is cleared and the presenter is not called.
                            // Otherwise the local search and store history caches are wiped before
                            // the presenter receives the token.
                            token?.let {
                                UserCache.deleteAll(this@SettingActivity, "HISTORY_SEARCH")
                                UserCache.deleteAll(this@SettingActivity, "HISTORY_SEARCH_STORE")
                                UserCache.deleteAll(this@SettingActivity, "HISTORY_SEARCH_BROKER")
                                UserCache.deleteAll(this@SettingActivity, "HISTORY_SEARCH_COMPANY")
                                UserCache.deleteAll(this@SettingActivity,  "HISTORY_STORE")
                                mPresenter?.logout(it, this@SettingActivity)
                            }

                        }
                        .setNegativeButton("取消",CancelClickListener)
                        .show()

            }
        }
    }

    // Called by the presenter with the server's latest version info.
    override fun showVersion(info: VersionUpdate) {
        latestVersion = info

        // codename must be a decimal integer; any other text makes parseInt throw
        // NumberFormatException.
        val versionCode = Integer.parseInt(info.codename)

        //版本更新
        updateManager = VersionUpdateManager(ourActivity, info.download_url)

        // The update path runs only when the server code is strictly greater, e.g. server "25"
        // against installed 24 updates, while 24 against 24 shows the up-to-date toast.
        if (versionCode > VersionUpdateManager.getVerCode(ourActivity)) {
            // From API 26 an app must be allowed to install unknown packages before it can launch
            // an APK install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val canRequestPackageInstalls = packageManager.canRequestPackageInstalls()
                if (canRequestPackageInstalls) {
                    updateManager?.checkUpdateInfo(info.desc, info.force, info.codename)
                } else {
                    // Request code 101 is the value matched in onRequestPermissionsResult below.
                    ActivityCompat.requestPermissions(ourActivity, arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), 101)
                }
            } else {
                updateManager?.checkUpdateInfo(info.desc, info.force,  info.codename)
            }
        } else {
            Toast.makeText(ourActivity, "您已升级到最新版本!", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted or not, the 101 result continues into checkUpdateInfo with the stored version
        // fields; if latestVersion is null, null values are passed.
        when (requestCode) {
            101 -> {
                val hasResult = grantResults.isNotEmpty()
                if (hasResult && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    updateManager?.checkUpdateInfo(latestVersion?.desc, latestVersion?.force, latestVersion?.codename)
                } else {
                    updateManager?.checkUpdateInfo(latestVersion?.desc, latestVersion?.force, latestVersion?.codename)
                }
            }
        }
    }

}
