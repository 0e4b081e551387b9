/*
 * Confirms a submitted binding or closure. A type of BINDING gives the binding title, and any
 * other type gives the closure title. Tapping tvCheck opens ApprovalDetailActivity, passing the
 * same type and the dcsr_id received from the previous screen.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.module_man_manager.R
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.activity_business_result.*
import java.util.concurrent.TimeUnit

class BusinessResultActivity : BaseActivity<IPresenter>() {

    private var type = ""

    /**
     * Nothing is injected here, so this screen runs without a presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_business_result
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type")
        if (type == "BINDING") {
            setTitle("商机绑定")
        } else {
            setTitle("商机倒闭")
        }

        horDiver.visibility = View.INVISIBLE

        val dcsrId = intent.getStringExtra("dcsr_id")

        // Taps repeated within two seconds are dropped, so each burst of taps opens only one
        // detail screen.
        addDisposable(RxView.clicks(tvCheck)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                startActivity(Intent(getOurActivity(), ApprovalDetailActivity::class.java).apply {
                    // the activity's type, not Intent.type
                    putExtra("type", this@BusinessResultActivity.type)
                    putExtra("dcsr_id", dcsrId)
                })
            })


    }
}
