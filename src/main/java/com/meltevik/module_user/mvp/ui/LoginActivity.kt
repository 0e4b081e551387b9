/*
 * Runs the login screen. It prefills the phone field from the saved "LOGIN_PHONE" value and
 * enables the login button only while the trimmed phone is 11 characters and the trimmed password
 * is 6 to 18. On a click it passes the trimmed credentials to the injected presenter, which
 * reports back through the LoginContract.View callbacks that show or hide the progress dialog,
 * show a message, start an activity or finish this one. Other clicks toggle password visibility,
 * clear the phone, or route to the reset-password or privacy-policy screens.
 */
package com.meltevik.module_user.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.meltevik.commonsdk.ext.change
import com.meltevik.commonsdk.ext.clickAble
import com.meltevik.commonsdk.ext.focus
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.commonsdk.utils.Utils
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.module_user.R
import com.meltevik.module_user.component.LoginComponentImpl
import com.meltevik.module_user.di.provider.LoginModule
import com.meltevik.module_user.mvp.contract.LoginContract
import com.meltevik.module_user.mvp.presenter.LoginPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : InnerBaseActivity<LoginPresenter>(), View.OnClickListener, LoginContract.View {

    override fun showLoading() {
        showProgressDialog()
    }

    override fun launchActivity(intent: Intent) {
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

    // Builds the login component with a LoginModule bound to this view and injects it into this
    // activity. This injection is what supplies the mPresenter used by the login click.
    override fun setupActivityComponent(appComponent: AppComponent) {
        LoginComponentImpl
            .newBuilder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        // An empty saved value still goes into the field but leaves the clear icon hidden.
        // ManInfoActivity's upDate writes this same key whenever a phone number is present.
        SpUtils.getString("LOGIN_PHONE", this, "")?.let {
            et_phone.setText(it)
            if (it.isNotEmpty()) {
                login_iv_clear.visibility = View.VISIBLE
            }
        }
        // The forgot-password listener is registered here rather than in initListener; both routes
        // end in the shared onClick.
        initListener()
        tv_forget_psw.setOnClickListener(this)
    }

    // Sets both the clickable flag and the background from the trimmed lengths and returns the
    // resulting flag. For example, an 11-character phone and a 6-character password give clickable
    // with confirm_, while a 19-character password falls back to unclickable with confirm.
    private fun refreshLoginButton(): Boolean {

        val phoneNumLen = et_phone.text?.trim().toString().length
        val passwordLen = et_password.text?.trim().toString().length
        if (phoneNumLen == 11 && 6 <= passwordLen && 18 >= passwordLen) {
            btn_login.isClickable = true
            btn_login.setBackgroundResource(R.mipmap.confirm_)
        } else {
            btn_login.isClickable = false
            btn_login.setBackgroundResource(R.mipmap.confirm)
        }

        return btn_login.isClickable
    }


    private fun initListener() {
        et_phone.change {
            // Any non-blank phone text shows the clear icon; whitespace-only text hides it.
            if (et_phone.text!!.trim().length > 0) {
                login_iv_clear.visibility = View.VISIBLE
            } else {
                login_iv_clear.visibility = View.GONE
            }
        }

        et_phone.focus(login_line_account, login_line_pwd)
        et_password.focus(login_line_pwd, login_line_account)

        //登陆按钮
        btn_login.setOnClickListener(this)
        //显示密码
        iv_showPassword.setOnClickListener(this)
        login_iv_clear.setOnClickListener(this)

        tvPrivacyPolicy.setOnClickListener(this)

        // The button starts unclickable. The clickAble hooks below call refreshLoginButton for
        // either field, so its state depends on both fields together.
        btn_login.setClickable(false)

        btn_login.clickAble(et_phone) { refreshLoginButton() }
        btn_login.clickAble(et_password) { refreshLoginButton() }
    }

    //密码是否隐藏标志，默认隐藏
    private var passwordHidden = true
    override fun onClick(v: View) {
        WmdaAgent.onViewClick(v)
        when (v.id) {
            R.id.btn_login -> {
                var cellphone = et_phone.text.toString().trim()
                var password = et_password.text.toString().trim()
                // The safe call means the click does nothing if the presenter was never injected.
                mPresenter?.login(cellphone, password, this)
            }
            R.id.iv_showPassword -> {
                // passwordHidden picks the branch and is flipped at the end of each branch, so
                // clicks alternate between plain and masked text with the icon matching.
                if (passwordHidden) {

                    iv_showPassword.setImageDrawable(resources.getDrawable(R.mipmap.invisible_))
                    et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // Moves the cursor to the end after swapping the transformation method, so
                    // editing continues after the text.
                    et_password.setSelection(et_password.text?.trim().toString().length)
                    passwordHidden = !passwordHidden

                } else {

                    iv_showPassword.setImageDrawable(resources.getDrawable(R.mipmap.invisible))
                    et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                    et_password.setSelection(et_password.text?.trim().toString().length)
                    passwordHidden = !passwordHidden

                }
            }
            R.id.tv_forget_psw -> {
                Utils.navigation(this, "/user/ResetPasswordActivity")
            }

            R.id.login_iv_clear -> {
                // The icon is hidden directly here, alongside clearing the text.
                et_phone.setText("")
                login_iv_clear.visibility = View.GONE
            }
            //隐私政策
            R.id.tvPrivacyPolicy -> {
                var info = "隐私政策"
                var url = "https://api.example/static/html/privacy_policy.html"
                // Opens the shared web screen with its title and page address passed as extras.
                Utils.navigation(ourActivity, "/commonsdk/WebActivity"
                    , "TITLE_INFO", info
                    , "WEB_URL", url)
            }
        }
    }

    // Close this screen when it is brought back with FLAG_ACTIVITY_CLEAR_TOP
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A bitwise test, because the flags field combines several bits; any intent without
        // clear-top leaves the screen open.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on the first start.
        LogUtil.wmdaSetEventWithParam(1000000)
    }
}
