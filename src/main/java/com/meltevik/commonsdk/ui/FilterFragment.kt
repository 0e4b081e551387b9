/*
 * Renders a row of filter columns and turns choices made in their drop-down lists into EventBus
 * events for other screens to consume. The host picks which columns appear with setShowViews and
 * how they are aligned with setFilterGravity. initData asks the injected presenter for the lists,
 * and the allFilterList callback builds one popup per column and wires its item-click and dismiss
 * listeners; three columns also get a starting value. onClick opens or closes a column's popup,
 * using the label's highlight color as the open flag, which each dismiss listener clears. Area
 * picks come back through two event subscribers, and the date column goes through
 * SelectDateActivity and onActivityResult.
 */
package com.meltevik.commonsdk.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.meltevik.commonsdk.R
import com.meltevik.commonsdk.bean.AllFilterData
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.di.component.DaggerFilterComponent
import com.meltevik.commonsdk.di.module.FilterModule
import com.meltevik.commonsdk.eventbus.AreaFilterEvent
import com.meltevik.commonsdk.eventbus.BelongsFilterEvent
import com.meltevik.commonsdk.eventbus.BuildingKAFilterEvent
import com.meltevik.commonsdk.eventbus.BuildingLevelFilterEvent
import com.meltevik.commonsdk.eventbus.BuildingStateFilterEvent
import com.meltevik.commonsdk.eventbus.CompanyTypeFilterEvent
import com.meltevik.commonsdk.eventbus.CooperationFilterEvent
import com.meltevik.commonsdk.eventbus.DateFilterEvent
import com.meltevik.commonsdk.eventbus.FilterClickableEvent
import com.meltevik.commonsdk.eventbus.ManagerStatusFilterEvent
import com.meltevik.commonsdk.eventbus.NearbyFilterEvent
import com.meltevik.commonsdk.eventbus.NoTwoFilterEvent
import com.meltevik.commonsdk.eventbus.PerformanceStatusFilterEvent
import com.meltevik.commonsdk.eventbus.TwoFilterEvent
import com.meltevik.commonsdk.ext.gone
import com.meltevik.commonsdk.mvp.contract.FilterContract
import com.meltevik.commonsdk.mvp.presenter.FilterPresenter
import com.meltevik.commonsdk.widgets.FilterAllPopSecondWindow
import com.meltevik.commonsdk.widgets.FilterAllPopWindow
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.wuba.wmda.autobury.WmdaAgent
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_filter.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

/**
 * MVP view for FilterContract, with its presenter supplied by Dagger in setupFragmentComponent. It
 * also acts as the single click listener for every filter column in the layout.
 */
class FilterFragment : InnerBaseFragment<FilterPresenter>(), View.OnClickListener, FilterContract.View {
    /**
     * One popup per column, all null until allFilterList runs. Only the area column uses the
     * two-level FilterAllPopSecondWindow; every other column uses the flat FilterAllPopWindow.
     */
    private var areaPop: FilterAllPopSecondWindow? = null
    private var nearbyPop: FilterAllPopWindow? = null
    private var managerStatusPop: FilterAllPopWindow? = null
    private var cooperationPop: FilterAllPopWindow? = null
    private var areaOldPop: FilterAllPopWindow? = null
    private var companyTypePop: FilterAllPopWindow? = null
    private var buildingLevelPop: FilterAllPopWindow? = null //楼盘等级
    private var buildingStatePop: FilterAllPopWindow? = null //拜访状态
    private var buildingKAPop: FilterAllPopWindow? = null //楼盘KA
    private var performanceStatusPop: FilterAllPopWindow? = null//业绩状态
    private var belongsPop: FilterAllPopWindow? = null//归属
    /**
     * Visibility flags that mirror the arguments of the last setShowViews call. They are stored
     * here but the views are updated directly in that same call.
     */
    private var isAreaOldShow = false
    private var isAreaShow = false
    private var isNearbyShow = false
    private var isCooperationShow = false
    private var isManageStatusShow = false
    private var isCompanyTypeShow = false
    private var isBuildingLevel = false
    private var isBuildingKA = false
    private var isPerformanceStatusShow = false
    private var isBelongsShow = false
    private var isTimeShow = false //是否显示选择日期
    private var isBrokerageCharges = false //是否显示经纪费用
    private var isBuildingState = false // 是否显示拜访状态

    /**
     * Last selected index in each column's list. positionFather and positionChild belong to the
     * two-level area popup and are written only by the TwoFilterEvent and NoTwoFilterEvent
     * subscribers. The other positions are written by each popup's item-click listener and passed
     * back to refreshData so the popup marks the current choice.
     */
    private var positionFather = 0
    private var positionChild = 0
    private var positionNearby = 0
    private var positionCooperation = 0
    private var positionManagerStatus = 0
    private var positionAreaOld = 0
    private var positionCompanyType = 0
    private var positionBuildingLevel = 0
    private var positionBuildingState = 0
    private var positionBuildingKA = 0
    private var positionPerformanceStatus = 0
    private var positionBelongs = 0

    /**
     * Date range chosen in SelectDateActivity, kept as yyyy-MM-dd text. endDate may stay empty
     * when only one date was picked.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Handed to FilterAllPopSecondWindow only when that popup is first built in allFilterList.
     * setShowing must therefore run before the first allFilterList callback to have any effect.
     */
    private var isShowing = true

    override fun killMyself() {}

    override fun setData(data: Any?) {}

    /**
     * Builds the Dagger component with a FilterModule that wraps this fragment as the view, then
     * injects this fragment; mPresenter is expected to be set from this point on.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFilterComponent
                .builder()
                .appComponent(appComponent)
                .filterModule(FilterModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter, container, false)
    }

    /**
     * Popups do not exist until the presenter answers with allFilterList(AllFilterData). A click
     * that arrives earlier only restyles its label, because the ?. calls on the null popup do
     * nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.allFilterList()
        // The brokerage-charges column gets no click listener, so it can be shown or hidden but
        // not opened.
        ll_filter_old_area.setOnClickListener(this)
        ll_filter_area.setOnClickListener(this)
        ll_filter_nearby.setOnClickListener(this)
        ll_filter_building_level.setOnClickListener(this)
        ll_filter_building_visit_state.setOnClickListener(this)
        ll_filter_building_ka.setOnClickListener(this)
        ll_filter_cooperation.setOnClickListener(this)
        ll_filter_manage_status.setOnClickListener(this)
        ll_filter_performance_status.setOnClickListener(this)
        llFilterCompanyType.setOnClickListener(this)
        ll_filter_store_belongs.setOnClickListener(this)
        ll_filter_time.setOnClickListener(this)
    }

    /**
     * The progress dialog comes from the base fragment; the presenter drives it through the
     * contract's loading hooks while the filter lists are requested.
     */
    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Every parameter defaults to false, so each call resets every column: a column stays visible
     * only if its flag is passed as true in that same call. Calling setShowViews(isAreaShow =
     * true, isTimeShow = true), for example, leaves the old-area, nearby and all other columns
     * off. It touches the synthetic layout views, so it must run after the fragment's view exists.
     */
    fun setShowViews(isAreaOldShow: Boolean = false, isAreaShow: Boolean = false, isNearbyShow: Boolean = false
                     , isCooperationShow: Boolean = false, isManageStatusShow: Boolean = false, isPerformanceStatusShow: Boolean = false
                     , isBelongsShow: Boolean = false, isTimeShow: Boolean = false, isBrokerageCharges: Boolean = false
                     , isCompanyTypeShow: Boolean = false, isBuildingLevel: Boolean = false, isBuildingState: Boolean = false
                     , isBuildingKA: Boolean = false) {
        this.isAreaOldShow = isAreaOldShow
        this.isAreaShow = isAreaShow
        this.isNearbyShow = isNearbyShow
        this.isCooperationShow = isCooperationShow
        this.isManageStatusShow = isManageStatusShow
        this.isPerformanceStatusShow = isPerformanceStatusShow
        this.isBelongsShow = isBelongsShow
        this.isTimeShow = isTimeShow
        this.isBrokerageCharges = isBrokerageCharges
        this.isCompanyTypeShow = isCompanyTypeShow
        this.isBuildingLevel = isBuildingLevel
        this.isBuildingState = isBuildingState
        this.isBuildingKA = isBuildingKA

        // Each column's container and its flag are handed to the gone extension in turn. The
        // brokerage-charges container is included here even though it has no popup.
        gone(ll_filter_old_area, isAreaOldShow)
        gone(ll_filter_area, isAreaShow)
        gone(ll_filter_nearby, isNearbyShow)
        gone(ll_filter_cooperation, isCooperationShow)
        gone(ll_filter_manage_status, isManageStatusShow)
        gone(ll_filter_performance_status, isPerformanceStatusShow)
        gone(ll_filter_store_belongs, isBelongsShow)
        gone(ll_filter_time, isTimeShow)
        gone(ll_filter_brokerage_charges, isBrokerageCharges)
        gone(llFilterCompanyType, isCompanyTypeShow)
        gone(ll_filter_building_level, isBuildingLevel)
        gone(ll_filter_building_visit_state, isBuildingState)
        gone(ll_filter_building_ka, isBuildingKA)
    }

    /**
     * Works like setShowViews: any column left out of the call is set back to
     * Gravity.CENTER_VERTICAL rather than keeping its earlier gravity. It also needs the view to
     * be created first.
     */
    fun setFilterGravity(oldAreaGravity: Int = Gravity.CENTER_VERTICAL, areaGravity: Int = Gravity.CENTER_VERTICAL
                         , nearbyGravity: Int = Gravity.CENTER_VERTICAL, cooperationGravity: Int = Gravity.CENTER_VERTICAL
                         , manageStatusGravity: Int = Gravity.CENTER_VERTICAL, performanceStatusGravity: Int = Gravity.CENTER_VERTICAL
                         , storeBelongsGravity: Int = Gravity.CENTER_VERTICAL, timeGravity: Int = Gravity.CENTER_VERTICAL
                         , brokerageChargesGravity: Int = Gravity.CENTER_VERTICAL, companyTypeGravity: Int = Gravity.CENTER_VERTICAL
                         , buildingLevelGravity: Int = Gravity.CENTER_VERTICAL, buildingVisitStateGravity: Int = Gravity.CENTER_VERTICAL
                         , buildingKAGravity: Int = Gravity.CENTER_VERTICAL) {
        ll_filter_old_area.gravity = oldAreaGravity
        ll_filter_area.gravity = areaGravity
        ll_filter_nearby.gravity = nearbyGravity
        ll_filter_cooperation.gravity = cooperationGravity
        ll_filter_manage_status.gravity = manageStatusGravity
        ll_filter_performance_status.gravity = performanceStatusGravity
        ll_filter_store_belongs.gravity = storeBelongsGravity
        ll_filter_time.gravity = timeGravity
        ll_filter_brokerage_charges.gravity = brokerageChargesGravity
        llFilterCompanyType.gravity = companyTypeGravity
        ll_filter_building_level.gravity = buildingLevelGravity
        ll_filter_building_visit_state.gravity = buildingVisitStateGravity
        ll_filter_building_ka.gravity = buildingKAGravity
    }

    override fun onClick(view: View?) {
        // The click is reported to the auto-tracking agent before any popup is opened or closed.
        WmdaAgent.onViewClick(view)
        // A highlighted label means its popup is currently open
        when (view?.id) {
            // Every popup column follows the same pattern. If the label is already in the
            // highlight color, the popup is dismissed, and its dismiss listener restores the down
            // arrow and the grey color. Otherwise the label gets the up arrow and the highlight
            // color, and then the popup is shown anchored under the column. The highlight color
            // must be set before showPopupWindow, or the next click would open the popup again
            // instead of closing it.
            R.id.ll_filter_old_area -> {
                // The color is read through activity?.resources. When the fragment is detached
                // that side is null, the comparison is false, and the open branch runs.
                if (tv_filter_old_area.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    areaOldPop?.dismiss()
                } else {
                    tv_filter_old_area.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_old_area.setTextColor(resources.getColor(R.color.color_5A85FC))
                    areaOldPop?.showPopupWindow(ll_filter_old_area)
                }
            }
            R.id.ll_filter_area -> {
                if (tv_filter_area.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    areaPop?.dismiss()
                } else {
                    tv_filter_area.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_area.setTextColor(resources.getColor(R.color.color_5A85FC))
                    // Reloads the parent and child indices that the area subscribers stored, so
                    // the two-level list reopens on the last area chosen.
                    areaPop?.refreshData(positionFather, positionChild)
                    areaPop?.showPopupWindow(ll_filter_area)
                }
            }
            R.id.ll_filter_nearby -> {
                if (tv_filter_nearby.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    nearbyPop?.dismiss()
                } else {
                    tv_filter_nearby.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_nearby.setTextColor(resources.getColor(R.color.color_5A85FC))
                    nearbyPop?.showPopupWindow(ll_filter_nearby)
                }
            }
            R.id.ll_filter_building_level -> {
                if (tv_filter_building_level.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    buildingLevelPop?.dismiss()
                } else {
                    tv_filter_building_level.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_building_level.setTextColor(resources.getColor(R.color.color_5A85FC))
                    buildingLevelPop?.showPopupWindow(ll_filter_building_level)
                }
            }
            R.id.ll_filter_building_visit_state -> {
                if (tv_filter_building_visit_state.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    buildingStatePop?.dismiss()
                } else {
                    tv_filter_building_visit_state.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_building_visit_state.setTextColor(resources.getColor(R.color.color_5A85FC))
                    buildingStatePop?.showPopupWindow(ll_filter_building_visit_state)
                }
            }
            R.id.ll_filter_building_ka -> {
                if (tv_filter_building_ka.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    buildingKAPop?.dismiss()
                } else {
                    tv_filter_building_ka.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_building_ka.setTextColor(resources.getColor(R.color.color_5A85FC))
                    buildingKAPop?.showPopupWindow(ll_filter_building_ka)
                }
            }
            R.id.ll_filter_cooperation -> {
                if (tv_filter_cooperation.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    cooperationPop?.dismiss()
                } else {
                    tv_filter_cooperation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_cooperation.setTextColor(resources.getColor(R.color.color_5A85FC))
                    cooperationPop?.showPopupWindow(ll_filter_cooperation)
                }
            }
            R.id.llFilterCompanyType -> {
                if (tvFilterCompanyType.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    companyTypePop?.dismiss()
                } else {
                    tvFilterCompanyType.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tvFilterCompanyType.setTextColor(resources.getColor(R.color.color_5A85FC))
                    companyTypePop?.showPopupWindow(llFilterCompanyType)
                }
            }
            R.id.ll_filter_manage_status -> {
                if (tv_filter_manage_status.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    managerStatusPop?.dismiss()
                } else {
                    tv_filter_manage_status.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_manage_status.setTextColor(resources.getColor(R.color.color_5A85FC))
                    managerStatusPop?.showPopupWindow(ll_filter_manage_status)
                }
            }
            R.id.ll_filter_performance_status -> {
                if (tv_filter_performance_status.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    performanceStatusPop?.dismiss()
                } else {
                    tv_filter_performance_status.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_performance_status.setTextColor(resources.getColor(R.color.color_5A85FC))
                    performanceStatusPop?.showPopupWindow(ll_filter_performance_status)
                }
            }
            R.id.ll_filter_store_belongs -> {
                if (tv_filter_store_belongs.currentTextColor == activity?.resources?.getColor(R.color.color_5A85FC)) {
                    belongsPop?.dismiss()
                } else {
                    tv_filter_store_belongs.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_filter_up), null)
                    tv_filter_store_belongs.setTextColor(resources.getColor(R.color.color_5A85FC))
                    belongsPop?.showPopupWindow(ll_filter_store_belongs)
                }
            }
            // The date column has no popup and no highlight toggle. It opens SelectDateActivity
            // with request code 0, which onActivityResult checks for.
            R.id.ll_filter_time -> {
                startActivityForResult(Intent(ourActivity, SelectDateActivity::class.java), 0)
            }
        }
    }

    /**
     * Runs each time the presenter delivers the lists. Every data field is replaced by the
     * presenter's converted list on each call. Each popup, with its listeners and any starting
     * event, is built only the first time because of the null checks. The listeners read the data
     * fields when a click happens, not when they are created. The !! on mPresenter throws if
     * injection has not happened.
     */
    override fun allFilterList(allFilterData: AllFilterData) {
        areaOldData = mPresenter!!.getAreaOldData(allFilterData.old_district_list)
        if (areaOldPop == null) {
            areaOldPop = FilterAllPopWindow(ourActivity, areaOldData, 0)
            areaOldPop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionAreaOld = position
                    // Index 0 restores the column's own caption instead of showing the item's
                    // name, while still posting that item's filter_id. The same rule applies to
                    // company type, building level, visit state, building KA, performance status
                    // and belongs. The nearby, manager-status and cooperation columns always show
                    // the item name.
                    if (position == 0) {
                        tv_filter_old_area.text = "区域"
                    } else {
                        tv_filter_old_area.text = areaOldData[positionAreaOld].filter_name
                    }
                    // Marks the chosen row so the popup shows it when it next opens.
                    areaOldPop?.refreshData(positionAreaOld)
                    // FilterClickableEvent is posted before the column-specific event on every
                    // pick, so subscribers learn that filtering is active before they receive the
                    // new id.
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(AreaFilterEvent(areaOldData[positionAreaOld].filter_id))
                }
            })
            // Restores the down arrow and the grey color, which also clears the highlight that
            // onClick uses as the open flag. This runs however the popup closes, whether by a
            // second tap on the column or by a touch outside it.
            areaOldPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_old_area.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_old_area.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        // The area popup gets no item-click listener here. The fragment learns area choices only
        // through onTwoFilterEvent and onNoTwoFilterEvent.
        if (areaPop == null) {
            // Receives the raw district_list together with the current positions and isShowing,
            // rather than a list converted by the presenter.
            areaPop = FilterAllPopSecondWindow(ourActivity, allFilterData.district_list, positionFather, positionChild,
                    isShowing)
            areaPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_area.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_area.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        nearbyData = mPresenter!!.getNearbyData(allFilterData.km_list)
        if (nearbyPop == null) {
            // The third argument differs by column: 1 for manager status and 0 for the others. It
            // is passed through unchanged.
            nearbyPop = FilterAllPopWindow(ourActivity, nearbyData, 0)
            // The nearby, manager-status and cooperation columns start with a fixed label and post
            // a matching starting event right after their popup is built. Subscribers therefore
            // receive these ids without any user pick, and only once per fragment.
            tv_filter_nearby.text = "1km"
            EventBus.getDefault().post(NearbyFilterEvent("0"))
            nearbyPop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionNearby = position
                    tv_filter_nearby.text = nearbyData[positionNearby].filter_name
                    nearbyPop?.refreshData(positionNearby)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(NearbyFilterEvent(nearbyData[positionNearby].filter_id))
                }
            })
            nearbyPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_nearby.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_nearby.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        managerStatusData = mPresenter!!.getManagerStatusData(allFilterData.operation_state_list)
        if (managerStatusPop == null) {
            managerStatusPop = FilterAllPopWindow(ourActivity, managerStatusData, 1)
            // The starting label is fixed text, not read from managerStatusData, so it is not tied
            // to any index of the list.
            tv_filter_manage_status.text = "营业中"
            EventBus.getDefault().post(ManagerStatusFilterEvent("1"))
            managerStatusPop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionManagerStatus = position
                    tv_filter_manage_status.text = managerStatusData[positionManagerStatus].filter_name
                    managerStatusPop?.refreshData(positionManagerStatus)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(ManagerStatusFilterEvent(managerStatusData[positionManagerStatus].filter_id))
                }
            })
            managerStatusPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_manage_status.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_manage_status.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        cooperationData = mPresenter!!.getCooperationData(allFilterData.cooperation_list)
        if (cooperationPop == null) {
            cooperationPop = FilterAllPopWindow(ourActivity, cooperationData, 0)
            tv_filter_cooperation.text = "合作中"
            EventBus.getDefault().post(CooperationFilterEvent("1"))
            cooperationPop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionCooperation = position
                    tv_filter_cooperation.text = cooperationData[positionCooperation].filter_name
                    cooperationPop?.refreshData(positionCooperation)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(CooperationFilterEvent(cooperationData[positionCooperation].filter_id))
                }
            })
            cooperationPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_cooperation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_cooperation.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        // The company-type, building-level, visit-state, building-KA, performance and belongs
        // blocks follow the pattern described at the old-area block. They differ only in their
        // list source, caption text and event type, and none of them posts a starting event.
        companyTypeData = mPresenter!!.getCompanyTypeData(allFilterData.company_type_list)
        if (companyTypePop == null) {
            companyTypePop = FilterAllPopWindow(ourActivity, companyTypeData, 0)
            companyTypePop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionCompanyType = position
                    if (position == 0) {
                        tvFilterCompanyType.text = "合作方式"
                    } else
                        tvFilterCompanyType.text = companyTypeData[positionCompanyType].filter_name
                    companyTypePop?.refreshData(positionCompanyType)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(CompanyTypeFilterEvent(companyTypeData[positionCompanyType].filter_id))
                }
            })
            companyTypePop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tvFilterCompanyType.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tvFilterCompanyType.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        buildingLevelData = mPresenter!!.getBuildingLevelData(allFilterData.project_grade_list)
        if (buildingLevelPop == null) {
            buildingLevelPop = FilterAllPopWindow(ourActivity, buildingLevelData, 0)
            buildingLevelPop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionBuildingLevel = position
                    if (position == 0) {
                        tv_filter_building_level.text = "楼盘等级"
                    } else
                        tv_filter_building_level.text = buildingLevelData[positionBuildingLevel].filter_name
                    buildingLevelPop?.refreshData(positionBuildingLevel)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(BuildingLevelFilterEvent(buildingLevelData[positionBuildingLevel].filter_id))
                }
            })
            buildingLevelPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_building_level.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_building_level.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        buildingStateData = mPresenter!!.getBuildingStateData(allFilterData.visit_state_list)
        if (buildingStatePop == null) {
            buildingStatePop = FilterAllPopWindow(ourActivity, buildingStateData, 0)
            buildingStatePop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionBuildingState = position
                    if (position == 0) {
                        tv_filter_building_visit_state.text = "拜访状态"
                    } else
                        tv_filter_building_visit_state.text = buildingStateData[positionBuildingState].filter_name
                    buildingStatePop?.refreshData(positionBuildingState)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(BuildingStateFilterEvent(buildingStateData[positionBuildingState].filter_id))
                }
            })
            buildingStatePop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_building_visit_state.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_building_visit_state.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        buildingKAData = mPresenter!!.getBuildingKAData(allFilterData.project_type_list)
        if (buildingKAPop == null) {
            buildingKAPop = FilterAllPopWindow(ourActivity, buildingKAData, 0)
            buildingKAPop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionBuildingKA = position
                    // Index 0 here restores a fixed caption just as in the other columns, even
                    // though the text differs from the column's name.
                    if (position == 0) {
                        tv_filter_building_ka.text = "全部"
                    } else
                        tv_filter_building_ka.text = buildingKAData[positionBuildingKA].filter_name
                    buildingKAPop?.refreshData(positionBuildingKA)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(BuildingKAFilterEvent(buildingKAData[positionBuildingKA].filter_id))
                }
            })
            buildingKAPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_building_ka.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_building_ka.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        performanceStatusData = mPresenter!!.getPerformanceStatusData(allFilterData.performance_list)
        if (performanceStatusPop == null) {
            performanceStatusPop = FilterAllPopWindow(ourActivity, performanceStatusData, 0)
            performanceStatusPop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionPerformanceStatus = position
                    if (position == 0) {
                        tv_filter_performance_status.text = "业绩状态"
                    } else
                        tv_filter_performance_status.text = performanceStatusData[positionPerformanceStatus].filter_name
                    performanceStatusPop?.refreshData(positionPerformanceStatus)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(PerformanceStatusFilterEvent(performanceStatusData[positionPerformanceStatus].filter_id))
                }
            })
            performanceStatusPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_performance_status.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_performance_status.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }

        belongsData = mPresenter!!.getBelongsDataData(allFilterData.store_belong_list)
        if (belongsPop == null) {
            belongsPop = FilterAllPopWindow(ourActivity, belongsData, 0)
            belongsPop?.setOnItemChildClickListener(object : FilterAllPopWindow.FilterAllListener {
                override fun itemChildClick(position: Int) {
                    positionBelongs = position
                    if (position == 0) {
                        tv_filter_store_belongs.text = "门店归属"
                    } else
                        tv_filter_store_belongs.text = belongsData[positionBelongs].filter_name
                    belongsPop?.refreshData(positionBelongs)
                    EventBus.getDefault().post(FilterClickableEvent(true))
                    EventBus.getDefault().post(BelongsFilterEvent(belongsData[positionBelongs].filter_id))
                }
            })
            belongsPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    tv_filter_store_belongs.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                    tv_filter_store_belongs.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                }
            })
        }
    }

    /**
     * Handles the result from SelectDateActivity. A null intent, which usually means the picker
     * was left without choosing, only resets the store-belongs label style.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // Makes ll_filter_will_gone visible for any non-null result, before the request code
            // is checked.
            ll_filter_will_gone.visibility = View.VISIBLE
            if (requestCode == 0) {
                startDate = data.getStringExtra("START_DATE")
                // Parsing and reformatting with the same yyyy-MM-dd pattern normalises the text. A
                // single-digit month or day from the picker gains a leading zero. The start date
                // is parsed with no empty check, so an empty or malformed START_DATE makes parse
                // throw.
                startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(startDate))

                endDate = data.getStringExtra("END_DATE")
                // Only a non-empty end date is reformatted; an empty one stays empty.
                if (endDate.isNotEmpty()) {
                    endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(endDate))
                }

                // With both dates present the label reads "start ~ end". Otherwise the two strings
                // are joined directly, so an empty end shows just the start date.
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    tv_filter_show_time.text = "$startDate ~ $endDate"
                } else
                    tv_filter_show_time.text = "$startDate$endDate"
                tv_filter_store_belongs.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
                tv_filter_store_belongs.setTextColor(resources.getColor(R.color.fontColor_4C556E))
                // DateFilterEvent carries the normalised strings, with endDate possibly empty.
                EventBus.getDefault().post(DateFilterEvent(startDate, endDate))
            }
        } else {
            tv_filter_store_belongs.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.popup_down), null)
            tv_filter_store_belongs.setTextColor(resources.getColor(R.color.fontColor_4C556E))
        }
    }

    /**
     * Only affects an area popup that has not been built yet; see isShowing.
     */
    fun setShowing(showing: Boolean) {
        isShowing = showing
    }

    /**
     * Delivered on the main thread, so it can write to the label directly. Stores both area
     * indices for the next time the area popup opens. The label shows the plate's name only when a
     * plate with a non-empty id is present. When the plate is null, or its id is empty, the label
     * falls back to the parent district name.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onTwoFilterEvent(twoFilterEvent: TwoFilterEvent) {
        positionFather = twoFilterEvent.fatherPosition
        positionChild = twoFilterEvent.childPosition
        twoFilterEvent.plate?.apply {
            if (id.isEmpty()) {
                tv_filter_area.text = twoFilterEvent.fatherName
            } else {
                tv_filter_area.text = name
            }
        } ?: run {
            tv_filter_area.text = twoFilterEvent.fatherName
        }
    }

    /**
     * Used for a parent choice with no child level. It updates only positionFather, so
     * positionChild keeps its previous value and is passed to refreshData with it the next time
     * the area popup opens.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onNoTwoFilterEvent(noTwoFilterEvent: NoTwoFilterEvent) {
        positionFather = noTwoFilterEvent.fatherPosition
        tv_filter_area.text = noTwoFilterEvent.fatherName
    }

    companion object {

        /**
         * Takes no arguments; columns and alignment are configured afterwards through setShowViews
         * and setFilterGravity once the view exists.
         */
        fun newInstance(): FilterFragment {
            return FilterFragment()
        }
    }

    /**
     * Lists converted by the presenter, one per column, replaced on every allFilterList call. The
     * item-click listeners index them by the row position the popup reports, so a position outside
     * the current list would throw.
     */
    private var areaOldData = ArrayList<FeatureFilter>()
    private var areaData = ArrayList<FeatureFilter>()
    private var nearbyData = ArrayList<FeatureFilter>()
    private var cooperationData = ArrayList<FeatureFilter>()
    private var companyTypeData = ArrayList<FeatureFilter>()
    private var buildingLevelData = ArrayList<FeatureFilter>()
    private var buildingStateData = ArrayList<FeatureFilter>()
    private var buildingKAData = ArrayList<FeatureFilter>()
    private var managerStatusData = ArrayList<FeatureFilter>()
    private var performanceStatusData = ArrayList<FeatureFilter>()
    private var belongsData = ArrayList<FeatureFilter>()
}
