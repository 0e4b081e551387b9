/*
 * Shows store business opportunities as markers on a Baidu map, with a slide-up list panel that
 * mirrors the markers. On start it asks for location permission, checks GPS, and runs a one-shot
 * Baidu location fix; the fix centres the map and triggers a query through the presenter. The
 * result arrives in storeBusinessList, which updates the summary labels, the adapter and
 * adapterData, then rebuilds overlayList and redraws it on the map. Typing in the search box or
 * dragging the map queries again, using the search text, the last fix and the on-screen corner
 * coordinates. overlayList and adapterData must stay index-aligned, because each marker's zIndex
 * is its list index and marker clicks use it to find the matching entry.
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
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.gone
import com.meltevik.commonsdk.ext.visible
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.overlayutil.DaoHangTools
import com.meltevik.commonsdk.utils.overlayutil.OverlayManager
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.MaxHeightLinearLayoutManager
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerStoreMapBusinessComponent
import com.meltevik.module_man_manager.di.module.StoreMapBusinessModule
import com.meltevik.module_man_manager.mvp.contract.StoreMapBusinessContract
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusiness
import com.meltevik.module_man_manager.mvp.model.entity.AgencyBusinessBean
import com.meltevik.module_man_manager.mvp.model.entity.DistributorRequestLocation
import com.meltevik.module_man_manager.mvp.presenter.StoreMapBusinessPresenter
import com.meltevik.module_man_manager.mvp.ui.business.adapter.AgencyBusinessAdapter
import com.meltevik.commonsdk.ui.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_agency_map.*

import java.util.ArrayList

/**
 * Acts as the View of the MVP contract; setupActivityComponent injects the presenter through
 * Dagger, with this activity passed into the module.
 */
class StoreMapBusinessActivity : BaseActivity<StoreMapBusinessPresenter>(), StoreMapBusinessContract.View {

    /**
     * Recreated on every call to getLocationClientOption, which first unregisters the listener
     * from the previous client and stops it.
     */
    private var client: LocationClient? = null
    private var mOption: LocationClientOption? = null
    private lateinit var agencyMap: BaiduMap
    private var agencyBusinessAdapter: AgencyBusinessAdapter? = null
    /**
     * One listener instance is shared by every client, so unregistering it works on both the old
     * client and the new one.
     */
    private val bdLocationListener = MyLocationListener()
    /**
     * The user's position sent with each query; it is set only when MyLocationListener receives a
     * fix.
     */
    private var locRequest: DistributorRequestLocation? = null
    private var locLocation: LatLng? = null
    /**
     * Top-right and bottom-left corners of the screen after a user drag; it stays null until the
     * first drag.
     */
    private var locRequestList: ArrayList<DistributorRequestLocation>? = null
    private var distributorName: String? = null
    private lateinit var slideUp: SlideUp
    /**
     * Set by a map touch so that only user-driven map moves trigger a viewport query; the
     * animation after a location fix leaves it false.
     */
    private var isTouch: Boolean = false
    /**
     * Assigned only when a response carries non-null data; index i here matches marker i in
     * overlayList.
     */
    private lateinit var adapterData: ArrayList<AgencyBusinessBean>
    /**
     * Holds one MarkerOptions per list entry, and each marker's zIndex equals its position in this
     * list.
     */
    private val overlayList: ArrayList<OverlayOptions> = ArrayList()
    /**
     * Records whether the panel was open before a marker tap, so closeSlide can restore that
     * state.
     */
    private var markerClickVisible: Boolean = false
    /**
     * Set when the user is sent to the GPS settings screen; onResume clears it and starts
     * locating.
     */
    private var waitingForGps: Boolean = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreMapBusinessComponent
                .builder()
                .appComponent(appComponent)
                .storeMapBusinessModule(StoreMapBusinessModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        StatusBarUtil.setStatusBarColor(this, com.meltevik.commonsdk.R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        return R.layout.activity_agency_map
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Gives navigation an origin before any fix arrives; it stays null if the intent has no
        // "loc" extra.
        locLocation = intent.getParcelableExtra("loc")
        ivBack.setOnClickListener { finish() }
        //工具栏
        et_toolbar_search.setHint("搜索门店名称")
        tvRight.text = "列表"
        agencyMap = agencyMapView.map
        agencyMap.mapType = BaiduMap.MAP_TYPE_NORMAL

        // Turns on the my-location dot; its position is supplied by MyLocationListener through
        // setMyLocationData.
        agencyMap.isMyLocationEnabled = true

        agencyMapView.showZoomControls(false)
        agencyMap.setMyLocationConfiguration(
                MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                        BitmapDescriptorFactory.fromResource(R.mipmap.dkt_map_icon_current)))
        requestLocationPermission()

        // The panel starts hidden at the bottom and can also be dragged open from rootView.
        slideUp = SlideUpBuilder(slideView)
                .withListeners(object : SlideUp.Listener.Events {
                    override fun onVisibilityChanged(visibility: Int) {

                    }

                    override fun onSlide(percent: Float) {
                        rvAgencyMap.setYDistance(0f)
                        // SlideUp reports the hidden share as a percent, so this gives the visible
                        // height in pixels; for example, an 800 px panel at 25 percent gives 800 -
                        // 200 = 600 px. Both views are then toggled by comparing that height with
                        // llMapResult's height.
                        val slideHeight = (slideView.height - slideView.height * percent / 100).toInt()
                        llMapResult.gone(slideHeight < llMapResult.height)
                        ivSlideLocation.visible(slideHeight >= llMapResult.height)
                    }
                })
                .withStartGravity(Gravity.BOTTOM)
                .withTouchableAreaDp(48F)
                .withLoggingEnabled(true)
                .withGesturesEnabled(true)
                .withHideSoftInputWhenDisplayed(false)
                .withStartState(SlideUp.State.HIDDEN)
                .withSlideFromOtherView(rootView)
                .build()
        // Caps the list at 286dp so the panel cannot cover the whole map.
        rvAgencyMap.layoutManager =
                MaxHeightLinearLayoutManager(this, UtilTools.dip2px(this, 286f))//列表高度限制在286dp
        rvAgencyMap.addItemDecoration(CustomerDividerItemDecoration(this, 0.5f, 16f, R.color.line_color))
        tvSlideClose.setOnClickListener {
            // The header text tells which mode the panel is in: after a marker tap it reads as one
            // selected item, and closing restores the full list. Otherwise closing only hides the
            // panel. The text must match the string set in onMarkerClick exactly.
            if (tvSlideResult.text == "选中1个商机") {
                closeSlide()
            } else {
                slideUp.hide()
            }
        }
        tvMapOpen.setOnClickListener { slideUp.show() }
        tvRight.setOnClickListener {
            finish()
        }
        //搜索商机
        et_toolbar_search.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    slideUp.hide()
                }
            }
        })


        // Both location buttons start a fresh fix, which recentres the map and runs the query
        // again.
        ivMapLocation.setOnClickListener {//定位
            getLocationClientOption()
        }
        ivSlideLocation.setOnClickListener {
            getLocationClientOption()
        }
        //marker点击
        agencyMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            // Finds the tapped entry through marker.zIndex, which addDataToMap set to the list
            // index. It resets every icon, marks the tapped one as selected, and redraws without
            // zooming. It then shows only that entry in the list. Returning false leaves the map's
            // default marker handling in place.
            override fun onMarkerClick(marker: Marker?): Boolean {//列表只显示选中的门店，高亮对应的overlay
                val showList = ArrayList<AgencyBusinessBean>()
                // For example, with five markers and a tap on zIndex 2, showList holds
                // adapterData[2], marker 2 gets the selected icon, and markers 0, 1, 3 and 4 get
                // the plain icon.
                overlayList.forEachIndexed { index, overlayOptions ->
                    if (marker != null && index == marker.zIndex) {
                        showList.add(adapterData[index])
                        (overlayList[index] as MarkerOptions).icon(BitmapDescriptorFactory.fromResource(R.mipmap.dkt_map_icon_dot_selected))
                    } else {
                        (overlayList[index] as MarkerOptions).icon(BitmapDescriptorFactory.fromResource(R.mipmap.dkt_map_icon_dot))
                    }
                }
                showOverlay(false)
                tvSlideResult.text = "选中1个商机"
                tvSlideResult.typeface = Typeface.DEFAULT_BOLD
                tvSlideClose.text = ""
                tvSlideClose.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.mipmap.dkt_comm_icon_close, 0
                )
                agencyBusinessAdapter?.setNewData(showList)
                // Saves the panel's visibility before it is forced open, so closeSlide can put it
                // back.
                markerClickVisible = slideUp.isVisible
                slideUp.show()
                return false
            }
        })
        //搜索
        et_toolbar_search.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                distributorName = s.toString()
                refreshMapData()
            }
        })

        //手动移动地图，展示新区域的列表
        agencyMap.setOnMapTouchListener(object : BaiduMap.OnMapTouchListener {
            override fun onTouch(event: MotionEvent?) {
                isTouch = true
            }
        })
        agencyMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {

            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

            }

            override fun onMapStatusChange(status: MapStatus?) {

            }

            // Runs only after a user gesture. It projects the display's bottom-left pixel (0,
            // heightPixels) and top-right pixel (widthPixels, 0) to coordinates. On a 1080x2340
            // display these are (0, 2340) and (1080, 0). The list is stored top-right first, then
            // bottom-left, and isTouch is cleared so later animated moves don't query again.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                if (isTouch) {
                    val dm = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(dm)
                    val bottomLeftPoint = Point()
                    bottomLeftPoint.x = 0
                    bottomLeftPoint.y = dm.heightPixels
                    val bottomLeftLatLng = agencyMap.projection.fromScreenLocation(bottomLeftPoint)//左下

                    val topRightPoint = Point()
                    topRightPoint.x = dm.widthPixels
                    topRightPoint.y = 0
                    val topRightLatLng = agencyMap.projection.fromScreenLocation(topRightPoint)//右上
                    locRequestList = ArrayList()
                    locRequestList?.add(DistributorRequestLocation(topRightLatLng.latitude.toString(), topRightLatLng.longitude.toString()))
                    locRequestList?.add(DistributorRequestLocation(bottomLeftLatLng.latitude.toString(), bottomLeftLatLng.longitude.toString()))

                    // Copies the current summary into the panel header until the new result
                    // replaces both labels.
                    tvSlideResult.text = tvMapResult.text
                    refreshMapData()
                    isTouch = false
                }
            }
        })
        // Looks up the entry in the adapter's current data, so after a marker tap position 0 means
        // the single selected store.
        rvAgencyMap.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val bean: AgencyBusinessBean = agencyBusinessAdapter?.data!![position]
                when (view?.id) {
                    R.id.tv_visit -> {//跳转访客
                        ARouter.getInstance()
                                .build("/man_manager/StoreFollowPhoneActivity")
                                .withString("BUNDLE_1", bean.dbo_ajk_crm_store_id)
                                .withString("BUNDLE_2", bean.dbo_ajk_crm_store_name)
                                .withString("BUNDLE_3", "2")
                                .navigation(this@StoreMapBusinessActivity)
                    }
                    R.id.tv_navigation -> {//跳转导航
                        // Navigation needs a starting point; a store with missing coordinates
                        // falls back to 0.0 for that value.
                        if (locLocation == null) {
                            showMessage("定位失败，请重新定位")
                        } else {
                            DaoHangTools.showDaoHang(this@StoreMapBusinessActivity, locLocation!!.latitude,
                                    locLocation!!.longitude,
                                    bean.dbo_ajk_crm_store_lat?.toDouble() ?: 0.0,
                                    bean.dbo_ajk_crm_store_lng?.toDouble() ?: 0.0)
                        }
                    }
                    R.id.ll_content -> {//跳转详情
                        ARouter.getInstance().build("/man_manager/StoreBusinessDetailActivity")
                                .withString("BUNDLE_1", bean.dbo_ajk_crm_store_id)
                                .withString("BUNDLE_2", bean.dbo_ajk_crm_store_name)
                                .navigation(this@StoreMapBusinessActivity)
                    }
                }
            }
        })
    }

    /**
     * Undoes a marker selection. It restores the header and close label, returns the panel to its
     * visibility before the tap, resets every marker icon and redraws without zooming. After 500
     * ms it puts the full adapterData list back.
     */
    private fun closeSlide() {
        tvSlideResult.text = this@StoreMapBusinessActivity.tvMapResult.text
        tvSlideClose.text = "收起"
        tvSlideClose.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.dkt_comm_icon_arrowdown, 0
        )
        if (markerClickVisible) {
            slideUp.show()
        } else {
            slideUp.hide()
        }
        overlayList.forEachIndexed { index, overlayOptions ->
            (overlayList[index] as MarkerOptions).icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.dkt_map_icon_dot))
        }//刷新overlay选中状态
        showOverlay(false)
        Handler().postDelayed(object : Runnable {
            override fun run() {
                agencyBusinessAdapter?.setNewData(adapterData)//延时更新列表
            }
        }, 500)
    }

    /**
     * When data is null, the message is shown but the list and markers keep their previous
     * contents. When data is an empty list, the apply block still runs, so the adapter and markers
     * are cleared. Both summary labels take the count field from the response, not the list size.
     */
    override fun storeBusinessList(agencyBusiness: AgencyBusiness) {
        if (agencyBusiness.data.isNullOrEmpty()) {
            tvMapResult.text = "地图范围内没有商机，请拖动地图试试"
            tvSlideResult.text = "地图范围内没有商机，请拖动地图试试"
            tvMapResult.typeface = Typeface.DEFAULT
            tvSlideResult.typeface = Typeface.DEFAULT
            tvMapOpen.gone(false)
            tvSlideClose.gone(false)
        } else {
            tvMapOpen.gone(true)
            tvSlideClose.gone(true)
            tvMapResult.text = "共" + agencyBusiness.count + "个商机"
            tvSlideResult.text = "共" + agencyBusiness.count + "个商机"
            tvMapResult.typeface = Typeface.DEFAULT_BOLD
            tvSlideResult.typeface = Typeface.DEFAULT_BOLD
        }
        agencyBusiness.data?.apply {
            adapterData = this//更新数据
            // The adapter is created on the first response and reused afterwards through
            // setNewData.
            if (agencyBusinessAdapter == null) {
                agencyBusinessAdapter = AgencyBusinessAdapter(this)
                rvAgencyMap.adapter = agencyBusinessAdapter
            } else {
                agencyBusinessAdapter?.setNewData(this)
            }
            addDataToMap(this)
        }
    }

    /**
     * Rebuilds every marker from scratch; zIndex(index) links each marker to its list entry for
     * onMarkerClick. Missing coordinates fall back to 0.0.
     */
    private fun addDataToMap(list: ArrayList<AgencyBusinessBean>) {
        overlayList.clear()
        list.forEachIndexed { index, agencyBusinessBean ->
            overlayList.add(MarkerOptions().apply {
                position(LatLng(agencyBusinessBean.dbo_ajk_crm_store_lat?.toDouble() ?: 0.0,
                        agencyBusinessBean.dbo_ajk_crm_store_lng?.toDouble() ?: 0.0))
                icon(BitmapDescriptorFactory.fromResource(R.mipmap.dkt_map_icon_dot))
                zIndex(index)
            })
        }
        // Fresh data zooms the map to fit all markers; selection changes redraw without zooming.
        showOverlay(true)
    }

    /**
     * Clears every overlay on the map and re-adds overlayList. The MarkerOptions are changed in
     * place, so icon changes only show up after this redraw.
     */
    private fun showOverlay(isZoom: Boolean) {//显示overlay，地图更新中心点
        agencyMap.clear()
        val overlayManager: OverlayManager = object : OverlayManager(agencyMap) {
            override fun getOverlayOptions(): List<OverlayOptions> {
                return overlayList
            }

            override fun onPolylineClick(polyline: Polyline?): Boolean {
                return false
            }

            override fun onMarkerClick(marker: Marker): Boolean {
                return true
            }
        }
        overlayManager.addToMap()
        if (isZoom) {
            overlayManager.zoomToSpan()
        }
    }

    /**
     * When permission is granted, it checks GPS first; when denied, it still tries to locate after
     * showing a warning.
     */
    private fun requestLocationPermission() {
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe { granted ->

                    if (granted) {
                        openGPS()
                    } else {
                        showMessage("用户已拒绝定位权限，可能影响正常使用")
                        getLocationClientOption()
                    }
                }
    }

    /**
     * If GPS is off, it opens the system settings and sets waitingForGps, so locating starts once
     * the activity resumes.
     */
    private fun openGPS() {
        if (UtilTools.isOpenGPS(this)) {
            getLocationClientOption()
        } else {
            waitingForGps = true
            UtilTools.openGPSSetting(this)
        }
    }

    /**
     * 定位
     */
    private fun getLocationClientOption() {
        // Builds new options on each call. The scan interval is 1000 ms, but the listener stops
        // the client after its first fix, so each call yields a single update. The later
        // setIsNeedLocationDescribe(false) overrides the earlier true.
        mOption = LocationClientOption()
        mOption?.locationMode = LocationClientOption.LocationMode.Hight_Accuracy//定位模式
        mOption?.setCoorType("bd09ll")//返回的定位结果坐标系
        mOption?.setScanSpan(1000)//设置发起定位请求的间隔
        mOption?.setIsNeedAddress(true)//返回的定位结果包含地址信息
        mOption?.setIsNeedLocationDescribe(true)//设置是否需要位置描述信息
        mOption?.setNeedDeviceDirect(true)//返回的定位结果包含手机机头的方向
        mOption?.setLocationNotify(true)//设置是否当GPS有效时输出GPS结果
        mOption?.setIgnoreKillProcess(true)
        mOption?.setIsNeedLocationDescribe(false)//设置是否需要位置语义化结果
        mOption?.setIsNeedLocationPoiList(false)//设置是否需要POI结果
        mOption?.SetIgnoreCacheException(false)
        mOption?.setOpenGps(true)//启用GPS
        mOption?.isNeedAltitude = false//设置是否需要海拔高度
        // Tears down the previous client before a new one is created, so fixes are not reported
        // twice.
        client?.unRegisterLocationListener(bdLocationListener)
        client?.run { if (isStarted) stop() }
        client = LocationClient(this)
        client?.setLocOption(mOption)
        client?.registerLocationListener(bdLocationListener)  //注册监听函数
        client?.start()
    }

    /**
     * Handles each fix: it updates the navigation origin and the location dot, then animates to
     * zoom 16 on the fix. It stores locRequest, queries again and stops the client. isTouch is
     * false during the animation, so it does not also trigger a viewport query.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation) {
            locLocation = LatLng(location.latitude, location.longitude)
            val data = MyLocationData.Builder()
                    .latitude(location.latitude)
                    .longitude(location.longitude)
                    .build()
            agencyMap.setMyLocationData(data)
            val builder = MapStatus.Builder()
            builder.target(locLocation).zoom(16.0f)
            agencyMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            locRequest = DistributorRequestLocation(location.latitude.toString(), location.longitude.toString())
            refreshMapData()
            client?.stop()
        }
    }

    private fun refreshMapData() {
        // Passes the search text, last fix and viewport corners as they are; any of them may still
        // be null. Nothing is sent if the presenter has not been injected.
        mPresenter?.getStoreBusinessList(distributorName, locRequest, locRequestList)
    }

    /**
     * The map view needs its lifecycle forwarded, and a pending GPS settings visit resumes
     * locating here.
     */
    override fun onResume() {
        super.onResume()
        agencyMapView.onResume()
        if (waitingForGps) {
            waitingForGps = false
            getLocationClientOption()
        }
    }


    override fun onPause() {
        super.onPause()
        agencyMapView.onPause()
    }

    /**
     * Stops location updates before destroying the map view, so no later fix reaches the map after
     * its view is gone.
     */
    override fun onDestroy() {
        client?.unRegisterLocationListener(bdLocationListener)    //注销掉监听
        client?.apply {
            if (isStarted) {
                stop()
            }
        }          //停止定位服务
        agencyMapView.onDestroy()       //MapView销毁
        super.onDestroy()
    }

    /**
     * Reports messages as a short toast, including the presenter's and the permission warning.
     */
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
