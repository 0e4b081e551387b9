/*
 * Shows one approval request and lets the user pass or reject it. initData sizes the image slots,
 * reads the intent extras, adjusts the layout for CLOSE requests, asks the presenter for the
 * detail, and wires throttled click handlers. The presenter answers through getWorkInfoData, which
 * fills the labels and status and loads up to three images. It also stores their URLs in
 * imgPath1..3, which the image click handlers read later, so a click before the data arrives opens
 * the viewer with whatever path is stored at that moment.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.gone
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerApprovalDetailComponent
import com.meltevik.module_man_manager.di.module.ApprovalDetailModule
import com.meltevik.module_man_manager.mvp.contract.ApprovalDetailContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyInfoDetail
import com.meltevik.module_man_manager.mvp.presenter.ApprovalDetailPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.android.synthetic.main.activity_approval_detail.*

class ApprovalDetailActivity : BaseActivity<ApprovalDetailPresenter>(), ApprovalDetailContract.View {

    // Taken from the "type" extra; the value "CLOSE" switches initData to the shorter layout.
    private var type: String = ""
    // Written by getWorkInfoData and read by the matching image click handler when it opens the
    // photo viewer.
    private var imgPath1: String = ""
    private var imgPath2: String = ""
    private var imgPath3: String = ""
    // The "from" extra, or null when the caller did not pass one; it decides the approver line
    // here and the action bar check in initData.
    private var from: String? = null

    // Presenter callback with the loaded detail; it replaces the status view's content state with
    // the real content.
    override fun getWorkInfoData(agencyInfoDetail: AgencyInfoDetail) {
        multipleStatusView.showContent()
        val isStore = agencyInfoDetail.dcsr_store_type == "STORE"
        if (isStore) {
            ittBusinessOrg.setLeftText("门店")
            ittBusinessOrgAddress.setLeftText("门店地址")
        } else {
            ittBusinessOrg.setLeftText("机构")
            ittBusinessOrgAddress.setLeftText("机构地址")
        }
        // The store name is shown only for BINDING requests; any other action type shows a fixed
        // label instead.
        ittBusinessOrg.setRightText(
                if (agencyInfoDetail.dcsr_action_type == "BINDING") agencyInfoDetail.dcsr_store_name else "已倒闭")
        // The title joins two choices, store or agency and binding or closing, so STORE with
        // BINDING gives the store-binding title.
        tvBusinessTitle.text =
                "${if (agencyInfoDetail.dcsr_store_type == "STORE") "门店" else "机构"}商机${if (agencyInfoDetail.dcsr_action_type == "BINDING") "绑定" else "倒闭"}申请"
        // The pending-approver wording is used only when the status is PENDING and no "from" extra
        // was given; otherwise the applicant is shown.
        tvAppealPerson.text = if (agencyInfoDetail.dcsr_workflow_status == "PENDING"
                && (from.isNullOrEmpty())) {
            "待${agencyInfoDetail.dcsr_workflow_user}审批"
        } else "申请人：${agencyInfoDetail.dcsr_action_user}"
        tvAppealDate.text = "提交时间：${agencyInfoDetail.dcsr_action_create_time}"
        ittBusinessName.setRightText(agencyInfoDetail.dbo_ajk_crm_store_name)
        ittBusinessAddress.setRightText(agencyInfoDetail.dbo_ajk_crm_store_address)
        ittBusinessOrgAddress.setRightText(agencyInfoDetail.dcsr_store_address)
        // Any status other than these three leaves the text colour unchanged.
        when (agencyInfoDetail.dcsr_workflow_status) {
            "PENDING" -> tvStatus.text = ""
            "PASSED" -> {
                tvStatus.text = "已通过"
                tvStatus.setTextColor(ContextCompat.getColor(ourActivity, R.color.color_5A85FC))
            }
            "REJECTED" -> {
                tvStatus.text = "已驳回"
                tvStatus.setTextColor(ContextCompat.getColor(ourActivity, R.color.color_F46775))
            }
        }
        // A null picture list skips loading. Only indices 0 to 2 are used and later entries are
        // ignored, so with fewer than three pictures the remaining slots and their paths keep
        // their earlier values.
        agencyInfoDetail.store_pic?.forEachIndexed { index: Int, s: String ->
            val options = RequestOptions().placeholder(R.mipmap.ic_place_square_120)
                    .error(R.mipmap.ic_place_square_120)
                    .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(2, 0)))
            when (index) {
                0 -> {
                    imgPath1 = s
                    Glide.with(ourActivity).setDefaultRequestOptions(options).asBitmap()
                            .load(s).into(ivImg1)
                }
                1 -> {
                    imgPath2 = s
                    Glide.with(ourActivity).setDefaultRequestOptions(options).asBitmap()
                            .load(s).into(ivImg2)
                }
                2 -> {
                    imgPath3 = s
                    Glide.with(ourActivity).setDefaultRequestOptions(options).asBitmap()
                            .load(s).into(ivImg3)
                }
            }
        }
    }

    // Builds the Dagger component with this view in the module so the presenter can call back into
    // it.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApprovalDetailComponent
                .builder()
                .appComponent(appComponent)
                .approvalDetailModule(ApprovalDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_approval_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("审批详情")
        horDiver.visibility = View.INVISIBLE
        // Starts in the empty state until getWorkInfoData switches to content.
        multipleStatusView.showEmpty(R.layout.custom_empty_view, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Three square slots share the screen width minus a 62dp margin. For example, on a 1080px
        // screen where 62dp converts to 186px, each side is (1080 - 186) / 3 = 298px.
        val trueWidth = (UtilTools.getScreenWidth(this) - UtilTools.dip2px(this, 62)) / 3
        // A single LayoutParams instance is shared by all three image views.
        val lp = RelativeLayout.LayoutParams(trueWidth, trueWidth)
        ivImg1.layoutParams = lp
        ivImg2.layoutParams = lp
        ivImg3.layoutParams = lp
        type = intent.getStringExtra("type")
        val dcsrId = intent.getStringExtra("dcsr_id")
        from = intent.extras?.getString("from")
        // CLOSE requests hide the third picture slot and the address rows.
        if (type == "CLOSE") {
            rlImg3.visibility = View.INVISIBLE
            ittBusinessOrgAddress.visibility = View.GONE
            viewAddress.visibility = View.GONE
            ittBusinessOrg.setLeftText("申请原因")
        }
        // The flag passed to gone is true only for the TZZG or TZJL roles when the screen was
        // opened from the "pending" list.
        val isBoss = ((ManagerApplication.ourInstance.userInfo?.role == "TZZG")
                || ManagerApplication.ourInstance.userInfo?.role == "TZJL")
        llAppeal.gone(isBoss && from == "pending")
        // The request is asynchronous; its result comes back through getWorkInfoData.
        mPresenter?.getWorkInfo(dcsrId)
        // throttleFirst lets the first tap through and drops further taps for two seconds, so a
        // double tap sends a single pass or reject.
        RxView.clicks(tvApprove).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    mPresenter?.workAct(dcsrId, "pass")
                }.let { addDisposable(it) }
        RxView.clicks(tvRefused).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    mPresenter?.workAct(dcsrId, "reject")
                }.let { addDisposable(it) }
        RxView.clicks(ivImg1).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // Passes the stored path under "BUNDLE_1" and shows the viewer as a dialog
                    // tagged "photoDialog".
                    PhotoViewFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_1", imgPath1)
                        arguments = bundle
                    }.show(supportFragmentManager, "photoDialog")
                }.let { addDisposable(it) }
        RxView.clicks(ivImg2).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    PhotoViewFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_1", imgPath2)
                        arguments = bundle
                    }.show(supportFragmentManager, "photoDialog")
                }.let { addDisposable(it) }
        RxView.clicks(ivImg3).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    PhotoViewFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_1", imgPath3)
                        arguments = bundle
                    }.show(supportFragmentManager, "photoDialog")
                }.let { addDisposable(it) }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun killMyself() {
        finish()
    }
}
