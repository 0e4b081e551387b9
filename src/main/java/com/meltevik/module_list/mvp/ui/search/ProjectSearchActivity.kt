/*
 * Lets the user search one of four entity kinds (project, company, store or broker), chosen by the
 * SEARCH_TYPE intent extra, and shows local history until a search returns. History is merged from
 * SearchDao and a SpUtils list stored under spType, and both stores are kept in step on deletes.
 * Typing posts MSG_SEARCH to MyHandler, which asks the presenter to search; the presenter answers
 * through insertData. isHistoryRecord decides whether an item click reads the history or records a
 * result into it.
 */
package com.meltevik.module_list.mvp.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerProjectSearchComponent
import com.meltevik.module_list.di.module.ProjectSearchModule
import com.meltevik.module_list.mvp.contract.ProjectSearchContract
import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo
import com.meltevik.module_list.mvp.presenter.ProjectSearchPresenter
import com.meltevik.module_list.mvp.ui.adapter.SearchRecordAdapter
import com.meltevik.module_list.mvp.ui.broker.BrokerDetailActivityActivity
import com.meltevik.module_list.mvp.ui.company.CompanyDetailActivity
import com.meltevik.module_list.mvp.ui.project.ProjectDetailActivity
import com.meltevik.module_list.mvp.ui.store.StoreDetailActivity
import com.meltevik.module_list.sql.SearchDao
import com.meltevik.module_list.sql.SearchProjectSqliteHelpler
import com.meltevik.module_list.utils.SearchHistoryUtil
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_project_search.*
import java.lang.ref.WeakReference

/**
 * 项目搜索列表页
 */
class ProjectSearchActivity : BaseActivity<ProjectSearchPresenter>(), ProjectSearchContract.View, View.OnClickListener {
    /**
     * Read once in initData from the current user info; while it is null, neither the editor
     * action nor MyHandler sends a search.
     */
    private var token: String? = null
    private lateinit var mHandler: MyHandler
    /**
     * Public so that MyHandler can compare incoming messages against it through the activity
     * reference.
     */
    val MSG_SEARCH = 0
    /**
     * Filled in initData with a copy of the merged history.
     */
    private var recordList: ArrayList<SearchCommonInfo>? = null
    /**
     * The same list instance is handed to the adapter and changed in place by the click handlers,
     * so the adapter and the history stay one list until insertData swaps in results.
     */
    private var historyRecordList: ArrayList<SearchCommonInfo> = ArrayList() // 历史记录集合
    private var window: PopupWindow? = null
    private var searchRecordAdapter: SearchRecordAdapter? = null
    /**
     * Empty-state view for the history list, reused by setEmpty; insertData installs a separate
     * view for empty results.
     */
    private lateinit var view: View
    private var type: String? = null//搜索的类型 project
    /**
     * Key for the SpUtils history list; it stays empty when SEARCH_TYPE is missing or is not one
     * of the four known values.
     */
    private var spType: String = ""   //搜索记录存储的字段
    /**
     * True while the adapter shows history; insertData sets it false and setEmpty sets it back to
     * true.
     */
    private var isHistoryRecord = true
    private lateinit var ll_toolbar: LinearLayout
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectSearchComponent //如找不到该类,请编译下项目
                .builder()
                .appComponent(appComponent)
                .projectSearchModule(ProjectSearchModule(this))
                .build()
                .inject(this)
    }

    private lateinit var searchDao: SearchDao

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar()
        view = getView("暂无搜索历史", R.mipmap.no_data)
        mHandler = MyHandler(this)
        // Must be created here because the history load below reads from it.
        searchDao = SearchDao(SearchProjectSqliteHelpler(this, 4))
        recordList = ArrayList()
        token = ManagerApplication.ourInstance.userInfo?.token
        type = intent.getStringExtra("SEARCH_TYPE")
        // An unknown or missing type leaves both the default hint and the empty spType in place.
        type?.let {
            when (it) {
                "project" -> {
                    et_search_name.hint = "项目名称"
                    spType = "HISTORY_SEARCH"
                }
                "company" -> {
                    et_search_name.hint = "机构名称"
                    spType = "HISTORY_SEARCH_COMPANY"
                }
                "store" -> {
                    et_search_name.hint = "门店名称"
                    spType = "HISTORY_SEARCH_STORE"
                }
                "broker" -> {
                    et_search_name.hint = "经纪人名称"
                    spType = "HISTORY_SEARCH_BROKER"
                }
            }
        }
        // History comes from two stores: the SQLite records and the JSON list saved under spType.
        val list = searchDao.getRecordsList()
        val savedRecords = SpUtils.getList(spType, this, object : TypeToken<List<SearchCommonInfo>>() {

        }.type) as ArrayList<SearchCommonInfo>
        // 借助set集合去重
        val set = HashSet<SearchCommonInfo>()
        // Deduplication depends on SearchCommonInfo's equals and hashCode, and HashSet iteration
        // does not keep the original order, so the merged history may come out in any order.
        set.addAll(list)
        set.addAll(savedRecords)
        historyRecordList.addAll(set)
        // The adapter is null on the first call, so it is created here; the else branch only runs
        // if initData is called again on this instance.
        if (null == searchRecordAdapter) {
            searchRecordAdapter = SearchRecordAdapter(historyRecordList)
            searchRecordAdapter?.emptyView = view//面前的空数据布局
            initRecyclerView()
        } else {
            ll_history.visibility = View.VISIBLE
            searchRecordAdapter?.setNewData(historyRecordList)
        }

        if (historyRecordList.size > 0) {
            recordList?.clear()
            recordList?.addAll(historyRecordList)
            tv_search_title.text = "历史记录"
            ll_history.visibility = View.VISIBLE
        } else {
            ll_history.visibility = View.GONE
        }
        // Listeners are attached after the adapter exists, because the recycler listeners use a
        // safe call and would otherwise be silently skipped.
        initListener()
        initRecyclerViewListener()
    }

    private fun initRecyclerView() {
        recycler_view_search.layoutManager = LinearLayoutManager(this@ProjectSearchActivity)
        recycler_view_search.adapter = searchRecordAdapter
    }

    private fun initRecyclerViewListener() {
        searchRecordAdapter?.setOnItemClickListener { adapter, _, position ->
            val info = adapter.data[position] as SearchCommonInfo
            val type = info.type
            // 判断是否为历史记录
            if (isHistoryRecord) {
                if (type == "project") {
                    val historyRecord = SearchHistoryUtil.queryBykeyName(info.name, historyRecordList) as SearchCommonInfo
                    if (historyRecord.rid.isNotEmpty()) {
                        val intent = Intent(this@ProjectSearchActivity, ProjectDetailActivity::class.java)
                        intent.putExtra("BUNDLE_1", historyRecord.rid)
                        startActivity(intent)
                    }else{
                        showMessage("暂无该项目")
                    }
                }
                if (type == "company") {
                    val historyRecord = SearchHistoryUtil.queryBykeyName(info.name, historyRecordList) as SearchCommonInfo
                    if (historyRecord.rid.isNotEmpty()) {
                        val intent = Intent(this@ProjectSearchActivity, CompanyDetailActivity::class.java)
                        intent.putExtra("BUNDLE_1", historyRecord.rid)
                        startActivity(intent)
                    }else{
                        showMessage("暂无该机构")
                    }
                }
                if (type == "store") {
                    val historyRecord = SearchHistoryUtil.queryBykeyName(info.name, historyRecordList) as SearchCommonInfo
                    if (historyRecord.rid.isNotEmpty()) {
                        val intent = Intent(this@ProjectSearchActivity, StoreDetailActivity::class.java)
                        intent.putExtra("BUNDLE_1", historyRecord.rid)
                        startActivity(intent)
                    }else{
                        showMessage("暂无该门店")
                    }
                }
                if (type == "broker") {
                    val historyRecord = SearchHistoryUtil.queryBykeyName(info.name, historyRecordList) as SearchCommonInfo
                    if (historyRecord.rid.isNotEmpty()) {
                        val intent = Intent(this@ProjectSearchActivity, BrokerDetailActivityActivity::class.java)
                        intent.putExtra("BUNDLE_1", historyRecord.rid)//经纪人id
                        // Only the broker detail screen also receives extra, as BUNDLE_2, in
                        // addition to the id.
                        intent.putExtra("BUNDLE_2", historyRecord.extra)
                        startActivity(intent)
                    } else{
                        showMessage("暂无该经纪人")
                    }
                }
            } else {
                // In result mode, the clicked item's rid opens the detail screen, and the item
                // joins the history only when its name is not already there. For example, with
                // five entries the size is greater than four, so index 0 is removed, leaving four
                // before insertData runs.
                if (type == "project") {
                    val intent = Intent(this@ProjectSearchActivity, ProjectDetailActivity::class.java)
                    intent.putExtra("BUNDLE_1", info.rid)
                    startActivity(intent)
                    if (!SearchHistoryUtil.hasRecord(info.name, historyRecordList)) {
                        if (historyRecordList.size > 4) {
                            historyRecordList.removeAt(0)
                        }
                        SearchHistoryUtil.insertData(historyRecordList, info, this@ProjectSearchActivity, spType)
                    }
                }
                if (type == "company") {
                    val intent = Intent(this@ProjectSearchActivity, CompanyDetailActivity::class.java)
                    intent.putExtra("BUNDLE_1", info.rid)
                    startActivity(intent)
                    if (!SearchHistoryUtil.hasRecord(info.name, historyRecordList)) {
                        if (historyRecordList.size > 4) {
                            historyRecordList.removeAt(0)
                        }

                        SearchHistoryUtil.insertData(historyRecordList, info, this@ProjectSearchActivity, spType)
                    }
                }
                if (type == "store") {
                    val intent = Intent(this@ProjectSearchActivity, StoreDetailActivity::class.java)
                    intent.putExtra("BUNDLE_1", info.rid)
                    startActivity(intent)
                    if (!SearchHistoryUtil.hasRecord(info.name, historyRecordList)) {
                        if (historyRecordList.size > 4) {
                            historyRecordList.removeAt(0)
                        }

                        SearchHistoryUtil.insertData(historyRecordList, info, this@ProjectSearchActivity, spType)
                    }
                }
                if (type == "broker") {
                    val intent = Intent(this@ProjectSearchActivity, BrokerDetailActivityActivity::class.java)
                    intent.putExtra("BUNDLE_1", info.rid)//经纪人id
                    intent.putExtra("BUNDLE_2", info.extra)
                    startActivity(intent)
                    if (!SearchHistoryUtil.hasRecord(info.name, historyRecordList)) {
                        if (historyRecordList.size > 4) {
                            historyRecordList.removeAt(0)
                        }

                        SearchHistoryUtil.insertData(historyRecordList, info, this@ProjectSearchActivity, spType)
                    }
                }
            }
        }
        // The delete button removes the record by name from the database and from the stored list,
        // then removes it from the adapter by position.
        searchRecordAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter?.data?.get(position) as SearchCommonInfo
            if (searchDao.hasRecord(info.name)) {
                searchDao.deleteData(info.name)
            }
            //历史记录集合也要删除
            if (SearchHistoryUtil.hasRecord(info.name, historyRecordList)) {
                SearchHistoryUtil.deleteData(info.name, spType, this@ProjectSearchActivity)
            }
            searchRecordAdapter?.notifyDataSetChanged()
            searchRecordAdapter?.remove(position)
            // The !! assumes the adapter exists, which initData guarantees before this listener is
            // attached.
            if (searchRecordAdapter?.data!!.isEmpty())
                ll_history.visibility = View.GONE
        }
    }

    private fun initToolBar() {
        measure(ll_home_title, this)
        ll_toolbar = findViewById<View>(R.id.ll_toolbar) as LinearLayout
        ll_toolbar.visibility = View.GONE
    }

    private fun initListener() {
        tv_cancle.setOnClickListener(this)
        tv_clear_search_history.setOnClickListener(this)
        et_search_name.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
                // Runs on the IME send action or on an Enter key event. Returning false lets the
                // editor carry on with its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.keyCode) {
                    val manager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // currentFocus!! throws if no view has focus when the action fires.
                    manager.hideSoftInputFromWindow(this@ProjectSearchActivity.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                    // This path sends the trimmed text; the MyHandler path sends it untrimmed.
                    var key = et_search_name.text.toString().trim()
                    // The search runs only when both token and type are non-null.
                    token?.let {
                        type?.let { searchType ->
                            mPresenter?.search(it, searchType, key)
                        }
                    }
                }
                return false
            }

        })
        //搜索框改变监听
        et_search_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, position: Int, currentPosition: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, position: Int, currentPosition: Int) {
                // Each non-empty change posts a message at once, with no delay or merging, so each
                // keystroke can start a search; clearing the text goes back to the history view.
                if (charSequence.toString().isNotEmpty()) {
                    mHandler.sendEmptyMessage(MSG_SEARCH)
                } else {
                    setEmpty()
                }
            }
        })
    }

    /**
     * Returns the list to history mode, with the header shown only when there is history.
     */
    private fun setEmpty() {
        if (historyRecordList.isNotEmpty()) {
            ll_history.visibility = View.VISIBLE
        } else {
            ll_history.visibility = View.GONE
        }
        isHistoryRecord = true
        // Puts back the history empty view, because insertData may have replaced it with the
        // no-results view.
        searchRecordAdapter?.emptyView = view
        searchRecordAdapter?.setNewData(historyRecordList)
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun launchActivity(intent: Intent) {

    }

    override fun killMyself() {

    }

    override fun onClick(view: View) {
        WmdaAgent.onViewClick(view)
        when (view.id) {
            R.id.tv_cancle -> {
                finish()
            }
            R.id.tv_clear_search_history -> {
                // Clears the database records, the list stored under spType and the in-memory
                // history, then hides the history header.
                searchDao.deleteAll()
                SearchHistoryUtil.deleteAll(this@ProjectSearchActivity, spType)
                historyRecordList.clear()
                searchRecordAdapter?.setNewData(historyRecordList)
                ll_history.visibility = View.GONE
            }
            else -> {

            }
        }
    }
/**
 * @param data 搜索到的数据集合
 */
    override fun insertData(keyword: String, data: ArrayList<SearchCommonInfo>) {
        // Hides the history header and marks result mode, so item clicks open detail screens and
        // add the clicked item to the history.
        ll_history.visibility = View.GONE
        isHistoryRecord=false
        // Builds a new no-results empty view on each call.
        searchRecordAdapter?.emptyView = getView("暂无搜索结果", R.mipmap.no_data)
        searchRecordAdapter?.setNewData(data)
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep the activity alive.
     * Handler() binds to the looper of the thread that creates it, here the thread that runs
     * initData.
     */
    private class MyHandler(activity: ProjectSearchActivity) : Handler() {
        private val mWeakReference: WeakReference<ProjectSearchActivity>? = WeakReference(activity)

        override fun handleMessage(msg: Message?) {
            // Drops the message if the activity has already been collected.
            val activity = mWeakReference?.get() ?: return
            if (msg?.what == activity.MSG_SEARCH) {
                if (activity.token != null)
                    // Reads the text when the message is handled, not when it was posted, so
                    // several queued messages all search the latest text.
                    activity.type?.let { activity.mPresenter?.search(activity.token!!, it, activity.et_search_name.text.toString()) }
            }
        }
    }

}
