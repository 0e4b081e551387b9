/*
 * Shows a monthly top-50 ranking that switches between a store list and a broker list. Loading
 * starts in initData, which reads the user token, sets up the list, and asks the presenter for the
 * "store" ranking. The radio group and the retry handler both fetch again, using whatever rankType
 * holds at that moment. The presenter answers through refreshRankList or noNetViewShow, and both
 * update one MultipleStatusView. The list, its adapter and the isBroker flag are shared state, and
 * refreshRankList and the row click handler both read that flag.
 */
package com.meltevik.module_performance.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.Utils
import com.meltevik.module_performance.R
import com.meltevik.module_performance.di.component.DaggerExpandCommissionerRankingComponent
import com.meltevik.module_performance.di.module.ExpandCommissionerRankingModule
import com.meltevik.module_performance.mvp.contract.ExpandCommissionerRankingContract
import com.meltevik.module_performance.mvp.model.entity.ExpandCommissionTopFiftyInfo
import com.meltevik.module_performance.mvp.presenter.ExpandCommissionerRankingPresenter
import com.meltevik.module_performance.mvp.ui.adapter.ExpandCommissionMonthDealTopFiftyAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_expand_commissioner_ranking.*

class PerformanceRankingActivity : BaseActivity<ExpandCommissionerRankingPresenter>(), ExpandCommissionerRankingContract.View {


    // The ranking key sent with every fetch. The radio group sets it to either "store" or
    // "broker".
    private lateinit var rankType: String
    private lateinit var mExpandCommissionMonthDealTopFiftyAdapter: ExpandCommissionMonthDealTopFiftyAdapter
    private lateinit var mList: ArrayList<ExpandCommissionTopFiftyInfo>
    // Kept in step with rankType. It decides whether incoming rows get marked as broker rows and
    // whether tapping a row opens a detail page.
    private var isBroker = false

    private lateinit var token: String


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_expand_commissioner_ranking
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if there is no user info or no token, so the activity needs a logged-in
        // user.
        token = ManagerApplication.ourInstance.userInfo?.token!!
        rankType = "store"

        setTitle("月成交Top50")

        // The adapter keeps this same list object, and refreshRankList changes it in place.
        // Assigning a new list later would leave the adapter showing the old one.
        mList = ArrayList()
        mExpandCommissionMonthDealTopFiftyAdapter = ExpandCommissionMonthDealTopFiftyAdapter(mList)
        recycler_view_deal_month.layoutManager = LinearLayoutManager(ourActivity)
        recycler_view_deal_month.adapter = mExpandCommissionMonthDealTopFiftyAdapter
        mExpandCommissionMonthDealTopFiftyAdapter.setEmptyView(getView("暂无数据", R.mipmap.no_data))
        initListener()

        // Runs after initListener, so the click handler is already attached when the first results
        // arrive.
        mPresenter?.getExpandTop50(token, rankType)

        multiple_status_view.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            // Repeats the most recent query, using the current rankType.
            mPresenter?.getExpandTop50(token, rankType)
        }

    }

    private fun initListener() {
        // Both fields are set before the fetch so that the response is handled with the matching
        // isBroker value.
        rgp_store_broker.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_top_store -> {
                    rankType = "store"
                    isBroker = false
                }
                R.id.radio_top_broker -> {
                    rankType = "broker"
                    isBroker = true
                }
            }

            mPresenter?.getExpandTop50(token, rankType)
        }

        mExpandCommissionMonthDealTopFiftyAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // Only store rows open a detail page
                if (!isBroker) {
                    // The row is taken from the adapter's own data at the tapped position.
                    var info: ExpandCommissionTopFiftyInfo? = adapter?.data?.get(position) as ExpandCommissionTopFiftyInfo
                    Utils.navigation(ourActivity, "/list/StoreDetailActivity",
                            "BUNDLE_1", info!!.id)
                }
            }

        }
    }

    // Replaces the whole list rather than adding to it. When the broker tab is active, each
    // incoming row is marked as a broker row before display.
    override fun refreshRankList(list: ArrayList<ExpandCommissionTopFiftyInfo>) {
        multiple_status_view.showContent()
        mList.clear()
        if (isBroker) {
            for (info in list) {
                info.isBroker = true
            }
        }
        mList.addAll(list)
        mExpandCommissionMonthDealTopFiftyAdapter.notifyDataSetChanged()
    }

    // Swaps the content area for the no-network view, whose retry button fetches again.
    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }


    // Gives the module this activity as its view, so the presenter's callbacks return here.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerExpandCommissionerRankingComponent
                .builder()
                .appComponent(appComponent)
                .expandCommissionerRankingModule(ExpandCommissionerRankingModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {

    }

    override fun launchActivity(intent: Intent) {

    }

    override fun killMyself() {

    }
}
