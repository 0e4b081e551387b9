/*
 * Shows a customer's commission change records in the R.id.recycler list. initData sets the title
 * and a vertical layout manager, then asks the presenter for the data using the customer_id and
 * dateChange extras. The presenter answers through getPrevDealDate, which fills DaelDateAdapter
 * with deal_info. setupActivityComponent wires the presenter and this view together with Dagger.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCommissionAdjustListComponent
import com.meltevik.manager.customer.di.module.CommissionAdjustListModule
import com.meltevik.manager.customer.mvp.contract.CommissionAdjustListContract
import com.meltevik.manager.customer.mvp.model.entity.CommissionAdjustBean
import com.meltevik.manager.customer.mvp.model.entity.PrevDealDate
import com.meltevik.manager.customer.mvp.presenter.CommissionAdjustListPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.DaelDateAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class CommissionAdjustListActivity : BaseSwipeRecycleActivity<CommissionAdjustBean, CommissionAdjustListPresenter>(),
        CommissionAdjustListContract.View {

    /**
     * Stays null until the first getPrevDealDate result arrives, and after that it marks that the
     * recycler already has its adapter.
     */
    private var daelDateAdapter: DaelDateAdapter? = null

    /**
     * The first result creates the adapter, gives it a "no data" empty view and attaches it to the
     * recycler. Each later result swaps the data through setNewData, so the recycler keeps the
     * same adapter instance.
     */
    override fun getPrevDealDate(date: PrevDealDate) {
        daelDateAdapter?.run {
            daelDateAdapter!!.setNewData(date.deal_info)
        } ?: run {
            daelDateAdapter = DaelDateAdapter(date.deal_info)
            daelDateAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
            findViewById<RecyclerView>(R.id.recycler).adapter = daelDateAdapter
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommissionAdjustListComponent.builder()
                .appComponent(appComponent)
                .commissionAdjustListModule(CommissionAdjustListModule(this))
                .build()
                .inject(this)
    }

    override fun getData() {
    }

    /**
     * The layout returned here must contain a RecyclerView with id recycler, because initData and
     * getPrevDealDate look it up without a null check.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return com.meltevik.manager.customer.R.layout.activity_commission_adjus_list
    }

    override fun initEvent() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("佣金变更明细")
        findViewById<RecyclerView>(R.id.recycler).run {
            layoutManager = LinearLayoutManager(this@CommissionAdjustListActivity)
        }
        // A missing extra becomes null from getStringExtra and is passed on unchanged; the call is
        // skipped while mPresenter is null.
        mPresenter?.prevDealDate(intent.getStringExtra("customer_id"), intent.getStringExtra("dateChange"))
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Messages from the presenter appear as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
