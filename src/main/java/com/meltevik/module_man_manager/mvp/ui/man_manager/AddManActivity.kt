/*
 * Runs the screen for adding a new employee or editing an existing one: name, phone, job number,
 * one role and a list of duty selections for that role. initData reads the launch intent to pick
 * add or update mode, fills the fields in update mode and asks the presenter for roles. The
 * presenter answers through getRoleList, which may pick a role and fill the duty list. Tapping a
 * duty row fetches its options, which come back through getDeptList and open either a bottom popup
 * or SelectActivity, whose result returns in onActivityResult. The confirm button sends add or
 * edit through the presenter, and killMyself returns an OK result to the caller.
 */
package com.meltevik.module_man_manager.mvp.ui.man_manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.Bottom2TopPop
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerAddManComponent
import com.meltevik.module_man_manager.di.module.AddManModule
import com.meltevik.module_man_manager.mvp.contract.AddManContract
import com.meltevik.module_man_manager.mvp.model.entity.DeptBean
import com.meltevik.module_man_manager.mvp.model.entity.Duty
import com.meltevik.module_man_manager.mvp.model.entity.EmployeeSeri
import com.meltevik.module_man_manager.mvp.model.entity.JobBean
import com.meltevik.module_man_manager.mvp.presenter.AddManPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.DutyAdapter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_add_man.*

import java.io.Serializable

class AddManActivity : BaseActivity<AddManPresenter>(), View.OnClickListener, AddManContract.View {

    /**
     * Assigned in initData with findViewById, so noNetViewShow must not run before initData.
     */
    lateinit var multiple_status_view: MultipleStatusView
    /**
     * Stays null until initDutyAdapter first runs, which happens once a role with duties has been
     * applied.
     */
    private var dutyAdapter: DutyAdapter? = null
    private var roleList: List<JobBean>? = null
    /**
     * Role code sent to the presenter. In update mode it comes from the employee extra, and later
     * from each role the user picks.
     */
    private lateinit var role: String
    /**
     * Set from the tapped duty's multiple flag, where "0" means single choice. getDeptList uses it
     * to choose between SelectActivity and the popup.
     */
    private var isMulti = false
    private var selectRolePop: Bottom2TopPop? = null
    private var selectDeptPop: Bottom2TopPop? = null
    private var fromRole = ""
    /**
     * Stays empty in add mode and is passed to roleSelectList as it is.
     */
    private var accountId = ""
    private var isUpdate = false
    /**
     * Title for the options popup or SelectActivity, copied from the tapped duty's page_title.
     */
    private var deptAlertTitle = ""
    private var employeeSeri: EmployeeSeri? = null
    /**
     * Index of the role to highlight when the role popup opens, or -1 for none. getRoleList sets
     * it from the flags and each pick updates it.
     */
    private var selectRolePosition = -1

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * The first call creates the adapter and makes the list visible. Later calls only swap the
     * data, so one adapter stays attached across role changes.
     */
    private fun initDutyAdapter(list: ArrayList<Duty>) {
        if (dutyAdapter == null) {
            dutyAdapter = DutyAdapter(list)
            recycler_duty.visibility = View.VISIBLE
            recycler_duty.adapter = dutyAdapter
        } else {
            dutyAdapter?.setNewData(list)
        }
    }

    /**
     * Presenter callback after dutySelectList. position is the duty row that was tapped, and every
     * write below targets that row.
     */
    override fun getDeptList(deptList: List<DeptBean>, position: Int, accountId: String) {
        if (isMulti) {
            val intent = Intent(getOurActivity(), SelectActivity::class.java)
            intent.putExtra("TITLE_INFO", deptAlertTitle)
            // The list is cast to Serializable so it fits in an extra. BUNDLE_3 passes the row's
            // current ids so the chooser can show them, and request code 0 is matched in
            // onActivityResult.
            intent.putExtra("BUNDLE_1", deptList as Serializable)
            intent.putExtra("BUNDLE_2", position)
            intent.putExtra("BUNDLE_3", dutyAdapter!!.data[position].duty_ids)
            intent.putExtra("BUNDLE_4", accountId)
            startActivityForResult(intent, 0)
        } else {
            // The popup is built once, but its callback and data are reset on each call, so a
            // reused popup acts on the current deptList and row.
            if (selectDeptPop == null) {
                selectDeptPop = Bottom2TopPop(getOurActivity(), deptAlertTitle, mPresenter?.getSelectDeptPopData(deptList))
            }
            // Writes the chosen option's name and id into the duty at position and redraws that
            // row. Both branches do the same writes.
            selectDeptPop?.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect { override fun selectItem(i: Int) {
                if (isUpdate) {
                    val duty = dutyAdapter!!.data[position]
                    duty.selectTitle = deptList.get(i).name
                    duty.duty_ids = deptList.get(i).id
                    dutyAdapter?.setData(position, duty)
                } else {
                    val duty = dutyAdapter!!.data[position]
                    duty.selectTitle = deptList.get(i).name
                    duty.duty_ids = deptList.get(i).id
                    dutyAdapter?.setData(position, duty)
                }
            } })
            selectDeptPop?.setNewData(mPresenter?.getSelectDeptPopData(deptList))
            if (selectDeptPop != null) {
                val presenter = mPresenter!!
                val duty = dutyAdapter!!.data[position]
                // Highlights the option that matches the duty's current choice before the popup
                // shows.
                selectDeptPop!!.setSelectItem(presenter.getSelectDeptPositionForName(duty, deptList))
            }
            selectDeptPop?.showPopupWindow()
        }
    }

    /**
     * The first loop keeps the last index whose selected flag is "1". In update mode the first
     * such role sets the label, the role code and the duties, and return@apply stops there. In add
     * mode a role is applied only when exactly one exists. For example, three roles leave the
     * label on its placeholder until the user picks one.
     */
    override fun getRoleList(list: List<JobBean>) {
        roleList = list
        roleList?.apply {
            list.forEachIndexed { index, bean ->
                if (bean.selected == "1") {
                    selectRolePosition = index
                }
            }
            if (isUpdate) {
                forEach { bean ->
                    if (bean.selected == "1") {
                        tv_role.text = bean.role_name
                        role = bean.role ?: ""
                        val duty = bean.duty as ArrayList<Duty>
                        initDutyAdapter(duty)
                        return@apply
                    }
                }
            } else {
                if (size == 1) {
                    tv_role.text = get(0).role_name
                    role = get(0).role ?: ""
                    val duty = get(0).duty as ArrayList<Duty>
                    initDutyAdapter(duty)
                }
            }
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun killMyself() {
        val intent = Intent()
        // The extra marks the result as a successful save for the calling screen.
        intent.putExtra("BUNDLE_1", "ADD_SUCCESS")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun initData(bundle: Bundle?) {
        // In update mode BUNDLE_1 must hold an EmployeeSeri, because it is cast without a check
        // here and again below.
        fromRole = intent.getStringExtra("TITLE_INFO")
        isUpdate = intent.getBooleanExtra("BUNDLE_2", false)
        if (isUpdate) {
            setTitle("修改信息")
            accountId = (intent.getSerializableExtra("BUNDLE_1") as EmployeeSeri).account_id
        } else {
            setTitle("新增人员")
        }
        multiple_status_view = findViewById(R.id.multiple_status_view)
        btn_sure.isClickable = false
        recycler_duty.layoutManager = LinearLayoutManager(this)
        recycler_duty.addItemDecoration(CustomerDividerItemDecoration(this, 0.5f, R.color.line_color))
        // Roles are requested before the update fields are filled. The reply arrives later through
        // getRoleList.
        mPresenter?.roleSelectList(accountId)
        if (isUpdate) {
            // The phone cannot be changed when editing, and editEmployee is not sent a phone
            // number.
            et_phone.isEnabled = false
            et_phone.setTextColor(resources.getColor(R.color.fontColor_999EAD))
            employeeSeri = intent.getSerializableExtra("BUNDLE_1") as EmployeeSeri
            et_name.setText(employeeSeri?.username)
            et_phone.setText(employeeSeri?.cellphone)
            etJobNum.setText(employeeSeri?.job_number)
            // In update mode the button starts enabled and role is copied from the employee, so an
            // edit can be submitted without picking the role again.
            btn_sure.isClickable = true
            btn_sure.setBackgroundResource(R.mipmap.confirm_)
            role = employeeSeri?.role!!
        }

        // Both watchers re-check the confirm button after every change. etJobNum has no watcher
        // and does not affect it.
        et_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                btnShow()
            }
        })

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                btnShow()
            }
        })

        // Tapping a child view of a duty row stores its multiple flag and title, then asks for its
        // options with the row position. The answer comes back in getDeptList. Update mode passes
        // the employee's account id, and add mode passes an empty string.
        recycler_duty.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val duty = dutyAdapter!!.data[position]
                isMulti = duty.multiple != "0"
                deptAlertTitle = duty.page_title ?: ""
                if (isUpdate) {
                    mPresenter?.apply {
                        dutySelectList(role, employeeSeri?.account_id!!, duty.duty_index
                                ?: "", position)
                    }
                } else {
                    mPresenter?.apply {
                        dutySelectList(role, "", duty.duty_index ?: "", position)
                    }
                }
            }
        })

        btn_sure.setOnClickListener(this)
        // Replaces the earlier false: the button is clickable only in update mode until btnShow
        // first runs.
        btn_sure.isClickable = isUpdate
        tv_role.setOnClickListener(this)
    }

    /**
     * Enables confirm only when the name is not empty, the phone is exactly 11 characters and the
     * role label has left its placeholder. A 10-character phone keeps it disabled and restores the
     * plain background.
     */
    private fun btnShow() {
        if (et_name.text.toString().length > 0 &&
                et_phone.text.toString().length == 11 &&
                tv_role.text != "请选择职位") {
            btn_sure.isClickable = true
            btn_sure.setBackgroundResource(R.mipmap.confirm_)
        } else {
            btn_sure.isClickable = false
            btn_sure.setBackgroundResource(R.mipmap.confirm)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddManComponent
                .builder()
                .appComponent(appComponent)
                .addManModule(AddManModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The base class inflates the layout id returned here.
        return R.layout.activity_add_man
    }

    override fun launchActivity(intent: Intent) {}

    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        when (v?.id) {
            R.id.btn_sure -> {
                if (tv_role.text.toString() != "请选择职位") {
                    // Builds one entry per duty row, with an empty string where no ids were
                    // chosen. Rows with ids "7" and none serialize through Gson to ["7",""].
                    val dutyIds = arrayOfNulls<String>(dutyAdapter?.data!!.size)
                    for ((i, duty) in dutyAdapter?.data!!.withIndex()) {
                        dutyIds[i] = if (duty.duty_ids.isNullOrEmpty()) "" else duty.duty_ids
                    }
                    // Editing asks for confirmation first and sends the employee's account id
                    // instead of the phone. Adding submits at once with the phone.
                    if (isUpdate) {
                        AlertDialog.Builder(ourActivity)
                                .setMessage("确认要继续该操作吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确认") { dialog, which ->
                                    WmdaAgent.onDialogClick(dialog, which)
                                    mPresenter?.apply {
                                        editEmployee(et_name.text.toString(), employeeSeri?.account_id!!
                                                , role, Gson().toJson(dutyIds), etJobNum.text.toString())
                                    }
                                }.create().show()
                    } else {
                        mPresenter?.apply {
                            addEmployee(et_name.text.toString()
                                    , et_phone.text.toString()
                                    , role
                                    , Gson().toJson(dutyIds)
                                    , etJobNum.text.toString())
                        }
                    }
                } else {
                    showMessage("请选择职位")
                }
            }
            R.id.tv_role -> {
                // Nothing happens until getRoleList has delivered roles. The popup and its
                // callback are built once with that first list, and later taps only re-highlight
                // and show it.
                KeyboardUtil.hideKeyboard(tv_role)
                roleList?.let { list ->
                    if (selectRolePop == null) {
                        selectRolePop = Bottom2TopPop(getOurActivity(), "请选择职位", mPresenter?.getSelectRolePopData(list))
                        selectRolePop?.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect { override fun selectItem(i: Int) {
                            // A pick updates the label, re-checks the confirm button, records the
                            // index and role code, and replaces the duty rows with that role's
                            // duties.
                            tv_role.text = list[i].role_name
                            btnShow()
                            selectRolePosition = i
                            role = list[i].role ?: ""
                            val duty = list[i].duty as ArrayList<Duty>
                            initDutyAdapter(duty)
                        } })
                    }
                    selectRolePop?.setSelectItem(selectRolePosition)
                    selectRolePop?.showPopupWindow()
                }
            }
        }
    }

    /**
     * Handles only the SelectActivity result for request code 0, and skips it when data is null.
     * resultCode is not checked. A missing BUNDLE_3 falls back to row 0, and the returned ids and
     * title are written into that row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == 0) {
                val duty_ids = data.getStringExtra("BUNDLE_1")
                val selectTitle = data.getStringExtra("BUNDLE_2")
                val position = data.getIntExtra("BUNDLE_3", 0)
                val duty = dutyAdapter!!.data[position]
                duty.selectTitle = selectTitle
                duty.duty_ids = duty_ids
                dutyAdapter?.setData(position, duty)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Reuses the shared toolbar menu and retitles its submit item. The item is visible only in
        // update mode.
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        menu?.findItem(R.id.menu_submit)!!.title = "离职"
        menu.findItem(R.id.menu_submit).isVisible = isUpdate
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            // The submit item asks for confirmation and then calls dismissEmployee with the
            // employee's account id. The superclass result is still returned.
            if (item.itemId == R.id.menu_submit) {
                AlertDialog.Builder(ourActivity)
                        .setMessage("确认要继续该操作吗，一经确认无法修改")
                        .setPositiveButton("确认") { dialog, which ->
                            WmdaAgent.onDialogClick(dialog, which)
                            mPresenter?.apply {
                                dismissEmployee(employeeSeri?.account_id!!)
                            }
                        }.setNegativeButton("取消", null).create().show()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
