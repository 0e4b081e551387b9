/*
 * Hosts two ApprovalFragment pages in a tabbed ViewPager, one for pending items and one for
 * approved items. initView sets a white, light-mode status bar and returns the layout. initData
 * then builds the two fragments, telling each one which list to show through its BUNDLE_1
 * argument, and calls initViewPager, which needs items and fragments filled first. The selected
 * tab is drawn with a custom bold text view.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.meltevik.commonsdk.adapter.FragmentViewPagerAdapter
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.widgets.TabLayout
import com.meltevik.module_man_manager.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_approval_list.*

class ApprovalActivity: InnerBaseActivity<IPresenter>() {

    override fun initData(savedInstanceState: Bundle?) {
        measure(rlTitle, this)
        ivBack.setOnClickListener { view ->
            WmdaAgent.onViewClick(view)
            finish()
        }
        // Tab titles, in the same order as the fragments added below: pending first, then
        // approved.
        items = arrayOf("待审批","已审批")
        toApproval = ApprovalFragment.newInstance()
        val pendingArgs = Bundle()
        pendingArgs.putString("BUNDLE_1","pending")
        toApproval?.arguments = pendingArgs
        fragments.add(toApproval!!)
        approvaled = ApprovalFragment.newInstance()
        val approvedArgs = Bundle()
        approvedArgs.putString("BUNDLE_1","approved")
        approvaled?.arguments = approvedArgs
        fragments.add(approvaled!!)
        // Must come after both lists are filled, because items is lateinit and would throw if read
        // earlier, and the adapter and page limit are built from these lists.
        initViewPager()
    }

    private fun initViewPager() {
        // With two pages this keeps both in memory, so switching tabs does not recreate either
        // fragment.
        view_pager.offscreenPageLimit = items.size
        val adapter = FragmentViewPagerAdapter(ourActivity.supportFragmentManager,fragments,items)
        view_pager.adapter = adapter
        tab_layout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clearing the custom view returns the tab to its default look, so only the
                // selected tab shows the bold highlight style.
                tab?.customView = null
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = TextView(ourActivity)
                textView.setTextColor(ContextCompat.getColor(ourActivity, R.color.color_5A85FC))
                textView.text = tab?.text
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                textView.typeface = Typeface.DEFAULT_BOLD
                tab?.customView = textView
            }
        })
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.setIndictorWidth(50)
        view_pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_layout))
    }

    private val fragments = arrayListOf<Fragment>()

    private lateinit var items: Array<String>

    private var toApproval: ApprovalFragment? = null

    private var approvaled: ApprovalFragment? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        StatusBarUtil.setStatusBarColor(this, com.meltevik.commonsdk.R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        return R.layout.activity_approval_list
    }

    // Left empty, so this screen injects nothing.
    override fun setupActivityComponent(appComponent: AppComponent) {
    }
}
