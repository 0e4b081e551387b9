/*
 * Order search screen. Each edit to et_search_name, or a send or Enter action, resets paging and
 * asks the presenter for page 1. The presenter answers through searchResult, which builds the
 * adapter on its first call and later replaces or appends rows. The fields page and loadMore carry
 * the shared paging state: load-more increments page and sets loadMore, and any new query resets
 * both. Tapping a result opens order detail directly, or asks the presenter, whose isNewOrder
 * reply picks the target screen.
 */
package com.meltevik.manager.customer.mvp.ui.customer_manager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerOrderSearchComponent
import com.meltevik.manager.customer.di.module.OrderSearchModule
import com.meltevik.manager.customer.mvp.contract.OrderSearchContract
import com.meltevik.manager.customer.mvp.model.entity.AncientSearchData
import com.meltevik.manager.customer.mvp.presenter.OrderSearchPresenter
import com.meltevik.manager.customer.mvp.ui.CustomerDetailActivity
import com.meltevik.manager.customer.mvp.ui.adapter.OrderSearchAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_custormser_search_by_name.*

class OrderSearchActivity : BaseActivity<OrderSearchPresenter>(), OrderSearchContract.View {
    // This stays null until the first searchResult call creates it, so the clear path of the text
    // watcher calls it with ?. and may do nothing.
    private var searchAdapter: OrderSearchAdapter? = null
    // The page number starts at 1 and is sent to orderSearch as a string.
    private var page = 1
    // When true, searchResult appends rows instead of replacing them; only resetLoadMore clears
    // it.
    private var loadMore = false

    // Example: with totalPage 3, page 1 enables load-more because 1 < 3. After two load-more calls
    // page is 3, and 3 >= 3 disables it.
    override fun searchResult(data: ArrayList<AncientSearchData>, totalPage: Int) {
        if (searchAdapter == null) {
            searchAdapter = OrderSearchAdapter(data)
            searchAdapter?.setEmptyView(getView("暂无搜索结果", R.mipmap.no_data))
            searchAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                // loadMore is set before page++ so that the reply is appended; the current field
                // text is used as both query arguments.
                override fun onLoadMoreRequested() {
                    loadMore = true
                    page++
                    mPresenter?.orderSearch(et_search_name.text.toString(), et_search_name.text.toString()
                            , page.toString())
                }
            }, recycler_view_search)
            recycler_view_search.adapter = searchAdapter
            searchAdapter?.setEnableLoadMore(page < totalPage)
        } else {
            // Because loadMore stays true after an append, later pages keep appending until a new
            // query resets it.
            if (loadMore) {
                if (page >= totalPage) {
                    searchAdapter?.setEnableLoadMore(false)
                }
                searchAdapter?.addData(data)
                searchAdapter?.loadMoreComplete()
            } else {
                // Fresh query results replace the list, and load-more is re-enabled only while
                // more pages remain.
                searchAdapter?.setNewData(data)
                searchAdapter?.setEnableLoadMore(page < totalPage)
            }
        }
    }

    // When isNew is true, statuses "客户审核" and "新客户" open customer detail with the orderId
    // attached, and any other status opens order detail. When isNew is false, customer detail
    // opens with no order id.
    override fun isNewOrder(isNew: Boolean, customerId: String,
                            orderId: String, oldStatus: String) {
        if (isNew) {
            if (oldStatus == "客户审核" || oldStatus == "新客户") {
                val intent = Intent(getOurActivity(), CustomerDetailActivity::class.java)
                intent.putExtra("BUNDLE_1", customerId)
                intent.putExtra("BUNDLE_2", "")
                intent.putExtra("BUNDLE_3", "")
                intent.putExtra("orderId", orderId)
                startActivity(intent)
            } else {
                val intent = Intent(getOurActivity(), OrderDetailActivity::class.java)
                intent.putExtra("orderId", orderId)
                startActivity(intent)
            }
        } else {
            val intent = Intent(getOurActivity(), CustomerDetailActivity::class.java)
            intent.putExtra("BUNDLE_1", customerId)
            intent.putExtra("BUNDLE_2", "")
            intent.putExtra("BUNDLE_3", "")
            startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this view in OrderSearchModule, then injects the presenter
        // into mPresenter.
        DaggerOrderSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderSearchModule(OrderSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_custormser_search_by_name
    }

    override fun initData(bundle: Bundle?) {
        linearToolBar.visibility = View.GONE
        measure(ll_home_title, this)
        // Opens the soft keyboard on the search field 500 ms after setup.
        et_search_name.postDelayed({ cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(et_search_name) }, 500)
        initRecyclerView()
        initListener()
    }

    // The contract's loading, message, navigation and finish callbacks are empty, so presenter
    // calls to them have no effect on this screen.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
    }

    private fun initRecyclerView() {
        recycler_view_search.addItemDecoration(CustomerDividerItemDecoration(
                getOurActivity(), 0.5f, 15f, R.color.line_color))

        recycler_view_search.layoutManager = LinearLayoutManager(this)
    }

    // After this, the next reply replaces the list and paging restarts at page 1.
    private fun resetLoadMore() {
        loadMore = false
        page = 1
    }

    private fun initListener() {
        // Send or Enter hides the keyboard and reruns the search from page 1. currentFocus!!
        // throws if no view has focus. Returning false leaves the event unconsumed.
        et_search_name.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)//隐藏键盘
                resetLoadMore()
                mPresenter?.orderSearch(et_search_name.text.toString(), et_search_name.text.toString()
                        , page.toString())
            }
            false
        }

        et_search_name.addTextChangedListener(object : DefaultTextWatcher() {
            // Each non-empty change searches at once. Clearing the field calls unDispose on the
            // presenter and empties the list.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (sequence.toString().isNotEmpty()) {
                    resetLoadMore()
                    mPresenter?.orderSearch(sequence.toString(), sequence.toString()
                            , page.toString())
                } else {
                    mPresenter?.unDispose()
                    searchAdapter?.setNewData(null)
                }
            }
        })

        recycler_view_search.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Row clicks can only happen after the adapter exists, which the !! relies on.
                val child = searchAdapter!!.data[position]
                if (child.customer_id.isNullOrEmpty()) {
                    val intent = Intent(getOurActivity(), OrderDetailActivity::class.java)
                    intent.putExtra("orderId", child.order_id)
                    startActivity(intent)
                } else {
                    // The progress dialog is shown before the presenter call; a null status is
                    // sent as an empty string.
                    showProgressDialog()
                    mPresenter?.isNewOrder(child.customer_id, child.status ?: "")
                }
            }
        })

        tv_cancle.setOnClickListener {
            // Reports the click to WmdaAgent before closing the screen.
            WmdaAgent.onViewClick(it)
            finish()
        }
    }

}
