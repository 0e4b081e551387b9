/*
 * Shows a paged, pull-to-refresh list of sale-control projects on top of BaseSwipeRecycleActivity,
 * which calls getData with its own page counter. The presenter sends each result to
 * saleControlData. The first result creates the adapter, and later results go through
 * refreshAdapter. Tapping a row opens EditHouseTypeActivity with request 0. The search menu opens
 * SaleControlSearchActivity with request 1, and its returned "BUNDLE_1" becomes the accountId
 * filter. Either result reloads the list through autoRefresh.
 */
package com.meltevik.module_man_manager.mvp.ui.sale_control

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerSaleControlComponent
import com.meltevik.module_man_manager.di.module.SaleControlModule
import com.meltevik.module_man_manager.mvp.contract.SaleControlContract
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlBean
import com.meltevik.module_man_manager.mvp.presenter.SaleControlPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.SaleControlAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import java.util.ArrayList

class SaleControlActivity : BaseSwipeRecycleActivity<SaleControlBean, SaleControlPresenter>(), SaleControlContract.View {

    /**
     * An empty filter at first; once a search result sets it, every later page load keeps using
     * it.
     */
    private var accountId: String = ""
    /**
     * The base class supplies page, so this passes only the filter and the page number on.
     */
    override fun getData() {
        mPresenter?.saleList(accountId, page)
    }

    override fun initEvent() {
        setTitle("楼盘销控")
        multipleStatusView.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            // Retry reloads through the refresh layout instead of calling the presenter directly.
            refreshLayout.autoRefresh()
        }
        recycler.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color, true))
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val project = baseModelAdapter!!.data[position]
                Intent(ourActivity, EditHouseTypeActivity::class.java).apply {
                    putExtra("BUNDLE_1", project.project_id)
                    putExtra("TITLE_INFO", project.project_name)
                    // Request code 0 sends the result to the plain refresh branch in
                    // onActivityResult.
                    startActivityForResult(this, 0)
                }
            }
        })
    }

    override fun hideLoading() = hideSwipeRefresh()

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) = ArmsUtils.startActivity(intent)

    override fun initView(bundle: Bundle?): Int {
        return 0
    }


    override fun noNetViewShow() = multipleStatusView.showNoNetwork()

    override fun killMyself() = finish()

    override fun saleControlData(data: ArrayList<SaleControlBean>) {
        multipleStatusView.showContent()
        // Only the first delivery creates the adapter and its empty view; later deliveries reuse
        // it.
        if (baseModelAdapter == null) getAdapter(SaleControlAdapter(data), "暂无数据", R.mipmap.no_data) else refreshAdapter(data)

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSaleControlComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .saleControlModule(SaleControlModule(this))
                .build()
                .inject(this)
    }

    /**
     * Only users with the role code "QYJL" get the menu, and its submit item is shown with a
     * search icon.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val userData = ManagerApplication.getOurInstance().userInfo
        if (userData?.role == "QYJL") {
            menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            menu?.findItem(R.id.menu_submit)?.setIcon(resources.getDrawable(R.mipmap.search))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Request code 1 marks this as the search result, so onActivityResult applies the
            // returned account id.
            R.id.menu_submit -> startActivityForResult(Intent(ourActivity, SaleControlSearchActivity::class.java), 1)
            else -> {

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null data intent skips both branches. For example, pressing back in EditHouseTypeActivity
     * returns no data, because only killMyself attaches an intent, so the list does not reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                0 -> {
                    refreshLayout.autoRefresh()
                }
                1 -> {
                    // The selected account replaces the previous filter before the refresh, so the
                    // reload starts from the refreshed page with the new filter.
                    accountId = data.getStringExtra("BUNDLE_1")
                    refreshLayout.autoRefresh()
                }
            }
        }
    }
}
