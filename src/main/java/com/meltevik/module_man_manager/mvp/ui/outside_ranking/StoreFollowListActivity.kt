/*
 * Shows one store's follow-up records as a paged list, with a horizontal strip of purpose tags
 * above it that filters the list. The store id comes from the launching intent. getData passes
 * that id, the current filterPurpose and the base class's page to the presenter, which answers
 * through storeFollowList. Tapping a tag changes filterPurpose and fetches again. Tapping a row's
 * detail button opens StoreFollowDetailActivity for that row.
 */
package com.meltevik.module_man_manager.mvp.ui.outside_ranking

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.LIST_OF_TAG_ALL
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerStoreFollowListComponent
import com.meltevik.module_man_manager.di.module.StoreFollowListModule
import com.meltevik.module_man_manager.mvp.contract.StoreFollowListContract
import com.meltevik.module_man_manager.mvp.model.entity.RvSelectedBean
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowListData
import com.meltevik.module_man_manager.mvp.model.entity.StoreFollowListInfo
import com.meltevik.module_man_manager.mvp.presenter.StoreFollowListPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.HeadStoreFollowListTagAdapter
import com.meltevik.module_man_manager.mvp.ui.adapter.StoreFollowListAdapter
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class StoreFollowListActivity : BaseSwipeRecycleActivity<StoreFollowListInfo, StoreFollowListPresenter>(), StoreFollowListContract.View {

    /**
     * Holds the rows of the latest result; storeFollowList replaces it with a new list on every
     * callback.
     */
    private lateinit var listInfo: ArrayList<StoreFollowListInfo>
    private lateinit var rvHeadStoreFollowListTag: RecyclerView
    /**
     * One entry per LIST_OF_TAG_ALL item, in the same order, so a click position maps straight to
     * a tag; only the "全部" entry starts selected.
     */
    private var tagList = ArrayList<RvSelectedBean>()
    private lateinit var headTagView: View

    private var storeId = ""

    /**
     * An empty value means no purpose filter; otherwise it holds a number as text, set in the tag
     * click handler.
     */
    private var filterPurpose = ""

    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreFollowListComponent.builder()
                .appComponent(appComponent)
                .storeFollowListModule(StoreFollowListModule(this))
                .build()
                .inject(this)
    }

    override fun initEvent() {
        setTitle("跟进详情")
        if (intent.extras != null) {
            // Read only when extras exist; otherwise storeId stays empty and is sent to the
            // presenter as empty.
            storeId = intent.getStringExtra("BUNDLE_1")
        }
        // Builds the tag header and moves the list below it, so this runs before any data is
        // shown.
        initHeadTag()
        // The listener sits on the RecyclerView and reacts only to the detail button's child id,
        // reading the row from baseModelAdapter at the tapped position.
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                if (view?.id == R.id.tv_follow_list_go_detail) {
                    // Passes the row's sign_id and visit_mode, with an empty third extra.
                    Intent(ourActivity, StoreFollowDetailActivity::class.java)
                            .putExtra("BUNDLE_1", baseModelAdapter!!.data[position].sign_id)
                            .putExtra("BUNDLE_2", baseModelAdapter!!.data[position].visit_mode)
                            .putExtra("BUNDLE_3", "")
                            .run {
                                launchActivity(this)
                            }
                }
            }
        })
    }

    override fun getData() {
        mPresenter?.storeFollowList(storeId, filterPurpose, page)
    }

    @SuppressLint("InflateParams")
    private fun initHeadTag() {
        val rlSwipeContent = findViewById<RelativeLayout>(R.id.rlSwipeContent)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Inflated without a parent, so its layout params come from the addView call below; this
        // is why InflateParams is suppressed.
        headTagView = LayoutInflater.from(ourActivity).inflate(R.layout.head_store_follow_list_tag, null, false)
        rlSwipeContent.addView(headTagView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // addView appends the header at the end, so index 0 is still the original swipe content;
        // it gets new params placing it below ll_head_store_follow_list_tag, under the tag strip.
        val swipeChild = rlSwipeContent.getChildAt(0)
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, R.id.ll_head_store_follow_list_tag)
        }.apply {
            swipeChild.layoutParams = this
        }

        rvHeadStoreFollowListTag = headTagView.findViewById(R.id.rv_head_store_follow_list_tag)
        rvHeadStoreFollowListTag.layoutManager = LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false)
        rvHeadStoreFollowListTag.addItemDecoration(SpacesItemDecorationHor(ourActivity, 5F, LIST_OF_TAG_ALL.size, 10F))
        LIST_OF_TAG_ALL.forEach {
            if (it == "全部") {
                tagList.add(RvSelectedBean(it, true))
            } else {
                tagList.add(RvSelectedBean(it, false))
            }
        }
        val headStoreFollowListTagAdapter = HeadStoreFollowListTagAdapter(tagList)
        rvHeadStoreFollowListTag.adapter = headStoreFollowListTagAdapter
        headStoreFollowListTagAdapter.setOnItemClickListener { adapter, view, position ->
            var i = 0
            tagList.forEach {
                it.isClick = position == i
                i++
            }
            // "全部" clears the filter; other tags are sent as their index after it
            filterPurpose = if (tagList[position].tagString == "全部") {
                ""
            } else {
                "${position - 1}"
            }
            // For example, clicking position 3 sets filterPurpose to "2" before the fetch.
            // autoRefresh then shows the refresh indicator, and setNewData redraws the strip so
            // the highlight moves.
            getData()
            refreshLayout.autoRefresh()
            headStoreFollowListTagAdapter.setNewData(tagList)
        }
    }

    /**
     * Presenter callback for a fetched page; a null lists field yields an empty list. The first
     * call creates the adapter and registers it with the base class along with the empty-state
     * text and image. Later calls go through refreshAdapter, which decides how the new rows are
     * applied.
     */
    override fun storeFollowList(followList: StoreFollowListData) {
        multipleStatusView.showContent()
        listInfo = ArrayList()
        listInfo.clear()
        followList.lists?.let { listInfo.addAll(it) }
        if (baseModelAdapter == null) {
            baseModelAdapter = StoreFollowListAdapter(this, listInfo)
            getAdapter(baseModelAdapter!!, "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(listInfo)
        }
        recycler.setBackgroundColor(Color.WHITE)
    }

    override fun hideLoading() {
        // Stops the swipe-refresh indicator started by a pull or by autoRefresh.
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
