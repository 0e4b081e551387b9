/*
 * Shows a tabbed customer-order screen in which a ViewPager holds one fragment per status tab. The
 * user's city `city_is_open` flag picks both the set of tab titles and the fragment class used for
 * several of the tabs. initData fills the title array and the fragment list in matching order, and
 * initViewPager then binds them to the tab layout. A tab's data loads only the first time that tab
 * is selected. A filter screen opened from the search button returns building ids and a date range
 * to onActivityResult, which stores them in fields and pushes them to the verify fragment and to
 * every tab fragment whose `alreadyLoad` flag is already set.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.FragmentViewPagerAdapter
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.TabLayout
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderListFragment
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderSearchActivity
import com.meltevik.manager.customer.mvp.ui.customer_manager.OrderSearchByBuildingAndDateActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.wuba.wmda.autobury.WmdaAgent

class CustomerManagerActivity : InnerBaseActivity<IPresenter>() {
    /**
     * Fragments are kept in fields so that the tab listener and onActivityResult can reach them.
     * For pairs such as subscription/subscriptionOld, initData fills the plain field only when
     * city_is_open is true and the Old field only when it is false, so the other one stays null
     * and the null-safe calls skip it.
     */
    private var validReport: CustomerManagerFragment? = null
    private var visit: CustomerManagerFragment? = null
    private var subscription: OrderListFragment? = null
    private var subscriptionOld: CustomerManagerFragment? = null
    private var contract: OrderListFragment? = null
    private var contractOld: CustomerManagerFragment? = null
    private var repayment: OrderListFragment? = null
    private var repaymentOld: CustomerManagerFragment? = null
    private var upload: CustomerManagerFragment? = null
    private var appeal: CustomerManagerFragment? = null
    private var over: OrderListFragment? = null
    private var overOld: CustomerManagerFragment? = null
    /**
     * backHome exists only in the open layout and has no Old counterpart, the same as `initial`.
     */
    private var backHome: OrderListFragment? = null
    private var useless: OrderListFragment? = null
    private var uselessOld: CustomerManagerFragment? = null
    /**
     * Sits at page 0. It is refreshed on every filter result, but the tab listener never loads it.
     */
    private var verify: CustomerVerifyFragment? = null
    /**
     * Filter values stay empty strings until the filter screen returns. oldBuildingsId is passed
     * to both fragment classes, while buildingsId goes only to OrderListFragment.
     */
    private var buildingsId = ""
    private var oldBuildingsId = ""
    private var startDate = ""
    private var endDate = ""
    /**
     * Assigned in initData before initViewPager reads its size. Its length must equal the size of
     * `fragments`, and its titles are searched with indexOf to map a tab position back to a
     * fragment.
     */
    private lateinit var items: Array<String>
    private var initial: OrderListFragment? = null
    /**
     * The order in which fragments are added here is the page order, and it must line up index by
     * index with `items`.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Left empty, so this screen does no dependency injection.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {}

    override fun initData(savedInstanceState: Bundle?) {
        val llTop = findViewById<LinearLayout>(R.id.ll_top)
        llTop.measure(this)
        // validReport is created first, but it is added only after verify, so it ends up at index
        // 1.
        validReport = CustomerManagerFragment.newInstance()
        val validReportArgs = Bundle()
        validReportArgs.putString("BUNDLE_1", "0")
        // The open list has 12 titles and the closed list has 10. The titles "草签" and "退户" appear
        // only in the open list.
        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true)
            items = arrayOf("报备", "有效报备", "到访", "认购", "草签", "签约", "回款", "上传发票", "审核通过", "已结佣", "退户", "无效")
        else
            items = arrayOf("报备", "有效报备", "到访", "认购", "签约", "回款", "上传发票", "审核通过", "已结佣", "无效")

        // Added first so that it takes page 0, which the tab listener treats as having nothing to
        // load.
        verify = CustomerVerifyFragment.newInstance()
        fragments.add(verify!!)
        validReport?.arguments = validReportArgs
        fragments.add(validReport!!)
        visit = CustomerManagerFragment.newInstance()
        val visitArgs = Bundle()
        visitArgs.putString("BUNDLE_1", "1")
        visit?.arguments = visitArgs
        fragments.add(visit!!)
        // These bundles are built in either mode. The branch below only decides whether
        // OrderListFragment or CustomerManagerFragment receives them, with the same BUNDLE_1
        // values either way.
        val subscriptionArgs = Bundle()
        subscriptionArgs.putString("BUNDLE_1", "2")
        val initialArgs = Bundle()
        initialArgs.putString("BUNDLE_1", "SIGN_OFFLINE")
        val contractArgs = Bundle()
        contractArgs.putString("BUNDLE_1", "3")
        val repaymentArgs = Bundle()
        repaymentArgs.putString("BUNDLE_1", "4")
        // The open branch fills indices 3–6 (认购, 草签, 签约, 回款). The closed branch fills indices 3–5
        // (认购, 签约, 回款), which shifts every later page down by one.
        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
            this.subscription = OrderListFragment.newInstance()
            this.subscription?.arguments = subscriptionArgs
            fragments.add(this.subscription!!)
            this.initial = OrderListFragment.newInstance()
            this.initial?.arguments = initialArgs
            fragments.add(this.initial!!)
            this.contract = OrderListFragment.newInstance()
            this.contract?.arguments = contractArgs
            fragments.add(this.contract!!)
            this.repayment = OrderListFragment.newInstance()
            this.repayment?.arguments = repaymentArgs
            fragments.add(this.repayment!!)
        } else {
            this.subscriptionOld = CustomerManagerFragment.newInstance()
            this.subscriptionOld?.arguments = subscriptionArgs
            fragments.add(this.subscriptionOld!!)
            this.contractOld = CustomerManagerFragment.newInstance()
            this.contractOld?.arguments = contractArgs
            fragments.add(this.contractOld!!)
            this.repaymentOld = CustomerManagerFragment.newInstance()
            this.repaymentOld?.arguments = repaymentArgs
            fragments.add(this.repaymentOld!!)
        }
        // upload and appeal are added in both modes. They land at indices 7 and 8 in the open
        // layout and at 6 and 7 in the closed one, matching "上传发票" and "审核通过" in each title list.
        upload = CustomerManagerFragment.newInstance()
        val uploadArgs = Bundle()
        uploadArgs.putString("BUNDLE_1", "5")
        upload?.arguments = uploadArgs
        fragments.add(upload!!)
        appeal = CustomerManagerFragment.newInstance()
        val appealArgs = Bundle()
        appealArgs.putString("BUNDLE_1", "6")
        appeal?.arguments = appealArgs
        fragments.add(appeal!!)
        val overArgs = Bundle()
        overArgs.putString("BUNDLE_1", "7")
        val uselessArgs = Bundle()
        uselessArgs.putString("BUNDLE_1", "8")
        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
            this.over = OrderListFragment.newInstance()
            this.over?.arguments = overArgs
            fragments.add(this.over!!)
            this.backHome = OrderListFragment.newInstance()
            val backHomeArgs = Bundle()
            // Uses the same BUNDLE_1 value "0" as validReport, but it is read by OrderListFragment
            // rather than CustomerManagerFragment.
            backHomeArgs.putString("BUNDLE_1", "0")
            this.backHome?.arguments = backHomeArgs
            fragments.add(this.backHome!!)
            this.useless = OrderListFragment.newInstance()
            this.useless?.arguments = uselessArgs
            fragments.add(this.useless!!)
        } else {
            this.overOld = CustomerManagerFragment.newInstance()
            this.overOld?.arguments = overArgs
            fragments.add(this.overOld!!)
            this.uselessOld = CustomerManagerFragment.newInstance()
            this.uselessOld?.arguments = uselessArgs
            fragments.add(this.uselessOld!!)
        }
        // Runs only after `fragments` is complete, because initViewPager builds the adapter from
        // that list.
        initViewPager()
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            WmdaAgent.onViewClick(it)
            finish()
        }
        // The search-by-name screen depends on the flag, and no result is expected back from it.
        findViewById<TextView>(R.id.tv_customer_search_name).setOnClickListener {
            WmdaAgent.onViewClick(it)
            if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                startActivity(Intent(ourActivity, OrderSearchActivity::class.java))
            } else {
                startActivity(Intent(ourActivity, CustomerSearchByNameActivity::class.java))//根据姓名搜索
            }
        }
        // Starts the filter screen with request code 0. onActivityResult does not check that code,
        // so any activity that returns data replaces the filter.
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            WmdaAgent.onViewClick(it)
            if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                startActivityForResult(Intent(ourActivity, OrderSearchByBuildingAndDateActivity::class.java), 0)//新版筛选
            } else {
                startActivityForResult(Intent(ourActivity, CustomerSearchByProjectActivity::class.java), 0)//旧版筛选
            }
        }
    }

    private fun initViewPager() {
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // Setting the limit to the number of tabs keeps every page's fragment alive when it
        // scrolls out of view. Because of this, the fragment fields and their alreadyLoad flags
        // stay valid for later refreshData calls.
        viewPager.offscreenPageLimit = items.size
        // The adapter pairs each fragment with the title at the same index.
        val adapter = FragmentViewPagerAdapter(ourActivity.supportFragmentManager, fragments, items)
        viewPager.adapter = adapter
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager))
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.setIndictorWidth(24)
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as position 0, which falls into the no-op branch.
                val position = tab?.position ?: 0
                // Positions are looked up by title instead of fixed numbers, so one listener
                // serves both layouts. For example, "签约" is index 5 in the open list and 4 in the
                // closed one. A title missing from the current list makes indexOf return -1, which
                // never equals a position, so that branch cannot match.
                when {
                    // Page 0 holds the verify fragment, which is loaded by other means.
                    position == 0 -> {
                    }
                    position == items.indexOf("有效报备") -> getDataByTab(validReport)
                    position == items.indexOf("到访") -> getDataByTab(visit)
                    position == items.indexOf("认购") -> {
                        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                            getDataNewByTab(subscription)
                        } else {
                            getDataByTab(subscriptionOld)
                        }
                    }
                    position == items.indexOf("草签") -> getDataNewByTab(initial)
                    position == items.indexOf("签约") -> {
                        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                            getDataNewByTab(contract)
                        } else {
                            getDataByTab(contractOld)
                        }
                    }
                    position == items.indexOf("回款") -> {
                        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                            getDataNewByTab(repayment)
                        } else {
                            getDataByTab(repaymentOld)
                        }
                    }
                    position == items.indexOf("上传发票") -> getDataByTab(upload)
                    position == items.indexOf("审核通过") -> getDataByTab(appeal)
                    position == items.indexOf("已结佣") -> {
                        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                            getDataNewByTab(over)
                        } else {
                            getDataByTab(overOld)
                        }
                    }
                    // "退户" exists only in the open list. The inner check also means this branch
                    // does nothing in closed mode.
                    position == items.indexOf("退户") -> {
                        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                            getDataNewByTab(backHome)
                        }
                    }
                    position == items.indexOf("无效") -> {
                        if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                            getDataNewByTab(useless)
                        } else {
                            getDataByTab(uselessOld)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // Forwards ViewPager page changes to the tab layout.
        val tabLayoutOnPageChangeListener = TabLayout.TabLayoutOnPageChangeListener(tabLayout)
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(tabLayoutOnPageChangeListener)
        // After 500 ms, jumps to the page number passed in the intent extra "BUNDLE_1", defaulting
        // to 0. The number is an index into the mode-dependent list, so an extra of 5 opens "回款"
        // in the open layout but "回款"… in the closed layout it is also index 5, whereas an extra
        // of 4 opens "草签" in the open layout and "签约" in the closed one.
        Handler().postDelayed({ findViewById<ViewPager>(R.id.view_pager).currentItem = intent.getIntExtra("BUNDLE_1", 0) }, 500)
    }

    /**
     * Loads a CustomerManagerFragment tab once. The flag is set before refreshData so that
     * selecting the tab again does not reload it. The load uses the current oldBuildingsId and
     * dates, and later filter changes reach the fragment through onActivityResult.
     */
    private fun getDataByTab(customerManagerFragment: CustomerManagerFragment?) {
        if (customerManagerFragment!=null&&!customerManagerFragment.alreadyLoad!!) {
            customerManagerFragment.alreadyLoad = true
            customerManagerFragment.refreshData(oldBuildingsId, startDate, endDate)
        }
    }

    /**
     * Same load-once rule for OrderListFragment, except that it passes both buildingsId and
     * oldBuildingsId.
     */
    private fun getDataNewByTab(orderListFragment: OrderListFragment?) {
        if (orderListFragment!=null&&!orderListFragment!!.alreadyLoad!!) {
            orderListFragment!!.alreadyLoad = true
            orderListFragment!!.refreshData(buildingsId, oldBuildingsId, startDate, endDate)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_customer_manager
    }

    /**
     * Reacts to any returned Intent that is not null, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // A missing extra becomes an empty string, which clears the earlier filter value
            // instead of keeping it.
            oldBuildingsId = data.extras?.getString("oldBuildingsId") ?: ""
            buildingsId = data.extras?.getString("buildingsId") ?: ""
            startDate = data.extras?.getString("START_DATE") ?: ""
            endDate = data.extras?.getString("END_DATE") ?: ""
            // verify is always refreshed. Other tabs are refreshed only if they have already
            // loaded. The unloaded ones read the new field values when they are first selected
            // through getDataByTab.
            verify?.refreshData(oldBuildingsId, startDate, endDate)
            if (validReport?.alreadyLoad == true) {
                validReport?.refreshData(oldBuildingsId, startDate, endDate)
            }
            if (visit?.alreadyLoad == true) {
                visit?.refreshData(oldBuildingsId, startDate, endDate)
            }
            // The flag chooses which set of fields to refresh, and the fields from the other mode
            // are null in any case.
            if (ManagerApplication.getOurInstance().getUserCityInfo()?.city_is_open == true) {
                if (subscription?.alreadyLoad == true) {
                    subscription?.refreshData(buildingsId, oldBuildingsId, startDate, endDate)
                }
                if (initial?.alreadyLoad == true) {
                    initial?.refreshData(buildingsId, oldBuildingsId, startDate, endDate)
                }
                if (contract?.alreadyLoad == true) {
                    contract?.refreshData(buildingsId, oldBuildingsId, startDate, endDate)
                }
                if (repayment?.alreadyLoad == true) {
                    repayment?.refreshData(buildingsId, oldBuildingsId, startDate, endDate)
                }
                if (over?.alreadyLoad == true) {
                    over?.refreshData(buildingsId, oldBuildingsId, startDate, endDate)
                }
                if (backHome?.alreadyLoad == true) {
                    backHome?.refreshData(buildingsId, oldBuildingsId, startDate, endDate)
                }
                if (useless?.alreadyLoad == true) {
                    useless?.refreshData(buildingsId, oldBuildingsId, startDate, endDate)
                }
            } else {
                if (subscriptionOld?.alreadyLoad == true) {
                    subscriptionOld?.refreshData(oldBuildingsId, startDate, endDate)
                }
                if (contractOld?.alreadyLoad == true) {
                    contractOld?.refreshData(oldBuildingsId, startDate, endDate)
                }
                if (repaymentOld?.alreadyLoad == true) {
                    repaymentOld?.refreshData(oldBuildingsId, startDate, endDate)
                }
                if (overOld?.alreadyLoad == true) {
                    overOld?.refreshData(oldBuildingsId, startDate, endDate)
                }
                if (uselessOld?.alreadyLoad == true) {
                    uselessOld?.refreshData(oldBuildingsId, startDate, endDate)
                }
            }
            // upload and appeal exist in both modes, so they are refreshed outside the branch.
            if (upload?.alreadyLoad == true) {
                upload?.refreshData(oldBuildingsId, startDate, endDate)
            }
            if (appeal?.alreadyLoad == true) {
                appeal?.refreshData(oldBuildingsId, startDate, endDate)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Records an analytics event every time the screen resumes, including when the user comes
        // back from the search screens.
        LogUtil.wmdaSetEventWithParam(1000018)
    }
}
