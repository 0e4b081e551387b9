/*
 * Filters a list of back-money detail rows, handed in through the intent, by a three-part house
 * number or by customer name, and lets the user edit per-row amounts before returning the rows.
 * Text watchers on the input fields pass the full list and the typed keys to the presenter, which
 * answers through showResult. showResult fills the adapter and keeps the latest non-empty result
 * in multipleList. Row child clicks either place phone calls or open amount dialogs that write
 * into multipleList and redisplay it. The confirm button posts the shown rows on the EventBus and
 * closes the screen.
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
import com.meltevik.commonsdk.ext.formatPrice
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.SearchChangePopWindow
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerReBackMoneyDetailSearchComponent
import com.meltevik.manager.customer.di.module.ReBackMoneyDetailSearchModule
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyDetailSearchContract
import com.meltevik.manager.customer.mvp.eventbus.ReBackMoneyDetailSearchResultEvent
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyDetailBean
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyDetailSearchPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.ReBackMoneyDetailAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.activity_re_back_money_detail_search.*

import org.simple.eventbus.EventBus

class ReBackMoneyDetailSearchActivity : InnerBaseActivity<ReBackMoneyDetailSearchPresenter>(), ReBackMoneyDetailSearchContract.View {
    /**
     * Created by the first showResult call; until then it is null and every adapter call made
     * through it is skipped.
     */
    var backMoneyDetailAdapter: BaseModelAdapter<ReBackMoneyDetailBean>? = null
    var searchPop: SearchChangePopWindow? = null
    /**
     * Upper limits for the base and step amount dialogs, recomputed from the clicked row on every
     * child click before the click is dispatched by view id.
     */
    var initializeRecvAmount = "0.00"
    var initializeStepAmount = "0.00"
    /**
     * Entries for the search-mode popup; a popup selection index is looked up in this list, so
     * index 0 is the house-number mode and index 1 the customer mode.
     */
    var searchList = ArrayList<SearchChangeInfo>()
    /**
     * Full, unfiltered row list read from the intent; every search runs over it.
     */
    private var list:ArrayList<ReBackMoneyDetailBean> = arrayListOf()
    /**
     * Latest non-empty search result; dialog edits are written into it by row position and then
     * shown again.
     */
    var multipleList:ArrayList<ReBackMoneyDetailBean> = arrayListOf()

    /**
     * Builds the Dagger component with a module that wraps this activity as the view, then injects
     * this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReBackMoneyDetailSearchComponent
                .builder()
                .appComponent(appComponent)
                .reBackMoneyDetailSearchModule(ReBackMoneyDetailSearchModule(this))
                .build()
                .inject(this)

    }

    /**
     * The first call builds the adapter with its empty view and attaches it; later calls only
     * replace its data.
     */
    override fun showResult(arrayList: ArrayList<ReBackMoneyDetailBean>) {
        if (backMoneyDetailAdapter == null) {
            backMoneyDetailAdapter = ReBackMoneyDetailAdapter(arrayList)
            backMoneyDetailAdapter?.emptyView = getView("暂无搜索结果", R.mipmap.no_data)
            rv_invoice_search.adapter = backMoneyDetailAdapter
        } else {
            backMoneyDetailAdapter?.setNewData(arrayList)
        }
        // An empty result leaves multipleList unchanged, so it keeps the previous rows that the
        // dialog edits index into.
        if (!arrayList.isEmpty()) multipleList = arrayList
        // Makes the list visible again after checkHouseNumber or the customer-name watcher hid it
        // for empty input.
        rv_invoice_search.visibility = View.VISIBLE
        backMoneyDetailAdapter?.setNewData(arrayList)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_re_back_money_detail_search
    }

    /**
     * Listeners are attached last, after list, searchPop and the layout manager are set, because
     * their callbacks use all three.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ll_home_title.measure(this)
        // The extra stored under "BUNDLE_1" is cast directly to the row list type.
        list = intent.getSerializableExtra("BUNDLE_1") as ArrayList<ReBackMoneyDetailBean>
        searchList.add(SearchChangeInfo("房号", R.mipmap.room_number))
        searchList.add(SearchChangeInfo("客户", R.mipmap.customer_white))

        searchPop = SearchChangePopWindow(getOurActivity(), searchList)
        rv_invoice_search.layoutManager = LinearLayoutManager(getOurActivity())
        initListener()
    }

    /**
     * Loading, message and launch requests from the presenter have no effect on this screen.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {

    }

    override fun launchActivity(intent: Intent) {

    }

    override fun killMyself() {
        finish()
    }
    private fun initListener(){
        // One listener serves every clickable child of a row; position is the adapter index of the
        // clicked row.
        rv_invoice_search.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val detailBean  = backMoneyDetailAdapter?.data?.get(position) as ReBackMoneyDetailBean
                // Thousands separators are stripped first, so "1,234.50" becomes "1234.50"; a null
                // field falls back to "0.00".
                val baseAmount = detailBean.st_base_amount?.replace(",","") ?: "0.00"
                val stepAmount = detailBean.st_step_amount?.replace(",","") ?: "0.00"
                // The limit comes from showMaxValue, while the dialog's prefilled value comes from
                // st_base_amount, so the two can differ.
                initializeRecvAmount = detailBean.showMaxValue?.replace(",","") ?: "0.00"
                initializeRecvAmount = initializeRecvAmount.formatPrice()

                initializeStepAmount = detailBean.showMaxStepValue?.replace(",","") ?: "0.00"
                initializeStepAmount = initializeStepAmount.formatPrice()

                when (view?.id) {
                    R.id.tv_customer_label_back -> {
                        // The presenter picks the index to redraw from multipleList; if it returns
                        // null or there is no presenter, nothing is redrawn.
                        val mPosition = mPresenter?.getSelectPosition(multipleList, position)
                        if (mPosition != null) {
                            backMoneyDetailAdapter?.notifyItemChanged(mPosition)
                        }
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                    }
                    R.id.tv_this_back_basic ->{
                        // Focus is cleared and the keyboard hidden so an open input field neither
                        // keeps focus nor leaves the keyboard over the dialog.
                        currentFocus?.clearFocus()
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                        CustomerDialog.Builder(getOurActivity())
                                .setTitle("本次回(基础)")
                                .setEditTextContent(baseAmount.formatPrice())
                                .setMaxValue(initializeRecvAmount.toDouble())
                                .setConfirm("确认")
                                .setCancel("取消")
                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener{
                                    // The dialog was given the clicked row's position; this
                                    // callback indexes multipleList with the position it receives,
                                    // marks that row selected and shows the whole list again.
                                    override fun clickPositive(curCount: String, position: Int) {
                                        multipleList[position].st_base_amount = curCount
                                        multipleList[position].isSelect = true
                                        backMoneyDetailAdapter?.setNewData(multipleList)
                                    }
                                }, position)
                                .show()

                    }
                    R.id.tv_this_back_extras -> {
                        currentFocus?.clearFocus()
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                        CustomerDialog.Builder(getOurActivity())
                                .setTitle("本次回(跳点)")
                                .setEditTextContent(stepAmount.formatPrice())
                                .setMaxValue(initializeStepAmount.toDouble())
                                .setConfirm("确认")
                                .setCancel("取消")
                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    // Same flow as the base-amount callback, but it writes the
                                    // step amount, whose limit came from showMaxStepValue.
                                    override fun clickPositive(curCount: String, position: Int) {
                                        multipleList[position].st_step_amount = curCount
                                        multipleList[position].isSelect = true
                                        backMoneyDetailAdapter?.setNewData(multipleList)
                                    }
                                }, position)
                                .show()
                    }
                    R.id.tv_broker_phone_back ->{
                        // Dials only when a broker number is present; otherwise the click does
                        // nothing.
                        detailBean.broker_telephone?.let { UtilTools.callPhone(getOurActivity(), it) }
                    }
                    R.id.tv_customer_phone_back ->{
                        // The customer is called only when the row's switch field equals "1"; any
                        // other value, including null, makes the click do nothing.
                        if (detailBean.customer_phone_switch == "1") {
                            UtilTools.callPhone(getOurActivity(), detailBean.oc_telephone)

                        }

                    }
                }

            }
        })
        btn_ok.setOnClickListener { 
            confirm()
        }
        // The popup's selection listener is set again each time the title is tapped, right after
        // the popup is shown.
        tv_search_title.setOnClickListener {
            searchPop?.showPopupWindow(ll_home_title)
            searchPop?.setOnItemChildClickListener(object : SearchChangePopWindow.SearchChangeListener {
                // position is the index of the tapped popup entry in searchList.
                override fun itemChildClick(position: Int) {
                    KeyboardUtil.hideKeyboard(et_house_number_first)
                    val searchChangeInfo =  searchList[position]
                    tv_search_title?.text = searchChangeInfo.title
                    // Choosing a mode clears that mode's inputs and hides the other mode's fields,
                    // so no stale key from either mode stays on screen.
                    if (searchChangeInfo.title == "房号") {
                        ll_house_number.visibility = View.VISIBLE
                        et_house_number_first.setText("")
                        et_house_number_second.setText("")
                        et_house_number_third.setText("")
                        et_customer_name.visibility = View.GONE
                    } else {
                        et_customer_name.setText("")
                        ll_house_number.visibility = View.GONE
                        et_customer_name.visibility = View.VISIBLE
                    }
                    // Clearing the adapter data drops the previous mode's results; showResult
                    // fills it again on the next search.
                    backMoneyDetailAdapter?.setNewData(null)
                }
            })
        }

        et_customer_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val key = et_customer_name.text.toString().trim()
                // An empty or blank name hides the list and sends no search.
                if (key.isEmpty()) {
                    rv_invoice_search.visibility = View.INVISIBLE
                    return
                }
                // The same trimmed name is passed both as key and as the third argument.
                mPresenter?.searchByCustomerName(key,list, et_customer_name.text.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

       // Each of the three house-number watchers sends all three current parts, so editing any one
       // field re-runs the search with the whole number; typing "5" in the second field while the
       // others are empty searches with ("", "5", "").
       et_house_number_first.addTextChangedListener(object :TextWatcher{
           override fun afterTextChanged(s: Editable?) {
               val hasInput = checkHouseNumber()
               if (hasInput) {
                   mPresenter?.compareList(list,et_house_number_first.text.toString().trim(),et_house_number_second.text.toString().trim(),et_house_number_third.text.toString().trim())
               }
           }

           override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
           }

           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
           }
       })

        et_house_number_second.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val hasInput = checkHouseNumber()
                if (hasInput) {
                    mPresenter?.compareList(list,et_house_number_first.text.toString().trim(),et_house_number_second.text.toString().trim(),et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        et_house_number_third.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val hasInput = checkHouseNumber()
                if (hasInput) {
                    mPresenter?.compareList(list,et_house_number_first.text.toString().trim(),et_house_number_second.text.toString().trim(),et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Cancel closes without posting any event, so edits made on this screen are not handed
        // back.
        tv_cancle.setOnClickListener {
            finish()
        }
    }

    private fun confirm() {
        // The event is posted only when results are shown, but the screen closes either way. The
        // cast assumes the adapter holds an ArrayList.
        if (!backMoneyDetailAdapter?.data.isNullOrEmpty() && rv_invoice_search.visibility == View.VISIBLE) {
            EventBus.getDefault().post(ReBackMoneyDetailSearchResultEvent(backMoneyDetailAdapter?.data as ArrayList<ReBackMoneyDetailBean>))
        }
        finish()
    }

    // Hides the result list and returns false when all three house-number fields are empty.
    fun checkHouseNumber() : Boolean {
        if (et_house_number_first.text.toString().trim().isEmpty() &&
                et_house_number_second.text.toString().trim().isEmpty() &&
                et_house_number_third.text.toString().trim().isEmpty()){
            rv_invoice_search.visibility = View.INVISIBLE
            return false
        }
        return true
    }
    
}
