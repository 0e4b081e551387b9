/*
 * Base fragment that follows the activity base. onCreateView hands off to the subclass's initView,
 * and onActivityCreated stores the host as ourActivity. The framework gets a lazily built fragment
 * cache and a lifecycle BehaviorSubject. Every lifecycle override here calls a WmdaAgent hook
 * before the Fragment superclass. A single progress dialog is created on demand, then dismissed
 * and dropped in onDestroy together with the presenter.
 */
package com.meltevik.commonsdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IPresenter
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wuba.wmda.autobury.WmdaAgent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * ================================================
 * Fragment基类
 * ================================================
 */
@Suppress("UNCHECKED_CAST")
abstract class InnerBaseFragment<P : IPresenter> : Fragment(), IFragment, FragmentLifecycleable {

    var mPresenter: P? = null

    private var mCache: Cache<String, Any>? = null

    protected val TAG = javaClass.simpleName

    /**
     * Set in onActivityCreated, so the dialog and empty-view helpers throw if called earlier, for
     * example from initView.
     */
    lateinit var ourActivity: AppCompatActivity

        @JvmName("ourActivityValue") get

    fun getOurActivity(): AppCompatActivity = ourActivity

    private var dktProgressDialog: DktProgressDialog? = null

    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    /**
     * activity!! throws if the cache is first requested while the fragment is detached. After
     * that, the same instance is returned.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(activity!!).cacheFactory()
                    .build(CacheType.FRAGMENT_CACHE) as Cache<String, Any>
        }
        return mCache as Cache<String, Any>
    }

    /**
     * Empty default, so subclasses override it only when they need it.
     */
    override fun initData(savedInstanceState: Bundle?) {}

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Whatever initView returns becomes the fragment's view; null means the fragment has no
        // view.
        return initView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        ourActivity = activity as AppCompatActivity
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        WmdaAgent.onSupportFragmentDestroy(this)
        super.onDestroy()
        // The presenter is destroyed and then dropped, so it is not reused after the fragment
        // ends.
        if (mPresenter != null) mPresenter!!.onDestroy()//释放资源
        mPresenter = null
        // Dismissed and cleared here, so a showProgressDialog after this builds a new dialog.
        dktProgressDialog?.dismiss()
        dktProgressDialog = null
    }


    /**
     * 展示加载过度 Dialog
     */
    fun showProgressDialog() {
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(true)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    /**
     * cancelable takes effect only when this call creates the dialog; an existing one keeps its
     * earlier setting. Example: showProgressDialog() then showProgressDialog(false) leaves the
     * dialog cancelable.
     */
    fun showProgressDialog(cancelable: Boolean) {
        if (dktProgressDialog == null) {
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(cancelable)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    /**
     * 隐藏 Dialog
     */
    fun dismissProgressDialog() {
        // Cancel is skipped while the host activity is finishing; onDestroy still dismisses the
        // dialog.
        if (!ourActivity.isFinishing) {
            dktProgressDialog?.cancel()
        }
    }

    /**
     * 获取 无数据网络 Empty View
     */
    fun getView(info: String, @DrawableRes imageRes: Int): View {
        // Inflated with no parent, so the caller must attach the returned view.
        val view = LayoutInflater.from(ourActivity).inflate(R.layout.layout_recycler_empty_view, null)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty_no_data)
        val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty_no_data)
        tvEmpty.text = info
        ivEmpty.setImageResource(imageRes)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook runs before super.onCreate. The overrides below keep the same hook-then-super
        // order.
        WmdaAgent.onSupportFragmentCreated(this);
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        WmdaAgent.onSupportFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        WmdaAgent.onSupportFragmentPaused(this)
        super.onPause()
    }

    override fun onResume() {
        WmdaAgent.onSupportFragmentResumed(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        WmdaAgent.setSupportFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
