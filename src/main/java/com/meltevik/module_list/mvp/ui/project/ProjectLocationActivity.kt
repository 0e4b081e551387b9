/*
 * Shows one project's location on a Baidu map, searches nearby places by category, and hands
 * navigation off to an installed map app. initData reads the project name, price and coordinates
 * from the intent, asks for location permission, and then starts the location client and sets up
 * the map in either outcome. The location listener keeps writing the latest fix into
 * startLatitude/startLongitude, and the navigation button reads them as the route start. Category
 * buttons run nearby searches centred on pointCur. onGetPoiResult clears the map, redraws the
 * project marker through doPoint, and lays down a PoiOverlay whose clicks reuse the same
 * info-window view.
 */
package com.meltevik.module_list.mvp.ui.project

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan
import com.meltevik.commonsdk.ui.InnerBaseActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.overlayutil.MapUtil
import com.meltevik.commonsdk.utils.overlayutil.PoiOverlay
import com.meltevik.module_list.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wuba.wmda.autobury.WmdaAgent

import kotlinx.android.synthetic.main.activity_project_location.*

import java.net.URISyntaxException

/**
 * 项目位置展示，导航
 */
class ProjectLocationActivity : InnerBaseActivity<IPresenter>(), View.OnClickListener, OnGetPoiSearchResultListener {
    /**
     * One listener instance, registered with the location client in initLocation; its callbacks
     * write the navigation start fields below.
     */
    private val bdLocationListener = MyLocationListener()
    private var baiduMap: BaiduMap? = null
    private var mLocClient: LocationClient? = null
    private var mPoiSearch: PoiSearch? = null
    /**
     * Set in onClick just before each search and read in onGetPoiResult to build the overlay, so
     * the overlay uses whatever category was tapped last when the result arrives.
     */
    private var poiType = 0    //poi的类型，0 公交    1 地铁   2 学校    3 楼盘   4 医院   5 银行  6 购物
    /**
     * The pair 0.0, 0.0 means no fix has arrived yet; both navigation paths check for exactly that
     * pair and then send no start point.
     */
    private var startLatitude: Double = 0.0
    private var startLongitude: Double = 0.0
    private var mInfoWindow: InfoWindow? = null
    /**
     * A single inflated view shared by the project marker and every POI. tvTitleInfo and tvMsg are
     * its text fields, and their text must be set before fromView turns the view into a bitmap,
     * because the InfoWindow shows that bitmap and not the live view.
     */
    private var infoWindow: View? = null
    private var tvTitleInfo: TextView? = null
    private var tvMsg: TextView? = null
    /**
     * Set by each doPoint call, so the marker-click check in initBaiduMap compares against the
     * marker currently on the map, not one removed by clear().
     */
    private var markeCur: Marker? = null
    lateinit var pjName: String
    lateinit var price: String
    /**
     * Stays null until doPoint parses both coordinate strings; nearby searches use it as their
     * centre and POI clicks use it for the distance text.
     */
    private var pointCur: LatLng? = null
    var pjLatitude: String? = null
    var pjLongitude: String? = null
    private var listener: InfoWindow.OnInfoWindowClickListener? = null

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, android.R.color.transparent)
        pjName = intent.getStringExtra("TITLE_INFO")
        pjLatitude = intent.getStringExtra("LOC_LAT")
        pjLongitude = intent.getStringExtra("LOC_LONG")
        price = intent.getStringExtra("BUNDLE_1")
        // RxPermissions emits true only when both permissions are granted. Both branches run the
        // same setup; a denial only adds a toast.
        RxPermissions(ourActivity).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe {
            if (it) {
                initLocation()
                initBaiduMap()
            } else {
                Toast.makeText(ourActivity, "用户已拒绝定位权限，可能影响正常使用", Toast.LENGTH_SHORT).show()
                initLocation()
                initBaiduMap()
            }
        }
        // Every button here sends its click to onClick, which branches on the view id.
        radio_poi_bus.setOnClickListener(this)
        radio_poi_subway.setOnClickListener(this)
        radio_poi_school.setOnClickListener(this)
        radio_poi_house.setOnClickListener(this)
        radio_poi_hospital.setOnClickListener(this)
        radio_poi_bank.setOnClickListener(this)
        radio_poi_shop.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        btn_daohang.setOnClickListener(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * Fixes are requested in bd09ll, the coordinate type the Baidu map uses, so stored start
     * points line up with the map. A scan span of 1000 ms gives repeated fixes about once a
     * second, and each one overwrites the start point.
     */
    private fun initLocation() {
        mLocClient = LocationClient(applicationContext)
        //注册监听函数
        mLocClient?.registerLocationListener(bdLocationListener)

        //配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型
        val option = LocationClientOption()
        //需要地址信息
        option.setIsNeedAddress(true)
        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)

        //坐标系类型
        option.setCoorType("bd09ll")

        //定位时间间隔
        option.setScanSpan(1000)

        option.setProdName("demoapp")

        //使用gps
        option.setOpenGps(true)

        //GPS有效时输出GPS结果
        option.setLocationNotify(true)

        //需要位置描述
        option.setIsNeedLocationDescribe(true)

        //stop时杀死定位进程
        option.setIgnoreKillProcess(false)

        //不忽略缓存异常
        option.SetIgnoreCacheException(false)

        //需要POI列表
        option.setIsNeedLocationPoiList(true)

        //过滤GPS仿真结果
        option.setEnableSimulateGps(false)

        // The option is assigned before start() so the client starts with this configuration.
        mLocClient?.locOption = option

        //开始定位
        mLocClient?.start()
    }

    /**
     * The order matters: the info-window view and its text fields must exist before doPoint fills
     * and renders them, and PoiSearch must have its listener before any category button can start
     * a search.
     */
    private fun initBaiduMap() {
        map_pj_detail.showZoomControls(false)       //缩放控件
        map_pj_detail.showScaleControl(false)       //比例尺
        baiduMap = map_pj_detail.map
        val uiSettings = baiduMap?.uiSettings
        uiSettings?.setAllGesturesEnabled(true)     //所有的手势
        uiSettings?.isOverlookingGesturesEnabled = false     //俯视手势
        uiSettings?.isZoomGesturesEnabled = true     //缩放手势

        // Sets the starting zoom to 15. If the project has coordinates, doPoint then animates to
        // the project at the same zoom.
        baiduMap?.setMapStatus(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().zoom(15f).build()))
        infoWindow = LayoutInflater.from(ourActivity).inflate(R.layout.view_info_window, null)
        tvTitleInfo = infoWindow?.findViewById(R.id.tv_info_title)
        tvMsg = infoWindow?.findViewById(R.id.tv_info_msg)
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(this)
        // baiduMap was just read from the map view above; this call places the project marker and
        // opens its info window at startup.
        doPoint(baiduMap!!)
        listener = object : InfoWindow.OnInfoWindowClickListener {
            override fun onInfoWindowClick() {
                baiduMap?.hideInfoWindow()
            }
        }
        // Only the project marker reopens the project's info window, and returning false leaves
        // the click unconsumed. After any successful search, onGetPoiResult replaces this listener
        // with the overlay.
        baiduMap?.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                if (marker == markeCur) {
                    tvTitleInfo?.text = pjName
                    tvMsg?.text = price
                    // Uses the same offset as every other InfoWindow in this class, so the project
                    // and POI windows sit at the same height above their points.
                    mInfoWindow = InfoWindow(BitmapDescriptorFactory.fromView(infoWindow), marker?.position, -110, listener)
                    baiduMap?.showInfoWindow(mInfoWindow)
                }
                return false
            }
        })
    }

    /**
     * Returns without drawing anything when either coordinate string is empty. Otherwise it parses
     * the strings into pointCur, adds the project marker, opens the project info window and
     * centres the map there. It runs at setup and again after each clear() in onGetPoiResult,
     * because clearing removes the marker and its window.
     */
    private fun doPoint(mBaiduMap: BaiduMap) {
        if (TextUtils.isEmpty(pjLatitude) || TextUtils.isEmpty(pjLongitude))
            return
        pointCur = LatLng(pjLatitude!!.toDouble(), pjLongitude!!.toDouble())
        val option = MarkerOptions().position(pointCur).icon(BitmapDescriptorFactory.fromResource(R.mipmap.xf_house_detail_location))
        // addOverlay is given MarkerOptions here, so the returned overlay is cast to Marker for
        // the identity check in the click listener.
        markeCur = mBaiduMap.addOverlay(option) as Marker
        tvTitleInfo?.text = pjName
        tvMsg?.text = price
        mInfoWindow = InfoWindow(BitmapDescriptorFactory.fromView(infoWindow), markeCur?.position, -110, listener)
        mBaiduMap.showInfoWindow(mInfoWindow)
        val mapStatus = MapStatus.Builder().target(pointCur).zoom(15.0f).build()
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        mBaiduMap.setOnMapTouchListener { _ ->

        }
    }

    /**
     * The base class uses this layout id to inflate the screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_project_location
    }

    /**
     * Each category button runs a nearby search for page 0 with at most 50 results. The radius is
     * 1000 m, except subway, which uses 1500 m. For example, tapping school searches "学校" within
     * 1000 m of pointCur and sets poiType to 2.
     */
    override fun onClick(view: View) {
        WmdaAgent.onViewClick(view)
        val keyword: String
        when (view.id) {
            R.id.radio_poi_bus -> {
                keyword = "公交"
                val option = PoiNearbySearchOption().keyword(keyword).location(pointCur).pageCapacity(50).pageNum(0).radius(1000)
                poiType = 0
                mPoiSearch?.searchNearby(option)
            }
            R.id.radio_poi_subway -> {
                keyword = "地铁"
                val option = PoiNearbySearchOption().keyword(keyword).location(pointCur).pageCapacity(50).pageNum(0).radius(1500)
                poiType = 1
                mPoiSearch?.searchNearby(option)
            }
            R.id.radio_poi_school -> {
                keyword = "学校"
                val option = PoiNearbySearchOption().keyword(keyword).location(pointCur).pageCapacity(50).pageNum(0).radius(1000)
                poiType = 2
                mPoiSearch?.searchNearby(option)
            }
            R.id.radio_poi_house -> {
                keyword = "楼盘"
                val option = PoiNearbySearchOption().keyword(keyword).location(pointCur).pageCapacity(50).pageNum(0).radius(1000)
                poiType = 3
                mPoiSearch?.searchNearby(option)
            }
            R.id.radio_poi_hospital -> {
                keyword = "医院"
                val option = PoiNearbySearchOption().keyword(keyword).location(pointCur).pageCapacity(50).pageNum(0).radius(1000)
                poiType = 4
                mPoiSearch?.searchNearby(option)
            }
            R.id.radio_poi_bank -> {
                keyword = "银行"
                val option = PoiNearbySearchOption().keyword(keyword).location(pointCur).pageCapacity(50).pageNum(0).radius(1000)
                poiType = 5
                mPoiSearch?.searchNearby(option)
            }
            R.id.radio_poi_shop -> {
                keyword = "购物"
                val option = PoiNearbySearchOption().keyword(keyword).location(pointCur).pageCapacity(50).pageNum(0).radius(1000)
                poiType = 6
                mPoiSearch?.searchNearby(option)
            }
            // Back closes this screen.
            R.id.iv_back -> this.finish()
            R.id.btn_daohang -> {
                // The start point is whatever the last location fix stored. Before any fix it is
                // still 0.0, 0.0, and then no start is passed, so the map app starts from its own
                // position.
                if (TextUtils.isEmpty(pjLatitude) || TextUtils.isEmpty(pjLongitude)) {
                    Toast.makeText(ourActivity, "目的地坐标有误", Toast.LENGTH_SHORT).show()
                    return
                }
                // If GPS is off, this only opens the settings screen and returns; the user has to
                // tap navigate again afterwards.
                if (!UtilTools.isOpenGPS(ourActivity)) {
                    UtilTools.openGPSSetting(ourActivity)
                    return
                }
                // With a fix at 31.2, 121.4 this becomes "&slat=31.2&slon=121.4&sname=当前位置"; with
                // no fix it is empty.
                val gaodeStart = if (startLatitude == 0.0 && startLongitude == 0.0) "" else "&slat=" + startLatitude + "&slon=" + startLongitude + "&sname=当前位置"
                // Apps are checked in a fixed order, Baidu first and then Amap. The list size
                // picks the path: two apps show a chooser, none goes to doDaoHang, and one
                // launches that app directly.
                val maps = ArrayList<String>()
                if (UtilTools.isAppInstalled(ourActivity, "com.baidu.BaiduMap")) {
                    maps.add("百度地图")
                }
                if (UtilTools.isAppInstalled(ourActivity, "com.autonavi.minimap")) {
                    maps.add("高德地图")
                }
                if (maps.size == 2) {
                    val builder = AlertDialog.Builder(ourActivity).setTitle("请选择地图")
                    builder.setItems(
                            maps.map {
                                it
                            }.toTypedArray(),
                            { dialog, which ->
                                WmdaAgent.onDialogClick(dialog, which)
                                if (maps[which] == "百度地图") {
                                    doDaoHang(startLatitude, startLongitude, pjLatitude!!.toDouble(), pjLongitude!!.toDouble())
                                } else {
                                    // Start and destination go in as slat/slon and dlat/dlon, e.g.
                                    // slat=31.2&slon=121.4&dlat=31.3&dlon=121.5 (no slat/slon before
                                    // a fix). setPackage limits the intent to that one app.
                                    val uri = Uri.parse("androidamap://route?sourceApplication=softname" + gaodeStart + "&dlat=" + pjLatitude!!.toDouble() + "&dlon=" + pjLongitude!!.toDouble() + "&dname=目的地&dev=0&t=0")
                                    val intent = Intent("android.intent.action.VIEW", uri)
                                    intent.setPackage("com.autonavi.minimap")
                                    startActivity(intent)
                                }
                            }).show()
                } else if (maps.isEmpty()){
                    // With neither app installed, doDaoHang's own install check ends in the
                    // "unavailable" toast.
                    doDaoHang(startLatitude, startLongitude, pjLatitude!!.toDouble(), pjLongitude!!.toDouble())
                } else {
                    if (maps[0] == "百度地图") {
                        doDaoHang(startLatitude, startLongitude, pjLatitude!!.toDouble(), pjLongitude!!.toDouble())
                    } else if (maps[0] == "高德地图"){
                        val uri = Uri.parse("androidamap://route?sourceApplication=softname" + gaodeStart + "&dlat=" + pjLatitude!!.toDouble() + "&dlon=" + pjLongitude!!.toDouble() + "&dname=目的地&dev=0&t=0")
                        val intent = Intent("android.intent.action.VIEW", uri)
                        intent.setPackage("com.autonavi.minimap")
                        startActivity(intent)
                    }
                }
            }
            else -> {
            }
        }
    }


    private fun doDaoHang(slat: Double, slon: Double, dlat: Double, dlon: Double) {
        try {
            // Builds a driving-route intent for the Baidu Maps package with origin and destination
            // as latlng pairs (no origin before a fix). A URISyntaxException is only logged, so
            // nothing happens on screen.
            val origin = if (slat == 0.0 && slon == 0.0) "" else "origin=latlng:" + slat + "," + slon + "|name:起点&"
            val intent = Intent.parseUri("intent://map/direction?" + origin + "destination=latlng:" + dlat + "," + dlon + "|name:终点&mode=driving&referer=Autohome|demoapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0)
            // This check is repeated here because the empty-list path in onClick calls doDaoHang
            // without Baidu Maps installed.
            if (UtilTools.isAppInstalled(ourActivity, "com.baidu.BaiduMap")) {
                startActivity(intent)
            } else {
                Toast.makeText(ourActivity, "该功能无法使用", Toast.LENGTH_SHORT).show()
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

    }

    //定位
    inner class MyLocationListener : BDAbstractLocationListener() {  //记录当前位置，作为导航起点
        /**
         * A null location is ignored. Any other fix overwrites both start fields, so navigation
         * always starts from the newest fix received.
         */
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null)
                return
            startLatitude = location.latitude
            startLongitude = location.longitude
        }
    }

    //poi搜索回调
    override fun onGetPoiResult(result: PoiResult?) {
        // The map is cleared and the project redrawn before the result is checked. Even a
        // not-found result removes the previous category's markers. An error other than
        // RESULT_NOT_FOUND or NO_ERROR leaves only the project marker on the map, with no toast.
        baiduMap?.clear()
        doPoint(baiduMap!!)
        if (result == null || result.error === SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(ourActivity, "未找到相关结果", Toast.LENGTH_LONG).show()
            return
        }
        if (result.error === SearchResult.ERRORNO.NO_ERROR) {
            // A new overlay is built for each result with the category that was current at that
            // time. It becomes the marker-click listener, so taps on its markers reach onPoiClick.
            // zoomToSpan fits the map to the results.
            val overlay = MyPoiOverlay(baiduMap!!, poiType)
            baiduMap?.setOnMarkerClickListener(overlay)
            overlay.setData(result)
            overlay.addToMap()
            overlay.zoomToSpan()
            return
        }
    }

    /**
     * Overlay whose POI taps reuse the shared info-window view: the title shows name and address,
     * and the message shows the straight-line distance from the project.
     */
    private inner class MyPoiOverlay(baiduMap: BaiduMap, type: Int) : PoiOverlay(baiduMap, type) {

        override fun onPoiClick(index: Int): Boolean {
            super.onPoiClick(index)
            // poiResult is the data passed to setData in onGetPoiResult, and index selects the
            // tapped entry from its allPoi list.
            val poi = poiResult.allPoi[index]
            tvTitleInfo?.text = poi.name + "  " + poi.address
            // Measures from pointCur, the project point, not from the device's current fix.
            tvMsg?.text = "距离小区直线距离" + MapUtil.getDistanceWithTwoPoint(pointCur, poi.location) + "公里"
            mInfoWindow = InfoWindow(BitmapDescriptorFactory.fromView(infoWindow), poi.location, -110, listener)
            baiduMap?.showInfoWindow(mInfoWindow)
            // Returning true marks the tap as handled after the info window is shown.
            return true
        }
    }

    /**
     * The detail and indoor callbacks are required by the listener interface, but this screen only
     * uses the nearby list results.
     */
    override fun onGetPoiDetailResult(result: PoiDetailResult?) {

    }

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {

    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {

    }

    /**
     * Releases the map view, the POI search and the location client, and finishes route planning,
     * all before the base class's onDestroy.
     */
    override fun onDestroy() {
        map_pj_detail.onDestroy()
        mPoiSearch?.destroy()
        mLocClient?.stop()
        BaiduMapRoutePlan.finish(this)
        super.onDestroy()
    }
}
