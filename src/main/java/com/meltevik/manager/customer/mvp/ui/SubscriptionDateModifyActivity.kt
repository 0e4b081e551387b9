/*
 * Runs a screen for adjusting a customer's subscription date: the user picks a new date, writes a
 * reason, attaches proof images and submits. Intent extras fill a header of customer and house
 * details, and a single list row shows the original date. An RGDateChangeEvent stores the chosen
 * date in dateChange and asks the presenter for prevDealDate. A DealDateRefreshEvent then shows or
 * hides the commission-adjust link. Submitting checks the inputs, asks for confirmation and passes
 * everything to the presenter's uploadImage.
 */
package com.meltevik.manager.customer.mvp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.eventbus.DealDateRefreshEvent
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerSubscriptionDateModifyComponent
import com.meltevik.manager.customer.di.module.SubscriptionDateModifyModule
import com.meltevik.manager.customer.mvp.contract.SubscriptionDateModifyContract
import com.meltevik.manager.customer.mvp.eventbus.RGDateChangeEvent
import com.meltevik.manager.customer.mvp.model.entity.RGDateChangeModel
import com.meltevik.manager.customer.mvp.presenter.SubscriptionDateModifyPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.AddRgQyAdapter
import com.meltevik.manager.customer.mvp.ui.adapter.RGDateChangeAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import kotlinx.android.synthetic.main.activity_subscription_date_modify.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * The base class supplies selectList, showTakePhoto and ourActivity. The shown code reads and
 * replaces selectList but does not declare it.
 */
class SubscriptionDateModifyActivity : BaseTakePhotoActivity<SubscriptionDateModifyPresenter>(), SubscriptionDateModifyContract.View {
    private var imageAdapter: AddRgQyAdapter? = null
    private lateinit var rGDateChangeAdapter: RGDateChangeAdapter
    private lateinit var headView: LinearLayout
    private lateinit var etChangeReason: EditText
    private lateinit var imgRecycler: RecyclerView
    private lateinit var llUpdateDealInfoImg: LinearLayout
    /**
     * Stays empty until an RGDateChangeEvent with "change" arrives. Submission is refused while it
     * is empty, and it is also forwarded to the commission adjust screen.
     */
    var dateChange = ""

    override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    /**
     * Builds the Dagger component with a module that wraps this view, so the presenter used below
     * as mPresenter is injected here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSubscriptionDateModifyComponent
            .builder()
            .appComponent(appComponent)
            .subscriptionDateModifyModule(SubscriptionDateModifyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_subscription_date_modify
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("认购日期调整")
        // Inflated with a null parent because the adapter attaches it through addHeaderView rather
        // than a layout.
        headView = LayoutInflater.from(this).inflate(R.layout.header_rg_date_modify, null, false) as LinearLayout
        val footView = LayoutInflater.from(this).inflate(R.layout.foot_update_deal_info, null, false)
        etChangeReason = footView.findViewById(R.id.etChangeReason)
        imgRecycler = footView.findViewById(R.id.imgRecycler)
        llUpdateDealInfoImg = footView.findViewById(R.id.llUpdateDealInfoImg)
        imageAdapter = AddRgQyAdapter(ArrayList())
        imgRecycler.addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(this, 4f)))
        imgRecycler.layoutManager = GridLayoutManager(this, 3)
        imgRecycler.adapter = imageAdapter

        // Each header field shows its intent extra as given; a missing extra leaves that TextView
        // with null text.
        headView.findViewById<TextView>(R.id.tvId).text = intent.getStringExtra("customer_id")
        headView.findViewById<TextView>(R.id.tvName).text = intent.getStringExtra("customer_name")
        headView.findViewById<TextView>(R.id.tvPhone).text = intent.getStringExtra("customer_phone")
        headView.findViewById<TextView>(R.id.tvProject).text = intent.getStringExtra("project_name")
        headView.findViewById<TextView>(R.id.tvHouseNum).text = intent.getStringExtra("house_info")

        // Reads dateChange at click time, so the commission list receives whichever date was
        // chosen most recently, or an empty string.
        headView.findViewById<TextView>(R.id.tv_commission_adjust).setOnClickListener {
            ARouter.getInstance().build("/man_customer/CommissionAdjustListActivity")
                    .withString("customer_id", intent.getStringExtra("customer_id"))
                    .withString("dateChange", dateChange)
                    .navigation(ourActivity) }


        // The list holds exactly one row, whose date_original comes from the "rengou_date" extra.
        val list: ArrayList<RGDateChangeModel> = ArrayList()
        val model = RGDateChangeModel()
        model.date_original = intent.getStringExtra("rengou_date")
        list.add(model)

        recycler.layoutManager = LinearLayoutManager(this)

        rGDateChangeAdapter = RGDateChangeAdapter(list)
        rGDateChangeAdapter.addHeaderView(headView)
        rGDateChangeAdapter.addFooterView(footView)
        rGDateChangeAdapter.setNewData(list)
        recycler.setAdapter(rGDateChangeAdapter)
        // The picker opens only while fewer than nine images are selected. The current selection
        // is passed in so it can be shown and extended.
        llUpdateDealInfoImg.setOnClickListener {
            if (selectList.size < 9) {
                showTakePhoto("选择图片", selectList, 2, 9)
            }
        }

        // Removes the same position from selectList and from the adapter, so the two lists stay
        // index-aligned for later deletes.
        imgRecycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    R.id.iv_delete -> {
                        selectList.removeAt(position)
                        imageAdapter!!.remove(position)
                    }
                }
            }
        })

        // Checks run in order and the first failure shows its message. A reason of "a" passes the
        // empty check but fails the two-character check. Only when every check passes does the
        // confirmation dialog appear, and confirming calls doSubmit.
        btnSubmit.setOnClickListener {
            if (dateChange.isEmpty()) {
                showMessage("请选择调整的认购日期")
            } else if (etChangeReason.text.isEmpty()) {
                showMessage("请填写调整原因说明")
            } else if (etChangeReason.text.length < 2) {
                showMessage("请填写调整原因说明")
            } else if (imageAdapter?.data.isNullOrEmpty()) {
                showMessage("请上传证明材料")
            } else {
                AlertDialog.Builder(ourActivity)
                        .setMessage("确认提交订单信息修改？")
                        .setPositiveButton("确认") { _, _ ->
                            doSubmit()
                        }.setNegativeButton("取消", null)
                        .show()
            }
        }
    }

    /**
     * Sends the adapter's image paths, the customer id, the reason text and the chosen date. The
     * !! throws if the "customer_id" extra is absent.
     */
    fun doSubmit() {
        mPresenter?.uploadImage(imageAdapter!!.data as ArrayList<String>, intent.getStringExtra("customer_id")!!, etChangeReason.text.toString(), dateChange)
    }

    /**
     * Loading and hiding are no-ops, so the presenter's loading calls have no visible effect here.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Only successful CHOOSE_REQUEST results are handled. Both selectList and the adapter's data
     * are replaced, not appended to, so the grid shows exactly what the picker returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
                    if (imageAdapter != null) {
                        imageAdapter!!.setNewData(data.obtainPicture())
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Events whose dateChange is anything but "change" are ignored.
     * Otherwise the date is stored before prevDealDate is called, so a later submit uses this same
     * date.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun rGDateChangeEvent(rGDateChangeEvent: RGDateChangeEvent) {
        if (rGDateChangeEvent.dateChange == "change") {
            dateChange = rGDateChangeEvent.date
            mPresenter?.prevDealDate(intent.getStringExtra("customer_id")!!, dateChange)
        }
    }

    /**
     * "1" shows the link and "0" hides it while keeping its space. Any other value leaves the
     * current visibility unchanged.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun dealDateRefreshEvent(dealDateRefreshEvent: DealDateRefreshEvent) {
        if (dealDateRefreshEvent.refresh == "1") {
            headView.findViewById<TextView>(R.id.tv_commission_adjust).visibility = View.VISIBLE
        } else if (dealDateRefreshEvent.refresh == "0") {
            headView.findViewById<TextView>(R.id.tv_commission_adjust).visibility = View.INVISIBLE
        }
    }
}
