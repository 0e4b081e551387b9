/*
 * Screen showing the WeChat account bound to the user, with links to the notification settings and
 * a button to remove the binding. loadWeChatBindInfo asks the presenter for the bind info, and the
 * presenter replies through showWeChatInfo. Unbinding goes through a confirm dialog before the
 * presenter is called. When the presenter calls killMyself, the activity finishes with RESULT_OK,
 * so the screen that started it can react to the change.
 */
package com.meltevik.module_user.mvp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.meltevik.commonsdk.bean.WeChatInfo
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.MyDialog
import com.meltevik.module_user.R
import com.meltevik.module_user.component.WeChatSetComponent
import com.meltevik.module_user.di.provider.WeChatSetModule
import com.meltevik.module_user.mvp.contract.WeChatBindContract
import com.meltevik.module_user.mvp.presenter.WeChatSetPresenter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_we_chat_set.*

/**
 * 微信设置
 */
class WeChatSetActivity : InnerBaseActivity<WeChatSetPresenter>(), WeChatBindContract.View {

    // Recreated on each unbind tap and dismissed from its own button callbacks.
    private var dialog: MyDialog? = null

    override fun showWeChatInfo(weChatInfo: WeChatInfo) {
        // Shows the nickname; if data is null the name field is cleared.
        tv_user_name.text = weChatInfo.data?.nickname
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }


    override fun launchActivity(intent: Intent) {
        com.jess.arms.utils.ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        // RESULT_OK with an empty Intent tells the calling screen that the binding may have
        // changed.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        WeChatSetComponent
                .builder()
                .appComponent(appComponent)
                .viewModule(WeChatSetModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_we_chat_set
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("微信设置")
        tv_weChat_notify_set.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Opens the notification settings screen through its ARouter path.
            ARouter.getInstance()
                    .build("/user/WeCharNotifySetActivity")
                    .navigation(ourActivity)
        }

        tv_unBind.setOnClickListener {
            WmdaAgent.onViewClick(it)
            dialog = MyDialog(ourActivity, R.style.MyDialog)
            dialog!!.setTitle("确认解除微信绑定")
            dialog!!.setMessage("解除后将无法获取重要通知")
            dialog!!.setYesOnclickListener("确定", object : MyDialog.onYesOnclickListener {
                override fun onYesOnclick() {
                    // The dialog closes right after the request is started, without waiting for
                    // its result.
                    mPresenter?.unbindWeChat()
                    dialog!!.dismiss()
                }
            })
            dialog!!.setNoOnclickListener("取消", object : MyDialog.onNoOnclickListener {
                override fun onNoClick() {
                    dialog!!.dismiss()
                }
            })
            dialog!!.show()
        }

        // Runs when the screen opens and fills the nickname through showWeChatInfo.
        mPresenter?.loadWeChatBindInfo()

    }
}
