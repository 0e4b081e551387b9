/*
 * A search screen over the payment-back detail rows passed in through the intent, filtered either
 * by three house-number fields or by customer name. Each edit hands the full row list to the
 * presenter, which sends the matches back through showResult into a lazily created adapter.
 * Tapping a row's amount opens a CustomerDialog capped at that row's showMaxValue; confirming
 * writes the amount into multipleList, marks the row selected and rebinds the adapter. The confirm
 * button posts the adapter's current rows on EventBus and closes the screen. initData must fill
 * list and searchList before any listener fires.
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
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.SearchChangeInfo
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.SearchChangePopWindow
import com.meltevik.manager.customer.di.component.DaggerBackMoneyDetailSearchComponent
import com.meltevik.manager.customer.di.module.BackMoneyDetailSearchModule
import com.meltevik.manager.customer.mvp.contract.BackMoneyDetailSearchContract
import com.meltevik.manager.customer.mvp.eventbus.BackMoneyDetailSearchResultEvent
import com.meltevik.manager.customer.mvp.model.entity.BackMoneyDetailInfo
import com.meltevik.manager.customer.mvp.presenter.BackMoneyDetailSearchPresenter
import com.meltevik.manager.customer.mvp.ui.adapter.BackMoneyDetailAdapter
import com.meltevik.manager.customer.mvp.ui.widget.CustomerDialog
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_back_money_detail_search.*

import org.simple.eventbus.EventBus

class BackMoneyDetailSearchActivity : InnerBaseActivity<BackMoneyDetailSearchPresenter>(),
    BackMoneyDetailSearchContract.View {

    /**
     * Created by the first showResult call and null until then, so every `?.` use before the first
     * search does nothing.
     */
    internal var backMoneyDetailAdapter: BaseModelAdapter<BackMoneyDetailInfo>? = null
    var searchPop: SearchChangePopWindow? = null
    /**
     * Set on every row tap from showMaxValue with commas removed, or "0" when it is null. For
     * example, "1,200.50" becomes "1200.50", and the dialog receives a maximum of 1200.5.
     */
    internal var initializeRecvAmount = ""

    /**
     * Filled in initData; its order matches the popup positions that itemChildClick indexes into.
     */
    internal var searchList = ArrayList<SearchChangeInfo>()
    /**
     * The full, unfiltered rows from the intent. Every search starts from this list, not from the
     * previous result.
     */
    private var list = ArrayList<BackMoneyDetailInfo>()
    /**
     * Replaced only by non-empty results, so an empty search leaves the previous result here. The
     * dialog's confirm handler edits rows in this list.
     */
    internal var multipleList = ArrayList<BackMoneyDetailInfo>()

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter.
        DaggerBackMoneyDetailSearchComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .backMoneyDetailSearchModule(BackMoneyDetailSearchModule(this))
            .build()
            .inject(this)
    }

    /**
     * Called by the presenter with the matched rows. The first call creates the adapter with its
     * empty view and attaches it; later calls only swap the data.
     */
    override fun showResult(arrayList: ArrayList<BackMoneyDetailInfo>) {
        if (backMoneyDetailAdapter == null) {
            backMoneyDetailAdapter = BackMoneyDetailAdapter(arrayList)
            backMoneyDetailAdapter?.setEmptyView(getView("暂无搜索结果", com.meltevik.manager.customer.R.mipmap.no_data))
            rv_invoice_search.adapter = backMoneyDetailAdapter
        } else {
            backMoneyDetailAdapter?.setNewData(arrayList)
        }
        if (arrayList.isNotEmpty()) {
            multipleList = arrayList
        }
        // Makes the list visible again, since the empty-input paths set it to INVISIBLE.
        rv_invoice_search.visibility = View.VISIBLE
        backMoneyDetailAdapter?.setNewData(arrayList)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return com.meltevik.manager.customer.R.layout.activity_back_money_detail_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        ll_home_title.measure(this)
        // An unchecked cast. The "BUNDLE_1" extra must be an ArrayList of BackMoneyDetailInfo, and
        // a missing extra makes the cast to a non-null type throw.
        list = intent.getSerializableExtra("BUNDLE_1") as ArrayList<BackMoneyDetailInfo>
        searchList.add(SearchChangeInfo("房号", com.meltevik.manager.customer.R.mipmap.room_number))
        searchList.add(SearchChangeInfo("客户", com.meltevik.manager.customer.R.mipmap.customer_white))
        searchPop = SearchChangePopWindow(getOurActivity(), searchList)
        rv_invoice_search.layoutManager = LinearLayoutManager(getOurActivity())
        // Listeners are attached last, so list and the layout manager are already set when a
        // watcher first runs.
        initListener()
    }

    private fun initListener() {
        //单条客户列表点击
        rv_invoice_search.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // i is the adapter position, so the row comes from the result currently on screen.
                val backMoneyDetailInfo = backMoneyDetailAdapter?.data?.get(i) as BackMoneyDetailInfo
                // Commas are stripped so the value can prefill the dialog as a plain number, with
                // "0" when it is null.
                val cur_max_back = backMoneyDetailInfo.cur_max_back?.replace(",","")?:"0"
                initializeRecvAmount = backMoneyDetailInfo.showMaxValue?.replace(",","")?:"0"//发票剩余金额
                when (view?.id) {
                    com.meltevik.manager.customer.R.id.tv_customer_label_back -> {//客户标签
                        mPresenter?.let {
                            // The presenter decides which position changed, and only that row is
                            // redrawn.
                            val selectPosition = it.getSelectPosition(multipleList, i)
                            backMoneyDetailAdapter?.notifyItemChanged(selectPosition)
                        }
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                    }
                    com.meltevik.manager.customer.R.id.tv_this_back_money -> {//本次回
                        // Focus is cleared and the keyboard hidden before the dialog opens, so the
                        // input keyboard does not stay up behind it.
                        currentFocus?.clearFocus()
                        KeyboardUtil.hideKeyboard(et_house_number_first)
                        CustomerDialog.Builder(getOurActivity())
                                .setTitle("本次回")
                                .setEditTextContent(cur_max_back)
                                .setMaxValue(initializeRecvAmount.toDouble())//可以输入的最大值
                                .setConfirm("确认")
                                .setCancel("取消")
                                .addAlertDialogBtnClickListener(object : CustomerDialog.AlertDialogBtnClickListener {
                                    // This i is the position the dialog hands back, taken from the
                                    // `i` passed to addAlertDialogBtnClickListener. It shadows the
                                    // tapped position, and the edited row is kept in multipleList
                                    // so confirm later posts it.
                                    override fun clickPositive(curCount: String, i: Int) {//确定按钮被点击
                                        multipleList[i].cur_max_back = curCount//设置“本次回”
                                        multipleList[i].isSelect = true
                                        backMoneyDetailAdapter?.setNewData(multipleList)
                                    }
                                }, i)
                                .show()
                    }
                    com.meltevik.manager.customer.R.id.tv_customer_phone_back -> {//客户电话
                        // Calls the customer only when the switch is exactly "1"; any other value
                        // does nothing.
                        if(backMoneyDetailInfo.customer_phone_switch == "1"){
                            UtilTools.callPhone(getOurActivity(),backMoneyDetailInfo.customer_phone)
                        }
                    }
                    com.meltevik.manager.customer.R.id.tv_broker_phone_back -> {//电话经纪人
                        // No call is made when broker_phone is null.
                        backMoneyDetailInfo.broker_phone?.let {
                            UtilTools.callPhone(getOurActivity(),it)
                        }
                    }
                }
            }
        })
        //确认被点击
        btn_ok.setOnClickListener {
            WmdaAgent.onViewClick(it)
            confirm()
        }
        //选择搜索条件title
        tv_search_title.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The selection listener is set again every time the popup opens.
            searchPop?.showPopupWindow(ll_home_title)
            searchPop?.setOnItemChildClickListener(object : SearchChangePopWindow.SearchChangeListener {
                override fun itemChildClick(position: Int) {
                    KeyboardUtil.hideKeyboard(et_house_number_first)
                    val searchChangeInfo = searchList[position]
                    tv_search_title.text = searchChangeInfo.title
                    // "房号" is the first searchList entry. Switching modes empties the inputs, and
                    // each setText("") fires its watcher; with all fields blank, those watchers
                    // hide and clear the list instead of searching.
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
                    // Results from the previous mode are dropped whatever mode was picked.
                    backMoneyDetailAdapter?.setNewData(null)
                }
            })
        }
        //客户输入框输入内容改变
        et_customer_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit searches the full list again with the trimmed name, and the results
                // return through showResult.
                val customerName = et_customer_name.text.toString().trim()
                when {
                    // An empty name hides and clears the results instead of searching, so clearing
                    // the box does not list every row.
                    customerName.isEmpty() -> {
                        rv_invoice_search.visibility = View.INVISIBLE
                        backMoneyDetailAdapter?.setNewData(null)
                    }
                    else -> mPresenter?.searchByCustomerName(customerName,list,et_customer_name.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //房号
        et_house_number_first.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // All three house-number watchers run the same check and pass all three trimmed
                // fields, so any edit re-filters the full list.
                if (checkHouseNumber()) {
                    mPresenter?.compareList(list,et_house_number_first.text.toString().trim(),et_house_number_second.text.toString().trim(),et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Same search as the first field, so the fields can be filled in any order.
        et_house_number_second.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (checkHouseNumber()) {
                    mPresenter?.compareList(list,et_house_number_first.text.toString().trim(),et_house_number_second.text.toString().trim(),et_house_number_third.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Same search again for the third field.
        et_house_number_third.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (checkHouseNumber())
                    mPresenter?.compareList(list,et_house_number_first.text.toString().trim(),et_house_number_second.text.toString().trim(),et_house_number_third.text.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //取消被点击
        tv_cancle.setOnClickListener {
            WmdaAgent.onViewClick(it)
            finish()
        }
    }

    /**
     * 检查是否已填写房号，全部为空时隐藏列表
     * @return true:至少填写了一项，false：全部为空
     */
    fun checkHouseNumber(): Boolean {
        // Returns false and hides and clears the list only when all three house-number fields are
        // blank after trimming. If any one is filled it returns true.
        when {
            // Worked case: first "", second "5", third "". The outer branch is entered, but the
            // second `if` is false, so control falls out of `when` and reaches `return true`
            // below.
            et_house_number_first.text.toString().trim().isEmpty() -> if (et_house_number_second.text.toString().trim().isEmpty()) if (et_house_number_third.text.toString().trim().isEmpty()) {
                rv_invoice_search.visibility = View.INVISIBLE
                backMoneyDetailAdapter?.setNewData(null)
                return false
            }
            else -> return true
        }
        return true//已填写房号
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Lets the presenter close the screen through the contract.
     */
    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * 确认本次回款金额
     */
    private fun confirm(){
        // A null adapter (no search yet) or an empty result posts nothing. Otherwise the shown
        // rows are posted, including any amounts edited through the dialog.
        when(backMoneyDetailAdapter?.data){
            null->{}
            else->{
                if(backMoneyDetailAdapter?.data!!.isNotEmpty()) EventBus.getDefault().post(BackMoneyDetailSearchResultEvent(backMoneyDetailAdapter?.data as ArrayList<BackMoneyDetailInfo>))
            }
        }
        // The screen closes in every case, whether or not an event was posted.
        finish()
    }
}
