/*
 * Provides an abstract base activity that hosts a subclass layout inside a shared status view and
 * offers camera capture, gallery picking and cropping through a bottom popup. onCreate sets the
 * shared layout, inflates the layout id returned by initView into multipleStatusView, stores
 * ourActivity, styles the status bar, runs initData and only then builds takePhotoPop. The
 * showTakePhoto variants request permissions, attach a fresh selection listener to that popup and
 * show it; picker results are sent back under the given request code. ourActivity must be set
 * before the dialog, popup or temp-file helpers run, and onDestroy releases the presenter, popup
 * and subscriptions.
 */
package com.meltevik.commonsdk.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.ext.configCamera
import com.meltevik.commonsdk.ext.configCameraWithCrop
import com.meltevik.commonsdk.ext.configPictureSelector
import com.meltevik.commonsdk.ext.configPictureSelectorWithCrop
import com.meltevik.commonsdk.utils.GlideEngine
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.meltevik.commonsdk.widgets.decoration.CallItemDecoration
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.ThirdViewUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import kotlinx.android.synthetic.main.activity_multiple.*

import java.io.File
import java.lang.reflect.Field

abstract class BaseTakePhotoActivity<P : IPresenter> : AppCompatActivity(), IActivity, ActivityLifecycleable {
    /**
     * Runtime simple name of the concrete subclass, not of this base class.
     */
    protected val TAG : String = this.javaClass.simpleName
    private var dktProgressDialog: DktProgressDialog? = null
    private var mCache: Cache<String, Any>? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    @JvmField
    var mPresenter: P? = null
    /**
     * Assigned only by createTempFile, so reading it before that call throws.
     */
    private lateinit var mTempFile: File
    /**
     * Assigned in onCreate after the layout is built; the getter is renamed for the JVM so it does
     * not clash with the explicit getOurActivity below.
     */
    lateinit var ourActivity : AppCompatActivity
        @JvmName("ourActivityValue") get
    fun getOurActivity(): AppCompatActivity = ourActivity
    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber.
     */
    private val mLifecycleSubject = BehaviorSubject.create<ActivityEvent>()
    private var takePhotoPop: Bottom2TopNoTitlePop? = null
    /**
     * The getter and setter are renamed for the JVM for the same reason as ourActivity, so the
     * hand-written getSelectList and setSelectList can coexist.
     */
    var selectList = ArrayList<LocalMedia>()
        @JvmName("selectListValue") get
        @JvmName("selectListValue") set
    fun getSelectList() = selectList
    fun setSelectList(list: ArrayList<LocalMedia>) { selectList = list }
    override fun useFragment(): Boolean {
        return true
    }

    /**
     * Builds the activity-scoped cache on first use; the lock keeps two threads from both building
     * it.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE) as Cache<String, Any>
        }
        return mCache!!
    }

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return this.mLifecycleSubject
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // ThirdViewUtil gets the first chance to build each view. A null result falls back to the
        // default inflation.
        val view = ThirdViewUtil.convertAutoView(name, context, attrs)
        return view ?: super.onCreateView(name, context, attrs)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompositeDisposable = CompositeDisposable()
        // An exception from layout setup or initView is printed and rethrown, so initData and the
        // popup setup below do not run.
        try {
            // The shared frame layout must be set before initView, because initView's layout is
            // added into its multipleStatusView.
            this.setContentView(R.layout.activity_multiple)
            val layoutResID = initView(savedInstanceState)
            // A zero id means initView supplied no layout, so the status view is left as it is.
            if (layoutResID != 0) {
                val view = LayoutInflater.from(this).inflate(layoutResID, null, false)
                this.multipleStatusView
                        .addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        this.ourActivity = this
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.statusLightMode(this,true)
        this.initData(savedInstanceState)
        // Built last, since it needs ourActivity and the item labels; takePhotoArray is already
        // filled because property initializers run at construction.
        takePhotoPop = Bottom2TopNoTitlePop(ourActivity, takePhotoArray.toCollection(ArrayList()),CallItemDecoration(ourActivity))
    }

    /**
     * On API 19 and above the toolbar's height is increased by the status bar height and the same
     * amount is used as top padding. For example, a 56 px toolbar with a 24 px status bar becomes
     * 80 px tall with its title starting 24 px down.
     */
    fun setTitle(title: String) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            val layoutParams = ll_toolbar.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = layoutParams.width
            layoutParams.height = layoutParams.height+ StatusBarUtil.getStatusBarHeight(ourActivity!!)
            this.ll_toolbar.setPadding(0,StatusBarUtil.getStatusBarHeight(ourActivity!!),0,0)
            this.ll_toolbar.layoutParams = layoutParams

        }
        this.tv_toolbar_title.text = title
        // The support action bar's own title is set to empty so only tv_toolbar_title shows text.
        this.setSupportActionBar(this.tool_bar)
        this.tool_bar.setNavigationIcon(R.mipmap.ic_back)
        this.supportActionBar?.title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) { //左上角的返回按钮
            // The back arrow finishes the activity for every subclass except the one whose
            // canonical name matches this string; the super call still runs in both cases.
            if (ourActivity?.javaClass?.canonicalName != "com.meltevik.module_man_manager.mvp.ui.outside_ranking.SignTextActivity") {
                this@BaseTakePhotoActivity.finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The presenter is released before the reference is dropped; the disposables are cleared, so
     * the composite itself stays usable.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mPresenter != null) mPresenter!!.onDestroy()
        this.mPresenter = null
        takePhotoPop = null
        this.clearDisposable()
        this.fixInputMethodManagerLeak(this) //修复InputMethodManager内存泄露的问题
    }

    /**
     * 显示加载中
     */
    @SuppressLint("WrongConstant")
    fun showProgressDialog() {
        // The dialog is created once and reused; the back key can cancel it, but touches outside
        // cannot.
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog!!.setCancelable(true)
            dktProgressDialog!!.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog!!.show()
    }

    /**
     * 取消加载中
     */
    @SuppressLint("WrongConstant")
    fun dismissProgressDialog() {
        // Cancels only while the activity is not finishing; onPause dismisses it anyway.
        if (!ourActivity.isFinishing) {
            dktProgressDialog?.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        dktProgressDialog?.dismiss()
    }

    /**
     * Inflates the empty-state layout with the given message and image; the view has no parent, so
     * the caller must attach it.
     */
    fun getView(info: String, imageRes: Int): View {
        val view = LayoutInflater.from(ourActivity).inflate(R.layout.layout_recycler_empty_view, null)
        val tvEmptyView = view.findViewById<TextView>(R.id.tv_empty_no_data)
        val ivEmptyView = view.findViewById<ImageView>(R.id.iv_empty_no_data)
        tvEmptyView.text = info
        ivEmptyView.setImageResource(imageRes)
        return view
    }

    /**
     * 修复InputMethodManager内存泄露的问题
     */
    private fun fixInputMethodManagerLeak(context: Context?) {
        if (context == null) {
            return
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) ?: return
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        var f: Field? = null
        var obj: Any? = null
        for (param in arr) {
            try {
                f = imm.javaClass.getDeclaredField(param)
                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                obj = f.get(imm)
                if (obj != null && obj is View) {
                    if (obj.context == context) {
                        f.set(imm, null)
                    } else {
                        break
                    }
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Disposables added here are cleared in onDestroy; before onCreate the composite is null and
     * the call is a no-op.
     */
    fun addDisposable(mDisposable: Disposable) {
        mCompositeDisposable?.add(mDisposable)
    }

    private fun clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
        }
    }

    /**
     * The index of each label is the position that selectItem receives: 0 opens the camera, 1
     * opens the album, and 2 does nothing.
     */
    private val takePhotoArray = arrayOf("拍照", "从手机相册选择", "取消")

    /**
     * The popup is only shown if RxPermissions reports that both camera and storage read were
     * granted; otherwise a toast appears. Each call replaces the popup's listener, so the latest
     * selectList, mode and limit win. title is not read.
     */
    fun showTakePhoto(title: String, selectList: List<LocalMedia>, sectionMode: Int, maxSelectNum:Int) {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { aBoolean ->
            if (aBoolean!!) {
                KeyboardUtil.hideKeyboard(tvToolBar)
                takePhotoPop?.setIBottom2TopSelect(object :Bottom2TopNoTitlePop.IBottom2TopSelect{
                    override fun selectItem(position :Int) {
                        when (position) {
                            0 -> {
                                // A temp file is prepared before the camera opens, and
                                // createTempFile is also handed to configCamera as a callback.
                                createTempFile()
                                ourActivity.configCamera(selectList, {
                                    createTempFile()
                                }).forResult(PictureConfig.CHOOSE_REQUEST)
                            }
                            1 -> {
                                ourActivity.configPictureSelector({
                                    createTempFile()
                                }, selectList, maxSelectNum).selectionMode(sectionMode)
                                    .forResult(PictureConfig.CHOOSE_REQUEST)
                            }
                            else -> {
                            }
                        }
                    }
                })
                takePhotoPop?.showPopupWindow()

            } else { // Oups permission denied
                ArmsUtils.makeText(this@BaseTakePhotoActivity, "拍照权限被拒绝，无法使用拍照功能")
            }
        }
    }

    /**
     * Same flow as the four-argument overload, except the picker result comes back under
     * requestCameraa instead of PictureConfig.CHOOSE_REQUEST.
     */
    fun showTakePhoto(title: String, selectList: List<LocalMedia>, sectionMode: Int, maxSelectNum:Int, requestCameraa: Int) {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { aBoolean ->
            if (aBoolean!!) {
                KeyboardUtil.hideKeyboard(tvToolBar)
                takePhotoPop?.setIBottom2TopSelect(object :Bottom2TopNoTitlePop.IBottom2TopSelect{
                    override fun selectItem(position :Int) {
                        when (position) {
                            0 -> {
                                createTempFile()
                                ourActivity.configCamera(selectList, {
                                    createTempFile()
                                }).forResult(requestCameraa)
                            }
                            1 -> {
                                ourActivity.configPictureSelector({
                                    createTempFile()
                                }, selectList, maxSelectNum).selectionMode(sectionMode)
                                    .forResult(requestCameraa)
                            }
                            else -> {
                            }
                        }
                    }
                })
                takePhotoPop?.showPopupWindow()

            } else { // Oups permission denied
                ArmsUtils.makeText(this@BaseTakePhotoActivity, "拍照权限被拒绝，无法使用拍照功能")
            }
        }
    }



    /**
     * Opens an images-only gallery with the camera button hidden and exactly one image required,
     * compressing the chosen image.
     */
    fun showGallery(requestPictureCode: Int) {
        PictureSelector
                .create(ourActivity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_style)
                .loadImageEngine(GlideEngine.getInstance())
                .isCamera(false) // 是否显示拍照按钮
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(requestPictureCode)
    }

    /**
     * Skips the popup and opens the camera right after both permissions are granted, returning
     * under PictureConfig.CHOOSE_REQUEST.
     */
    fun takePhotoOnly(selectList: ArrayList<LocalMedia>) {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { aBoolean ->
            if (aBoolean!!) {
                createTempFile()
                this.configCamera(selectList, { createTempFile() }).forResult(PictureConfig.CHOOSE_REQUEST)
            } else { // Oups permission denied
                ArmsUtils.makeText(this, "拍照权限被拒绝，无法使用拍照功能")
            }
        }
    }
  /**
   * Crop variant of the popup flow. The camera branch does not pass selectList or create the temp
   * file up front; it only hands createTempFile to configCameraWithCrop.
   */
  fun showTakePhotoWithCrop(title: String, selectList: List<LocalMedia>, sectionMode: Int, maxSelectNum:Int) {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { aBoolean ->
            if (aBoolean!!) {
                KeyboardUtil.hideKeyboard(tvToolBar)

                takePhotoPop?.setIBottom2TopSelect(object :Bottom2TopNoTitlePop.IBottom2TopSelect{
                    override fun selectItem(position: Int) {
                        when (position) {
                            0 -> {
                                ourActivity.configCameraWithCrop { createTempFile() }.forResult(PictureConfig.CHOOSE_REQUEST)

                            }
                            1 -> {
                                ourActivity.configPictureSelectorWithCrop({
                                    createTempFile()
                                }, selectList, maxSelectNum).selectionMode(sectionMode)
                                        .forResult(PictureConfig.CHOOSE_REQUEST)
                            }
                            else -> {
                            }
                        }
                    }
                })
                takePhotoPop?.showPopupWindow()

            } else { // Oups permission denied
                ArmsUtils.makeText(this@BaseTakePhotoActivity, "拍照权限被拒绝，无法使用拍照功能")
            }
        }
    }

     /**
      * Names the file after the current millisecond count, so a time of 12345 gives "12345.png".
      */
     fun createTempFile():String{
        val timeStamp = System.currentTimeMillis().toString()
        val imageFileName = "$timeStamp.png"

        val packageName = ourActivity.packageName
        val dirPath:String
        val cacheDir = ourActivity.externalCacheDir?.absolutePath
            // The folder is the package name plus "upload", placed under the external cache
            // directory.
            dirPath = "$packageName/upload"
            val appDir = File(cacheDir, dirPath)


        // When external storage is mounted, the folder is created if needed and its path is
        // returned. Otherwise the file goes under internal filesDir and the file's own path is
        // returned.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            if (!appDir.exists()) {
                appDir.mkdirs()
            }
            mTempFile = File(appDir, imageFileName)
            appDir.path
        } else {
            mTempFile = File(filesDir, imageFileName)
            mTempFile.path
        }
    }

    /**
     * Looked up with findViewById on every access, so it is only valid after setContentView in
     * onCreate.
     */
    val multipleStatusView: MultipleStatusView
        get() = findViewById<View>(R.id.multiple_status_view) as MultipleStatusView

    val tvToolBar:TextView
    get() = findViewById(R.id.tv_toolbar_title)


}
