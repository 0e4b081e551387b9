/*
 * Shared helpers for an Android app: constants used as intent extras and request codes, RxJava
 * wrappers that subscribe on the IO scheduler and deliver on the main thread bound to an IView
 * lifecycle, view and text-watcher helpers, dialog and date-picker builders, picture-selector
 * setups, a comma-separated city search history in SharedPreferences, BigDecimal arithmetic and
 * price formatting, and WOS image uploads through an Rx emitter or coroutines. saveSearchHistory
 * and getSearchHistory share one preference file and key. Most helpers exist twice, as a plain
 * function and a receiver form, and @JvmName keeps the two from clashing on the JVM.
 */
package com.meltevik.commonsdk.ext

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.lib.WheelView
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.rx.BaseException
import com.meltevik.commonsdk.rx.BaseObserver
import com.meltevik.commonsdk.utils.ClipboardUtil
import com.meltevik.commonsdk.utils.GlideEngine
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.wos_utils.WosUtils
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.XEditText
import com.meltevik.commonsdk.widgets.decoration.CallItemDecoration
import com.jess.arms.utils.RxLifecycleUtils
import com.jess.arms.mvp.IView
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.wuba.wmda.autobury.WmdaAgent
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 封装渠道跟进类型的常量
 * */

/**
 * 跟进
 * COMMON_FOLLOW = "2"
 * 隐号跟进
 * PHONE_FOLLOW = "3"
 * */
const val COMMON_FOLLOW = "2"
/**
 * Holds the same value as COMMON_FOLLOW, so a value checked against either name compares equal.
 */
const val FOLLOW_COMMON = "2"
const val PHONE_FOLLOW = "3"
const val FOLLOW_PHONE = "3"
const val SIGN_FOLLOW = "1"

/**
 * 返回条监控
 * */
const val REQUEST_CODE_SCAN = 0X02

/**
 * Tag labels shown by tagSetAdapter; LIST_OF_TAG_ALL below adds a leading "全部", so each label's
 * index there is one higher than here.
 */
val LIST_OF_TAG = arrayListOf("陌拜", "业务培训", "组织踩盘", "项目推介", "关系维护", "其他")

/**
 * 带全部的数组
 * */
val LIST_OF_TAG_ALL = arrayListOf("全部", "陌拜", "业务培训", "组织踩盘", "项目推介", "关系维护", "其他")

/**
 * app 跳转到 城市选择用的常量
 * */
const val FROM_DETAIL_TO_STORE = "FROM_DETAIL_TO_STORE"
const val FROM_DETAIL_TO_PROJECT = "FROM_DETAIL_TO_PROJECT"
const val FROM_DETAIL_TO_BROKER = "FROM_DETAIL_TO_BROKER"

/**
 * Without the distinct JVM name, this function and the extension below would both compile to a
 * static execute(Observable, ErrorHandleSubscriber, IView) in the same file class and clash.
 */
@JvmName("executeObservable")
fun <T> execute(observable: Observable<T>, subscriber: ErrorHandleSubscriber<T>, mRootView: IView) = observable.execute(subscriber, mRootView)

/**
 * doOnSubscribe sits after subscribeOn, so showLoading runs on the thread that calls subscribe,
 * not on io; doFinally sits after observeOn so hideLoading follows completion or error on the main
 * thread; bindToLifecycle disposes the chain when mRootView's lifecycle ends.
 */
fun <T> Observable<T>.execute(subscriber: ErrorHandleSubscriber<T>, mRootView: IView) {
    subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(subscriber)
}

/**
 * Same chain as execute with no loading callbacks, for requests that should not show the
 * indicator.
 */
fun <T> Observable<T>.executeNoLoading(subscriber: ErrorHandleSubscriber<T>, mRootView: IView) {
    subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(subscriber)
}

@JvmName("executeBaseObserverNoLoadingObservable")
fun <T> executeBaseObserverNoLoading(observable: Observable<T>, subscriber: BaseObserver<T>, mRootView: IView) = observable.executeBaseObserverNoLoading(subscriber, mRootView)

/**
 * The empty doOnSubscribe and doFinally do nothing, so this behaves like executeNoLoading but
 * takes a BaseObserver.
 */
fun <T> Observable<T>.executeBaseObserverNoLoading(subscriber: BaseObserver<T>, mRootView: IView) {
    subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(subscriber)
}

@JvmName("executeBaseObserverObservable")
fun <T> executeBaseObserver(observable: Observable<T>, subscriber: BaseObserver<T>, mRootView: IView) = observable.executeBaseObserver(subscriber, mRootView)

/**
 * Same loading chain as execute, for BaseObserver subscribers.
 */
fun <T> Observable<T>.executeBaseObserver(subscriber: BaseObserver<T>, mRootView: IView) {
    subscribeOn(Schedulers.io())
            .doOnSubscribe { mRootView.showLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(subscriber)
}


/**
 * Button判断是否可用
 * */
fun Button.clickAble(et:EditText, method:() ->Boolean){
    // isClickable is only recomputed on a text change, so the button keeps its current state until
    // the first edit; each call adds one more watcher.
    et.addTextChangedListener(object :DefaultTextWatcher(){
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // The qualified this is needed because a bare this inside the anonymous watcher is the
            // watcher, not the Button.
            this@clickAble.isClickable = method()
        }
    })
}


/**
 * View的扩展
 * 设置View的padding 支持刘海屏
 * */
@JvmName("measureView")
fun measure(view: View, activity: androidx.appcompat.app.AppCompatActivity) = view.measure(activity)

/**
 * Grows the view by the status bar height and pads its top by the same amount, so the background
 * reaches behind the status bar while content starts below it; e.g. a 48px bar with a 24px status
 * bar becomes 72px with 24px top padding. It needs layoutParams already set and a fixed pixel
 * height.
 */
fun View.measure(activity: androidx.appcompat.app.AppCompatActivity){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        val params = layoutParams
        val width = params.width
        var height = params.height
        // Nothing marks the view as adjusted, so a second call adds the status bar height again.
        height += StatusBarUtil.getStatusBarHeight(activity)
        params.width = width
        params.height = height
        setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0)
        // Assigning layoutParams back is what makes the view request a new layout with the changed
        // height.
        layoutParams = params
    }
}

@JvmName("goneView")
fun gone(view: View, visible: Boolean) = view.gone(visible)

/**
 * View的gone
 * */
fun View.gone(visible: Boolean){
    // gone(false) uses GONE, which also frees the view's space in the layout.
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
/**
 * Kotlin picks this overload for ViewGroup receivers by static type; its behaviour matches the
 * View version.
 */
fun ViewGroup.gone(visible: Boolean){
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
/**
 * Unlike gone, false here uses INVISIBLE, which hides the view but keeps its space in the layout.
 */
fun View.visible(visible: Boolean){
    if (visible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}


/**
 * XEditText焦点变化时改变Line的颜色
 * */
fun XEditText.focus(view:View, vararg views:View){
    setOnFocusChangeListener(object : View.OnFocusChangeListener{
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            view.setBackgroundColor(resources.getColor(R.color.color_5A85FC))
            for (view in views){
                view!!.setBackgroundColor(resources.getColor(R.color.fontColor_999EAD))
            }
        }

    })
}


/**
 * Removes the watcher that replaceTextWatcher last put on this field, so that a list row bound
 * again does not keep the watchers of its earlier items.
 */
fun EditText.detachTextWatcher() {
    (getTag(id) as? TextWatcher)?.let { removeTextChangedListener(it) }
    // The watcher is stored under the field's own id as tag key; clearing it makes a second detach
    // a no-op.
    setTag(id, null)
}

/** Adds the watcher in place of the one replaceTextWatcher added before, and remembers it. */
fun EditText.replaceTextWatcher(watcher: TextWatcher) {
    // Detaching first keeps at most one watcher from this helper on the field; watchers added
    // directly with addTextChangedListener are left alone.
    detachTextWatcher()
    addTextChangedListener(watcher)
    setTag(id, watcher)
}

/**
 * method runs on every onTextChanged, and each call of change adds another watcher.
 */
fun XEditText.change(method :() -> Unit ){
    addTextChangedListener(object : DefaultTextWatcher(){
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(sequence, start, before, count)
            method()
        }
    })
}
/**
 * 通用的提示框的扩展
 * */
fun showDialog(activity: androidx.appcompat.app.AppCompatActivity, title: String, message: String,
               positive :String, methodPositive:() ->Unit, negative:String, methodNegative:() ->Unit,
               cancelable:Boolean = true){
    // The dialog is built and shown at once; in each button WmdaAgent.onDialogClick records the
    // click before the caller's callback runs. When cancelable, the back key dismisses it without
    // running either callback.
    AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positive) { di, which ->
                WmdaAgent.onDialogClick(di,which)
                methodPositive()
            }
            .setNegativeButton(negative) { di, which ->
                WmdaAgent.onDialogClick(di,which)
                methodNegative()
            }
            .create()
            .show()
}
/**
 * Same as showDialog but with no title set.
 */
fun showDialogNoTitle(activity: androidx.appcompat.app.AppCompatActivity, message: String,
                      positive :String, methodPositive:() ->Unit, negative:String, methodNegative:() ->Unit,
                      cancelable:Boolean = true){
    AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positive) { di, which ->
                WmdaAgent.onDialogClick(di,which)
                methodPositive()
            }
            .setNegativeButton(negative) { di, which ->
                WmdaAgent.onDialogClick(di,which)
                methodNegative()
            }
            .create()
            .show()
}


/**
 * 服务器预留字段
 * */
const val MAP_EXTRA_INFO = "MAP_EXTRA_INFO"


/**
 * 返回当前界面结束
 * */
const val SIGN_FOR_RESULT = 123

/**
 * 返回当前界面且确保清除数据
 * */
const val CLEAR_SIGN_FOR_RESULT = 3211
/**
 * 到访
 * */
const val ARRIVE_SIGN = "ARRIVE_SIGN"

/**
 *  离开
 * */
const val LEAVE_SIGN = "LEAVE_SIGN"
/**
 * 签到详情隐藏LEAVE SIGN
 * */
const val SIGN_DETAIL_LEAVE_GONE = "SIGN_DETAIL_LEAVE_GONE"

/**
 * 城市ID
 * */
const val CITY_ID = "CITY_ID"

/**
 * 楼盘ID
 * */
const val BUILDING_ID = "BUILDING_ID"
/**
 * 品牌ID
 * */
const val BRAND_ID = "BRAND_ID"
/**
 * 查看拍照
 * */
const val CAMERA_PICTURE = "CAMERA_PICTURE"

const val ONLY_CAMERA = "ONLY_CAMERA"
/**
 * 是否标记新建节点
 * */
const val IS_TREE_ADD = "IS_TREE_ADD"
/**
 * 是否标记删除节点
 * */
const val IS_TREE_DELETE = "IS_TREE_DELETE"
/**
 * 是不是楼盘
 * */
const val IS_BUILDING = "IS_BUILDING"
/**
 * 点击事件
 * */
const val IS_TREE_CLICK = "IS_TREE_CLICK"

const val IS_ASSIGN_LOUPAN = "projectAllot"

const val IS_TREE_LOUPAN = "relateTree"

const val IS_KA_SHOW_ASSIGN = "IS_KA_SHOW_ASSIGN"

/**
 * KA 树跳转楼盘列表
 * */
const val BUILDING_REVIEW_TASK = "showTask"

const val BUILDING_MY_TASK = "myTask"

/**
 *  获取SPName
 * */
const val PREFERENCE_NAME = "save_city_search_history"
/**
 * 获取SPValue
 * */
const val SEARCH_HISTORY = "search_city_search_history"


/**
 * 从我的 飞过来的
 * */
const val FROM_COMPANY = 0

/**
 * 从我的 飞过来的
 * */
const val FROM_STORE = 1

/**
 * 从片区 飞过来的
 * */
const val FROM_CITY = 22222

/**
 * 从楼盘 飞过来的
 * */
const val FROM_BUILDING = 33333
/**
 * 从品牌 飞过来的
 * */
const val FROM_BRAND = 11111

/**
 * 从我的 飞过来的
 * */
const val FROM_STRING_COMPANY = "company"

/**
 * 复核 从我的 飞过来的
 * */
const val FROM_ASSIGN_SELECT = 55555

/**
 * 从我的 飞过来的
 * */
const val FROM_STRING_STORE = "store"

const val IS_MUST_TWO = 666

const val IS_TWO_RESULT = 777

/**
 * 从我的 飞过来的
 * */
const val FROM_CITY_SELECT = 44444

/**
 * KA 树 跳转到 楼盘列表
 *
 * */
const val FROM_KA_TREE_TO_BUILDING = 333

/**
 * 飞到分配客资
 * */
const val FROM_ASSIGN_TO_CONTACT = 111

/**
 * Any startIndex on an empty string gives "". On a non-empty string this is substring, e.g.
 * "abc".sub(1) is "bc", and an index past the length throws.
 */
fun String.sub(startIndex :Int) : String{
    return if (length > 0) this.substring(startIndex = startIndex) else ""
}

/**
 * Splits on str and returns the piece at index, or "" when there are too few pieces:
 * "a,b,c".splitString(",", 1) is "b", with index 3 it is "".
 */
fun String.splitString(str:String,index:Int) :String{
    return if (isNotEmpty() && this.split(str).size > index) this.split(str)[index] else ""
}




/**
 * Fades alpha from 1 to 0 over duration milliseconds; fillAfter holds the faded state until the
 * end callback sets GONE and clears the animation, so a later VISIBLE shows the view at full
 * alpha. The leading clearAnimation stops any animation already running.
 */
fun View.goneAnimation(duration :Int){
    clearAnimation()
    val alphaAnimation = AlphaAnimation(1f, 0f)
    alphaAnimation.duration = duration.toLong()
    alphaAnimation.fillAfter = true
    alphaAnimation.setAnimationListener(object : Animation.AnimationListener{
        override fun onAnimationEnd(arg0: Animation) {
            visibility = View.GONE
            clearAnimation()
        }

        override fun onAnimationRepeat(arg0: Animation) {}
        override fun onAnimationStart(arg0: Animation) {}
    })
    this.startAnimation(alphaAnimation)
}

/**
 * The Array receiver form near the end of the file spreads its array into this.
 */
fun allGone(vararg views:View){
    for (view in views){
        view.visibility = View.GONE
    }
}


fun allVisible(vararg views: View){
    for (view in views){
        view.visibility = View.VISIBLE
    }
}

/**
 * 获取指定日期
 * */
fun getStartDate(years :Int):Calendar{
    val selectedDate = Calendar.getInstance()
    // MONTH + 1 - 1 leaves the month as is, so the result is today's month and day with the year
    // moved back by years, keeping the current time of day; for years = 100 the same day a century
    // earlier.
    selectedDate.set(selectedDate[Calendar.YEAR] - years, selectedDate[Calendar.MONTH] + 1 - 1, selectedDate[Calendar.DAY_OF_MONTH])
    return selectedDate
}

fun getEndPickDate(years :Int) :Calendar{
    val selectedDate = Calendar.getInstance()
    // Mirror of getStartDate, moving the year forward by years.
    selectedDate.set(selectedDate[Calendar.YEAR] + years, selectedDate[Calendar.MONTH] + 1 - 1, selectedDate[Calendar.DAY_OF_MONTH])
    return selectedDate
}

fun getEndDate() :Calendar{
    return Calendar.getInstance()
}

fun timePick(context: Context,textTitle:String,dateChoice:Boolean,day :String,buildTIme:TimePickerView.Builder) :TimePickerView
{
    // The type array shows year and month always, day only when dateChoice is true, and hides
    // hour, minute and second; day is the label of the day column. The range runs from 100 years
    // back to now with now preselected, so future dates cannot be picked.
    return buildTIme.setType(booleanArrayOf(true, true, dateChoice, false, false, false))
            .setLabel("年", "月", day, "", "", "")
            .isCenterLabel(false)
            .setBgColor(context.resources.getColor(R.color.white))
            .setTitleColor(context!!.resources.getColor(R.color.fontColor_2C2D31))
            .setContentSize(16)
            .setDividerType(WheelView.DividerType.WRAP)
            .setTitleText(textTitle)
            .setTitleSize(21)
            .setTitleBgColor(context.resources.getColor(R.color.white))
            .setDate(getEndDate())
            .setCancelColor(context.resources.getColor(R.color.fontColor_999EAD))
            .setSubmitColor(context.resources.getColor(R.color.color_5A85FC))
            .setRangDate(getStartDate(100), getEndDate())
            .setSubCalSize(14)
            .setDecorView(null)
            .build()
}

fun timePickLongTime(context: Context,textTitle:String,dateChoice:Boolean,day :String,buildTIme:TimePickerView.Builder) :TimePickerView
{
    // Same look as timePick but with no setDate or setRangDate, so the start date and range come
    // from whatever the passed builder already holds or the library defaults.
    return buildTIme.setType(booleanArrayOf(true, true, dateChoice, false, false, false))
            .setLabel("年", "月", day, "", "", "")
            .isCenterLabel(false)
            .setBgColor(context.resources.getColor(R.color.white))
            .setTitleColor(context!!.resources.getColor(R.color.fontColor_2C2D31))
            .setContentSize(16)
            .setDividerType(WheelView.DividerType.WRAP)
            .setTitleText(textTitle)
            .setTitleSize(21)
            .setTitleBgColor(context.resources.getColor(R.color.white))
            .setCancelColor(context.resources.getColor(R.color.fontColor_999EAD))
            .setSubmitColor(context.resources.getColor(R.color.color_5A85FC))
            .setSubCalSize(14)
            .setDecorView(null)
            .build()
}


/**
 * 获取图片选取后的路径
 * */
fun obtainPicture(data: Intent?): ArrayList<String>{
    // Each item yields one path, checked in this order: original, compressed, cropped, then
    // realPath, falling back to androidQToPath when realPath is null or empty. A photo both
    // cropped and compressed therefore gives compressPath.
    val result = PictureSelector.obtainMultipleResult(data)
    val selectFiles = ArrayList<String>()
    for (localMedia in result) {
        when {
            localMedia!!.isOriginal -> selectFiles.add(localMedia.originalPath)
            localMedia.isCompressed -> selectFiles.add(localMedia.compressPath)
            localMedia.isCut -> selectFiles.add( localMedia.cutPath)
            else -> selectFiles.add(if (localMedia.realPath.isNullOrEmpty()) localMedia.androidQToPath else localMedia.realPath)
        }
    }
    return selectFiles
}


/**
 * 配置图片选择器
 * 从相册选择
 * */
fun androidx.appcompat.app.AppCompatActivity.configPictureSelector(
                          method:() ->String,
                          selectList : List<LocalMedia>,
                          maxSelectNum:Int) :PictureSelectionModel
{
    // Gallery of images only, with no camera tile, between 1 and maxSelectNum picks, preselecting
    // selectList. Compressed files go to the directory method returns, invoked once here when the
    // model is built; files under the 500 threshold are not compressed.
    return PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_style)
            .imageEngine(GlideEngine.getInstance())
            .isOriginalImageControl(false)
            .isCamera(false)
            .maxSelectNum(maxSelectNum)
            .minSelectNum(1)
            .isCompress(true)
            .compressSavePath(method.invoke())
            .minimumCompressSize(500)
            .selectionData(selectList)
}

fun androidx.appcompat.app.AppCompatActivity.configCamera(selectList : List<LocalMedia>, method:() ->String) : PictureSelectionModel
{
    // Camera capture of a single image, compressed into method's directory with the same 500
    // threshold as the gallery setup.
    return PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_style)
            .imageEngine(GlideEngine.getInstance())
            .isOriginalImageControl(false)
            .maxSelectNum(1)
            .minSelectNum(1)
            .isCompress(true)
            .selectionData(selectList)
            .compressSavePath(method.invoke())
            .minimumCompressSize(500)
}


fun androidx.appcompat.app.AppCompatActivity.configPictureSelectorWithCrop(
                                  method: () -> String,
                                  selectList : List<LocalMedia>,
                                  maxSelectNum:Int) : PictureSelectionModel
{
    // Gallery setup like configPictureSelector plus a square crop, with a 1:1 aspect ratio and a
    // 250 by 250 output.
    return PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_style)
            .imageEngine(GlideEngine.getInstance())
            .isOriginalImageControl(false)
            .isCamera(false)
            .isEnableCrop(true)
            .cropImageWideHigh(250, 250)
            .withAspectRatio(1, 1)
            .maxSelectNum(maxSelectNum)
            .minSelectNum(1)
            .isCompress(true)
            .compressSavePath(method.invoke())
            .minimumCompressSize(500)
            .selectionData(selectList)
}
fun androidx.appcompat.app.AppCompatActivity.configCameraWithCrop(method: () -> String) : PictureSelectionModel
{
    // Single camera shot cropped square to 250 by 250; the compression threshold here is 100, and
    // no existing selection is passed.
    return PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_style)
            .imageEngine(GlideEngine.getInstance())
            .isOriginalImageControl(false)
            .maxSelectNum(1)
            .minSelectNum(1)
            .isEnableCrop(true)
            .cropImageWideHigh(250, 250)
            .withAspectRatio(1, 1)
            .isCompress(true)
            .compressSavePath(method.invoke())
            .minimumCompressSize(100)
}

/**
 *设置末尾带图片的字符串
 * */
fun setSpannableString(context: Context,imageRes:Int,appendString:String, view:TextView?) {
    // The literal "icon" is appended as a placeholder and the span covers its last four
    // characters, so those letters draw as the bitmap: "Price" becomes "Priceicon" with indices 5
    // to 9 replaced. With a null view the bitmap is still decoded but nothing is shown.
    val bitmap = BitmapFactory.decodeResource(context.resources, imageRes)
    val imageSpan = CenterAlignImageSpan(context, bitmap)
    val string = appendString + "icon"
    val spannableString = SpannableString(string)
    spannableString.setSpan(imageSpan, spannableString.length - 4, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view?.text = spannableString
}

/**
 * 标签痕迹
 * */

fun tagSetAdapter(tfl:TagFlowLayout,context: Context,method:() ->Unit){
    // Each tag inflates item_select_tag against tfl without attaching it, so its layout params
    // come from the flow layout.
    tfl.adapter = object : com.zhy.view.flowlayout.TagAdapter<String>(LIST_OF_TAG!!){
        override fun getView(layout: FlowLayout?, position: Int, s: String?): View {
            val textView = LayoutInflater.from(context).inflate(R.layout.item_select_tag, tfl, false) as TextView
            textView.text = s
            return textView
        }
    }

    // The listener ignores which tag was clicked and returns true; method must read the selection
    // from tfl itself.
    tfl.setOnTagClickListener(object :TagFlowLayout.OnTagClickListener{
        override fun onTagClick(p0: View?, p1: Int, p2: FlowLayout?): Boolean {
            method.invoke()
            return true
        }
    })

}


fun setDelete(setList: Set<Int>) : String{
    // Turns a set's toString into a plain list: {1, 2, 3} gives "1,2,3", and an empty set gives
    // "".
    return setList.toString().replace("[", "").replace("]", "").replace(" ", "").trim()
}

fun changeAimString(str: String) : String{
    // "[a, b]" becomes "a、b"; every space is dropped, including those inside items, so "[New
    // York]" becomes "NewYork".
    return str.replace("[", "").replace("]", "").replace(",", "、").replace(" ","").trim()
}

fun setSpannableStringAfterImage(context: Context, imageRes: Int, appendString: String, view: TextView?) {
    // Here the placeholder comes first and is spanned at 0 to 4 with a plain ImageSpan, so the
    // image leads the text.
    val spanString = SpannableString("icon$appendString")
    val bitmap = BitmapFactory.decodeResource(context.resources, imageRes)
    spanString.setSpan(ImageSpan(context, bitmap), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Unlike setSpannableString, a null view throws here.
    view!!.text = spanString
}

fun addTextChanged(editText: EditText, iv: ImageView, method:() ->Unit){
    editText.addTextChangedListener(object :DefaultTextWatcher(){
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            // The ImageView is shown only while the field holds text and hidden when it is empty;
            // method then runs after every change.
            if (editText.text.toString().length > 0) {
                iv.visibility = View.VISIBLE
            } else {
                iv.visibility = View.GONE
            }

            method()
        }

    })
}


/**
 * 保存城市的搜索历史
 * */
fun saveSearchHistory(mContext: Context, saveString: String) {
    // An empty saveString is ignored. History is stored newest first as entries each followed by a
    // comma, e.g. "B,A,".
    val sharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    if (saveString == "") {
        return
    }

    /**
     *  获取sp中之前的字段
     * */
    val sp_history = sharedPreferences.getString(SEARCH_HISTORY, "")
    var list: MutableList<String>? = ArrayList()
    // Splitting "B,A," gives B, A and a trailing empty piece; remove("") after each add drops it.
    for (str in sp_history.split(",")) {
        list!!.add(str)
        list.remove("")
    }
    if (list!!.size == 1 && list[0] == "") {
        list.clear()
    }
    val et = sharedPreferences.edit()
    if (!list.isEmpty()) {
        /**
         * 如果，之前搜索的内容中有相同的，将其移除
         * */
        for (str in list) {
            // A repeated search is removed here and put back at the head below, moving it to the
            // front; the break stops iteration right after the removal.
            if (saveString == str) {
                list.remove(str)
                break
            }
        }
        /**
         * 将搜索的内容存入list的头部
         * */
        list.add(0, saveString)
        /**
         * 如果，历史记录大于6，将多余的移除
         * */
        if (list.size > 6) {
            list.removeAt(list.size - 1)
        }
        val set_history: StringBuilder = StringBuilder()
        for(s in list){
            set_history.append("$s,")
        }
        /**
         * 保存
         * */
        et.putString(SEARCH_HISTORY, set_history.toString())
        // commit writes to disk synchronously on the calling thread.
        et.commit()
    } else {
        /**
         * 第一次添加
         * */
        et.putString(SEARCH_HISTORY, "$saveString,")
        et.commit()
    }
}

/**
 *
 * 获取当前的搜索的集合
 * */
fun getSearchHistory(mContext: Context):ArrayList<String>{
    val sharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    // Reads the key that saveSearchHistory writes; "B,A," gives [B, A], and a missing key gives ""
    // and thus an empty list.
    val sp_history = sharedPreferences.getString(SEARCH_HISTORY, "")
    var list_history: ArrayList<String>? = null
    list_history = ArrayList()
    for (str in sp_history.split(",")) {
        list_history.add(str)
        list_history.remove("")
    }
    if (list_history.size == 1 && list_history[0] == "") {
        list_history.clear()
    }
    return list_history
}

/**
 * 格式化 存储的城市ID和城市Name
 * */
fun formatSaveCityInfo(cityId:String?,cityName:String?) :String{
    // Joins id and name with "@", e.g. "12@Beijing"; a null part is written as the text "null".
    return "$cityId@$cityName"
}

/**
 * 用@切割获取最后的 CITY NAME
 *
 * */
fun splitCityInfoName(formatCityInfo: String) :String{
    // Takes the piece after the last "@", so a name containing "@" keeps only its tail; with no
    // "@" the whole string comes back.
    val split = formatCityInfo.split("@")
    return split[split.size - 1]
}

/**
 * 用@切割获取第一个 CITY ID
 * */
fun splitCityInfoId(formatCityInfo: String) :String{
    // Takes the piece before the first "@"; with no "@" the whole string comes back.
    val split = formatCityInfo.split("@")
    return split[0]
}

/**
 * 精准计算 加法
 * */
fun Double.add(other:Double) :Double{
    return BigDecimal(this).add(BigDecimal(other)).toDouble()
}

/**
 * 精准计算 减法
 * */
fun Double.sub(other:Double) :Double{
    // Same exact-then-round approach as add, for subtraction.
    return BigDecimal(this).subtract(BigDecimal(other)).toDouble()
}

fun Double.multiply(other:Double) :Double{
    return BigDecimal(this).multiply(BigDecimal(other)).toDouble()
}

fun Double.divide(other:Double) :Double{
    // A zero divisor gives 0.0 instead of throwing; -0.0 also matches.
    if (other == 0.0){
        return 0.0
    }
    // Keeps 8 decimals, rounding away from zero: 1.0.divide(3.0) gives 0.33333334.
    return BigDecimal(this).divide(BigDecimal(other), 8, BigDecimal.ROUND_UP).toDouble()
}
fun addString(value1: String, value2: String):BigDecimal{
    // Parses the decimal text exactly, so "0.1" plus "0.2" is exactly 0.3; text that is not a
    // number throws NumberFormatException.
    val b1 = BigDecimal(value1)
    val b2 = BigDecimal(value2)
    return b1.add(b2)
}

/**
 * uploadImage到Wos服务器
 * */
fun <T> uploadWOSImage(url: String, folder: String, emitter: ObservableEmitter<T>, methodSuccess:(String) ->Unit){
    // The emitter only ever receives errors from this function; emitting a value and completing
    // are left to the caller through methodSuccess.
    WosUtils.uploadFile(url, folder, object : com.wuba.wos.c_2.a_2 {
        override fun onUploadFailed(resultCode: String?, exception: com.wuba.wos.a_2?) {
            if (!emitter.isDisposed) {
                // resultCode is compared as literal text; any other failure gets the generic
                // upload message.
                if (resultCode=="get token failed"){
                    emitter.onError(BaseException("上传Token获取失败"))
                }else{
                    emitter.onError(BaseException("WOS上传失败"))
                }
                emitter.onComplete()
            }
        }

        override fun onUploadSuccess(resultCode: String?, wosResult: com.wuba.wos.c_2.c_3?) {
            val url = wosResult?.getUrl()
            // Success neither emits nor completes the emitter; methodSuccess is the only outlet,
            // and a null result or url errors the emitter instead.
            if (wosResult != null && url != null) {
                methodSuccess.invoke(url)
            } else if (!emitter.isDisposed) {
                emitter.onError(BaseException("图片地址不能为空"))
            }
        }
    })
}

/**
 * 协程
 * 上传Wos返回Url
 * */
suspend fun xcUploadImage(scope: CoroutineScope, images: ArrayList<String>, folder: String, methodError: (String) ->Unit): ArrayList<String> {
    // Uploads run one after another inside async on Dispatchers.IO, skipping empty paths, and the
    // URLs come back in input order; an empty list gives an empty result.
    val deferred = scope.async(Dispatchers.IO) {
        val result = ArrayList<String>()
        for (image in images) {
            if (image.isNotEmpty()){
                // A failed upload throws out of the async block and so out of await, and the
                // remaining images are not uploaded.
                xcWosUpload(scope, image, folder, methodError).let { result.add(it) }
            }
        }
        result
    }
    return deferred.await()
}

/**
 * 上传单张图片，失败时取消 scope
 * */
private suspend fun xcWosUpload(scope: CoroutineScope, url: String, folder: String, methodError: (String) -> Unit) :String {
   // suspendCoroutine turns the callback into a suspension that resumes once with the URL or an
   // exception.
   return suspendCoroutine { cont ->
        WosUtils.uploadFile(url, folder, object:com.wuba.wos.c_2.a_2{
            override fun onUploadFailed(resultCode: String?, exception: com.wuba.wos.a_2?) {
                // On failure the coroutine resumes with the exception, then the whole scope is
                // cancelled, then methodError gets the message, or "" when there is no exception.
                cont.resumeWithException(Throwable(exception?.Qc()))
                scope.cancel()
                methodError.invoke(exception?.Qc() ?: "")
            }

            override fun onUploadSuccess(resultCode: String?, wosResult: com.wuba.wos.c_2.c_3?) {
                val image = wosResult?.url
                // A null or empty URL fails the upload and calls methodError, but unlike a failed
                // upload it does not cancel the scope.
                if (image != null && image != ""){
                    cont.resume(image)
                }
                else{
                    cont.resumeWithException(Throwable("图片地址不能为空"))
                    methodError.invoke("图片地址不能为空")
                }
            }

        })
    }

}

fun formatPrice(string: String):String{
    if (string.isNotEmpty()) {
        // ROUND_DOWN truncates toward zero before formatting, so "1234567.899" gives
        // "1,234,567.89" and "-1.239" gives "-1.23"; US symbols keep the dot and comma fixed
        // whatever the device locale. Empty text gives "0.00" and text that is not a number
        // throws.
        val b1 = BigDecimal(string).setScale(2, BigDecimal.ROUND_DOWN)
        val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
        return format.format(b1.toDouble())
    } else {
        return "0.00"
    }
}

fun formatPriceTwoDecimal(string: String) : String{
    if (string.isNotEmpty()) {
        val b1 = BigDecimal(string).setScale(2, BigDecimal.ROUND_DOWN)
        // Same truncation without grouping: "1234.5" gives "1234.50".
        val format = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US))
        return format.format(b1.toDouble())
    } else {
        return "0.00"
    }
}

fun formatArea(string: String):String{
    if (string.isNotEmpty())
    {
        // String.format uses the default locale, so the decimal separator follows the device;
        // "12.3" gives "12.30". Empty text gives "" here, unlike the price formatters.
        return String.format("%.2f", string.toDouble())
    }
    else
    {
        return ""
    }
}

@JvmName("showCallPhoneOf")
fun showCallPhone(phone: String?, context: Context) = phone.showCallPhone(context)

/**
 * 通用的 showCallPhone
 * */
fun String?.showCallPhone(context: Context){
    val callData  = ArrayList<String>()
    callData.add("呼叫")
    callData.add("复制号码")
    callData.add("取消")
    // A null number or one masked with "*" returns without showing the menu.
    if (this == null || "*" in this) {
        return
    }
    val popCall = Bottom2TopNoTitlePop(context, callData, CallItemDecoration(context))
    popCall.setIBottom2TopSelect(object : Bottom2TopNoTitlePop.IBottom2TopSelect {
        override fun selectItem(position: Int) {
            // Positions follow callData: 0 dials, 1 copies, and 2 (cancel) falls through and does
            // nothing.
            if (position == 0) {
                UtilTools.callPhoneNoDialog(context, this@showCallPhone)
            } else if (position == 1) {
                ClipboardUtil.copyToClipboard(context, this@showCallPhone)
            }
        }
    })
    popCall.showPopupWindow()
}

/**
 * 获取高度
 * */
fun getMeasureHeight(view: View, isHeight :Boolean = true) :Int{
    // UNSPECIFIED for both sides yields the view's natural size, ignoring the parent, so views
    // sized by match_parent or weights can measure differently from how they are laid out.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    if (isHeight)
        return  view.getMeasuredHeight()
    else
        return  view.getMeasuredWidth()
}

/*
 * Receiver forms of the helpers above, for the callers that use them as extensions.
 */
@JvmName("allGoneOf")
fun Array<out View>.allGone() = allGone(*this)

/**
 * An Array<out View> receiver and a vararg View parameter both compile to View[], so this form
 * needs its own JVM name to avoid clashing with allVisible.
 */
@JvmName("allVisibleOf")
fun Array<out View>.allVisible() = allVisible(*this)

/**
 * Receiver forms like this one compile to the same static signature as the plain function they
 * forward to, which is why each carries a distinct JvmName.
 */
@JvmName("timePickLongTimeOf")
fun Context.timePickLongTime(textTitle: String, dateChoice: Boolean, day: String, buildTIme: TimePickerView.Builder) =
        timePickLongTime(this, textTitle, dateChoice, day, buildTIme)

/**
 * The receiver is nullable so a null result Intent can be forwarded as-is to obtainPicture.
 */
@JvmName("obtainPictureOf")
fun Intent?.obtainPicture() = obtainPicture(this)

@JvmName("setSpannableStringOf")
fun Context.setSpannableString(imageRes: Int, appendString: String, view: TextView?) = setSpannableString(this, imageRes, appendString, view)

@JvmName("tagSetAdapterOf")
fun TagFlowLayout.tagSetAdapter(context: Context, method: () -> Unit) = tagSetAdapter(this, context, method)

@JvmName("setDeleteOf")
fun Set<Int>.setDelete() = setDelete(this)

@JvmName("changeAimStringOf")
fun String.changeAimString() = changeAimString(this)

@JvmName("addTextChangedOf")
fun EditText.addTextChanged(iv: ImageView, method: () -> Unit) = addTextChanged(this, iv, method)

@JvmName("uploadWOSImageOf")
fun <T> String.uploadWOSImage(folder: String, emitter: ObservableEmitter<T>, methodSuccess: (String) -> Unit) =
        uploadWOSImage(this, folder, emitter, methodSuccess)

/**
 * The receiver scope is both where uploads run and the scope that a failed upload cancels.
 */
@JvmName("xcUploadImageOf")
suspend fun CoroutineScope.xcUploadImage(images: ArrayList<String>, folder: String, methodError: (String) -> Unit) =
        xcUploadImage(this, images, folder, methodError)

@JvmName("formatPriceOf")
fun String.formatPrice() = formatPrice(this)

@JvmName("formatPriceTwoDecimalOf")
fun String.formatPriceTwoDecimal() = formatPriceTwoDecimal(this)

@JvmName("formatAreaOf")
fun String.formatArea() = formatArea(this)

/**
 * Forwards the default isHeight = true, so a call with no argument returns the height.
 */
@JvmName("getMeasureHeightOf")
fun View.getMeasureHeight(isHeight: Boolean = true) = getMeasureHeight(this, isHeight)
