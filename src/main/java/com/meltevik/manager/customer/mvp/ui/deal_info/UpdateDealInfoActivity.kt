/*
 * Shows a deal's commission and receivable figures so they can be adjusted, and submits the
 * adjustment with a written reason and proof images. initData inflates a header (deal summary) and
 * a footer (reason box and image grid), then asks the presenter to load the deal. The presenter
 * hands the result back through updateDealInfo, which fills the header and builds the list adapter
 * around the two views. The submit button checks the edited rows, the reason and the images, asks
 * for confirmation and then calls doSubmit. The inherited selectList and imageAdapter's data
 * describe the same pictures and are changed together, so their positions stay aligned.
 */
package com.meltevik.manager.customer.mvp.ui.deal_info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerUpdateDealInfoComponent
import com.meltevik.manager.customer.di.module.UpdateDealInfoModule
import com.meltevik.manager.customer.mvp.contract.UpdateDealInfoContract
import com.meltevik.manager.customer.mvp.model.entity.DealInfoUpdateBean
import com.meltevik.manager.customer.mvp.model.entity.MultiDealInfo
import com.meltevik.manager.customer.mvp.presenter.UpdateDealInfoPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.AddRgQyAdapter
import com.meltevik.manager.customer.mvp.ui.adapter.UpdateDealInfoAdapter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import kotlinx.android.synthetic.main.activity_update_deal_info.*

class UpdateDealInfoActivity : BaseTakePhotoActivity<UpdateDealInfoPresenter>(), UpdateDealInfoContract.View {
    // Taken from the BUNDLE_1 extra; used for the first load, for retry and for submission.
    private var customerId = ""
    private lateinit var headView: View
    private lateinit var footView: View
    private lateinit var tvId: TextView
    private lateinit var tvName: TextView
    private lateinit var tvPhone: TextView
    private lateinit var tvProject: TextView
    private lateinit var tvSignDate: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvSignDateLabel: TextView
    private lateinit var tvDesc: TextView
    private lateinit var etChangeReason: EditText
    private lateinit var imgRecycler: RecyclerView
    private lateinit var llUpdateDealInfoImg: LinearLayout

    // Taken from the BUNDLE_2 extra, defaulting to false; when true, submitting unchanged amounts
    // gets its own confirmation message.
    private var isAgain = false
    private var imageAdapter: AddRgQyAdapter? = null
    private var updateDealInfoAdapter: UpdateDealInfoAdapter? = null

    private var dealInfoUpdate: DealInfoUpdateBean? = null

    // Holds whatever KeyboardUtil.attach returns for the panel_root keyboard listener.
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Presenter callback with the loaded deal; header and footer views must already be inflated by
    // initData before this runs.
    override fun updateDealInfo(dealInfoUpdateBean: DealInfoUpdateBean, data: ArrayList<MultiDealInfo>) {
        multipleStatusView.showContent()
        dealInfoUpdate = dealInfoUpdateBean
        tvId.text = dealInfoUpdateBean.customer_id
        tvName.text = dealInfoUpdateBean.customer_name
        tvPhone.text = dealInfoUpdateBean.customer_phone
        tvProject.text = dealInfoUpdateBean.project_name
        // The label is the deal's status text followed by the date suffix; the price line appends
        // the yuan unit to deal_price.
        tvSignDateLabel.text = "${dealInfoUpdateBean.status}日期"
        tvSignDate.text = dealInfoUpdateBean.deal_date
        tvPrice.text = "${dealInfoUpdateBean.deal_price}元"
        tvDesc.text = dealInfoUpdateBean.desc
        // Each call builds a new adapter and attaches the same header and footer views to it.
        updateDealInfoAdapter = UpdateDealInfoAdapter(dealInfoUpdateBean, data)
        updateDealInfoAdapter?.setHeaderView(headView)
        updateDealInfoAdapter?.addFooterView(footView)
        // This tag string is also passed to the divider decoration below, and the two values must
        // stay equal.
        updateDealInfoAdapter?.headerLayout?.tag = "updateDealInfoHeadView"
        recycler.addItemDecoration(CustomerDividerItemDecoration(this, 0.5f, 15f,
                R.color.line_color, 1, "updateDealInfoHeadView"))
        recycler.adapter = updateDealInfoAdapter
    }

    override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUpdateDealInfoComponent.builder()
                .appComponent(appComponent)
                .updateDealInfoModule(UpdateDealInfoModule(this))
                .build()
                .inject(this)
    }

    // Returns the layout resource id for the base activity to inflate.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_update_deal_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("佣金应收调整")
        customerId = intent.getStringExtra("BUNDLE_1")
        isAgain = intent.getBooleanExtra("BUNDLE_2",false)
        // Inflated without a parent because the adapter attaches it later as its header; the
        // footer is handled the same way.
        headView = LayoutInflater.from(this).inflate(R.layout.head_update_deal_info, null, false)
        tvId = headView.findViewById(R.id.tvId)
        tvName = headView.findViewById(R.id.tvName)
        tvPhone = headView.findViewById(R.id.tvPhone)
        tvProject = headView.findViewById(R.id.tvProject)
        tvSignDate = headView.findViewById(R.id.tvSignDate)
        tvSignDateLabel = headView.findViewById(R.id.tvSignDateLabel)
        tvPrice = headView.findViewById(R.id.tvPrice)
        tvDesc = headView.findViewById(R.id.tvDesc)
        footView = LayoutInflater.from(this).inflate(R.layout.foot_update_deal_info, null, false)
        etChangeReason = footView.findViewById(R.id.etChangeReason)
        imgRecycler = footView.findViewById(R.id.imgRecycler)
        llUpdateDealInfoImg = footView.findViewById(R.id.llUpdateDealInfoImg)
        // The image grid starts empty and is filled from picker results in onActivityResult.
        imageAdapter = AddRgQyAdapter(ArrayList())
        imgRecycler.addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(this, 4f)))
        imgRecycler.layoutManager = GridLayoutManager(this, 3)
        imgRecycler.adapter = imageAdapter
        recycler.layoutManager = LinearLayoutManager(this)
        // Starts the first load; the retry button on the status view sends the same request again.
        mPresenter?.dealModifyUpdate(customerId)
        addKeyboardShowListener()
        multipleStatusView.setOnRetryClickListener(View.OnClickListener {
            mPresenter?.dealModifyUpdate(customerId)
        })
        imgRecycler.addOnItemTouchListener(object : OnItemChildClickListener(){
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Deleting a picture removes the same position from selectList and from the
                // adapter, so the two lists keep matching indices.
                if (view != null && view.id == R.id.iv_delete) {
                    selectList.removeAt(position)
                    imageAdapter?.remove(position)
                }
            }
        })

        llUpdateDealInfoImg.setOnClickListener {
            // At most nine pictures: once selectList holds 9, the picker is not opened.
            if (selectList.size >= 9) return@setOnClickListener
            showTakePhoto("选择图片", selectList, 2, 9)
        }

        // Checks run in a fixed order and stop at the first failure: there must be changed rows,
        // no computed amount may be negative, the reason must be filled and at least 2 characters
        // long, and at least one image must exist. For example, a one-character reason passes the
        // empty check but fails the length check.
        btnSubmit.setOnClickListener {
            val submitDealInfo = mPresenter?.getSubmitDealInfo(updateDealInfoAdapter!!.data as ArrayList<MultiDealInfo>)
            if (submitDealInfo!!.size == 0) {
                showMessage("请填写待调整信息后提交审批")
                return@setOnClickListener
            }

            // The submit list is rebuilt from the adapter's current rows for each check instead of
            // reusing submitDealInfo.
            if (mPresenter!!.checkUnMinus(mPresenter!!.getSubmitDealInfo(updateDealInfoAdapter!!.data as ArrayList<MultiDealInfo>))) {
                showMessage("佣金/应收计算金额不可为负数，请调整后重试")
                return@setOnClickListener
            }

            if (etChangeReason.text.isEmpty()) {
                showMessage("请填写调整原因说明")
                return@setOnClickListener
            }
            if (etChangeReason.text.length < 2) {
                showMessage("调整原因至少2个字")
                return@setOnClickListener
            }
            if (imageAdapter?.data.isNullOrEmpty()) {
                showMessage("请上传证明材料")
                return@setOnClickListener
            }

            // On a repeat submission (isAgain) with no amount changes, the user confirms a
            // different message; otherwise the general confirmation is shown.
            if (isAgain && mPresenter!!.checkUnChange(mPresenter!!.getSubmitDealInfo(updateDealInfoAdapter!!.data as ArrayList<MultiDealInfo>))) {
                AlertDialog.Builder(ourActivity).setMessage("佣金/应收金额未发生变更，确认提交?")
                        .setPositiveButton("确认") { _, _ ->
                            doSubmit()
                        }.setNegativeButton("取消", null).show()
                return@setOnClickListener
            }
            AlertDialog.Builder(ourActivity).setMessage("确认提交订单信息修改?")
                    .setPositiveButton("确认") { _, _ ->
                        doSubmit()
                    }.setNegativeButton("取消", null).show()
        }
    }

    // Runs only from a confirm button. It sends the image paths, the customer id, the reason text
    // and the changed rows as Gson JSON to the presenter's uploadImage, rebuilding the rows from
    // the adapter at confirm time.
    fun doSubmit() {
        mPresenter?.uploadImage(imageAdapter!!.data as ArrayList<String>, customerId,
                etChangeReason.text.toString(), Gson().toJson(mPresenter?.getSubmitDealInfo(updateDealInfoAdapter!!.data as ArrayList<MultiDealInfo>)))
    }

    // Loading state is shown as a progress dialog rather than through multipleStatusView.
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    // Validation and presenter messages appear as short toasts.
    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    // Follows the soft keyboard: when it shows, panel_root is made visible; when it hides, the
    // panel and keyboard are hidden together through KPSwitchConflictUtil.
    private fun addKeyboardShowListener() {
        globalLayoutListener = KeyboardUtil.attach(ourActivity, findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root), object : KeyboardUtil.OnKeyboardShowingListener {
            override fun onKeyboardShowing(isShowing: Boolean) {
                if (isShowing) {
                    val panelRootView = findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root)
                    panelRootView.visibility = View.VISIBLE
                } else {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(findViewById<KPSwitchFSPanelLinearLayout>(R.id.panel_root))
                }
            }
        })
    }

    // Only a successful CHOOSE_REQUEST is handled. selectList is replaced by the picker's full
    // result and the grid gets paths from obtainPicture, so both lists are swapped as a whole
    // rather than appended to.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
                imageAdapter?.setNewData(data.obtainPicture())
            }
        }
    }
}
