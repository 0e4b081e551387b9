/*
 * Base MVP fragment that shows its subclass view inside a shared status layout and reports
 * lifecycle callbacks to WmdaAgent. onCreateView stores the view from initView in contentView but
 * returns the empty fragment_multiple layout. onActivityCreated then sets ourActivity and attaches
 * contentView to the MultipleStatusView, so ourActivity, fragMultipleStatusView and the progress
 * dialog work only from that point. The class lazily builds a per-fragment cache and exposes a
 * lifecycle subject as the activity base does. onDestroy releases the presenter and drops the
 * dialog.
 */
package com.meltevik.commonsdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wuba.wmda.autobury.WmdaAgent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * fragment 基类
 */
abstract class BaseFragment<P : com.jess.arms.mvp.IPresenter> : Fragment(), IFragment, FragmentLifecycleable {
    protected val TAG = this.javaClass.simpleName
    /**
     * Holds the subclass view from onCreateView until onActivityCreated attaches it.
     */
    lateinit var contentView: View
    lateinit var ourActivity: AppCompatActivity
        @JvmName("ourActivityValue") get
    fun getOurActivity(): AppCompatActivity = ourActivity
    /**
     * Assigned in onActivityCreated; reading it before then throws.
     */
    lateinit var fragMultipleStatusView: MultipleStatusView
    private var dktProgressDialog: DktProgressDialog? = null
    @JvmField
    protected var mPresenter: P? = null
    private var mCache: com.jess.arms.integration.cache.Cache<String, Any>? = null

    override fun useEventBus(): Boolean {
        return true
    }

    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    /**
     * Uses activity!!, so calling this while detached from an activity throws; the cache is built
     * once and reused.
     */
    @Synchronized
    override fun provideCache(): com.jess.arms.integration.cache.Cache<String, Any> {
        if (this.mCache == null) {
            this.mCache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity!!).cacheFactory()
                    .build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE) as com.jess.arms.integration.cache.Cache<String, Any>
        }
        return this.mCache as com.jess.arms.integration.cache.Cache<String, Any>
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return this.mLifecycleSubject
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView runs first, so its view exists before the container; the returned container
        // stays empty until onActivityCreated.
        contentView = initView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_multiple, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be an AppCompatActivity or this cast throws; ourActivity and the progress dialog are
        // unusable before this point.
        this.ourActivity = this.activity as AppCompatActivity
        // view is the fragment_multiple layout that onCreateView returned.
        fragMultipleStatusView = view!!.findViewById(R.id.frag_multiple_status_view)
        fragMultipleStatusView.addView(contentView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * The analytics hook runs before super. Nulling the dialog makes the next showProgressDialog
     * build a new one.
     */
    override fun onDestroy() {
        WmdaAgent.onSupportFragmentDestroy(this)
        super.onDestroy()
        mPresenter?.onDestroy()
        mPresenter = null
        dktProgressDialog?.dismiss()
        dktProgressDialog = null
    }

    //显示加载
    fun showProgressDialog() {
        if (dktProgressDialog == null) {
            // Depends on ourActivity, so a call before onActivityCreated throws.
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog!!.setCancelable(true)
            dktProgressDialog!!.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog!!.show()
    }

    fun dismissProgressDialog() {
        // While the host activity is finishing, the dialog is left alone.
        if (!ourActivity.isFinishing)
            dktProgressDialog?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each analytics hook in this class is called before the matching super call.
        WmdaAgent.onSupportFragmentCreated(this)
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
