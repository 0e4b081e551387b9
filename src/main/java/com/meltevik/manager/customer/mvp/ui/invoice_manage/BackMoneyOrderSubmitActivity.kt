/*
 * Shows a web page for a back-money order in an X5 web view in landscape, loaded by GET or POST
 * from intent extras, with toolbar actions to download the order as a spreadsheet file and to
 * submit it. The order fields read once in initData (order, backDate, json, remark) feed both the
 * form-post download and the presenter's submitBackMoney call. Download callbacks post messages to
 * MyHandler, which shows an error toast or the share dialog. doSharePdf keeps the file in
 * shareFile, so later taps on the download item open sharing again instead of downloading.
 * killMyself posts a BackMoneyOrderSubmitEvent on the EventBus before finishing.
 */
package com.meltevik.manager.customer.mvp.ui.invoice_manage

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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

import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.DownloadUtil
import com.meltevik.commonsdk.widgets.X5WebView
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.di.component.DaggerBackMoneyOrderSubmitComponent
import com.meltevik.manager.customer.di.module.BackMoneyOrderSubmitModule
import com.meltevik.manager.customer.mvp.contract.BackMoneyOrderSubmitContract
import com.meltevik.manager.customer.mvp.eventbus.BackMoneyOrderSubmitEvent
import com.meltevik.manager.customer.mvp.presenter.BackMoneyOrderSubmitPresenter
import com.jess.arms.di.component.AppComponent
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wuba.wmda.autobury.WmdaAgent

import java.io.File
import java.lang.ref.WeakReference

import okhttp3.FormBody

import org.simple.eventbus.EventBus

class BackMoneyOrderSubmitActivity : InnerBaseActivity<BackMoneyOrderSubmitPresenter>(), BackMoneyOrderSubmitContract.View {

    private lateinit var order: String
    private lateinit var x5WebView: X5WebView
    /**
     * Stays empty unless BUNDLE_2 is non-empty, in which case it holds that extra without its
     * first three characters.
     */
    private var backDate: String = ""
    private lateinit var json: String
    private var query: String? = null
    private var remark: String? = null
    private var isPost: Boolean = false
    /**
     * Set by doSharePdf after the first successful download; while non-null, the download item
     * shares this file instead of fetching it again.
     */
    private var shareFile: File? = null
    /**
     * Assigned in initData before any download can start; download results reach the UI only
     * through it.
     */
    private lateinit var mHandler: Handler

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBackMoneyOrderSubmitComponent
                .builder()
                .appComponent(appComponent)
                .backMoneyOrderSubmitModule(BackMoneyOrderSubmitModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_back_money_order_submit
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    override fun initData(savedInstanceState: Bundle?) {
        // A Handler built with no Looper binds to the looper of the current thread, here the main
        // thread, so download callbacks are handled there.
        mHandler = MyHandler(this)
        val title: String = intent.getStringExtra("TITLE_INFO")
        setTitle(title)
        isPost = intent.extras.getBoolean("IS_POST", false)
        order = intent.extras.getString("BUNDLE_1", "")
        if (!intent.getStringExtra("BUNDLE_2").isNullOrEmpty()) {
            val bundle2 = intent.getStringExtra("BUNDLE_2")
            // Keeps everything after the first three characters, e.g. "ABC123" gives "123".
            backDate = bundle2.substring(3)
        }
        json = intent.extras.getString("BUNDLE_3", "")
        query = intent.extras.getString("BUNDLE_4", "")
        remark = intent.extras.getString("BUNDLE_6", "")
        getDivider().visibility = View.GONE

        // On Android 8.0 only, turn the activity opaque via the hidden convertFromTranslucent method
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                val method = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
                method.isAccessible = true
                method.invoke(this)
            } catch (t: Throwable) {
            }
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Built in code and added to view_parent so that it fills the container.
        x5WebView = X5WebView(this, null)

        val mWebContainer = findViewById<FrameLayout>(R.id.view_parent)
        mWebContainer.addView(x5WebView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        val settings = x5WebView.settings
        // Enables JavaScript, DOM storage, app cache, geolocation and file access. The cache,
        // database and geolocation stores go in private app directories from getDir, which creates
        // them if they are missing.
        settings.apply {
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(false)
            builtInZoomControls = true
            useWideViewPort = true
            setSupportMultipleWindows(false)
            loadWithOverviewMode = true
            setAppCacheEnabled(true)
            domStorageEnabled = true
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
            val appCacheDir = getDir("appcache", Context.MODE_PRIVATE)
            setAppCachePath(appCacheDir.path)
            val databaseDir = getDir("databases", Context.MODE_PRIVATE)
            databasePath = databaseDir.path
            val geoDir = getDir("geolocation", Context.MODE_PRIVATE)
            setGeolocationDatabasePath(geoDir.path)
            pluginState = WebSettings.PluginState.ON_DEMAND
        }
        // Setting a client, even an empty one, keeps link navigation inside this web view.
        x5WebView.webViewClient = object : WebViewClient() {
        }
        x5WebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar hides. Any lower value shows it again if it was hidden and sets
                // its progress, so each new page load brings the bar back.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.pb_web_progress).visibility = View.GONE
                } else {
                    if (findViewById<ProgressBar>(R.id.pb_web_progress).visibility == View.GONE) {
                        findViewById<ProgressBar>(R.id.pb_web_progress).visibility = View.VISIBLE
                    }
                    findViewById<ProgressBar>(R.id.pb_web_progress).progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // With IS_POST, POST_BODY is sent to WEB_URL as the UTF-8 bytes of the string; otherwise
        // WEB_URL is loaded with a plain GET.
        if (isPost) {
            val postData = intent.extras.getString("POST_BODY", "")
            val url = intent.getStringExtra("WEB_URL")
            x5WebView.postUrl(url, postData.toByteArray())
        } else {
            x5WebView.loadUrl(intent.getStringExtra("WEB_URL"))
        }
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun killMyself() {
        // The event goes out before finish, so listeners hear of the submission while this screen
        // closes.
        EventBus.getDefault().post(BackMoneyOrderSubmitEvent())
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated only when BUNDLE_5 is non-empty. Each listed code retitles the
        // cancel item as download. Any other code leaves the inflated items unchanged.
        if (!intent.getStringExtra("BUNDLE_5").isNullOrEmpty()) {
            menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            when (intent.getStringExtra("BUNDLE_5")) {
                "41" -> {
                    menu.findItem(R.id.menu_cancel)?.apply {
                        title = "下载"
                    }
                    menu.findItem(R.id.menu_submit)?.apply {
                        title = "提交"
                    }
                }
                "42", "44" -> {
                    menu.findItem(R.id.menu_cancel)?.apply {
                        title = "下载"
                    }
                    // For 42 and 44, only the download item is offered.
                    menu.findItem(R.id.menu_submit).isVisible = false
                }
                "43", "45" -> {
                    menu.findItem(R.id.menu_cancel)?.apply {
                        title = "下载"
                    }
                    menu.findItem(R.id.menu_submit)?.apply {
                        title = "提交"
                    }
                    // For 43 and 45, submit is visible only when no DOWN_LOAD_URL was passed, so a
                    // ready-made file and submit never appear together.
                    menu.findItem(R.id.menu_submit).isVisible = intent.getStringExtra("DOWN_LOAD_URL").isNullOrEmpty()
                }
            }
        }
        // Returning true displays the menu.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == R.id.menu_cancel) {
            // The first tap downloads, by a direct GET when DOWN_LOAD_URL is given and otherwise
            // by a form POST of the order fields to the export endpoint. Once shareFile is set,
            // taps go straight to sharing.
            if (shareFile == null) {
                if (!intent.getStringExtra("DOWN_LOAD_URL").isNullOrEmpty()) {
                    val url = intent.getStringExtra("DOWN_LOAD_URL")
                    downLoadPdf(url)
                } else {
                    postDownLoadPdf("https://api.example/settlement/backTicketExport")
                }
            } else {
                doSharePdf(shareFile!!)
            }
        } else if (item != null && item.itemId == R.id.menu_submit) {
            // The remark is read again from BUNDLE_6 here rather than from the remark field; both
            // come from the same extra.
            mPresenter?.submitBackMoney(order, backDate, json, intent.extras.getString("BUNDLE_6", ""))
        }
        return super.onOptionsItemSelected(item)
    }

    private fun downLoadPdf(url: String) {
        // DownloadUtil derives the target file from the URL with a millisecond timestamp and .xls
        // appended, so each download gets a distinct name.
        val file = DownloadUtil
                .get().getSaveFileFromUrl(url + "/${System.currentTimeMillis()}.xls", ourActivity, "backMoneyCreate")
        showProgressDialog()
        DownloadUtil.get().download(url, file, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess() {
                dismissProgressDialog()
                // On success the file is passed to MyHandler as message 2, and on failure an empty
                // message 1 is sent. The progress dialog is dismissed first in both cases.
                val message = Message()
                message.what = 2
                message.obj = file
                mHandler.sendMessage(message)
            }

            override fun onDownloading(process: Int) {
            }

            override fun onDownloadFailed() {
                dismissProgressDialog()
                mHandler.sendEmptyMessage(1)
            }
        })
    }

    private fun postDownLoadPdf(url: String) {
        val file = DownloadUtil
                .get().getSaveFileFromUrl(url + "/${System.currentTimeMillis()}.xls", ourActivity, "backMoneyCreate")
        // Posts the same order, date, remark and data values that submitBackMoney sends, so the
        // exported file matches the submission.
        val formBody = FormBody.Builder()
                .add("order", order)
                .add("back_date", backDate)
                .add("remark", intent.extras.getString("BUNDLE_6", ""))
                .add("data", json)
                .build()
        showProgressDialog()
        DownloadUtil.get().postDownLoad(url, formBody, file, object : DownloadUtil.OnDownloadListener {
            override fun onDownloading(process: Int) {
            }

            override fun onDownloadSuccess() {
                dismissProgressDialog()
                val message = Message()
                message.what = 2
                message.obj = file
                mHandler.sendMessage(message)
            }

            override fun onDownloadFailed() {
                dismissProgressDialog()
                mHandler.sendEmptyMessage(1)
            }
        }, null)
    }

    private fun doSharePdf(pdfFile: File) {
        // Stores the file for reuse, then shows its absolute path with a share button and a
        // dismiss button.
        shareFile = pdfFile
        val dialog = AlertDialog.Builder(ourActivity)
                .setTitle("回款确认单已下载至：")
                .setMessage(shareFile?.absolutePath)
                .setPositiveButton("去分享", DialogInterface.OnClickListener { dialog, which ->
                    WmdaAgent.onDialogClick(dialog, which)
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val authority = ourActivity.packageName + ".fileprovider"
                            val contentUri = FileProvider.getUriForFile(ourActivity, authority, pdfFile)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            putExtra(Intent.EXTRA_STREAM, contentUri)
                        } else {
                            putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile))
                        }
                        // The Excel MIME type matches the .xls name given to the downloaded file.
                        type = "application/vnd.ms-excel"
                    }
                    startActivity(Intent.createChooser(shareIntent, "文件分享"))
                })
                .setNegativeButton("我知道了", null)
                .create()
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view that initData created and added in code.
        x5WebView.destroy()
    }

    /**
     * A nested Kotlin class is static and holds the activity only through a weak reference, so
     * queued messages don't keep a closed activity in memory.
     */
    class MyHandler(mActivity: BackMoneyOrderSubmitActivity) : Handler() {
        private var weakReference: WeakReference<BackMoneyOrderSubmitActivity>? = WeakReference(mActivity)
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message?) {
            // If the activity has been collected, the message is dropped. Message 1 shows a retry
            // toast. Message 2 opens the share dialog only while the activity is not finishing, so
            // no dialog appears over a closing screen.
            weakReference?.get()?.let {
                if (msg?.what == 1) {
                    Toast.makeText(it.ourActivity, "下载文件出错，请重试", Toast.LENGTH_SHORT).show()
                } else if (msg?.what == 2 && !it.isFinishing) {
                    val pdfFile = msg.obj as File
                    it.doSharePdf(pdfFile)
                }
            }
        }
    }

}
