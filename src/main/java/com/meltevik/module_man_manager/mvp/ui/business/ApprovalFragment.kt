/*
 * Lists approval requests for one workflow status, which it reads from the fragment arguments.
 * getData asks the presenter for that status, and the presenter answers through getWorkListData.
 * That callback creates the adapter on the first response and refreshes it afterwards. Tapping an
 * item's content row opens ApprovalDetailActivity, and a BindListEvent triggers a fresh load.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.eventbus.BindListEvent
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.component.DaggerApprovalComponent
import com.meltevik.module_man_manager.di.module.ApprovalModule
import com.meltevik.module_man_manager.mvp.contract.ApprovalContract
import com.meltevik.module_man_manager.mvp.model.entity.ApprovalBean
import com.meltevik.module_man_manager.mvp.model.entity.ApprovalInfo
import com.meltevik.module_man_manager.mvp.presenter.ApprovalPresenter
import com.meltevik.module_man_manager.mvp.ui.business.adapter.ApprovalAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ApprovalFragment : BaseSwipeRecyclerFragment<ApprovalBean, ApprovalPresenter>(), ApprovalContract.View {

    /**
     * Replaced in setData by the "BUNDLE_1" argument, or an empty string when it is absent.
     */
    private var dcsr_workflow_status: String = "pending"

    companion object {
        fun newInstance(): ApprovalFragment {
            return ApprovalFragment()
        }
    }

    /**
     * The first response creates the adapter together with its empty-list text, icon and colours;
     * later responses only replace its data.
     */
    override fun getWorkListData(approvalInfo: ApprovalInfo) {
        fragMultipleStatusView.showContent()
        if (baseModelAdapter == null) {
            getAdapter(ApprovalAdapter(approvalInfo.data as ArrayList<ApprovalBean>),
                    "暂无数据", R.mipmap.dkt_comm_icon_empty, R.color.white, 136, 136)
        } else {
            refreshAdapter(approvalInfo.data as ArrayList<ApprovalBean>)
        }
    }

    override fun noNetViewShow() {
        fragMultipleStatusView.showNoNetwork()
    }

    override fun getData() {
        mPresenter?.getWorkList(dcsr_workflow_status)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerApprovalComponent
                .builder()
                .appComponent(appComponent)
                .approvalModule(ApprovalModule(this))
                .build()
                .inject(this)
    }

    /**
     * Load-more is turned off, so each request replaces the whole list.
     */
    override fun setData(data: Any?) {
        dcsr_workflow_status = arguments?.getString("BUNDLE_1") ?: ""
        refreshLayout?.setEnableLoadMore(false)
        recycler?.setBackgroundColor(ContextCompat.getColor(ourActivity, R.color.white))
        recycler?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color, 1))
        recycler?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The item is looked up by position in the adapter's current data.
                val bean = baseModelAdapter?.data!![position]
                if (view?.id == R.id.ll_content) {
                    val intent = Intent(ourActivity, ApprovalDetailActivity::class.java)
                    intent.putExtra("type", bean.dcsr_action_type)
                    intent.putExtra("dcsr_id", bean.dcsr_id)
                    // The list status becomes the detail screen's "from" extra. Because it is
                    // non-empty, the detail screen shows the applicant line, and with "pending" it
                    // drives the role check for the action bar.
                    intent.putExtra("from", dcsr_workflow_status)
                    startActivity(intent)
                }

            }
        })
        // Retry repeats the same status request through getData.
        fragMultipleStatusView.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            getData()
        }
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs on the main thread because autoRefresh changes the UI.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onBindListEvent(bindListEvent: BindListEvent) {
        refreshLayout?.autoRefresh()
    }

}
