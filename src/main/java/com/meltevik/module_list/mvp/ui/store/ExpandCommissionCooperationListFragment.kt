/*
 * Pages through cooperation notices in a swipe-refresh list and opens a store's detail when one is
 * tapped. getData asks the presenter for the current page. Results arrive in getNoticeList, which
 * shows the content state and either builds the CooperationNotifyAdapter with its empty-data text
 * and image or refreshes the existing adapter. setData sets up item spacing, the item click and
 * the retry button of the status view, and noNetViewShow switches that view to its no-network
 * state. hideLoading stops the pull-to-refresh spinner.
 */
package com.meltevik.module_list.mvp.ui.store

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerExpandCommissionCooperationListComponent
import com.meltevik.module_list.di.module.ExpandCommissionCooperationListModule
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationListContract
import com.meltevik.module_list.mvp.model.entity.CooperationNotifyInfo
import com.meltevik.module_list.mvp.presenter.ExpandCommissionCooperationListPresenter
import com.meltevik.module_list.mvp.ui.adapter.CooperationNotifyAdapter
import com.meltevik.module_list.mvp.ui.widget.SpacesItemNormalDecoration
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

class ExpandCommissionCooperationListFragment : BaseSwipeRecyclerFragment<CooperationNotifyInfo, ExpandCommissionCooperationListPresenter>(), ExpandCommissionCooperationListContract.View {

    companion object {
        /**
         * Takes no arguments, so the fragment needs nothing from a Bundle.
         */
        fun newInstance(): ExpandCommissionCooperationListFragment {
            return ExpandCommissionCooperationListFragment()
        }
    }

    override fun noNetViewShow() {
        fragMultipleStatusView.showNoNetwork()
    }

    override fun getNoticeList(list: ArrayList<CooperationNotifyInfo>) {
        fragMultipleStatusView.showContent()
        // The first result creates the adapter with an empty-state message and image; later
        // results go to refreshAdapter.
        if (baseModelAdapter == null) {
            getAdapter(CooperationNotifyAdapter(list), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(list)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerExpandCommissionCooperationListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .expandCommissionCooperationListModule(ExpandCommissionCooperationListModule(this))
                .build()
                .inject(this)
    }

    override fun getData() {
        // The base class's page counter is sent as text; for example, page 2 becomes "2".
        mPresenter?.getInvalidRemind("$page")
    }

    /**
     * The data argument is not read; this method only sets up spacing and listeners on the list.
     */
    override fun setData(data: Any?) {
        getRecycler()?.apply {
            addItemDecoration(SpacesItemNormalDecoration(UtilTools.dip2px(ourActivity, 10f), false))
        }
        getRecycler()?.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The cast throws if the adapter or its data is null, because null cannot be cast
                // to the non-null CooperationNotifyInfo type.
                var info = adapter?.data?.get(position) as CooperationNotifyInfo
                val intent = Intent(ourActivity, StoreDetailActivity::class.java)
                // StoreDetailActivity receives the tapped notice's store_id as its BUNDLE_1 extra.
                intent.putExtra("BUNDLE_1", info.store_id)
                startActivity(intent)
            }
        })

        fragMultipleStatusView.setOnRetryClickListener(View.OnClickListener {
            // Retry reports the click to WmdaAgent, then requests the current page again.
            WmdaAgent.onViewClick(it)
            getData()
        })
    }

    override fun hideLoading() {//隐藏下拉刷新弹窗
        this.hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Left empty, so a presenter's request to close has no effect on this fragment.
     */
    override fun killMyself() {
    }
}
