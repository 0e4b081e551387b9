/*
 * Runs a pull-to-refresh list screen that subclasses fill with their own data. onCreate sets the
 * subclass layout, or a default one when initView returns 0, then calls initEvent and initData;
 * initData wires the refresh and load-more gestures so they set page and the isRefresh/isLoadMore
 * flags and then call getData. A subclass installs its adapter through one of the getAdapter
 * overloads and passes each fetched page to refreshAdapter, which reads those flags to replace or
 * append rows, then stops the spinners and clears both flags. The class also keeps an activity
 * lifecycle subject, a lazily built per-activity cache, a reusable progress dialog and a set of
 * disposables that are cleared in onDestroy.
 */
package com.meltevik.commonsdk.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.eventbus.FilterClickableEvent
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.jess.arms.mvp.IPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.lang.reflect.Field

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Suppress("IMPLICIT_CAST_TO_ANY")
abstract class BaseSwipeRecycleActivity<MODEL, out P : IPresenter> : AppCompatActivity(), IBaseRecycler, IActivity, ActivityLifecycleable {

    /**
     * Uses the runtime subclass's simple name, not this base class's name.
     */
    protected val TAG: String = this.javaClass.simpleName

    @JvmField
    var mPresenter: @UnsafeVariance P? = null

    /**
     * Starts true so the first result from the initial autoRefresh replaces the adapter contents.
     */
    var isRefresh = true

    /**
     * One-based page number: the refresh listener sets it to 1 and the load-more listener
     * increments it before each getData call.
     */
    var page = 1

    var isLoadMore = false

    private var mCompositeDisposable: CompositeDisposable? = null

    private var mCache: Cache<String, Any>? = null

    /**
     * -1 means no paging info. Only the five-argument getAdapter sets a real page count, and
     * refreshAdapter uses it to detect the last page.
     */
    private var totalPage = -1

    /**
     * BehaviorSubject replays the latest ActivityEvent to each new subscriber.
     */
    private val mLifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    private var dktProgressDialog: DktProgressDialog? = null

    var baseModelAdapter: BaseModelAdapter<MODEL>? = null
        @JvmName("baseModelAdapterValue") get
        @JvmName("baseModelAdapterValue") set
    fun getBaseModelAdapter() = baseModelAdapter
    fun setBaseModelAdapter(adapter: BaseModelAdapter<MODEL>?) { baseModelAdapter = adapter }

    /**
     * Set in onCreate after setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ourActivity: AppCompatActivity

        @JvmName("ourActivityValue") get

    fun getOurActivity(): AppCompatActivity = ourActivity

    abstract fun initEvent()

    /**
     * Synchronized so concurrent callers build the ACTIVITY_CACHE only once. Later calls return
     * the same instance.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (null == mCache) {
            mCache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE) as Cache<String, Any>
        }
        return mCache as Cache<String, Any>
    }

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return mLifecycleSubject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mCompositeDisposable = CompositeDisposable()
        // A return of 0 selects the default pull-to-refresh layout. Any other value makes initView
        // run a second time, so it must return the same layout id on both calls.
        if (initView(savedInstanceState) == 0) setContentView(R.layout.activity_pull_to_refresh)
        else setContentView(initView(savedInstanceState))
        // Assigned before initEvent and initData because initData builds its LinearLayoutManager
        // from ourActivity.
        ourActivity = this
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        initEvent()
        initData(savedInstanceState)
    }

    override fun useEventBus(): Boolean = true

    override fun useFragment(): Boolean = true

    /**
     * Sets the text on tv_toolbar_title and blanks the action bar title, so only the custom
     * TextView shows a title; tool_bar becomes the support action bar with a back icon.
     */
    fun setTitle(title: String) {
        val llToolBar = findViewById<LinearLayout>(R.id.ll_toolbar)
        if (null != llToolBar) {
            llToolBar.measure(this)
        }
        val tvToolBar = findViewById<TextView>(R.id.tv_toolbar_title)
        tvToolBar?.text = title

        setSupportActionBar(findViewById(R.id.tool_bar))
        findViewById<Toolbar>(R.id.tool_bar)?.setNavigationIcon(R.mipmap.ic_back)
        supportActionBar?.title = ""
    }

    /**
     * Requires rl_button in the current layout; if it is absent, findViewById returns null and
     * setting visibility throws.
     */
    fun setButtonVisiable(visiable: Int) {
        val rlButton = findViewById<RelativeLayout>(R.id.rl_button)
        rlButton.visibility = visiable
    }

    /**
     * The home (back arrow) item finishes the activity, and the item is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            if (item.itemId == android.R.id.home) {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on the main thread. When the layout is idle, a refresh starts at once. Otherwise the
     * current refresh finishes with no delay or rebound, and the listener waits for RefreshFinish
     * to become None. It then removes itself, restores the 250 ms rebound and starts a new
     * refresh, so a filter change always triggers a fresh load.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onFilterClickableEvent(filterClickableEvent: FilterClickableEvent) {
        if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh(0)
        } else {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(0)
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setReboundDuration(0)
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object : com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
                override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                    super.onStateChanged(refreshLayout, oldState, newState)
                    if (oldState == RefreshState.RefreshFinish && newState == RefreshState.None) {
                        refreshLayout.setOnMultiPurposeListener(null)
                        refreshLayout.setReboundDuration(250)//将其还原
                        refreshLayout.autoRefresh(0)
                    }
                }
            })
        }
    }

    /**
     * Ends the presenter and drops the reference, disposes every tracked subscription, then clears
     * input-method fields that still point at this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mPresenter != null)
            mPresenter?.onDestroy()    //释放资源
        mPresenter = null
        clearDisposable()
        fixInputMethodManagerLeak(this)
    }

    /**
     * Builds the dialog once and reuses it. Back can cancel it, but touching outside cannot.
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
     * Skipped while the activity is finishing.
     */
    fun dismissProgressDialog() {
        if (!ourActivity.isFinishing) {
            dktProgressDialog?.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        if (dktProgressDialog != null) {
            dktProgressDialog?.dismiss()
        }
    }

    /**
     * Inflates with a null parent, so the root's layout params from XML are not applied.
     */
    fun getView(info: String, imageRes: Int): View {
        val view = LayoutInflater.from(ourActivity).inflate(R.layout.layout_recycler_empty_view, null)
        val tvEmpty = view.findViewById<TextView>(R.id.tv_empty_no_data)
        val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty_no_data)
        tvEmpty.text = info
        ivEmpty.setImageResource(imageRes)
        return view
    }

    /**
     * Reads three private InputMethodManager fields by reflection and nulls each one that holds a
     * View whose context is this activity. The loop stops at the first View that belongs to
     * another context. For example, if mServedView belongs to another activity, mNextServedView is
     * never checked. A field that is missing or fails to read is skipped through the empty catch.
     */
    private fun fixInputMethodManagerLeak(destContext: Context?) {
        if (destContext == null) {
            return
        }
        val imm = destContext.getSystemService(Context.INPUT_METHOD_SERVICE) ?: return
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView")
        var f: Field? = null
        var obj_get: Any?
        for (i in arr.indices) {
            val param = arr[i]
            try {
                f = imm.javaClass.getDeclaredField(param)
                if (f!!.isAccessible == false) {
                    f.isAccessible = true
                }
                obj_get = f!!.get(imm)
                if (obj_get != null && obj_get is View) {
                    val v_get = obj_get
                    if (v_get!!.context == destContext) {
                        f!!.set(imm, null)
                    } else {
                        break
                    }
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Subscriptions added before onCreate creates the composite are dropped without being tracked.
     */
    fun addDisposable(mDisposable: Disposable) {
        if (null != mCompositeDisposable) mCompositeDisposable!!.add(mDisposable)
    }

    /**
     * clear() disposes every member but leaves the composite usable for later adds.
     */
    private fun clearDisposable() {
        if (null != mCompositeDisposable) mCompositeDisposable!!.clear()
    }

    /**
     * autoRefresh starts the first load, and the listeners below turn each gesture into page and
     * flag changes followed by getData.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(ourActivity)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refresh jumps the list to the top and restarts from page 1 with the refresh flag
                // set.
                findViewById<RecyclerView>(R.id.recycler).scrollToPosition(0)
                isRefresh = true
                isLoadMore = false
                page = 1
                getData()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Load-more sets only the load-more flag and moves to the next page.
                isLoadMore = true
                isRefresh = false
                page++
                getData()
            }
        })
    }

    /**
     * These overloads store the adapter and attach it to the RecyclerView; the longer ones also
     * set an empty-state view.
     */
    fun getAdapter(adapter: BaseModelAdapter<MODEL>) {
        this.baseModelAdapter = adapter
        initAdapter()
    }

    fun getAdapter(adapter: BaseModelAdapter<MODEL>, emptyInfo: String, emptyImageRes: Int) {
        this.baseModelAdapter = adapter
        baseModelAdapter?.setEmptyView(getView(emptyInfo, emptyImageRes))
        initAdapter()
    }
    /**
     * 有分页信息的设置适配器的内容
     */
    fun getAdapter(adapter: BaseModelAdapter<MODEL>, emptyInfo: String, emptyImageRes: Int, per_page: Int, total: Int) {
        // Rounds up. With total 45 and per_page 20, 2.25 becomes 3 pages. A per_page of 0 gives
        // Infinity, which becomes Int.MAX_VALUE, or NaN when total is 0, which becomes 0.
        this.totalPage = Math.ceil(total.toDouble().div(per_page.toDouble())).toInt()
        this.baseModelAdapter = adapter
        baseModelAdapter?.setEmptyView(getView(emptyInfo, emptyImageRes))
        initAdapter()
    }

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.recycler).adapter = baseModelAdapter
    }

    /**
     * Refresh replaces the rows. Load-more first checks for the end and then appends. With no
     * paging info, an empty page ends loading. Otherwise page reaching totalPage does, for example
     * page 3 with totalPage 3. If neither flag is set, the list is left unchanged but the spinners
     * still stop.
     */
    fun refreshAdapter(modelList: List<MODEL>) {
        if (isRefresh) {
            baseModelAdapter?.setNewData(modelList)
        } else if (isLoadMore) {
            //如果没有分页信息的情况
            if (totalPage == -1) {
                if (modelList.isEmpty()) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
                //如果有分页信息的情况
            } else {
                if (page >= totalPage) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }
            baseModelAdapter?.addData(modelList)
        }
        hideSwipeRefresh()
        // Clearing both flags makes a second call for the same request change nothing until a
        // gesture sets a flag again.
        isLoadMore = false
        isRefresh = false
    }

    protected fun hideSwipeRefresh() {
        // The refresh header closes after a 500 ms delay. Load-more closes at once, and the
        // progress dialog is also cancelled.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(500)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        dismissProgressDialog()
    }

    /**
     * Each getter runs findViewById on every call, so it returns null-backed failures if the view
     * is missing from a custom layout.
     */
    fun getRlSwipeContent(): RelativeLayout {
        return findViewById(R.id.rlSwipeContent)
    }

    fun getRecycler(): RecyclerView {
        return findViewById(R.id.recycler)
    }

    fun getMultipleStatusView(): MultipleStatusView {
        return findViewById(R.id.swipeStatusView)
    }

    fun getRefreshLayout(): SmartRefreshLayout {
        return findViewById(R.id.refreshLayout)
    }

    fun getTvToolBar(): TextView {
        return findViewById(R.id.tv_toolbar_title)
    }

    fun getLinearToolBar(): LinearLayout {
        return findViewById(R.id.ll_toolbar)
    }

    /**
     * Returns the same horizontal_diver view as getHorDiver.
     */
    fun getToolBarLine(): View = findViewById(R.id.horizontal_diver)

    fun getHorDiver(): View = findViewById(R.id.horizontal_diver)

    // Property forms of the getters above, for callers that use them.
    val rlSwipeContent: RelativeLayout @JvmName("rlSwipeContentValue") get() = getRlSwipeContent()
    val recycler: RecyclerView @JvmName("recyclerValue") get() = getRecycler()
    val multipleStatusView: MultipleStatusView @JvmName("multipleStatusViewValue") get() = getMultipleStatusView()
    val refreshLayout: SmartRefreshLayout @JvmName("refreshLayoutValue") get() = getRefreshLayout()
    val tvToolBar: TextView @JvmName("tvToolBarValue") get() = getTvToolBar()
    val linearToolBar: LinearLayout @JvmName("linearToolBarValue") get() = getLinearToolBar()
    val toolBarLine: View @JvmName("toolBarLineValue") get() = getToolBarLine()
    val horDiver: View @JvmName("horDiverValue") get() = getHorDiver()
}
