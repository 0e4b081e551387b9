/*
 * Edits one user field, either the name or the phone number, chosen by the BUNDLE_2 extra.
 * initData reads the starting text and the mode from the Intent. It sets the title, label, hint
 * and keyboard to match, focuses the field with the keyboard shown and caches the login token. The
 * menu's submit item rejects empty input with a toast. Otherwise it calls the presenter's
 * updateUserInfo with the token, putting the text in the name slot or the phone slot depending on
 * type.
 */
package com.meltevik.module_user.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.module_user.R
import com.meltevik.module_user.component.ChangeNameComponent
import com.meltevik.module_user.di.provider.ChangeNameModule
import com.meltevik.module_user.mvp.contract.ChangeNameContract
import com.meltevik.module_user.mvp.presenter.ChangeNamePresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_change_name.*

class ChangeNameActivity : InnerBaseActivity<ChangeNamePresenter>(), ChangeNameContract.View {
    override fun showLoading() {
        showProgressDialog()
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

    private var token: String? = null
    // 0 selects name mode and 1 phone mode, and it stays 0 when the Intent carries no extras or no
    // BUNDLE_2 value.
    private var type: Int = 0
    override fun initData(bundle: Bundle?) {

        // With no extras nothing is prefilled, no title is set and type stays 0, so submit treats
        // the input as a name.
        if (intent.extras != null) {
            // Prefills the field with the current value passed under BUNDLE_3.
            et_modify_name.setText(intent.getStringExtra("BUNDLE_3"))
            type = intent.getIntExtra("BUNDLE_2", 0)
            if (type == 0) {
                setTitle("修改姓名")
                tv_change_name_info.text = "姓名"
                et_modify_name.hint = "请输入姓名"
                et_modify_name.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                setTitle("修改手机号")
                tv_change_name_info.text = "手机号"
                et_modify_name.hint = "请输入手机号"
                // TYPE_CLASS_NUMBER brings up a numeric keyboard for the phone number.
                et_modify_name.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
        focusNameInput()
        // Read once here; if there is no user info or no token it stays null, and submit then
        // silently sends nothing.
        token = ManagerApplication.ourInstance.getUserInfo()?.token
    }

    private fun focusNameInput() {
        et_modify_name.isFocusable = true
        et_modify_name.isFocusableInTouchMode = true
        et_modify_name.requestFocus()
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the system to show the keyboard when the window
        // gets focus, so the user can type at once.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        ChangeNameComponent.builder().setAppComponent(appComponent)
                .setChangeNameModule(ChangeNameModule(this@ChangeNameActivity))
                .build().inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_change_name
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.name_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Example: in phone mode with text "12345" this calls updateUserInfo(token, "", "",
        // "12345", 1), and in name mode the text goes to the third argument with the fourth left
        // empty.
        when (item?.itemId) {
            R.id.name_menu_submit -> {
                if (type == 1) {
                    if (et_modify_name.text.toString().isEmpty()) {
                        Toast.makeText(ourActivity, "请输入手机号", Toast.LENGTH_SHORT).show()
                    } else {
                        token?.let {
                            mPresenter?.updateUserInfo(it, "", "", et_modify_name.text.toString(), type)
                        }
                    }
                } else {
                    if (et_modify_name.text.toString().isEmpty()) {
                        Toast.makeText(ourActivity, "请输入姓名", Toast.LENGTH_SHORT).show()
                    } else {
                        token?.let {
                            mPresenter?.updateUserInfo(it, "", et_modify_name.text.toString(), "", type)
                        }
                    }
                }
            }
        }
        // Returns the superclass result, so the submit press is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    // Left empty, so calls to launchActivity start nothing from this screen.
    override fun launchActivity(intent: Intent) {
    }
}
