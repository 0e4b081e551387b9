/*
 * Collects a visit submission: a visit date, up to nine confirmation photos and an optional prize,
 * then hands them to the presenter for upload. Picking a date asks the presenter for a prize
 * matching customer, date and category, and getPrizeInfo shows or hides the prize row and resets
 * its toggle. The toggle copies bpid into sizeId, which is the prize value actually submitted.
 * Picker results arrive in onActivityResult and replace imageData, while selectList is kept beside
 * it index for index. The confirm button validates date and photos, then asks in a dialog and
 * checks the network before uploading.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.showDialogNoTitle
import com.meltevik.commonsdk.ext.timePick
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerSendVisitComponent
import com.meltevik.manager.customer.di.module.SendVisitModule
import com.meltevik.manager.customer.mvp.contract.SendVisitContract
import com.meltevik.manager.customer.mvp.model.entity.PrizeInfo
import com.meltevik.manager.customer.mvp.presenter.SendVisitPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.AddRgQyAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_send_visit.*
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 发起到访页
 */
class SendVisitActivity : BaseTakePhotoActivity<SendVisitPresenter>(), SendVisitContract.View {
    /** 照片选择适配器 */
    private var addRgQyAdapter: AddRgQyAdapter? = null
    /** 加载弹窗 */
    private var dktProgressDialog: DktProgressDialog? = null
    /** 发放大奖选择框的切换状态 */
    private var isCheck = false
    /** 到访人ID */
    private var customerId: String = ""
    /** 到访人类型 */
    private var category: String = ""
    /** 上传的确认单 */
    private var imageData = ArrayList<String>()
    /** 到访大奖id */
    private var bpid: String = ""
    /** 接口使用的到访大奖传值 */
    private var sizeId: String = ""
    /** 标志：从哪进的到访页 */
    private var from: String = ""

    //region 声明注入页面
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSendVisitComponent
            .builder()
            .appComponent(appComponent)
            .sendVisitModule(SendVisitModule(this))
            .build()
            .inject(this)
    }
    //endregion

    //region 布局
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_send_visit
    //endregion

    //region 页面逻辑
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("发起到访")
        // The launching screen must supply BUNDLE_1 (customer id) and BUNDLE_2 (the entry source
        // later passed to uploadImage).
        customerId = intent.getStringExtra("BUNDLE_1")
        from = intent.getStringExtra("BUNDLE_2")
        val pvStartDate = timePick(
            this, "请选择到访日期", true, "日",
            TimePickerView.Builder(this, TimePickerView.OnTimeSelectListener { date, _ ->
                tv_date_text.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                tv_date_text.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                // Each picked date starts a new prize lookup, and its answer arrives in
                // getPrizeInfo.
                mPresenter?.findPrize(customerId, tv_date_text.text.toString(), category)
            })
        )
        //region 页面事件点击
        rv_df_ticket.addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(this, 4F)))
        rv_df_ticket.layoutManager = GridLayoutManager(this, 3)
        // The grid stays hidden until the first picker result creates its adapter.
        rv_df_ticket.visibility = View.GONE

        rv_df_ticket.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, v: View?, position: Int) {
                // Deleting removes the same position from imageData and selectList so the two
                // lists stay aligned for the next picker call.
                if (v != null && v.id == R.id.iv_delete) {
                    imageData.removeAt(position)
                    selectList.removeAt(position)
                    addRgQyAdapter?.setNewData(imageData)
                }
            }
        })

        //region 选择日期
        addDisposable(RxView.clicks(tv_date_text)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { pvStartDate.show() })
        //endregion

        //region 上传确认单
        addDisposable(RxView.clicks(ll_df_ticket)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Taps are ignored once nine photos are held.
                if (imageData.size < 9)
                    startPhoto()
            })
        //endregion

        //region 确认按钮
        addDisposable(RxView.clicks(btn_sure)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Checks run in order: an untouched date still shows the placeholder text, then at
                // least one photo is required, and only then does a confirm dialog appear.
                when {
                    tv_date_text.text.toString() == "请选择日期" -> {
                        showMessage("请选择到访日期")
                    }
                    imageData.isEmpty() -> {
                        showMessage("请上传到访确认单")
                    }
                    else -> {
                        // A selected prize, or no prize row at all, gets the standard warning; a
                        // visible prize row left unchecked asks the user to confirm submitting
                        // without the prize.
                        when {
                            sizeId.isNotEmpty() -> {
                                submitVisit("请核实所填信息，确保准确无误，一经提交不可修改！")
                            }
                            ll_prize_send.visibility == View.VISIBLE -> {
                                submitVisit("确认提交且不发放到访奖？")
                            }
                            else -> {
                                submitVisit("请核实所填信息，确保准确无误，一经提交不可修改！")
                            }
                        }

                    }
                }

            })
        //endregion

        //region 发放不发放大奖选择框处理
        ll_prize_send.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Unchecking clears sizeId so no prize is sent, and checking copies the bpid from the
            // latest lookup.
            isCheck = !isCheck
            if (!isCheck) {
                sizeId = ""
                iv_check.setImageResource(R.mipmap.graph_nor)
            } else {
                sizeId = bpid
                iv_check.setImageResource(R.mipmap.ic_single_select)
            }
        }
        // endregion

    }

    /**
     * Every lookup result unchecks the toggle and clears sizeId, so a prize chosen for an earlier
     * date is not submitted for a new one. With an empty bpid the row is hidden and the old bpid
     * stays, but sizeId remains empty.
     */
    override fun getPrizeInfo(data: PrizeInfo) {
        isCheck = false
        sizeId = ""
        iv_check.setImageResource(R.mipmap.graph_nor)
        if (data.bpid.isNullOrEmpty()) {
            ll_prize_send.visibility = View.GONE
        } else {
            ll_prize_send.visibility = View.VISIBLE
            bpid = data.bpid ?: ""
            tv_reward_des.text = data.prize
        }
    }

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * 提交前弹框确认
     */
    private fun submitVisit(message: String) {
        showDialogNoTitle(this, message, "确认", {
            // The network is checked only after the user confirms, and an empty sizeId means no
            // prize is sent.
            if (!UtilTools.isNetWorkON(ourActivity)) {
                showMessage("网络不可用")
            } else {
                mPresenter?.uploadImage(imageData, customerId, tv_date_text.text.toString(), sizeId, from)
            }
        }, "取消", {})
    }
    //endregion

    //region onActivityResult

    /**
     * 上传确认单
     */
    private fun startPhoto() {
        showTakePhoto("选择图片", selectList, 2, 9)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The picker result replaces the whole selection instead of appending to it:
                    // holding 3 photos and finishing with 5 selected leaves imageData with those
                    // 5. A result that comes back while nine are already held is dropped.
                    selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
                    if (imageData.size != 9) {
                        imageData.clear()
                        imageData.addAll(obtainPicture(data))
                        // The first result creates the adapter and shows the grid, and later
                        // results only swap its data.
                        if (addRgQyAdapter == null) {
                            rv_df_ticket.visibility = View.VISIBLE
                            addRgQyAdapter = AddRgQyAdapter(imageData)
                            rv_df_ticket.adapter = addRgQyAdapter
                        } else {
                            addRgQyAdapter?.setNewData(imageData)
                        }
                    }
                }

            }
        }
    }
    //endregion

    //region 通用处理
    override fun showLoading() {
        // The dialog is created once and reused; the back key can cancel it, a touch outside
        // cannot.
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(true)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    override fun hideLoading() {
        dktProgressDialog?.dismiss()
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
    //endregion
}
