/*
 * Shows a list of institutions or stores to bind a business opportunity to, chosen by the
 * "BUNDLE_3" extra, and returns the picked item's id and name to the caller as an activity result.
 * initEvent builds a header with a search box and hint texts, places it above the swipe-refresh
 * list, and wires up search and item clicks. Each refresh calls getData, which asks the presenter
 * for the list. The presenter answers through getBindListData, which creates the adapter on its
 * first call and refreshes it after that. A BindListEvent from the event bus also starts a
 * refresh.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.meltevik.commonsdk.eventbus.BindListEvent
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerBindAgencyListComponent
import com.meltevik.module_man_manager.di.module.BindAgencyListModule
import com.meltevik.module_man_manager.mvp.contract.BindAgencyListContract
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyList
import com.meltevik.module_man_manager.mvp.model.entity.BindAgencyListBean
import com.meltevik.module_man_manager.mvp.presenter.BindAgencyListPresenter
import com.meltevik.module_man_manager.mvp.ui.business.adapter.BindListAdapter
import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class BindAgencyListActivity : BaseSwipeRecycleActivity<BindAgencyListBean, BindAgencyListPresenter>(), BindAgencyListContract.View {
    private lateinit var headTagView: View
    private var dialogTitle = ""
    // 搜索框提示文字
    private var searchHint = ""
    private var listHint = ""
    private var dbo_ajk_crm_store_id = ""
    /**
     * Name filter sent with each request; it starts empty and changes only when the search box
     * holds non-empty text.
     */
    private var dbo_ajk_crm_store_name = ""
    override fun initView(savedInstanceState: Bundle?): Int = 0
    override fun initEvent() {
        setTitle("商机绑定")
        // The two checks are independent, so if BUNDLE_3 matches neither value, the title and both
        // hints stay empty.
        if (intent.getStringExtra("BUNDLE_3") == "DISTRIBUTOR") {
            dialogTitle = "确认绑定该机构"
            searchHint = "搜索机构名称"
            listHint = "选择绑定机构"
        }
        if (intent.getStringExtra("BUNDLE_3") == "STORE") {
            dialogTitle = "确认绑定该门店"
            searchHint = "搜索门店名称"
            listHint = "选择绑定门店"
        }
        dbo_ajk_crm_store_id = intent.getStringExtra("BUNDLE_1")
        val rlSwipeContentG = findViewById<RelativeLayout>(R.id.rlSwipeContent)
        headTagView = LayoutInflater.from(ourActivity).inflate(R.layout.header_bind, null, false)
        val et_toolbar_search = headTagView.findViewById<EditText>(R.id.et_toolbar_search)
        et_toolbar_search.hint = searchHint
        val tv_list_hint = headTagView.findViewById<TextView>(R.id.tv_list_hint)
        tv_list_hint.text = listHint
        val tv_dbo_ajk_crm_store_name = headTagView.findViewById<TextView>(R.id.tv_dbo_ajk_crm_store_name)
        tv_dbo_ajk_crm_store_name.text = intent.getStringExtra("BUNDLE_2")
        // 绑定限制距离
        val tv_tip_3km = headTagView.findViewById<TextView>(R.id.tv_tip_3km)
        // Any BUNDLE_3 other than "STORE", including null, gets the institution wording.
        tv_tip_3km.text = if (intent.getStringExtra("BUNDLE_3") == "STORE") "仅可绑定3km内的可绑门店" else "仅可绑定3km内的可绑机构"
        rlSwipeContentG.addView(headTagView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Child 0 is taken to be the refresh view, because the header was just appended after the
        // existing children.
        val refreshView = rlSwipeContentG.getChildAt(0)
        val layoutParamsG = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The refresh view is placed below the view with id ll_header so the header does not cover
        // the list.
        layoutParamsG.addRule(RelativeLayout.BELOW, R.id.ll_header)
        refreshView.layoutParams = layoutParamsG
        et_toolbar_search.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit that leaves text starts a new request with that text. Clearing the
                // box sends nothing, so the last search result stays on screen.
                if (s.toString().isNotEmpty()) {
                    dbo_ajk_crm_store_name = s.toString()
                    dbo_ajk_crm_store_id = ""
                    refreshLayout.autoRefresh()
                }
            }
        })
        // Paging is off, so each refresh replaces the whole list in one response.
        refreshLayout.setEnableLoadMore(false)
        recycler.setBackgroundColor(ourActivity.resources.getColor(R.color.white))
        recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the adapter's data, which is created in getBindListData, so a
                // click can only happen after a list has loaded.
                val storeListBean = baseModelAdapter!!.getData()[position]
                val intent = Intent()
                intent.putExtra("storeId", storeListBean.dbo_ajk_crm_store_id)
                intent.putExtra("storeName", storeListBean.dbo_ajk_crm_store_name)
                // The caller reads the selection from the "storeId" and "storeName" extras in its
                // result handler.
                setResult(Activity.RESULT_OK, intent)
                killMyself()
            }
        })
    }

    override fun getData() {
        mPresenter?.getBindList(intent.getStringExtra("BUNDLE_3"), intent.getStringExtra("BUNDLE_1"), dbo_ajk_crm_store_name)
    }

    override fun getBindListData(bindList: BindAgencyList) {
        if (baseModelAdapter == null) {
            // The cast requires bindList.data to be an ArrayList at runtime.
            baseModelAdapter = BindListAdapter(bindList.data as ArrayList<BindAgencyListBean>)
            getAdapter(baseModelAdapter!!, "暂无数据", R.mipmap.dkt_comm_icon_empty)
        } else {
            refreshAdapter(bindList.data as ArrayList<BindAgencyListBean>)
        }
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBindAgencyListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindAgencyListModule(BindAgencyListModule(this))
                .build()
                .inject(this)
    }

    override fun hideLoading() {
        // Ends the pull-to-refresh state that autoRefresh started.
        hideSwipeRefresh()

    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Delivered on the main thread because the handler touches refreshLayout.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onBindListEvent(bindListEvent: BindListEvent) {
        refreshLayout.autoRefresh()
    }
}
