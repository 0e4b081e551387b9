/*
 * Lets the user compose an overtime application for one order, with a reason, up to nine photos
 * and a list of house entries, and hands it to the presenter for validation and upload. Order and
 * customer details come from the launching Intent's extras and fill a header view that sits above
 * the house list. The photo grid and the house list each keep their own adapter, and both share
 * mutable lists with their click handlers and with onActivityResult. Submitting runs checkInput
 * first, then asks for confirmation in a dialog before calling uploadImage. The keyboard listener
 * is attached during setup, re-attached after some picker results and detached in onDestroy.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.commonsdk.ext.timePick
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerOrderOverTimeApplyComponent
import com.meltevik.manager.customer.di.module.OrderOverTimeApplyModule
import com.meltevik.manager.customer.mvp.contract.OrderOverTimeApplyContract
import com.meltevik.manager.customer.mvp.model.entity.OverTimeApplyHouse
import com.meltevik.manager.customer.mvp.presenter.OrderOverTimeApplyPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.AddOverTimeImageAdapter
import com.meltevik.manager.customer.mvp.ui.adapter.OverTimeApplyAdapter
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.wuba.wmda.autobury.WmdaAgent

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as the MVP view, so the presenter reports back through showLoading, hideLoading,
 * showMessage and killMyself.
 */
class OrderOverTimeApplyActivity : BaseTakePhotoActivity<OrderOverTimeApplyPresenter>(), OrderOverTimeApplyContract.View {

    override fun getOverTimePreDataResult(preData: Any) {
    }

    /**
     * Upper bound on house entries, checked in the footer add handler before a new entry is
     * appended.
     */
    private val limit = 10
    private var dktProgressDialog: DktProgressDialog? = null
    /**
     * An empty string marks the trailing add slot of the photo grid, so the list holds the picked
     * paths followed by at most one placeholder.
     */
    var imageList: ArrayList<String> = arrayListOf("")
    /**
     * The adapter is built around this same list object, so every in-place change to imageList is
     * what setNewData shows.
     */
    private val imageAdapter = AddOverTimeImageAdapter(imageList)

    /**
     * Kept so the same listener instance can be detached later; a new attach overwrites it.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var overTimeApplyAdapter: OverTimeApplyAdapter? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_customer_over_time_apply

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("超时申请")

        // A missing extra falls back to an empty string; orderId is later passed to uploadImage
        // unchanged.
        val orderId = intent?.extras?.getString("orderId") ?: ""
        val phone = intent?.extras?.getString("phone") ?: ""

        //初始化头布局
        val headView = LayoutInflater.from(getOurActivity()).inflate(R.layout.head_over_time_apply, null, false)
        headView.findViewById<TextView>(R.id.tvOverTimeId).text = intent?.extras?.getString("customerId") ?: ""
        headView.findViewById<TextView>(R.id.tvOverTimeOrderId).text = orderId
        headView.findViewById<TextView>(R.id.tvOverTimeName).text = intent?.extras?.getString("name") ?: ""
        headView.findViewById<TextView>(R.id.tvOverTimePhone).let {
            it.text = phone
            it.setOnClickListener { v ->
                WmdaAgent.onViewClick(v)
                showCallPhone(phone, getOurActivity())
            }
        }
        val etOverTimeApply = headView.findViewById<EditText>(R.id.etOverTimeApply)
        val rvOverTimeImage = headView.findViewById<RecyclerView>(R.id.rvOverTimeImage)
        rvOverTimeImage?.run {
            layoutManager = GridLayoutManager(getOurActivity(), 3)
            // The guard keeps a second decoration from being added if the view already has one.
            if (itemDecorationCount == 0) {
                addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(getOurActivity(), 4f)))
            }
        }
        // Makes sure the list ends with exactly one placeholder: [] becomes [""], ["a"] becomes
        // ["a",""], and [""] stays as it is.
        if (imageList.isNotEmpty()) {
            if (imageList[imageList.size - 1].isNotEmpty()) {
                imageList.add("")
            }
        } else {
            imageList.add("")
        }
        // Caps the grid at nine cells by dropping the tenth cell, which is the placeholder when
        // nine photos are already present.
        if (imageList.size > 9) {
            imageList.removeAt(9)
        }
        rvOverTimeImage?.adapter = imageAdapter
        rvOverTimeImage.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                //选择图片、删除图片逻辑
                when (view?.id) {
                    R.id.iv_add_img -> {
                        //跳转到图片选择页面
                        if (imageAdapter.data[position].isEmpty()) {
                            showTakePhoto("选择图片", selectList, 2, 9)
                        }
                    }
                    R.id.iv_delete -> {
                        //移除图片
                        selectList.removeAt(position)
                        //先往集合最后添加默认状态图片
                        if (imageList[imageList.size - 1] != "") {
                            imageList.add("")
                        }
                        imageList.removeAt(position)
                        imageAdapter.setNewData(imageList)
                    }
                }
            }
        })

        //初始化页脚布局
        val footView = LayoutInflater.from(getOurActivity()).inflate(R.layout.foot_over_time_apply, null, false)
        val vOverTimeFoot = footView.findViewById<View>(R.id.vOverTimeFoot)
        footView.findViewById<LinearLayout>(R.id.llOverTimeAdd).setOnClickListener {
            WmdaAgent.onViewClick(it)
            when {
                // Visibility is decided from the count before the new entry is added, so with one
                // entry present the footer view is shown.
                overTimeApplyAdapter?.data?.size!! >= 1 -> vOverTimeFoot.visibility = View.VISIBLE
                else -> vOverTimeFoot.visibility = View.GONE
            }
            // With ten entries already listed the handler shows a toast and returns, so the list
            // never grows past limit through this button.
            if (overTimeApplyAdapter?.data!!.size >= limit) {
                Toast.makeText(getOurActivity(), "一次仅能认购${limit}套房源", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The presenter receives the current list and returns the list to display, which
            // replaces the adapter data.
            overTimeApplyAdapter?.setNewData(mPresenter?.addApplyHouse(overTimeApplyAdapter?.data as ArrayList<OverTimeApplyHouse>))
            // itemCount includes the header view, so itemCount minus one is the last row, the
            // entry just added.
            findViewById<RecyclerView>(R.id.rvOverTimeApply).scrollToPosition(overTimeApplyAdapter?.itemCount!! - 1)
        }

        // The house list starts with one blank entry so there is always a form to fill in.
        val list = ArrayList<OverTimeApplyHouse>()
        list.add(OverTimeApplyHouse())
        findViewById<RecyclerView>(R.id.rvOverTimeApply).layoutManager = LinearLayoutManager(this)
        overTimeApplyAdapter = OverTimeApplyAdapter(list)
        // The header holding the reason field and photo grid scrolls together with the house
        // entries.
        overTimeApplyAdapter?.addHeaderView(headView)
        findViewById<RecyclerView>(R.id.rvOverTimeApply).adapter = overTimeApplyAdapter
        findViewById<RecyclerView>(R.id.rvOverTimeApply).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                when (view?.id) {
                    R.id.tvOverTimeDate -> {
                        // The keyboard is hidden before the picker opens so it does not cover the
                        // picker.
                        KeyboardUtil.hideKeyboard(view)
                        timePick(getOurActivity(), "请选择实际认购日期", true, "日",
                                TimePickerView.Builder(getOurActivity(), TimePickerView.OnTimeSelectListener { date, _ ->
                                    overTimeApplyAdapter?.data
                                            ?.get(position)?.subscribe_date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                                    overTimeApplyAdapter?.setNewData(overTimeApplyAdapter!!.data)
                                })).show()
                    }
                    R.id.llOverTimeDelete -> {
                        overTimeApplyAdapter?.remove(position)
                        when {
                            // After removal the footer view stays visible only while more than one
                            // entry is left.
                            overTimeApplyAdapter?.data?.size!! > 1 -> vOverTimeFoot.visibility = View.VISIBLE
                            else -> vOverTimeFoot.visibility = View.GONE
                        }
                    }
                }
            }

        })
        addKeyboardShowListener()
        findViewById<Button>(R.id.btnOverTimeSubmit).setOnClickListener {
            WmdaAgent.onViewClick(it)
            val overTimeReason = etOverTimeApply.text.toString()

            // A true result from checkInput stops the submit, so the dialog appears only when that
            // check returns false or the presenter is null.
            if (mPresenter?.checkInput(overTimeReason, imageList, overTimeApplyAdapter?.data as ArrayList<OverTimeApplyHouse>) == true) return@setOnClickListener
            AlertDialog.Builder(getOurActivity())
                    .setMessage("当前申请提交认购时间超 72h，需增加集团审批，下次请及时提交！")
                    .setPositiveButton("确认") { dialog, which ->
                        WmdaAgent.onDialogClick(dialog, which)
                        // Upload starts only after the user confirms; the negative button just
                        // closes the dialog.
                        mPresenter?.uploadImage(orderId, overTimeReason, imageList, overTimeApplyAdapter?.data as ArrayList<OverTimeApplyHouse>)
                    }
                    .setNegativeButton("取消", null)
                    .create()
                    .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A successful result with no data Intent leads to the keyboard listener being
            // detached and attached again.
            if (data == null) {
                KeyboardUtil.detach(getOurActivity(), globalLayoutListener)
                addKeyboardShowListener()
            }
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The picker result replaces the earlier selection entirely rather than adding
                    // to it.
                    selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
                    imageList.clear()
                    imageList.addAll(obtainPicture(data))
                    // A placeholder is appended only below nine photos, so a full selection leaves
                    // no add slot.
                    if (imageList.size < 9) {
                        imageList.add("")
                    }
                    imageAdapter.setNewData(imageList)
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger injection supplies the presenter, with this activity given to the module as its
        // view.
        DaggerOrderOverTimeApplyComponent.builder()
                .appComponent(appComponent)
                .orderOverTimeApplyModule(OrderOverTimeApplyModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {
        // The dialog is created once on first use and reused, so repeated calls do not stack
        // dialogs.
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(getOurActivity(), R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(true)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    private fun addKeyboardShowListener() {
        globalLayoutListener = KeyboardUtil.attach(getOurActivity(), findViewById<KPSwitchFSPanelLinearLayout>(R.id.panelRoot), object : KeyboardUtil.OnKeyboardShowingListener {
            override fun onKeyboardShowing(isShowing: Boolean) {
                if (isShowing) {
                    // While the keyboard is showing the panel is made visible; when it hides,
                    // panel and keyboard are hidden together.
                    findViewById<KPSwitchFSPanelLinearLayout>(R.id.panelRoot).visibility = View.VISIBLE
                } else {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(findViewById<KPSwitchFSPanelLinearLayout>(R.id.panelRoot))
                }
            }
        })
    }

    override fun hideLoading() {
        dktProgressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the stored listener in onDestroy keeps the keyboard callback from outliving
        // the activity.
        KeyboardUtil.detach(getOurActivity(), globalLayoutListener)
    }
}
