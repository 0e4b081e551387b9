/*
 * Hosts a two-tab prize list screen with a project picker in the title and a date-range picker,
 * and pushes each filter into both tabs. The first tab is a PrizeSendFragment of type "1" and the
 * second is of type "2". Both fragments are created in initData, so initData must run before the
 * presenter calls setProjectFilterList. Picking a project or a date range sets that filter on both
 * fragments and refreshes both. Switching tabs loads a fragment only if its alreadyLoad flag is
 * still false.
 */
package com.meltevik.manager.customer.mvp.ui

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.meltevik.commonsdk.adapter.MyFragmentAdapter
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.widgets.SelectTitleTypePopWindow
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerPrizeSendComponent
import com.meltevik.manager.customer.di.module.PrizeSendModule
import com.meltevik.manager.customer.mvp.contract.PrizeSendContract
import com.meltevik.manager.customer.mvp.presenter.PrizeSendPresenter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_prize_send.*

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 佣金管理：奖金业绩管理
 */
class PrizeSendActivity : InnerBaseActivity<PrizeSendPresenter>(), PrizeSendContract.View, PrizeSendFragment.PrizeListListener {
    /**
     * Index into popSelect of the current project. It starts at 0, so the first entry's name
     * becomes the title, and the popup updates it.
     */
    var selectPos = 0
    private var startDate = ""
    private var endDate = ""
    private val REQUEST_CODE_SELECT = 1
    /**
     * Project list supplied by the presenter. It is replaced as a whole in setProjectFilterList
     * and read by the title popup.
     */
    private var popSelect = ArrayList<SelectType>()
    private lateinit var dealPrizeFragment: PrizeSendFragment
    private lateinit var visitPrizeFragment: PrizeSendFragment
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("带看奖", "成交奖")
    /**
     * This private value is only assigned here, so tabs that load later receive an empty status.
     */
    private var status = ""
    var selectId = ""
    private var selectProject = ""
    private var isProjectClick = false

    /**
     * Uses the lateinit fragments, so it throws if called before initData has created them. With
     * two or more projects an arrow is drawn next to the title. With zero or one project the
     * title's click listener is removed, so the popup cannot open.
     */
    override fun setProjectFilterList(list: ArrayList<SelectType>) {
        popSelect = list
        visitPrizeFragment.type = "1"
        dealPrizeFragment.type = "2"
        if (popSelect.size > 1) {
            tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(ourActivity, R.mipmap.arrow_normal), null)
        } else {
            tv_title.setOnClickListener(null)
        }
        // Sets the title to the entry at selectPos. If selectPos is past the end of the list, the
        // title is left unchanged.
        popSelect.forEachIndexed { index, select ->
            if (index == selectPos) {
                tv_title.text = select.project_name
                selectPos = index
            }
        }
    }

    override fun showMessage(message: String) {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPrizeSendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .prizeSendModule(PrizeSendModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_prize_send

    override fun initData(savedInstanceState: Bundle?) {
        ll_home_title.measure(this)
        view_pager_prize_send.offscreenPageLimit = mFragments.size
        // The first tab is the one shown at start, so it is flagged as loaded up front. Selecting
        // tab 0 then does not call refreshPrizeList.
        visitPrizeFragment = PrizeSendFragment().apply {
            type = "1"
            alreadyLoad = true
        }
        dealPrizeFragment = PrizeSendFragment().apply {
            type = "2"
        }
        mFragments.add(visitPrizeFragment)
        mFragments.add(dealPrizeFragment)
        //给ViewPager设置适配器
        view_pager_prize_send.adapter = MyFragmentAdapter(supportFragmentManager, mFragments)
        tab_layout_prize_send.setViewPager(view_pager_prize_send, mTitles)
        tab_layout_prize_send.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            // Loads a tab on its first selection only. For example, the first switch to tab 1
            // gives dealPrizeFragment the status and type "2", refreshes it, and sets alreadyLoad.
            // Later switches do nothing.
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        if (!visitPrizeFragment.alreadyLoad) {
                            visitPrizeFragment.apply {
                                this.status = this@PrizeSendActivity.status
                                type = "1"
                            }
                            visitPrizeFragment.refreshPrizeList()
                            visitPrizeFragment.alreadyLoad = true
                        }
                    }
                    1 -> {
                        if (!dealPrizeFragment.alreadyLoad) {
                            dealPrizeFragment.apply {
                                this.type = "2"
                                this.status = this@PrizeSendActivity.status
                            }
                            dealPrizeFragment.refreshPrizeList()
                            dealPrizeFragment.alreadyLoad = true
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        tv_title.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The current selectPos is passed so the popup can mark the entry already chosen.
            val selectPopWindow = SelectTitleTypePopWindow(ourActivity, popSelect, selectPos)
            selectPopWindow.showPopupWindow(ll_home_title)
            selectPopWindow.setOnItemClickListener(object : SelectTitleTypePopWindow.SelectTypeListener {
                // The chosen entry's type field becomes the project id. Both fragments are
                // refreshed with it, whichever tab is visible.
                override fun itemClick(position: Int) {
                    isProjectClick = true
                    selectPos = position
                    selectId = popSelect[position].type
                    selectProject = popSelect[position].project_name
                    visitPrizeFragment.projectId = selectId
                    visitPrizeFragment.refreshPrizeList()
                    dealPrizeFragment.projectId = selectId
                    dealPrizeFragment.refreshPrizeList()
                }
            })
        }

        iv_back.setOnClickListener {
            WmdaAgent.onViewClick(it)
            finish()
        }

        iv_calendar.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The reply arrives in onActivityResult under REQUEST_CODE_SELECT.
            startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), REQUEST_CODE_SELECT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any reply that carries an intent is handled here. resultCode is not checked.
        if (intent != null) {
            if (requestCode == REQUEST_CODE_SELECT) {
                startDate = intent.getStringExtra("START_DATE")
                // Parsing and then formatting with the same yyyy-MM-dd pattern rewrites the date
                // in a fixed form, so a single-digit month or day gains a leading zero.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                startDate = dateFormat.format(dateFormat.parse(startDate))
                endDate = intent.getStringExtra("END_DATE")
                // The end date may come back empty, so it is reformatted only when present.
                if (endDate.isNotEmpty()) {
                    endDate = dateFormat.format(dateFormat.parse(endDate))
                }

                // With both dates set the label reads "start ~ end". Otherwise the two are joined,
                // which shows whichever date is non-empty.
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    tv_select_time.text = "$startDate ~ $endDate"
                } else {
                    tv_select_time.text = startDate + endDate
                }

                // Both fragments get the same range and reload, so each tab reflects the new
                // dates.
                visitPrizeFragment.startDate = startDate
                visitPrizeFragment.endDate = endDate
                visitPrizeFragment.refreshPrizeList()

                dealPrizeFragment.startDate = startDate
                dealPrizeFragment.endDate = endDate
                dealPrizeFragment.refreshPrizeList()
            }
        }
    }

}
