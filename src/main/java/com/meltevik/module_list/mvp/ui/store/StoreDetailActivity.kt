/*
 * Shows one store's details as a multi-type RecyclerView list and sends the user from its rows and
 * buttons to related screens. initData reads the store id, sets up the list and asks the presenter
 * for store info. The presenter answers through storeInfo, which stores the StoreDetail, the row
 * list and the contact list. The click handlers read storeDetailInfo, so the ids and names they
 * pass are null until that first answer arrives. Choosing a date range goes through
 * SelectDateActivity and onActivityResult to presenter.performanceData, and the presenter answers
 * through refreshStorePerformance, which updates the performance row in place.
 */
package com.meltevik.module_list.mvp.ui.store

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.SelectDateActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerStoreDetailComponent
import com.meltevik.module_list.di.module.StoreDetailModule
import com.meltevik.module_list.mvp.contract.StoreDetailContract
import com.meltevik.module_list.mvp.model.entity.Contact
import com.meltevik.module_list.mvp.model.entity.MultipleStoreDetail
import com.meltevik.module_list.mvp.model.entity.StoreDetail
import com.meltevik.module_list.mvp.model.entity.StoreResult
import com.meltevik.module_list.mvp.presenter.StoreDetailPresenter
import com.meltevik.module_list.mvp.ui.adapter.MultipleStoreDetailAdapter
import com.meltevik.module_list.mvp.ui.broker.BrokerListActivity
import com.meltevik.module_list.mvp.ui.company.CommissionDetailActivity
import com.meltevik.module_list.mvp.ui.project.CooperationProjectsListActivity
import com.meltevik.module_list.mvp.ui.project.ProjectLocationActivity
import com.meltevik.module_list.mvp.ui.widget.ContactListPopWindow
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_store_detail.*
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 门店详情
 *
 * @property multipleAdapter MultipleStoreDetailAdapter?
 * @property contactPopWindow ContactListPopWindow<Contact>?
 * @property storeDetailInfo StoreDetail?
 * @property mContactList ArrayList<Contact>
 * @property startDate String
 * @property endDate String
 * @property storeId String
 * @property companyId String
 * @property brokerId String
 */
class StoreDetailActivity : BaseActivity<StoreDetailPresenter>(), StoreDetailContract.View {

    /**
     * Created on the first storeInfo call; later calls hand it new data instead of replacing it.
     */
    private var multipleAdapter: MultipleStoreDetailAdapter? = null
    /**
     * Built on the first contact-button tap that finds contacts, then reused for every later tap.
     */
    private var contactPopWindow: ContactListPopWindow<Contact>? = null
    private var storeDetailInfo: StoreDetail? = null
    /**
     * Replaced from storeDetail.contact_list on each storeInfo call; the contact button checks it
     * for emptiness.
     */
    private var mContactList: ArrayList<Contact> = arrayListOf()

    private var startDate = ""
    private var endDate = ""
    private var storeId = ""
    private var companyId = ""
    private var brokerId = ""
    /**
     * refreshStorePerformance expects the performance row at index 1 of this list.
     */
    private var storeDetailList: ArrayList<MultipleStoreDetail> =
            arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("门店详情")
        // Every storeInfo request, including retries, uses this id, and onActivityResult passes it
        // to the performance query.
        storeId = intent.getStringExtra("BUNDLE_1")
        rvStore.layoutManager = LinearLayoutManager(this)
        rvStore
                .addItemDecoration(
                        CustomerDividerItemDecoration(
                                ourActivity, 10f,
                                R.color.color_bg
                        )
                )
        mPresenter?.storeInfo(storeId)
        // Retrying after a no-network or error state repeats the same request for the same store
        // id.
        getMultipleStatusView().setOnRetryClickListener {
            mPresenter?.storeInfo(storeId)
        }
        // One listener serves child views in every row and dispatches on the clicked view's id, so
        // position is never used.
        rvStore.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                when (view?.id) {
                    R.id.ivLoc -> {
                        val intent =
                                Intent(ourActivity, ProjectLocationActivity::class.java)
                        // The location screen gets the store name as its title, plus code_poll and
                        // the coordinates from the last loaded detail.
                        intent.putExtra("TITLE_INFO", storeDetailInfo?.store_name)
                        intent.putExtra("BUNDLE_1", storeDetailInfo?.code_poll)
                        intent.putExtra("LOC_LAT", storeDetailInfo?.lat)
                        intent.putExtra("LOC_LONG", storeDetailInfo?.lng)
                        startActivity(intent)

                    }

                    R.id.ivStoreBelong -> {
                        UtilTools.callPhone(ourActivity, storeDetailInfo?.cellphone)
                    }

                    //跳转到包含此门店的合作项目的列表页面
                    R.id.rlStoreProject -> {
                        val intent =
                                Intent(ourActivity, CooperationProjectsListActivity::class.java)
                        // "store" and the FROM_DETAIL_TO_PROJECT flag tell the project list to
                        // filter by this store.
                        intent.putExtra("BUNDLE_2", storeDetailInfo?.store_id)
                        intent.putExtra("BUNDLE_4", "store")
                        intent.putExtra("FROM_DETAIL_TO_PROJECT", "FROM_DETAIL_TO_PROJECT")
                        startActivity(intent)
                    }

                    R.id.rlStoreJjr ->{
                        val intent = Intent(ourActivity,BrokerListActivity::class.java)
                        intent.putExtra("BUNDLE_1", storeDetailInfo?.store_id)
                        //标志从门店详情
                        intent.putExtra("FROM_DETAIL_TO_BROKER","FROM_DETAIL_TO_BROKER")
                        startActivity(intent)
                    }

                    //门店跟进
                    R.id.rlStoreGj -> {
                        // The follow-up list is reached through an ARouter path, not an explicit
                        // class.
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_1", storeDetailInfo?.store_id)
                        ARouter.getInstance()
                            .build("/man_manager/StoreFollowListActivity")
                            .with(bundle)
                            .navigation(ourActivity)
                    }

                    R.id.iv_performance_click -> {
                        // Request code 0 is the only code onActivityResult handles.
                        startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), 0)
                    }
                    // The commission page gets the store id in BUNDLE_2 and the scope "store" in
                    // BUNDLE_3.
                    R.id.iv_commission_condition -> {
                        val intent = Intent(ourActivity, CommissionDetailActivity::class.java)
                        intent.putExtra("BUNDLE_2", storeDetailInfo?.store_id)
                        intent.putExtra("BUNDLE_3","store")
                        startActivity(intent)
                    }
                }
            }
        })

        btnGenJin.setOnClickListener{
            //跟进
            val bundle = Bundle()
            bundle.putString("BUNDLE_1", storeDetailInfo?.store_id)
            bundle.putString("BUNDLE_2", storeDetailInfo?.store_name)
            // BUNDLE_3 is "2" here and "3" in the contact pop-window callback, so the follow-phone
            // screen can tell the two entry points apart.
            bundle.putString("BUNDLE_3", "2")
            ARouter.getInstance()
                .build("/man_manager/StoreFollowPhoneActivity")
                .with(bundle)
                .navigation(ourActivity)
        }

        btnContactStore.setOnClickListener{

            //拨打电话
            if (mContactList.size == 0) {
                showMessage("暂无联系人")
                return@setOnClickListener
            }
            if (contactPopWindow == null) {
                // The lambda passed to the pop window opens the follow-phone screen with type "3"
                // for this store.
                contactPopWindow = ContactListPopWindow(ourActivity, mContactList) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_1", storeDetailInfo?.store_id)
                    bundle.putString("BUNDLE_2", storeDetailInfo?.store_name)
                    bundle.putString("BUNDLE_3", "3")
                    ARouter.getInstance()
                        .build("/man_manager/StoreFollowPhoneActivity")
                        .with(bundle)
                        .navigation(ourActivity)
                }
            }
            contactPopWindow?.showPopupWindow()
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreDetailComponent
                .builder()
                .appComponent(appComponent)
                .storeDetailModule(StoreDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * The progress dialog comes from BaseActivity.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Switches the multiple-status view to its no-network state, where the retry listener set in
     * initData applies.
     */
    override fun noNetViewShow() {
        getMultipleStatusView().showNoNetwork()
    }

    override fun storeInfo(
        storeDetail: StoreDetail,
        data: java.util.ArrayList<MultipleStoreDetail>
    ) {
        // Showing content first clears any earlier loading or no-network state before the list is
        // filled.
        getMultipleStatusView().showContent()
        this.storeDetailInfo = storeDetail
        storeDetailList = data
        // The first response creates and attaches the adapter; later responses only swap its data
        // through setNewData.
        if (multipleAdapter == null) {
            multipleAdapter =
                    MultipleStoreDetailAdapter(
                            getOurActivity(), storeDetailList
                    )
            rvStore.adapter = multipleAdapter
        } else {
            multipleAdapter?.setNewData(storeDetailList)
        }

        // The list is cast to ArrayList, so the contact button and pop window work with the list
        // object from the response.
        mContactList = storeDetail.contact_list as ArrayList<Contact>
    }

    override fun refreshStorePerformance(data: StoreResult) {
        // Row 1 is changed in place, so the adapter keeps its other rows and only this one is
        // redrawn.
        val performanceRow =  storeDetailList[1]
        // Each assignment uses a safe call, so if store_result is null the row keeps its old
        // values.
        performanceRow.storeDetail.store_result?.start_date = data.start_date
        performanceRow.storeDetail.store_result?.end_date = data.end_date
        performanceRow.storeDetail.store_result?.baobei_total = data.baobei_total
        // report_total is stored as text in the row model, so the number is converted with
        // toString.
        performanceRow.storeDetail.store_result?.report_total = data.report_total.toString()
        performanceRow.storeDetail.store_result?.daofang_total = data.daofang_total
        performanceRow.storeDetail.store_result?.rengou_total = data.rengou_total
        performanceRow.storeDetail.store_result?.qianyue_total = data.qianyue_total

        // Only position 1 is rebound, which matches the row changed above.
        multipleAdapter?.notifyItemChanged(1)

    }

    override fun onResume() {
        super.onResume()
        // The analytics event is logged on every resume, including returns from the screens opened
        // here.
        LogUtil.wmdaSetEventWithParam(1000005)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker closed without result data does nothing; resultCode is not checked, so only
        // data presence matters.
        if (data==null){
            return
        }
        if (requestCode == 0) {
            startDate = data.getStringExtra("START_DATE")
            // Parsing and formatting again with "yyyy-MM-dd" turns whatever the picker returned
            // into a zero-padded year-month-day string before it is sent.
            var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var date = sdf.parse(startDate)
            startDate = sdf.format(date)

            endDate = data.getStringExtra("END_DATE")
            // An empty end date is sent unchanged, so the query can use only a start date.
            if (endDate.isNotEmpty()) {
                sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                date = sdf.parse(endDate)
                endDate = sdf.format(date)
            }
            // "store" sets the query scope; the presenter answers through refreshStorePerformance.
            mPresenter?.performanceData(companyId, storeId, brokerId,startDate, endDate, "store")
        }
    }
}
