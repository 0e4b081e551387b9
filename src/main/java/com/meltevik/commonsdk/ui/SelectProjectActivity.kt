/*
 * Shows a list of ProjectSelectBean entries and returns the clicked entry's wuba_project_id to the
 * caller as RESULT_OK under "BUNDLE_1". The list comes from the intent extras, or from the
 * presenter's projectSelectList when the extras hold none, which answers through projectList. Text
 * typed in the search field goes to the presenter's searchList together with the stored list.
 */
package com.meltevik.commonsdk.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.ProjectSelectAdapter
import com.meltevik.commonsdk.bean.ProjectSelectBean
import com.meltevik.commonsdk.http.DaggerSelectProjectComponent
import com.meltevik.commonsdk.http.SelectProjectContract
import com.meltevik.commonsdk.http.SelectProjectModule
import com.meltevik.commonsdk.http.SelectProjectPresenter
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_select_project.*

class SelectProjectActivity : BaseActivity<SelectProjectPresenter>(), SelectProjectContract.View {
    private var projectSelectAdapter: ProjectSelectAdapter? = null
    // Full list handed to searchList; filled from the extras or from the first projectList call,
    // and never replaced after that.
    private var projectData: ArrayList<ProjectSelectBean>? = null
    private var selectPosition = 0
    // Read from extra "BUNDLE_3" and passed to every ProjectSelectAdapter this activity builds.
    private var is58Project = false

    // The first call creates the adapter and attaches it; later calls only swap its data through
    // setNewData, so the recycler view keeps one adapter. projectData is left untouched when
    // already set, so later lists change only what is displayed.
    override fun projectList(data: ArrayList<ProjectSelectBean>) {
        if (projectData == null) projectData = data
        if (projectSelectAdapter == null) {
            projectSelectAdapter = ProjectSelectAdapter(data, is58Project)
            rvProjectSearch.apply {
                adapter = projectSelectAdapter
            }
        } else {
            projectSelectAdapter?.setNewData(data)
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectProjectComponent
                .builder()
                .appComponent(appComponent)
                .selectProjectModule(SelectProjectModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_project
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择楼盘")
        rvProjectSearch.apply {
            layoutManager = LinearLayoutManager(this@SelectProjectActivity)
        }
        // Extras are optional; without them projectData stays null, selectPosition 0 and
        // is58Project false.
        intent.extras?.apply {
            projectData = getSerializable("BUNDLE_1") as ArrayList<ProjectSelectBean>?
            selectPosition = getInt("BUNDLE_2")
            is58Project = getBoolean("BUNDLE_3")
        }
        // A null or empty list both trigger a fetch from the presenter, keyed by selectPosition.
        if (projectData.isNullOrEmpty()) {
            mPresenter?.projectSelectList(selectPosition)
        } else {
            projectData?.apply {
                projectSelectAdapter = ProjectSelectAdapter(this, is58Project)
                rvProjectSearch.apply {
                    adapter = projectSelectAdapter
                }
            }
        }
        rvProjectSearch.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Position indexes the adapter's current data, which after setNewData may differ
                // from projectData.
                val item = adapter!!.data[position] as ProjectSelectBean
                val resultIntent = Intent()
                resultIntent.putExtra("BUNDLE_1", item.wuba_project_id)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        })

        etProjectSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Does nothing until projectData is set, so typing before any list arrives is
                // ignored.
                projectData?.let { mPresenter?.searchList(s.toString(), it) }
            }
        })
    }
}
