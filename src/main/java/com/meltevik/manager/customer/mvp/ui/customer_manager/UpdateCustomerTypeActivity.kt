/*
 * Lets the user change an order's customer type and pick payment dates for that type. initData
 * reads the order id, the current type id and previously saved dates (OcpItem) from the intent,
 * then asks the presenter for the type list. getCustomerTypeResult preselects the current type and
 * requests its payment nodes. getPayStatusResult fills the list, pre-filling saved dates only when
 * the selected type is still the original one, and wires a shared date picker to each row. The
 * submit button sends the chosen type and every row holding a real date; customerTypePosition,
 * customerTypeList and clickPosition are shared across these callbacks.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.timePick
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.Bottom2TopPop
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerUpdateCustomerTypeComponent
import com.meltevik.manager.customer.di.module.UpdateCustomerTypeModule
import com.meltevik.manager.customer.mvp.contract.UpdateCustomerTypeContract
import com.meltevik.manager.customer.mvp.model.entity.CustomerType
import com.meltevik.manager.customer.mvp.model.entity.CustomerTypeItem
import com.meltevik.manager.customer.mvp.model.entity.OcpItem
import com.meltevik.manager.customer.mvp.model.entity.PayStatus
import com.meltevik.manager.customer.mvp.presenter.UpdateCustomerTypePresenter
import com.meltevik.manager.customer.mvp.ui.adapter.UpdateCustomerTypeAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_update_customer_type.*

import java.text.SimpleDateFormat
import java.util.Locale

class UpdateCustomerTypeActivity : BaseActivity<UpdateCustomerTypePresenter>(), UpdateCustomerTypeContract.View {

    private var dktProgressDialog: DktProgressDialog? = null

    private lateinit var bundle: Bundle
    /**
     * Saved payment dates keyed by node. They are read only to pre-fill rows whose id matches a
     * node.
     */
    private lateinit var mOcpList: ArrayList<OcpItem>

    // 底部弹窗选择客户类型列表
    var selectCustomerTypePop: Bottom2TopPop? = null
    private var adapter: UpdateCustomerTypeAdapter? = null
    var orderId = ""
    private var mCustomerType: String = ""


    // 选择的客户类型position
    var customerTypePosition = -1
    /**
     * Index of the row whose date cell was tapped last. The shared picker's callback writes its
     * result into that row.
     */
    private var clickPosition = -1

    var customerTypeList: ArrayList<CustomerTypeItem>? = arrayListOf()
    private var payStatusList: ArrayList<CustomerTypeItem>? = arrayListOf()

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("修改")

        // 传入的订单id、客户类型、各种付款日期OcpItem
        orderId = intent?.extras?.getString("orderId") ?: ""
        mCustomerType = intent?.extras?.getString("customer_type") ?: ""
        bundle = intent?.extras?.getBundle("bundle") ?: Bundle()
        // The safe cast leaves an empty list when the extra is absent or not an ArrayList, so
        // later size checks need no null handling.
        mOcpList = bundle.getSerializable("ocp") as? ArrayList<OcpItem> ?: arrayListOf()

        mPresenter?.getCustomerType(orderId)

        tvUpdateCustomerType.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            // The popup is built on the first tap, from customerTypeList as it stands at that
            // moment, and built again on the next tap after the list loads.
            if (selectCustomerTypePop == null) {
                selectCustomerTypePop = Bottom2TopPop(ourActivity,
                    "请选择客户类型", customerTypeList?.let { mPresenter?.customerTypeListShow(it) })
            }
            selectCustomerTypePop?.let {
                // The listener is set again on every tap. Choosing an item fetches that type's
                // payment nodes, which rebuilds the list below.
                it.setIBottom2TopSelect(object : Bottom2TopPop.IBottom2TopSelect {
                    override fun selectItem(position: Int) {
                        customerTypePosition = position
                        tvUpdateCustomerType.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                        tvUpdateCustomerType.text = customerTypeList?.get(customerTypePosition)?.name.toString()
                        customerTypeList?.get(customerTypePosition)?.id?.let { id ->
                            mPresenter?.getPayStatus(orderId, id)
                        }
                    }
                })
            }
            // Passing -1 when nothing has been chosen yet.
            selectCustomerTypePop?.setSelectItem(customerTypePosition)
            selectCustomerTypePop?.showPopupWindow()
        }

        btnUpdateCustomerType.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            val list = arrayListOf<OcpItem>()
            list.clear()
            adapter?.data?.forEach {
                // Rows that are empty or still show the placeholder are dropped. For example, rows
                // [picked, "请选择", null] send one item.
                if (!it.date.isNullOrEmpty() && it.date != "请选择") list.add(OcpItem(it.id, it.date))
            }
            // Submitting is blocked until a type is selected, either preselected or picked in the
            // popup.
            if (customerTypePosition == -1) {
                showMessage("请选择客户类型")
            } else {
                customerTypeList?.get(customerTypePosition)?.id?.let { typeId ->
                    mPresenter?.updateCustomerType(orderId, typeId, list)
                }
            }
        }
    }

    // 获取客户类型列表成功
    @SuppressLint("SetTextI18n")
    override fun getCustomerTypeResult(customerType: CustomerType) {
        customerTypeList = customerType.data
        // Dropping the popup makes the next tap build it from the freshly loaded list.
        selectCustomerTypePop = null
        // Each non-matching item met before the match resets the hint and sets the position to -1.
        // The match sets the text and index, and return@loop stops the scan. With no match the
        // position ends at -1. With an empty list the previous position is kept.
        run loop@{
            customerTypeList!!.forEachIndexed { index, customerTypeItem ->
                if (customerTypeItem.id != mCustomerType) {
                    tvUpdateCustomerType.hint = "请选择客户类型"
                    customerTypePosition = -1
                } else {
                    // 初始化客户类型显示当前所属类型
                    tvUpdateCustomerType.setTextColor(ContextCompat.getColor(ourActivity, R.color.fontColor_4C556E))
                    tvUpdateCustomerType.text = customerTypeItem.name
                    customerTypePosition = index
                    return@loop
                }
            }
        }
        // 显示付款日期
        if (customerTypePosition != -1) {
            customerTypeList?.get(customerTypePosition)?.id?.let {
                mPresenter?.getPayStatus(orderId, it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getPayStatusResult(payStatus: PayStatus) {
        payStatusList = payStatus.data
        rvUpdateCustomerType.layoutManager = LinearLayoutManager(ourActivity)

        // 当当前所选客户类型为指定的客户类型的时候，显示sp对应订下的各个付款日期，默认显示请选择
        if (mCustomerType == customerTypeList?.get(customerTypePosition)?.id ?: "" && payStatusList?.size!! > 0) {
            if (mOcpList.size > 0) {
                payStatusList?.forEachIndexed { index, item ->
                    mOcpList.forEach {
                        // When several saved items share a node, the last one wins.
                        if (item.id == it.node)
                            item.date = it.date
                    }
                }
            }
        }

        // A new adapter is built for every result, so dates picked for a previous type are
        // discarded.
        adapter = payStatusList?.run {
            UpdateCustomerTypeAdapter(this)
        }
        rvUpdateCustomerType.adapter = adapter


        // One picker serves all rows. Its callback formats the date as a four-digit year, month
        // and day, stores it in the row at clickPosition, then resets the data so the list
        // redraws.
        val pvItemTime = timePick(this, "请选择付款日期", true, "日", TimePickerView.Builder(this, TimePickerView.OnTimeSelectListener { date, v ->
            adapter?.data?.let {
                it[clickPosition]?.let {
                    it?.date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            }
            adapter?.setNewData(adapter?.data)
        }))

        // The previous listener is removed first. Otherwise each reload would add another one, and
        // a single tap would fire once per load.
        click?.let {
            rvUpdateCustomerType.removeOnItemTouchListener(it)
        }

        click = object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view?.id == R.id.tvUpdatePayDate) {
                    // clickPosition must be set before show() so the callback updates the tapped
                    // row.
                    clickPosition = position
                    cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(view)
                    pvItemTime.show()
                }
            }
        }
        rvUpdateCustomerType.addOnItemTouchListener(click as OnItemChildClickListener)
    }

    /**
     * Kept so the next getPayStatusResult can detach it.
     */
    private var click: OnItemChildClickListener? = null

    /**
     * Builds the Dagger component with this activity as the view, which injects the presenter that
     * initData and the result callbacks use.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUpdateCustomerTypeComponent
                .builder()
                .appComponent(appComponent)
                .updateCustomerTypeModule(UpdateCustomerTypeModule(this))
                .build()
                .inject(this)
    }

    /**
     * The base class inflates the layout returned here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_update_customer_type
    }

    /**
     * The dialog is created once and reused. Back can cancel it, but touches outside cannot.
     */
    override fun showLoading() {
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

    /**
     * Called through the contract's view interface. It closes this screen.
     */
    override fun killMyself() {
        finish()
    }
}
