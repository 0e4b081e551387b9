/*
 * Shows business records on a Baidu map around the user's location and in a slide-up list, and
 * keeps the two in step. The flow runs from a location fix, a map drag or a search-text change
 * through refreshMapData to the presenter. The presenter calls distributorBusinessList, which
 * refills the adapter and rebuilds the markers. Marker index, zIndex and adapter position share
 * one ordering, so a marker tap can find its record. A tap narrows the sheet to that record, and
 * closeSlide restores the full list and the sheet state from before the tap.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.Manifest
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.meltevik.module_man_manager.R
import com.meltevik.commonsdk.ext.gone
import com.meltevik.commonsdk.ext.visible
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.overlayutil.DaoHangTools
import com.meltevik.commonsdk.utils.overlayutil.OverlayManager
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.MaxHeightLinearLayoutManager
import com.meltevik.commonsdk.widgets.TopNoDownRecyclerView
import com.meltevik.module_man_manager.di.component.DaggerAgencyMapComponent
import com.meltevik.module_man_manager.di.module.AgencyMapModule
import com.meltevik.module_man_manager.mvp.contract.AgencyMapContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessBean
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.meltevik.module_man_manager.mvp.presenter.AgencyMapPresenter
import com.meltevik.module_man_manager.mvp.ui.business.adapter.AgencyBusinessAdapter
import com.jess.arms.di.component.AppComponent
import com.meltevik.commonsdk.ui.BaseActivity
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_agency_map.*

class AgencyMapActivity : BaseActivity<AgencyMapPresenter>(), AgencyMapContract.View {

    private lateinit var slideUp: SlideUp
    private lateinit var agencyMap: BaiduMap
    private var client: LocationClient? = null
    private var mOption: LocationClientOption? = null
    // Marker options in the same order as adapterData; each entry's zIndex is its index, which the
    // marker click handler uses to find the record.
    private val overlayList = ArrayList<OverlayOptions>()
    private var agencyBusinessAdapter: AgencyBusinessAdapter? = null
    private lateinit var adapterData: ArrayList<AgencyBusinessBean>
    // Last known user position; starts from the "loc" intent extra and is replaced on every fix,
    // and navigation refuses to start while it is null.
    private var locLocation: LatLng? = null
    private var distributorName: String? = null
    // The point of the last location fix, sent with every query; locRequestList holds the two
    // screen corners from the last user drag and, once set, is also sent with every later query.
    private var locRequest: DistributorRequestLocation? = null
    private var locRequestList: ArrayList<DistributorRequestLocation>? = null
    // Set by a map touch and cleared after the drag query, so camera moves made by code, such as
    // the animation after a fix, do not start a query.
    private var isTouch: Boolean = false
    private val bdLocationListener = MyLocationListener()
    private var waitingForGps: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        locLocation = intent.getParcelableExtra("loc")
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        val etSearch = findViewById<EditText>(R.id.et_toolbar_search)
        etSearch.hint = "搜索机构名称"
        val tvList = findViewById<TextView>(R.id.tvRight)
        tvList.text = "列表"

        agencyMap = findViewById<MapView>(R.id.agencyMapView).map
        agencyMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        agencyMap.isMyLocationEnabled = true
        findViewById<MapView>(R.id.agencyMapView).showZoomControls(false)

        val mode = MyLocationConfiguration.LocationMode.NORMAL
        val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.dkt_map_icon_current)
        val configuration = MyLocationConfiguration(mode, true, bitmap)
        agencyMap.setMyLocationConfiguration(configuration)

        requestLocationPermission()

        // The sheet starts hidden at the bottom and can also be dragged from rootView; its slide
        // callback swaps the summary bar and the floating location button.
        slideUp = SlideUpBuilder(findViewById<LinearLayout>(R.id.slideView))
            .withListeners(object : SlideUp.Listener.Events {
                override fun onSlide(percent: Float) {
                    findViewById<TopNoDownRecyclerView>(R.id.rvAgencyMap).setYDistance(0f)
                    // Height of the sheet still on screen; for example a 600px sheet at percent 25
                    // gives 600 - 150 = 450.
                    val heightBottomView =
                            (findViewById<LinearLayout>(R.id.slideView).height - findViewById<LinearLayout>(R.id.slideView).height * percent / 100).toInt()
                    // The summary bar and the sheet's location button get opposite results from
                    // the same comparison, so only one of them shows for any sheet position.
                    findViewById<LinearLayout>(R.id.llMapResult).gone(
                        heightBottomView < findViewById<LinearLayout>(R.id.llMapResult).height
                    )
                    findViewById<ImageView>(R.id.ivSlideLocation).visible(
                        heightBottomView >= findViewById<LinearLayout>(R.id.llMapResult).height
                    )
                }

                override fun onVisibilityChanged(visibility: Int) {

                }
            })
            .withStartGravity(Gravity.BOTTOM)
            .withTouchableAreaDp(48f)
            .withLoggingEnabled(true)
            .withGesturesEnabled(true)
            .withHideSoftInputWhenDisplayed(false)
            .withStartState(SlideUp.State.HIDDEN)
            .withSlideFromOtherView(findViewById<View>(R.id.rootView))
            .build()

        // Caps the list height at 286dp converted to pixels.
        findViewById<TopNoDownRecyclerView>(R.id.rvAgencyMap).layoutManager = MaxHeightLinearLayoutManager(this, UtilTools.dip2px(this, 286f))
        findViewById<TopNoDownRecyclerView>(R.id.rvAgencyMap).addItemDecoration(
            CustomerDividerItemDecoration(
                this,
                0.5f,
                16f,
                R.color.line_color
            )
        )
        findViewById<TextView>(R.id.tvSlideClose).setOnClickListener {
            // The label equals this text only after a marker tap, so the button then restores the
            // full list instead of just hiding the sheet.
            if (findViewById<TextView>(R.id.tvSlideResult).text == "选中1个商机") {
                closeSlide()
            } else {
                slideUp.hide()
            }
        }
        findViewById<TextView>(R.id.tvMapOpen).setOnClickListener { slideUp.show() }
        tvList.setOnClickListener { finish() }
        etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                slideUp.hide()
            }
        }
        findViewById<ImageView>(R.id.ivMapLocation).setOnClickListener { getLocationClientOption() }
        findViewById<ImageView>(R.id.ivSlideLocation).setOnClickListener { getLocationClientOption() }
        // Only the tapped marker gets the selected icon and every other marker is reset, so at
        // most one record ends up in data. The options are changed in place and only show up after
        // showOverlay redraws them.
        agencyMap.setOnMarkerClickListener { marker ->
            val data = ArrayList<AgencyBusinessBean>()
            overlayList.forEachIndexed { index, _ ->
                if (marker != null && index == marker.zIndex) {
                    data.add(adapterData[index])
                    (overlayList[index] as MarkerOptions).icon(
                        BitmapDescriptorFactory.fromResource(
                            R.mipmap.dkt_map_icon_dot_selected
                        )
                    )
                } else {
                    (overlayList[index] as MarkerOptions).icon(
                        BitmapDescriptorFactory.fromResource(
                            R.mipmap.dkt_map_icon_dot
                        )
                    )
                }
            }
            // Redraws without zoomToSpan so the camera stays where the user tapped.
            showOverlay(false)
            findViewById<TextView>(R.id.tvSlideResult).text = "选中1个商机"
            findViewById<TextView>(R.id.tvSlideResult).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvSlideClose).text = ""
            findViewById<TextView>(R.id.tvSlideClose).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.dkt_comm_icon_close,
                0
            )
            agencyBusinessAdapter?.setNewData(data)
            // Saved before show() so closeSlide can put the sheet back the way it was before the
            // tap.
            markerClickVisible = slideUp.isVisible
            slideUp.show()
            // Returning false leaves the event unconsumed for the map.
            false
        }
        // Every text change starts a new query with the current name; an empty box sends an empty
        // string, not null.
        etSearch.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                distributorName = s.toString()
                refreshMapData()
            }
        })
        agencyMap.setOnMapTouchListener { isTouch = true }
        agencyMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {

            }

            override fun onMapStatusChange(status: MapStatus?) {

            }

            // Runs only for moves started by a touch. It converts the bottom-left screen corner
            // (0, heightPixels) and the top-right corner (widthPixels, 0) to coordinates with full
            // display metrics. The list holds top-right first, then bottom-left.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                if (isTouch) {
                    val dm = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(dm)
                    val leftP = Point()
                    leftP.x = 0
                    leftP.y = dm.heightPixels
                    val leftLatLng = agencyMap.projection.fromScreenLocation(leftP)
                    val rightP = Point()
                    rightP.x = dm.widthPixels
                    rightP.y = 0
                    val rightLatLng = agencyMap.projection.fromScreenLocation(rightP)
                    locRequestList = ArrayList()
                    locRequestList?.add(
                        DistributorRequestLocation(
                            rightLatLng.latitude.toString(),
                            rightLatLng.longitude.toString()
                        )
                    )
                    locRequestList?.add(
                        DistributorRequestLocation(
                            leftLatLng.latitude.toString(),
                            leftLatLng.longitude.toString()
                        )
                    )
                    // Copies the summary label so that, once the sheet is no longer showing the
                    // marker label, its close button just hides it.
                    findViewById<TextView>(R.id.tvSlideResult).text =
                            findViewById<TextView>(R.id.tvMapResult).text
                    refreshMapData()
                    // Cleared after the query so the next camera move made by code is ignored.
                    isTouch = false
                }
            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

            }

        })
        findViewById<TopNoDownRecyclerView>(R.id.rvAgencyMap)
            .addOnItemTouchListener(object : OnItemChildClickListener() {
                override fun onSimpleItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                    // Position indexes the adapter's current data, which after a marker tap is the
                    // single selected record, not adapterData.
                    val data = agencyBusinessAdapter!!.data[position]
                    when (view?.id) {
                        R.id.tv_visit -> {
                            // Opens the follow-up screen with the store id, the name and the fixed
                            // value "2" as BUNDLE_3.
                            ARouter.getInstance().build("/man_manager/StoreFollowPhoneActivity")
                                .withString("BUNDLE_1", data.dbo_ajk_crm_store_id)
                                .withString("BUNDLE_2", data.dbo_ajk_crm_store_name).withString("BUNDLE_3", "2")
                                .navigation(this@AgencyMapActivity)
                        }
                        R.id.tv_navigation -> {
                            if (locLocation == null) {
                                showMessage("定位失败，请重新定位")
                            } else {
                                DaoHangTools.showDaoHang(
                                    this@AgencyMapActivity,
                                    locLocation!!.latitude,
                                    locLocation!!.longitude,
                                    data?.dbo_ajk_crm_store_lat?.toDouble() ?: 0.0,
                                    data?.dbo_ajk_crm_store_lng?.toDouble() ?: 0.0)
                            }
                        }
                        R.id.ll_content -> {
                            ARouter.getInstance().build("/man_manager/AgencyBusinessDetailActivity")
                                .withString("BUNDLE_1", data.dbo_ajk_crm_store_id)
                                .withString("BUNDLE_2", data.dbo_ajk_crm_store_name)
                                .navigation(this@AgencyMapActivity)
                        }
                    }
                }
            })
    }

    // True if the sheet was visible when a marker was tapped.
    private var markerClickVisible: Boolean = false

    // Undoes a marker selection. It restores the summary label and the collapse arrow and puts the
    // sheet back to its state before the tap. It resets every icon, redraws without moving the
    // camera, and brings back the full list after 500ms.
    private fun closeSlide() {
        findViewById<TextView>(R.id.tvSlideResult).text =
                findViewById<TextView>(R.id.tvMapResult).text
        findViewById<TextView>(R.id.tvSlideClose).text = "收起"
        findViewById<TextView>(R.id.tvSlideClose).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.dkt_comm_icon_arrowdown,
            0
        )
        if (markerClickVisible) {
            slideUp.show()
        } else {
            slideUp.hide()
        }
        overlayList.forEachIndexed { index, _ ->
            (overlayList[index] as MarkerOptions).icon(
                BitmapDescriptorFactory.fromResource(
                    R.mipmap.dkt_map_icon_dot
                )
            )
        }
        showOverlay(false)
        Handler().postDelayed({ agencyBusinessAdapter?.setNewData(adapterData) }, 500)
    }

    // Sets a white status bar with light-mode status icons and returns the layout for the base
    // class to inflate.
    override fun initView(savedInstanceState: Bundle?): Int {
        StatusBarUtil.setStatusBarColor(this, com.meltevik.commonsdk.R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        return R.layout.activity_agency_map
    }

    // Injects the presenter through the Dagger component with this view in the module.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAgencyMapComponent.builder().appComponent(appComponent)
            .agencyMapModule(AgencyMapModule(this)).build().inject(this)
    }

    // Called by the presenter with query results. A null or empty list shows the no-results text
    // and sets tvMapOpen and tvSlideClose the opposite way from a non-empty list. Null data leaves
    // the list and markers as they were. An empty list replaces them, which removes all markers.
    override fun distributorBusinessList(agencyBusiness: AgencyBusiness) {
        if (agencyBusiness.data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvMapResult).text = "地图范围内没有商机，请拖动地图试试"
            findViewById<TextView>(R.id.tvSlideResult).text = "地图范围内没有商机，请拖动地图试试"
            findViewById<TextView>(R.id.tvMapResult).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvSlideResult).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tvMapOpen).gone(false)
            findViewById<TextView>(R.id.tvSlideClose).gone(false)
        } else {
            findViewById<TextView>(R.id.tvMapOpen).gone(true)
            findViewById<TextView>(R.id.tvSlideClose).gone(true)
            findViewById<TextView>(R.id.tvMapResult).text = "共${agencyBusiness.count}个商机"
            findViewById<TextView>(R.id.tvSlideResult).text = "共${agencyBusiness.count}个商机"
            findViewById<TextView>(R.id.tvMapResult).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tvSlideResult).typeface = Typeface.DEFAULT_BOLD
        }
        agencyBusiness.data?.let {
            adapterData = it
            // The adapter is created once and attached on the first result; later results only
            // swap its data.
            if (agencyBusinessAdapter == null) {
                agencyBusinessAdapter = AgencyBusinessAdapter(it)
                findViewById<TopNoDownRecyclerView>(R.id.rvAgencyMap).adapter = agencyBusinessAdapter
            } else {
                agencyBusinessAdapter?.setNewData(it)
            }
            addDataToMap(it)
        }
    }

    // Rebuilds the markers in list order with zIndex equal to the index, so marker.zIndex maps
    // back to listData. A null coordinate is placed at 0.0.
    private fun addDataToMap(listData: ArrayList<AgencyBusinessBean>) {
        overlayList.clear()
        listData.forEachIndexed { index, item ->
            overlayList.add(
                MarkerOptions().position(
                    LatLng(
                        item.dbo_ajk_crm_store_lat?.toDouble() ?: 0.0,
                        item.dbo_ajk_crm_store_lng?.toDouble() ?: 0.0
                    )
                )
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.dkt_map_icon_dot)).zIndex(index)
            )
        }
        // Only fresh data zooms to fit all markers.
        showOverlay(true)

    }

    // Clears every overlay on the map and re-adds the whole overlayList, so icon changes made on
    // the options appear only through this call.
    private fun showOverlay(centerToSpan: Boolean) {
        agencyMap.clear()
        val overlayManager = object : OverlayManager(agencyMap) {
            override fun getOverlayOptions(): List<OverlayOptions> {
                return overlayList
            }

            override fun onPolylineClick(polyline: Polyline?): Boolean {
                return false
            }

            override fun onMarkerClick(marker: Marker?): Boolean {
                return true
            }
        }
        overlayManager.addToMap()
        if (centerToSpan) overlayManager.zoomToSpan()
    }

    // Location starts whether the permission is granted or not; a denial shows a toast and goes
    // straight to getLocationClientOption.
    private fun requestLocationPermission() {
        RxPermissions(this)
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { aBoolean ->
                if (aBoolean!!) {
                    openGPS()
                } else {
                    showMessage("用户已拒绝定位权限，可能影响正常使用")
                    getLocationClientOption()
                }
            }
    }

    /**
     * 打开gps
     */
    private fun openGPS() {
        // With GPS already on, location starts at once.
        if (UtilTools.isOpenGPS(this)) {
            getLocationClientOption()
        } else {
            // With GPS off, this only opens the settings screen. Location starts when the screen
            // resumes from it.
            waitingForGps = true
            UtilTools.openGPSSetting(this)
        }
    }

    // Builds a fresh client on each call. It uses high accuracy, bd09ll coordinates and a 1000ms
    // interval. The listener stops the client after its first fix, so each call yields one fix.
    private fun getLocationClientOption() {
        mOption = LocationClientOption()
        mOption!!.locationMode = LocationClientOption.LocationMode.Hight_Accuracy//设置定位模式，高精度
        mOption!!.setCoorType("bd09ll")//设置返回经纬度坐标类型
        mOption!!.setScanSpan(1000)//设置发起定位请求的间隔，单位ms
        mOption!!.setIsNeedAddress(true)//设置需要地址信息
        mOption!!.setIsNeedLocationDescribe(true)//设置是否需要地址描述
        mOption!!.setNeedDeviceDirect(true)//设置是否需要设备方向结果
        mOption!!.setLocationNotify(true)//设置是否当gps有效时输出GPS结果
        mOption!!.setIgnoreKillProcess(true)//设置stop时是否忽略杀死定位进程
        // This later call overrides the setIsNeedLocationDescribe(true) above, so the final value
        // is false.
        mOption!!.setIsNeedLocationDescribe(false)//设置是否需要位置语义化结果
        mOption!!.setIsNeedLocationPoiList(false)//设置是否需要POI结果
        mOption!!.SetIgnoreCacheException(false)//设置是否收集CRASH信息
        mOption!!.setOpenGps(true)//设置是否开启Gps定位
        mOption!!.isNeedAltitude = false
        // The old client is detached and stopped before it is replaced, so a second tap does not
        // leave two clients sending fixes to the same listener.
        client?.unRegisterLocationListener(bdLocationListener)
        client?.run { if (isStarted) stop() }
        client = LocationClient(this)
        client!!.locOption = mOption
        client!!.registerLocationListener(bdLocationListener)
        client!!.start()
    }

    // Sends the current search name, fix point and drag corners to the presenter; any of them may
    // be null, and the result arrives in distributorBusinessList.
    private fun refreshMapData() {
        mPresenter?.getDistributorBusinessList(distributorName, locRequest, locRequestList)
    }

    // Forwards the lifecycle to the MapView, and restarts location once after returning from the
    // GPS settings screen that openGPS opened.
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.agencyMapView).onResume()
        if (waitingForGps) {
            waitingForGps = false
            getLocationClientOption()
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.agencyMapView).onPause()
    }

    // Detaches the listener before stopping the client so a pending fix cannot reach the map after
    // it is destroyed.
    override fun onDestroy() {
        client?.unRegisterLocationListener(bdLocationListener)
        client?.run { if (client!!.isStarted) client!!.stop() }
        findViewById<MapView>(R.id.agencyMapView).onDestroy()
        super.onDestroy()
    }

    // Shows a short toast; it is used for presenter messages and for the permission and navigation
    // notices.
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    inner class MyLocationListener : BDAbstractLocationListener() {

        /**
         * Stores the position for navigation and draws the location dot, then animates the camera
         * to it at zoom 16. Because isTouch is false, that animation does not start a drag query.
         * The fix becomes locRequest, and one query is sent before the client is stopped.
         */
        override fun onReceiveLocation(bdLocation: BDLocation) {

            locLocation = LatLng(bdLocation.latitude, bdLocation.longitude)
            val locData = MyLocationData.Builder()
                .latitude(bdLocation.latitude)
                .longitude(bdLocation.longitude)
                .build()
            agencyMap.setMyLocationData(locData)

            val builder = MapStatus.Builder()
            builder.target(locLocation).zoom(16f)
            agencyMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            locRequest =
                    DistributorRequestLocation(bdLocation.latitude.toString(), bdLocation.longitude.toString())
            refreshMapData()
            // Stopping here turns the 1000ms scan into a single fix until the location button
            // calls getLocationClientOption again.
            client?.stop()
        }
    }
}
