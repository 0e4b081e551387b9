/*
 * Lets the user pick a city and returns its id and name to the caller as an OK result, then
 * finishes. The full list is loaded through a chain of presenter callbacks: getCityList,
 * getCityListResult, sortCityList, getSortCityList, addAzToCityInfo, getAzToCityInfo,
 * getMultipleCityInfoList, and finally the adapter. A header row above the list shows the located
 * city and the search history. The location client's listener passes each fix with an address to a
 * main-thread handler, which rewrites that header row. Event-bus events from the search box and
 * the history items drive the search overlay, the search queries and the selection.
 */
package com.meltevik.module_man_manager.mvp.ui.task_my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MyLocationData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.meltevik.commonsdk.ext.formatSaveCityInfo
import com.meltevik.commonsdk.ext.getSearchHistory
import com.meltevik.commonsdk.ext.saveSearchHistory
import com.meltevik.commonsdk.ext.splitCityInfoId
import com.meltevik.commonsdk.ext.splitCityInfoName
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerKaTreeSelectCityComponent
import com.meltevik.module_man_manager.di.module.KaTreeSelectCityModule
import com.meltevik.module_man_manager.mvp.contract.KaTreeSelectCityContract
import com.meltevik.module_man_manager.mvp.eventbus.CitySelectHistoryAdapterEvent
import com.meltevik.module_man_manager.mvp.eventbus.TVChangeEvent
import com.meltevik.module_man_manager.mvp.eventbus.XetChangeEvent
import com.meltevik.module_man_manager.mvp.model.entity.CityInfo
import com.meltevik.module_man_manager.mvp.model.entity.MultipleCityInfoList
import com.meltevik.module_man_manager.mvp.model.entity.MultipleSearchCity
import com.meltevik.module_man_manager.mvp.presenter.KaTreeSelectCityPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.CitySearchListAdapter
import com.meltevik.module_man_manager.mvp.ui.adapter.MultipleCityInfoListAdapter
import com.meltevik.module_man_manager.mvp.ui.adapter.MultipleSearchCityAdapter
import com.meltevik.module_man_manager.mvp.ui.widget.city_select.SideLetterBar
import com.meltevik.module_man_manager.mvp.ui.widget.city_select.StickHeaderDecorationCity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_ka_tree_select_city.*
import kotlinx.android.synthetic.main.item_multiple_search_city.view.*

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * Every selection path writes the chosen city to the search history before it returns. The result
 * carries "BUNDLE_1" = wuba_city_id and "BUNDLE_2" = city_name.
 */
class KaTreeSelectCityActivity : BaseActivity<KaTreeSelectCityPresenter>(), KaTreeSelectCityContract.View {

    /**
     * Overwritten by each location fix, first in the listener and again in the handler.
     */
    private var mCurrentLat: Double = 0.toDouble()
    private var mCurrentLon: Double = 0.toDouble()
    private var mCurrentDirection = 0f
    private lateinit var llToolBar: LinearLayout
    /**
     * Works with mAzPosition as a matched pair: the letter at index i in mAzList maps to the list
     * position at index i in mAzPosition.
     */
    private lateinit var mAzList: ArrayList<String>
    private lateinit var mAzPosition: ArrayList<Int>
    private var multipleSearchCityAdapter: MultipleSearchCityAdapter? = null
    /**
     * Holds the fallback city until the handler replaces it with the located city. initData passes
     * it to the presenter as the first located-city entry.
     */
    private var mCurrentCity = "北京市"
    private lateinit var headView: View
    /**
     * Index 0 is the located-city entry. The retry tap, the located-city tap and the handler all
     * read or write that slot.
     */
    private lateinit var multipleSearchList: ArrayList<MultipleSearchCity>
    private lateinit var multipleCityInfoList: ArrayList<MultipleCityInfoList>
    private var multipleCityInfoListAdapter: MultipleCityInfoListAdapter? = null
    private var citySearchListAdapter: CitySearchListAdapter? = null
    private var searchViewIsShow: Boolean = false
    /**
     * Snapshot of the sorted city list. Search queries and the located-city lookup run against it.
     */
    private var intentCityInfoList: ArrayList<CityInfo> = arrayListOf()
    private var locData: MyLocationData? = null
    private lateinit var mHandler: MyHandler

    private var client: LocationClient? = null
    private var mOption: LocationClientOption? = null
    private val bdLocationListener = MyLocationListener()
    /**
     * Set only when the GPS settings screen has been opened, so that onResume starts location
     * exactly once afterwards.
     */
    private var waitingForGps: Boolean = false
    /**
     * Read from saved history in initData and handed to the presenter to build the header rows.
     */
    private lateinit var historyList: ArrayList<String>

    /**
     * Runs on the location client's callback thread. For that reason it only records the
     * coordinates and hands the result to mHandler.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation) {
            mCurrentLat = location.latitude
            mCurrentLon = location.longitude
            locData = MyLocationData.Builder().direction(mCurrentDirection).latitude(location.latitude).longitude(location.longitude).build()
            val msg = Message()
            val addressInfo = location.addrStr
            // A fix without an address string is ignored and the client keeps scanning every 1000
            // ms. The first fix with an address is forwarded, and the client is then stopped.
            if (addressInfo != null && addressInfo.isNotEmpty()) {
                msg.obj = location
                mHandler.sendMessage(msg)
                client?.stop()
            }
        }
    }

    /**
     * Created in initData, so it runs on the main thread's looper. It holds the activity weakly,
     * so a message still queued does not keep a finished activity alive. onDestroy also clears its
     * queue.
     */
    private class MyHandler(activity: KaTreeSelectCityActivity) : Handler() {

        private var mActivityReference: WeakReference<KaTreeSelectCityActivity>? = null

        init {
            mActivityReference = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivityReference?.get()
            if (activity != null) {
                val location = msg.obj as BDLocation
                activity.mCurrentLat = location.latitude
                activity.mCurrentLon = location.longitude
                activity.mCurrentCity = location.address.city
                // The search-city rows may not be delivered yet. Only when they exist is the
                // located-city row (index 0) updated in place and redrawn alone.
                if (activity.multipleSearchList.size > 0) {
                    activity.multipleSearchList[0].searchCityInfo.searchInfo = activity.mCurrentCity
                    activity.multipleSearchCityAdapter?.notifyItemChanged(0)
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerKaTreeSelectCityComponent.builder()
            .appComponent(appComponent)
            .kaTreeSelectCityModule(KaTreeSelectCityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ka_tree_select_city
    }

    override fun initData(savedInstanceState: Bundle?) {

        setTitle("选择城市")
        llToolBar = findViewById(R.id.ll_toolbar)
        findViewById<Toolbar>(R.id.tool_bar).setNavigationIcon(R.mipmap.ic_delete_back)

        // Must be created before requestLocationPermission, because a fix can arrive and post a
        // message as soon as the client starts.
        mHandler = MyHandler(this)

        requestLocationPermission()
        historyList = getSearchHistory(getOurActivity())

        multipleCityInfoList = arrayListOf()
        mPresenter?.getCityList()
        multipleSearchList = arrayListOf()
        mPresenter?.getMultipleSearchCity(mCurrentCity, historyList)

        val linearLayoutManager = LinearLayoutManager(getOurActivity())
        rvCityList.layoutManager = linearLayoutManager
        multipleCityInfoListAdapter = MultipleCityInfoListAdapter(multipleCityInfoList)
        rvCityList.adapter = multipleCityInfoListAdapter
        // Draws the sticky letter headers over the list, with no extra offset.
        rvCityList.addItemDecoration(StickHeaderDecorationCity(rvCityList, UtilTools.dip2px(getOurActivity(), 0f)))

        headView = LayoutInflater.from(getOurActivity()).inflate(R.layout.item_multiple_search_city, null, false)
        headView.rvMultipleSearchCity.layoutManager = LinearLayoutManager(getOurActivity())
        multipleSearchCityAdapter = MultipleSearchCityAdapter(getOurActivity(), multipleSearchList)
        headView.rvMultipleSearchCity.adapter = multipleSearchCityAdapter
        // The header becomes adapter position 0 of rvCityList, so every city row sits one position
        // lower than its index in the data.
        multipleCityInfoListAdapter!!.setHeaderView(headView)

        svAToZ.setOnLetterChangedListener(object : SideLetterBar.OnLetterChangedListener {
            override fun onLetterChanged(s: String?) {
                val indexOf = mAzList.indexOf(s)
                // The +1 skips the header view, so the chosen letter's first city lands at the
                // top. Example: letter position 3 scrolls to adapter position 4.
                linearLayoutManager.scrollToPositionWithOffset((mAzPosition[indexOf] + 1), 0)
            }
        })

        rvCityList.addOnItemTouchListener(object : OnItemChildClickListener() {

            override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    R.id.tvCityInfoName -> {
                        val cityInfo = (multipleCityInfoListAdapter!!.data[position] as MultipleCityInfoList).cityInfo.cityInfo
                        // History entries are stored as one string built from id and name.
                        // splitCityInfoId and splitCityInfoName read them back in the history
                        // event.
                        saveSearchHistory(getOurActivity(), formatSaveCityInfo(cityInfo.wuba_city_id, cityInfo.city_name))

                        val i = Intent()
                        i.putExtra("BUNDLE_1", cityInfo.wuba_city_id)
                        i.putExtra("BUNDLE_2", cityInfo.city_name)
                        setResult(Activity.RESULT_OK, i)
                        killMyself()
                    }
                }
            }

        })

        headView.rvMultipleSearchCity.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    R.id.tvLocationTry -> {
                        // Shows a "locating" placeholder right away. The handler replaces it when
                        // a fix with an address arrives.
                        multipleSearchList[0].searchCityInfo.searchInfo = "定位中..."
                        multipleSearchCityAdapter?.notifyItemChanged(0)
                        requestLocationPermission()
                    }
                    R.id.tvLocationCity -> {
                        // Maps the displayed located-city name onto a known CityInfo. When no
                        // match is found, replaceCity shows a toast and the screen stays open.
                        val replaceCity = replaceCity(multipleSearchList[0].searchCityInfo.searchInfo, intentCityInfoList)
                        if (replaceCity != null) {
                            saveSearchHistory(getOurActivity(), formatSaveCityInfo(replaceCity.wuba_city_id, replaceCity.city_name))
                            val i = Intent()
                            i.putExtra("BUNDLE_1", replaceCity.wuba_city_id)
                            i.putExtra("BUNDLE_2", replaceCity.city_name)
                            setResult(Activity.RESULT_OK, i)
                            killMyself()
                        }
                    }
                }
            }
        })

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onCitySelectHistoryAdapterEvent(citySelectHistoryAdapterEvent: CitySelectHistoryAdapterEvent) {
        val cityHistoryPositionInfo = citySelectHistoryAdapterEvent.cityHistoryPositionInfo

        saveSearchHistory(getOurActivity(), formatSaveCityInfo(splitCityInfoId(cityHistoryPositionInfo), splitCityInfoName(cityHistoryPositionInfo)))

        val i = Intent()
        i.putExtra("BUNDLE_1", splitCityInfoId(cityHistoryPositionInfo))
        i.putExtra("BUNDLE_2", splitCityInfoName(cityHistoryPositionInfo))
        setResult(Activity.RESULT_OK, i)
        killMyself()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onTVChangeEvent(tVChangeEvent: TVChangeEvent) {
        searchViewIsShow = tVChangeEvent.isShow
        if (tVChangeEvent.isShow) {
            llToolBar.visibility = View.GONE
            (flCitySearchWillGone.layoutParams as MarginLayoutParams).topMargin = StatusBarUtil.getStatusBarHeight(getOurActivity())
            vShade.visibility = View.VISIBLE
            vShade.isClickable = true
        } else {
            llToolBar.visibility = View.VISIBLE
            (flCitySearchWillGone.layoutParams as MarginLayoutParams).topMargin = 0
            vShade.visibility = View.GONE
            vShade.isClickable = false
            rvCitySearchList.visibility = View.GONE
            rvCitySearchList.isClickable = false
            KeyboardUtil.hideKeyboard(vShade)
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onXetChangeEvent(xetChangeEvent: XetChangeEvent) {
        // intentCityInfoList is only filled in getSortCityList, so a search or a located-city tap
        // before it arrives sees an empty list.
        mPresenter?.getSearchList(xetChangeEvent.etString, intentCityInfoList)
    }

    override fun onResume() {
        super.onResume()
        // Reached after returning from the GPS settings screen. Location starts whether or not GPS
        // was actually enabled there.
        if (waitingForGps) {
            waitingForGps = false
            getLocationClientOption()
        }
    }

    override fun onBackPressed() {
        // The first back press while searching only closes the overlay and restores the search
        // bar. The next back press finishes the screen.
        if (searchViewIsShow) {
            llToolBar.visibility = View.VISIBLE
            (flCitySearchWillGone.layoutParams as MarginLayoutParams).topMargin = 0
            vShade.visibility = View.GONE
            vShade.isClickable = false
            rvCitySearchList.visibility = View.GONE
            rvCitySearchList.isClickable = false
            rlCitySearchMeasure.visibility = View.GONE
            rlSearch.visibility = View.VISIBLE
            if (rlSearch.visibility == View.VISIBLE) {
                searchViewIsShow = false
            }
        } else {
            killMyself()
        }
    }

    override fun getSearchListResult(cityInfoList: ArrayList<CityInfo>) {
        // Results that arrive after the box has been cleared are discarded. The shade stays, and
        // the list is emptied instead.
        if (xetSearchCityList.text.toString() != "") {
            if (cityInfoList.isEmpty()) {
                rvCitySearchList.visibility = View.GONE
                vShade.visibility = View.VISIBLE
            } else {
                rvCitySearchList.visibility = View.VISIBLE
                rvCitySearchList.isClickable = true
                rvCitySearchList.layoutManager = LinearLayoutManager(getOurActivity())
                // The adapter is created once and reused with setNewData afterwards. The click
                // listener is attached only when the adapter is created, so repeated searches do
                // not stack duplicate listeners.
                val isNewAdapter = citySearchListAdapter == null
                if (citySearchListAdapter == null) {
                    citySearchListAdapter = CitySearchListAdapter(cityInfoList)
                    rvCitySearchList.adapter = citySearchListAdapter
                } else {
                    citySearchListAdapter?.setNewData(cityInfoList)
                }
                if (isNewAdapter) rvCitySearchList.addOnItemTouchListener(object : OnItemChildClickListener() {
                    override fun onSimpleItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                        when (view?.id) {
                            R.id.tvCityInfoName -> {
                                val cityInfo = citySearchListAdapter!!.data[position] as CityInfo
                                saveSearchHistory(getOurActivity(), formatSaveCityInfo(cityInfo.wuba_city_id, cityInfo.city_name))
                                val i = Intent()
                                i.putExtra("BUNDLE_1", cityInfo.wuba_city_id)
                                i.putExtra("BUNDLE_2", cityInfo.city_name)
                                setResult(Activity.RESULT_OK, i)
                                killMyself()
                            }
                        }
                    }
                })

            }
        } else {
            vShade.visibility = View.VISIBLE
            vShade.isClickable = true
            rvCitySearchList.visibility = View.GONE
            cityInfoList.clear()
            citySearchListAdapter?.setNewData(cityInfoList)
        }
    }

    override fun setAz(aZList: ArrayList<String>) {
        // Also feeds the side letter bar. onLetterChanged uses the list stored here to look up the
        // position in mAzPosition.
        mAzList = aZList
        svAToZ.setLetters(aZList)
    }

    override fun setAzPosition(aZPosition: ArrayList<Int>) {
        mAzPosition = aZPosition
        // The adapter uses these positions to know which rows start a new letter group.
        multipleCityInfoListAdapter?.setTitlePosition(aZPosition)
    }

    override fun getCityListResult(cityInfoList: ArrayList<CityInfo>) {
        mPresenter?.sortCityList(cityInfoList)
    }

    override fun getSortCityList(cityInfoList: ArrayList<CityInfo>) {
        // The sorted list is handed on for letter grouping and also copied into
        // intentCityInfoList, which search and located-city lookup use.
        mPresenter?.addAzToCityInfo(cityInfoList)
        intentCityInfoList = arrayListOf()
        intentCityInfoList.clear()
        intentCityInfoList.addAll(cityInfoList)
    }

    override fun getAzToCityInfo(cityInfoList: ArrayList<CityInfo>) {
        mPresenter?.getMultipleCityInfoList(cityInfoList)
    }

    override fun getMultipleSearchCity(multipleSearchCityList: ArrayList<MultipleSearchCity>) {
        // Appends to the same list object the adapter was built with, then refreshes the adapter
        // with it.
        multipleSearchList.addAll(multipleSearchCityList)
        multipleSearchCityAdapter?.setNewData(multipleSearchList)
    }

    override fun getMultipleCityInfoList(mCityInfoList: ArrayList<MultipleCityInfoList>) {
        multipleCityInfoListAdapter?.setNewData(mCityInfoList)
    }

    private fun requestLocationPermission() {
        // RxPermissions emits true only when both location permissions are granted. When they are
        // denied, the user is warned, and the location client is still started without them.
        RxPermissions(getOurActivity()).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(aBoolean: Boolean?) {
                    if (aBoolean!!) {
                        openGPS()
                    } else {
                        showMessage("用户已拒绝定位权限，可能影响正常使用")
                        getLocationClientOption()
                    }
                }
            })
    }

    private fun openGPS() {
        // With GPS on, location starts at once. Otherwise the flag defers it to onResume.
        if (UtilTools.isOpenGPS(getOurActivity())) {
            getLocationClientOption()
        } else {
            // When GPS is off, only the settings screen is opened. Location starts when the screen
            // resumes from it, and the "定位中..." retry path requests it again.
            waitingForGps = true
            UtilTools.openGPSSetting(this)
        }
    }

    /**
     * Rebuilds the client on every call: the retry tap, resuming from settings, and the
     * denied-permission path. The old client is unregistered and stopped before a new one is
     * created with a 1000 ms scan and address lookup on.
     */
    private fun getLocationClientOption() {
        mOption = LocationClientOption()
        mOption?.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        mOption?.setCoorType("bd09ll")//设置坐标类型
        mOption?.setScanSpan(1000)
        mOption?.setIsNeedAddress(true)//设置需要地址信息
        mOption?.setIsNeedLocationDescribe(true)//设置需要地址描述
        mOption?.setNeedDeviceDirect(true)//设置需要设备方向结果
        mOption?.setLocationNotify(true)
        mOption?.setIgnoreKillProcess(true)
        mOption?.setIsNeedLocationDescribe(false)//设置不需要位置语义化结果
        mOption?.setIsNeedLocationPoiList(false)//设置不需要POI结果
        mOption?.SetIgnoreCacheException(false)
        mOption?.setOpenGps(true)//设置开启Gps定位
        mOption?.isNeedAltitude = false//设置定位时不需要海拔信息
        // Detaching the shared listener first keeps a replaced client from delivering fixes
        // alongside the new one.
        client?.unRegisterLocationListener(bdLocationListener)
        client?.run { if (isStarted) stop() }
        client = LocationClient(this)
        client?.locOption = mOption
        client?.registerLocationListener(bdLocationListener)
        client?.start()
    }

    /**
     * Returns the CityInfo whose city_name equals the given name once every "市" character is
     * removed from it. Entries with a null name are skipped. Example: "北京市" becomes "北京", which
     * matches a list entry named "北京". When there is no exact match, it shows a toast and returns
     * null.
     */
    fun replaceCity(replaceCity: String, cityList: ArrayList<CityInfo>): CityInfo? {
        val nowCityList = arrayListOf<String>()
        for (i in cityList) {
            i.city_name?.let { nowCityList.add(it) }
        }
        // 去掉城市名中的“市”后再匹配
        val mCity = if (replaceCity.contains("市")) {
            replaceCity.replace("市", "")
        } else {
            replaceCity
        }
        // indexOf returns the first entry with that name, so the first of any duplicate names
        // wins.
        return if (nowCityList.contains(mCity)) {
            cityList[nowCityList.indexOf(mCity)]
        } else {
            showMessage("该城市未开通")
            null
        }

    }


    override fun onDestroy() {
        // Detaches the listener and stops a running client before the activity goes away. Pending
        // handler messages are then dropped, so no fix reaches a destroyed screen.
        if (bdLocationListener != null && client != null) {
            client?.unRegisterLocationListener(bdLocationListener)
        }
        if (client != null) {
            if (client!!.isStarted) {
                client?.stop()
            }
        }
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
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

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        // Hides the soft keyboard before finishing, so it does not stay on screen after this
        // activity closes.
        KeyboardUtil.hideKeyboard(rlSelectCity)
        finish()
    }

}
