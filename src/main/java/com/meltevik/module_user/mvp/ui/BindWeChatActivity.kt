/*
 * Shows a QR code for binding WeChat and lets the user tap it to open an enlarged view. initData
 * installs the tap handler and asks the presenter for the code, and the result comes back through
 * showQrcode, which stores the URL and loads the image with Glide. The stored ticket_url is the
 * only state shared between the image load and the tap handler. Every time the activity is
 * destroyed it sets RESULT_OK for its caller.
 */
package com.meltevik.module_user.mvp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.bean.WeChatQrcodeBean
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.ui.PhotoViewFragment
import com.meltevik.module_user.R
import com.meltevik.module_user.component.BindWeChatComponent
import com.meltevik.module_user.di.provider.BindWeChatModule
import com.meltevik.module_user.mvp.contract.WeChatQrcodeContract
import com.meltevik.module_user.mvp.presenter.BindWeChatPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_bind_we_chat.*

/**
 * wechat binding
 */
class BindWeChatActivity : InnerBaseActivity<BindWeChatPresenter>(),WeChatQrcodeContract.View {
    // Stays empty until showQrcode runs, so a tap before the code arrives passes an empty string
    // to the photo dialog.
    var ticket_url = ""
        private set

    override fun showQrcode(wechatQrcode: WeChatQrcodeBean) {
        // Keeps the URL as text for the enlarged view, while Glide below loads the bean's value
        // directly.
        ticket_url = wechatQrcode.ticket_url.toString()
        // The same grey color shows while loading and on failure, and DiskCacheStrategy.ALL keeps
        // both the source and the transformed image in the disk cache.
        val options = RequestOptions()
                .placeholder(R.color.fontColor_F3F4F8)
                .error(R.color.fontColor_F3F4F8)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this@BindWeChatActivity).load(wechatQrcode.ticket_url).apply(options).into(iv_QR_code)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        BindWeChatComponent.builder().setAppComponent(appComponent)
                .setBindWeChatModule(BindWeChatModule(this@BindWeChatActivity))
                .build().inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_bind_we_chat
    }

    override fun initData(bundle: Bundle?) {
        setTitle("绑定微信")
        iv_QR_code.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The dialog gets the stored URL under BUNDLE_1 and the literal "show" under BUNDLE_2.
            val photoViewFragment = PhotoViewFragment()
            val data = Bundle()
            data.putString("BUNDLE_1", ticket_url)
            data.putString("BUNDLE_2", "show")
            photoViewFragment.arguments = data
            photoViewFragment.show(supportFragmentManager, "photoDialog")

        }
        // Nothing is requested when mPresenter is null.
        mPresenter?.fetchWeChatQrcode()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports RESULT_OK with an empty Intent whether or not a code was ever shown.
        setResult(Activity.RESULT_OK, Intent())
        finish()

    }
}
