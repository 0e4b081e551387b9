/*
 * Shows stores or companies as markers on a Baidu map, with the data chosen by the selected tab,
 * by filter events and by the current zoom band. A one-shot location fix centres the map at zoom
 * 12. Crossing a zoom band, switching tabs or receiving a filter event sends the current criteria
 * to the presenter; the reply arrives in getMapDataResult and is drawn by addLayerMarkers and
 * addMark. Marker state lives in mMarkerMapInfo, whose shown-marker map stops a coordinate from
 * being drawn twice until the map is cleared. Tapping a marker either zooms into it or opens the
 * matching detail screen.
 */
package com.meltevik.module_list.mvp.ui.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.meltevik.commonsdk.bean.TabEntity
import com.meltevik.commonsdk.eventbus.BelongsFilterEvent
import com.meltevik.commonsdk.eventbus.CompanyTypeFilterEvent
import com.meltevik.commonsdk.eventbus.ManagerStatusFilterEvent
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.FilterFragment
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.DefaultMapStatusChangeListener
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerStoreCompanyMapComponent
import com.meltevik.module_list.di.module.StoreCompanyMapModule
import com.meltevik.module_list.mvp.contract.StoreCompanyMapContract
import com.meltevik.module_list.mvp.model.entity.MapDataInfo
import com.meltevik.module_list.mvp.model.entity.MarkerMapInfo
import com.meltevik.module_list.mvp.presenter.StoreCompanyMapPresenter
import com.meltevik.module_list.mvp.ui.company.CompanyDetailActivity
import com.meltevik.module_list.mvp.ui.store.StoreDetailActivity
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wuba.wmda.autobury.WmdaAgent

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 地图页
 */
class StoreCompanyMapActivity : BaseActivity<StoreCompanyMapPresenter>(), StoreCompanyMapContract.View {
    /**
     * 当前位置
     */
    private var mCurrentLat: Double = 0.toDouble()
    /**
     * Coordinates of the last fix. Both stay 0.0 until the location listener reports, so a tab
     * switch before then centres the map on (0, 0).
     */
    private var mCurrentLon: Double = 0.toDouble()
    private var locData: MyLocationData? = null
    /**
     * Passed as the heading of every MyLocationData built here. This class only reads it.
     */
    private var mCurrentDirection: Float = 0f
    private lateinit var mSensorManager: SensorManager
    /**
     * Created in initMap before location can start, so the location listener always has a handler
     * to post to. onDestroy drops its pending messages.
     */
    private lateinit var mHandler: MyHandler

    /**
     * 定位相关
     */
    private var mOption: LocationClientOption? = null
    private var client: LocationClient? = null
    /**
     * A single instance, so onDestroy can unregister the same listener that
     * getLocationClientOption registered.
     */
    private val bdLocationListener = MyLocationListener()
    private var baiduMap: BaiduMap? = null

    private lateinit var filterFragment: FilterFragment
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private lateinit var llToolbar: LinearLayout
    private lateinit var bitmap: BitmapDescriptor
    /**
     * Holds the marker data list, the last zoom type, the screen polygon and the record of markers
     * already drawn, keyed by concatenated latitude and longitude.
     */
    private val mMarkerMapInfo: MarkerMapInfo = MarkerMapInfo()
    private lateinit var optionMarker: MarkerOptions
    /**
     * Reference taken from mMarkerMapInfo when the activity is built. getMapDataResult fills this
     * name, while addLayerMarkers and addMark read mMarkerMapInfo.mMapDataInfoList, so both names
     * must refer to the same list.
     */
    private val mMapDataInfoList: ArrayList<MapDataInfo> = mMarkerMapInfo.mMapDataInfoList
    /**
     * Used as the screen polygon, in place of the projected corners, when mMarkerMapInfo.isCanvas
     * is set.
     */
    private var points: ArrayList<LatLng> = ArrayList()
    /**
     * 机构 company
     * 门店 store
     */
    private var storeOrCompany: String = ""
    private var managerStatus: String = ""//经理状态
    private var companyType: String = ""
    /**
     * Recomputed on every finished map move. addLayerMarkers reads it to decide whether to limit
     * markers to the visible area.
     */
    private var level: String = ""//缩放级别：1 小于13，2 13到15，3 大于15
    /**
     * Band last sent to the presenter. onMapStatusChangeFinish requests only when level differs
     * from it, and addMark and onMarkerClick read it to choose the bubble style and the tap
     * behaviour.
     */
    private var mLevel: String = ""
    /**
     * Area and plate narrow the request. Marker taps set them, and every band change resets them
     * to empty.
     */
    private var areaId: String = ""
    private var plateId: String = ""
    /**
     * Set only from BelongsFilterEvent and kept across tab and zoom changes.
     */
    private var accountId: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreCompanyMapComponent
                .builder()
                .appComponent(appComponent)
                .storeCompanyMapModule(StoreCompanyMapModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_store_company_map

    /**
     * storeOrCompany must be set before initView, which picks the filter layout from it. initMap
     * must run before initListener, because the listeners attach to the baiduMap that initMap
     * assigns.
     */
    override fun initData(savedInstanceState: Bundle?) {
        storeOrCompany = intent.getStringExtra("BUNDLE_2")
        initView()
        initMap()
        initListener()
    }

    private fun initView() {
        llToolbar = findViewById(R.id.ll_toolbar)
        llToolbar.visibility = View.GONE
        measure(findViewById(R.id.ll_bar) as LinearLayout, this)
        mTabEntities.add(TabEntity("机构", 0, 0))
        mTabEntities.add(TabEntity("门店", 0, 0))
        findViewById<CommonTabLayout>(R.id.tab_map).setTabData(mTabEntities)
        // The selected tab comes from BUNDLE_1 and storeOrCompany from BUNDLE_2. They agree only
        // if the caller passes matching values.
        findViewById<CommonTabLayout>(R.id.tab_map).currentTab = intent.getIntExtra("BUNDLE_1", 0)
        filterFragment = supportFragmentManager.findFragmentById(R.id.filter_map_store) as FilterFragment
        // Any value other than "store" or "company" leaves the filter fragment unconfigured here.
        when (storeOrCompany) {
            "store" -> {
                // Of the thirteen positions, the store layout shows the fifth and seventh filters,
                // aligned END and START. The company layout below shows the fifth and tenth
                // instead.
                filterFragment.setShowViews(false, false, false, false, true, false, true, false, false, false, false, false, false)
                filterFragment.setFilterGravity(0, 0, 0, 0, Gravity.END, 0, Gravity.START, 0, 0, 0, 0, 0, 0)
            }
            "company" -> {
                filterFragment.setShowViews(false, false, false, false, true, false, false, false, false, true, false, false, false)
                filterFragment.setFilterGravity(0, 0, 0, 0, Gravity.END, 0, 0, 0, 0, Gravity.START, 0, 0, 0)
            }
        }
    }

    private fun initMap() {
        mHandler = MyHandler(this)
        // Location starts later, from the permission callback, so the map settings below are
        // applied before any fix can arrive.
        requestLocationPermission()
        // 获取传感器管理服务
        mSensorManager = this.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        baiduMap = findViewById<TextureMapView>(R.id.map_store_company).map
        //普通地图
        baiduMap?.mapType = BaiduMap.MAP_TYPE_NORMAL
        // 开启定位图层
        baiduMap?.setMyLocationEnabled(true)
        // 屏蔽俯视手势
        baiduMap?.uiSettings?.isOverlookingGesturesEnabled = false
        // 屏蔽旋转手势
        baiduMap?.uiSettings?.isRotateGesturesEnabled = false
        // 地图层级控制
        baiduMap?.setMaxAndMinZoomLevel(20f, 6f)
        // Zoom is limited to 6–20 just above, so the three level bands cover every reachable zoom.
        findViewById<TextureMapView>(R.id.map_store_company).showZoomControls(false)
    }

    //请求定位权限
    private fun requestLocationPermission() {
        // Fine and coarse location are requested together, and the callback receives one combined
        // grant flag.
        val rxPermissions = RxPermissions(ourActivity)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe { granted ->
            if (granted!!) {
                openGPS()
            } else {
                showMessage("用户已拒绝定位权限，可能影响正常使用")
                /*初始化定位LocationClientOption 参数*/
                getLocationClientOption()
            }
        }
    }

    private fun openGPS() {
        // When GPS is off, the user is sent to system settings and the location client is not
        // started from this path.
        if (UtilTools.isOpenGPS(ourActivity)) {//判断GPS是否开启
            getLocationClientOption()
        } else {// 转到手机设置界面，引导用户开启GPS功能
            UtilTools.openGPSSetting(this)
        }
    }

    /**
     * 初始化定位
     */
    private fun getLocationClientOption() {
        // Each call builds a new option and a new client. onDestroy unregisters and stops only the
        // client stored last. The later setIsNeedLocationDescribe(false) below overrides the
        // earlier true.
        mOption = LocationClientOption()
        // location_mode: 可选, 默认高精度, 设置定位模式, 高精度,低功耗, 仅设备 Hight_Accuracy，Battery_Saving，Device_Sensors。
        mOption?.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        // coor： 可选，默认gcj02，设置返回的定位结果坐标系BD0911,bd09ll	百度经纬度坐标系
        mOption?.setCoorType("bd09ll")
        // scanSpan ：可选，默认0，即仅定位一次，设置发起定位请求的间隔，需要大于等于1000ms才是有效的，单位ms
        mOption?.setScanSpan(1000)
        // addr：可选，设置是否需要地址信息
        mOption?.setIsNeedAddress(true)
        // 可选，设置是否需要地址描述
        mOption?.setIsNeedLocationDescribe(true)
        // 可选，设置是否需要设备方向结果
        mOption?.setNeedDeviceDirect(true)
        // 可选，设置是否当GPS有效时按照1S1次频率输出GPS结果
        mOption?.setLocationNotify(true)
        // 可选，定位SDK内部是一个service
        mOption?.setIgnoreKillProcess(true)
        // 可选，设置是否需要位置语义化结果
        mOption?.setIsNeedLocationDescribe(false)
        // 可选，设置是否需要POI结果
        mOption?.setIsNeedLocationPoiList(false)
        mOption?.SetIgnoreCacheException(false)
        // 可选，设置是否开启Gps定位
        mOption?.openGps = true
        mOption?.isNeedAltitude = false
        // With a 1000 ms scan span, fixes repeat until MyLocationListener receives one with an
        // address and stops the client.
        client = LocationClient(this)
        // 设置locationClientOption
        client?.locOption = mOption
        // 注册LocationListener监听器
        client?.registerLocationListener(bdLocationListener)
        // 开始定位
        client?.start()
    }

    private fun initListener() {
        //返回
        findViewById<ImageView>(R.id.ic_map_back).setOnClickListener {
            WmdaAgent.onViewClick(it)
            killMyself()
        }
        findViewById<CommonTabLayout>(R.id.tab_map).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Switching tabs recentres on the last fix at zoom 12, which is in band "1".
                // mLevel is set to match, so the status-change listener sees no band change and
                // does not send a second request.
                val builder = MapStatus.Builder()
                builder.target(LatLng(mCurrentLat, mCurrentLon)).zoom(12f)
                baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                mLevel = "1"
                // The tab index read from the layout decides the type, not the position argument.
                // Index 0 is company and 1 is store.
                when (findViewById<CommonTabLayout>(R.id.tab_map).currentTab) {
                    0 -> {
                        //机构
                        storeOrCompany = "company"
                        filterFragment.setShowViews(false, false, false, false, true, false, false, false, false, true, false, false, false)
                        filterFragment.setFilterGravity(0, 0, 0, 0, Gravity.END, 0, 0, 0, 0, Gravity.START, 0, 0, 0)
                    }
                    1 -> {
                        //门店
                        storeOrCompany = "store"
                        filterFragment.setShowViews(false, false, false, false, true, false, true, false, false, false, false, false, false)
                        filterFragment.setFilterGravity(0, 0, 0, 0, Gravity.END, 0, Gravity.START, 0, 0, 0, 0, 0, 0)
                    }
                }
                // The request uses the current filters and mLevel "1"; areaId and plateId are sent
                // as they stand.
                clearAndRequest()
            }

            override fun onTabReselect(position: Int) {

            }
        })

        baiduMap?.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                // addMark stores each marker's MapDataInfo in extraInfo under MAP_EXTRA_INFO, and
                // this cast relies on that.
                val markInfo = marker!!.extraInfo.getSerializable("MAP_EXTRA_INFO") as MapDataInfo
                // Outside band "3", a tap on a marker with coordinates drills down. At band "1" it
                // keeps the area and zooms to 14.5, which is band "2". At band "2" it keeps the
                // plate and zooms to 16.5, which is band "3". onMapStatusChangeFinish then handles
                // the band change.
                if (mLevel != "3" && markInfo.lat != "" && markInfo.lng != "") {
                    plateId = ""
                    areaId = ""
                    if (mLevel == "2")
                        plateId = markInfo.plate_id ?: ""
                    if (mLevel == "1")
                        areaId = markInfo.area_id ?: ""
                    val builder = MapStatus.Builder()
                    val target = markInfo.lat?.toDouble()?.let { lat -> markInfo.lng?.toDouble()?.let { lng -> LatLng(lat, lng) } }
                    builder.target(target).zoom(if (mLevel == "1") 14.5f else 16.5f)
                    baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                    return false
                }
                // Reached at band "3", or when the tapped item has an empty coordinate. The
                // current tab picks the detail screen, which receives company_id or store_id as
                // BUNDLE_1.
                when (findViewById<CommonTabLayout>(R.id.tab_map).currentTab) {
                    0 -> {
                        //机构
                        val intent = Intent(ourActivity, CompanyDetailActivity::class.java)
                        intent.putExtra("BUNDLE_1", markInfo.company_id)
                        startActivity(intent)
                    }
                    1 -> {
                        //门店
                        val intent = Intent(ourActivity, StoreDetailActivity::class.java)
                        intent.putExtra("BUNDLE_1", markInfo.store_id)
                        startActivity(intent)
                    }
                }
                return false
            }
        })

        baiduMap?.setOnMapStatusChangeListener(object : DefaultMapStatusChangeListener() {
            override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
                // mMarkerMapInfo computes zoomType. When it changes and canvas mode is off, all
                // overlays and the shown-marker record are dropped, so the next draw starts empty.
                val zoomType = mMarkerMapInfo.zoomType(mapStatus.zoom)
                if (zoomType != mMarkerMapInfo.mZoom && !mMarkerMapInfo.isCanvas) {
                    baiduMap?.clear()
                    mMarkerMapInfo.showMakerLatLngList.clear()
                }
                mMarkerMapInfo.mZoom = zoomType
                // Example: a finished zoom of 14.5 gives "2", 15.0 still gives "2", and 15.1 gives
                // "3".
                level = if (mapStatus.zoom > 15) {
                    "3"
                } else {
                    if (mapStatus.zoom >= 13) {
                        "2"
                    } else {
                        "1"
                    }
                }
                // A request is sent only on a band change. Panning inside a band updates level but
                // fetches and redraws nothing.
                if (mLevel != level) {
                    mLevel = level
                    // Crossing bands drops any area or plate filter before the request.
                    areaId = ""
                    plateId = ""
                    mPresenter?.getMapData(storeOrCompany, managerStatus, companyType,
                            mLevel, areaId, plateId, accountId)
                }
            }
        })
    }

    //    获取数据
    private fun clearAndRequest() {
        // The map and the shown-marker record are cleared first so every returned item can be
        // drawn again, because addLayerMarkers skips coordinates it has already recorded.
        baiduMap?.clear()
        mMarkerMapInfo.showMakerLatLngList.clear()
        mPresenter?.getMapData(storeOrCompany, managerStatus, companyType, mLevel,
                areaId, plateId, accountId)
    }

    //    获取数据成功回调
    override fun getMapDataResult(data: ArrayList<MapDataInfo>) {
        // The list is replaced, not appended to, so only the latest reply is drawn. Markers from
        // earlier replies stay on the map unless a clear came before.
        mMapDataInfoList.clear()
        mMapDataInfoList.addAll(data)
        addLayerMarkers()
    }

    //记录屏幕范围的四个点，再添加标记
    private fun addLayerMarkers() {
        // The polygon is rebuilt on every draw because the map may have moved since the last
        // reply.
        mMarkerMapInfo.mScreenLatLng.clear()
        if (mMarkerMapInfo.isCanvas) {
            mMarkerMapInfo.mScreenLatLng.addAll(points)
        } else {
            baiduMap?.projection?.let {
                val mapView = findViewById<TextureMapView>(R.id.map_store_company)
                // Corners are projected from the view's measured size in the order top-left,
                // bottom-left, bottom-right, top-right, so the four points run around the screen
                // edge for SpatialRelationUtil.
                val topLeft = it.fromScreenLocation(Point(0, 0))
                val bottomLeft = it.fromScreenLocation(Point(0, mapView.measuredHeight))
                val bottomRight = it.fromScreenLocation(Point(mapView.measuredWidth, mapView.measuredHeight))
                val topRight = it.fromScreenLocation(Point(mapView.measuredWidth, 0))
                mMarkerMapInfo.mScreenLatLng.add(topLeft!!)
                mMarkerMapInfo.mScreenLatLng.add(bottomLeft!!)
                mMarkerMapInfo.mScreenLatLng.add(bottomRight!!)
                mMarkerMapInfo.mScreenLatLng.add(topRight!!)
            }
        }

        for (i in 0 until mMarkerMapInfo.mMapDataInfoList.size) {
            if (mMarkerMapInfo.mMapDataInfoList[i].lat != "" && mMarkerMapInfo.mMapDataInfoList[i].lng != ""
                    && mMarkerMapInfo.mMapDataInfoList[i].lat != null && mMarkerMapInfo.mMapDataInfoList[i].lng != null) {
                val latLng = LatLng(mMarkerMapInfo.mMapDataInfoList[i].lat!!.toDouble(), mMarkerMapInfo.mMapDataInfoList[i].lng!!.toDouble())
                // The key joins the latitude and longitude text with no separator, so 31.2 and
                // 121.5 give "31.2121.5". A key that is already present means the marker is on the
                // map.
                if (mMarkerMapInfo.showMakerLatLngList.containsKey("${latLng.latitude}${latLng.longitude}")) {
                    continue
                }
                // Only band "3" is limited to the visible polygon. Lower bands draw every item
                // that has both coordinates.
                if (level == "3") {
                    //最大缩放级别时只添加屏幕范围内的标记
                    if (SpatialRelationUtil.isPolygonContainsPoint(mMarkerMapInfo.mScreenLatLng, latLng)) {
                        addMark(i, latLng)
                    }
                } else {
                    addMark(i, latLng)
                }
            }
        }
    }

    /**
     * 添加mark
     * @param i 数据位置
     * @param latLng 位置
     */
    private fun addMark(i: Int, latLng: LatLng) {
        // The bubble layout is inflated for each marker and turned into a bitmap by fromView. Each
        // call replaces bitmap and optionMarker.
        val view = View.inflate(ourActivity, R.layout.layout_map_bubble, null)
        val tvName: TextView = view.findViewById(R.id.tv_map_bubble_name)
        val tvCount: TextView = view.findViewById(R.id.tv_map_bubble_count)
        val tvStore: TextView = view.findViewById(R.id.tv_map_store_name)
        // At band "3" only the store name is shown. Otherwise the bubble shows the name and the
        // total with a 家 suffix, so a total of 8 gives "8家".
        val rlPrimary: RelativeLayout = view.findViewById(R.id.rl_map_bubble)
        //判断显示类型
        if (mLevel == "3") {
            rlPrimary.visibility = View.GONE
            tvStore.visibility = View.VISIBLE
            tvStore.text = mMarkerMapInfo.mMapDataInfoList[i].store_name
        } else {
            rlPrimary.visibility = View.VISIBLE
            tvStore.visibility = View.GONE
            tvName.text = mMarkerMapInfo.mMapDataInfoList[i].name
            tvCount.text = "${mMarkerMapInfo.mMapDataInfoList[i].total}家"
        }
        bitmap = BitmapDescriptorFactory.fromView(view)
        optionMarker = MarkerOptions().icon(bitmap).position(latLng)
        //设置生长动画。
        optionMarker.animateType(MarkerOptions.MarkerAnimateType.grow)
        val bundle = Bundle()
        bundle.putSerializable("MAP_EXTRA_INFO", mMarkerMapInfo.mMapDataInfoList[i])
        optionMarker.extraInfo(bundle)
        // zIndex follows the item's position in the list.
        optionMarker.zIndex(i)
        baiduMap?.addOverlay(optionMarker)
        // 记录已显示的标记，key为经纬度
        mMarkerMapInfo.showMakerLatLngList["${latLng.latitude}${latLng.longitude}"] = mMarkerMapInfo.mMapDataInfoList[i]
    }

    /**
     * 管理经理状态筛选
     * @param managerStatusFilterEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onManagerStatusFilterEvent(managerStatusFilterEvent: ManagerStatusFilterEvent) {
        // Each filter event replaces one criterion, clears the map and fetches again with the
        // current band, area and plate.
        managerStatus = managerStatusFilterEvent.managerStatusId
        clearAndRequest()
    }

    /**
     * 公司类型筛选
     * @param companyTypeFilterEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onCooperationEvent(companyTypeFilterEvent: CompanyTypeFilterEvent) {
        companyType = companyTypeFilterEvent.companyTypeId
        clearAndRequest()
    }

    /**
     * 归属筛选
     * @param belongsFilterEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onBelongsEvent(belongsFilterEvent: BelongsFilterEvent) {
        // The account filter, like manager status and company type, is kept across tab switches
        // and zoom changes.
        accountId = belongsFilterEvent.belongsId
        clearAndRequest()
    }

    /**
     * 百度地图所需的监听器
     */
    inner class MyLocationListener : BDAbstractLocationListener() {

        /**
         * Runs for each fix the client reports. The first fix with a non-empty address string goes
         * to mHandler, and the client is then stopped.
         */
        public override fun onReceiveLocation(location: BDLocation) {
            mCurrentLat = location.latitude
            mCurrentLon = location.longitude
            locData = MyLocationData.Builder().direction(mCurrentDirection).latitude(location.latitude).longitude(location.longitude).build()
            baiduMap?.setMyLocationData(locData)
            // A fix without an address posts nothing, and location keeps running.
            val msg = Message()
            if (!location.addrStr.isNullOrEmpty()) {
                msg.obj = location
                mHandler.sendMessage(msg)
                // 停止定位
                client?.stop()
            }
        }
    }

    /**
     * The weak reference lets the activity be collected while a message is still queued. Handler()
     * binds to the looper of the creating thread, which is the thread that runs initMap.
     */
    private class MyHandler internal constructor(activity: StoreCompanyMapActivity) : Handler() {
        private var mActivityRefrence: WeakReference<StoreCompanyMapActivity>? = null

        init {
            mActivityRefrence = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivityRefrence?.get()
            if (activity != null) {
                // Repeats the listener's location update and then recentres the map on the fix at
                // zoom 12, which is in band "1".
                val bdLocation = msg.obj as BDLocation
                activity.mCurrentLat = bdLocation.latitude
                activity.mCurrentLon = bdLocation.longitude
                activity.locData = MyLocationData.Builder().direction(activity.mCurrentDirection).latitude(activity.mCurrentLat).longitude(activity.mCurrentLon).build()
                activity.baiduMap?.setMyLocationData(activity.locData)
                val builder = MapStatus.Builder()
                builder.target(LatLng(activity.mCurrentLat, activity.mCurrentLon)).zoom(12f)
                activity.baiduMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                if (bdLocation.buildingName == null || bdLocation.buildingName.isEmpty()) {
                    (bdLocation.address.street + bdLocation.streetNumber)
                    (bdLocation.address.city + bdLocation.address.district + bdLocation.address.street + bdLocation.streetNumber)
                } else {
                    (bdLocation.buildingName)
                    (bdLocation.address.city + bdLocation.address.district + bdLocation.address.street + bdLocation.streetNumber)
                }
            }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(ourActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The listener is unregistered and the client stopped before queued messages are removed, so
     * no new fix can post afterwards. The map view is destroyed before the superclass teardown.
     */
    override fun onDestroy() {
        client?.unRegisterLocationListener(bdLocationListener)
        if (client != null && client!!.isStarted)
            client?.stop()
        mHandler.removeCallbacksAndMessages(null)
        findViewById<TextureMapView>(R.id.map_store_company).onDestroy()
        super.onDestroy()
    }
}
