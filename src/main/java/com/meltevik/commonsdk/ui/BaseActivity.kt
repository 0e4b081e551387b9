/*
 * Base MVP activity that wraps each subclass layout inside one shared status layout, styles the
 * status bar, and then hands control to initData. onCreate sets activity_multiple, inflates the
 * layout id returned by initView into its MultipleStatusView, assigns ourActivity, and only then
 * calls initData. This order means ourActivity and the toolbar views are usable in initData but
 * not in initView. The class also gives the framework a lazily built per-activity cache and a
 * BehaviorSubject of lifecycle events, plus a reused progress dialog. Disposables go into a
 * CompositeDisposable that exists from onCreate until onDestroy clears it, along with the
 * presenter and InputMethodManager fields still holding this activity's views.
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.mvp.IPresenter
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.lang.reflect.Field

/**
 * activity 基类
 */
abstract class BaseActivity<P : IPresenter> : AppCompatActivity(), IActivity, ActivityLifecycleable {
    @JvmField
    var mPresenter: P? = null
    /**
     * Lateinit and assigned in onCreate after initView returns, so reading it earlier throws; the
     * JvmName on the getter avoids a JVM signature clash with the explicit getOurActivity below.
     */
    lateinit var ourActivity: AppCompatActivity
        @JvmName("ourActivityValue") get
    fun getOurActivity(): AppCompatActivity = ourActivity
    private var dktProgressDialog: DktProgressDialog? = null
    private var mCache: com.jess.arms.integration.cache.Cache<String, Any>? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    protected val TAG = this.javaClass.simpleName

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

    /**
     * A BehaviorSubject replays the latest event to each new subscriber.
     */
    private val mLifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    /**
     * The cache is built on the first call and reused afterwards; synchronization keeps two
     * concurrent first calls from building two caches.
     */
    @Synchronized
    override fun provideCache(): com.jess.arms.integration.cache.Cache<String, Any> {
        if (mCache == null) {
            mCache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this)
                    .cacheFactory()
                    .build(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE) as com.jess.arms.integration.cache.Cache<String, Any>
        }
        return mCache as com.jess.arms.integration.cache.Cache<String, Any>
    }

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return mLifecycleSubject
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return com.jess.arms.utils.ThirdViewUtil.convertAutoView(name, context, attrs) ?: super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompositeDisposable = CompositeDisposable()
        try {
            setContentView(R.layout.activity_multiple)//外部为统一的状态布局
            // initView returns a layout resource id; 0 leaves the status layout with no subclass
            // content.
            val initView = initView(savedInstanceState)
            if (initView != 0) {
                // The layout is inflated with no parent, so the match-parent params given to
                // addView decide its size.
                val contentView = LayoutInflater.from(this).inflate(initView, null, false)
                findViewById<MultipleStatusView>(R.id.multiple_status_view).addView(contentView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            }
        } catch (e: Exception) {
            // Any inflation failure is rethrown, so onCreate does not go on to initData.
            throw e
        }
        // Assigned only after the content is inflated, which is why initView must not touch
        // ourActivity.
        this.ourActivity = this
        //修改状态栏
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        initData(savedInstanceState)
    }

    /**
     * Works only after onCreate has set activity_multiple; the action bar title is blanked so the
     * text shows only in tv_toolbar_title, and the back icon produces the home item handled in
     * onOptionsItemSelected.
     */
    fun setTitle(title: String) {
        measure(findViewById<LinearLayout>(R.id.ll_toolbar), this)
        findViewById<TextView>(R.id.tv_toolbar_title).setText(title)
        setSupportActionBar(findViewById(R.id.tool_bar))
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(R.mipmap.ic_back)
        supportActionBar?.setTitle("")
    }

    fun getMultipleStatusView(): MultipleStatusView {
        return findViewById(R.id.multiple_status_view)
    }

    fun getHorDiver(): View {
        return findViewById(R.id.horizontal_diver)
    }

    fun getTvToolBar(): TextView {
        return findViewById(R.id.tv_toolbar_title)
    }

    fun getLinearToolBar(): LinearLayout {
        return findViewById(R.id.ll_toolbar)
    }


    // Property forms of the getters above, for callers that use them.
    val multipleStatusView: MultipleStatusView @JvmName("multipleStatusViewValue") get() = getMultipleStatusView()
    val horDiver: View @JvmName("horDiverValue") get() = getHorDiver()
    val tvToolBar: TextView @JvmName("tvToolBarValue") get() = getTvToolBar()
    val linearToolBar: LinearLayout @JvmName("linearToolBarValue") get() = getLinearToolBar()

    fun getToolBar(): Toolbar {
        return findViewById(R.id.tool_bar)
    }

    /**
     * A home press finishes the activity and is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs super first, then releases the presenter, disposes tracked subscriptions, and clears
     * input-method references to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
        mPresenter = null
        clearDisposable()//解除订阅
        fixInputMethodManagerLeak(this)//解决输入法造成的内存泄漏问题
    }

    //显示加载
    fun showProgressDialog() {
        // One dialog is created lazily and reused; back can cancel it, but a touch outside cannot.
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog!!.setCancelable(true)
            dktProgressDialog!!.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog!!.show()
    }

    fun dismissProgressDialog() {
        // While the activity is finishing, the dialog is left alone.
        if (!ourActivity.isFinishing)
            dktProgressDialog?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Every pause hides the dialog; a later showProgressDialog shows the same instance again.
        dktProgressDialog?.dismiss()
    }

    fun getView(info: String, resId: Int): View {
        // A new empty view is inflated on every call and is not attached to any parent.
        val view = LayoutInflater.from(ourActivity).inflate(R.layout.layout_recycler_empty_view, null)
        val tvEmptyView = view.findViewById<TextView>(R.id.tv_empty_no_data)
        val ivEmptyView = view.findViewById<ImageView>(R.id.iv_empty_no_data)
        tvEmptyView.text = info
        ivEmptyView.setImageResource(resId)
        return view
    }

    /**
     * 修复Android自带的InputMethodManager内存泄漏
     */
    fun fixInputMethodManagerLeak(context: Context?) {
        // For each of three InputMethodManager fields, a field holding a View of this context is
        // set to null, and a View of any other context ends the loop. For example, if mCurRootView
        // is ours and mServedView belongs to another screen, only mCurRootView is cleared and
        // mNextServedView is never checked. Missing fields and access errors are skipped.
        if (context == null) {
            return
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) ?: return
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        var f: Field
        var obj_get: Any?
        for (i in arr.indices) {
            val param = arr[i]
            try {
                f = imm.javaClass.getDeclaredField(param)
                if (!f.isAccessible) {
                f.isAccessible = true
            }
                obj_get = f.get(imm)
                if (obj_get != null && obj_get is View) {
                    val v_get = obj_get
                    if (v_get.context == context) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null)    // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑
                        break
                    }
                }
            } catch (ignore: Exception) {
            }

        }
    }

    /**
     * Calls made before onCreate are dropped because the container is still null; clear() in
     * onDestroy leaves the container usable.
     */
    fun addDisposable(mDisposable: Disposable) {
        mCompositeDisposable?.add(mDisposable)
    }

    private fun clearDisposable() {
        mCompositeDisposable?.clear()
    }
}
