/*
 * Hosts a two-tab strip over a frame layout that holds two child fragments: one for items awaiting
 * confirmation and one for confirmed items. initData builds the tab list and adds the waiting
 * child at once, so it needs the view to exist. A tab tap updates each item's selected flag and
 * the current status, then hides one child and shows the other through the child fragment manager.
 * The confirmed child is created and added only on the first switch to it. Later switches reuse
 * both children, passing them projectId and refreshing their data.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.FeatureFilterAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.ext.getMeasureHeight
import com.meltevik.commonsdk.ui.InnerBaseFragment
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.fragment_performance_confirm_tab.view.*

class PerformanceConfirmFragment : InnerBaseFragment<IPresenter>() {
    private var featureFilterAdapter: FeatureFilterAdapter? = null
    private var performanceWaitConfirmFragment: PerformanceWaitConfirmFragment? = null
    private var performanceAlreadyConfirmFragment: PerformanceAlreadyConfirmFragment? = null
    private var mList: ArrayList<FeatureFilter>? = null
    // The filter id of the selected tab. The click handler compares against it to ignore taps on
    // the tab that is already selected.
    var status = ReSettlementsStatus.wait_confirm
    // Copied into each child when it is created and again on every tab switch. It must be set
    // before initData for the waiting child to get it on creation.
    var projectId: String = ""
    var tab: String = "0"
    private var statusName = "待确认"


    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    // Inflates the layout that holds the tab RecyclerView and the frame for the child fragments.
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_performance_confirm_tab, container, false)
    }

    override fun setData(data: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        initTabAdapter()
    }

    // The waiting child is added before the tab list is built, so it is already in the frame when
    // the first tab starts out selected.
    private fun initTabAdapter() {
        initWaitConfirmTabFragment()
        requireView().recyclerPerformanceTab.layoutManager = LinearLayoutManager(getOurActivity(), RecyclerView.HORIZONTAL, false)
        mList = arrayListOf<FeatureFilter>().apply {
            add(FeatureFilter(ReSettlementsStatus.wait_confirm, "待确认", true))
            add(FeatureFilter(ReSettlementsStatus.already_confirm, "已确认", false))
        }
        featureFilterAdapter = FeatureFilterAdapter(mList!!, R.drawable.bg_white_conner16)
        requireView().recyclerPerformanceTab.adapter = featureFilterAdapter
        // The tab count passed here comes from the two-item list built just above.
        requireView().recyclerPerformanceTab.addItemDecoration(SpacesItemDecorationHor(getOurActivity(), 5f, mList!!.size, 15f))
        requireView().recyclerPerformanceTab.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                adapter?.let {
                    val list = it.data as ArrayList<FeatureFilter>
                    val filter = list[position]
                    // Tapping the tab that is already selected returns at once, so nothing is
                    // refreshed and no transaction is started.
                    if (status == filter.filter_id) {
                        return
                    }
                    filter.isClick = !filter.isClick
                    status = filter.filter_id
                    statusName = filter.filter_name
                    // Marks only the tapped position as selected. For example, tapping position 1
                    // leaves item 0 false and item 1 true.
                    list.forEachIndexed { index, feature ->
                        feature.isClick = index == position
                    }
                    featureFilterAdapter?.setNewData(list)
                    val transaction = childFragmentManager.beginTransaction()
                    when (filter.filter_id) {
                        // On return to the waiting tab, its selection state is reset and it is
                        // given the current status and projectId before it refreshes and is shown.
                        ReSettlementsStatus.wait_confirm -> {
                            performanceWaitConfirmFragment?.isSelectAll = false
                            performanceWaitConfirmFragment?.clearSelectState()
                            performanceWaitConfirmFragment?.status = status
                            performanceWaitConfirmFragment?.projectId = projectId
                            performanceWaitConfirmFragment?.autoRefreshData()
                            transaction.hide(performanceAlreadyConfirmFragment!!).show(performanceWaitConfirmFragment!!).commit()
                        }
                        ReSettlementsStatus.already_confirm -> {
                            initAlreadyConfirmFragment()
                            // Status is assigned after initAlreadyConfirmFragment has committed
                            // its transaction.
                            performanceAlreadyConfirmFragment?.status = status
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    // There are two paths. If the confirmed child already exists and is added, it gets projectId,
    // refreshes and is shown over the waiting child. Otherwise a new one is created, the waiting
    // child is hidden if present, and the new one is added to the frame under a tag.
    fun initAlreadyConfirmFragment() {
        val transaction = childFragmentManager.beginTransaction()
        if (performanceAlreadyConfirmFragment != null && performanceAlreadyConfirmFragment!!.isAdded) {
            performanceAlreadyConfirmFragment?.projectId = projectId
            performanceAlreadyConfirmFragment?.autoRefreshData()
            transaction.hide(performanceWaitConfirmFragment!!).show(performanceAlreadyConfirmFragment!!).commit()
        } else {
            performanceAlreadyConfirmFragment = PerformanceAlreadyConfirmFragment()
            performanceAlreadyConfirmFragment?.projectId = projectId
            performanceWaitConfirmFragment?.let { transaction.hide(it) }
            transaction.add(R.id.flPerformanceTab, performanceAlreadyConfirmFragment!!, "performanceAlreadyConfirmFragment").commit()
        }
    }

    private fun initWaitConfirmTabFragment() {
        val transaction = childFragmentManager.beginTransaction()
        // A new waiting child is created and committed only when none is held yet. When one
        // already exists, the transaction is opened but never committed.
        performanceWaitConfirmFragment ?: let {
            performanceWaitConfirmFragment = PerformanceWaitConfirmFragment()
            performanceWaitConfirmFragment?.projectId = projectId
            transaction.add(R.id.flPerformanceTab, performanceWaitConfirmFragment!!, "performanceWaitConfirmFragment")
            transaction.commit()
        }
    }

    // Selects the second tab and sets status to its filter id. It needs the adapter's data to hold
    // at least two items. It changes only the tab highlight and status, leaving the child
    // fragments and statusName as they are.
    fun setSelectStatus() {
        val list = featureFilterAdapter?.data as ArrayList<FeatureFilter>
        list.forEachIndexed { index, feature ->
            feature.isClick = index == 1
        }
        status = list[1].filter_id
        featureFilterAdapter?.setNewData(list)
        requireView().recyclerPerformanceTab.scrollToPosition(1)
    }

    // Returns the height that the getMeasureHeight extension reports for the tab RecyclerView, so
    // the view must already exist.
    fun getHeight(): Int {
        return requireView().recyclerPerformanceTab.getMeasureHeight()
    }

    companion object {
        fun newInstance(): PerformanceConfirmFragment {
            return PerformanceConfirmFragment()
        }
    }
}
