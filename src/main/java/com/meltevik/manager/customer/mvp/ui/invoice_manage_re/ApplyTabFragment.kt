/*
 * Shows one of two child fragments in a single container, switched by a horizontal bar of two
 * filter chips. initData builds the chips and adds the can-apply child at once. A tap on a new
 * chip updates status, marks only that chip as selected, then refreshes and shows the matching
 * child. Both children live in childFragmentManager under fixed tags. The wait-submit child is
 * created only the first time its chip is chosen.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.commonsdk.adapter.FeatureFilterAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.ext.getMeasureHeight
import com.meltevik.commonsdk.ui.InnerBaseFragment
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import kotlinx.android.synthetic.main.fragment_apply_tab.view.*

/**
 * 申请・
 */
class ApplyTabFragment : InnerBaseFragment<com.jess.arms.mvp.IPresenter>() {

    private var featureFilterAdapter: FeatureFilterAdapter? = null
    private var mList: ArrayList<FeatureFilter>? = null
    private var reCanApplyFragment: ReCanApplyFragment? = null
    private var reWaitSubmitFragment: ReWaitSubmitFragment? = null
    // Holds the filter_id of the selected chip, starting at can_apply to match the chip that
    // starts selected; the click handler compares against it to ignore repeat taps.
    var status: String = ReSettlementsStatus.can_apply
    var projectId: String = ""
    var tab: String = ""
    private var statusName: String = "可申请"

    companion object {
        fun newInstance(): ApplyTabFragment {
            return ApplyTabFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    }

    override fun setData(data: Any?) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_apply_tab, container, false)
    }


    override fun initData(bundle: Bundle?) {
        //初始化adapter
        initTabAdapter()
    }


    private fun initTabAdapter() {
        // Runs before any click can arrive, so reCanApplyFragment is non-null when the wait-submit
        // branch hides it with !!.
        initCanApplyTabFragment()
        requireView().recyclerApplyTab.layoutManager = LinearLayoutManager(getOurActivity(), LinearLayoutManager.HORIZONTAL, false)
        mList = ArrayList()
        mList?.add(FeatureFilter(ReSettlementsStatus.can_apply, "生成结算单", true))
        mList?.add(FeatureFilter(ReSettlementsStatus.wait_submit, "待提交结算单", false))
        featureFilterAdapter = FeatureFilterAdapter(mList!!, R.drawable.bg_white_conner16)
        requireView().recyclerApplyTab.adapter = featureFilterAdapter
        // The decoration gets the chip count, here 2, along with the spacing values.
        requireView().recyclerApplyTab.addItemDecoration(SpacesItemDecorationHor(getOurActivity(), 5f, mList!!.size, 15f))

        requireView().recyclerApplyTab.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapterParent: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                adapterParent?.run {
                    val mList = this.data as ArrayList<FeatureFilter>
                    val filter = mList[i]
                    // Tapping the chip that is already selected returns here, so no transaction or
                    // refresh runs twice.
                    if (status == filter.filter_id) {
                        return
                    }
                    filter.isClick = !filter.isClick
                    status = filter.filter_id
                    statusName = filter.filter_name
                    // Overrides the toggle above so exactly the tapped index is selected; tapping
                    // index 1 gives isClick false, true.
                    mList.forEachIndexed { index, filter -> filter.isClick = index == i }
                    featureFilterAdapter?.setNewData(mList)
                    val manager = childFragmentManager
                    // 开启一个事务,通过调用beginTransaction方法开启,
                    val ft = manager.beginTransaction()
                    when (filter.filter_id) {
                        ReSettlementsStatus.can_apply -> {
                            // Clears the previous selection and copies the current projectId and
                            // status before reloading, so the list matches this screen's state.
                            reCanApplyFragment?.run {
                                this.isSelectAll = false
                                this.clearSelectState()
                                this.projectId = this@ApplyTabFragment.projectId
                                this.status = this@ApplyTabFragment.status
                                this.autoRefreshData()
                            }
                            // reWaitSubmitFragment is non-null here: status can only change back
                            // to can_apply after it was wait_submit, and that branch always
                            // creates the wait-submit child.
                            ft.hide(reWaitSubmitFragment!!).show(reCanApplyFragment!!).commit()
                        }

                        ReSettlementsStatus.wait_submit -> {
                            initWaitSubmitFragment()
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    private fun initCanApplyTabFragment() {
        val manager = childFragmentManager
        //开启一个事务,通过调用beginTransaction方法开启,
        val ft = manager.beginTransaction()
        if (reCanApplyFragment == null) {
            // After the host is recreated, the manager may already hold a child under this tag;
            // reusing it avoids adding a second copy.
            reCanApplyFragment = manager.findFragmentByTag("reCanApplyFragment") as? ReCanApplyFragment
        }
        if (reCanApplyFragment == null) {
            reCanApplyFragment = ReCanApplyFragment()
            reCanApplyFragment?.run {
                this.status = ReSettlementsStatus.can_apply
                this.projectId = this@ApplyTabFragment.projectId
            }
        }
        // Adds only a child that is not yet attached, so repeated calls leave one instance in the
        // container.
        if (!reCanApplyFragment!!.isAdded) ft.add(R.id.flApplyTab, reCanApplyFragment!!, "reCanApplyFragment")
        ft.commit()
    }

    fun initWaitSubmitFragment() {
        val manager = childFragmentManager
        //开启一个事务,通过调用beginTransaction方法开启,
        val ft = manager.beginTransaction()
        // Reuses the existing child only if it is attached, refreshing it with the current
        // projectId before swapping visibility. Otherwise a new one is built, the can-apply child
        // is hidden and the new one is added under its tag; the result is stored back in
        // reWaitSubmitFragment.
        reWaitSubmitFragment = if (reWaitSubmitFragment != null && reWaitSubmitFragment!!.isAdded) {
            reWaitSubmitFragment?.run {
                this.projectId = this@ApplyTabFragment.projectId
                this.status = ReSettlementsStatus.wait_submit
                this.autoRefreshData()
            }
            ft.hide(reCanApplyFragment!!).show(reWaitSubmitFragment!!).commit()
            reWaitSubmitFragment
        } else {
            ReWaitSubmitFragment().apply {
                this.projectId = this@ApplyTabFragment.projectId
            }.run {
                ft.hide(reCanApplyFragment!!).add(R.id.flApplyTab, this, "reWaitSubmitFragment").commit()
                this
            }
        }
    }

    // Measured height of the chip bar; requireView throws if read before the view exists or after
    // it is destroyed.
    val height: Int
        get() = requireView().recyclerApplyTab.getMeasureHeight()

}
