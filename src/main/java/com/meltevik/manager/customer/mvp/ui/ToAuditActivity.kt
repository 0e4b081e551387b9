/*
 * Collects two photo sets for one customer, visit confirmations and contract proof, shows that
 * customer's details, and sends both sets off for audit. initData reads the customer id from the
 * intent and asks the presenter for details, which come back through setSubCustomerDetail or
 * noNetViewShow. The detail rows and the visit-photo grid sit in a header view attached to the
 * contract adapter, so the whole screen scrolls inside rv_contract. Photo picks return through
 * onActivityResult, which replaces the path lists, refreshes their adapters and calls btnStatus to
 * enable submit only when both lists have items.
 */
package com.meltevik.manager.customer.mvp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerToAuditComponent
import com.meltevik.manager.customer.di.module.ToAuditModule
import com.meltevik.manager.customer.mvp.contract.ToAuditContract
import com.meltevik.manager.customer.mvp.model.entity.CustomerDetail
import com.meltevik.manager.customer.mvp.presenter.ToAuditPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.AddRgQyAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.wuba.wmda.autobury.WmdaAgent

class ToAuditActivity : BaseTakePhotoActivity<ToAuditPresenter>(), View.OnClickListener, ToAuditContract.View {

    /**
     * Last customer detail received; the header rows are filled from it.
     */
    private var detailData: CustomerDetail? = null
    /**
     * Created on the first visit-photo result in onActivityResult, so it stays null until the user
     * has picked at least once.
     */
    private var daofangAdapter: AddRgQyAdapter? = null
    /**
     * Created in initData with an empty list; it also carries the header view, so it must exist
     * before any contract result arrives.
     */
    private lateinit var contractAdapter: AddRgQyAdapter
    /**
     * Picker selections for each set are handed back to showTakePhoto as the current selection,
     * while the String lists beside them hold the paths that are displayed and uploaded; deletes
     * remove the same index from both.
     */
    private var daofangImgList = ArrayList<LocalMedia>()
    private var contractImgList = ArrayList<LocalMedia>()
    private var daofangData = ArrayList<String>()
    private var contractData = ArrayList<String>()

    private lateinit var customerId: String

    private lateinit var ll_daofang: LinearLayout
    private lateinit var ll_contract: LinearLayout
    private lateinit var rv_daofang: RecyclerView
    private lateinit var ly_customer_name_audit: LinearLayout
    private lateinit var ly_customer_phone_audit: LinearLayout
    private lateinit var ly_qianyue_date_audit: LinearLayout
    private lateinit var ly_house_info_audit: LinearLayout
    private lateinit var ly_price_audit: LinearLayout
    private lateinit var ly_area_audit: LinearLayout
    private lateinit var ly_house_type_audit: LinearLayout
    private lateinit var ly_category_name_audit: LinearLayout
    private lateinit var tv_customer_name_audit: TextView
    private lateinit var tv_customer_phone_audit: TextView
    private lateinit var tv_qianyue_date_audit: TextView
    private lateinit var tv_house_info_audit: TextView
    private lateinit var tv_price_audit: TextView
    private lateinit var tv_area_audit: TextView
    private lateinit var tv_house_type_audit: TextView
    private lateinit var tv_category_name_audit: TextView

    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        when (v?.id) {
            R.id.ll_daofang -> {
                // selectList comes from the base class and is pointed at the set being edited. The
                // size check stops a new pick once 9 images are held, and the last argument, 1 or
                // 2, matches the requestCode branch in onActivityResult.
                selectList = daofangImgList
                if (selectList.size >= 9) return
                showTakePhoto("选择图片",selectList,2,9,1)
            }
            R.id.ll_contract -> {
                selectList = contractImgList
                if (selectList.size >= 9) return
                showTakePhoto("选择图片",selectList,2,9,2)
            }
            R.id.bt_reference_audit -> {
                // Repeats the rule btnStatus enforces, so a submit with either set empty is
                // refused even if the button was enabled by other means.
                if (daofangData.isEmpty()) {
                    showMessage("请上传到访确认单")
                    return
                }
                if (contractData.isEmpty()) {
                    showMessage("请上传签约凭证")
                    return
                }
                if (!UtilTools.isNetWorkON(ourActivity)) {
                    showMessage("网络不可用")
                    return
                }
                // The progress dialog opens before uploadImage is called; it is closed only
                // through hideLoading.
                showLoading()
                mPresenter?.uploadImage(daofangData,contractData,customerId)
            }
        }
    }

    //无网络时调用
    override fun noNetViewShow() {
        // Puts the status view into its no-network state; the retry listener set in initData
        // requests the details again.
        multipleStatusView.showNoNetwork()
    }

    //成功调用
    override fun setSubCustomerDetail(data: CustomerDetail) {
        multipleStatusView.showContent()
        // Each row is hidden when its value is null or empty, and text is set either way. No row
        // is made visible again here, so a row hidden on one call stays hidden after a later call.
        detailData = data
        if (detailData?.customer_name.isNullOrEmpty()) ly_customer_name_audit.visibility = View.GONE
        if (detailData?.customer_phone.isNullOrEmpty())ly_customer_phone_audit.visibility = View.GONE
        if (detailData?.qianyue_date.isNullOrEmpty())ly_qianyue_date_audit.visibility = View.GONE
        if (detailData?.house_info.isNullOrEmpty())ly_house_info_audit.visibility = View.GONE
        if (detailData?.price.isNullOrEmpty())ly_price_audit.visibility = View.GONE
        if (detailData?.area.isNullOrEmpty())ly_area_audit.visibility = View.GONE
        if (detailData?.house_type.isNullOrEmpty())ly_house_type_audit.visibility = View.GONE
        if (detailData?.category_name.isNullOrEmpty())ly_category_name_audit.visibility = View.GONE
        tv_customer_name_audit.text = detailData?.customer_name
        tv_customer_phone_audit.text = detailData?.customer_phone
        tv_qianyue_date_audit.text = detailData?.qianyue_date
        tv_house_info_audit.text = detailData?.house_info
        tv_price_audit.text = detailData?.price
        tv_area_audit.text = detailData?.area
        tv_house_type_audit.text = detailData?.house_type
        tv_category_name_audit.text = detailData?.category_name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks change nothing.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            1 -> {
                // The picker result replaces the whole selection. If 9 paths are already held, the
                // path list and adapter are left unchanged.
                daofangImgList = ArrayList(PictureSelector.obtainMultipleResult(data))
                if (daofangData.size == 9) return
                // Clearing and refilling keeps the same list instance that the adapter was built
                // on, so the list and the adapter stay linked.
                daofangData.clear()
                daofangData.addAll(data.obtainPicture())
                // On the first result the adapter is created around daofangData and attached.
                // Later results only push the refreshed list.
                if (daofangAdapter == null) {
                    daofangAdapter = AddRgQyAdapter(daofangData)
                    rv_daofang.adapter = daofangAdapter
                } else daofangAdapter?.setNewData(daofangData)
                btnStatus()
            }
            2 -> {
                contractImgList = ArrayList(PictureSelector.obtainMultipleResult(data))
                if (contractData.size == 9) return
                contractData.clear()
                contractData.addAll(data.obtainPicture())
                contractAdapter.setNewData(contractData)
                btnStatus()
            }
        }
    }

    /**
     * Enables submit only when both sets hold paths. For example, 3 visit paths and 0 contract
     * paths leave the button disabled with the confirm background, and 3 and 1 enable it with
     * confirm_.
     */
    private fun btnStatus() {
        if (daofangData.size == 0 || contractData.size == 0) {
            findViewById<Button>(R.id.bt_reference_audit).isEnabled = false
            findViewById<Button>(R.id.bt_reference_audit).setBackgroundResource(R.mipmap.confirm)
        } else {
            findViewById<Button>(R.id.bt_reference_audit).isEnabled = true
            findViewById<Button>(R.id.bt_reference_audit).setBackgroundResource(R.mipmap.confirm_)
        }
    }

    /**
     * Builds the Dagger component with this activity as the view for ToAuditModule and injects
     * mPresenter; that presenter is what initData and onClick call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerToAuditComponent
            .builder()
            .appComponent(appComponent)
            .toAuditModule(ToAuditModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_to_audit
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("发起审核")

        // The id is read once and reused by the retry listener and by the upload call.
        customerId = intent.getStringExtra("BUNDLE_1")
        mPresenter?.getSubCustomerDetail(customerId)

        // The header is inflated without a parent because contractAdapter attaches it itself in
        // addHeaderView below.
        val mHeaderView = LayoutInflater.from(this).inflate(R.layout.head_to_audit, null)
        ll_daofang = mHeaderView.findViewById(R.id.ll_daofang)
        ll_contract = mHeaderView.findViewById(R.id.ll_contract)
        ly_customer_name_audit = mHeaderView.findViewById(R.id.ly_customer_name_audit)
        ly_customer_phone_audit = mHeaderView.findViewById(R.id.ly_customer_phone_audit)
        ly_qianyue_date_audit = mHeaderView.findViewById(R.id.ly_qianyue_date_audit)
        ly_house_info_audit = mHeaderView.findViewById(R.id.ly_house_info_audit)
        ly_price_audit = mHeaderView.findViewById(R.id.ly_price_audit)
        ly_area_audit = mHeaderView.findViewById(R.id.ly_area_audit)
        ly_house_type_audit = mHeaderView.findViewById(R.id.ly_house_type_audit)
        ly_category_name_audit = mHeaderView.findViewById(R.id.ly_category_name_audit)
        tv_customer_name_audit = mHeaderView.findViewById(R.id.tv_customer_name_audit)
        tv_customer_phone_audit = mHeaderView.findViewById(R.id.tv_customer_phone_audit)
        tv_qianyue_date_audit = mHeaderView.findViewById(R.id.tv_qianyue_date_audit)
        tv_house_info_audit = mHeaderView.findViewById(R.id.tv_house_info_audit)
        tv_price_audit = mHeaderView.findViewById(R.id.tv_price_audit)
        tv_area_audit = mHeaderView.findViewById(R.id.tv_area_audit)
        tv_house_type_audit = mHeaderView.findViewById(R.id.tv_house_type_audit)
        tv_category_name_audit = mHeaderView.findViewById(R.id.tv_category_name_audit)
        rv_daofang = mHeaderView.findViewById(R.id.rv_daofang)
        // Both grids use three columns with a 4dp gap passed to ThreeItemLRNoDecoration.
        rv_daofang.addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(this, 4f)))
        rv_daofang.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_contract).addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(this, 4f)))
        findViewById<RecyclerView>(R.id.rv_contract).layoutManager = GridLayoutManager(this, 3)
        // The contract list starts empty and is filled only from onActivityResult branch 2.
        contractAdapter = AddRgQyAdapter(ArrayList())
        contractAdapter.addHeaderView(mHeaderView)
        findViewById<RecyclerView>(R.id.rv_contract).adapter = contractAdapter
        ll_daofang.setOnClickListener(this)
        ll_contract.setOnClickListener(this)
        findViewById<Button>(R.id.bt_reference_audit).setOnClickListener(this)
        // Submit starts disabled until btnStatus sees both sets non-empty.
        findViewById<Button>(R.id.bt_reference_audit).isEnabled = false
        rv_daofang.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                when (view?.id) {
                    R.id.iv_delete -> {
                        // The path and the picker entry are removed at the same position, so both
                        // lists must stay in the same order and length. The next picker call then
                        // starts without the deleted image.
                        daofangData.removeAt(position)
                        daofangImgList.removeAt(position)
                        daofangAdapter?.setNewData(daofangData)
                        btnStatus()
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_contract).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                when (view?.id) {
                    R.id.iv_delete -> {
                        // Same paired removal as the visit grid, applied to the contract set.
                        contractData.removeAt(position)
                        contractImgList.removeAt(position)
                        contractAdapter.setNewData(contractData)
                        btnStatus()
                    }
                }
            }
        })
        // A retry repeats the detail request for the same customerId.
        multipleStatusView.setOnRetryClickListener{
            WmdaAgent.onViewClick(it)
            mPresenter?.getSubCustomerDetail(customerId)
        }
    }

    /**
     * Opens the base class progress dialog used while uploads run.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        // Messages are shown as short toasts on ourActivity, including the validation messages
        // from onClick.
        Toast.makeText(ourActivity,message,Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
