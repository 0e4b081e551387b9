/*
 * Shows one project's sale-control house list and lets the user submit the list back to the
 * presenter. initData reads the title and project id from the intent and requests the detail. The
 * presenter answers through saleControlDetail, which builds the adapter. Submitting serializes
 * that adapter's current data with Gson and sends it under the same project id. On success
 * killMyself returns RESULT_OK with a "SUCCESS" extra, which SaleControlActivity uses to refresh
 * its list.
 */
package com.meltevik.module_man_manager.mvp.ui.sale_control

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerEditHouseTypeComponent
import com.meltevik.module_man_manager.di.module.EditHouseTypeModule
import com.meltevik.module_man_manager.mvp.contract.EditHouseTypeContract
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlDetail
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlHouse
import com.meltevik.module_man_manager.mvp.presenter.EditHouseTypePresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.EditHouseTypeAdapter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_edit_house_type.*

import java.util.ArrayList

class EditHouseTypeActivity : BaseActivity<EditHouseTypePresenter>(), EditHouseTypeContract.View {
    /**
     * Read from the "BUNDLE_1" extra; the first load, the retry load and the save all use this id.
     */
    private var projectId: String = ""
    /**
     * Null until saleControlDetail runs for the first time; each new detail replaces it, and
     * submit sends whatever data it holds.
     */
    private var editHouseTypeAdapter: EditHouseTypeAdapter? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    override fun initView(bundle: Bundle?): Int = R.layout.activity_edit_house_type

    /**
     * The layout comes from initView, so the synthetic views here are already inflated.
     */
    override fun initData(bundle: Bundle?) {
        val title = intent.getStringExtra("TITLE_INFO")
        setTitle(title)
        projectId = intent.getStringExtra("BUNDLE_1")
        val userData = ManagerApplication.getOurInstance().userInfo
        // For the role code "QYJL" the update row is shown and the submit bar is hidden.
        if (userData?.role == "QYJL") {
            llSaleControlUpdate.visibility = View.VISIBLE
            bottomLine.visibility = View.GONE
            llSubmit.visibility = View.GONE
        }
        addKeyboardShowListener()
        // Retry asks for the same project again; the result comes back through saleControlDetail
        // or noNetViewShow.
        multipleStatusView.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            mPresenter?.saleDetail(projectId)
        }
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color, true))
        mPresenter?.saleDetail(projectId)

        btnSubmit.setOnClickListener {
            WmdaAgent.onViewClick(it)
            AlertDialog.Builder(this)
                    .setTitle("请确认是否提交？")
                    .setPositiveButton("确认") { dialog, which ->
                        WmdaAgent.onDialogClick(dialog, which)
                        // The whole adapter list goes out as one JSON string; the screen closes
                        // only if the presenter later calls killMyself.
                        mPresenter?.saveSaleDetail(projectId, Gson().toJson(editHouseTypeAdapter?.data))
                    }
                    .setNegativeButton("取消", null)
                    .create().show()

        }
        // A tap on any child view of a row opens that row's large image.
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A row can only exist after saleControlDetail has set the adapter, so the
                // non-null assertion holds here.
                val house = editHouseTypeAdapter!!.data[position]

                PhotoViewFragment().run {
                    arguments = Bundle().apply {
                        putString("BUNDLE_1", house.large_image_url)

                    }
                    this.show(supportFragmentManager, "photoDialog")
                }
            }

        })
    }

    override fun showLoading() = showProgressDialog()

    override fun hideLoading() = dismissProgressDialog()

    override fun showMessage(message: String) = Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()

    override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    /**
     * Called by the presenter with the loaded detail; it switches the status view to content and
     * shows the last editor and time.
     */
    override fun saleControlDetail(saleControlDetail: SaleControlDetail) {
        multipleStatusView.showContent()
        tvUpdateTime.text = saleControlDetail.modified
        tvUpdateName.text = saleControlDetail.modified_name
        // An empty or null list hides the submit bar, so there is nothing to save.
        if (saleControlDetail.list.isNullOrEmpty()) {
            bottomLine.visibility = View.GONE
            llSubmit.visibility = View.GONE
        }
        // A null list becomes an empty list, so the adapter shows the empty view instead of rows.
        editHouseTypeAdapter = EditHouseTypeAdapter((saleControlDetail.list ?: ArrayList<SaleControlHouse>()) as ArrayList<SaleControlHouse>)
        editHouseTypeAdapter?.emptyView = getView("暂无数据", R.mipmap.no_data)
        recycler.adapter = editHouseTypeAdapter
    }

    /**
     * The result intent must carry data: SaleControlActivity ignores results with no data intent,
     * so leaving with the back button does not trigger a refresh.
     */
    override fun killMyself() {
        Intent().apply {
            putExtra("BUNDLE_1", "SUCCESS")
            setResult(Activity.RESULT_OK, this)
            this@EditHouseTypeActivity.finish()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEditHouseTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editHouseTypeModule(EditHouseTypeModule(this))
                .build()
                .inject(this)
    }

    /**
     * When the keyboard opens, panel_root is made visible; when it closes, both the panel and the
     * keyboard are hidden.
     */
    private fun addKeyboardShowListener() {
        globalLayoutListener = KeyboardUtil.attach(ourActivity, panel_root) { isShowing ->
            if (isShowing) {
                panel_root.visibility = View.VISIBLE
            } else {
                KPSwitchConflictUtil.hidePanelAndKeyboard(panel_root)
            }
        }
    }
}
