/*
 * Shows a checklist of the DeptBean items passed in by the caller and returns the chosen ones when
 * the user taps submit. The flag `selected` is "1" for checked and "0" for unchecked, and the
 * rows, the "select all" checkbox and the count label are all kept in step from that flag. For one
 * specific title, a search action opens StoreSearchActivity. A store picked there comes back
 * through onActivityResult and has its flag toggled in the same list. The rows are given to the
 * adapter again after every change so that the adapter's count and submit values reflect the
 * flags.
 */
package com.meltevik.module_man_manager.mvp.ui.man_manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.DeptBean
import com.meltevik.module_man_manager.mvp.ui.adapter.ManSelectAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_man_manager_select.*

class SelectActivity : InnerBaseActivity<IPresenter>(), View.OnClickListener {
    // Holds the items passed in by the caller; the click handlers change their `selected` flags in
    // place, indexed by adapter position.
    private lateinit var list: ArrayList<DeptBean>
    private lateinit var manSelectAdapter: ManSelectAdapter
    // Row index given by the caller in BUNDLE_2 and handed back unchanged in BUNDLE_3 of the
    // result.
    private var clickPosition = 0
    // Set only when the title extra matches the store title; it decides whether
    // onCreateOptionsMenu adds the search action.
    private var showSearch = false
    // Passed on to StoreSearchActivity, which uses it to decide which stores may be picked.
    private var accountId = ""

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_man_manager_select
    }


    // Returns true only if the list is non-empty and no item has the flag "0"; any other flag
    // value counts as selected.
    private fun isAllSelect(): Boolean {
        if (list.isEmpty()) {
            return false
        } else {
            list.forEach { deptBean ->
                if (deptBean.selected == "0") {
                    return false
                }
            }
            return true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("TITLE_INFO")
        // invalidateOptionsMenu rebuilds the menu, so onCreateOptionsMenu runs again and now sees
        // showSearch set to true.
        if (title == "负责门店") {
            showSearch = true
            invalidateOptionsMenu()
        }
        setTitle(title)
        clickPosition = intent.getIntExtra("BUNDLE_2", 0)
        list = intent.getSerializableExtra("BUNDLE_1") as ArrayList<DeptBean>
        val selectId = intent.getStringExtra("BUNDLE_3")
        accountId = intent.getStringExtra("BUNDLE_4")
        // BUNDLE_3 is a comma-separated id list; for "3,7", items with id "3" or "7" are flagged
        // "1" and every other item is flagged "0", whatever flag it arrived with.
        val selectIds = selectId.split(",")
        list.forEachIndexed { index, deptBean ->
            if (selectIds.contains(deptBean.id)) {
                list[index].selected = "1"
            } else {
                list[index].selected = "0"
            }
        }
        recycler.layoutManager = LinearLayoutManager(this@SelectActivity)
        manSelectAdapter = ManSelectAdapter(list)
        manSelectAdapter.let {
            it.setEmptyView(getView("暂无数据", R.mipmap.no_data))
            recycler.adapter = it
        }
        // With no items, the select-all row and the submit button are hidden, and only the empty
        // view shows.
        if (list.isEmpty()) {
            ll_all_select.visibility = View.GONE
            tv_submit.visibility = View.GONE
        }

        cbx_select.isChecked = isAllSelect()
        tv_select.text = "已选" + (manSelectAdapter.selectCount)
        tv_submit.setOnClickListener(this@SelectActivity)
        cbx_select.setOnClickListener(this@SelectActivity)
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Toggles the tapped row, then passes the list to the adapter again so that the
                // row and selectCount are updated.
                if (manSelectAdapter.data[position].selected == "1") { //选中=>未选中
                    list[position].selected = "0"
                } else { //未选中=>选中
                    list[position].selected = "1"
                }
                manSelectAdapter.setNewData(list)
                tv_select.text = "已选" + (manSelectAdapter.selectCount)

                // Keeps the select-all box in step, so unchecking one row clears it and checking
                // the last row sets it.
                cbx_select.isChecked = isAllSelect()
            }
        })
    }


    override fun onClick(v: View?) {
        WmdaAgent.onViewClick(v)
        when (v?.id) {
            R.id.tv_submit -> {
                var intent = Intent()
                // The adapter builds both the submit value and the selected count from the current
                // flags.
                intent.putExtra("BUNDLE_1", manSelectAdapter.submit)
                intent.putExtra("BUNDLE_2", manSelectAdapter.selectCount.toString())
                intent.putExtra("BUNDLE_3", clickPosition)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // A checkbox toggles itself before its click listener runs, so isChecked already holds
            // the new state, and that state is applied to every item.
            R.id.cbx_select -> {
                (0 until list.size).forEach {
                    if (cbx_select.isChecked) {
                        list[it].selected = "1"
                    } else {
                        list[it].selected = "0"
                    }
                }
                manSelectAdapter.setNewData(list)
                tv_select.text = "已选" + (manSelectAdapter.selectCount)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (showSearch) {
            // Reuses the toolbar's submit item as the search action by giving it a search icon.
            this.menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            menu?.let {
                val item = it.findItem(R.id.menu_submit)
                item?.let {
                    it.icon = resources.getDrawable(R.mipmap.search)
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // Request code 0 is the same code that onActivityResult checks to read the picked store.
        if (item?.itemId == R.id.menu_submit) {
            var intent = Intent(ourActivity, StoreSearchActivity::class.java)
            intent.putExtra("BUNDLE_1", accountId)
            startActivityForResult(intent, 0)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the search screen closes without a result, such as after cancel, no store is toggled.
        if (data == null) return
        if (requestCode == 0) {
            // toggle the store picked on the search screen
            val selectId = data?.getStringExtra("BUNDLE_1")
            // Toggles only the first item whose id equals the returned store_id, refreshes the
            // label and checkbox, then returns. If no item matches, nothing changes.
            manSelectAdapter.data.forEachIndexed { index, deptBean ->
                if (deptBean.id == selectId) {
                    if (deptBean.selected == "1") {
                        manSelectAdapter.data[index].selected = "0"
                    } else {
                        manSelectAdapter.data[index].selected = "1"
                    }

                    manSelectAdapter.setNewData(manSelectAdapter.data)
                    tv_select.text = "已选" + (manSelectAdapter.selectCount)
                    cbx_select.isChecked = isAllSelect()
                    return
                }
            }
        }
    }
}
