/*
 * Searches customers by name and shows the paged results in a RecyclerView, opening a detail
 * screen when an item's child view is clicked. Typing in the search field or pressing send/Enter
 * resets paging and asks the presenter to search with the token, query and page, and the presenter
 * answers through refreshAdapter. The fields page and loadMore are shared by the listeners and
 * refreshAdapter, and decide whether results replace the list or are appended to it. The token
 * must be set in initData before any listener fires.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCustomerSearchByNameComponent
import com.meltevik.manager.customer.di.module.CustomerSearchByNameModule
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByNameContract
import com.meltevik.manager.customer.mvp.model.entity.SearchCustomerInfo
import com.meltevik.manager.customer.mvp.presenter.CustomerSearchByNamePresenter
import com.meltevik.manager.customer.mvp.ui.adapter.SearchCustomerByNameAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_custormser_search_by_name.*

class CustomerSearchByNameActivity : BaseActivity<CustomerSearchByNamePresenter>(), CustomerSearchByNameContract.View {

    // Stays null until the first refreshAdapter call, which builds it and attaches it to the
    // RecyclerView.
    private var searchAdapter: SearchCustomerByNameAdapter? = null
    // One-based page number: resetLoadMore sets it back to 1 and the load-more listener increments
    // it.
    private var page = 1
    // True only while a next-page request is pending, so refreshAdapter appends rather than
    // replaces.
    private var loadMore: Boolean = false
    // Assigned in initData; reading it earlier throws because it is lateinit.
    private lateinit var token: String

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
    }

    // Example: the first search builds the adapter with its results. Scrolling to the end requests
    // page 2 with loadMore true; a non-empty reply is appended, and an empty reply calls
    // loadMoreEnd so no further pages are requested. A new query clears loadMore, so setNewData
    // replaces the list.
    override fun refreshAdapter(data: ArrayList<SearchCustomerInfo>) {
        if (searchAdapter == null) {
            searchAdapter = SearchCustomerByNameAdapter(data)
            // Shown whenever the adapter's data is empty.
            searchAdapter?.setEmptyView(getView("暂无搜索结果", R.mipmap.no_data))
            searchAdapter?.setOnLoadMoreListener({
                // Incremented before the request, so the call asks for the next page.
                ++page
                loadMore = true
                mPresenter?.search(token, et_search_name.text.toString(), page)
            }, recycler_view_search)
            recycler_view_search.adapter = searchAdapter
        } else {
            if (loadMore) {
                if (data.isEmpty()) {
                    searchAdapter?.loadMoreEnd()
                } else {
                    searchAdapter?.addData(data)
                    searchAdapter?.loadMoreComplete()
                }
            } else {
                searchAdapter?.setNewData(data)
            }
        }
    }

    override fun killMyself() {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun initData(bundle: Bundle?) {
        initToolBar()
        // Falls back to an empty token when no user info is stored.
        token = ManagerApplication.ourInstance.userInfo?.token ?: ""
        // Posted on the field with a 500 ms delay, so the keyboard opens after initData has
        // returned.
        et_search_name.postDelayed(object : Runnable {
            override fun run() {
                KeyboardUtil.showKeyboard(et_search_name)
            }
        }, 500)
        initRecyclerView()
        initListener()
    }

    override fun showLoading() {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCustomerSearchByNameComponent.builder()
                .appComponent(appComponent)
                .customerSearchByNameModule(CustomerSearchByNameModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_custormser_search_by_name
    }


    private fun initToolBar() {
        getLinearToolBar().visibility = View.GONE
        measure(ll_home_title, this)
    }

    private fun initRecyclerView() {
        recycler_view_search.addItemDecoration(CustomerDividerItemDecoration(getOurActivity(), 0.5f, 15.0f, R.color.line_color))
        recycler_view_search.layoutManager = LinearLayoutManager(this)
    }

    // Called before every fresh search so the request starts at page 1 and its result replaces the
    // list.
    private fun resetLoadMore() {
        loadMore = false
        page = 1
    }

    private fun initListener() {
        // Search from the first page when the IME send action or the Enter key is pressed
        et_search_name.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Hides the keyboard first, using currentFocus, which is assumed non-null here.
                resetLoadMore()
                mPresenter?.search(token, et_search_name.text.toString(), page)
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
        et_search_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Searches again on every text change, restarting from page 1.
                if (text.toString().isNotEmpty()) {
                    resetLoadMore()
                    mPresenter?.search(token, et_search_name.text.toString(), page)
                } else {
                    // On empty text, calls unDispose on the presenter and clears the list instead
                    // of searching.
                    mPresenter?.unDispose()
                    searchAdapter?.setNewData(null)
                }
            }
        })
        recycler_view_search.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The position indexes the adapter's current data, which may mix several loaded
                // pages.
                val data = searchAdapter!!.data[position] as SearchCustomerInfo
                val intent: Intent = Intent(getOurActivity(), CustomerDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", data.customer_id)
                // The second and third extras are sent as empty strings.
                intent.putExtra("BUNDLE_2", "")
                intent.putExtra("BUNDLE_3", "")
                startActivity(intent)
            }
        })
        tv_cancle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reports the click to WmdaAgent before closing the screen.
                WmdaAgent.onViewClick(v)
                finish()
            }
        })
    }
}
