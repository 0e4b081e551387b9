/*
 * Filters a list of re-invoice application records, handed in through the launching intent, by
 * house number, by customer name or by confirmation status, and lets the user set a per-row
 * settlement amount before returning the shown rows. Text watchers and the mode popup send the
 * full list and the current inputs to the presenter, which filters them; filtered lists are
 * displayed through showResult. showResult creates the adapter on its first call and keeps the
 * last non-empty result in multipleList, which the settlement dialog edits. confirm posts the
 * displayed rows on EventBus and closes the screen.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.SearchChangeInfo
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.SearchChangePopWindow
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerReInvoiceSearchByHouseNumberComponent
import com.meltevik.manager.customer.di.module.ReInvoiceSearchByHouseNumberModule
import com.meltevik.manager.customer.mvp.contract.ReInvoiceSearchByHouseNumberContract
import com.meltevik.manager.customer.mvp.eventbus.ReInvoiceSearchResultEvent
import com.meltevik.manager.customer.mvp.model.entity.ReInvoiceApplyBean
import com.meltevik.manager.customer.mvp.presenter.ReInvoiceSearchByHouseNumberPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.ReInvoiceApplyAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_re_invoice_search_by_house_number.*
import org.simple.eventbus.EventBus

class ReInvoiceSearchByHouseNumberActivity : InnerBaseActivity<ReInvoiceSearchByHouseNumberPresenter>(), ReInvoiceSearchByHouseNumberContract.View {

    /**
     * Null until the first showResult call; the row-click handler dereferences it with !!, which
     * holds only because rows exist once a result is bound.
     */
    private var invoiceAdapter: BaseModelAdapter<ReInvoiceApplyBean>? = null
    var searchPop: SearchChangePopWindow? = null

    /**
     * Maximum for the settlement dialog, taken from the clicked row's showMaxValue with commas
     * stripped, e.g. "1,250.50" becomes "1250.50", or "0" when the value is null.
     */
    private var initializeRecAmount = ""
    /**
     * Search modes in popup order; the popup reports an index into this list, and the chosen
     * entry's title selects the branch in itemChildClick.
     */
    private var searchList = ArrayList<SearchChangeInfo>()
    /**
     * Full, unfiltered record set taken from the intent; every search filters this list, and it is
     * not reassigned after initData.
     */
    private var list = ArrayList<ReInvoiceApplyBean>()
    /**
     * Last non-empty result; the selection handler and the settlement dialog index into it by
     * adapter position.
     */
    private var multipleList = ArrayList<ReInvoiceApplyBean>()

    /**
     * These contract callbacks have empty bodies, so nothing is shown or launched through them on
     * this screen.
     */
    override fun killMyself() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {

    }

    override fun launchActivity(intent: Intent) {

    }

    /**
     * Builds the component with a module holding this view and injects it, which populates
     * mPresenter for the listeners below.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReInvoiceSearchByHouseNumberComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .reInvoiceSearchByHouseNumberModule(ReInvoiceSearchByHouseNumberModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_re_invoice_search_by_house_number
    }

    override fun initData(savedInstanceState: Bundle?) {
        ll_home_title.measure(this)
        // The caller must put the record list under "BUNDLE_1"; if the extra is missing, casting
        // the null result to a non-null ArrayList throws.
        list = intent.getSerializableExtra("BUNDLE_1") as ArrayList<ReInvoiceApplyBean>
        // These titles must match the when branches in itemChildClick exactly, since the mode is
        // chosen by comparing strings.
        searchList.add(SearchChangeInfo("房号",R.mipmap.room_number))
        searchList.add(SearchChangeInfo("客户",R.mipmap.customer_white))
        searchList.add(SearchChangeInfo("业绩已确认(含部分)",R.mipmap.already_confirm))
        searchList.add(SearchChangeInfo("业绩待确认",R.mipmap.wait_confirm))
        searchPop = SearchChangePopWindow(ourActivity, searchList)
        rv_invoice_search.layoutManager = LinearLayoutManager(ourActivity)
        initListener()
    }

    private fun initListener() {
        rv_invoice_search.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // position indexes the adapter's current data, which is the result list last
                // bound.
                val bean = invoiceAdapter!!.data[position]
                // Comma-stripped current amount, defaulting to "0", used to prefill the dialog's
                // edit field.
                val amount = (bean.st_amount?.replace(",", "") ?: "0")
                initializeRecAmount = (bean.showMaxValue?.replace(",", "") ?: "0")
                when (view?.id) {
                    R.id.tv_customer_label -> {
                        // The presenter gets the last result and the row, and returns a row index
                        // to refresh; a null return skips the refresh.
                        mPresenter?.getSelectPosition(multipleList, position)?.let { invoiceAdapter?.notifyItemChanged(it) }
                        UtilTools.let { KeyboardUtil.hideKeyboard(et_house_number_first) }
                    }
                    R.id.tv_this_settlement -> {
                        // Clearing focus first keeps a search field from holding the keyboard open
                        // while the dialog shows.
                        currentFocus?.clearFocus()
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                        CustomerDialog.Builder(ourActivity).setTitle("本次结")
                                .setEditTextContent(amount)
                                .setMaxValue(initializeRecAmount.toDouble())
                                .setConfirm("确认")
                                .setCancel("取消")
                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    // The dialog returns the row position it was given, so the
                                    // edited amount and the selected flag land in the same
                                    // multipleList row, and the adapter is then rebound to that
                                    // list.
                                    override fun clickPositive(curCount: String, position: Int) {
                                        multipleList[position].st_amount = curCount
                                        multipleList[position].isSelect = true
                                        invoiceAdapter?.setNewData(multipleList)
                                    }
                                }, position)
                                .show()
                    }
                    R.id.tv_customer_phone -> {
                        // The customer is called only when the row's switch value is "1".
                        if (bean.customer_phone_switch == "1") UtilTools.callPhone(ourActivity, bean.oc_telephone)
                    }
                    R.id.tv_broker_phone -> {
                        bean.broker_telephone?.let { UtilTools.callPhone(ourActivity, it) }
                    }
                }
            }
        })
        btn_ok.setOnClickListener {
            confirm()
        }
        tv_search_title.setOnClickListener {
            // The listener is registered again on each opening, replacing what the popup held
            // before.
            searchPop?.showPopupWindow(ll_home_title)
            searchPop?.setOnItemChildClickListener(object : SearchChangePopWindow.SearchChangeListener {
                override fun itemChildClick(position: Int) {
                    KeyboardUtil.hideKeyboard(et_house_number_first)
                    val searchChangeInfo = searchList[position]
                    tv_search_title.text = searchChangeInfo.title
                    when (searchChangeInfo.title) {
                        "房号" -> {
                            // Clearing the three parts fires their watchers; with all of them
                            // empty, checkHouseNumber hides the list and no search runs.
                            ll_house_number.visibility = View.VISIBLE
                            et_house_number_first.setText("")
                            et_house_number_second.setText("")
                            et_house_number_third.setText("")
                            et_customer_name.visibility = View.GONE
                            invoiceAdapter?.setNewData(null)
                        }
                        "客户" -> {
                            // Setting empty text fires the name watcher, which hides the result
                            // list instead of searching.
                            et_customer_name.setText("")
                            et_customer_name.hint = "客户姓名"
                            ll_house_number.visibility = View.GONE
                            et_customer_name.visibility = View.VISIBLE
                            invoiceAdapter?.setNewData(null)
                        }
                        "业绩已确认(含部分)" -> {
                            ll_house_number.visibility = View.GONE
                            et_customer_name.visibility = View.GONE
                            invoiceAdapter?.setNewData(null)
                            // Status modes filter at once, without any input: true for the
                            // confirmed option, false for the pending one.
                            mPresenter?.getNewList(list, true)
                        }
                        "业绩待确认" -> {
                            ll_house_number.visibility = View.GONE
                            et_customer_name.visibility = View.GONE
                            invoiceAdapter?.setNewData(null)
                            mPresenter?.getNewList(list, false)
                        }
                    }
                }
            })


        }

        et_customer_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed input; blank or whitespace-only text hides the results rather than
                // searching.
                val name = et_customer_name.text.toString().trim()
                if (name.isEmpty()) {
                    rv_invoice_search.visibility = View.INVISIBLE
                } else {
                    mPresenter?.searchByCustomerName(name, list, et_customer_name.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        et_house_number_first.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // All three house-number watchers share this logic: any non-empty part starts a
                // search with all three trimmed parts, e.g. "3", "" and "" search with the first
                // part only.
                if (checkHouseNumber()) {
                    mPresenter?.compareList(list,
                            et_house_number_first.text.toString().trim(),
                            et_house_number_second.text.toString().trim(),
                            et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        et_house_number_second.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (checkHouseNumber()) {
                    mPresenter?.compareList(list,
                            et_house_number_first.text.toString().trim(),
                            et_house_number_second.text.toString().trim(),
                            et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        et_house_number_third.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (checkHouseNumber()) {
                    mPresenter?.compareList(list,
                            et_house_number_first.text.toString().trim(),
                            et_house_number_second.text.toString().trim(),
                            et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Cancel closes the screen without posting any result.
        tv_cancle.setOnClickListener{
            finish()
        }
    }

    // Posts the shown search results back to the caller, if any, then closes
    private fun confirm() {
        val resultList = invoiceAdapter?.data
        // Results are posted only when the adapter holds rows and the list is visible; a hidden
        // list, such as after the input is cleared, or an empty result just closes.
        if (resultList != null && resultList.isNotEmpty() && rv_invoice_search.visibility == View.VISIBLE) {
            // The adapter's data is cast to ArrayList because the event takes that type.
            EventBus.getDefault().post(ReInvoiceSearchResultEvent(resultList as ArrayList))
        }
        finish()
    }


    /**
     * Creates the adapter and its empty view on the first result, and replaces the adapter's data
     * on later ones.
     */
    override fun showResult(arrayList: ArrayList<ReInvoiceApplyBean>) {
        if (invoiceAdapter == null) {
            invoiceAdapter = ReInvoiceApplyAdapter(arrayList)
            invoiceAdapter?.setEmptyView(getView("暂无搜索结果", R.mipmap.no_data))
            rv_invoice_search.adapter = invoiceAdapter
        } else {
            invoiceAdapter?.setNewData(arrayList)
        }
        // An empty result leaves multipleList unchanged, so it keeps the last non-empty set.
        if (arrayList.isNotEmpty()) {
            multipleList = arrayList
        }
        // The list is made visible even for an empty result, so the "no search results" empty view
        // shows.
        rv_invoice_search.visibility = View.VISIBLE
        invoiceAdapter?.setNewData(arrayList)
    }

    /**
     * Returns false, and hides the list as a side effect, only when all three house-number parts
     * are empty after trimming.
     */
    fun checkHouseNumber(): Boolean {
        val first = et_house_number_first.text.toString().trim()
        val second = et_house_number_second.text.toString().trim()
        val third = et_house_number_third.text.toString().trim()
        var isSearch = true
        if (first.isEmpty() && second.isEmpty() && third.isEmpty()) {
            rv_invoice_search.visibility = View.INVISIBLE
            isSearch =  false
        }
        return isSearch
    }

}
