/*
 * Shows one promotion application and lets the user act on it, depending on the application's
 * status and the role named in TITLE_INFO. initData reads the extras, looks up the header views
 * and sets the button listeners. It then asks the presenter for the detail using pdid, mid and
 * type. The presenter answers through dynamicDetail, which fills the header, builds the image grid
 * once and shows the controls that fit the status. The buttons and the menu item call the
 * presenter's pass, refuse or uneffect with the current pdid, or open CreateApplyActivity for
 * editing, and an ApplyRefreshEvent closes the screen.
 */
package com.meltevik.module_man_manager.mvp.ui.project_dynamic

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.SmallImgAdapter
import com.meltevik.commonsdk.eventbus.ApplyRefreshEvent
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.SimpleInputDialog
import com.meltevik.commonsdk.widgets.ThreeItemLRDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerApplyDetailComponent
import com.meltevik.module_man_manager.di.module.ApplyDetailModule
import com.meltevik.module_man_manager.mvp.contract.ApplyDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicDetail
import com.meltevik.module_man_manager.mvp.presenter.ApplyDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_apply_detail.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Serves as the View side of ApplyDetailContract and as the click listener for the three action
 * buttons.
 */
class ApplyDetailActivity : InnerBaseActivity<ApplyDetailPresenter>(), View.OnClickListener, ApplyDetailContract.View {
    private lateinit var tvProjectName: TextView
    private lateinit var tvApplyType: TextView
    private lateinit var tvApplyContent: TextView
    private lateinit var tvRejectTitle: TextView
    private lateinit var tvRejectInfo: TextView
    private var itemDecoration: ThreeItemLRDecoration? = null
    private var addImgAdapter: SmallImgAdapter? = null
    /**
     * Controls whether the menu_submit item is visible; it is set only in dynamicDetail and read
     * by both menu callbacks.
     */
    private var isUnUse = false
    /**
     * Inflated in initData, and the five header TextViews are looked up from it, so it exists
     * before dynamicDetail adds it to the adapter.
     */
    private lateinit var headView: View
    /**
     * Starts as the BUNDLE_1 extra and is then replaced by the pdid of the loaded detail, or by an
     * empty string when that is null; every action sends this value.
     */
    private var pdid = ""
    private var mid = ""
    /**
     * "1" when titleInfo is "推广申请", otherwise "2"; it is sent with the detail request.
     */
    private var type = ""
    /**
     * Compared with "推广申请" and "推广审批" to decide which controls each status shows.
     */
    private var titleInfo = ""

    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        when (v?.id) {
            R.id.btnUpdate -> {
                //更改动态详情
                val intent = Intent(getOurActivity(), CreateApplyActivity::class.java)
                intent.putExtra("BUNDLE_1", pdid)
                launchActivity(intent)
            }
            // The confirm action is attached to the negative button, while the positive button
            // only closes the dialog.
            R.id.btnPass -> {
                //审批通过
                AlertDialog.Builder(getOurActivity())
                        .setMessage("请确认是否通过审核？")
                        .setPositiveButton("取消", null)
                        .setNegativeButton("确认", DialogInterface.OnClickListener { dialog, which ->
                            WmdaAgent.onDialogClick(dialog, which)
                            mPresenter?.pass(pdid)
                        }).create().show()
            }
            R.id.btnReject -> {
                //审批驳回
                SimpleInputDialog.Builder(getOurActivity())
                        .setDialogTitle("驳回原因")
                        .setContentHint("请输入驳回原因")
                        .setEmptyTips("驳回原因不能为空，请填写。")
                        .addSureListener(object : SimpleInputDialog.IEditTextContent {
                            override fun getContent(content: String) {
                                // Called by the dialog with the entered reason; the builder is
                                // also given a tip to show for blank input.
                                mPresenter?.refuse(pdid, content)
                            }
                        }).show()
            }
        }
    }

    override fun dynamicDetail(detail: ProjectDynamicDetail) {
        pdid = detail.pdid ?: ""
        // A status not listed here changes no visibility; "0" and "2" act only for their matching
        // titleInfo, while "3" always shows the reject views.
        when (detail.status) {
            "0" -> {
                if (titleInfo == "推广申请") {
                    //推广申请
                    //显示失效菜单
                    isUnUse = true
                    invalidateOptionsMenu()
                }
            }
            "2" -> {
                if (titleInfo == "推广审批") {
                    //推广审批
                    //审批按钮显示
                    rlApplyOption.visibility = View.VISIBLE
                    btnUpdate.visibility = View.GONE
                }
            }
            "3" -> {
                //驳回
                tvRejectTitle.visibility = View.VISIBLE
                tvRejectInfo.visibility = View.VISIBLE
                // For the applicant, the option row is shown but the approve pair is hidden, so
                // only the update button remains.
                if (titleInfo == "推广申请") {
                    //推广申请
                    //更改申请按钮
                    rlApplyOption.visibility = View.VISIBLE
                    llApproveOption.visibility = View.GONE
                }
            }
            "4" -> {
                //失效
                ivApply.setBackgroundResource(R.mipmap.bg_apply_uneffect)
            }
        }
        // The adapter is built only for the first detail, so a later call keeps the first image
        // list and refreshes only the texts. The adapter is assigned before getItemDecoration,
        // which reads its data size.
        if (addImgAdapter == null) {
            addImgAdapter = SmallImgAdapter(detail.url ?: ArrayList())
            addImgAdapter?.addHeaderView(headView)
            rvApplyDetail.addItemDecoration(getItemDecoration())
            rvApplyDetail.adapter = addImgAdapter
        }
        tvProjectName.text = detail.project_name
        // content holds Base64 text; it is decoded with the DEFAULT flag into bytes and turned
        // into a String with the platform's default charset.
        tvApplyContent.text = String(Base64.decode(detail.content, Base64.DEFAULT))
        tvRejectInfo.text = detail.reject_reason
        // Any type other than "1" is shown with the house label.
        if (detail.type == "1") {
            tvApplyType.text = "推广内容-最新活动"
        } else {
            tvApplyType.text = "推广内容-最新房源"
        }
        tvApplyDetailDate.text = detail.submit_time
        tvApplyDetailPerson.text = detail.account
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApplyDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyDetailModule(ApplyDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apply_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, android.R.color.transparent)
        StatusBarUtil.statusLightMode(this, false)
        // TITLE_INFO picks the role, while MID and BUNDLE_1 are sent to the presenter; a missing
        // key falls back to an empty string.
        titleInfo = intent.extras.getString("TITLE_INFO", "")
        mid = intent.extras.getString("MID", "")
        setTitleWhite("推广信息")
        getLLToolBar().setBackgroundResource(android.R.color.transparent)
        getDivider().visibility = View.GONE
        // Inflated without a parent so the adapter can take it as a header view.
        headView = LayoutInflater.from(this).inflate(R.layout.head_apply_detail, null, false)
        tvProjectName = headView.findViewById(R.id.tvProjectName)
        tvApplyType = headView.findViewById(R.id.tvApplyType)
        tvApplyContent = headView.findViewById(R.id.tvApplyContent)
        tvRejectTitle = headView.findViewById(R.id.tvRejectTitle)
        tvRejectInfo = headView.findViewById(R.id.tvRejectInfo)
        // Sets type to "1" for the applicant view and hides the submitter field; any other title
        // gets type "2".
        if (titleInfo == "推广申请") {
            type = "1"
            tvApplyDetailPerson.visibility = View.GONE
        } else {
            type = "2"
        }
        // Three columns, matching the three-item decoration added in dynamicDetail.
        rvApplyDetail.layoutManager = GridLayoutManager(this, 3)
        pdid = intent.extras.getString("BUNDLE_1", "")
        // The answer arrives later through dynamicDetail; until then, the actions use the pdid
        // taken from the extras.
        mPresenter?.dynamicDetail(pdid, mid, type)
        rvApplyDetail.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                //大图浏览
                val bigImgFragment = PhotoViewFragment()
                val bundle = Bundle()
                // Passes the image address at the clicked position to the viewer under BUNDLE_1;
                // it depends on dynamicDetail having built addImgAdapter.
                bundle.putString("BUNDLE_1", addImgAdapter!!.data[position])
                bigImgFragment.arguments = bundle
                bigImgFragment.show(getSupportFragmentManager(), "photoDialog")
            }
        })
        btnUpdate.setOnClickListener(this)
        btnPass.setOnClickListener(this)
        btnReject.setOnClickListener(this)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    private fun getItemDecoration(): ThreeItemLRDecoration {
        if (itemDecoration == null) {
            // The spacing is 7.5dp converted to pixels. The count is two plus the image count at
            // creation, so 4 images give 6, and it does not change afterwards because the
            // decoration is cached.
            itemDecoration = ThreeItemLRDecoration(UtilTools.dip2px(getOurActivity(), 7.5f), 2 + addImgAdapter!!.data.size)
        }
        return itemDecoration!!
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        // The shared toolbar menu item is retitled "失效" and is shown only when isUnUse is set.
        menu?.findItem(R.id.menu_submit)!!.title = "失效"
        menu.findItem(R.id.menu_submit).isVisible = isUnUse
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs again after invalidateOptionsMenu in dynamicDetail, which is how the item appears
        // once the status is known.
        menu?.findItem(R.id.menu_submit)!!.isVisible = isUnUse
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // After confirmation, the presenter is asked to mark pdid as no longer effective; the item
        // is passed on to the superclass in every case.
        if (item != null && item.itemId == R.id.menu_submit) {
            //项目失效
            AlertDialog.Builder(getOurActivity()).setMessage("已通过的动态信息将不再展示，如需再次展示，需新建后再提交。")
                    .setPositiveButton("确认", DialogInterface.OnClickListener { dialog, which ->
                        WmdaAgent.onDialogClick(dialog, which)
                        mPresenter?.uneffect(pdid)
                    }).setNegativeButton("取消", null).create().show()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any ApplyRefreshEvent, whatever its content, closes this screen on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onApplyRefreshEvent(applyRefreshEvent: ApplyRefreshEvent) {
        finish()
    }
}
