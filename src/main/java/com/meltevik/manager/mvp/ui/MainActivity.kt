/*
 * Hosts the three-tab main screen, where a ViewPager of work, message and person fragments is kept
 * in step with three radio buttons and a set of presenter calls starts at launch. initData sets up
 * the status bar and click listeners, routes any push payload in the launch intent, builds the
 * pager, and then asks the presenter for the version, user info, unread count and token. The
 * presenter answers through onVersionUpdateLoaded, onUnreadCountLoaded and showMessage. A version
 * update may first need the install-packages permission, and onRequestPermissionsResult then
 * resumes it from the stored latestVersionUpdate. Tabs sync both ways: a radio click moves the
 * pager, and a page change updates the radio checks and the status-bar mode.
 */
package com.meltevik.manager.mvp.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.adapter.MyFragmentAdapter
import com.meltevik.commonsdk.bean.PushBean
import com.meltevik.commonsdk.bean.UnReadCount
import com.meltevik.commonsdk.bean.VersionUpdate
import com.meltevik.commonsdk.eventbus.MessageEvent
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.DoubleClickExitHelper
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.VersionUpdateManager
import com.meltevik.manager.R
import com.meltevik.manager.component.DaggerMainComponent
import com.meltevik.manager.module.MainViewBridge
import com.meltevik.manager.mvp.contract.MainContract
import com.meltevik.manager.mvp.presenter.MainPresenter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_main.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class MainActivity : InnerBaseActivity<MainPresenter>(), View.OnClickListener, MainContract.MainView {

    /**
     * Created in onVersionUpdateLoaded for each update info that is not skipped, and reused by
     * onRequestPermissionsResult; it stays null until then.
     */
    private var versionUpdateManager: VersionUpdateManager? = null
    /**
     * Kept so the permission callback can resume the update check with the same desc, force and
     * codename.
     */
    private var latestVersionUpdate: VersionUpdate? = null

    private lateinit var doubleClickExitHelper: DoubleClickExitHelper
    /**
     * The order of this list is the page index used by onClick, onPageSelected and the select*Tab
     * methods: 0 work, 1 message, 2 person.
     */
    private var list: ArrayList<Fragment>? = ArrayList()

    override fun onUnreadCountLoaded(unReadCount: UnReadCount) {
        // The count arrives as a string, so only the exact text "0" hides the dot; any other
        // value, including an empty string, shows it.
        if (unReadCount.unread_count == "0") {
            iv_message_point.visibility = View.GONE
        } else {
            iv_message_point.visibility = View.VISIBLE
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onVersionUpdateLoaded(info: VersionUpdate) {
        // Returns early only when the stored skipped codename equals this one and force is exactly
        // "no"; any other force value shows the update even if it was skipped.
        if (SpUtils.getString(StringUtil.SKIP_UPDATE, ourActivity, "") == info.codename
            && info.force == "no") return

        latestVersionUpdate = info
        // codename is compared as an integer version code against the installed one, so a codename
        // of 25 against an installed 24 offers the update, while 24 against 24 does nothing.
        val versionCode = info.codename.toInt()
        // Created before the version comparison, so it exists even when no newer version is
        // offered.
        versionUpdateManager = VersionUpdateManager(ourActivity, info.download_url)
        if (versionCode > VersionUpdateManager.getVerCode(ourActivity)) {
            // From Android O on, installing a downloaded package needs the per-app
            // install-unknown-apps allowance; if it is missing, the permission is requested first
            // and the check resumes in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (packageManager.canRequestPackageInstalls()) {
                    versionUpdateManager?.checkUpdateInfo(info.desc, info.force, info.codename)
                } else {
                    // 101 is the request code matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(ourActivity,
                        arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), 101)
                }
            } else {
                versionUpdateManager?.checkUpdateInfo(info.desc, info.force, info.codename)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resumes the update flow with the stored info whatever the outcome of request 101, since
        // both branches call checkUpdateInfo.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                versionUpdateManager?.checkUpdateInfo(latestVersionUpdate?.desc, latestVersionUpdate?.force,
                    latestVersionUpdate?.codename)
            } else {
                versionUpdateManager?.checkUpdateInfo(latestVersionUpdate?.desc, latestVersionUpdate?.force,
                    latestVersionUpdate?.codename)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the screen's Dagger component from the app component and a MainViewBridge
        // wrapping this view, then injects into this activity.
        DaggerMainComponent.builder()
            .setAppComponent(appComponent)
            .setMainViewBridge(MainViewBridge(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The light-mode flag is false here to match the work tab, which is the first page shown.
        StatusBarUtil.statusLightMode(ourActivity, false)
        StatusBarUtil.setStatusBarColor(this,R.color.transparent_abs)
        UtilTools.checkPushOn(this)
        // onKeyDown dereferences this lateinit field, so it must be assigned before any back-key
        // event arrives.
        doubleClickExitHelper = DoubleClickExitHelper(this)

        radio_work.setOnClickListener(this)
        radio_message.setOnClickListener(this)
        radio_me.setOnClickListener(this)

        // Routes a push payload carried by the launching intent; intents that arrive later reach
        // the same method through onNewIntent.
        handlePushIntent(intent)
        initViewPager()

        // Four independent presenter requests, whose results come back through the MainView
        // callbacks in this class.
        mPresenter?.checkVersion()
        mPresenter?.refreshUserInfo()
        mPresenter?.loadUnReadCount()
        mPresenter?.refreshToken()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only routes the new intent's push payload; without setIntent, getIntent still returns
        // the original launch intent.
        intent?.let { handlePushIntent(it) }
    }

    private fun initViewPager() {

        list?.apply {
            add(WorkbenchFragment())
            // ARouter's navigation() on these paths is expected to return a Fragment instance; the
            // cast fails if a route resolves to anything else.
            add(ARouter.getInstance().build("/user/MessageListFragment").navigation() as Fragment)
            add(ARouter.getInstance().build("/user/PersonFragment").navigation() as Fragment)
        }

        // A limit equal to the page count, 3, keeps every page alive, so switching tabs does not
        // recreate fragments.
        view_pager.offscreenPageLimit = list!!.size
        view_pager?.adapter = MyFragmentAdapter(supportFragmentManager, list!!)
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Keeps the radio buttons and status bar in step with swipes; the page is already
            // current when select*Tab sets currentItem, so the selection does not loop back.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> selectWorkTab()
                    1 -> selectMessageTab()
                    2 -> selectMeTab()
                }
            }
        })
    }

    override fun onClick(view: View) {
        // Reports the click to the analytics agent before handling it.
        WmdaAgent.onViewClick(view)
        when (view.id) {
            // A click only moves the pager; the checked states and the status-bar mode follow
            // through onPageSelected.
            R.id.radio_work -> view_pager.currentItem = 0
            R.id.radio_message -> view_pager.currentItem = 1
            R.id.radio_me -> view_pager.currentItem = 2
        }
    }

    fun selectWorkTab() {
        StatusBarUtil.statusLightMode(ourActivity, false)
        radio_work.isChecked = true
        radio_message.isChecked = false
        radio_me.isChecked = false
        view_pager.currentItem = 0
    }

    fun selectMessageTab() {
        StatusBarUtil.statusLightMode(ourActivity, true)
        radio_work.isChecked = false
        radio_message.isChecked = true
        radio_me.isChecked = false
        view_pager.currentItem = 1
    }

    fun selectMeTab() {
        StatusBarUtil.statusLightMode(ourActivity, false)
        // The unread count is reloaded each time the person tab is selected.
        mPresenter?.loadUnReadCount()
        radio_work.isChecked = false
        radio_message.isChecked = false
        radio_me.isChecked = true
        view_pager.currentItem = 2
    }

    /**
     * Any MessageEvent posted on the event bus reloads the unread count on the main thread,
     * whatever the event carries.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun getMessage(message: MessageEvent) {
        mPresenter?.loadUnReadCount()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    /**
     * The back key is delegated to the double-click exit helper, whose return value decides
     * whether the event is consumed; other keys take the default path.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            doubleClickExitHelper.onKeyDown(keyCode, event)
        } else super.onKeyDown(keyCode, event)
    }

    private fun handlePushIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            try {
                // The payload is JSON under "messageContent", parsed into PushBean; a bad payload
                // is caught below and ignored.
                val push = bundle.getString("messageContent")
                if (push != null) {
                    val msg = Gson().fromJson<PushBean>(
                        push,
                        PushBean::class.java
                    )
                    // The type picks the target route, and an unlisted type does nothing; each
                    // branch passes the fields its target reads as string extras and navigates
                    // using the application instance.
                    when (msg.type) {

                        "cop_expired" -> ARouter.getInstance()
                            .build("/list/ExpandCommissionCooperationActivity")
                            .navigation(ManagerApplication.ourInstance)

                        "follow" -> ARouter.getInstance()
                            .build("/man_manager/TaskKaOrFollowListActivity")
                            .withString("BUNDLE_1", msg.channel_type)
                            .withString("BUNDLE_2", msg.type)
                            .withString("MID", msg.mid)
                            .navigation(ManagerApplication.ourInstance)

                        "system" -> ARouter.getInstance().build("/commonsdk/WebActivity")
                            .withString("TITLE_INFO", msg.title)
                            .withString("type", msg.type)
                            .withString("WEB_URL", msg.goto)
                            .withString("MID", msg.mid)
                            .navigation(ManagerApplication.ourInstance)

                        "audit" -> ARouter.getInstance().build("/man_customer/DealModifyDetailActivity")
                            .withString("BUNDLE_1", msg.dm_id)
                            .withString("MID", msg.mid)
                            .navigation(ManagerApplication.ourInstance)

                        "customer" -> ARouter.getInstance()
                            .build("/man_customer/CustomerDetailActivity")
                            .withString("BUNDLE_1", msg.customer_id)
                            .withString("BUNDLE_3", msg.mid)
                            .navigation(ManagerApplication.ourInstance)

                        "orderDetail" -> ARouter.getInstance().build("/man_customer/OrderDetailActivity")
                            .withString("orderId", msg.order_id)
                            .navigation(ManagerApplication.ourInstance)

                        "invoice" -> ARouter.getInstance()
                            .build("/man_customer/SettlementDetailActivity")
                            .withString("BUNDLE_1", msg.order_id)
                            .withString("MID", msg.mid)
                            .navigation(ManagerApplication.ourInstance)

                    }
                }
            } catch (e: NullPointerException) {
                // malformed push payloads are ignored
            } catch (e: JsonSyntaxException) {
                // malformed push payloads are ignored
            }
        }
    }

}
