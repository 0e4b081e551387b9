/*
 * Shows a role-specific grid of workbench tiles. The user's role picks a bundled JSON layout,
 * which is flattened into a list of header and tile sections for a three-column grid. The
 * presenter drives the screen through the view methods: counts arrive in showWorkbenchCount and
 * are written into fixed section positions, killMyself rebuilds the grid from the current role,
 * and addDataMapSection and showDistributorCityGray append extra tiles at the end. Tile taps are
 * routed by tile id to other screens. Location tiles first store pendingAction, then check GPS and
 * permissions, then start a one-shot Baidu location fix whose callback does the navigation.
 */
package com.meltevik.manager.mvp.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.bean.SelectType
import com.meltevik.commonsdk.bean.UserInfo
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.InnerBaseFragment
import com.meltevik.commonsdk.utils.JsonUtil
import com.meltevik.commonsdk.utils.SpUtils
import com.meltevik.commonsdk.utils.StringUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.Utils
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.ProgressDialog
import com.meltevik.commonsdk.widgets.SelectTitleTypePopWindow
import com.meltevik.manager.R
import com.meltevik.manager.component.DaggerWorkbenchComponent
import com.meltevik.manager.module.WorkbenchViewBridge
import com.meltevik.manager.mvp.contract.WorkbenchContract
import com.meltevik.manager.mvp.model.entity.Workbench
import com.meltevik.manager.mvp.model.entity.WorkbenchCountInfo
import com.meltevik.manager.mvp.model.entity.WorkbenchInfo
import com.meltevik.manager.mvp.model.entity.WorkbenchSection
import com.meltevik.manager.mvp.presenter.WorkbenchPresenter
import com.meltevik.manager.mvp.ui.workbench.WorkbenchAdapter
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_workbench.*
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 工作台
 */
@SuppressLint("CheckResult")
class WorkbenchFragment : InnerBaseFragment<WorkbenchPresenter>(), WorkbenchContract.WorkbenchView {

    /**
     * Created lazily by initLocation and then reused; it is shown while a location fix is pending
     * and dismissed by the location callback or by onPause.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Set only in initRecyclerView; until then every adapter?. call does nothing, including the
     * item click hook in initListener.
     */
    private var adapter: WorkbenchAdapter? = null
    /**
     * Holds the last value passed to setLoadingVisible; the two business tiles start locating only
     * while it is true.
     */
    private var loading = false
    /**
     * Role layout JSON last read by loadRoleJson. It stays null until a known role is read, so on
     * the first build a null or empty value means the role was not resolved.
     */
    private var jsonString: String? = null
    /**
     * Built once on the first location request and reused afterwards; it is started for each
     * request and stopped after the first callback.
     */
    private var mLocClient: LocationClient? = null
    /**
     * Index in popSelect last chosen in the role picker, passed back so the picker opens on that
     * entry; it starts at 0 whatever the selected flags say.
     */
    private var selectPos = 0
    private val locationListener = LocationReceiver()
    /**
     * Tile id stored before locating; LocationReceiver reads it to pick the destination, and any
     * value other than the three ids it knows leads nowhere.
     */
    private var pendingAction: String = ""

    private var popSelect: ArrayList<SelectType> = ArrayList()
    /**
     * Flat grid model: each category adds one header entry followed by one entry per tile, so
     * showWorkbenchCount addresses tiles by absolute position in this list.
     */
    private var sections: ArrayList<WorkbenchSection> = ArrayList()
    /**
     * Filled in initData from the user's token; it stays empty when the user has none and is
     * passed as is to loadWorkbenchCount.
     */
    private var token = ""
    /**
     * Evaluated once, when the fragment is constructed, from the role at that moment; it is true
     * only for the three KA roles and is used to hide the divider.
     */
    private val isKa = when (ManagerApplication.ourInstance.userInfo?.role) {
        "KATZZY" -> true
        "KATZJL" -> true
        "KATZZG" -> true
        else -> false
    }
    /**
     * Request code for the scanner activity; onActivityResult handles only this code.
     */
    private val REQUEST_CODE_SCAN = 2
    /**
     * DataMap address from showDataMapUrl; the data_map tile opens the web screen with whatever
     * value is stored when it is tapped.
     */
    private var webUrl = ""

    override fun launchActivity(intent: Intent) {
    }

    val requestCodeScan: Int
        get() = REQUEST_CODE_SCAN

    /**
     * Writes presenter counts into hard-coded positions of sections, so those positions must match
     * the role's JSON layout. Example: if the first category has six tiles, positions 0 to 6 are
     * its header and tiles and position 7 is the next header, so adding one tile to that JSON
     * shifts every later index by one. Roles that set several counts replace the adapter data;
     * roles that set one count notify only that position; DPJL and unlisted roles change nothing.
     */
    override fun showWorkbenchCount(info: WorkbenchCountInfo?) {
        val role = ManagerApplication.ourInstance.userInfo?.role
        when (role) {
            "XMZG" -> {
                // For these roles info must be non-null, because the !! on the first read throws
                // otherwise; after it, smart casting lets the later reads use info directly.
                sections[7].t.count = info?.auditCount!!
                sections[9].t.count = info.invoiceCount
                sections[10].t.count = info.refuseCount
                sections[11].t.count = info.dynamicCount
                adapter?.setNewData(sections)
            }
            "XMZY" -> {
                sections[7].t.count = info?.auditCount!!
                sections[9].t.count = info.invoiceCount
                sections[10].t.count = info.refuseCount
                adapter?.setNewData(sections)
            }
            "QYJL" -> {
                sections[9].t.count = info!!.dynamicCount
                adapter?.setNewData(sections)
            }
            "TZZY" -> {
                sections[3].t.count = info!!.invalidCount
                adapter?.setNewData(sections)
            }
            "TZZG" -> {
                sections[3].t.count = info!!.invalidCount
                adapter?.setNewData(sections)
            }
            "DPJL" -> {
            }
            "KATZZG" -> {
                sections[1].t.count = info!!.myTaskTotal
                adapter?.notifyItemChanged(1)
            }
            "KATZZY" -> {
                sections[1].t.count = info!!.myTaskTotal
                adapter?.notifyItemChanged(1)
            }
            "KATZJL" -> {
                sections[1].t.count = info!!.showTaskTotal
                adapter?.notifyItemChanged(1)
            }
            "YYZJ" -> {
                sections[13].t.count = info!!.showTaskTotal
                adapter?.notifyItemChanged(13)
                // Position 15 is written only when userCityInfo reports the city as open.
                with(ManagerApplication.ourInstance) {
                    if (userCityInfo?.city_is_open == true) {
                        sections[15].t.count = info!!.showBackHomeTotal
                        adapter?.notifyItemChanged(15)
                    }
                }
            }
            "XMTZJL" -> {
                sections[10].t.count = info!!.myTaskTotal
                sections[11].t.count = info.showTaskTotal
                adapter?.setNewData(sections)
            }
            "XMTZZG" -> {
                sections[9].t.count = info!!.myTaskTotal
                adapter?.notifyItemChanged(9)
            }
            "XMTZZY" -> {
                sections[9].t.count = info!!.myTaskTotal
                adapter?.notifyItemChanged(9)
            }
        }
    }

    /**
     * Stores the URL requested by addDataMapSection for later use by the data_map tile.
     */
    override fun showDataMapUrl(info: String) {
        webUrl = info
    }

    /**
     * Appends the back_home_approval tile at the end of the grid, only for role YYZJ in an open
     * city; the click handler routes that id to the back-home screen.
     */
    override fun showDistributorCityGray() {
        with(ManagerApplication.ourInstance) {
            if (userInfo?.role == "YYZJ") {
                if (userCityInfo?.city_is_open == true) {
                    adapter?.addData(WorkbenchSection(Workbench("back_home_approval", "退户审批", true, "back_home_approval", "")))
                }
            }
        }
    }

    /**
     * Shows a blocking, non-cancelable dialog. Retry asks the presenter for the city again. Close
     * clears the stored user info, then after 500 ms on this thread's looper runs
     * RestartAppRunnable, which calls AppManager.appExit.
     */
    override fun showUserCityError() {
        showMessage("开城状态获取失败")
        AlertDialog.Builder(ourActivity).setMessage("开城状态获取失败").setCancelable(false)
                .setPositiveButton("重试") { _, _ ->
                    mPresenter?.loadUserCity()
                }
                .setNegativeButton("关闭程序") { _, _ ->
                    SpUtils.clear(StringUtil.USER_INFO, ourActivity)
                    Handler().postDelayed(RestartAppRunnable, 500)
                }.create().show()
    }

    /**
     * Only records the flag and redraws nothing; the organ_business and store_business tiles read
     * it when tapped.
     */
    override fun setLoadingVisible(loading: Boolean) {
        this.loading = loading
    }

    override fun showLoading() {
        showProgressDialog(false)
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Rebuilds the grid for the current role. It refreshes the role label, reloads the role JSON,
     * then clears and refills sections with every category of any type, re-adds the DataMap tile,
     * redraws and reloads counts. If the role JSON is missing, it shows a blocking dialog whose
     * button logs out through RoleMissingReloginListener, and sections is left as it was.
     */
    override fun killMyself() {
        val userInfo = ManagerApplication.ourInstance.userInfo
        tv_work_bench_role_name.text = userInfo?.role_str
        userInfo?.role?.let {
            loadRoleJson(it)
        }
        if (jsonString.isNullOrEmpty()) {
            AlertDialog.Builder(ourActivity).setMessage("登录角色不存在，请确认角色！").setCancelable(false).setPositiveButton("确定", RoleMissingReloginListener).create().show()
            return
        }
        // Unlike initRecyclerView, this loop does not filter categories by type.
        val workbenchInfo = Gson().fromJson(jsonString, WorkbenchInfo::class.java)
        val categorys = workbenchInfo!!.categoryList
        sections.clear()
        for (category in categorys!!) {
            sections.add(WorkbenchSection(true, category.workbenchTitle, null))
            category.workbenchList.forEach {
                sections.add(WorkbenchSection(Workbench(it.workbenchImage, it.workbenchName, it.showDiver, it.id, "")))
            }
        }
        // Called after the categories, so the DataMap tile stays last and leaves the count
        // positions before it unchanged.
        addDataMapSection()
        adapter?.notifyDataSetChanged()
        // The rebuilt entries are new Workbench objects, so counts set on the old entries do not
        // carry over until this reload answers.
        mPresenter?.loadWorkbenchCount(token)
    }

    /**
     * Only when the user's data_map is "yes". It also asks the presenter for the DataMap address,
     * and the tile sits at the end of sections.
     */
    private fun addDataMapSection() {
        with(ManagerApplication.ourInstance.userInfo) {
            // A null userInfo fails this comparison, so no tile is added and no URL is requested.
            if (this?.data_map == "yes") {
                mPresenter?.loadDataMapUrl()
                sections.add(WorkbenchSection(Workbench("data_map", "DataMap", true, "data_map", "")))
            }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the Dagger component from the app component and a bridge wrapping this view, then
     * injects this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWorkbenchComponent
                .builder()
                .setAppComponent(appComponent)
                .setWorkbenchViewBridge(WorkbenchViewBridge(this))
                .build()
                .inject(this)
    }

    /**
     * With no parent, the root view's layout_ attributes are not applied against a container.
     */
    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_workbench, null, false)
    }

    /**
     * Order matters here: initRecyclerView creates the adapter that initListener attaches its item
     * click handler to, so swapping the two calls would leave tile taps unhandled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.loadUserCity()
        with(ManagerApplication.ourInstance.userInfo) {
            this?.token?.let {
                this@WorkbenchFragment.token = it
            }
        }
        ll_work_fragment.measure(ourActivity)
        // Only XMZY and XMZG get the scan icon; other roles keep the layout's default visibility.
        if (ManagerApplication.ourInstance.userInfo?.role == "XMZY") {
            iv_scan_code.visibility = View.VISIBLE
        } else if (ManagerApplication.ourInstance.userInfo?.role == "XMZG") {
            iv_scan_code.visibility = View.VISIBLE
        }
        initRecyclerView()
        initListener()

        // Only these three roles ask the presenter for the distributor city gray state.
        if (ManagerApplication.ourInstance.userInfo?.role == "TZZY" ||
            ManagerApplication.ourInstance.userInfo?.role == "TZZG" ||
            ManagerApplication.ourInstance.userInfo?.role == "TZJL") {
            mPresenter?.loadDistributorCityGray()
        }
    }

    /**
     * Maps each known role code to a bundled JSON file read through JsonUtil; QYZG and XMZY share
     * one file. An unknown role, or a null context when the fragment is detached, leaves
     * jsonString unchanged.
     */
    private fun loadRoleJson(role: String) {
        when (role) {
            "KATZJL" -> {
                jsonString = context?.let { JsonUtil.getJson("ka_project_expand_manager.json", it) }
            }
            "KATZZG" -> {
                jsonString = context?.let { JsonUtil.getJson("ka_project_expand_charger.json", it) }
            }
            "KATZZY" -> {
                jsonString = context?.let { JsonUtil.getJson("ka_project_expand.json", it) }
            }
            "XMTZJL" -> {
                jsonString = context?.let { JsonUtil.getJson("project_expand_manager.json", it) }
            }
            "XMTZZG" -> {
                jsonString = context?.let { JsonUtil.getJson("project_expand_charger.json", it) }
            }
            "XMTZZY" -> {
                jsonString = context?.let { JsonUtil.getJson("project_expand.json", it) }
            }
            "DPJL" -> {
                jsonString = context?.let { JsonUtil.getJson("department_manager.json", it) }
            }
            "QYJL" -> {
                jsonString = context?.let { JsonUtil.getJson("region_manager.json", it) }
            }
            "QYZG" -> {
                jsonString = context?.let { JsonUtil.getJson("project_commissioner.json", it) }
            }
            "TZJL" -> {
                jsonString = context?.let { JsonUtil.getJson("expand_manager.json", it) }
            }
            "TZZG" -> {
                jsonString = context?.let { JsonUtil.getJson("expand_charge.json", it) }
            }
            "TZZY" -> {
                jsonString = context?.let { JsonUtil.getJson("expand_commissioner.json", it) }
            }
            "XMZG" -> {
                jsonString = context?.let { JsonUtil.getJson("project_charge.json", it) }
            }
            "XMZY" -> {
                jsonString = context?.let { JsonUtil.getJson("project_commissioner.json", it) }
            }
            "YYZJ" -> {
                jsonString = context?.let { JsonUtil.getJson("director.json", it) }
            }
        }
    }

    /**
     * First grid build. It fills the header views, resolves the role layout, fills the role
     * picker, builds sections once, then creates the adapter and a three-column grid. For an
     * unknown role it shows a logout dialog and returns before the adapter is created.
     */
    private fun initRecyclerView() {
        val userInfo = ManagerApplication.ourInstance.userInfo
        tv_user_name.text = userInfo?.username
        tv_city_name.text = userInfo?.city_name
        if (isKa) {
            view_diver.visibility = View.GONE
        }
        userInfo?.role?.let {
            loadRoleJson(it)
        }
        if (jsonString.isNullOrEmpty()) {
            AlertDialog.Builder(ourActivity)
                    .setMessage("登录角色不存在，请确认角色！")
                    .setCancelable(false)
                    .setPositiveButton("确定", RoleMissingLogoutListener)
                    .create().show()
            return
        }
        val workbenchInfo = Gson().fromJson(jsonString, WorkbenchInfo::class.java)
        //添加头部角色切换
        userInfo?.switch_role?.forEach {
            // An entry is kept only if role, role_str and selected are all non-empty; selected
            // equal to "1" marks it as the current role. Example: selected "0" keeps the entry
            // unselected, while an entry with an empty role_str is dropped.
            if (!it?.role.isNullOrEmpty() && !it?.role_str.isNullOrEmpty() && !it?.selected.isNullOrEmpty()) {
                popSelect.add(SelectType(it?.role!!, it.role_str!!, it.selected == "1"))
            }
        }
        //设置角色
        val switchRole = userInfo?.switch_role
        if (switchRole != null) {
            // With exactly one switchable role the label shows the user's own role_str. With two
            // or more it shows the first entry's role_str, adds a drop-down arrow and enables the
            // picker. A null switch_role leaves the label unchanged.
            if (switchRole.size == 1) {
                tv_work_bench_role_name.text = userInfo?.role_str
            } else {
                tv_work_bench_role_name.text = switchRole[0]?.role_str
                val drawable = resources.getDrawable(R.mipmap.arrow_normal)
                tv_work_bench_role_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                bindRoleSwitch()
            }
        }
        //网格视图头部
        val categoryList = workbenchInfo!!.categoryList
        // Building only into an empty list keeps a second call from appending every tile again.
        if (sections.isEmpty()) {
            for (category in categoryList!!) {
                // Types 0, 1 and 2 are built the same way; a category of any other type is skipped
                // along with its tiles, which shifts the positions that showWorkbenchCount writes
                // to.
                when (category.type) {
                    0 -> {
                        sections.add(WorkbenchSection(true, category.workbenchTitle, null))
                        category.workbenchList.forEach {
                            sections.add(WorkbenchSection(Workbench(it.workbenchImage, it.workbenchName, it.showDiver, it.id, "")))
                        }
                    }
                    1 -> {
                        sections.add(WorkbenchSection(true, category.workbenchTitle, null))
                        category.workbenchList.forEach {
                            sections.add(WorkbenchSection(Workbench(it.workbenchImage, it.workbenchName, it.showDiver, it.id, "")))
                        }
                    }
                    2 -> {
                        sections.add(WorkbenchSection(true, category.workbenchTitle, null))
                        category.workbenchList.forEach {
                            sections.add(WorkbenchSection(Workbench(it.workbenchImage, it.workbenchName, it.showDiver, it.id, "")))
                        }
                    }
                }
            }
            addDataMapSection()
        }
        // The adapter gets one layout for tiles, one for headers, and the sections list.
        adapter = WorkbenchAdapter(R.layout.item_workbench_category, R.layout.item_workbench_header, sections)
        recycler_workbench.layoutManager = GridLayoutManager(ourActivity, 3)
        recycler_workbench.adapter = adapter
    }

    /**
     * Routes each tile tap by its id; header taps are ignored and unknown ids do nothing.
     */
    private fun initListener() {
        adapter?.setOnItemClickListener { baseAdapter, _, position ->
            val workbenchSection = baseAdapter?.data?.get(position) as WorkbenchSection
            if (workbenchSection.isHeader) {
                return@setOnItemClickListener
            }
            when (workbenchSection.t.id) {
                "personnel_management" -> {
                    Utils.navigation(ourActivity, "/man_manager/ManManagerActivity")
                }
                "invoice_manage" -> {
                    // In an open city the user chooses between the old and new invoice screens;
                    // otherwise the old screen opens directly.
                    if (ManagerApplication.ourInstance.userCityInfo?.city_is_open == true) {
                        AlertDialog.Builder(ourActivity).setTitle("请选择").setNegativeButton("开票管理") { _, _ -> Utils.navigation(ourActivity, "/man_customer/InvoiceManageActivity") }.setPositiveButton("开票管理(新)") { _, _ -> Utils.navigation(ourActivity, "/man_customer/ReInvoiceManageActivity") }.create().show()

                    } else {
                        Utils.navigation(ourActivity, "/man_customer/InvoiceManageActivity")
                    }
                }
                "customer_dynamic" -> {
                    //客户动态工作台
                    Utils.navigation(ourActivity, "/man_customer/CustomerDynamicActivity")
                }
                "customer_verify" -> {
                    //客户验真
                    Utils.navigation(ourActivity, "/man_customer/CustomerVerifyActivity")
                }
                "approval" -> {
                    //审批
                    Utils.navigation(ourActivity, "/man_manager/ApprovalActivity")
                }
                "customer_manage" -> {
                    //客户管理
                    Utils.navigation(ourActivity, "/man_customer/CustomerManagerActivity")
                }
                "team_performance" -> { //团队业绩
                    Utils.navigation(ourActivity, "/performance/RegionManagerPerformanceDetailActivity", "BUNDLE_1", "today")
                }
                "expand_performance" -> { //拓展业绩
                    Utils.navigation(ourActivity, "/performance/ExpandPerformanceActivity")
                }
                "project_sales_control" -> {
                    Utils.navigation(ourActivity, "/man_manager/SaleControlActivity")
                }
                "customer_list" -> {
                    // customer_list and customer_manage open the same screen, and so do the two
                    // order modification ids.
                    Utils.navigation(ourActivity, "/man_customer/CustomerManagerActivity")
                }
                "performance_ranking" -> { //业绩排名
                    Utils.navigation(ourActivity, "/performance/PerformanceRankingActivity")
                }

                "waiting_operation_store" -> { //待运营门店
                    val bundle = Bundle().apply {
                        putString("BUNDLE_2", "0")
                    }
                    ARouter.getInstance().build("/list/WaitingOperationStoreActivity").with(bundle).navigation(ourActivity)
                }

                "store_performance" -> { //店长业绩前50
                    Utils.navigation(ourActivity, "/performance/TopFiftyActivity")
                }
                "project_performance" -> { //项目业绩
                    val bundle = Bundle().apply {
                        putInt("TYPE", 1)
                    }
                    ARouter.getInstance().build("/performance/PerformanceOverViewActivity").with(bundle).navigation(ourActivity)
                }
                "organization_list" -> { //机构列表
                    Utils.navigation(ourActivity, "/list/CompanyListActivity")
                }
                "project_list" -> { //合作项目列表
                    Utils.navigation(ourActivity, "/list/CooperationProjectsListActivity")
                }
                "broker_list" -> { //经纪人管理
                    Utils.navigation(ourActivity, "/list/BrokerListActivity")
                }
                "cooperation_deadline" -> { //合作期限
                    Utils.navigation(ourActivity, "/list/ExpandCommissionCooperationActivity")
                }
                "manage_my_task" -> { //任务中心-我的任务
                    val bundle = Bundle().apply {
                        putString("BUNDLE_1", "myTask")
                    }
                    Utils.navigation(ourActivity, "/man_manager/TaskBuildingListActivity", bundle)
                }
                "manage_review_task" -> { //任务中心-报备审核
                    val bundle = Bundle().apply {
                        putString("BUNDLE_1", "showTask")
                    }
                    Utils.navigation(ourActivity, "/man_manager/TaskBuildingListActivity", bundle)
                }
                "prize_send" -> { //奖品发放
                    Utils.navigation(ourActivity, "/man_customer/PrizeSendActivity")
                }
                "store_list" -> { //门店列表
                    Utils.navigation(ourActivity, "/list/StoreListActivity")
                }
                "department_performance" -> { //部门业绩
                    Utils.navigation(ourActivity, "/performance/DepartmentPerformanceActivity")
                }
                "expand_commissioner_expand_performance" -> { //拓展专员业绩列表
                    Utils.navigation(ourActivity, "/performance/ExpandCommissionerPerformanceActivity")
                }
                "order_modification_list" -> { //订单修改列表
                    Utils.navigation(ourActivity, "/man_customer/DealInfoModifyManageActivity")
                }
                "order_modification_approval" -> { //订单修改审批
                    Utils.navigation(ourActivity, "/man_customer/DealInfoModifyManageActivity")
                }
                "outside_signing" -> { //外场签单
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_1", "ARRIVE_SIGN")
                    ARouter.getInstance().build("/man_manager/OutsideSigningActivity").with(bundle).navigation(ourActivity)
                }
                "outside_ranking" -> { //外场排名
                    Utils.navigation(ourActivity, "/man_manager/OutsideRankingActivity")
                }
                "organ_business" -> { //城市商机拓展
                    // These location tiles go ahead only while loading is true; otherwise they
                    // show a wait message and start no location request.
                    if (loading) {
                        pendingAction = "organ_business"
                        checkGpsAndLocate()
                    } else {
                        showMessage("城市商机网格尚未建立完成，请耐心等待")
                    }
                }
                "store_business" -> { //城市商机拓展
                    if (loading) {
                        pendingAction = "store_business"
                        checkGpsAndLocate()
                    } else {
                        showMessage("城市商机网格尚未建立完成，请耐心等待")
                    }
                }
                "wb_apply" -> {
                    // wb_apply and wb_approve open the same screen, told apart by BUNDLE_1 set to
                    // "1" or "2".
                    val bundle = Bundle().apply {
                        putString("BUNDLE_1", "1")
                    }
                    Utils.navigation(ourActivity, "/projectDynamic/ApplyActivity", bundle)
                }
                "wb_approve" -> {
                    val bundle = Bundle().apply {
                        putString("BUNDLE_1", "2")
                    }
                    Utils.navigation(ourActivity, "/projectDynamic/ApplyActivity", bundle)
                }
                "back_home_approval" -> {
                    Utils.navigation(ourActivity, "/man_customer/BackHomeActivity")
                }
                "data_map" -> {
                    Utils.navigation(ourActivity, "/commonsdk/WebActivity", "TITLE_INFO", "DataMap", "WEB_URL", webUrl)
                }
                "nearby_project" -> {
                    // Unlike the business tiles, nearby_project locates without checking loading.
                    pendingAction = "nearby_project"//周边项目
                    checkGpsAndLocate()
                }
            }
        }

        // After camera permission is granted, the scanner route is resolved to its activity class
        // so it can be started with startActivityForResult; the result comes back in
        // onActivityResult under requestCodeScan.
        iv_scan_code.setOnClickListener {
            RxPermissions(this@WorkbenchFragment).request(Manifest.permission.CAMERA).subscribe { granted ->
                if (granted) {
                    val postcard = ARouter.getInstance().build("/man_customer/ScanCodeActivity")
                    LogisticsCenter.completion(postcard)
                    val intent = Intent(ourActivity, postcard.destination)
                    startActivityForResult(intent, requestCodeScan)
                } else {
                    showMessage("拍照权限被拒绝，无法使用拍照功能")
                }
            }
        }

    }

    /**
     * With GPS off, it only opens the system GPS settings; pendingAction is kept but nothing
     * retries, so the user must tap the tile again.
     */
    private fun checkGpsAndLocate() {
        if (UtilTools.isOpenGPS(ourActivity)) {
            requestLocationPermission()
        } else {
            UtilTools.openGPSSetting(ourActivity)
        }
    }

    /**
     * Each tap opens a new picker over popSelect at selectPos; choosing an entry records its index
     * and asks the presenter to switch to that role type.
     */
    private fun bindRoleSwitch() {
        tv_work_bench_role_name.setOnClickListener {
            val popTitle = SelectTitleTypePopWindow(ourActivity, popSelect, selectPos)
            popTitle.showPopupWindow(tv_work_bench_role_name)
            popTitle.setOnItemClickListener(object : SelectTitleTypePopWindow.SelectTypeListener {
                override fun itemClick(pos: Int) {
                    selectPos = pos
                    mPresenter?.switchRole(popSelect[pos].type)
                }
            })
        }
    }

    override fun setData(data: Any?) {
    }

    /**
     * Counts are refreshed on every resume, in addition to the reload that follows killMyself.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.loadWorkbenchCount(token)
        LogUtil.wmdaSetEventWithParam(1000001L)
    }

    @SuppressLint("CheckResult")
    private fun requestLocationPermission() {
        // Location starts whether or not permission is granted; a refusal only adds a toast.
        RxPermissions(ourActivity).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe { granted ->
            if (granted) {
                initLocation()
            } else {
                showMessage("用户已拒绝定位权限，可能影响正常使用")
                initLocation()
            }
        }
    }

    /**
     * Configures the Baidu client only once: high-accuracy mode, bd09ll coordinates, a 1000 ms
     * scan span, and address and POI data. Every call shows the progress dialog and starts the
     * client; LocationReceiver stops it after the first callback, so each tap yields a single fix.
     */
    private fun initLocation() {
        if (mLocClient == null) {
            mLocClient = LocationClient(activity?.applicationContext)
            mLocClient?.registerLocationListener(locationListener)
            val mOption = LocationClientOption().apply {
                setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                setCoorType("bd09ll")
                setScanSpan(1000)
                setIsNeedAddress(true)
                setProdName("dkt")
                setOpenGps(true)
                setLocationNotify(true)
                setIsNeedLocationDescribe(true)
                setIsNeedLocationPoiList(true)
                setIgnoreKillProcess(false)
                SetIgnoreCacheException(false)
                setEnableSimulateGps(false)
            }
            mLocClient?.setLocOption(mOption)
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialog.Builder(ourActivity).setTips("位置获取中").create()
        }
        progressDialog?.show()
        mLocClient?.start()
    }


    /**
     * Only the dialog is dismissed here; a started location client keeps running until its
     * callback stops it.
     */
    override fun onPause() {
        super.onPause()
        progressDialog?.dismiss()
    }


    /**
     * Acts only on the scan request when extras are present; result type 1 forwards result_string
     * to the prize detail screen, and other types are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data && requestCode == REQUEST_CODE_SCAN) {
            val bundle = data.extras
            if (bundle != null) {
                when (bundle.getInt("result_type")) {
                    1 -> {
                        val result = bundle.getString("result_string")
                        Utils.navigation(ourActivity, "/man_customer/PrizeSendDetailActivity", "BUNDLE_1", result)
                    }
                }
            }
        }
    }

    /**
     * Event bus handler, run on the main thread for each posted UserInfo; it updates only the user
     * name view.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun getUserRefreshEvent(userInfo: UserInfo) {
        tv_user_name.text = userInfo.username
    }

    /**
     * Receives fixes from mLocClient and opens the screen that pendingAction names, passing the
     * coordinates along.
     */
    inner class LocationReceiver : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location != null) {
                val latitude: String = location.latitude.toString()
                // Double.toString switches to scientific notation for magnitudes below 0.001, for
                // example 1.0E-4, so such a latitude is treated as a failed fix and nothing opens.
                if (latitude.contains("E")) {
                    Toast.makeText(ourActivity, "位置获取失败", Toast.LENGTH_SHORT).show()
                } else {
                    // Coordinates go to the destination as a LatLng parcelable, under loc for the
                    // two business screens and under BUNDLE_5 for the project list.
                    when (pendingAction) {
                        "organ_business" -> {
                            ARouter.getInstance().build("/man_manager/AgencyBusinessActivity").withParcelable("loc", LatLng(location.latitude, location.longitude)).navigation(ourActivity)
                        }
                        "store_business" -> {
                            ARouter.getInstance().build("/man_manager/StoreBusinessActivity").withParcelable("loc", LatLng(location.latitude, location.longitude)).navigation(ourActivity)
                        }
                        "nearby_project" -> {
                            ARouter.getInstance().build("/list/CooperationProjectsListActivity").withParcelable("BUNDLE_5", LatLng(location.latitude, location.longitude)).navigation(ourActivity)
                        }
                    }
                }
            }
            // Runs on every callback, including null and failed fixes, so the dialog closes and
            // the client stops after one result.
            progressDialog?.dismiss()
            mLocClient?.stop()
        }
    }
}
