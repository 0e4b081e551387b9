/*
 * Shows a paged, pull-to-refresh list of stores awaiting operation, fetched through the injected
 * presenter and drawn by one of two adapters picked by the user's role. initEvent builds the
 * screen and wires the controls. The radio group switches rankType between "rengou" and "baobei",
 * and the toolbar popup sets selectId; both paths reset the list and reload it. Each result
 * arrives in listData, which replaces the popup options, updates the toolbar and the sorting hint,
 * and feeds the store list to the adapter. getData sends the current token, rankType, selectId and
 * page, so those fields must be set before any reload.
 */
package com.meltevik.module_list.mvp.ui.store

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.ext.goneAnimation
import com.meltevik.commonsdk.ui.BaseSwipeRecycleActivity
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.SelectTitleTypePopWindow
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerExpandCommissionerOperationComponent
import com.meltevik.module_list.di.module.ExpandCommissionerOperationModule
import com.meltevik.module_list.mvp.contract.ExpandCommissionerOperationContract
import com.meltevik.module_list.mvp.model.entity.ExpandCommissionOperationDetail
import com.meltevik.module_list.mvp.model.entity.ExpandCommissionOperationInfo
import com.meltevik.module_list.mvp.presenter.ExpandCommissionerOperationPresenter
import com.meltevik.module_list.mvp.ui.adapter.ExpandCommissionerOperationAdapter
import com.meltevik.module_list.mvp.ui.adapter.ExpandCommissionerOperationMoreAdapter
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent

class WaitingOperationStoreActivity :
    BaseSwipeRecycleActivity<ExpandCommissionOperationDetail, ExpandCommissionerOperationPresenter>(),
    ExpandCommissionerOperationContract.View {

    lateinit var headView: View

    private var mList: ArrayList<ExpandCommissionOperationDetail>? = null
    /**
     * Read once in initEvent from the logged-in user's info; the !! there means the screen needs
     * user info to exist when it starts.
     */
    private lateinit var token: String
    private lateinit var rankType: String
    private lateinit var selectId: String
    private lateinit var storeList: ArrayList<ExpandCommissionOperationDetail>
    /**
     * Replaced by select_list on every load; popup picks index into this list, so a pick refers to
     * the latest options.
     */
    private var popSelect = ArrayList<SelectType>()
    private var role = 0
    /**
     * The pending fade of the sorting hint, kept so a radio switch can cancel it before it runs.
     */
    private var runnable: Runnable? = null
    /**
     * Index of the current popup choice, handed back to the popup each time it is reopened.
     */
    private var selectPos = 0
    private var isInit = true
    private var handler: Handler = Handler()
    private var toolBarClickListener: View.OnClickListener? = null

    override fun initEvent() {
        LayoutInflater.from(this).inflate(R.layout.activity_expand_commissioner_operation, null)
            .also {
                getRlSwipeContent().addView(it, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
                // The inflated layout is appended to rlSwipeContent, and child 0 is then re-laid
                // out below ll_waiting_operation at full width and wrapped height.
                getRlSwipeContent().getChildAt(0).layoutParams =
                    RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                        addRule(RelativeLayout.BELOW, R.id.ll_waiting_operation)
                    }
            }

        token = ManagerApplication.ourInstance.getUserInfo()?.token!!
        rankType = "rengou"
        selectId = ""

        setTitle("待运维门店")
        mList = ArrayList()
        // Without extras, rankType stays "rengou" and the radio buttons keep their layout state. A
        // BUNDLE_2 of 0, or a missing one, picks "rengou"; any other value, such as 1, picks
        // "baobei". The buttons are checked before the group listener is set below, so this does
        // not start a refresh.
        if (intent.extras != null) {
            role = intent.getIntExtra("BUNDLE_2", 0)
            if (intent.getIntExtra("BUNDLE_2", 0) == 0) {
                rankType = "rengou"
                findViewById<RadioButton>(R.id.radio_option_deal).isChecked = true
                findViewById<RadioButton>(R.id.radio_option_preparation).isChecked = false
            } else {
                rankType = "baobei"
                findViewById<RadioButton>(R.id.radio_option_deal).isChecked = false
                findViewById<RadioButton>(R.id.radio_option_preparation).isChecked = true
            }
        }

        findViewById<RadioGroup>(R.id.rgp_deal_preparation).setOnCheckedChangeListener { _, checkedId ->
            findViewById<TextView>(R.id.tv_option_title).clearAnimation()
            // An id other than these two leaves rankType unchanged, but the reload below still
            // runs.
            when (checkedId) {
                R.id.radio_option_preparation -> rankType = "baobei"
                R.id.radio_option_deal -> rankType = "rengou"
            }
            findViewById<TextView>(R.id.tv_option_title).clearAnimation()
            findViewById<TextView>(R.id.tv_option_title).visibility = View.GONE
            // Hiding the hint and dropping its queued fade lets the next listData show the hint
            // again, with a fresh delay, for the new ranking.
            if (runnable != null) handler.removeCallbacks(runnable)
            getRefreshLayout().autoRefresh()
        }

        getMultipleStatusView().setOnRetryClickListener {
            WmdaAgent.onViewClick(it)
            getRefreshLayout().autoRefresh()
        }

        getRecycler().addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position indexes the adapter's current data, and the tapped store's store_id is
                // passed on as BUNDLE_1.
                val dto = adapter?.data!![position] as ExpandCommissionOperationDetail
                startActivity(
                    Intent(
                        ourActivity,
                        StoreDetailActivity::class.java
                    ).putExtra("BUNDLE_1", dto.store_id)
                )
            }
        })
        // Kept in a field so that listData can attach or remove it as the number of options
        // changes.
        toolBarClickListener = View.OnClickListener {
            WmdaAgent.onViewClick(it)
            val popWindow =
                SelectTitleTypePopWindow(ourActivity, popSelect, selectPos)
            popWindow.showPopupWindow(getLinearToolBar())
            popWindow.setOnItemClickListener(object : SelectTitleTypePopWindow.SelectTypeListener {
                override fun itemClick(position: Int) {
                    // Clearing isInit stops later loads from overwriting the toolbar title with
                    // select_list[0], so the picked name stays.
                    isInit = false
                    selectPos = position
                    selectId = popSelect[position].type
                    getTvToolBar().text = popSelect[position].project_name
                    // Paging restarts at page 1 as a refresh, and getData is called directly
                    // instead of through the refresh layout.
                    isRefresh = true
                    isLoadMore = false
                    page = 1
                    getData()
                }

            })
        }
        getTvToolBar().setOnClickListener(toolBarClickListener)
    }

    override fun getData() {
        // If mPresenter is null, the safe call makes this do nothing.
        mPresenter?.getOperationStores(token, rankType, selectId, page)
    }

    /**
     * Shows the status view's no-network state; its retry click, wired in initEvent, starts a
     * refresh.
     */
    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun listData(info: ExpandCommissionOperationInfo?) {
        getMultipleStatusView().showContent()
        // isInit stays true until the user picks an option in the popup, so only the first loads
        // take the toolbar title from select_list[0], when select_list holds at least one entry.
        if (isInit && !info?.select_list.isNullOrEmpty()) {
            getTvToolBar().text = info?.select_list!![0].project_name
        }
        // info and its select_list must be non-null here, because the !! throws otherwise.
        if (info?.select_list?.isNotEmpty()!!) {
            // With two or more options, an arrow is shown and the toolbar keeps opening the popup.
            // With one or none, the click listener is removed until a later load has more options.
            if ((info.select_list?.size ?: 0) > 1) {
                val drawable = resources.getDrawable(R.mipmap.arrow_normal)
                getTvToolBar().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                getTvToolBar().setOnClickListener(toolBarClickListener)
            } else {
                getTvToolBar().setOnClickListener(null)
            }
        } else {
            getTvToolBar().setOnClickListener(null)
        }
        // These casts need the lists to be ArrayList instances, and the fields then hold the same
        // lists as info.
        popSelect = info.select_list as ArrayList<SelectType>
        storeList = info.store_list as ArrayList<ExpandCommissionOperationDetail>
        // The count in the hint comes from baobei_des or rengou_des to match rankType, and
        // Html.fromHtml renders the font tag as a colored span. The text is set on every load,
        // even while the hint is hidden.
        if (rankType == "baobei") {
            findViewById<TextView>(R.id.tv_option_title).text = Html.fromHtml(
                "已按照<font color=\"#FEDD4A\">30</font>天报备下滑程度由高到低排列（${info.baobei_des}家）"
            )
        } else {
            findViewById<TextView>(R.id.tv_option_title).text = Html.fromHtml(
                "已按照<font color=\"#FEDD4A\">30</font>天成交下滑程度由高到低排列（${info.rengou_des}家）"
            )
        }
        // The hint appears only when the list is non-empty and the hint is currently gone, so
        // later loads such as page 2 don't restart the timer. 3000 ms after it appears, the
        // runnable calls goneAnimation with 1000.
        if (storeList.size > 0) {
            if (findViewById<TextView>(R.id.tv_option_title).visibility == View.GONE) {
                findViewById<TextView>(R.id.tv_option_title).visibility = View.VISIBLE
                // Fade the hint out again after a short delay
                runnable = Runnable {
                    findViewById<TextView>(R.id.tv_option_title).goneAnimation(1000)
                }

                handler.postDelayed(runnable, 3000)
            }
        }
        // Users whose role is "YYZJ" or "QYJL" get ExpandCommissionerOperationMoreAdapter, and
        // everyone else gets ExpandCommissionerOperationAdapter. The adapter is built once, on the
        // first load while baseModelAdapter is null; later loads pass the new store list to
        // refreshAdapter.
        if (ManagerApplication.ourInstance.getUserInfo()?.role == "YYZJ" ||
            ManagerApplication.ourInstance.getUserInfo()?.role == "QYJL"
        ) {
            if (baseModelAdapter == null) {
                getAdapter(ExpandCommissionerOperationMoreAdapter(info.store_list as ArrayList<ExpandCommissionOperationDetail>),
                    "暂无数据", R.mipmap.no_data)
            } else {
                refreshAdapter(info.store_list as ArrayList<ExpandCommissionOperationDetail>)
            }
        } else {
            if (baseModelAdapter == null) {
                getAdapter(ExpandCommissionerOperationAdapter(info.store_list as ArrayList<ExpandCommissionOperationDetail>),
                    "暂无数据", R.mipmap.no_data)
            } else {
                refreshAdapter(info.store_list as ArrayList<ExpandCommissionOperationDetail>)
            }
        }

    }

    override fun showMessage(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerExpandCommissionerOperationComponent
            .builder()
            .appComponent(appComponent)
            .expandCommissionerOperationModule(ExpandCommissionerOperationModule(this))
            .appComponent(appComponent)
            .build()
            .inject(this)

    }

    override fun hideLoading() {
        // The end of loading is shown by stopping the swipe refresh indicator.
        hideSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Each resume logs event 1000009 through LogUtil.
        LogUtil.wmdaSetEventWithParam(1000009)
    }

}
