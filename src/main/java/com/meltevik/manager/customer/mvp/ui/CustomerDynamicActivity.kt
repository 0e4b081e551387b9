/*
 * Shows a web page of customer activity for one project, and lets the user switch between a weekly
 * page and a monthly page. In initData the presenter is asked for the project list, and its reply
 * comes back through getFilter, which stores the list and shows the content view; until then the
 * project button does nothing. Each picker popup writes the chosen index back into checkPosition
 * or selectPosition, updates projectId or isWeek, and then calls loadWeb. loadWeb builds the page
 * address from those fields and the current user's token.
 */
package com.meltevik.manager.customer.mvp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.X5WebView
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerDynamicComponent
import com.meltevik.manager.customer.di.module.DynamicModule
import com.meltevik.manager.customer.mvp.contract.DynamicContract
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter
import com.meltevik.manager.customer.mvp.ui.widget.PjSelAllPopWindow
import com.meltevik.manager.mvp.presenter.DynamicPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import razerdp.basepopup.BasePopupWindow

class CustomerDynamicActivity : BaseActivity<DynamicPresenter>(), DynamicContract.View {


    /**
     * Index of the project picked last; it is passed back to the project popup so the popup opens
     * with that row marked.
     */
    private var checkPosition = 0
    /**
     * Stays null until the presenter calls getFilter, so the project button ignores taps before
     * the list arrives.
     */
    private var listFilter: ArrayList<ProjectFilter>? = null
    /**
     * Index into selectFilter; position 0 is the first entry added in initData, which the period
     * popup maps to isWeek = true.
     */
    private var selectPosition: Int = 0
    private var selectFilter = ArrayList<ProjectFilter>()
    /**
     * Empty until a project is picked, so every load before that sends an empty project_id
     * parameter.
     */
    private var projectId = ""
    /**
     * The period popup keeps this in step with selectPosition: it is true only when position 0 is
     * chosen.
     */
    private var isWeek = true;


    override fun noNetViewShow() {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showNoNetwork()
    }

    /**
     * Replaces any earlier list, for example when a retry requests the list again.
     */
    override fun getFilter(listFilter: ArrayList<ProjectFilter>) {
        findViewById<MultipleStatusView>(R.id.multiple_status_view).showContent()
        this.listFilter = listFilter

    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDynamicComponent
                .builder()
                .appComponent(appComponent)
                .dynamicModule(DynamicModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dynamic
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("客户动态")
        getHorDiver().visibility = View.GONE
        // The two period options reuse ProjectFilter so the same popup class can show them; only
        // project_name is read from them, and their order makes index 0 the weekly option.
        selectFilter.add(ProjectFilter(false, "", "周"))
        selectFilter.add(ProjectFilter(false, "", "月"))

        mPresenter?.getFilter()

        // Cache, database and geolocation data go into private app directories; getDir creates
        // each directory if it is missing.
        val webSettings = findViewById<X5WebView>(R.id.web_dynamic).settings
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(false)
        webSettings.loadWithOverviewMode = true
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        val appCachePath = getDir("appcache", Context.MODE_PRIVATE).path
        webSettings.setAppCachePath(appCachePath)
        val databasePath = getDir("databases", Context.MODE_PRIVATE).path
        webSettings.databasePath = databasePath
        val geolocationDatabasePath = getDir("geolocation", Context.MODE_PRIVATE).path
        webSettings.setGeolocationDatabasePath(geolocationDatabasePath)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND

        // A plain WebViewClient keeps link navigation inside this view instead of handing it off
        // to an external browser.
        findViewById<X5WebView>(R.id.web_dynamic).webViewClient = object : WebViewClient() {}
        findViewById<X5WebView>(R.id.web_dynamic).webChromeClient = object : WebChromeClient() {}

        // This first load runs before the project list arrives, so it shows the weekly page with
        // an empty projectId.
        loadWeb()


        findViewById<TextView>(R.id.tv_select_pj).setOnClickListener {
            // Inside run the list is the receiver, so this@run below still refers to the list from
            // within the listener object.
            listFilter?.run {

                val basePopupWindow = PjSelAllPopWindow(getOurActivity(), this, checkPosition)
                basePopupWindow.showPopupWindow(findViewById<RelativeLayout>(R.id.ll_show_pop))
                basePopupWindow.setOnItemChildClickListener(object : PjSelAllPopWindow.PjSelAllListener {
                    override fun itemChildClick(position: Int) {

                        // The position indexes the same list the popup showed, so it reads that
                        // entry's name and id.
                        checkPosition = position
                        findViewById<TextView>(R.id.tv_select_pj).text = this@run[checkPosition].project_name
                        projectId = this@run[checkPosition].project_id

                        loadWeb()
                    }
                })
                basePopupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        findViewById<TextView>(R.id.tv_select_pj).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                        findViewById<TextView>(R.id.tv_select_pj).setTextColor(resources.getColor(R.color.fontColor_4C556E))
                    }
                })
                // The highlighted colour and up arrow mark the open popup; the dismiss listener
                // restores the normal colour and the down arrow.
                findViewById<TextView>(R.id.tv_select_pj).setTextColor(resources.getColor(R.color.color_5A85FC))
                findViewById<TextView>(R.id.tv_select_pj).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
            }

        }

        findViewById<TextView>(R.id.tv_select_month_week).setOnClickListener {
            // selectFilter is only ever filled with its two entries in initData and never cleared,
            // so this check passes once initData has run.
            if (!selectFilter.isEmpty()) {

                val basePopupWindow = PjSelAllPopWindow(getOurActivity(), selectFilter, selectPosition)
                basePopupWindow.showPopupWindow(findViewById<RelativeLayout>(R.id.ll_show_pop))
                basePopupWindow.setOnItemChildClickListener(object : PjSelAllPopWindow.PjSelAllListener {
                    override fun itemChildClick(position: Int) {


                        selectPosition = position
                        isWeek = selectPosition == 0

                        findViewById<TextView>(R.id.tv_select_month_week).text = selectFilter[selectPosition].project_name
                        loadWeb()
                    }
                })
                basePopupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        findViewById<TextView>(R.id.tv_select_month_week).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                        findViewById<TextView>(R.id.tv_select_month_week).setTextColor(resources.getColor(R.color.fontColor_4C556E))
                    }
                })
                findViewById<TextView>(R.id.tv_select_month_week).setTextColor(resources.getColor(R.color.color_5A85FC))
                findViewById<TextView>(R.id.tv_select_month_week).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
            }
        }

        // Retry repeats both the list request and the page load, because the no-network view may
        // have come from either one.
        findViewById<MultipleStatusView>(R.id.multiple_status_view).setOnRetryClickListener {
            mPresenter?.getFilter()
            loadWeb()
        }


    }

    // Loads the weekly or the monthly page for the selected project.
    private fun loadWeb() {
        // Both pages take the same token and project_id parameters; if userInfo is null, the
        // string template inserts the text null as the token.
        if (isWeek) {
            findViewById<X5WebView>(R.id.web_dynamic).loadUrl("https://manage.example/InnerManage/html/week.html" + "?token=${ManagerApplication.getOurInstance().userInfo?.token}" + "&project_id=$projectId")

        } else {
            findViewById<X5WebView>(R.id.web_dynamic).loadUrl("https://manage.example/InnerManage/html/index.html" + "?token=${ManagerApplication.getOurInstance().userInfo?.token}" + "&project_id=$projectId")

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes to the foreground, not only when it first opens.
        LogUtil.wmdaSetEventWithParam(1000015)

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
