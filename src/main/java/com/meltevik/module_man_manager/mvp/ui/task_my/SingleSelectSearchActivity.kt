/*
 * Shows a searchable single-choice list passed in through the launching intent and returns the
 * tapped entry to the caller. initData reads the title, hint, a position and the full list, then
 * asks the presenter to prepare it. The presenter answers through setSelectPositionResult, which
 * builds the adapter. Each edit of the search box sends the text and the untouched full list back
 * to the presenter, and searchListResult replaces the adapter data. Tapping an item puts it and
 * its index into the result intent, sets RESULT_OK and closes the screen.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerSingleSelectSearchComponent
import com.meltevik.module_man_manager.di.module.SingleSelectSearchModule
import com.meltevik.module_man_manager.mvp.contract.SingleSelectSearchContract
import com.meltevik.module_man_manager.mvp.model.entity.SingleSelectInfo
import com.meltevik.module_man_manager.mvp.presenter.SingleSelectSearchPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.SingleSelectAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_single_select_search.*

class SingleSelectSearchActivity : BaseActivity<SingleSelectSearchPresenter>(),
        SingleSelectSearchContract.View {

    // Full list from BUNDLE_4, kept unfiltered so every search starts from all entries; it must be
    // set before any text is typed because the text watcher dereferences it with !!.
    private var singleSelectInfoList: ArrayList<SingleSelectInfo>? = null
    // Read from BUNDLE_2 and handed to the presenter together with the list; 0 when the extra is
    // missing.
    private var selectPosition: Int = 0
    private var searchTitle: String = ""
    private var searchHint: String = ""
    // Created only in setSelectPositionResult, so search results that arrive before that are
    // dropped by the safe call in searchListResult.
    private var singleSelectAdapter: SingleSelectAdapter? = null

    // Presenter callback after setSelectPosition: builds a new adapter over the given list and
    // attaches a placeholder view shown when the list has no rows.
    override fun setSelectPositionResult(selectList: ArrayList<SingleSelectInfo>) {
        singleSelectAdapter = SingleSelectAdapter(selectList)
        singleSelectAdapter?.setEmptyView(getView("暂无数据", R.mipmap.no_data))
        rvSingleSelect.adapter = singleSelectAdapter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSingleSelectSearchComponent
                .builder()
                .appComponent(appComponent)
                .singleSelectSearchModule(SingleSelectSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_single_select_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        rvSingleSelect.layoutManager = LinearLayoutManager(this)
        // Without extras, the title and hint stay empty, no list is loaded and the presenter is
        // never asked to fill the list.
        intent.extras?.let {
            searchTitle = it.getString("BUNDLE_1", "指派人员")
            selectPosition = it.getInt("BUNDLE_2", 0)
            searchHint = it.getString("BUNDLE_3", "请输入姓名")
            @Suppress("UNCHECKED_CAST")
            singleSelectInfoList = it.getSerializable("BUNDLE_4") as ArrayList<SingleSelectInfo>
            singleSelectInfoList?.run {
                mPresenter?.setSelectPosition(selectPosition, this)
            }
        }
        setTitle(searchTitle)
        etSingleSearch.hint = searchHint
        //列表点击
        rvSingleSelect.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position indexes the adapter's current data, which after a search is the
                // filtered list, so BUNDLE_2 in the result is the index within what is displayed,
                // not within the original list.
                val item = adapter!!.data[position] as SingleSelectInfo
                val intent = Intent()
                intent.putExtra("BUNDLE_1", item)
                intent.putExtra("BUNDLE_2", position)
                setResult(Activity.RESULT_OK, intent)
                killMyself()
            }
        })
        //输入框
        etSingleSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Sends the whole query on every change, e.g. typing a then b sends a and then ab,
                // each checked against the full list.
                mPresenter?.getSearchList(s.toString(), singleSelectInfoList!!)
            }
        })
    }

    override fun searchListResult(searchList: ArrayList<SingleSelectInfo>) {
        singleSelectAdapter?.setNewData(searchList)
    }

    override fun showLoading() {
        //显示加载框
        showProgressDialog()
    }

    override fun hideLoading() {
        //隐藏加载框
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
        // Hides the soft keyboard tied to the search box once the screen is finishing.
        KeyboardUtil.hideKeyboard(etSingleSearch)
    }

}
