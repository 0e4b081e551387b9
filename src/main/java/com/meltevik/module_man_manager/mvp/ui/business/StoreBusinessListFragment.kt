/*
 * Shows a pull-to-refresh list of store business leads around the user's location, filtered by
 * distance, sort order, distributor name and districts. Outside callers change a filter through
 * onBusinessRefreshString or onDistrictRefresh, which store the value in a field and start an auto
 * refresh. getData sends the current fields to the presenter, which answers through
 * getStoreBusinessListData. locRequest stays null until setData builds it from the "loc" argument.
 * Row child clicks are routed by view id to the follow-up, navigation or detail screens.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.utils.overlayutil.DaoHangTools
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerStoreBusinessListFragmentComponent
import com.meltevik.module_man_manager.di.module.StoreBusinessListFragmentModule
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessListFragmentContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessBean
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessListFragmentPresenter
import com.meltevik.module_man_manager.mvp.ui.business.adapter.AgencyBusinessAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class StoreBusinessListFragment : BaseSwipeRecyclerFragment<AgencyBusinessBean, StoreBusinessListFragmentPresenter>(), StoreBusinessListFragmentContract.View {

    /**
     * Sent to the presenter exactly as this string. It stays "3" until a "distance-" message
     * replaces it.
     */
    private var distance = "3"
    private var locLocation: LatLng? = null
    private var locRequest: DistributorRequestLocation? = null
    private var distributor_name = ""
    private var sort = ""
    private var district_id: List<String> = ArrayList()
    /**
     * The prefixes are checked in order with contains, so a string that matches several prefixes
     * is taken by the first one. split("-")[1] keeps only the text between the first and second
     * dash, so "distance-5" gives "5". The name uses limit = 2 so that dashes inside it survive:
     * "distributorName-A-B" gives "A-B". A string that matches no prefix still refreshes, with the
     * filters unchanged.
     */
    fun onBusinessRefreshString(businessRefreshString: String) {
        if (businessRefreshString.contains("distance-")) {
            distance = businessRefreshString.split("-")[1]
        } else if (businessRefreshString.contains("sort-")) {
            sort = businessRefreshString.split("-")[1]
        } else if (businessRefreshString.contains("distributorName-")) {
            distributor_name = businessRefreshString.split("-", limit = 2)[1]
        }
        refreshLayout?.autoRefresh()
    }

    /**
     * A null list keeps the previous districts. An empty list replaces them, so no district is
     * sent.
     */
    fun onDistrictRefresh(list: ArrayList<String>?) {
        if (list != null) {
            district_id = list
        }
        refreshLayout?.autoRefresh()
    }

    override fun noNetViewShow() {
        fragMultipleStatusView.showNoNetwork()
    }

    companion object {
        fun newInstance(): StoreBusinessListFragment {
            return StoreBusinessListFragment()
        }
    }

    /**
     * Only the first response creates the adapter, together with its empty-state text, icon,
     * background colour and the 136 by 136 size. Every later response goes to refreshAdapter, so
     * those empty-view settings are passed only once.
     */
    override fun getStoreBusinessListData(agencyBusiness: AgencyBusiness) {
        fragMultipleStatusView.showContent()
        if (baseModelAdapter == null) {
            getAdapter(AgencyBusinessAdapter(agencyBusiness.data as ArrayList<AgencyBusinessBean>), "暂无商机", R.mipmap.dkt_comm_icon_empty, R.color.white, 136, 136)
        } else {
            refreshAdapter(agencyBusiness.data as ArrayList<AgencyBusinessBean>)
        }
    }

    override fun getData() {
        // The fifth argument is always null from this screen.
        mPresenter?.getStoreBusinessList(distance, distributor_name, locRequest, sort, null, district_id)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerStoreBusinessListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .storeBusinessListFragmentModule(StoreBusinessListFragmentModule(this))
                .build()
                .inject(this)
    }

    /**
     * If "loc" is missing, locLocation is null and both coordinates in locRequest become empty
     * strings. LatLng(30.5, 114.3) gives ("30.5", "114.3").
     */
    override fun setData(any: Any?) {
        locLocation = arguments?.getParcelable("loc")
        locRequest = DistributorRequestLocation(locLocation?.latitude?.toString() ?: "", locLocation?.longitude?.toString() ?: "")
        // Load-more is switched off, so the list is only ever reloaded through refresh.
        refreshLayout?.setEnableLoadMore(false)
        recycler?.setBackgroundColor(ourActivity.resources.getColor(R.color.color_bg))
        recycler?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15.0f, R.color.line_color, 1))
        // Reacts to the child ids the adapter registers with addOnClickListener: tv_visit,
        // tv_navigation and ll_content.
        recycler?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapterBase: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // i indexes the adapter's current data, so it must match the rows that are on
                // screen.
                val bean = baseModelAdapter?.data!![i]
                when (view?.id) {
                    R.id.tv_visit -> {
                        // BUNDLE_3 is always "2" for calls made from this list.
                        ARouter.getInstance().build("/man_manager/StoreFollowPhoneActivity")
                                .withString("BUNDLE_1", bean.dbo_ajk_crm_store_id)
                                .withString("BUNDLE_2", bean.dbo_ajk_crm_store_name)
                                .withString("BUNDLE_3", "2")
                                .navigation(ourActivity)
                    }
                //导航
                    R.id.tv_navigation -> {
                        // Without a location, navigation has no start point. A toast is shown and
                        // the return leaves only this click handler.
                        if (this@StoreBusinessListFragment.locLocation == null) {
                            showMessage("定位失败，请重新定位")
                            return
                        }
                        // The store's latitude and longitude strings are parsed to Double. A null
                        // value falls back to 0.0.
                        DaoHangTools.showDaoHang(ourActivity, this@StoreBusinessListFragment.locLocation!!.latitude, this@StoreBusinessListFragment.locLocation!!.longitude, bean.dbo_ajk_crm_store_lat?.toDouble()
                                ?: 0.0, bean.dbo_ajk_crm_store_lng?.toDouble() ?: 0.0)
                    }
                    R.id.ll_content -> {
                        // The same location is passed on as "loc", and it may be null here.
                        ARouter.getInstance().build("/man_manager/StoreBusinessDetailActivity")
                                .withString("BUNDLE_1", bean.dbo_ajk_crm_store_id)
                                .withString("BUNDLE_2", bean.dbo_ajk_crm_store_name)
                                .withParcelable("loc", locLocation)
                                .navigation(ourActivity)
                    }
                }
            }
        })
        // Retry calls getData directly rather than going through autoRefresh.
        fragMultipleStatusView.setOnRetryClickListener(View.OnClickListener {
            getData()
        })
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    /**
     * The location-failure message in the navigation branch reaches the user through this toast.
     */
    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
    }
}
