/*
 * Shows a settlement's payment-return page from the WEB_URL extra in a landscape X5WebView and
 * lets the user download the order as an Excel file, share it, or submit the return through the
 * presenter. initData must run first, because it fills every lateinit field from Intent extras and
 * creates the handler. onCreateOptionsMenu then uses status to decide which toolbar items appear,
 * and onOptionsItemSelected routes taps to the download or to the presenter. Download callbacks
 * post Messages to MyHandler, which shows an error toast or the share dialog. shareFile caches the
 * downloaded file, so later download taps reopen the dialog instead of fetching again.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage_re

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.DownloadUtil
import com.meltevik.commonsdk.widgets.X5WebView
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.app.ReSettlementsStatus
import com.meltevik.manager.customer.di.component.DaggerReBackMoneyOrderSubmitComponent
import com.meltevik.manager.customer.di.module.ReBackMoneyOrderSubmitModule
import com.meltevik.manager.customer.mvp.contract.ReBackMoneyOrderSubmitContract
import com.meltevik.manager.customer.mvp.eventbus.ReBackMoneyOrderSubmitEvent
import com.meltevik.manager.customer.mvp.model.entity.ReBackMoneyPreviewJsonBean
import com.meltevik.manager.customer.mvp.model.entity.ReSubmitBackMoneyDetailBean
import com.meltevik.manager.customer.mvp.presenter.ReBackMoneyOrderSubmitPresenter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuba.wmda.autobury.WmdaAgent

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody

import org.simple.eventbus.EventBus

/**
 * 回款提交
 */
class ReBackMoneyOrderSubmitActivity :
        InnerBaseActivity<ReBackMoneyOrderSubmitPresenter>(), ReBackMoneyOrderSubmitContract.View {

    /**
     * Taken from BUNDLE_1, or empty if that extra is missing; it is sent both in the download body
     * and to the presenter on submit.
     */
    private lateinit var settlementId: String
    /**
     * Stays empty unless BUNDLE_2 carries a non-empty date.
     */
    private var backDate: String = ""
    /**
     * Null until doSharePdf first runs; once set, the download menu item reopens the share dialog
     * instead of downloading again.
     */
    private var shareFile: File? = null
    private lateinit var x5WebView: X5WebView
    /**
     * Taken from BUNDLE_4 and sent as the form field "type" for non-preview downloads.
     */
    private lateinit var type: String
    private lateinit var mHandler: Handler
    /**
     * Return detail rows from the BUNDLE_5 serializable; they go into the preview JSON and the
     * submit call.
     */
    private lateinit var list: ArrayList<ReSubmitBackMoneyDetailBean>
    private lateinit var remark: String
    /**
     * Taken from BUNDLE_3; its value picks the menu layout, and an empty value shows no menu
     * items.
     */
    private lateinit var status: String

    /**
     * Holds the activity only weakly, so queued download results do not keep a closed screen
     * alive.
     */
    class MyHandler(mActivity: ReBackMoneyOrderSubmitActivity) : Handler() {
        private var weakReference: WeakReference<ReBackMoneyOrderSubmitActivity>? = null

        init {
            weakReference = WeakReference(mActivity)
        }

        override fun handleMessage(msg: Message?) {
            // Messages are dropped once the activity has been collected or is finishing. what 1
            // means the download failed, and what 2 carries the saved File in obj.
            weakReference?.get()?.takeIf { !it.isFinishing }?.run {
                if (msg != null && msg.what == 1) {
                    Toast.makeText(this.getOurActivity(), "下载文件出错，请重试", Toast.LENGTH_SHORT).show()
                } else if (msg != null && msg.what == 2) {
                    val file = msg.obj as File
                    this.doSharePdf(file)
                }
            }
        }
    }

    /**
     * Downloads the order file by POST and hands the result to mHandler, which shows the error
     * toast or the share dialog.
     */
    private fun postDownLoadPdf(url: String) {
        // The path given to DownloadUtil ends in the current millisecond time plus .xls. For
        // example, ".../x" becomes ".../x/1700000000000.xls", so repeat downloads get distinct
        // names.
        val saveFile = DownloadUtil.get().getSaveFileFromUrl(
                "$url/${System.currentTimeMillis()}.xls",
                getOurActivity(), "reDownloadBackMoneyOrder")
        val requestBody = getRequestBody(url)
        val headers = HashMap<String, String>()
        val userInfo = ManagerApplication.ourInstance.getUserInfo()
        val accessToken = userInfo?.new_token?.access_token
        // Authorization uses the bearer token of the current user taken from ManagerApplication.
        headers["Authorization"] = "Bearer $accessToken"
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        // The dialog opened here is dismissed in both the success and the failure callbacks.
        showProgressDialog()
        DownloadUtil.get().postDownLoad(url, requestBody, saveFile, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess() {
                dismissProgressDialog()
                val msg = Message()
                msg.what = 2
                msg.obj = saveFile
                // Sharing goes through the handler rather than a direct call, so the dialog is
                // skipped if the activity has finished in the meantime.
                mHandler.sendMessage(msg)
            }

            override fun onDownloading(progress: Int) {
            }

            override fun onDownloadFailed() {
                dismissProgressDialog()
                mHandler.sendEmptyMessage(1)
            }
        }, headers)
    }

    /**
     * A URL containing "preview-download" gets a JSON body built from settlementId, backDate,
     * remark and list. Any other URL gets a form body with settlement_id and type.
     */
    private fun getRequestBody(url: String): RequestBody {
        return if (url.contains("preview-download")) {
            val mediaType = MediaType.parse("application/json; charset=utf-8")
            val gson = Gson()
            val jsonRequest = gson.toJson(ReBackMoneyPreviewJsonBean(settlementId, backDate, remark, list))
            RequestBody.create(mediaType, jsonRequest)
        } else {
            FormBody.Builder()
                    .add("settlement_id", settlementId)
                    .add("type", type)
                    .build()
        }
    }

    /**
     * Keeps the file in shareFile, then offers to share it or dismiss the dialog.
     */
    private fun doSharePdf(file: File) {
        shareFile = file
        AlertDialog.Builder(getOurActivity())
                .setTitle("回款确认单已下载至：")
                .setMessage(shareFile?.absolutePath)
                .setPositiveButton("去分享") { dialog, which ->
                    WmdaAgent.onDialogClick(dialog, which)
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    if (Build.VERSION.SDK_INT >= 24) {
                        val authority = "${getOurActivity().packageName}.fileprovider"
                        val apkUri = FileProvider.getUriForFile(getOurActivity(), authority, file)
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        share.putExtra(Intent.EXTRA_STREAM, apkUri)
                    } else {
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile))
                    }
                    // The Excel MIME type matches the .xls name the download is saved under.
                    share.type = "application/vnd.ms-excel"
                    startActivity(Intent.createChooser(share, "文件分享"))
                }
                .setNegativeButton("我知道了", null)
                .create().show()
    }

    /**
     * Builds the Dagger component with a module that holds this view and injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReBackMoneyOrderSubmitComponent
                .builder()
                .appComponent(appComponent)
                .reBackMoneyOrderSubmitModule(ReBackMoneyOrderSubmitModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_re_back_money_order_submit
    }

    override fun initData(savedInstanceState: Bundle?) {
        mHandler = MyHandler(this)
        setTitle(intent.getStringExtra("TITLE_INFO"))
        settlementId = intent.extras.getString("BUNDLE_1", "")
        // An empty or missing BUNDLE_2 leaves backDate as the empty default rather than
        // overwriting it.
        if (!intent.getStringExtra("BUNDLE_2").isNullOrEmpty()){
            backDate = intent.getStringExtra("BUNDLE_2")
        }
        status = intent.getStringExtra("BUNDLE_3")
        type = intent.extras.getString("BUNDLE_4", "")
        list = intent.extras.getSerializable("BUNDLE_5") as ArrayList<ReSubmitBackMoneyDetailBean>
        remark = intent.extras.getString("BUNDLE_6", "")
        // The toolbar divider is hidden for this screen.
        getDivider().visibility = View.GONE

        // Only on Android 8.0 (API 26) does this call Activity.convertFromTranslucent by
        // reflection. That version rejects a fixed orientation on a translucent activity, so this
        // must run before requestedOrientation is set below. Any failure here is ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                val fromTranslucent = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
                fromTranslucent.isAccessible = true
                fromTranslucent.invoke(this)
            } catch (t: Throwable) {
            }
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        x5WebView = X5WebView(this, null)
        findViewById<FrameLayout>(R.id.view_parent).addView(x5WebView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val webSetting = x5WebView.settings
        // JavaScript, DOM storage and file access are enabled for the loaded page. Cache, database
        // and geolocation data go to private app directories.
        webSetting.setAllowFileAccess(true)
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = true
        webSetting.useWideViewPort = true
        webSetting.setSupportMultipleWindows(false)
        webSetting.loadWithOverviewMode = true
        webSetting.setAppCacheEnabled(true)
        webSetting.domStorageEnabled = true
        webSetting.javaScriptEnabled = true
        webSetting.setGeolocationEnabled(true)
        webSetting.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        val appCachePath = getDir("appcache", Context.MODE_PRIVATE).path
        webSetting.setAppCachePath(appCachePath)
        webSetting.databasePath = getDir("databases", Context.MODE_PRIVATE).path
        webSetting.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).path)
        webSetting.pluginState = WebSettings.PluginState.ON_DEMAND
        // An empty client keeps page navigation inside this view.
        x5WebView.setWebViewClient(object : WebViewClient() {

        })
        x5WebView.webChromeClient = object : WebChromeClient() {
            // At 100 the bar is hidden; any other value shows it if hidden and sets its progress,
            // so 40 shows the bar at 40.
            override fun onProgressChanged(webView: WebView?, progress: Int) {
                if (progress == 100) {
                    findViewById<ProgressBar>(R.id.pb_web_progress).visibility = View.GONE
                } else {
                    if (findViewById<ProgressBar>(R.id.pb_web_progress).visibility == View.GONE) {
                        findViewById<ProgressBar>(R.id.pb_web_progress).visibility = View.VISIBLE
                    }
                    findViewById<ProgressBar>(R.id.pb_web_progress).progress = progress
                }
                super.onProgressChanged(webView, progress)
            }

        }
        x5WebView.loadUrl(intent.getStringExtra("WEB_URL"))
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        // Messages from the presenter are shown as a snackbar, not a toast.
        com.jess.arms.utils.ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun killMyself() {
        // Posts a ReBackMoneyOrderSubmitEvent to EventBus subscribers before the screen closes.
        EventBus.getDefault().post(ReBackMoneyOrderSubmitEvent())
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The cancel item acts as download: without a DOWN_LOAD_URL extra nothing happens, and
        // after a successful download it reshows the share dialog.
        if (item?.itemId == R.id.menu_cancel) {
            if (shareFile == null){
                if (intent.getStringExtra("DOWN_LOAD_URL").isNullOrEmpty()){
                    return super.onOptionsItemSelected(item)
                }
                postDownLoadPdf(intent.getStringExtra("DOWN_LOAD_URL"))
            }else{
                doSharePdf(shareFile!!)
            }
        } else if (item?.itemId == R.id.menu_submit) {
            // Submit sends the fields read in initData; the presenter decides when to call
            // killMyself.
            mPresenter?.submitReBackMoney(settlementId, backDate, list, remark)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating leaves the toolbar with no actions.
        if (status.isEmpty()) {
            return true
        }
        menuInflater.inflate(R.menu.menu_toolbar_right, menu)
        when (status) {
            ReSettlementsStatus.wait_back -> {
                menu.findItem(R.id.menu_cancel)?.run {
                    this.title = "下载"
                }
                menu.findItem(R.id.menu_submit)?.run {
                    this.title = "提交"
                }
            }
            ReSettlementsStatus.part_back, ReSettlementsStatus.back_reject -> {
                menu.findItem(R.id.menu_cancel)?.run {
                    this.title = "下载"
                }
                menu.findItem(R.id.menu_submit)?.run {
                    this.title = "提交"
                }
                // For partial-return or rejected settlements, submit shows only when BUNDLE_4
                // equals "CURRENT".
                menu.findItem(R.id.menu_submit).isVisible = (intent.getStringExtra("BUNDLE_4") == "CURRENT")
            }
            // Fully returned or pending-audit settlements allow download only; the submit item is
            // hidden.
            ReSettlementsStatus.all_back, ReSettlementsStatus.wait_audit -> {
                menu.findItem(R.id.menu_cancel)?.run {
                    this.title = "下载"
                }
                menu.findItem(R.id.menu_submit).isVisible = false
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the base class has finished its own teardown.
        x5WebView.destroy()
    }

}
