/*
 * Shows a list of agency business items around a given location and lets the user open a store's
 * details, start navigation to it or record a visit. setData reads the location argument and
 * attaches the click handlers. getData passes the current distance, name and sort filters plus
 * that location to the presenter, which answers through getDistributorBusinessListData to fill or
 * refresh the list. onBusinessRefreshString changes one filter and starts a refresh, so the filter
 * fields are the state shared between an outside caller and getData.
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
import com.meltevik.module_man_manager.di.component.DaggerAgencyBusinessListFragmentComponent
import com.meltevik.module_man_manager.di.module.AgencyBusinessListFragmentModule
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessListFragmentContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessBean
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessListFragmentPresenter
import com.meltevik.module_man_manager.mvp.ui.business.adapter.AgencyBusinessAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent

class AgencyBusinessListFragment : BaseSwipeRecyclerFragment<AgencyBusinessBean, AgencyBusinessListFragmentPresenter>(),
        AgencyBusinessListFragmentContract.View {

    /**
     * Position passed in under "loc". It is null when absent, which blocks navigation but not
     * loading.
     */
    private var locLocation: LatLng? = null

    /**
     * The same position as strings for the request, with empty strings when locLocation is null.
     */
    private var locRequest: DistributorRequestLocation? = null

    /**
     * Distance filter sent with each request; it stays "3" until a "distance-" string replaces it.
     */
    private var distance = "3"

    private var distributor_name = ""

    private var sort = ""

    companion object {
        fun newInstance(): AgencyBusinessListFragment {
            return AgencyBusinessListFragment()
        }
    }

    override fun noNetViewShow() {
        fragMultipleStatusView.showNoNetwork()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAgencyBusinessListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .agencyBusinessListFragmentModule(AgencyBusinessListFragmentModule(this))
                .build()
                .inject(this)
    }

    /**
     * Called by the presenter with a result. The first result creates the adapter together with
     * its empty-list text, icon, colour and size. Later results only swap the data, so the divider
     * and click listeners added in setData stay attached.
     */
    override fun getDistributorBusinessListData(agencyBusiness: AgencyBusiness) {
        fragMultipleStatusView.showContent()
        if (baseModelAdapter == null) {
            getAdapter(AgencyBusinessAdapter(agencyBusiness.data as ArrayList<AgencyBusinessBean>), "暂无商机", R.mipmap.dkt_comm_icon_empty, R.color.white, 136, 136)
        } else {
            refreshAdapter(agencyBusiness.data as ArrayList<AgencyBusinessBean>)
        }
    }

    override fun getData() {
        // Filters are read when the call is made, so a change from onBusinessRefreshString is
        // picked up by the next call. The last argument is always null here.
        mPresenter?.getDistributorBusinessList(distance, distributor_name, locRequest, sort, null)
    }

    override fun setData(data: Any?) {
        // Builds the request location once, e.g. a location of 31.2, 121.4 becomes the strings
        // "31.2" and "121.4".
        locLocation = arguments?.getParcelable("loc")
        locRequest = DistributorRequestLocation(locLocation?.latitude?.toString()
                ?: "", locLocation?.longitude?.toString() ?: "")
        // Load-more is switched off, so each response replaces the whole list rather than adding a
        // page.
        refreshLayout?.setEnableLoadMore(false)
        recycler?.setBackgroundColor(ourActivity.resources.getColor(R.color.color_bg))
        recycler?.addItemDecoration(CustomerDividerItemDecoration(ourActivity, 0.5f, 15f, R.color.line_color, 1))
        recycler?.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position indexes the adapter's current data, so after a refresh it matches the
                // row that was tapped.
                val bean = baseModelAdapter?.data!!.get(position)
                when (view?.id) {
                    R.id.ll_content -> {
                        ARouter.getInstance().build("/man_manager/AgencyBusinessDetailActivity")
                                .withString("BUNDLE_1", bean.dbo_ajk_crm_store_id)
                                .withString("BUNDLE_2", bean.dbo_ajk_crm_store_name)
                                .withParcelable("loc", locLocation)
                                .navigation(ourActivity)
                    }
                    R.id.tv_navigation -> {
                        when {
                        // Navigation needs the user's own position as its start point; without it
                        // only a message is shown. A missing store coordinate becomes 0.0.
                        locLocation == null -> showMessage("定位失败，请重新定位")
                        else -> DaoHangTools.showDaoHang(ourActivity,
                                locLocation!!.latitude, locLocation!!.longitude,
                                bean?.dbo_ajk_crm_store_lat?.toDouble() ?: 0.0, bean?.dbo_ajk_crm_store_lng?.toDouble()
                                ?: 0.0)}
                    }
                    // Opens the follow-up screen for this store with the same id and name keys as
                    // the detail screen, plus a fixed third value.
                    R.id.tv_visit -> {
                        ARouter.getInstance().build("/man_manager/StoreFollowPhoneActivity")
                                .withString("BUNDLE_1", bean.dbo_ajk_crm_store_id)
                                .withString("BUNDLE_2", bean.dbo_ajk_crm_store_name)
                                .withString("BUNDLE_3","2")
                                .navigation(ourActivity)
                    }
                }
            }
        })

        // Retry after a network failure re-runs the same request with the current filters.
        fragMultipleStatusView.setOnRetryClickListener(View.OnClickListener { view ->
            WmdaAgent.onViewClick(view)
            getData()
        })
    }

    /**
     * Loading ends by closing the pull-to-refresh indicator.
     */
    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    // Filter changes arrive as "<key>-<value>"; store the value and reload the list
    fun onBusinessRefreshString(businessRefreshString: String) {
        // The first matching key wins. For distance and sort only the text between the first and
        // second hyphen is kept, e.g. "distance-5" gives "5"; "distributorName-a-b" gives "a-b". A
        // string with no known key changes nothing but still reaches the call below.
        if (businessRefreshString.contains("distance-")) {
            distance = businessRefreshString.split("-")[1]
        } else if (businessRefreshString.contains("sort-")) {
            sort = businessRefreshString.split("-")[1]
        } else if (businessRefreshString.contains("distributorName-")) {
            distributor_name = businessRefreshString.split("-", limit = 2)[1]
        }
        refreshLayout?.autoRefresh()
    }

}
