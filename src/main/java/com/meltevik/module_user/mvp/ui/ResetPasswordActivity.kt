/*
 * Runs the forgot-password screen, where the user enters a phone number, an SMS code and a new
 * password. The presenter requests the code and performs the reset, then calls back into this
 * view. Input watchers re-check all three fields on each edit and make the confirm button
 * clickable only when every length is valid. The send view's countdown starts only once the
 * presenter reports that the SMS went out. On a successful reset the saved user info is cleared
 * and the login screen opens as a fresh task.
 */
package com.meltevik.module_user.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.change
import com.meltevik.commonsdk.ext.focus
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.module_user.R
import com.meltevik.module_user.component.RestPasswordComponentImpl
import com.meltevik.module_user.di.provider.RestPasswordModule
import com.meltevik.module_user.mvp.contract.AccountSecurityContract
import com.meltevik.module_user.mvp.presenter.RestPasswordPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_reset_password.*

/**
 * desp:忘记密码
 */
class ResetPasswordActivity : InnerBaseActivity<RestPasswordPresenter>(), View.OnClickListener, AccountSecurityContract.View {

    // True means the password is masked, so the next eye-icon tap reveals it.
    private var passwordHidden = true
    // The stored user's token, or null when no user info is loaded.
    private var token: String? = null

    override fun onSuccess() {
        // Clears the persisted user info before opening the login screen.
        SpUtils.clear(StringUtil.USER_INFO, this)
        var intent = Intent()
        intent.setClass(this, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so Back
        // cannot return to this screen or any earlier one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        launchActivity(intent)
        killMyself()
    }


    override fun onSmsSent() {
        // Starts the countdown only if it is not already running, so a repeated callback does not
        // restart it.
        if (!tv_send.isRun())
            tv_send.start()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun launchActivity(intent: Intent) {
        // onSuccess depends on this to start the login screen.
        startActivity(intent)
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter through a component built with a module that holds this view; every
        // presenter call below is null-safe, so a tap before injection does nothing.
        RestPasswordComponentImpl.newBuilder().appComponent(appComponent).module(RestPasswordModule(this)).build().inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reset_password
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("忘记密码")
        val userInfo = ManagerApplication.getOurInstance().userInfo
        token = userInfo?.token
        // Sets the send view's countdown count to 60 before any click can start it.
        tv_send.setCount(60)
        initListener()

        tv_send.setOnClickListener(this)
        btn_ok.setOnClickListener(this)
        btn_ok.isClickable = false
        iv_showPassword.setOnClickListener(this)
        pwd_iv_clear.setOnClickListener(this)

    }

    //注册监听
    private fun initListener() {
        // Each field passes its own line first and then the other two, so the order differs for
        // each field.
        pwd_et_phone.focus(pwd_line_account, pwd_line_verify, pwd_line_pwd)
        pwd_et_code.focus(pwd_line_verify, pwd_line_account, pwd_line_pwd)
        pwd_et_password_reset.focus(pwd_line_pwd, pwd_line_account, pwd_line_verify)

        tv_send.setOnClickListener(this)
        btn_ok.setOnClickListener(this)
        btn_ok.isClickable = false
        // On every phone edit, the fields are re-checked and the clear icon is shown only when the
        // trimmed text is non-empty, e.g. typing only spaces keeps it hidden.
        pwd_et_phone.change {
            onInputChanged()
            //大于0就显示清除图标
            if (pwd_et_phone.text?.trim()?.isNotEmpty()!!) {
                pwd_iv_clear.visibility = View.VISIBLE
            } else {
                pwd_iv_clear.visibility = View.GONE
            }


        }
        pwd_et_password_reset.change {
            onInputChanged()
        }
        pwd_et_code.change {
            onInputChanged()
        }
    }

    private fun onInputChanged() {
        //            1.验证合法性
        val phoneLength = pwd_et_phone.text?.trim()?.length
        val codeLength = pwd_et_code.text?.trim()?.length
        //6到18位
        val passwordLength = pwd_et_password_reset.text?.trim().toString().length
        // Confirm is enabled only for a 4-character code, an 11-character phone and a 6 to 18
        // character password, all counted after trimming; e.g. phone 11, code 4 and password 5
        // leaves it disabled. Only lengths are checked, not the characters themselves.
        if (codeLength == 4 && (6 <= passwordLength && 18 >= passwordLength) && phoneLength == 11) {
            btn_ok.isClickable = true
            // The background swap is the only visual cue for the enabled state.
            btn_ok.setBackgroundResource(R.mipmap.confirm_)
        } else {
            btn_ok.isClickable = false
            btn_ok.setBackgroundResource(R.mipmap.confirm)
        }

    }

    override fun onClick(view: View) {
        WmdaAgent.onViewClick(view)
        when (view.id) {
            R.id.tv_send -> {
                // Sets the texts the send view uses for its countdown before asking for a code for
                // the trimmed phone; the countdown itself waits for onSmsSent.
                tv_send.setInfo("S")
                tv_send.setEndInfo("获取验证码")
                mPresenter?.requestSmsCode(pwd_et_phone.text.toString().trim())
            }
            R.id.btn_ok -> {
                // This branch runs only while confirm is clickable, meaning all three lengths were
                // valid at the last edit; the trimmed values go to the presenter in the order
                // code, password, phone.
                var verifyCode = pwd_et_code.text.toString().trim()
                val newPswd = pwd_et_password_reset.text.toString().trim()
                val phoneNumber = pwd_et_phone.text.toString().trim()
                mPresenter?.resetPassword(verifyCode, newPswd, phoneNumber)
            }
            R.id.iv_showPassword -> {
                // While passwordHidden is true the field is masked, so the first tap reveals the
                // text. Changing the transformation method resets the cursor, so it is moved back
                // to the end of the trimmed text.
                if (passwordHidden) {
                    iv_showPassword.setImageDrawable(resources.getDrawable(R.mipmap.invisible_))
                    pwd_et_password_reset.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    pwd_et_password_reset.setSelection(pwd_et_password_reset.text?.trim().toString().length)
                    // Flipping the flag after the swap keeps it in step with what the field now
                    // shows.
                    passwordHidden = !passwordHidden
                } else {
                    iv_showPassword.setImageDrawable(resources.getDrawable(R.mipmap.invisible))
                    pwd_et_password_reset.transformationMethod = PasswordTransformationMethod.getInstance()
                    pwd_et_password_reset.setSelection(pwd_et_password_reset.text?.trim().toString().length)
                    passwordHidden = !passwordHidden
                }
            }
            R.id.pwd_iv_clear -> {
                // Empties the phone field and hides the clear icon directly.
                pwd_et_phone.setText("")
                pwd_iv_clear.visibility = View.GONE
            }
        }
    }


}
