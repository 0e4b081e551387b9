/*
 * Shows the brokers of one store in two tabs, paid and unpaid. initData first asks the presenter
 * for broker data using the intent's type and store id extras. It then places two
 * BusinessBrokerFragment pages in a view pager tied to the tab bar. When the presenter answers
 * through businessBroker, the tab titles gain counts and each page receives its list. That
 * callback relies on the adapter and both fragments having already been assigned in initData.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.os.Bundle
import android.widget.Toast
import com.meltevik.commonsdk.adapter.FragmentViewPagerAdapter
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.widgets.TabLayout
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerBusinessBrokerComponent
import com.meltevik.module_man_manager.di.module.BusinessBrokerModule
import com.meltevik.module_man_manager.mvp.contract.BusinessBrokerContract
import com.meltevik.module_man_manager.mvp.model.entity.BusinessBrokerMode
import com.meltevik.module_man_manager.mvp.presenter.BusinessBrokerPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_business_broker.*

class BusinessBrokerActivity : BaseActivity<BusinessBrokerPresenter>(), BusinessBrokerContract.View {

    // Kept as a field so that businessBroker can rewrite the tab titles after the data arrives.
    private lateinit var fragmentViewPagerAdapter: FragmentViewPagerAdapter
    // The first page, which receives the paid group. unPayFragment below receives the unpaid
    // group.
    private lateinit var payFragment: BusinessBrokerFragment
    private lateinit var unPayFragment: BusinessBrokerFragment


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBusinessBrokerComponent
                .builder()
                .appComponent(appComponent)
                .businessBrokerModule(BusinessBrokerModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_business_broker
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("经纪人")
        // The whole request is skipped when no presenter was injected, which leaves both pages
        // without data.
        mPresenter?.apply {
            val type = intent.getStringExtra("type")
            val storeId = intent.getStringExtra("dbo_ajk_crm_store_id")
            getBusinessBroker(type, storeId)
        }

        // The titles pair with the fragments by index: index 0 is paid and index 1 is unpaid.
        // refreshTitle keeps the same order.
        val titles = arrayOf("已付费", "未付费")
        val fragments = ArrayList<BusinessBrokerFragment>()
        fragments.run {
            payFragment = BusinessBrokerFragment()
            unPayFragment = BusinessBrokerFragment()
            add(payFragment)
            add(unPayFragment)
        }

        // With two titles the limit is 2, so neither page is destroyed when switching tabs, and
        // each page keeps the list handed to it by resetData.
        vpBusinessBroker.offscreenPageLimit = titles.size
        fragmentViewPagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titles)
        vpBusinessBroker.adapter = fragmentViewPagerAdapter
        tabBusinessBroker.setupWithViewPager(vpBusinessBroker)
        tabBusinessBroker.setIndictorWidth(84)
        // Forwards page swipes to the tab bar so that the selected tab follows the visible page.
        vpBusinessBroker.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabBusinessBroker))

    }

    // The counts are interpolated straight into the titles, so a missing paid group yields the
    // text 已付费(null).
    override fun businessBroker(businessBrokerMode: BusinessBrokerMode) {
        fragmentViewPagerAdapter.run {
            refreshTitle(arrayOf("已付费(${businessBrokerMode.paid?.count})", "未付费(${businessBrokerMode.un_paid?.count})"))
        }

        // Each page gets its group's data list, which is null when the server returns no such
        // group.
        payFragment.resetData(businessBrokerMode.paid?.data)
        unPayFragment.resetData(businessBrokerMode.un_paid?.data)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }


}
