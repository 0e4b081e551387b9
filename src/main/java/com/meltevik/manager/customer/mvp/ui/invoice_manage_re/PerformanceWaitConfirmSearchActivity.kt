/*
 * Searches a list of pending performance confirmations handed over by the calling screen, either
 * by a three-part house number or by customer name, lets the user edit the amounts to confirm on
 * matching rows, and posts the shown rows back over EventBus. The full list arrives once in
 * initData, and every text watcher passes it to the presenter along with the typed text. Matches
 * come in through showResult, which builds the adapter on first use and keeps the latest non-empty
 * result in multipleList. The row dialogs write into multipleList, and confirm posts whatever the
 * adapter currently holds.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

import com.meltevik.commonsdk.bean.SearchChangeInfo
import com.meltevik.commonsdk.ext.formatPriceTwoDecimal
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ext.showCallPhone
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.widgets.SearchChangePopWindow
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerPerformanceWaitConfirmSearchComponent
import com.meltevik.manager.customer.di.module.PerformanceWaitConfirmSearchModule
import com.meltevik.manager.customer.mvp.contract.PerformanceWaitConfirmSearchContract
import com.meltevik.manager.customer.mvp.eventbus.PerformanceConfirmSearchResultEvent
import com.meltevik.manager.customer.mvp.model.entity.PerformanceWaitConfirmBean
import com.meltevik.manager.customer.mvp.presenter.PerformanceWaitConfirmSearchPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.PerformanceWaitConfirmAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_performance_wait_confirm_search.*

import org.simple.eventbus.EventBus

class PerformanceWaitConfirmSearchActivity : InnerBaseActivity<PerformanceWaitConfirmSearchPresenter>(), PerformanceWaitConfirmSearchContract.View {

    /**
     * Created lazily by the first showResult call and null before that, so every click handler and
     * confirm reach it through safe calls.
     */
    private var performanceWaitConfirmAdapter: PerformanceWaitConfirmAdapter? = null

    /**
     * Popup that offers the search modes in searchList, shown under the title bar when the search
     * title is tapped.
     */
    var searchPop: SearchChangePopWindow? = null
    /**
     * Popup positions index into this list, and the title of the chosen entry ("房号" or not)
     * decides which input fields are shown.
     */
    private var searchList = ArrayList<SearchChangeInfo>()
    /**
     * Every record passed in by the caller; each search, by name or by house number, is run
     * against this whole list.
     */
    private var list = ArrayList<PerformanceWaitConfirmBean>()
    /**
     * Latest non-empty search result. The dialogs write edited amounts into it by row index. An
     * empty result does not replace it, so it can still hold an older result while the adapter
     * shows nothing.
     */
    private var multipleList = arrayListOf<PerformanceWaitConfirmBean>()
    /**
     * Set from the clicked row's show_ amounts with commas removed and used as the dialog maximum;
     * for example "1,234.50" becomes "1234.50" and the cap becomes 1234.5.
     */
    private var initializeBasicAmount = "0.00"
    private var initializeStepAmount = "0.00"

    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects the presenter into this activity.
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerPerformanceWaitConfirmSearchComponent
                .builder()
                .appComponent(appComponent)
                .performanceWaitConfirmSearchModule(PerformanceWaitConfirmSearchModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id for the base class to use as this screen's content.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_performance_wait_confirm_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        measure(ll_home_title, this)
        // Callers must put the list under "BUNDLE_1"; if the extra is missing, the cast of null to
        // a non-null type throws.
        list = intent.getSerializableExtra("BUNDLE_1")
                as ArrayList<PerformanceWaitConfirmBean>

        searchList.add(SearchChangeInfo("房号", R.mipmap.room_number))
        searchList.add(SearchChangeInfo("客户", R.mipmap.customer_white))
        searchPop = SearchChangePopWindow(ourActivity, searchList)
        // No adapter is set here; the list stays empty until showResult attaches one.
        rv_performance_search.layoutManager = LinearLayoutManager(ourActivity)


        initListener()

    }

    private fun initListener() {
        // One touch listener handles every row; it works out which child was tapped from its view
        // id.
        rv_performance_search.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                val bean = performanceWaitConfirmAdapter?.data?.get(position) as PerformanceWaitConfirmBean
                // These locals pre-fill the dialogs, while the fields set below cap them. For
                // example, a standard amount of "800.00" with a shown basic amount of "1,000.00"
                // opens the dialog at 800.00 with a maximum of 1000.0.
                val initializeBasicAmount = (bean.this_confirm_standard_amount ?: "0.00").replace(",", "")
                val initializeStepAmount = (bean.this_confirm_step_amount ?: "0.00").replace(",", "")

                this@PerformanceWaitConfirmSearchActivity.initializeBasicAmount = (bean.show_this_confirm_basic_amount ?: "0.00").replace(",", "")
                this@PerformanceWaitConfirmSearchActivity.initializeStepAmount = (bean.show_this_confirm_step_amount
                        ?: "0.00").replace(",", "")

                when (view?.id) {

                    R.id.tvCustomerLabel -> {
                        //点击客户名称
                        mPresenter?.let {
                            // The presenter gets the current result list and the tapped position,
                            // and returns the row that needs redrawing.
                            val selectPosition = it.getSelectPosition(multipleList, position)
                            performanceWaitConfirmAdapter?.notifyItemChanged(selectPosition)
                        }
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                    }
                    // The dialog receives the row position and hands it back as index to
                    // clickPositive, so the edit lands on the same row.
                    R.id.tvThisConfirmBasic -> {
                        //点击本次确认基础
                        CustomerDialog.Builder(ourActivity)
                                .setTitle("本次确认基础")
                                .setEditTextContent(initializeBasicAmount.formatPriceTwoDecimal())
                                .setMaxValue(this@PerformanceWaitConfirmSearchActivity.initializeBasicAmount.toDouble())
                                .setConfirm("确认")
                                .setCancel("取消")
                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    // The index is an adapter position used on multipleList, so
                                    // this relies on the adapter showing multipleList in the same
                                    // order. Accepting the dialog also marks the row as selected.
                                    override fun clickPositive(curCount: String, index: Int) {
                                        multipleList[index].this_confirm_standard_amount = curCount
                                        multipleList[index].isSelect = true
                                        // Passing the same list back redraws every row, including
                                        // the one just edited.
                                        performanceWaitConfirmAdapter?.setNewData(multipleList)
                                    }
                                }, position)
                                .show()
                    }

                    // Same flow as the basic amount, but it pre-fills from the step amount, caps
                    // at the shown step amount and writes this_confirm_step_amount.
                    R.id.tvThisConfirmStep -> {
                        //点击本次确认跳点
                        CustomerDialog.Builder(ourActivity)
                                .setTitle("本次结确认跳点")
                                .setEditTextContent(initializeStepAmount.formatPriceTwoDecimal())
                                .setMaxValue(this@PerformanceWaitConfirmSearchActivity.initializeStepAmount.toDouble())
                                .setConfirm("确认")
                                .setCancel("取消")
                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    override fun clickPositive(curCount: String, index: Int) {
                                        multipleList[index].this_confirm_step_amount = curCount
                                        multipleList[index].isSelect = true
                                        performanceWaitConfirmAdapter?.setNewData(multipleList)
                                    }
                                }, position)
                                .show()
                    }
                    // The phone call is offered only when customer_phone_switch is exactly "1";
                    // any other value ignores the tap.
                    R.id.tvCustomerPhone -> {
                        //点击电话
                        if (bean.customer_phone_switch == "1") showCallPhone(bean.oc_telephone, ourActivity)
                    }
                }
            }
        })
        btn_ok.setOnClickListener {
            WmdaAgent.onViewClick(it)
            confirm()
        }

        // Each tap on the title shows the popup and registers the mode-switch listener again.
        tv_search_title.setOnClickListener {
            WmdaAgent.onViewClick(it)
            searchPop?.showPopupWindow(ll_home_title)
            searchPop?.setOnItemChildClickListener(object : SearchChangePopWindow.SearchChangeListener {
                override fun itemChildClick(position: Int) {
                    KeyboardUtil.hideKeyboard(et_house_number_first)
                    val info = searchList[position]
                    tv_search_title.text = info.title
                    // Clearing the three house-number fields fires their watchers. Once all three
                    // are empty, checkHouseNumber hides the list.
                    if (info.title == "房号") {
                        ll_house_number.visibility = View.VISIBLE
                        et_house_number_first.setText("")
                        et_house_number_second.setText("")
                        et_house_number_third.setText("")
                        et_customer_name.visibility = View.GONE
                    } else {
                        // Clearing the name field fires its watcher, which hides the list because
                        // the text is empty.
                        et_customer_name.setText("")
                        et_customer_name.hint = "客户姓名"
                        ll_house_number.visibility = View.GONE
                        et_customer_name.visibility = View.VISIBLE
                    }
                    // Clears the previous mode's results. Nothing happens if no search has created
                    // the adapter yet.
                    performanceWaitConfirmAdapter?.setNewData(null)
                }
            })
        }

        // An empty or blank name hides the list without searching. Otherwise the trimmed name is
        // passed as both the first and the third argument.
        et_customer_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = et_customer_name.text.toString().trim()
                if (content.isEmpty()) {
                    rv_performance_search.visibility = View.INVISIBLE
                    return
                }
                mPresenter?.searchByCustomerName(content, list, et_customer_name.text
                        .toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // All three house-number watchers do the same thing: any change searches with every part.
        // For example, "3", "", "" searches with only the first part filled.
        et_house_number_first.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val result = checkHouseNumber()
                if (!result) return
                mPresenter?.compareList(list, et_house_number_first.text.toString().trim(),
                        et_house_number_second.text.toString().trim(),
                        et_house_number_third.text.toString().trim())
            }

            override fun beforeTextChanged(editable: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        et_house_number_second.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val result = checkHouseNumber()
                if (!result) return
                mPresenter?.compareList(list, et_house_number_first.text.toString().trim(),
                        et_house_number_second.text.toString().trim(),
                        et_house_number_third.text.toString().trim())
            }

            override fun beforeTextChanged(editable: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        et_house_number_third.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val result = checkHouseNumber()

                if (!result) return
                mPresenter?.compareList(list, et_house_number_first.text.toString().trim(),
                        et_house_number_second.text.toString().trim(),
                        et_house_number_third.text.toString().trim())
            }

            override fun beforeTextChanged(editable: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        tv_cancle.setOnClickListener {
            WmdaAgent.onViewClick(it)
            finish()
        }
    }

    /**
     * The first result creates the adapter with a "no results" empty view, and later results
     * replace its data. The setNewData at the end sets the same list again in both cases.
     */
    override fun showResult(arrayList: ArrayList<PerformanceWaitConfirmBean>) {
        if (performanceWaitConfirmAdapter == null) {
            performanceWaitConfirmAdapter = PerformanceWaitConfirmAdapter(arrayList)
            performanceWaitConfirmAdapter?.setEmptyView(getView("暂无搜索结果", R.mipmap.no_data))
            rv_performance_search.adapter = performanceWaitConfirmAdapter
        } else {
            performanceWaitConfirmAdapter?.setNewData(arrayList)
        }
        // An empty result keeps the previous multipleList, so the dialogs keep indexing an older
        // list.
        if (arrayList.isNotEmpty()) multipleList = arrayList
        // The list is made visible even for an empty result so that the empty view can be seen.
        rv_performance_search.visibility = View.VISIBLE
        performanceWaitConfirmAdapter?.setNewData(arrayList)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Messages from the presenter are shown as a snackbar through ArmsUtils.
     */
    override fun showMessage(message: String) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }


    /**
     * Lets the presenter close this screen.
     */
    override fun killMyself() {
        finish()
    }

    private fun confirm() {
        // Results are posted only when the adapter holds rows that are shown, including any
        // amounts edited here. The screen closes either way.
        if (performanceWaitConfirmAdapter?.data.isNullOrEmpty().not() && rv_performance_search.visibility == View.VISIBLE) {
            // The adapter's data is cast to ArrayList to build the event, so the receiver gets the
            // rows as they are shown, including any edited amounts.
            EventBus.getDefault().post(PerformanceConfirmSearchResultEvent(performanceWaitConfirmAdapter?.data
                    as ArrayList<PerformanceWaitConfirmBean>))
        }
        finish()
    }

    /**
     * Returns false and hides the list only when all three trimmed parts are empty; any non-empty
     * part lets the search run.
     */
    fun checkHouseNumber(): Boolean {
        if (et_house_number_first.text.toString().trim().isEmpty() &&
                et_house_number_second.text.toString().trim().isEmpty() &&
                et_house_number_third.text.toString().trim().isEmpty()) {
            rv_performance_search.visibility = View.INVISIBLE
            return false
        }
        return true
    }
}
