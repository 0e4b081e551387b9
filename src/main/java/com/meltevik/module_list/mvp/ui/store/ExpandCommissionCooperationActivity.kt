/*
 * Hosts the cooperation-expiry list. initView supplies the layout, and initData sets the fixed
 * title and puts a new ExpandCommissionCooperationListFragment into rl_container.
 * setupActivityComponent builds the Dagger component and injects this activity. Messages appear as
 * short toasts, launches go through ArmsUtils, and killMyself closes the screen.
 */
package com.meltevik.module_list.mvp.ui.store

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerExpandCommissionCooperationComponent
import com.meltevik.module_list.di.module.ExpandCommissionCooperationModule
import com.meltevik.module_list.mvp.contract.ExpandCommissionCooperationContract
import com.meltevik.module_list.mvp.presenter.ExpandCommissionCooperationPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class ExpandCommissionCooperationActivity : InnerBaseActivity<ExpandCommissionCooperationPresenter>(), ExpandCommissionCooperationContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerExpandCommissionCooperationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .expandCommissionCooperationModule(ExpandCommissionCooperationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_expand_commission_cooperation //设置View
    }

    override fun initData(bundle: Bundle?) {
        setTitle("合作到期")
        // replace removes any fragment already in rl_container before adding the new list. commit
        // schedules the change instead of running it at once.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.rl_container, ExpandCommissionCooperationListFragment())
        fragmentTransaction.commit()
    }

    /**
     * Both loading callbacks do nothing, so this activity never shows its own progress indicator.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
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

}
