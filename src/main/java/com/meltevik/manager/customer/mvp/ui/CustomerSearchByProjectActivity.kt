/*
 * Shows a searchable list of projects for an advanced filter and returns the chosen project and
 * date range to the activity that started it. On start it loads every project through the
 * presenter. Typing filters the loaded list after a debounce through MyRunnable and MyHandler.
 * Clearing the box or tapping the edit text's right drawable reloads the whole list. A date picker
 * fills startDate and endDate. The toolbar menu item sends projectId and both dates back as the
 * result and closes the screen.
 */
package com.meltevik.manager.customer.mvp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.widgets.XEditText
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerCustomerSearchByProjectComponent
import com.meltevik.manager.customer.di.module.CustomerSearchByProjectModule
import com.meltevik.manager.customer.mvp.contract.CustomerSearchByProjectContract
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.meltevik.manager.customer.mvp.presenter.CustomerSearchByProjectPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.SearchCustomerByProjectAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_customer_search_by_project.*

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 描述 高级筛选
 */
class CustomerSearchByProjectActivity : BaseActivity<CustomerSearchByProjectPresenter>(), CustomerSearchByProjectContract.View {

    private lateinit var mList: ArrayList<ProjectFilter>
    private lateinit var token: String
    private lateinit var searchAdapter: SearchCustomerByProjectAdapter
    /**
     * Empty until the date picker returns, and stored as yyyy-MM-dd after that; endDate follows
     * the same rule.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Set to the first project when a list arrives and replaced whenever an item is tapped, so the
     * result carries whichever project is checked.
     */
    private var projectId = ""
    private var projectInfo: ProjectFilter? = null
    private lateinit var mHandler: Handler

    companion object {
        /**
         * The what code that MyHandler acts on; other messages are ignored.
         */
        const val MSG_SEARCH = 500
        const val REQUEST_SELECT = 1
    }

    override fun initData(bundle: Bundle?) {
        setTitle("检索")
        // No search can run without a token, so a missing user session fails here before any view
        // is set up.
        token = ManagerApplication.getOurInstance().userInfo?.token
                ?: throw java.lang.NullPointerException()
        // Created on the main thread, so the debounce callbacks and messages run there and can
        // touch views.
        mHandler = MyHandler(this)
        initRecyclerView()
        initListener()
        mPresenter?.searchByProject(token)
    }


    override fun refreshAdapter(data: ArrayList<ProjectFilter>) {
        // Each new list preselects its first item, so a result can be returned without tapping. An
        // empty list leaves the previous projectId in place.
        if (data.size > 0) {
            projectId = data[0].project_id
            data.forEachIndexed { index, projectFilter ->
                projectFilter.isCheck = index == 0
            }
        }

        searchAdapter.replaceData(data)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCustomerSearchByProjectComponent
                .builder()
                .appComponent(appComponent)
                .customerSearchByProjectModule(CustomerSearchByProjectModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The outer layout is set here, and the returned id is the content layout handed to the
        // base class.
        setContentView(R.layout.activity_multiple_blue)
        return R.layout.activity_customer_search_by_project
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.name_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {}

    override fun launchActivity(intent: Intent) {}

    override fun killMyself() {}

    override fun noNetViewShow() {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showNoNetwork()
    }

    private fun initRecyclerView() {
        mList = ArrayList()
        searchAdapter = SearchCustomerByProjectAdapter(mList)
        searchAdapter.emptyView = getView("暂无搜索结果", R.mipmap.no_data)
        recycler_view_search.layoutManager = LinearLayoutManager(this)
        recycler_view_search.adapter = searchAdapter
    }

    private fun initListener() {
        et_search_project.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Some keyboards send an Enter key event instead of the search action, so both are
                // accepted. Returning false lets the framework go on with its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(this@CustomerSearchByProjectActivity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    mPresenter?.searchList(et_search_project.text.toString(), mList)
                }
                return false
            }

        })
        et_search_project.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each non-empty edit cancels the pending runnable and posts it again 500 ms
                // later. The runnable then sends MSG_SEARCH after a further 500 ms, so filtering
                // starts about a second after typing pauses.
                if (s.toString().isNotEmpty()) {
                    mHandler.removeCallbacks(myRunnable)
                    mHandler.postDelayed(myRunnable, 500)
                } else {
                    // Clearing the text drops the pending filter and reloads the full project list
                    // from the server.
                    mHandler.removeCallbacks(myRunnable)
                    mPresenter?.searchByProject(token)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        et_search_project.setDrawableRightListener(object : XEditText.DrawableRightListener {
            override fun onDrawableRightClick(view: View) {

                mPresenter?.searchByProject(token)
            }
        })

        searchAdapter.setOnItemClickListener { adapter, _, position ->
            projectInfo = adapter.data[position] as ProjectFilter
            // Keeps a single checked item: only the tapped index is marked, and every other item
            // is cleared.
            projectId = projectInfo?.project_id ?: throw java.lang.NullPointerException()
            mList.forEachIndexed { index, projectFilter ->
                projectFilter.isCheck = index == position
                searchAdapter.notifyDataSetChanged()
            }
        }

        toolBar.setOnMenuItemClickListener {
            val intent = Intent()
            intent.putExtra("oldBuildingsId", projectId)
            intent.putExtra("START_DATE", startDate)
            // When the picker returned only a start date, the same date is sent as END_DATE,
            // giving a one-day range.
            if (endDate.isEmpty()) {
                intent.putExtra("END_DATE", startDate)
            } else {
                intent.putExtra("END_DATE", endDate)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
            true
        }

        tv_select_time.setOnClickListener {
            WmdaAgent.onViewClick(it)
            startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), REQUEST_SELECT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no data, so the earlier dates and label stay unchanged.
        if (data == null) {
            return
        }
        when (requestCode) {
            REQUEST_SELECT -> {
                startDate = data.getStringExtra("START_DATE")
                var format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Parsing and formatting again with the same pattern normalises the picker's
                // string to yyyy-MM-dd.
                startDate = format.format(format.parse(startDate))
                endDate = data.getStringExtra("END_DATE")
                if (endDate.isNotEmpty()) {

                    endDate = format.format(format.parse(endDate))
                }
                // Shows "start ~ end" for a range. Otherwise the two are joined, and since endDate
                // is empty here, only the start date is shown.
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {

                    tv_select_time.text = "$startDate ~ $endDate"
                } else {
                    tv_select_time.text = "$startDate$endDate"
                }
            }
        }
    }

    var myRunnable = MyRunnable()

    /**
     * Adds the second half of the debounce: it sends MSG_SEARCH rather than searching directly, so
     * the search itself goes through MyHandler's weak reference.
     */
    inner class MyRunnable : Runnable {
        override fun run() {
            mHandler.sendEmptyMessageDelayed(MSG_SEARCH, 500)
        }
    }

    /**
     * describe 处理延迟搜索Handler
     * Warn: Handler 为静态内部类防止内存泄漏
     */
    class MyHandler(mActivity: CustomerSearchByProjectActivity) : Handler() {
        /**
         * A weak reference keeps a queued message from holding a finished activity in memory.
         */
        private var weakReference: WeakReference<CustomerSearchByProjectActivity>? = WeakReference(mActivity)
        override fun handleMessage(msg: Message?) {
            // If the activity has already been collected, the message is dropped and no search
            // runs.
            val activity: CustomerSearchByProjectActivity = weakReference?.get() ?: return
            when (msg?.what) {
                MSG_SEARCH -> {
                    // Reads the text at delivery time, so the search uses the latest input rather
                    // than the text at the moment the message was queued.
                    activity.mPresenter?.searchList(activity.et_search_project.text.toString(), activity.mList)
                }
            }
        }
    }
}
