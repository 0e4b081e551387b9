/*
 * Shows and edits the current user's profile. It first fills the views from the user cached in
 * ManagerApplication and asks the presenter for a refresh. The two event-bus subscribers then
 * update the views on the main thread: upDate for a UserInfo, and getUserRefreshEvent for the
 * WeChat label. The avatar row starts a cropped photo pick whose result is uploaded, and the name
 * and phone rows open ChangeNameActivity in two modes. The WeChat row picks its target screen from
 * the label text, and both WeChat screens trigger a new refresh when they return.
 */
package com.meltevik.module_user.mvp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.eventbus.UserRefreshEvent
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.module_user.R
import com.meltevik.module_user.component.ManInfoComponentImpl
import com.meltevik.module_user.di.provider.ManInfoModule
import com.meltevik.module_user.mvp.contract.ManInfoContract
import com.meltevik.module_user.mvp.presenter.ManInfoPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.config.PictureConfig
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_man_info.*
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Describe:个人信息
 */
class ManInfoActivity : BaseTakePhotoActivity<ManInfoPresenter>(), View.OnClickListener, ManInfoContract.View {

    /**
     * These codes separate the two WeChat screens from the picture request in onActivityResult.
     * Both lead to the same refresh.
     */
    private val bindWeChatRequestCode = 1
    private val weChatSetRequestCode = 2

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("个人信息")

        // The refresh is only requested here; the cached user below renders immediately, and newer
        // data reaches the views through the subscriber methods.
        mPresenter?.refreshUserInfo()
        val userInfo = ManagerApplication.ourInstance.getUserInfo()

        val options = RequestOptions()
            .placeholder(R.mipmap.avatar)
            .error(R.mipmap.avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this).load(userInfo?.avatar).apply(options).into(iv_user_image)

        tv_user_name.text = userInfo?.username
        tv_count.text = userInfo?.cellphone
        // Only an empty job number is replaced by the 无 label; any other value is shown as it is.
        tvJobNum.text = if (userInfo?.job_number == "") "无" else userInfo?.job_number

        // The role comes from the caller's BUNDLE_1 extra rather than from the user info.
        tv_user_role.text = intent.getStringExtra("BUNDLE_1")

        rlAvatar.setOnClickListener(this)
        rl_user_name.setOnClickListener(this)
        rl_user_phone.setOnClickListener(this)
        rl_we_chat.setOnClickListener(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ManInfoComponentImpl
            .newBuilder()
            .appComponent(appComponent)
            .manInfoModule(ManInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_man_info
    }

    override fun onClick(v: View) {
        WmdaAgent.onViewClick(v)
        when (v.id) {
            R.id.rlAvatar -> {
                // The picked image is handled in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                showTakePhotoWithCrop("上传头像", selectList, 1, 1)
            }
            R.id.rl_user_name -> {
                // ChangeNameActivity serves both rows: BUNDLE_2 is 0 here for the name, with the
                // current name in BUNDLE_3.
                ARouter.getInstance()
                    .build("/user/ChangeNameActivity")
                    .withInt("BUNDLE_2", 0)
                    .withString("BUNDLE_3", tv_user_name.text.toString())
                    .navigation(ourActivity)
            }
            R.id.rl_user_phone -> {
                // Same route with BUNDLE_2 set to 1 and the current phone, so the target edits the
                // phone number.
                ARouter.getInstance()
                    .build("/user/ChangeNameActivity")
                    .withInt("BUNDLE_2", 1)
                    .withString("BUNDLE_3", tv_count.text.toString())
                    .navigation(ourActivity)
            }
            R.id.rl_we_chat -> {
                // Only the two exact labels set by getUserRefreshEvent lead anywhere; any other
                // text makes the click a no-op.
                if (tv_weChat.text == "未绑定") {
                    val postcard = ARouter.getInstance().build("/user/BindWeChatActivity")
                    // completion resolves postcard.destination to the target class, so a plain
                    // Intent can launch the screen for a result under its own request code.
                    LogisticsCenter.completion(postcard)
                    startActivityForResult(Intent(ourActivity, postcard.destination), bindWeChatRequestCode)
                } else if (tv_weChat.text == "已绑定") {
                    val postcard = ARouter.getInstance().build("/user/WeChatSetActivity")
                    LogisticsCenter.completion(postcard)
                    startActivityForResult(Intent(ourActivity, postcard.destination), weChatSetRequestCode)
                }
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun upDate(userInfo: UserInfo) {
        val options = RequestOptions()
            .placeholder(R.mipmap.avatar)
            .error(R.mipmap.avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this).load(userInfo.avatar)
            .apply(options).into(iv_user_image)
        tv_user_name.text = userInfo.username
        tv_count.text = userInfo.cellphone
        // A null phone skips the save and leaves any earlier stored value in place.
        if (userInfo.cellphone != null) {
            SpUtils.putString("LOGIN_PHONE", this, userInfo.cellphone!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first picked picture is uploaded; a canceled pick does nothing.
            if (resultCode == Activity.RESULT_OK) mPresenter?.uploadAvatar(obtainPicture(data)[0])
        } else if (requestCode == bindWeChatRequestCode || requestCode == weChatSetRequestCode) {
            // Refreshes for any result code, so the label is rechecked even when the WeChat screen
            // was just backed out of.
            mPresenter?.refreshUserInfo()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun getUserRefreshEvent(userRefreshEvent: UserRefreshEvent) {
        // Only the exact value "1" counts as bound; every other value, including null, shows 未绑定.
        // The label chosen here is also what onClick uses to route the WeChat row.
        if (userRefreshEvent.userInfo.bind_status == "1") {
            tv_weChat.text = "已绑定"
        } else {
            tv_weChat.text = "未绑定"
        }
    }

    override fun launchActivity(intent: Intent) {

    }

}
