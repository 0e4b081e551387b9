/*
 * Searches stores as the user types and returns the store_id of a picked store to the screen that
 * opened it. Each non-empty text change is sent to the presenter's searchStore. The presenter's
 * results come back through storeData, which creates the adapter on the first call and replaces
 * its data after that. Clearing the text empties the list without starting a search. A row can
 * only be picked if its account matches the rule checked in the click handler.
 */
package com.meltevik.module_man_manager.mvp.ui.man_manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.bean.StoreSearchBean
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerStoreSearchComponent
import com.meltevik.module_man_manager.di.module.StoreSearchModule
import com.meltevik.module_man_manager.mvp.presenter.StoreSearchPresenter
import com.meltevik.module_man_manager.mvp.contract.StoreSearchContract
import com.meltevik.module_man_manager.mvp.ui.adapter.StoreSearchAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_store_search.*

class StoreSearchActivity : BaseActivity<StoreSearchPresenter>(), StoreSearchContract.View {
    // Stays null until the first search result arrives, so the calls made on it before then do
    // nothing.
    private var storeSearchAdapter: StoreSearchAdapter? = null
    // Read from BUNDLE_1. The adapter receives it, and the click check compares each row's
    // account_id against it.
    private var accountId = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter, which onTextChanged uses to start each search.
        DaggerStoreSearchComponent.builder()
                .appComponent(appComponent)
                .storeSearchModule(StoreSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        accountId = intent.getStringExtra("BUNDLE_1")
        linearToolBar.visibility = View.GONE
        tvCancel.setOnClickListener {
            WmdaAgent.onViewClick(it)
            killMyself()
        }
        recycler.layoutManager = LinearLayoutManager(this@StoreSearchActivity)
        etSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(str: CharSequence?, start: Int, oldStart: Int, newStart: Int) {
                super.onTextChanged(str, start, oldStart, newStart)
                // An empty query clears the list locally instead of starting a search for empty
                // text.
                if (str == null || str.isEmpty()) {
                    storeSearchAdapter?.setNewData(arrayListOf())
                } else {
                    mPresenter?.searchStore(str.toString())
                }
            }
        })
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Rows with account_id "0" or equal to accountId are returned with RESULT_OK and
                // close the screen. Taps on any other row do nothing.
                val storeSearchBean = storeSearchAdapter?.data!![position]
                if (storeSearchBean.account_id == "0" || storeSearchBean.account_id == accountId) {
                    val intent = Intent()
                    intent.putExtra("BUNDLE_1", storeSearchBean.store_id)
                    setResult(Activity.RESULT_OK, intent)
                    killMyself()
                }
            }
        })
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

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

    // Creates the adapter and its empty view only once, then swaps in the data for each later
    // result.
    override fun storeData(data: java.util.ArrayList<StoreSearchBean>) {
        if (storeSearchAdapter == null) {
            storeSearchAdapter = StoreSearchAdapter(data, accountId)
            storeSearchAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
            recycler.adapter = storeSearchAdapter
        } else {
            storeSearchAdapter?.setNewData(data)
        }
    }
}
