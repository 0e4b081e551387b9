/*
 * Hosts four invoice-list pages in a view pager with a sliding tab strip, and a title pop-up that
 * picks one project to filter all of them. Each page is an InvoiceManageViewPagerFragment that
 * differs only in its tab number and status code. The presenter sends the project list through
 * setList, which fills popSelect and sets the title. selectId is the shared project filter, copied
 * into each fragment's pid before that fragment refreshes. Event-bus subscribers jump to a page,
 * reset its status filter and reload it.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.meltevik.commonsdk.adapter.MyFragmentAdapter
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.widgets.SelectTitleTypePopWindow
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerInvoiceManageComponent
import com.meltevik.manager.customer.di.module.InvoiceManageModule
import com.meltevik.manager.customer.mvp.contract.InvoiceManageContract
import com.meltevik.manager.customer.mvp.eventbus.BackMoneyOrderCancelEvent
import com.meltevik.manager.customer.mvp.eventbus.BackMoneyOrderSubmitEvent
import com.meltevik.manager.customer.mvp.eventbus.ReUploadTicketEvent
import com.meltevik.manager.customer.mvp.presenter.InvoiceManagePresenter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_invoice_manage.*
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class InvoiceManageActivity : InnerBaseActivity<InvoiceManagePresenter>(),
        View.OnClickListener, InvoiceManageContract.View, InvoiceManageViewPagerFragment.ProjectListDataListener {

    /**
     * Project filter applied to every page as pid; stays empty until a project is picked from the
     * pop-up.
     */
    var selectId = ""
    var selectProject = ""
    /**
     * Set by the first pop-up pick; after that, setList no longer resets the title to the first
     * project.
     */
    private var isProjectClick = false
    /**
     * Index into popSelect that the pop-up shows as selected, kept in step with selectId.
     */
    private var selectPos = 0
    private var popSelect = ArrayList<SelectType>()
    /**
     * One-based tab number: onTabSelect stores position + 1, so position 2 becomes 3 and runs the
     * receipt branch of selectTab.
     */
    private var tabSelect: Int = 1

    /**
     * Order must match the order of mFragments, since the adapter and the tab strip pair titles
     * with pages by index.
     */
    private val mTitles = arrayOf("申请", "开票", "回执", "回款")
    private val mFragments = ArrayList<Fragment>()
    //apply_fragment
    private lateinit var applyFragment: InvoiceManageViewPagerFragment
    //invoice_fragment
    private lateinit var invoiceFragment: InvoiceManageViewPagerFragment
    //receipt_fragment
    private lateinit var receiptFragment: InvoiceManageViewPagerFragment
    //money_back_fragment
    private lateinit var moneyBackFragment:InvoiceManageViewPagerFragment

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInvoiceManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invoiceManageModule(InvoiceManageModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invoice_manage
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        divider.visibility = View.GONE
        // Four instances of one fragment type; the tab and status values set below are what give
        // each page its own content.
        applyFragment = InvoiceManageViewPagerFragment().getInstance()
        invoiceFragment = InvoiceManageViewPagerFragment().getInstance()
        receiptFragment = InvoiceManageViewPagerFragment().getInstance()
        moneyBackFragment  = InvoiceManageViewPagerFragment().getInstance()
        applyFragment.tab = "1"
        // Only the first page is marked as loaded here, so selectTab skips it and loads each of
        // the other pages on its first visit.
        applyFragment.alreadyLoad = true
        applyFragment.status = "0"
        invoiceFragment.tab = "2"
        invoiceFragment.status = "2"
        receiptFragment.tab = "3"
        receiptFragment.status = "4"
        moneyBackFragment.tab = "4"
        moneyBackFragment.status = "41"
        mFragments.add(applyFragment)
        mFragments.add(invoiceFragment)
        mFragments.add(receiptFragment)
        mFragments.add(moneyBackFragment)
        // A limit equal to the page count keeps all four fragments alive, so their alreadyLoad
        // flags and pids survive swiping between tabs.
        vpInvoiceManage.offscreenPageLimit = mFragments.size
        vpInvoiceManage.adapter = MyFragmentAdapter(
                supportFragmentManager, mFragments)
        slidingTabLayoutInvoiceManage.setViewPager(vpInvoiceManage, mTitles)
        tvTitle.setOnClickListener(this)
        slidingTabLayoutInvoiceManage.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabSelect = position + 1
                selectTab()
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Refreshes the selected page only if it has not loaded yet; later visits keep the old list
     * and filter. Pages two to four also hide their footer before loading, and the first page does
     * not.
     */
    private fun selectTab() {
        when (tabSelect) {
            1 -> {
                if (!applyFragment.alreadyLoad) {
                    applyFragment.alreadyLoad = true
                    applyFragment.tab = tabSelect.toString()
                    applyFragment.pid = selectId
                    applyFragment.autoRefresh()
                }
            }
            2 -> {
                if (!invoiceFragment.alreadyLoad) {
                    invoiceFragment.alreadyLoad = true
                    invoiceFragment.tab = tabSelect.toString()
                    invoiceFragment.pid = selectId
                    invoiceFragment.fullSelectFooterView?.visibility = View.INVISIBLE
                    invoiceFragment.autoRefresh()
                }
            }
            3 -> {
                if (!receiptFragment.alreadyLoad) {
                    receiptFragment.alreadyLoad = true
                    receiptFragment.tab = tabSelect.toString()
                    receiptFragment.pid = selectId
                    receiptFragment.fullSelectFooterView?.visibility = View.INVISIBLE
                    receiptFragment.autoRefresh()
                }
            }
            4 -> {
                if(!moneyBackFragment.alreadyLoad){
                    moneyBackFragment.alreadyLoad = true
                    moneyBackFragment.tab = tabSelect.toString()
                    moneyBackFragment.pid = selectId
                    moneyBackFragment.fullSelectFooterView?.visibility = View.INVISIBLE
                    moneyBackFragment.autoRefresh()
                }
            }
        }
    }

    override fun onClick(v: View) {
        WmdaAgent.onViewClick(v)
        when (v.id) {
            R.id.tv_toolbar_title -> {
                // The pop-up is built from the current project list with selectPos preselected,
                // and it is anchored to the toolbar.
                val selectTypePopWindow = SelectTitleTypePopWindow(ourActivity, popSelect, selectPos)
                selectTypePopWindow.showPopupWindow(llToolBar)
                selectTypePopWindow.setOnItemClickListener(object : SelectTitleTypePopWindow.SelectTypeListener {
                    // A pick refreshes all four pages, loaded or not, so pages that are not on
                    // screen also show the new project when opened.
                    override fun itemClick(index: Int) {
                        isProjectClick = true
                        selectPos = index
                        selectId = popSelect[index].type
                        selectProject = popSelect[index].project_name
                        applyFragment.pid = selectId
                        applyFragment.autoRefresh()
                        invoiceFragment.pid = selectId
                        invoiceFragment.autoRefresh()
                        receiptFragment.pid = selectId
                        receiptFragment.autoRefresh()
                        moneyBackFragment.pid = selectId
                        moneyBackFragment.autoRefresh()
                    }
                })
            }
        }
    }


    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * The list is stored directly in popSelect, so it has to be an ArrayList; a project whose type
     * matches selectId sets the title and selectPos.
     */
    override fun setList(list: List<SelectType>) {
        popSelect = list as ArrayList<SelectType>
        list.forEachIndexed { index, type ->
            if (selectId == type.type) {
                tvTitle.text = type.project_name
                selectPos = index
            }
        }
        // Until the user picks, this overrides the match above and shows the first project's name
        // with the arrow icon. An empty list leaves the title unchanged.
        if (!isProjectClick && popSelect.size > 0) {
            selectProject = popSelect[0].project_name
            tvTitle.text = selectProject
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.mipmap.arrow_normal), null)

        }
    }

    /**
     * After a money-back submit, moves to page index 3, sets the selector to 3 and reloads with
     * the fixed status "42".
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun backMoneySubmit(backMoneyOrderSubmitEvent: BackMoneyOrderSubmitEvent) {
        vpInvoiceManage.currentItem = 3
        moneyBackFragment.setSelectStatus(3)
        moneyBackFragment.tab = "4"
        moneyBackFragment.status = "42"
        moneyBackFragment.autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun backMoneyCancle(backMoneyOrderCancelEvent: BackMoneyOrderCancelEvent) {
        vpInvoiceManage.currentItem = 3
        // Unlike the submit handler, the status comes from the value setSelectStatus returns
        // rather than from a fixed code.
        var id = moneyBackFragment.setSelectStatus(3)
        moneyBackFragment.tab = "4"
        moneyBackFragment.status = id
        moneyBackFragment.autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun reUploadTicketSuccess(reUploadTicketEvent: ReUploadTicketEvent){
        // After a ticket re-upload, moves to the invoice page at index 1, resets its selector to 0
        // and reloads it with the status that call returns.
        vpInvoiceManage.currentItem  = 1
        var id = invoiceFragment.setSelectStatus(0)
        invoiceFragment.tab = "2"
        invoiceFragment.status = id
        invoiceFragment.autoRefresh()
    }

}
