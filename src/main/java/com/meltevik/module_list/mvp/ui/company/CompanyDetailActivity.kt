/*
 * Shows a company's details as a multi-type list, loaded through the presenter with the id passed
 * under "BUNDLE_1". The presenter answers through companyInfo with the rows and contacts, which
 * fill the adapter and reset the contact popup. Row clicks open other screens, and one of them
 * opens a date picker. The range it returns goes to performanceData, and that result comes back
 * through refreshCompanyPerformance to update the second row. initData must run before any
 * callback, because it assigns the status view they use.
 */
package com.meltevik.module_list.mvp.ui.company

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerCompanyDetailComponent
import com.meltevik.module_list.di.module.CompanyDetailModule
import com.meltevik.module_list.mvp.contract.CompanyDetailContract
import com.meltevik.module_list.mvp.model.entity.Contact
import com.meltevik.module_list.mvp.model.entity.MultipleCompanyDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.meltevik.module_list.mvp.presenter.CompanyDetailPresenter
import com.meltevik.module_list.mvp.ui.adapter.MultipleCompanyDetailAdapter
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity
import com.meltevik.module_list.mvp.ui.project.ProjectLocationActivity
import com.meltevik.module_list.mvp.ui.store.StoreListActivity
import com.meltevik.module_list.mvp.ui.widget.ContactListPopWindow
import com.jess.arms.di.component.AppComponent
import com.wuba.wmda.autobury.WmdaAgent
import java.text.SimpleDateFormat
import java.util.Locale

class CompanyDetailActivity : BaseActivity<CompanyDetailPresenter>(), CompanyDetailContract.View {

    /**
     * Replaced on each companyInfo call; refreshCompanyPerformance edits the row at index 1 of
     * this list in place.
     */
    private var companyDetailList: ArrayList<MultipleCompanyDetail> = ArrayList()
    private var multipleAdapter: MultipleCompanyDetailAdapter? = null
    /**
     * Request code for the date picker, matched again in onActivityResult.
     */
    val REQUEST_SELECT = 1
    /**
     * Kept as yyyy-MM-dd after onActivityResult reformats it.
     */
    private var startDate = ""//筛选日期
    private var endDate = ""//筛选日期
    private var companyId = ""
    /**
     * Not assigned anywhere in this class, so performanceData gets the initial value here and in
     * brokerId.
     */
    private var storeId = ""
    private var brokerId = ""
    private var mContactList: ArrayList<Contact> = ArrayList()
    /**
     * Null means the next click on the contact button builds a fresh popup from mContactList.
     */
    private var contactPopWindow: ContactListPopWindow<Contact>? = null

    /**
     * Assigned at the top of initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var multiple_status_view: MultipleStatusView

    /**
     * Builds the Dagger component with a module wrapping this view and injects the presenter into
     * this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompanyDetailComponent //如找不到该类,请编译一下工程
                .builder()
                .appComponent(appComponent)
                .companyDetailModule(CompanyDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id for the base class to inflate before initData runs.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_company_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        multiple_status_view = findViewById<View>(R.id.multiple_status_view) as com.classic.common.MultipleStatusView
        setTitle("机构详情")
        companyId = intent.getStringExtra("BUNDLE_1")

        /**
         * 初始化RecyclerView
         */
        findViewById<RecyclerView>(R.id.recycler_company).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_company).addItemDecoration(CustomerDividerItemDecoration(getOurActivity(),
                10f, R.color.color_bg))
        // The first load starts only after the layout manager and divider are set, so the rows can
        // be shown as soon as companyInfo arrives.
        mPresenter?.companyInfo(companyId)

        /**
         * adapter点击事件
         */
        findViewById<RecyclerView>(R.id.recycler_company).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Reads the clicked row's companyDetail for every child click, even for views that
                // don't use it.
                val companyDetail = (adapter!!.data[position] as MultipleCompanyDetail).companyDetail
                when (view?.id) {
                    R.id.iv_performance_click -> {//查看历史成交
                        startActivityForResult(Intent(getOurActivity(), SelectDateActivity::class.java), REQUEST_SELECT)
                    }
                    R.id.iv_company_location -> {
                        // Returns only when both coordinates are null or empty; if just one is
                        // present, the map screen still opens with the other one empty.
                        if (companyDetail?.lat.isNullOrEmpty() && companyDetail?.lng.isNullOrEmpty()) {
                            return
                        }

                        startActivity(Intent(getOurActivity(), ProjectLocationActivity::class.java).apply {
                            putExtra("TITLE_INFO", companyDetail?.company_name)
                            putExtra("BUNDLE_1", "")
                            putExtra("LOC_LAT", companyDetail?.lat)
                            putExtra("LOC_LONG", companyDetail?.lng)
                        })
                    }
                    R.id.iv_commission_condition -> {//佣金比例
                        // launchActivity here just calls startActivity, so this behaves like the
                        // other branches.
                        launchActivity(Intent(getOurActivity(), CommissionDetailActivity::class.java).apply {
                            putExtra("BUNDLE_1", companyDetail?.company_id)
                            putExtra("BUNDLE_3", "company")
                        })
                    }
                    R.id.rl_co_store -> {//查看门店
                        startActivity(Intent(getOurActivity(), StoreListActivity::class.java).apply { putExtra("BUNDLE_1", companyDetail?.company_id) })
                    }
                    R.id.rl_co_project -> {//查看合作项目
                        startActivity(Intent(getOurActivity(), CooperationProjectsListActivity::class.java).apply {
                            putExtra("BUNDLE_1", companyDetail?.company_id)
                            putExtra("BUNDLE_4", "company")
                            putExtra("FROM_DETAIL_TO_PROJECT", "FROM_DETAIL_TO_PROJECT")
                        })
                    }
                    else -> {
                    }
                }
            }
        })

        /**
         * 联系机构
         */
        findViewById<Button>(R.id.btn_contact_company).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WmdaAgent.onViewClick(v)
                // mContactList is empty until the first companyInfo callback, so clicks before
                // loading only show the toast.
                if (!mContactList.isEmpty()) {
                    if (contactPopWindow == null) {
                        // The popup is built once, on the first click with contacts, and reused on
                        // later clicks until the contacts are reloaded.
                        contactPopWindow = ContactListPopWindow(getOurActivity(), mContactList) {
                        }
                    }
                    contactPopWindow?.showPopupWindow()
                } else {
                    showMessage("暂无联系人")
                }
            }
        })

        // Re-reads the launch extra, which is the same value stored in companyId, and asks the
        // presenter to load again after a no-network state.
        multiple_status_view.setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WmdaAgent.onViewClick(v)
                mPresenter?.companyInfo(intent.getStringExtra("BUNDLE_1"))
            }
        })
    }

    /**
     * Shows the content state, creates the adapter on the first call and swaps data on later
     * calls. Replacing the contacts and clearing the popup makes the next contact click rebuild it
     * with the new list.
     */
    override fun companyInfo(list: ArrayList<MultipleCompanyDetail>, contactList: List<Contact>, lat: String) {
        multiple_status_view.showContent()
        companyDetailList = list
        if (multipleAdapter == null) {
            multipleAdapter = MultipleCompanyDetailAdapter(this, companyDetailList)
            findViewById<RecyclerView>(R.id.recycler_company).adapter = multipleAdapter
        } else {
            multipleAdapter?.setNewData(companyDetailList)
        }
        mContactList = contactList as ArrayList<Contact>
        contactPopWindow = null
    }

    /**
     * 刷新条目数据
     */
    override fun refreshCompanyPerformance(data: StoreResult) {
        // Expects at least two rows, with the performance row at index 1; fewer rows throws
        // IndexOutOfBoundsException.
        val performanceRow = companyDetailList[1]
        performanceRow.companyDetail?.company_result?.start_date = data?.start_date
        performanceRow.companyDetail?.company_result?.end_date = data?.end_date
        /**
         * 历史成交逻辑
         */
        performanceRow.companyDetail?.company_result?.baobei_total = data.baobei_total ?: ""
        // Each missing total becomes an empty string, so the row never keeps stale numbers from an
        // earlier range.
        performanceRow.companyDetail?.company_result?.report_total = data.report_total ?: ""
        performanceRow.companyDetail?.company_result?.daofang_total = data.daofang_total ?: ""
        performanceRow.companyDetail?.company_result?.rengou_total = data.rengou_total ?: ""
        performanceRow.companyDetail?.company_result?.qianyue_total = data.qianyue_total ?: ""
        // Redraws only the performance row instead of the whole list.
        multipleAdapter?.notifyItemChanged(1)
    }

    /**
     * Shows the no-network layout, whose retry button reloads through the listener set in
     * initData.
     */
    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Records an analytics event each time the screen returns to the foreground.
        LogUtil.wmdaSetEventWithParam(1000003L)
    }

    override fun killMyself() {
    }

    /**
     * Used by the commission-detail click branch; it starts the screen without waiting for a
     * result.
     */
    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Only a non-null result with the date-picker request code is handled, whatever the result
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 筛选日期
         */
        if (data != null && requestCode == REQUEST_SELECT) {
            startDate = data.getStringExtra("START_DATE")
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Parsing and formatting again turns the picker's text into this pattern; the start
            // date has no emptiness check, so an empty value makes parse throw ParseException.
            startDate = sdf.format(sdf.parse(startDate))
            endDate = data.getStringExtra("END_DATE")
            // An empty end date is passed on unchanged.
            if (endDate.isNotEmpty()) {
                endDate = sdf.format(sdf.parse(endDate))
            }
            // Asks for company-scoped figures for the chosen range; the answer arrives in
            // refreshCompanyPerformance.
            mPresenter?.performanceData(companyId, storeId, brokerId, startDate, endDate, "company")
        }
    }
}
