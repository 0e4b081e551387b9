/*
 * Shows a web page in an X5WebView, loaded by GET, by POST or with the user's token appended,
 * depending on the intent extras, and exposes a JavaScript bridge that opens PhotoActivity from
 * house data sent by the page. A toolbar item, shown only for certain BUNDLE_2 values, either
 * posts an event asking for a settlement document or downloads it directly by GET or form POST.
 * Event subscribers receive requested URLs and start GET or form-POST downloads the same way.
 * Download callbacks post messages to MyHandler, which shows an error toast or the share dialog.
 * Once a download succeeds, the file is kept in shareFile, so later taps reopen the share dialog
 * instead of downloading again.
 */
package com.meltevik.commonsdk.ui

import android.annotation.SuppressLint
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
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider

import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.House
import com.meltevik.commonsdk.bean.PhotoBean
import com.meltevik.commonsdk.eventbus.CreateInvoicePdfToWebEvent
import com.meltevik.commonsdk.eventbus.ReCreateInvoicePdfToWebEvent
import com.meltevik.commonsdk.eventbus.ReOrderDownloadWebEvent
import com.meltevik.commonsdk.eventbus.ReWebActivityEvent
import com.meltevik.commonsdk.eventbus.WebActivityEvent
import com.meltevik.commonsdk.javascript.BuildingBridge
import com.meltevik.commonsdk.utils.DownloadUtil
import com.meltevik.commonsdk.widgets.X5WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.tencent.smtt.sdk.WebSettings
import com.wuba.wmda.autobury.WmdaAgent

import okhttp3.FormBody

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference

@SuppressLint("ShowToast")
class WebActivity : InnerBaseActivity<IPresenter>() {

    /**
     * Last successfully downloaded file; it is set only inside doSharePdf, and once non-null the
     * menu item shares it instead of starting a new download.
     */
    private var shareFile: File? = null

    /**
     * Read from the IS_POST extra; it selects postUrl over loadUrl, but only when the type extra
     * is not "system".
     */
    private var isPost = false

    /**
     * Remembers the file, then shows a dialog with its absolute path; only the positive button
     * builds an ACTION_SEND intent and opens a chooser, while the negative button just closes the
     * dialog.
     */
    private fun doSharePdf(file: File) {
        shareFile = file
        AlertDialog.Builder(getOurActivity())
                .setTitle("佣金结算单已下载至：")
                .setMessage(shareFile?.absolutePath)
                .setPositiveButton("去分享") { dialog, which ->
                    WmdaAgent.onDialogClick(dialog, which)
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val authority = "${getOurActivity().packageName}.fileprovider"
                        val uriForFile =
                                FileProvider.getUriForFile(getOurActivity(), authority, file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                    } else {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile))
                    }

                    intent.type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.toLowerCase()) ?: "*/*"
                    val chooser = Intent.createChooser(intent, "文件分享")
                    startActivity(chooser)
                }
                .setNegativeButton("我知道了", null)
                .create()
                .show()
    }

    private lateinit var x5WebView: X5WebView

    private lateinit var mHandler: Handler

    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity alive.
     * Handler() with no Looper binds to the thread that constructs it. what 1 shows the error
     * toast, while 2 (GET download) and 3 (POST download) both share the File carried in obj.
     */
    class MyHandler(mActivity: WebActivity) : Handler() {
        private var weakReference: WeakReference<WebActivity>? = null

        init {
            weakReference = WeakReference(mActivity)
        }

        override fun handleMessage(msg: Message?) {

            weakReference?.get()?.let {
                when {
                    msg != null && msg.what == 1 -> {
                        Toast.makeText(it.getOurActivity(), "下载文件出错，请重试", Toast.LENGTH_SHORT).show()
                    }
                    // The isFinishing check keeps the dialog from being shown on an activity that
                    // is closing, which would fail with a bad window token.
                    msg != null && msg.what == 2 && !it.isFinishing -> {
                        it.doSharePdf(msg.obj as File)
                    }
                    msg != null && msg.what == 3 && !it.isFinishing -> {
                        it.doSharePdf(msg.obj as File)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_web

    override fun initData(savedInstanceState: Bundle?) {
        // Created before anything else because the download callbacks and the menu path all send
        // through this lateinit handler.
        mHandler = MyHandler(this)
        setTitle(intent.getStringExtra("TITLE_INFO"))
        isPost = intent.extras.getBoolean("IS_POST", false)

        // For these two titles the toolbar divider is hidden and the screen is forced into
        // landscape.
        if (TextUtils.equals("佣金方案", intent.getStringExtra("TITLE_INFO")) || intent.getStringExtra("TITLE_INFO").contains("对账结算单")) {
            findViewById<LinearLayout>(R.id.ll_toolbar)
                    .findViewById<View>(R.id.horizontal_diver).visibility = View.GONE
            // On API 26 the activity is made opaque via reflection before its orientation is changed
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
                // Any failure of the reflective call is swallowed, so landscape is still requested
                // below.
                try {
                    val convertFromTranslucent = Activity::class.java.getDeclaredMethod("convertFromTranslucent")
                    convertFromTranslucent.isAccessible = true
                    convertFromTranslucent.invoke(this)
                } catch (ignored: Throwable) {

                }
            }
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // The web view is built in code and added to view_parent so that it fills the container.
        x5WebView = X5WebView(this, null)

        findViewById<FrameLayout>(R.id.view_parent).addView(x5WebView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        var webSettings = x5WebView.settings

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
        webSettings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        // App cache, database and geolocation storage each live in a private app directory that
        // getDir creates if needed.
        val appCachePath = getDir("appcache", Context.MODE_PRIVATE).path
        webSettings.setAppCachePath(appCachePath)
        val databasePath = getDir("databases", Context.MODE_PRIVATE).path
        webSettings.setDatabasePath(databasePath)
        val geolocationPath = getDir("geolocation", Context.MODE_PRIVATE).path
        webSettings.setGeolocationDatabasePath(geolocationPath)
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)

        // Registered as the "android" object in page JavaScript; buildingDetail receives a JSON
        // array of houses, maps each one to a PhotoBean (name, description, large image) and opens
        // PhotoActivity.
        x5WebView.addJavascriptInterface(BuildingBridge(object : BuildingBridge.IBuilding {
            override fun buildingDetail(buildName: String, housePosition: String, houseList: String) {
                val houseTypeToken = object : TypeToken<List<House>>() {}.type
                val data: List<House> = Gson().fromJson(houseList, houseTypeToken)

                val photoList = mutableListOf<PhotoBean>()

                data.forEach {
                    val photoBean = PhotoBean()
                    photoBean.name = it.phname
                    photoBean.desc = it.phdesc
                    photoBean.imgUrl = it.phimg_large
                    photoList.add(photoBean)
                }

                val intent = Intent(getOurActivity(), PhotoActivity::class.java)
                // The cast selects the Serializable overload of putExtra; the MutableList built
                // above is an ArrayList, which is Serializable.
                intent.putExtra("BUNDLE_1", photoList as Serializable)
                // The start index falls back to 0 when the text is not a number, e.g. "3" gives 3
                // and "abc" gives 0.
                intent.putExtra("BUNDLE_2", housePosition.toIntOrNull() ?: 0)
                startActivity(intent)
            }
        }), "android")

        x5WebView.webViewClient = object : com.tencent.smtt.sdk.WebViewClient() {}
        x5WebView.webChromeClient = object : com.tencent.smtt.sdk.WebChromeClient() {
            // The bar is hidden at 100 and shown again when a later load reports less, so it
            // follows every page load, not just the first.
            override fun onProgressChanged(view: com.tencent.smtt.sdk.WebView?, progress: Int) {
                if (progress == 100) {
                    findViewById<ProgressBar>(R.id.pb_web_progress).visibility = View.GONE
                } else {
                    if (findViewById<ProgressBar>(R.id.pb_web_progress).visibility == View.GONE)
                        findViewById<ProgressBar>(R.id.pb_web_progress).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.pb_web_progress).progress = progress
                }
                super.onProgressChanged(view, progress)
            }
        }

        // With type "system" the URL becomes WEB_URL + "token/" + token + "/mid/" + MID, e.g.
        // "…/page/", "abc" and "7" give "…/page/token/abc/mid/7"; otherwise POST_BODY is sent as
        // UTF-8 bytes when isPost is set, or WEB_URL is loaded by plain GET.
        if (intent.extras.getString("type", "") == "system") {
            x5WebView.loadUrl(intent.getStringExtra("WEB_URL") + "token/" + ManagerApplication.getOurInstance().getUserInfo()?.token + "/mid/" + intent.getStringExtra("MID"))
        } else if (isPost) {
            val postBody = intent.extras.getString("POST_BODY", "")
            x5WebView.postUrl(intent.getStringExtra("WEB_URL"), postBody.toByteArray())
        } else {
            x5WebView.loadUrl(intent.getStringExtra("WEB_URL"))
        }

    }

    /**
     * Runs on the main thread when a CreateInvoicePdfToWebEvent arrives; it closes the progress
     * dialog shown when the request was made and downloads the returned PDF URL.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onCreateInvoicePdfToWebEvent(createInvoicePdfToWebEvent: CreateInvoicePdfToWebEvent) {
        dismissProgressDialog()
        downLoadPdf(createInvoicePdfToWebEvent.webPdf)
    }

    /**
     * Handles a download that needs a form POST with the event's settlement id instead of a plain
     * GET.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun ReOrderDownloadEvent(reOrderDownloadWebEvent: ReOrderDownloadWebEvent) {
        dismissProgressDialog()
        postDownLoadPdf(reOrderDownloadWebEvent.url, reOrderDownloadWebEvent.settlement_id)
    }

    /**
     * Overload chosen by the event type; ReCreateInvoicePdfToWebEvent leads to the same GET
     * download as the first handler.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onCreateInvoicePdfToWebEvent(createInvoicePdfToWebEvent: ReCreateInvoicePdfToWebEvent) {
        dismissProgressDialog()
        downLoadPdf(createInvoicePdfToWebEvent.webPdf)
    }

    private fun postDownLoadPdf(url: String, settlement_id: String) {
        // A timestamped name makes every POST download distinct, e.g. url ".../download" at
        // millisecond 1234 gives ".../download/1234.xls", passed to getSaveFileFromUrl with the
        // label reDownloadOrder.
        val saveFile = DownloadUtil.get().getSaveFileFromUrl(url + "/" + System.currentTimeMillis() + ".xls", getOurActivity(), "reDownloadOrder")
        val body = FormBody.Builder()
                .add("settlement_id", settlement_id)
                .build()

        val headerMap = hashMapOf<String, String>()

        // The !! operators need a logged-in user with new_token set; without them this line throws
        // before any request or progress dialog starts.
        headerMap["Authorization"] = "Bearer ${ManagerApplication.getOurInstance().getUserInfo()!!.new_token!!.access_token}"
        headerMap["Accept"] = "application/json"
        headerMap["Content-Type"] = "application/json"
        showProgressDialog()
        DownloadUtil.get().postDownLoad(url, body, saveFile, object : DownloadUtil.OnDownloadListener {
            // Success sends what 3 with the saved file, so the share dialog appears only through
            // MyHandler and only while the activity is alive.
            override fun onDownloadSuccess() {
                dismissProgressDialog()
                val msg = Message()
                msg.what = 3
                msg.obj = saveFile
                mHandler.sendMessage(msg)
            }

            override fun onDownloading(progress: Int) {

            }

            override fun onDownloadFailed() {
                dismissProgressDialog()
                mHandler.sendEmptyMessage(1)
            }
        }, headerMap)
    }

    /**
     * GET variant: the save file is derived from the URL itself with the label settCreate, and
     * success sends what 2.
     */
    private fun downLoadPdf(url: String) {
        val saveFile = DownloadUtil.get().getSaveFileFromUrl(url, getOurActivity(), "settCreate")
        showProgressDialog()
        DownloadUtil.get().download(url, saveFile, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess() {
                dismissProgressDialog()
                val msg = Message()
                msg.what = 2
                msg.obj = saveFile
                mHandler.sendMessage(msg)
            }

            override fun onDownloading(progress: Int) {

            }

            override fun onDownloadFailed() {
                dismissProgressDialog()
                mHandler.sendEmptyMessage(1)
            }
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * The web view is destroyed after super.onDestroy so its resources are released together with
     * the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        x5WebView.destroy()
    }

    /**
     * The right-hand menu appears only for BUNDLE_2 values "1", "2", "WAIT_SUBMIT" and
     * "WAIT_INVOICE", and its title comes from BUNDLE_1, which onOptionsItemSelected then compares
     * to choose the action.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (intent.getStringExtra("BUNDLE_2") == "1" ||
                intent.getStringExtra("BUNDLE_2") == "2" ||
                intent.getStringExtra("BUNDLE_2") == "WAIT_SUBMIT" ||
                intent.getStringExtra("BUNDLE_2") == "WAIT_INVOICE") {
            menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            menu?.findItem(R.id.menu_submit)?.title = intent.getStringExtra("BUNDLE_1")
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when {
            item?.itemId == R.id.menu_submit -> {
                // The generate path asks elsewhere for the document by event: BUNDLE_2 "1" posts
                // WebActivityEvent and "2" posts ReWebActivityEvent, and the URL comes back
                // through the create or re-create subscribers above.
                if (intent.getStringExtra("BUNDLE_1") == "生成佣金结算单") {
                    if (shareFile == null) {
                        showProgressDialog()
                        if (intent.getStringExtra("BUNDLE_2") == "1")
                            EventBus.getDefault().post(WebActivityEvent())
                        else if (intent.getStringExtra("BUNDLE_2") == "2")
                            EventBus.getDefault().post(ReWebActivityEvent())
                    } else {
                        doSharePdf(shareFile!!)
                    }
                } else if (intent.getStringExtra("BUNDLE_1") == "下载佣金结算单") {
                    // The download path needs no event: BUNDLE_3 "POST_DOWNLOAD" sends BUNDLE_4 as
                    // settlement_id by form POST, and any other value downloads DOWN_LOAD_URL by
                    // GET.
                    if (shareFile == null) {
                        if (intent.extras.getString("BUNDLE_3", "") == "POST_DOWNLOAD") {
                            val postBody = intent.extras.getString("BUNDLE_4", "")
                            postDownLoadPdf("https://service.example/api/v1/app/inner-manage/constructor-settlement/settlement/download", postBody)
                        } else {
                            val downloadUrl = intent.extras.getString("DOWN_LOAD_URL", "")
                            downLoadPdf(downloadUrl)
                        }
                    } else {
                        doSharePdf(shareFile!!)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
