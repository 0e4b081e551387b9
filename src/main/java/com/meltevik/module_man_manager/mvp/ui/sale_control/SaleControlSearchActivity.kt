/*
 * Lets the user search sale-control records by building or by updater, listing matches and then
 * either returning a choice or opening an editor. Each non-empty edit of the search field is sent
 * to the presenter with the current search type, and the presenter answers through searchResult.
 * searchResult builds the adapter on the first answer and only swaps its data afterwards.
 * Switching the type in the popup clears the field, which empties the list, so results from one
 * type are never shown under the other.
 */
package com.meltevik.module_man_manager.mvp.ui.sale_control

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.bean.SearchChangeInfo
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.SearchChangePopWindow
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerSaleControlSearchComponent
import com.meltevik.module_man_manager.di.module.SaleControlSearchModule
import com.meltevik.module_man_manager.mvp.contract.SaleControlSearchContract
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlSearch
import com.meltevik.module_man_manager.mvp.presenter.SaleControlSearchPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.SaleControlSearchAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_sale_control_search.*

class SaleControlSearchActivity : BaseActivity<SaleControlSearchPresenter>(), SaleControlSearchContract.View {

    // "2" searches by building, "1" by updater
    private var searchType = "2"
    // Assigned in initData before any click listener that uses it can fire.
    private lateinit var searchChangePop: SearchChangePopWindow
    // Stays null until the first searchResult, so clearing the field before any answer arrives
    // does nothing.
    private var saleControlSearchAdapter: SaleControlSearchAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSaleControlSearchComponent
            .builder()
            .appComponent(appComponent)
            .saleControlSearchModule(SaleControlSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_sale_control_search

    override fun initData(savedInstanceState: Bundle?) {
        linearToolBar.visibility = View.GONE
        // Posted with a 100 ms delay rather than called directly, so the keyboard request runs
        // after the field has been attached.
        etSearch.postDelayed({ KeyboardUtil.showKeyboard(etSearch) }, 100)
        recycler.layoutManager = LinearLayoutManager(this)
        val saleSearch = ArrayList<SearchChangeInfo>()
        saleSearch.add(SearchChangeInfo("楼盘", R.mipmap.building_white))
        saleSearch.add(SearchChangeInfo("更新人", R.mipmap.broker_white))
        searchChangePop = SearchChangePopWindow(this, saleSearch)
        searchChangePop.setOnItemChildClickListener(object : SearchChangePopWindow.SearchChangeListener {
            override fun itemChildClick(position: Int) {
                // Position 0 is the first entry added above (building, type "2"), and any other
                // position means updater (type "1"), so this mapping must follow the order of
                // saleSearch.
                if (position == 0) {
                    tvChangeType.text = "楼盘"
                    searchType = "2"
                } else {
                    tvChangeType.text = "更新人"
                    searchType = "1"
                }
                // Clearing the text fires afterTextChanged with empty input, which resets the
                // button label and empties the adapter.
                etSearch.setText("")
            }
        })
        tvChangeType.setOnClickListener {
            WmdaAgent.onViewClick(it)
            searchChangePop.showPopupWindow(llSearch)
        }
        tvReset.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Only the reset label hands back an empty id; with the cancel label no result is set,
            // so the caller gets the default RESULT_CANCELED.
            if (tvReset.text == "重置") {
                val intent = Intent()
                intent.putExtra("BUNDLE_1", "")
                setResult(Activity.RESULT_OK, intent)
            }
            killMyself()
        }
        etSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Empty input sends no request; the list is cleared locally and the button becomes
                // reset.
                if (s == null || s.isEmpty()) {
                    tvReset.text = "重置"
                    saleControlSearchAdapter?.setNewData(ArrayList())
                } else {
                    tvReset.text = "取消"
                    mPresenter?.saleSearch(searchType, s.toString())
                }
            }
        })
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The tapped position indexes the adapter's current data directly.
                val searchItem = saleControlSearchAdapter!!.data[position]
                // Updater mode returns the chosen id to the caller and closes. Building mode keeps
                // this screen open and starts EditHouseTypeActivity with the id and name.
                if (searchType == "1") {
                    val intent = Intent()
                    intent.putExtra("BUNDLE_1", searchItem.search_id)
                    setResult(Activity.RESULT_OK, intent)
                    killMyself()
                } else {
                    val intent = Intent(ourActivity, EditHouseTypeActivity::class.java)
                    intent.putExtra("BUNDLE_1", searchItem.search_id)
                    intent.putExtra("TITLE_INFO", searchItem.search_name)
                    startActivity(intent)
                }
            }
        })
    }

    override fun searchResult(data: ArrayList<SaleControlSearch>) {
        if (saleControlSearchAdapter == null) {
            // The adapter receives searchType only here, so later type changes reach it only
            // through the data that setNewData passes in.
            saleControlSearchAdapter = SaleControlSearchAdapter(data, searchType)
            saleControlSearchAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
            findViewById<RecyclerView>(R.id.recycler).adapter = saleControlSearchAdapter
        } else {
            saleControlSearchAdapter?.setNewData(data)
        }
    }

    override fun showLoading() {}

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun hideLoading() {}
}
