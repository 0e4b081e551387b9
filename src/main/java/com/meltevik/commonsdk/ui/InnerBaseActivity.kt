/*
 * Base activity that screens extend. onCreate has the subclass inflate its layout through
 * initView, then sets ourActivity, applies the status bar style and calls initData. The framework
 * gets a lazily built activity cache and a BehaviorSubject for lifecycle events, and event bus and
 * fragment support are both switched on. State shared across calls is the presenter, a
 * CompositeDisposable created in onCreate and cleared in onDestroy, and one progress dialog
 * created on demand. Toolbar helpers fill the title, back icon and action bar. onDestroy releases
 * the presenter and disposables and, through reflection, input method views tied to this activity.
 */
package com.meltevik.commonsdk.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.ThirdViewUtil
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.mvp.IPresenter
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.lang.reflect.Field

/**
 * ================================================
 * Activity基类
 * ================================================
 */
@Suppress("PropertyName", "UNCHECKED_CAST")
abstract class InnerBaseActivity<P : IPresenter> : AppCompatActivity(), IActivity, ActivityLifecycleable {

    var mPresenter: P? = null
    /**
     * Stays null until the first provideCache call builds it.
     */
    private var mCache: Cache<String, Any>? = null
    /**
     * Null before onCreate, so a disposable passed to addDisposable before then is dropped without
     * error.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    protected val TAG = javaClass.simpleName
    /**
     * Assigned in onCreate only after initView returns, so reading it earlier throws
     * UninitializedPropertyAccessException. The getter is renamed on the JVM so the explicit
     * getOurActivity below can keep the plain name.
     */
    lateinit var ourActivity: AppCompatActivity
        @JvmName("ourActivityValue") get
    fun getOurActivity(): AppCompatActivity = ourActivity
    /**
     * Built by the first showProgressDialog call and reused by later calls.
     */
    private var dktProgressDialog: DktProgressDialog? = null
    /**
     * A BehaviorSubject replays the latest lifecycle event to each new subscriber.
     */
    private val mLifecycleSubject = BehaviorSubject.create<ActivityEvent>()


    /**
     * Synchronized so that racing first calls build only one cache. Every later call returns that
     * same instance.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory()
                    .build(CacheType.ACTIVITY_CACHE) as Cache<String, Any>
        }
        return mCache as Cache<String, Any>
    }


    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return mLifecycleSubject
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }


    /**
     * If ThirdViewUtil.convertAutoView returns null, the framework inflates the tag as usual.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val view: View? = ThirdViewUtil.convertAutoView(name, context, attrs)
        return view ?: super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before initView, so disposables added during initView or initData are kept and
        // later cleared in onDestroy.
        mCompositeDisposable = CompositeDisposable()
        try {
            // initView runs before ourActivity is assigned, so it must not read ourActivity.
            // Anything it throws is printed and then rethrown, so onCreate stops there.
            val layoutResID = initView(savedInstanceState)
            //如果initView返回0,则不调用setContentView()
            if (layoutResID != 0) {
                setContentView(layoutResID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        // Assigned only once the layout is in place, which makes it available to initData and to
        // the dialog and empty-view helpers.
        ourActivity = this@InnerBaseActivity
        // Every activity gets the white colour resource and light status bar mode. A subclass can
        // restyle it in initData, which runs after this.
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        // Runs last, so it can rely on the inflated views and on ourActivity.
        initData(savedInstanceState)
    }

    private fun clearDisposable() {
        // clear disposes everything added so far but keeps the container usable, unlike dispose.
        mCompositeDisposable?.clear()
    }


    /**
     * The return type is non-null, so a layout without this id makes the call throw at runtime.
     * The same applies to the two getters below.
     */
    fun getTvTitle(): TextView {
        return findViewById(R.id.tv_toolbar_title)
    }

    fun getLLToolBar(): LinearLayout {
        return findViewById(R.id.ll_toolbar)
    }

    fun getDivider(): View {
        return findViewById(R.id.horizontal_diver)
    }

    fun setTitle(title: String) {
        // Passes the toolbar container to the measure extension before filling it.
        // setTitleNoMeasure follows the same steps without this one.
        measure(findViewById(R.id.ll_toolbar), this)
        val tvTitle: TextView = findViewById(R.id.tv_toolbar_title)
        tvTitle.text = title
        setSupportActionBar(findViewById(R.id.tool_bar))
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(R.mipmap.ic_back)
        // Blanking the action bar title leaves only the custom tv_toolbar_title text visible.
        supportActionBar?.title = ""
    }

    fun setTitleNoMeasure(title: String) {
        val tvTitle: TextView = findViewById(R.id.tv_toolbar_title)
        tvTitle.text = title
        setSupportActionBar(findViewById(R.id.tool_bar))
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(R.mipmap.ic_back)
        supportActionBar?.title = ""
    }

    fun setTitleWhite(title: String) {
        measure(findViewById(R.id.ll_toolbar), this)
        // Differs from setTitle only in white title text and a white back icon.
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(resources.getColor(R.color.white))
        val tvTitle: TextView = findViewById(R.id.tv_toolbar_title)
        tvTitle.text = title
        setSupportActionBar(findViewById(R.id.tool_bar))
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(R.mipmap.ic_back_white)
        supportActionBar?.title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The back icon set by the title helpers reports android.R.id.home. The activity finishes
        // and the item is still passed to super.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed and then dropped, so it cannot be reused after this activity
        // ends.
        if (mPresenter != null) mPresenter!!.onDestroy()
        mPresenter = null
        this.clearDisposable()//切断 Disposable 和 Activity 周期同步

        fixInputMethodManagerLeak(this)
    }


    /**
     * 展示加载过度 Dialog
     */
    fun showProgressDialog() {
        // The dialog is built once with ourActivity and can be closed by back but not by a touch
        // outside. Later calls only show it again.
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(true)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    /**
     * 隐藏 Dialog
     */
    fun dismissProgressDialog() {
        // Cancel is skipped while the activity is finishing. A showing dialog is still dismissed
        // by onPause.
        if (!ourActivity.isFinishing) {
            dktProgressDialog?.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        // Any showing dialog closes whenever the activity pauses. The instance is kept for the
        // next showProgressDialog.
        dktProgressDialog?.dismiss()
    }

    /**
     * 获取 无数据网络 Empty View
     */
    fun getView(info: String, @DrawableRes imageRes: Int): View {
        // Inflated with no parent, so the layout's root layout params are not applied and the
        // caller must attach the view.
        val view = LayoutInflater.from(ourActivity).inflate(R.layout.layout_recycler_empty_view, null)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty_no_data)
        val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty_no_data)
        tvEmpty.text = info
        ivEmpty.setImageResource(imageRes)
        return view
    }

    //Activity中关于虚拟机自带自带的InputMethoManager内存泄漏处理
    fun fixInputMethodManagerLeak(destContext: Context?) {
        // A null context returns without any change.
        if (destContext == null) {
            return
        }
        val imm = destContext.getSystemService(Context.INPUT_METHOD_SERVICE)
                ?: return
        // Each of these fields is read by reflection in order. A View whose context is destContext
        // is set to null. A View from another context stops the loop, and a null or non-View value
        // moves on to the next field. Errors for a field, such as a missing field, are swallowed.
        // Example: if mCurRootView belongs to this activity and mServedView to a newer one, only
        // mCurRootView is cleared.
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        var f: Field? = null
        var obj_get: Any?
        for (i in arr.indices) {
            val param = arr[i]
            try {
                f = imm.javaClass.getDeclaredField(param)
                if (!f!!.isAccessible) {
                    f.isAccessible = true
                }
                obj_get = f.get(imm)
                if (obj_get != null && obj_get is View) {
                    val v_get = obj_get
                    if (v_get!!.context == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null) // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了
                        break
                    }
                }
            } catch (ignore: Exception) {

            }
        }
    }

    /**
     * Does nothing before onCreate, because the container is still null.
     */
    fun addDisposable(mDisposable: Disposable) {
        mCompositeDisposable?.add(mDisposable)
    }
}
