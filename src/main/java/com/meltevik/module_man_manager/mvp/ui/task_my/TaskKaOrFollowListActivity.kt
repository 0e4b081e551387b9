/*
 * Shows a refreshable list of buildings whose kind is picked by the "BUNDLE_2" extra, with
 * "follow" and "ka" getting their own titles. Whether the user holds one of three KA roles decides
 * which presenter request getData sends, which flag goes to the adapter, and which id and name are
 * passed on when a row is tapped. The presenter answers through followList or KAOrFollowList, and
 * each sets the toolbar title from the response. getData reads channelType, type and mid, so it
 * relies on initEvent having set them.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerTaskKaOrFollowListComponent
import com.meltevik.module_man_manager.di.module.TaskKaOrFollowListModule
import com.meltevik.module_man_manager.mvp.contract.TaskKaOrFollowListContract
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInfo
import com.meltevik.module_man_manager.mvp.presenter.TaskKaOrFollowListPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.BuildingListAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

class TaskKaOrFollowListActivity : BaseSwipeRecycleActivity<BuildingInfo, TaskKaOrFollowListPresenter>(), TaskKaOrFollowListContract.View {
    private lateinit var channelType: String
    private lateinit var type: String
    /**
     * Computed once when the activity is built; a null userInfo or role is not in the array, so
     * isKa is then false.
     */
    private var isKa = ManagerApplication.getOurInstance().userInfo?.role in arrayOf("KATZZY", "KATZJL", "KATZZG")
    private var mid = ""


    override fun noNetViewShow() {
        multipleStatusView.showNoNetwork()
    }

    override fun initEvent() {
        channelType = intent.getStringExtra("BUNDLE_1")
        type = intent.getStringExtra("BUNDLE_2")
        // Falls back to an empty string when the launching intent has no "MID" extra.
        mid = intent.extras.getString("MID", "")
        // The "（0）" count is only a placeholder; the title given with each response overwrites the
        // toolbar text.
        when (type) {
            "follow" -> setTitle("再次跟进（0）")
            "ka" -> setTitle("KA待落地（0）")
            else -> setTitle("")
        }
        multipleStatusView.setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            refreshLayout.autoRefresh()
        }
        // New params replace the recycler's own so the 10dp top margin on the next line can be set
        // on them.
        recycler.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (recycler.layoutParams as RecyclerView.LayoutParams).topMargin = UtilTools.dip2px(ourActivity, 10f)
        recycler.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 10f, 15f, R.color.banColor_F3F4F8))
        // Only taps on a row's child views open the detail screen. KA users send brand_id and
        // brand_name; others send project_id and project_name. visit_state and isKa are sent in
        // both cases.
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The cast assumes every item in the adapter data is a BuildingInfo at the tapped
                // position.
                val info = adapter?.data?.get(position) as BuildingInfo
                val intent = Intent(ourActivity, TaskBuildingDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", channelType)
                if (isKa) {
                    intent.putExtra("BUNDLE_2", info.brand_id)
                } else {
                    intent.putExtra("BUNDLE_2", info.project_id)
                }
                intent.putExtra("BUNDLE_3", info.visit_state)
                if (isKa) {
                    intent.putExtra("BUNDLE_4", info.brand_name)
                } else {
                    intent.putExtra("BUNDLE_4", info.project_name)
                }
                intent.putExtra("BUNDLE_5", isKa)
                startActivity(intent)
            }
        })
    }

    override fun getData() {
        if (isKa) {
            // page is kept by the base class, so the same call serves both refresh and loading
            // more.
            mPresenter?.getFollowList(channelType, page, type, mid)
        } else {
            mPresenter?.getKAOrFollowList(channelType, page, type, mid)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskKaOrFollowListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .taskKaOrFollowListModule(TaskKaOrFollowListModule(this))
                .build()
                .inject(this)
    }

    /**
     * Answers the KA request. The adapter is built only for the first response, with its third
     * flag set to true; later data goes to refreshAdapter.
     */
    override fun followList(data: ArrayList<BuildingInfo>, title: String) {
        multipleStatusView.showContent()
        tvToolBar.text = title
        if (baseModelAdapter == null) {
            getAdapter(BuildingListAdapter.newInstance(data, isKa, true), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(data)
        }
    }

    /**
     * Mirrors followList for non-KA users, except that the adapter's third flag is false.
     */
    override fun KAOrFollowList(data: ArrayList<BuildingInfo>, title: String) {
        multipleStatusView.showContent()
        tvToolBar.text = title
        if (baseModelAdapter == null) {
            getAdapter(BuildingListAdapter.newInstance(data, isKa, false), "暂无数据", R.mipmap.no_data)
        } else {
            refreshAdapter(data)
        }
    }

    override fun hideLoading() {
        // Ending loading only stops the swipe-refresh spinner; the status view is switched to
        // content in the list callbacks.
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }
}
