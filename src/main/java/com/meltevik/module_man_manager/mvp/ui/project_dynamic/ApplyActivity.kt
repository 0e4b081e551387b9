/*
 * Shows a paged, pull-to-refresh list of ProjectDynamicBean records, narrowed by a horizontal row
 * of filter labels, in one of two modes chosen by the launching intent. initEvent reads the mode,
 * adds the filter row and a floating button to rlSwipeContent, and wires the clicks. The base
 * class calls getData, which asks the presenter for auditList with status, page and type. The
 * reply arrives in auditListData, which builds the filter adapter and list adapter on the first
 * call and afterwards only refreshes the list. The status field is the shared state: filter clicks
 * change it and every later refresh sends it.
 */
package com.meltevik.module_man_manager.mvp.ui.project_dynamic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.FeatureFilterAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.eventbus.ApplyRefreshEvent
import com.meltevik.commonsdk.http.DataParserPresenter
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerApplyComponent
import com.meltevik.module_man_manager.di.module.ApplyModule
import com.meltevik.module_man_manager.mvp.contract.ApplyContract
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamic
import com.meltevik.module_man_manager.mvp.model.entity.ProjectDynamicBean
import com.meltevik.module_man_manager.mvp.presenter.ApplyPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.ApplyApproveAdapter
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ApplyActivity : BaseSwipeRecycleActivity<ProjectDynamicBean, ApplyPresenter>(), ApplyContract.View {
    private var titleStr = ""
    /**
     * Filter id sent to auditList; it stays empty until a filter label is clicked, so the first
     * load goes out with an empty status.
     */
    private var status = ""
    /**
     * Taken from extra BUNDLE_1; "1" picks the first title, and any other value picks the second
     * title, which hides the floating button and sets the adapter flag.
     */
    private var type = ""
    private lateinit var rvFilter: RecyclerView
    /**
     * Stays null until the first auditListData call, so it also marks whether the filter row has
     * been built.
     */
    private var filterAdapter: FeatureFilterAdapter? = null

    override fun initView(savedInstanceState: Bundle?) = 0

    override fun initEvent() {
        intent.extras?.apply {
            type = getString("BUNDLE_1", "")
            // With no extras at all, titleStr stays empty, so neither title is set and the
            // floating button stays visible.
            titleStr = if (type == "1") "推广申请" else "推广审批"
        }
        setTitle(titleStr)
        val filterView = LayoutInflater.from(getOurActivity()).inflate(R.layout.filter_recycler, null, false)
        rvFilter = filterView.findViewById(R.id.recycler_filter)
        rvFilter.visibility = View.VISIBLE
        rvFilter.layoutManager = LinearLayoutManager(getOurActivity(), LinearLayoutManager.HORIZONTAL, false)
        rlSwipeContent.addView(filterView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val floatApplyView = LayoutInflater.from(getOurActivity()).inflate(R.layout.layout_float_apply, null, false)
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.bottomMargin = UtilTools.dip2px(getOurActivity(), 6f)
        rlSwipeContent.addView(floatApplyView,layoutParams)

        // Takes the first child of rlSwipeContent to be the refresh view and places it below
        // ll_top_header, so the list does not lie under the header.
        val refreshView = rlSwipeContent.getChildAt(0)
        val updateLayoutParams = refreshView.layoutParams as RelativeLayout.LayoutParams
        updateLayoutParams.addRule(RelativeLayout.BELOW, R.id.ll_top_header)
        refreshView.layoutParams = updateLayoutParams

        if (titleStr == "推广审批") {
            findViewById<ImageView>(R.id.ivFloatApply).visibility = View.GONE
        }
        recycler.setBackgroundColor(getOurActivity().resources.getColor(R.color.white))
        recycler.addItemDecoration(CustomerDividerItemDecoration(getOurActivity(), 0.5f, 15f, R.color.line_color))
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Rows with status "1" open CreateApplyActivity with only their pdid. All other
                // rows open ApplyDetailActivity with pdid, status and the current title.
                val item = baseModelAdapter!!.data[position]
                if (item.status == "1") {
                    val intent = Intent(getOurActivity(), CreateApplyActivity::class.java)
                    intent.putExtra("BUNDLE_1", item.pdid)
                    launchActivity(intent)
                } else {
                    val intent = Intent(getOurActivity(), ApplyDetailActivity::class.java)
                    intent.putExtra("BUNDLE_1", item.pdid)
                    intent.putExtra("BUNDLE_2", item.status)
                    intent.putExtra("TITLE_INFO", titleStr)
                    launchActivity(intent)
                }
            }
        })
        rvFilter.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // A new DataParserPresenter is made on each click. projectFilterClickUnCancel
                // receives the adapter, the position and the refresh state, and reports the chosen
                // id through doFilter.
                val presenter = DataParserPresenter(object : DataParserPresenter.IProjectFilter {

                    override fun getProjectFilter(list: List<FeatureFilter>) {
                        filterAdapter?.setNewData(list)
                    }

                    override fun doFilter(id: String, filter_name: String) {
                        // Clicking the filter that is already active does nothing. Otherwise
                        // status changes before autoRefresh, so the getData call that follows
                        // sends the new id.
                        if (status == id) return
                        status = id
                        refreshLayout.autoRefresh()
                    }
                })
                presenter.projectFilterClickUnCancel(adapter!!, position, refreshLayout.state)
            }
        })
        multipleStatusView.setOnRetryClickListener { refreshLayout.autoRefresh() }
        findViewById<ImageView>(R.id.ivFloatApply).setOnClickListener {
            startActivity(Intent(getOurActivity(), CreateApplyActivity::class.java))
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApplyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyModule(ApplyModule(this))
                .build()
                .inject(this)
    }


    //加载具体数据
    override fun getData() {
        // page is kept by the base class; status and type come from this activity's fields.
        mPresenter?.auditList(status, page, type)
    }

    override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    override fun auditListData(projectDynamic: ProjectDynamic) {
        // The filter row is built only from the first response, and later filter_label values are
        // ignored. filter_label must be a non-null ArrayList, or the cast throws.
        if (filterAdapter == null) {
            val filterList = projectDynamic.filter_label as ArrayList<FeatureFilter>
            if (filterList.isNotEmpty()) {
                // The first label is marked as clicked, for example label 0 of 3, and the spacing
                // decoration is told there are 3 items.
                filterList[0].isClick = true
            }
            rvFilter.addItemDecoration(SpacesItemDecorationHor(getOurActivity(), 5f, filterList.size, 15f))
            filterAdapter = FeatureFilterAdapter(filterList, R.drawable.bg_f5f7fc_conner16)
            rvFilter.adapter = filterAdapter
        }
        if (baseModelAdapter == null) {
            // A null first list gives an empty adapter that shows the no-data text and image. On
            // later loads a null list leaves the adapter unchanged.
            val list = (projectDynamic.list as ArrayList<ProjectDynamicBean>?) ?: ArrayList()
            getAdapter(ApplyApproveAdapter(list, titleStr == "推广审批"), "暂无数据", R.mipmap.no_data)
        } else {
            projectDynamic.list?.let { refreshAdapter(it) }
        }
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs on the main thread because autoRefresh touches views. Any ApplyRefreshEvent reloads the
     * list with the current status.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onApplyRefreshEvent(applyRefreshEvent: ApplyRefreshEvent) {
        refreshLayout.autoRefresh()
    }
}
