/*
 * Lets the user enter a team name and submit it through the injected presenter's addTeam. The
 * confirm button starts disabled, and a text watcher on the name field toggles it and swaps its
 * background image. The presenter drives the view through the loading, message and killMyself
 * callbacks. killMyself returns RESULT_OK with a non-null Intent, and that non-null Intent is what
 * the caller's result handler checks before refreshing.
 */
package com.meltevik.module_man_manager.mvp.ui.man_manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerCreateTeamComponent
import com.meltevik.module_man_manager.di.module.CreateTeamModule
import com.meltevik.module_man_manager.mvp.contract.CreateTeamContract
import com.meltevik.module_man_manager.mvp.presenter.CreateTeamPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_create_team.*

/**
 * 新建团队
 */
class CreateTeamActivity : BaseActivity<CreateTeamPresenter>(), CreateTeamContract.View {

    // Bound in initData; calling noNetViewShow before that throws because the property is still
    // uninitialized.
    lateinit var multiple_status_view: MultipleStatusView

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module that holds this view, then injects fields such
        // as mPresenter, which the confirm click relies on.
        DaggerCreateTeamComponent
                .builder()
                .appComponent(appComponent)
                .createTeamModule(CreateTeamModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_team
    }

    override fun initData(savedInstanceState: Bundle?) {

        multiple_status_view = findViewById(R.id.multiple_status_view)
        setTitle("新建团队")

        // Only afterTextChanged acts, so the button state is recomputed after every edit,
        // including deleting back to empty.
        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                btnShow()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        btn_sure.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            mPresenter?.addTeam(et_name.text.toString())
        }
        // Comes after setOnClickListener, which marks the view clickable, so the button starts
        // disabled until a name is typed.
        btn_sure.isClickable = false

    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        val intent = Intent()
        intent.putExtra("BUNDLE_2", "")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    // Any non-empty text enables the button, so a single space " " counts as a name; clearing the
    // field disables it again.
    private fun btnShow() {
        if (et_name.text.toString().isNotEmpty()) {
            btn_sure.isClickable = true
            btn_sure.setBackgroundResource(R.mipmap.confirm_)
        } else {
            btn_sure.isClickable = false
            btn_sure.setBackgroundResource(R.mipmap.confirm)
        }
    }
}
