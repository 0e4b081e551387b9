/*
 * Searches a list of invoices passed in through the intent, either by a three-part house number or
 * by customer name, and shows the matches in a RecyclerView. Text watchers hand the full list and
 * the typed values to the presenter, and results come back through showResult, which fills the
 * adapter and keeps non-empty results in multipleList. Row buttons edit multipleList by position,
 * start phone calls or refresh a single row. Confirming posts the rows on screen over EventBus and
 * closes the screen.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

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
import com.meltevik.manager.customer.di.component.DaggerInvoiceSearchByHouseNumberComponent
import com.meltevik.manager.customer.di.module.InvoiceSearchByHouseNumberModule
import com.meltevik.manager.customer.mvp.contract.InvoiceSearchByHouseNumberContract
import com.meltevik.manager.customer.mvp.eventbus.InvoiceSearchResultEvent
import com.meltevik.manager.customer.mvp.model.entity.InvoiceInfo
import com.meltevik.manager.customer.mvp.presenter.InvoiceSearchByHouseNumberPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.InvoiceAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_invoice_search_by_house_number.*

import org.simple.eventbus.EventBus

/**
 * description：发票模块-通过房号搜索
 */
class InvoiceSearchByHouseNumberActivity :
        InnerBaseActivity<InvoiceSearchByHouseNumberPresenter>(),
        InvoiceSearchByHouseNumberContract.View {

    /**
     * Stays null until the first showResult call creates it, so every handler reaches it with a
     * safe call except the row click, which can only fire once rows exist.
     */
    private var invoiceAdapter: BaseModelAdapter<InvoiceInfo>? = null
    var searchPop: SearchChangePopWindow? = null
    /**
     * Holds the maximum amount of the last clicked row, with commas removed, and is used as the
     * dialog's upper limit.
     */
    private var initializeRecAmount: String = ""
    /**
     * The two search modes; the popup reports a position that indexes into this list, so the order
     * of the adds in initData matters.
     */
    private var searchList = arrayListOf<SearchChangeInfo>()
    /**
     * The full invoice set from the intent; both searches always start from it rather than from
     * earlier results.
     */
    private var list = arrayListOf<InvoiceInfo>()
    /**
     * The last non-empty result; the amount dialog and the label toggle change its entries by row
     * position.
     */
    private var multipleList= arrayListOf<InvoiceInfo>()

    /**
     * The first call builds the adapter and its empty view, and later calls only replace its data.
     * An empty result leaves multipleList at its previous contents, but the list is still made
     * visible so the empty view can show.
     */
    override fun showResult(arrayList: ArrayList<InvoiceInfo>) {
        if (invoiceAdapter == null) {
            invoiceAdapter = InvoiceAdapter(arrayList)
            invoiceAdapter?.setEmptyView(getView("暂无搜索结果", R.mipmap.no_data))
            rv_invoice_search.adapter = invoiceAdapter
        } else {
            invoiceAdapter?.setNewData(arrayList)
        }
        if (arrayList.isNotEmpty()){
            multipleList=arrayList
        }
        rv_invoice_search.visibility= View.VISIBLE
        invoiceAdapter?.setNewData(arrayList)
    }

    /**
     * Builds the Dagger component with a module that receives this activity as the contract view,
     * then injects it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInvoiceSearchByHouseNumberComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invoiceSearchByHouseNumberModule(InvoiceSearchByHouseNumberModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_invoice_search_by_house_number

    override fun initData(savedInstanceState: Bundle?) {
        ll_home_title.measure(this)
        // The extra must hold a serializable ArrayList of InvoiceInfo, because the cast is
        // unchecked and the list is needed by every search.
        list = intent.getSerializableExtra("BUNDLE_1") as ArrayList<InvoiceInfo>
        searchList.add(SearchChangeInfo("房号", R.mipmap.room_number))
        searchList.add(SearchChangeInfo("客户", R.mipmap.customer_white))
        searchPop = SearchChangePopWindow(ourActivity, searchList)
        rv_invoice_search.layoutManager = LinearLayoutManager(ourActivity)
        initListener()
    }

    private fun initListener() {
        rv_invoice_search.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val info = invoiceAdapter!!.data[position] as InvoiceInfo
                // Removes thousands separators so the values can be parsed, for example "1,234.50"
                // becomes "1234.50"; a null field becomes "0".
                var curAmount  = info.cur_amount?.replace(",","")?:"0"
                initializeRecAmount=info.showMaxValue?.replace(",","")?:"0"
                when (view?.id) {
                    R.id.tv_this_settlement -> {
                        // Focus is cleared and the keyboard hidden before the dialog opens, so the
                        // soft keyboard does not stay over it.
                        currentFocus?.clearFocus()
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                        CustomerDialog.Builder(ourActivity)
                                .setTitle("本次结")
                                .setEditTextContent(curAmount)
                                .setMaxValue(initializeRecAmount.toDouble())
                                .setConfirm("确认")
                                .setCancel("取消")
                                .addAlertDialogBtnClickListener(
                                        object : CustomerDialog.AlertDialogBtnClickListener {
                                            override fun clickPositive(curCount: String, index: Int) {
                                                // The index is the row position handed to the
                                                // listener below. The new amount is written into
                                                // multipleList, the row is marked selected, and the
                                                // whole list is pushed back to the adapter.
                                                multipleList[index]?.cur_amount = curCount
                                                multipleList[index]?.isSelect=true
                                                invoiceAdapter?.setNewData(multipleList)
                                            }
                                        }, position
                                )
                                .show()
                    }
                    R.id.tv_customer_label ->{
                        // The presenter gets multipleList and the clicked position; only when it
                        // returns a position is that single row redrawn.
                        val selectPosition= mPresenter?.getSelectPosition(multipleList,position)
                        if (selectPosition != null) {
                            invoiceAdapter?.notifyItemChanged(selectPosition)
                        }
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                    }
                    R.id.tv_customer_phone -> {
                        // A call is only placed when the customer's phone switch equals "1".
                        if (info.customer_phone_switch == "1"){
                            UtilTools.callPhone(ourActivity, info.customer_phone)
                        }
                    }
                    R.id.tv_broker_phone -> {
                        // No call is made when the broker phone is null.
                        info.broker_phone?.let {
                            UtilTools.callPhone(ourActivity, it)
                        }
                    }
                }
            }
        })
        btn_ok.setOnClickListener {
            WmdaAgent.onViewClick(it)
            confirm()
        }
        tv_search_title.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The popup is anchored under the title bar, and its item listener is set again on
            // each tap.
            searchPop?.showPopupWindow(ll_home_title)
            searchPop?.setOnItemChildClickListener(object : SearchChangePopWindow.SearchChangeListener {
                override fun itemChildClick(position: Int) {
                    KeyboardUtil.hideKeyboard(et_house_number_first)
                    val info = searchList[position]
                    tv_search_title.text = info.title
                    // Clearing the three fields fires their watchers one after another. While any
                    // field still has text a search runs, and once all three are empty
                    // checkHouseNumber hides the list.
                    if (info.title == "房号") {
                        ll_house_number.visibility = View.VISIBLE
                        et_house_number_first.setText("")
                        et_house_number_second.setText("")
                        et_house_number_third.setText("")
                        et_customer_name.visibility = View.GONE
                    } else {
                        // Clearing the name fires its watcher, which sees an empty name and hides
                        // the list.
                        et_customer_name.setText("")
                        ll_house_number.visibility = View.GONE
                        et_customer_name.visibility = View.VISIBLE
                    }
                    // Drops the previous results from the adapter so rows from the other mode do
                    // not stay visible.
                    invoiceAdapter?.setNewData(null)
                }
            })
        }
        et_customer_name.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                val customerName = et_customer_name.text.toString().trim()
                // An empty or blank name hides the list instead of searching.
                if (customerName.isEmpty()) {
                    rv_invoice_search.visibility = View.INVISIBLE
                } else {
                    // Passes the trimmed name and the full list to the presenter; the trimmed name
                    // is passed twice.
                    mPresenter?.searchByCustomerName(customerName,list,et_customer_name.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_house_number_first.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // All three house fields share this logic. A search runs when at least one field
                // has text, and it always uses the trimmed values of all three fields; for example
                // "3", "", "" searches with only the first part set.
                if (checkHouseNumber()) {
                    mPresenter?.compareList(list, et_house_number_first.text.toString().trim(), et_house_number_second.text.toString().trim(), et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_house_number_second.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (checkHouseNumber()) {
                    mPresenter?.compareList(list, et_house_number_first.text.toString().trim(), et_house_number_second.text.toString().trim(), et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_house_number_third.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (checkHouseNumber()) {
                    mPresenter?.compareList(list, et_house_number_first.text.toString().trim(), et_house_number_second.text.toString().trim(), et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        tv_cancle.setOnClickListener {
            WmdaAgent.onViewClick(it)
            finish()
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Presenter messages appear as short toasts.
     */
    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Closing on the presenter's request only finishes this activity.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * Rows are posted only when the adapter has data and the list is visible, so after the fields
     * are cleared nothing is sent; the screen finishes in either case.
     */
    private fun confirm() {
        invoiceAdapter?.data?.let {
            if (it.isNotEmpty() && rv_invoice_search.visibility == View.VISIBLE){
                // The cast assumes the adapter's data list is an ArrayList, which the event
                // requires.
                EventBus.getDefault().post(InvoiceSearchResultEvent(it as ArrayList<InvoiceInfo>))
            }
        }
        finish()
    }

    /**
     * Returns false and hides the list only when all three parts are blank after trimming; any
     * single filled part returns true.
     */
    fun checkHouseNumber(): Boolean {
        var check = true
        if (et_house_number_first.text.toString().trim().isEmpty()
                &&  et_house_number_second.text.toString().trim().isEmpty()
                && et_house_number_third.text.toString().trim().isEmpty()) {
            check = false
            rv_invoice_search.visibility = View.INVISIBLE
        }
        return check
    }
}
