/*
 * Lets a logged-in user set a new password with a verification code sent on request. Tapping the
 * countdown view asks the presenter to send a code, and onCodeSent starts the countdown if it is
 * not already running. The code view and the password field both feed updateSaveButton. It enables
 * saving only for a 4-character code and a trimmed password of 6 to 18 characters. Saving calls
 * resetPassword, and onResetSuccess clears the stored user info and restarts at LoginActivity in a
 * fresh task.
 */
package com.meltevik.module_user.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.change
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.module_user.R
import com.meltevik.module_user.component.ChangePwdComponent
import com.meltevik.module_user.di.provider.ChangePwdModule
import com.meltevik.module_user.mvp.contract.ChangePwdContract
import com.meltevik.module_user.mvp.presenter.ChangePwdPresenter
import com.meltevik.module_user.widgets.VerificationCodeView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_change_pwd.*

class ChangePwdActivity : InnerBaseActivity<ChangePwdPresenter>(), ChangePwdContract.View, View.OnClickListener, VerificationCodeView.OnCodeFinishListener {

    // Read once in initData, and while it is null, requesting a code and saving both do nothing.
    private var token: String? = null
    // True while the field masks its input, and flipped by each tap on ivChangePwdShow.
    private var passwordHidden: Boolean = true
    // Set by onCodeComplete and cleared by onCodeIncomplete, and updateSaveButton checks its
    // length.
    private var verificationCode: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChangePwdComponent.builder().setAppComponent(appComponent).setChangePwdModule(ChangePwdModule(this@ChangePwdActivity)).build().inject(this@ChangePwdActivity)
    }

    override fun onResetSuccess() {
        // Removes the saved USER_INFO preferences before leaving, so the stored login is gone once
        // the login screen opens.
        SpUtils.clear(StringUtil.USER_INFO, this@ChangePwdActivity)
        val intent = Intent()
        intent.setClass(this@ChangePwdActivity, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so going
        // back from the login screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        launchActivity(intent)
        killMyself()
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_change_pwd

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun onCodeSent() {
        if (!ct_change_pwd.isRun()) {
            ct_change_pwd.start()
        }
    }


    override fun initData(bundle: Bundle?) {
        setTitle("修改密码")
        token = ManagerApplication.ourInstance.getUserInfo()?.token
        ct_change_pwd.setCount(60)
        ct_change_pwd.setOnClickListener(this)
        btn_save_pwd.setOnClickListener(this)
        // Starts disabled until updateSaveButton sees both inputs valid.
        btn_save_pwd.isEnabled = false
        // The change callback re-runs updateSaveButton so the button follows each edit of the
        // password.
        xt_change_pwd.change {
            updateSaveButton()
        }
        vcv_verification.onCodeFinishListener = this
        ct_change_pwd.setOnClickListener(this)
        btn_save_pwd.setOnClickListener(this)
        ivChangePwdShow.setOnClickListener(this)
    }

    private fun updateSaveButton(){
        val pwd = xt_change_pwd.text
        // Example: code "1234" with password "  abc123  " trims to 6 characters and enables
        // saving, while "abc12" (5 characters) or a 3-character code disables it.
        val length = pwd?.trim().toString().length
        if (verificationCode.length == 4 && length in 6..18) {
            btn_save_pwd.isEnabled = true
            btn_save_pwd.setBackgroundResource(R.mipmap.confirm_)
        } else {
            btn_save_pwd.isEnabled = false
            btn_save_pwd.setBackgroundResource(R.mipmap.confirm)
        }
    }

    override fun onCodeComplete(content: String) {
        verificationCode = content
        updateSaveButton()
    }

    override fun onCodeIncomplete() {
        verificationCode = ""
        // Disables directly without checking the password, because an incomplete code alone fails
        // the rule.
        btn_save_pwd.isEnabled = false
        btn_save_pwd.setBackgroundResource(R.mipmap.confirm)
    }

    override fun onClick(view: View) {
        WmdaAgent.onViewClick(view)
        when (view.id) {
            R.id.ct_change_pwd -> {
                ct_change_pwd.setInfo("S")
                ct_change_pwd.setEndInfo("获取验证码")
                token?.let {
                    mPresenter?.requestCode(it)
                }
            }
            R.id.btn_save_pwd -> {
                token?.let {
                    // Sends the trimmed code and password, so surrounding spaces are dropped just
                    // as in the length check.
                    mPresenter?.resetPassword(it, verificationCode.trim(), xt_change_pwd.text.toString().trim())
                }
            }
            R.id.ivChangePwdShow -> {
                // Shows plain text through HideReturnsTransformationMethod when currently hidden,
                // and masks it again with PasswordTransformationMethod otherwise, swapping the
                // icon to match.
                if (passwordHidden) {
                    ivChangePwdShow.setImageDrawable(resources.getDrawable(R.mipmap.invisible_))
                    xt_change_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Puts the cursor at the trimmed text length after the switch, so with
                    // trailing spaces it lands just before them.
                    xt_change_pwd.setSelection(xt_change_pwd.text?.trim().toString().length)
                    passwordHidden = !passwordHidden
                } else {
                    ivChangePwdShow.setImageDrawable(resources.getDrawable(R.mipmap.invisible))
                    xt_change_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    xt_change_pwd.setSelection(xt_change_pwd.text?.trim().toString().length)
                    passwordHidden = !passwordHidden
                }
            }
        }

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
}
