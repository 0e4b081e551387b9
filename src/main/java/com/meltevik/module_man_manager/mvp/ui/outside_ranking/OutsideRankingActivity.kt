/*
 * Hosts the outside ranking screen. A dependency-injection component is built for this activity
 * and the layout id is supplied. initData then sets the title and puts a new
 * OutsideRankingListFragment into rl_container, and that fragment does all loading and display.
 * Each resume records an analytics event through LogUtil. The other view-contract methods show a
 * short toast, start an activity through ArmsUtils, or finish the screen.
 */
package com.meltevik.module_man_manager.mvp.ui.outside_ranking

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerOutsideRankingComponent
import com.meltevik.module_man_manager.di.module.OutsideRankingModule
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingContract
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingSelfInfo
import com.meltevik.module_man_manager.mvp.presenter.OutsideRankingPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.OutsideRankingAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_expand_commission_outside_ranking.*

class OutsideRankingActivity : InnerBaseActivity<OutsideRankingPresenter>(), OutsideRankingContract.View{

    private var adapter:OutsideRankingAdapter ?= null
    private var list:ArrayList<OutsideRankingSelfInfo> ?= null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects this activity.
        DaggerOutsideRankingComponent
                .builder()
                .appComponent(appComponent)
                .outsideRankingModule(OutsideRankingModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_expand_commission_outside_ranking //设置布局id
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("外勤排行")
        // The transaction uses replace rather than add, so rl_container holds just this one
        // fragment each time initData runs.
        var transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rl_container, OutsideRankingListFragment())
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so each return to the screen logs the
        // event again.
        LogUtil.wmdaSetEventWithParam(1000014L)
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
