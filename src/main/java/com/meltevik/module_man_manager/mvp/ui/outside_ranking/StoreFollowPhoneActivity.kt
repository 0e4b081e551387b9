/*
 * Provides a form for recording a phone visit to a store. It takes the store id, store name and
 * visit mode from intent extras. The submit button is enabled only when the contact name, position
 * and details are all non-empty and at least one aim tag is selected. checkEdit re-checks this
 * after every text edit and tag change. Submitting sends the form to the presenter, whose result
 * callback shows the returned message and closes the screen.
 */
package com.meltevik.module_man_manager.mvp.ui.outside_ranking

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.meltevik.commonsdk.ext.setDelete
import com.meltevik.commonsdk.ext.tagSetAdapter
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerStoreFollowPhoneComponent
import com.meltevik.module_man_manager.di.module.StoreFollowPhoneModule
import com.meltevik.module_man_manager.mvp.contract.StoreFollowPhoneContract
import com.meltevik.module_man_manager.mvp.presenter.StoreFollowPhonePresenter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import com.zhy.view.flowlayout.TagFlowLayout

class StoreFollowPhoneActivity : BaseActivity<StoreFollowPhonePresenter>(), View.OnClickListener, StoreFollowPhoneContract.View {

    /**
     * Filled from BUNDLE_1 to BUNDLE_3 in initData; each falls back to empty when its extra is
     * missing.
     */
    private var storeId = ""
    private var storeName = ""

    private var visitMode = ""

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_store_follow_phone

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreFollowPhoneComponent.builder()
                .appComponent(appComponent)
                .storeFollowPhoneModule(StoreFollowPhoneModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("门店拜访详情")
        if (intent.extras != null) {
            storeId = intent.extras?.getString("BUNDLE_1") ?: ""
            storeName = intent.extras?.getString("BUNDLE_2") ?: ""
            visitMode = intent.extras?.getString("BUNDLE_3") ?: ""
        }
        // The tagSetAdapter callback re-runs checkEdit whenever the tag selection changes.
        findViewById<TagFlowLayout>(R.id.fl_phone_follow_aim_tag).tagSetAdapter(ourActivity) {
            checkEdit()
        }
        addTextChanged(findViewById(R.id.et_phone_visit_name), findViewById(R.id.et_phone_visit_position), findViewById(R.id.et_phone_visit_detail))
        findViewById<Button>(R.id.btn_store_phone_visit).setOnClickListener(this)
        // This must come after setOnClickListener, which makes the button clickable; the button
        // starts disabled until checkEdit passes.
        findViewById<Button>(R.id.btn_store_phone_visit).isClickable = false
    }

    /**
     * Called after a submission: shows the returned text, then finishes the activity.
     */
    override fun onStorePhoneFollowResult(info: String) {
        showMessage(info)
        killMyself()
    }

    override fun onClick(v: View?) {
        // Reports the click to the WMDA analytics agent before the click is handled.
        WmdaAgent.onViewClick(v)
        if (v?.id == R.id.btn_store_phone_visit) {
            val userName = findViewById<EditText>(R.id.et_phone_visit_name).text.toString()
            val position = findViewById<EditText>(R.id.et_phone_visit_position).text.toString()
            // The selected tag positions are passed through setDelete to form the visit aim value.
            val visitAim = setDelete(findViewById<TagFlowLayout>(R.id.fl_phone_follow_aim_tag).selectedList)
            val remarks = findViewById<EditText>(R.id.et_phone_visit_detail).text.toString()
            // All fields are read from the views at click time, so the values sent always match
            // what is currently on screen.
            mPresenter?.storePhoneFollow("1", storeId, storeName, userName, position, visitMode, visitAim, remarks)
        }
    }

    /**
     * Attaches the same watcher to each given field, so any edit re-evaluates the button state.
     */
    private fun addTextChanged(vararg inputs: EditText) {
        inputs.forEach {
            it.addTextChangedListener(object : DefaultTextWatcher() {
                override fun afterTextChanged(et: Editable?) {
                    super.afterTextChanged(et)
                    checkEdit()
                }
            })
        }
    }

    /**
     * All four conditions must hold. For example, three filled fields with no tag selected leave
     * the button on the confirm background and not clickable. Only a full form switches it to
     * confirm_ and makes it clickable.
     */
    private fun checkEdit() {
        if (findViewById<EditText>(R.id.et_phone_visit_name).text.toString().isNotEmpty() &&
                findViewById<EditText>(R.id.et_phone_visit_position).text.toString().isNotEmpty() &&
                findViewById<EditText>(R.id.et_phone_visit_detail).text.toString().isNotEmpty() &&
                findViewById<TagFlowLayout>(R.id.fl_phone_follow_aim_tag).selectedList.isNotEmpty()) {
            findViewById<Button>(R.id.btn_store_phone_visit)?.setBackgroundResource(R.mipmap.confirm_)
            findViewById<Button>(R.id.btn_store_phone_visit)?.isClickable = true
        } else {
            findViewById<Button>(R.id.btn_store_phone_visit)?.setBackgroundResource(R.mipmap.confirm)
            findViewById<Button>(R.id.btn_store_phone_visit)?.isClickable = false
        }
    }

    override fun showLoading() {
        // Shows a progress dialog that hideLoading dismisses.
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun noNetViewShow() {}
}
