/*
 * Base dialog fragment that connects a presenter-driven screen to the surrounding framework. It
 * emits lifecycle events through a replaying subject, builds a per-fragment cache from the app
 * component on first use, and owns a loading dialog. The host activity is captured in onCreate, so
 * the progress dialog helpers and getOurActivity work only after that. onDestroy releases the
 * presenter and the loading dialog together.
 */
package com.meltevik.commonsdk.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class DialogBaseFragment<P : IPresenter> : DialogFragment(), IFragment, FragmentLifecycleable {

    protected val TAG = javaClass.simpleName

    protected var mPresenter: P? = null

    /**
     * BehaviorSubject replays the latest FragmentEvent to each new subscriber, so a late
     * subscriber still sees the current lifecycle state.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    private var mCache: Cache<String, Any>? = null

    private var dktProgressDialog: DktProgressDialog? = null


    lateinit var ourActivity: AppCompatActivity


        /**
         * Renames the generated JVM getter so it doesn't clash with the explicit getOurActivity
         * below.
         */
        @JvmName("ourActivityValue") get


    fun getOurActivity(): AppCompatActivity = ourActivity

    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        // Built on the first call and reused afterwards; activity!! throws if the fragment isn't
        // attached yet.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(activity!!).cacheFactory().build(CacheType.FRAGMENT_CACHE) as Cache<String, Any>
        }
        return mCache as Cache<String, Any>
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = mLifecycleSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host is not an AppCompatActivity.
        ourActivity = activity as AppCompatActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPresenter != null) mPresenter!!.onDestroy()
        this.mPresenter = null
        dktProgressDialog?.dismiss()
        dktProgressDialog = null
    }


    /**
     * 显示进度对话框
     */
    fun showProgressDialog() {
        if (dktProgressDialog == null)
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)

        dktProgressDialog?.show()
    }

    /**
     * 消失进度对话框
     */
    fun dismissProgressDialog() {
        // Skips cancel while the activity is finishing; the dialog object is kept, so the next
        // show reuses it.
        if (!ourActivity.isFinishing)
            dktProgressDialog?.cancel()
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
