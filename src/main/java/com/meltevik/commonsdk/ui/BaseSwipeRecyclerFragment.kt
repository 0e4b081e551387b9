/*
 * A base fragment that shows a pull-to-refresh, paged list inside an outer status container and
 * tracks whether the next response should replace the list or add to it. onCreateView inflates the
 * subclass content through initView but returns a separate outer layout, and onActivityCreated
 * then places the content inside it. initData wires the refresh and load-more listeners, which set
 * page and the isRefresh/isLoadMore flags before calling getData. refreshAdapter reads those flags
 * to replace or append data and to end load-more on the last page, then clears them. Lifecycle
 * callbacks are also forwarded to WmdaAgent.
 */
package com.meltevik.commonsdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.DktProgressDialog
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.CacheType
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.mvp.IPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wuba.wmda.autobury.WmdaAgent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class BaseSwipeRecyclerFragment<MODEL, P : IPresenter> : Fragment(), IBaseRecycler, IFragment, FragmentLifecycleable {
    protected val TAG = javaClass.simpleName
    /**
     * A BehaviorSubject replays the latest FragmentEvent to each new subscriber of
     * provideLifecycleSubject.
     */
    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    /**
     * Starts true, so a first getData call that bypasses the refresh listener still has its result
     * replace the list.
     */
    protected var isRefresh = true
    protected var isLoadMore = false
    private var mCache: Cache<String, Any>? = null
    @JvmField var mPresenter: P? = null
    var dktProgressDialog: DktProgressDialog? = null
    /**
     * One-based page number. It is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    var page = 1
    /**
     * A value of -1 means the page count is unknown. It is set by the counted getAdapter overload
     * and by refreshAdapter with counts, e.g. itemCount 45 and pageSize 20 give ceil(2.25) = 3.
     */
    private var totalPage: Int = -1
    var baseModelAdapter: BaseModelAdapter<MODEL>? = null
        /**
         * The explicit JVM names stop the property accessors from clashing with the hand-written
         * getBaseModelAdapter and setBaseModelAdapter functions below.
         */
        @JvmName("baseModelAdapterValue") get
        @JvmName("baseModelAdapterValue") set
    lateinit var rlSwipeContent: RelativeLayout
        @JvmName("rlSwipeContentValue") get
    var alreadyLoad = false
        @JvmName("alreadyLoadValue") get
        @JvmName("alreadyLoadValue") set
    fun getBaseModelAdapter() = baseModelAdapter
    fun setBaseModelAdapter(adapter: BaseModelAdapter<MODEL>?) { baseModelAdapter = adapter }
    fun getRlSwipeContent() = rlSwipeContent
    fun getAlreadyLoad() = alreadyLoad
    fun setAlreadyLoad(loaded: Boolean) { alreadyLoad = loaded }
    var contentView: View? = null
    lateinit var ourActivity: AppCompatActivity
        @JvmName("ourActivityValue") get
    fun getOurActivity(): AppCompatActivity = ourActivity
    lateinit var fragMultipleStatusView: MultipleStatusView

    /**
     * Synchronized, so the fragment cache is built once even if several threads ask for it.
     * activity!! throws when the fragment is not attached.
     */
    @Synchronized
    override fun provideCache(): Cache<String, Any> {
        if (mCache == null) mCache = ArmsUtils.obtainAppComponentFromContext(activity!!)
                .cacheFactory()
                .build(CacheType.FRAGMENT_CACHE) as Cache<String, Any>
        return mCache as Cache<String, Any>
    }

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = mLifecycleSubject

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // contentView is inflated without being attached here. The view returned to the framework
        // is the outer multiple-status layout.
        contentView = initView(inflater, container, savedInstanceState)
        // The !! throws if the layout returned by initView has no rlSwipeContent.
        rlSwipeContent = contentView?.findViewById<RelativeLayout>(R.id.rlSwipeContent)!!
        return inflater.inflate(R.layout.fragment_multiple, container, false)
    }

    /**
     * The default content layout. An override must still provide the recycler and refreshLayout
     * ids that the lookups below use.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_swipe_recycler, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ourActivity = activity as AppCompatActivity
        // From this point contentView is a descendant of requireView(), so the
        // requireView().findViewById lookups for recycler and refreshLayout only work after this
        // call.
        fragMultipleStatusView = requireView().findViewById(R.id.frag_multiple_status_view)
        fragMultipleStatusView.addView(contentView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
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

    override fun onDestroy() {
        WmdaAgent.onSupportFragmentDestroy(this)
        super.onDestroy()
        // The presenter is released after super.onDestroy, and the dialog is dismissed and dropped
        // so it cannot outlive the fragment.
        if (mPresenter != null)
            mPresenter!!.onDestroy()
        mPresenter = null
        dktProgressDialog?.dismiss()
        dktProgressDialog = null
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The layout manager is set before any auto-refresh so the first result has a layout to
        // render into.
        setData(null)
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(ourActivity)
        // Some subclasses only auto-refresh once they have been loaded before
        when (javaClass.canonicalName) {
            "com.meltevik.manager.customer.mvp.ui.invoice_manage_re.CommonRefreshInvoiceFragment", "com.meltevik.manager.customer.mvp.ui.customer_manager.OrderListFragment", "com.meltevik.manager.customer.mvp.ui.CustomerManagerFragment" -> {
                // These subclasses only auto-refresh when alreadyLoad was set before initData ran.
                if (alreadyLoad) {
                    getRefreshLayout().autoRefresh()
                }
            }
            "com.meltevik.manager.customer.mvp.ui.invoice_manage.InvoiceManageViewPagerFragment" -> getData()
            else -> getRefreshLayout().autoRefresh()
        }
        getRefreshLayout().run {
            setOnRefreshListener {
                // Scrolls to the top and resets paging so the replaced list starts from page 1.
                requireView().findViewById<RecyclerView>(R.id.recycler)?.scrollToPosition(0)
                isRefresh = true
                isLoadMore = false
                page = 1
                getData()
            }
            setOnLoadMoreListener {
                isLoadMore = true
                isRefresh = false
                // The page is advanced before the request, so refreshAdapter compares the page
                // just requested against totalPage.
                page++
                getData()
            }
        }
    }


    override fun useEventBus(): Boolean = true

    /**
     * Each call looks the view up again from the fragment's root view, so it needs the view to
     * exist and contentView to be attached.
     */
    fun getRefreshLayout(): SmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    val refreshLayout: SmartRefreshLayout
        @JvmName("refreshLayoutValue") get() = getRefreshLayout()

    fun getRecycler() = requireView().findViewById<RecyclerView>(R.id.recycler)

    fun getMultipleStatusView() = requireView().findViewById<MultipleStatusView>(R.id.swipeStatusView)
    val recycler: RecyclerView @JvmName("recyclerValue") get() = getRecycler()
    val multipleStatusView: MultipleStatusView @JvmName("multipleStatusViewValue") get() = getMultipleStatusView()

    /**
     * Stores the adapter and attaches it to the recycler. No empty view is set on this path.
     */
    fun getAdapter(adapter: BaseModelAdapter<MODEL>) {
        baseModelAdapter = adapter
        initAdapter()
    }

    fun getAdapter(adapter: BaseModelAdapter<MODEL>, emptyInfo: String, res: Int, bgColor: Int = R.color.color_bg,
                   width: Int = -1, height: Int = -1) {
        baseModelAdapter = adapter
        // The empty view is skipped while the fragment is not added. initAdapter still runs and
        // needs an existing view.
        if (isAdded) {
            setEmptyViewInfo(emptyInfo, res, bgColor, width, height)
        }
        initAdapter()
    }

    fun getAdapter(pageSize: Int, itemCount: Int, adapter: BaseModelAdapter<MODEL>, emptyInfo: String, res: Int,
                   bgColor: Int = R.color.color_bg, width: Int = -1, height: Int = -1) {
        // For example, pageSize 10 and itemCount 25 give totalPage 3, which is used later by the
        // load-more end check.
        totalPage = Math.ceil(itemCount.toDouble() / pageSize).toInt()
        baseModelAdapter = adapter
        if (isAdded) {
            setEmptyViewInfo(emptyInfo, res, bgColor, width, height)
        }
        initAdapter()
    }

    private fun initAdapter() {
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        recycler.adapter = baseModelAdapter
    }

    /**
     * TODO 根据RecyclerView实际值，适配EmptyView的尺寸
     *
     * @param res    emptyView drawable
     * @param width  emptyView width dp
     * @param height emptyView height dp
     */
    private fun setEmptyViewInfo(emptyInfo: String, res: Int, bgColor: Int = R.color.color_bg,
                                 width: Int = -1, height: Int = -1) {
        val emptyView = LayoutInflater
                .from(ourActivity).inflate(R.layout.layout_recycler_empty_view, null)
        val tvEmptyView = emptyView.findViewById<TextView>(R.id.tv_empty_no_data)
        val ivEmptyView = emptyView.findViewById<ImageView>(R.id.iv_empty_no_data)
        val rlEmptyView = emptyView.findViewById<RelativeLayout>(R.id.rlEmptyView)
        rlEmptyView.setBackgroundColor(ContextCompat.getColor(ourActivity, bgColor))
        tvEmptyView.text = emptyInfo
        ivEmptyView.setImageResource(res)
        // A width of -1 keeps the image's layout size. height is only used when width is given,
        // and both are converted from dp to pixels.
        if (width != -1) {
            val w = UtilTools.dip2px(ourActivity, width)
            val h = UtilTools.dip2px(ourActivity, height)
            val lp = RelativeLayout.LayoutParams(w, h)
            ivEmptyView.layoutParams = lp
        }
        // Does nothing if no adapter has been stored yet.
        baseModelAdapter?.setEmptyView(emptyView)
    }

    fun refreshAdapter(modelList: List<MODEL>, pageSize: Int, itemCount: Int) {
        // With pageSize 20 and itemCount 45, totalPage is 3. A load-more response for page 3 marks
        // no more data and is still appended. An itemCount of 0 gives totalPage 0, so any
        // load-more response ends paging.
        totalPage = Math.ceil(itemCount.toDouble() / pageSize).toInt()
        if (isRefresh) {
            baseModelAdapter?.setNewData(modelList)
        } else if (isLoadMore) {
            if (totalPage == -1) {
                if (modelList.isEmpty()) getRefreshLayout().finishLoadMoreWithNoMoreData()
            } else if (page >= totalPage) getRefreshLayout().finishLoadMoreWithNoMoreData()
            baseModelAdapter?.addData(modelList)
        }
        // Clearing both flags means a later response that arrives without a new refresh or
        // load-more leaves the list untouched.
        hideSwipeRefresh()
        isLoadMore = false
        isRefresh = false
    }

    /**
     * Uses the totalPage from an earlier call. If it was never set, it stays -1 and only an empty
     * load-more page ends paging.
     */
    fun refreshAdapter(modelList: List<MODEL>) {
        if (isRefresh) {
            baseModelAdapter?.setNewData(modelList)
        } else if (isLoadMore) {
            if (totalPage == -1) {
                if (modelList.isEmpty()) getRefreshLayout().finishLoadMoreWithNoMoreData()
            } else if (page >= totalPage) getRefreshLayout().finishLoadMoreWithNoMoreData()
            baseModelAdapter?.addData(modelList)
        }
        hideSwipeRefresh()
        isLoadMore = false
        isRefresh = false
    }

    protected fun hideSwipeRefresh() {
        // The refresh header is closed after a 500 ms delay, while load-more is finished
        // immediately.
        getRefreshLayout().finishRefresh(500)
        getRefreshLayout().finishLoadMore()
        dismissProgressDialog()
    }

    fun showProgressDialog() {
        // The dialog is created once and reused. Back can cancel it, but a touch outside cannot.
        if (null == dktProgressDialog) {
            dktProgressDialog = DktProgressDialog(ourActivity, R.style.Theme_dkt_loading)
            dktProgressDialog?.setCancelable(true)
            dktProgressDialog?.setCanceledOnTouchOutside(false)
        }
        dktProgressDialog?.show()
    }

    fun dismissProgressDialog() {
        // Cancel is skipped while the activity is finishing. The dialog reference is kept for
        // reuse.
        if (!ourActivity.isFinishing)
            dktProgressDialog?.cancel()
    }

}
