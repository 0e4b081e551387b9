/*
 * Shows a five-page ViewPager of settlement lists for one project chosen from a title popup. The
 * presenter loads the project list, and its callback selects the first project and builds the
 * tabs; nothing else is built before that. Tab and page changes store the index in tabSelect and
 * call refreshDataByTabAndStatus, which pushes selectId into the matching fragment and reloads it.
 * Event bus subscribers switch pages and set a fragment's filter after actions done elsewhere. App
 * bar scroll offsets are forwarded to the two nested lists on pages 0 and 1.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.meltevik.commonsdk.adapter.MyFragmentAdapter
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.widgets.AppBarStateChangeListener
import com.meltevik.commonsdk.widgets.SelectTitleTypePopWindow
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.meltevik.manager.customer.di.component.DaggerReInvoiceManageComponent
import com.meltevik.manager.customer.di.module.ReInvoiceManageModule
import com.meltevik.manager.customer.mvp.contract.ReInvoiceManageContract
import com.meltevik.manager.customer.mvp.eventbus.PerformanceSubmitSuccessEvent
import com.meltevik.manager.customer.mvp.eventbus.ReBackMoneyOrderCancelEvent
import com.meltevik.manager.customer.mvp.eventbus.ReBackMoneyOrderSubmitEvent
import com.meltevik.manager.customer.mvp.eventbus.ReCommonSettlementListRefreshEvent
import com.meltevik.manager.customer.mvp.eventbus.ReReUploadTicketEvent
import com.meltevik.manager.customer.mvp.presenter.ReInvoiceManagePresenter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_re_invoice_manage.*
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.ArrayList

class ReInvoiceManageActivity : InnerBaseActivity<ReInvoiceManagePresenter>(), ReInvoiceManageContract.View {

    /**
     * The lateinit fragments are assigned only in initTabAndViewPager, so refreshes and event
     * handlers that touch them need the project list to have arrived first.
     */
    private lateinit var invoiceTabFragment: CommonRefreshInvoiceFragment
    private lateinit var receiptTabFragment: CommonRefreshInvoiceFragment
    private lateinit var backMoneyTabFragment: CommonRefreshInvoiceFragment
    private lateinit var performanceConfirmFragment: PerformanceConfirmFragment
    /**
     * Child fragments of the page 0 and page 1 parents, found by tag, that the activity drives
     * directly.
     */
    private var performanceWaitConfirmFragment: PerformanceWaitConfirmFragment? = null
    private var reCanApplyFragment: ReCanApplyFragment? = null
    private lateinit var applyTabFragment: ApplyTabFragment
    /**
     * Current page index, 0 to 4, in the same order as mFragments and the when branches below.
     */
    private var tabSelect: Int = 0
    /**
     * Empty until a project is chosen; copied into each fragment's projectId on refresh.
     */
    var selectId: String = ""
    var selectProject: String = ""
    /**
     * Replaced by the presenter's list; selectPos indexes into it and marks the highlighted popup
     * row.
     */
    private var popSelect = ArrayList<SelectType>()
    private var selectPos = 0
    /**
     * Once the user has picked from the popup, later project list callbacks neither reset the
     * selection nor build the tabs.
     */
    private var isProjectClick = false
    private val mFragments = ArrayList<Fragment>()
    /**
     * Titles must stay in the same order as the fragments added to mFragments.
     */
    private val mTitles = arrayOf("业绩确认", "申请", "开票", "回执", "回款")
    /**
     * The app bar's total scroll range, used as the base for the nested list positions.
     */
    private var offsetRange = 0

    override fun showMessage(message: String) {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReInvoiceManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .reInvoiceManageModule(ReInvoiceManageModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_re_invoice_manage
    }

    override fun initData(bundle: Bundle?) {
        setTitleNoMeasure("")
        // The tabs are built only when this request answers through getReProjectsList.
        mPresenter?.getReProjectsList()
        getTvTitle().setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            // A new popup is made on each click from the current list and highlighted position.
            val popWindow = SelectTitleTypePopWindow(ourActivity, popSelect, selectPos)
            popWindow.showPopupWindow(getLLToolBar())
            popWindow.setOnItemClickListener(object : SelectTitleTypePopWindow.SelectTypeListener {
                override fun itemClick(position: Int) {
                    // Set even when the same row is picked again, so the first-project default is
                    // never reapplied.
                    isProjectClick = true
                    if (selectPos == position) {
                        //不需要第二次请求接口
                        return
                    } else {
                        selectPos = position
                        selectId = popSelect[position].project_id
                        selectProject = popSelect[position].project_name
                        getTvTitle().text = selectProject
                        // Only the visible page reloads now; other pages take the new selectId
                        // when they are next selected.
                        refreshDataByTabAndStatus()
                    }
                }
            })
        }
    }

    override fun getReProjectsList(list: ArrayList<SelectType>) {
        popSelect = list
        // An empty list leaves the title and tabs unset.
        if (!isProjectClick && popSelect.size > 0) {
            selectProject = popSelect[0].project_name
            selectId = popSelect[0].project_id
            getTvTitle().text = selectProject
            getTvTitle().setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.arrow_normal), null)
            initTabAndViewPager()
        }
    }

    /**
     * Each status list becomes a fragment's filter choices; only the first entry gets true, and
     * each fragment's starting status equals that first entry.
     */
    private fun initTabAndViewPager() {
        /* 发票状态 */
        val invoiceSelect = ArrayList<FeatureFilter>()
        invoiceSelect.add(FeatureFilter(ReSettlementsStatus.wait_invoice, "发票待审核", true))
        invoiceSelect.add(FeatureFilter(ReSettlementsStatus.reject, "发票已驳回"))
        /* 回执状态 */
        val receiptSelect = ArrayList<FeatureFilter>()
        receiptSelect.add(FeatureFilter(ReSettlementsStatus.given_invoice, "发票待确认", true))
        receiptSelect.add(FeatureFilter(ReSettlementsStatus.wait_receipt, "发票待回执"))
        receiptSelect.add(FeatureFilter(ReSettlementsStatus.given_receipt, "发票已回执"))
        /* 回款状态 */
        val backMoneySelect = ArrayList<FeatureFilter>()
        backMoneySelect.add(FeatureFilter(ReSettlementsStatus.wait_back, "待回款", true))
        backMoneySelect.add(FeatureFilter(ReSettlementsStatus.wait_audit, "待审核"))
        backMoneySelect.add(FeatureFilter(ReSettlementsStatus.part_back, "部分回款"))
        backMoneySelect.add(FeatureFilter(ReSettlementsStatus.all_back, "全部回款"))
        backMoneySelect.add(FeatureFilter(ReSettlementsStatus.back_reject, "已驳回"))

        performanceConfirmFragment = PerformanceConfirmFragment.newInstance()
        // The tab strings "0" to "4" equal the fragment's position in mFragments.
        performanceConfirmFragment.tab = "0"
        performanceConfirmFragment.projectId = selectId

        applyTabFragment = ApplyTabFragment.newInstance()
        applyTabFragment.tab = "1"
        applyTabFragment.projectId = selectId

        invoiceTabFragment = CommonRefreshInvoiceFragment.newInstance(invoiceSelect)
        invoiceTabFragment.tab = "2"
        invoiceTabFragment.projectId = selectId
        invoiceTabFragment.status = ReSettlementsStatus.wait_invoice

        receiptTabFragment = CommonRefreshInvoiceFragment.newInstance(receiptSelect)
        receiptTabFragment.tab = "3"
        receiptTabFragment.projectId = selectId
        receiptTabFragment.status = ReSettlementsStatus.given_invoice

        backMoneyTabFragment = CommonRefreshInvoiceFragment.newInstance(backMoneySelect)
        backMoneyTabFragment.projectId = selectId
        backMoneyTabFragment.tab = "4"
        backMoneyTabFragment.status = ReSettlementsStatus.wait_back

        mFragments.add(performanceConfirmFragment)
        mFragments.add(applyTabFragment)
        mFragments.add(invoiceTabFragment)
        mFragments.add(receiptTabFragment)
        mFragments.add(backMoneyTabFragment)
        // With the limit equal to the page count, all five pages stay attached while the user
        // swipes.
        reInvoiceManageViewPage.offscreenPageLimit = mFragments.size
        reInvoiceManageViewPage.adapter = MyFragmentAdapter(supportFragmentManager, mFragments)
        reSlidingTabLayout.setViewPager(reInvoiceManageViewPage, mTitles)

        // The nested lists are fetched by tag from the parents' child fragment managers so the
        // activity can set their project and position.
        reCanApplyFragment = applyTabFragment.childFragmentManager.findFragmentByTag("reCanApplyFragment") as ReCanApplyFragment
        performanceWaitConfirmFragment = performanceConfirmFragment.childFragmentManager.findFragmentByTag("performanceWaitConfirmFragment") as PerformanceWaitConfirmFragment

        /* 获取当前mAppBarLayout 的高度 */
        offsetRange = appBar.totalScrollRange
        // The nested list height adds the collapsible app bar range to the parent height and
        // removes the status bar: for example, 1000 + 200 - 60 = 1140.
        reCanApplyFragment!!.height = applyTabFragment.height + offsetRange - StatusBarUtil.getStatusBarHeight(ourActivity)
        performanceWaitConfirmFragment!!.height = performanceConfirmFragment.getHeight() + offsetRange - StatusBarUtil.getStatusBarHeight(ourActivity)
        // Starts at the full range, which matches a fully expanded app bar.
        performanceWaitConfirmFragment?.refreshViewSelectAllPosition(offsetRange)
        reCanApplyFragment?.refreshViewSelectAllPosition(offsetRange)

        reSlidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabSelect = position
                // The index is stored before the refresh, which reads it to choose a branch.
                refreshDataByTabAndStatus()
            }

            override fun onTabReselect(position: Int) {
            }
        })

        reInvoiceManageViewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tabSelect = position
                refreshDataByTabAndStatus()
            }

        })

        // 计算状态筛选列表位置
        appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {

            }

            // AppBarLayout reports offsets from 0 down to minus its scroll range, so the value
            // passed goes from offsetRange to 0: for example, 200 + (-50) = 150. Only pages 0 and
            // 1 have such lists.
            override fun onOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (tabSelect == 0) {
                    performanceWaitConfirmFragment?.refreshViewSelectAllPosition(offsetRange + verticalOffset)
                } else if (tabSelect == 1) {
                    reCanApplyFragment?.refreshViewSelectAllPosition(offsetRange + verticalOffset)
                }
            }
        })
    }

    // 根据tab和状态,取出对应列表
    internal fun refreshDataByTabAndStatus() {
        // Pages 0 and 1 reload whichever child their parent's status shows; pages 2 to 4 reload
        // their own list.
        when (tabSelect) {
            0 -> {
                performanceConfirmFragment.projectId = selectId
                // 选择哪个tab状态
                if (performanceConfirmFragment.status == ReSettlementsStatus.wait_confirm) {
                    // The selection is cleared before the reload so no rows stay checked from the
                    // previous project.
                    performanceWaitConfirmFragment?.projectId = selectId
                    performanceWaitConfirmFragment?.clearSelectState()
                    performanceWaitConfirmFragment?.autoRefreshData()
                } else if (performanceConfirmFragment.status == ReSettlementsStatus.already_confirm) {
                    performanceConfirmFragment.initAlreadyConfirmFragment()
                }
            }
            1 -> {
                applyTabFragment.projectId = selectId
                if (applyTabFragment.status == ReSettlementsStatus.can_apply) {
                    reCanApplyFragment?.projectId = selectId
                    reCanApplyFragment?.clearSelectState()
                    reCanApplyFragment?.autoRefreshData()
                } else if (applyTabFragment.status == ReSettlementsStatus.wait_submit) {
                    applyTabFragment.initWaitSubmitFragment()
                }
            }
            2 -> {
                invoiceTabFragment.projectId = selectId
                // 懒加载模式
                if (!invoiceTabFragment.alreadyLoad) {
                    // The flag is set before it is checked, so autoRefreshData runs on every
                    // selection of this page, and alreadyLoad stays true afterward.
                    invoiceTabFragment.alreadyLoad = true
                }
                if (invoiceTabFragment.alreadyLoad) {
                    invoiceTabFragment.autoRefreshData()
                }
            }
            3 -> {
                receiptTabFragment.projectId = selectId
                // 懒加载模式
                if (!receiptTabFragment.alreadyLoad) {
                    receiptTabFragment.alreadyLoad = true
                }
                if (receiptTabFragment.alreadyLoad) {
                    receiptTabFragment.autoRefreshData()
                }
            }
            4 -> {
                backMoneyTabFragment.projectId = selectId
                // 懒加载模式
                if (!backMoneyTabFragment.alreadyLoad) {
                    backMoneyTabFragment.alreadyLoad = true
                }
                if (backMoneyTabFragment.alreadyLoad) {
                    backMoneyTabFragment.autoRefreshData()
                }
            }
        }
    }

    /**
     * Setting currentItem to another page fires onPageSelected, which already refreshes with the
     * old status. The lines below then set the filter and load again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun backMoneySubmit(backMoneyOrderSubmitEvent: ReBackMoneyOrderSubmitEvent) {
        //提交打款申请后切换到回款列表并刷新
        reInvoiceManageViewPage.currentItem = 4
        // Index 1 of backMoneySelect is wait_audit, which matches the status set two lines below.
        backMoneyTabFragment.setSelectStatus(1)
        backMoneyTabFragment.tab = "4"
        backMoneyTabFragment.status = ReSettlementsStatus.wait_audit
        backMoneyTabFragment.autoRefreshData()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeRefreshSubmitSettlementList(reCommonSettlementListRefreshEvent: ReCommonSettlementListRefreshEvent) {
        //刷新回执列表
        val refresh = reCommonSettlementListRefreshEvent.refresh
        receiptTabFragment.tab = "3"
        // Index 0 of receiptSelect is given_invoice and index 1 is wait_receipt. Any other value
        // leaves the filter selection as it is, but it still becomes the status.
        if (refresh == ReSettlementsStatus.given_invoice) {
            receiptTabFragment.setSelectStatus(0)
        } else if (refresh == ReSettlementsStatus.wait_receipt) {
            receiptTabFragment.setSelectStatus(1)
        }
        receiptTabFragment.status = refresh
        // Reloads through the refresh layout and leaves the current page unchanged; refreshLayout
        // may be null, and then nothing reloads.
        receiptTabFragment.refreshLayout?.autoRefresh()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun noticeCancelBackMoneyApply(reBackMoneyOrderCancelEvent: ReBackMoneyOrderCancelEvent) {
        reInvoiceManageViewPage.currentItem = 4
        // The filter index follows the event's status, 0 for wait_back and 2 for part_back, as in
        // backMoneySelect. Other statuses keep the current selection.
        if (reBackMoneyOrderCancelEvent.status == ReSettlementsStatus.wait_back) {
            backMoneyTabFragment.setSelectStatus(0)
        } else if (reBackMoneyOrderCancelEvent.status == ReSettlementsStatus.part_back) {
            backMoneyTabFragment.setSelectStatus(2)
        }
        backMoneyTabFragment.tab = "4"
        backMoneyTabFragment.status = ReSettlementsStatus.wait_audit
        backMoneyTabFragment.autoRefreshData()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun reUploadTicketSuccess(reUploadTicketEvent: ReReUploadTicketEvent) {
        reInvoiceManageViewPage.currentItem = 2
        // 自动刷新列表
        val status = invoiceTabFragment.setSelectStatus(0)
        invoiceTabFragment.tab = "2"
        invoiceTabFragment.status = status
        invoiceTabFragment.autoRefreshData()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun submitPerformanceOrderSuccess(performanceSubmitSuccessEvent: PerformanceSubmitSuccessEvent) {
        reInvoiceManageViewPage.currentItem = 0
        performanceConfirmFragment.tab = "0"
        // After a submit, the page 0 parent picks its filter and shows its already-confirmed list.
        performanceConfirmFragment.setSelectStatus()
        performanceConfirmFragment.initAlreadyConfirmFragment()
    }
}
