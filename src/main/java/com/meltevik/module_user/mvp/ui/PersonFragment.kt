/*
 * Shows the signed-in user's profile screen and routes taps on its rows to other screens, a web
 * page or a phone call. The name, role text, city and avatar all come from the application's
 * shared user info. The role check runs once when the fragment is constructed. initData then fills
 * the views and registers this fragment as the click listener for each tappable view. Two
 * event-bus subscribers, run on the main thread, later patch the avatar and name, or the role
 * text, when user data changes elsewhere.
 */
package com.meltevik.module_user.mvp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.eventbus.UserRefreshEvent
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.Utils
import com.meltevik.module_user.R
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.fragment_person.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * @desciption  个人中心
 */
class PersonFragment : BaseFragment<IPresenter>(), View.OnClickListener {
    /**
     * True when the user's role equals one of three fixed role codes; it decides whether the city
     * is shown.
     */
    private var isKa = false
    override fun setData(data: Any?) {
    }

    init {
        val userInfo = ManagerApplication.getOurInstance().userInfo
        // Evaluated once, when the fragment object is built, so a later role change does not
        // update isKa; a null user info makes every comparison false and leaves isKa false.
        isKa = userInfo?.role == "KATZZY"
                || userInfo?.role == "KATZJL" || userInfo?.role == "KATZZG"
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null root and attachToRoot false, so the container is not used to
        // resolve the root's layout params.
        return inflater.inflate(R.layout.fragment_person, null, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        val userInfo = ManagerApplication.getOurInstance().userInfo
        tv_name.text = userInfo?.username
        tv_role.text = userInfo?.role_str
        if (!isKa) {
            // Roles that don't match show the city after a separator; matching roles get an empty
            // field instead.
            tv_city_name.text = " | " + userInfo?.city_name
        } else {
            tv_city_name.text = ""
        }
        // The default avatar is shown both while loading and on failure, e.g. when the avatar URL
        // is null or broken.
        val options = RequestOptions()
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        // The load is tied to the host activity; when the fragment is not attached, activity is
        // null and the image load is skipped.
        activity?.let {
            Glide.with(it)
                    .load(userInfo?.avatar)
                    .apply(options)
                    .into(iv_image)
        }
        tv_setting.setOnClickListener(this)
        rl_person.setOnClickListener(this)
        tv_about_dai.setOnClickListener(this)
        tv_call_hot_line.setOnClickListener(this)
        tvPrivacyPolicy.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        WmdaAgent.onViewClick(view)
        val viewId = view?.id
        // Each listed view id maps to one action; any other id does nothing.
        when (viewId) {
            R.id.tv_setting -> Utils.navigation(context, "/user/SettingActivity")
            // Passes the role text currently displayed, which getUserRefreshEvent may have changed
            // since initData.
            R.id.rl_person -> Utils.navigation(context, "/user/ManInfoActivity", "BUNDLE_1", tv_role.text.toString())
            // The page address is read from the user info at click time, so it is null if no user
            // is loaded.
            R.id.tv_about_dai -> Utils.navigation(context, "/commonsdk/WebActivity", "TITLE_INFO", "关于带客通", "WEB_URL", ManagerApplication.getOurInstance().userInfo?.about_url)
            R.id.tv_call_hot_line -> UtilTools.callPhone(mContext, "021-00000000")
            R.id.tvPrivacyPolicy -> {
                Utils.navigation(context, "/commonsdk/WebActivity", "TITLE_INFO", "隐私政策", "WEB_URL", "https://app.example/static/html/privacy_policy.html")
            }
        }

    }

    /**
     * Receives a full UserInfo on the main thread so views can be touched, and refreshes only the
     * avatar and name; the role and city stay as they were.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun upDate(userInfo: UserInfo) {
        val options = RequestOptions()
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        activity?.let {
            Glide.with(it)
                    .load(userInfo.avatar)
                    .apply(options)
                    .into(iv_image)
        }
        tv_name.text = userInfo.username

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun getUserRefreshEvent(userRefreshEvent: UserRefreshEvent) {
        // Changes only the role text, which a later tap on rl_person then forwards.
        tv_role.text = userRefreshEvent.userInfo.role_str
    }
}
