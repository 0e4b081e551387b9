/*
 * Runs a search screen where the user types a keyword and sees matches in one category: a building
 * or brand category, chosen by the user's role, or a follower category. Each non-empty text change
 * and each send or enter key press asks the presenter for results. The presenter returns them
 * through getSearchList, which fills the list adapter and toggles its empty view. The mutable type
 * field is shared: the popup writes it and both search paths read it. Tapping a follow result
 * closes the screen and posts an event, while any other result opens a detail screen with the
 * item's fields as extras.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.SearchChangeInfo
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.SearchChangePopWindow
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerBuildingOrFollowSearchComponent
import com.meltevik.module_man_manager.di.module.BuildingOrFollowSearchModule
import com.meltevik.module_man_manager.mvp.contract.BuildingOrFollowSearchContract
import com.meltevik.module_man_manager.mvp.eventbus.BuildingOrFollowSearchEvent
import com.meltevik.module_man_manager.mvp.eventbus.BuildingOrFollowSearchRefreshEvent
import com.meltevik.module_man_manager.mvp.model.entity.SearchChangeResult
import com.meltevik.module_man_manager.mvp.presenter.BuildingOrFollowSearchPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.SearchResultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_building_or_follow_search.*

import org.simple.eventbus.EventBus

class BuildingOrFollowSearchActivity : BaseActivity<BuildingOrFollowSearchPresenter>(), BuildingOrFollowSearchContract.View {

    /**
     * Holds the category key sent to the presenter, one of "project", "brand" or "follow".
     * initData sets the starting value and a popup selection can change it.
     */
    private var type = "" //type 楼盘、跟进人或品牌
    /**
     * The cancel button posts the refresh event only while this is true and its label reads the
     * reset text.
     */
    private var search = true
    /**
     * Read from the BUNDLE_1 extra. The value "showTask" enables the category popup, and the field
     * is passed to every presenter search and to the detail screen.
     */
    private var channelType = ""

    private var visitState = ""
    var searchPop: SearchChangePopWindow? = null
    /**
     * Backs the popup rows, so a popup position is an index into this list. initData fills it in a
     * fixed order: the building or brand entry first, then the follower entry.
     */
    private var searchList = arrayListOf<SearchChangeInfo>()
    /**
     * The list the adapter is built on. It is handed back to the adapter whenever the search field
     * becomes empty.
     */
    private var searchResultList = arrayListOf<SearchChangeResult>()
    private lateinit var searchChangeAdapter: SearchResultAdapter
    private lateinit var ll_toolbar: LinearLayout
    /**
     * Evaluated once when the activity is constructed. It is true only when the logged-in user's
     * role equals one of the three listed codes, and false when there is no user info. When true,
     * searches go to searchBrandByType and the default category is brand.
     */
    private var isKa = ManagerApplication.ourInstance.userInfo?.role == "KATZZY" || ManagerApplication.ourInstance.userInfo?.role == "KATZJL" || ManagerApplication.ourInstance.userInfo?.role == "KATZZG"

    override fun getSearchList(keyword: String, data: ArrayList<SearchChangeResult>) {
        // A result for a keyword the field no longer holds is dropped.
        val currentText = et_search_name.text.toString()
        // Both the raw and trimmed text are compared because typing searches send untrimmed text
        // while the send key sends trimmed text. For example, with "abc " in the field, both "abc
        // " and "abc" are accepted.
        if (keyword != currentText && keyword != currentText.trim()) return
        if (data.isEmpty()) {
            searchChangeAdapter.emptyView.visibility = View.VISIBLE
        } else {
            searchChangeAdapter.emptyView.visibility = View.GONE
        }
        searchChangeAdapter.setNewData(data)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity as the contract view, which is how mPresenter
        // gets injected.
        DaggerBuildingOrFollowSearchComponent
                .builder()
                .appComponent(appComponent)
                .buildingOrFollowSearchModule(BuildingOrFollowSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_building_or_follow_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        measure(ll_home_title, this)
        ll_toolbar = findViewById(R.id.ll_toolbar)
        // Hides the shared toolbar; this screen uses its own title row, ll_home_title.
        ll_toolbar.visibility = View.GONE
        channelType = intent.getStringExtra("BUNDLE_1")
        visitState = intent.getStringExtra("BUNDLE_2")
        // Shows the drop-down arrow under the same condition the click handler uses to open the
        // popup.
        if (channelType == "showTask" || isKa) {
            tv_search_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getOurActivity().resources.getDrawable(R.mipmap.popup_down), null)
        }
        tv_search_title.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            if (channelType == "showTask" || isKa) {
                showPopWindow()
            }
        }
        if (isKa) {
            type = "brand"
            tv_search_title.text = "品牌"
            searchList.add(SearchChangeInfo("品牌", R.mipmap.building_white))
        } else {
            type = "project"
            tv_search_title.text = "楼盘"
            searchList.add(SearchChangeInfo("楼盘", R.mipmap.building_white))
        }
        searchList.add(SearchChangeInfo("跟进人", R.mipmap.broker_white))
        searchPop = SearchChangePopWindow(getOurActivity(), searchList)
        searchChangeAdapter = SearchResultAdapter(searchResultList)


        // Attaches the empty view once and keeps it hidden until a search returns no rows.
        searchChangeAdapter.setEmptyView(getView("暂无数据", R.mipmap.no_data))
        searchChangeAdapter.emptyView.visibility = View.GONE
        recycler_view_search.layoutManager = LinearLayoutManager(getOurActivity())
        recycler_view_search.adapter = searchChangeAdapter

        et_search_name.setOnEditorActionListener { _, actionId, event ->
            recycler_view_search.visibility = View.VISIBLE
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // 隐藏软键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard before searching with the trimmed text.
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                // 搜索
                val searchContext = et_search_name.text.toString().trim()
                if (isKa) {
                    mPresenter?.searchBrandByType(type, searchContext, channelType)
                } else {
                    mPresenter?.searchByType(type, searchContext, channelType)
                }
            }
            // Returning false lets the editor's default handling of the action continue.
            false
        }
        et_search_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val searchContext = et_search_name.text.toString()
                // Clearing the field hides any empty view left over from an earlier search with no
                // results.
                if (searchContext == "") searchChangeAdapter.emptyView.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Searches on each change with the untrimmed text and sets the cancel label. An empty
            // field instead marks the state for reset and restores the original adapter list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (et_search_name.text.toString().isNotEmpty()) {
                    tv_cancle.text = "取消"
                    if (isKa) {
                        mPresenter?.searchBrandByType(type, et_search_name.text.toString(), channelType)
                    } else {
                        mPresenter?.searchByType(type, et_search_name.text.toString(), channelType)
                    }
                } else {
                    search = true
                    tv_cancle.text = "重置"
                    searchChangeAdapter.setNewData(searchResultList)
                }
            }
        })

        tv_cancle.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            // The screen finishes first; the refresh event is then posted only in the reset state
            // described for search.
            finish()
            if (tv_cancle.text == "重置" && search) {
                EventBus.getDefault().post(BuildingOrFollowSearchRefreshEvent("refresh", true))
            }

        }
        recycler_view_search.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The cast assumes every adapter row is a SearchChangeResult.
                val data = adapter?.data?.get(position) as SearchChangeResult
                if (data.type == "follow") {
                    finish()
                    // The event is built from data_id and the result type when data_id is not
                    // null.
                    EventBus.getDefault().post(data.data_id?.let { BuildingOrFollowSearchEvent(it, data.type) })
                } else {
                    // Any type other than "follow" opens the detail screen, passing the channel,
                    // id, status, name and role flag as the BUNDLE_1 to BUNDLE_5 extras.
                    val intent = Intent(getOurActivity(), TaskBuildingDetailActivity::class.java)
                    intent.putExtra("BUNDLE_1", channelType)
                    intent.putExtra("BUNDLE_2", data.data_id)
                    intent.putExtra("BUNDLE_3", data.status)
                    intent.putExtra("BUNDLE_4", data.data_name)
                    intent.putExtra("BUNDLE_5", isKa)
                    startActivity(intent)
                }
            }
        })
    }


    /**
     * Anchors the popup under the title row and registers a new selection listener each time it
     * opens. The selected row's title is mapped to a type key, the field is cleared, and the title
     * text is updated.
     */
    private fun showPopWindow() {
        searchPop?.showPopupWindow(ll_home_title)
        searchPop?.setOnItemChildClickListener(object : SearchChangePopWindow.SearchChangeListener {
            override fun itemChildClick(position: Int) {
                val searchChange = searchList[position]
                if (searchChange.title == "楼盘") {
                    type = "project"
                } else if (searchChange.title == "跟进人") {
                    type = "follow"
                } else if (searchChange.title == "品牌") {
                    type = "brand"
                }

                // Clearing the text fires onTextChanged with an empty field, which restores the
                // original list and switches the cancel label to the reset text.
                et_search_name.setText("")
                tv_search_title.text = searchChange.title
            }
        })
    }


    /**
     * No loading indicator is shown on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Presenter messages are shown as short toasts.
     */
    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Called by the presenter to close this screen.
     */
    override fun killMyself() {
        finish()
    }


}
