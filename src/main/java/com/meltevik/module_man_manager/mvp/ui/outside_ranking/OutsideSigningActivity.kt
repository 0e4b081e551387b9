/*
 * Runs a field sign-in screen in one of two modes taken from the "BUNDLE_1" extra: arrival at a
 * store, or departure with a visit record. A RecyclerView holds the photo grid, with the text
 * fields in its header and the follow-aim tags, map and address in its footer. checkEdit runs
 * after every input, photo or location change and decides whether the submit button can be
 * clicked. LocationClient fixes move the map, and the first fix that carries an address string
 * goes to MyHandler, which fills in the address texts and coordinates that onClick later sends to
 * the presenter's uploadImages. The steps in initData must run in order: signType is set first,
 * the footer and its map view are inflated next, and only then is the map set up.
 */
package com.meltevik.module_man_manager.mvp.ui.outside_ranking

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.adapter.AddImgAdapter
import com.meltevik.commonsdk.bean.ImagesValue
import com.meltevik.commonsdk.ext.obtainPicture
import com.meltevik.commonsdk.ext.setDelete
import com.meltevik.commonsdk.ext.tagSetAdapter
import com.meltevik.commonsdk.ui.BaseTakePhotoActivity
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.Utils
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.DefaultObserver
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.ThreeItemLRDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerOutsideSigningComponent
import com.meltevik.module_man_manager.di.module.OutsideSigningModule
import com.meltevik.module_man_manager.mvp.contract.OutsideSigningContract
import com.meltevik.module_man_manager.mvp.model.entity.SignStore
import com.meltevik.module_man_manager.mvp.presenter.OutsideSigningPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.SignStoreAdapter
import com.jakewharton.rxbinding2.widget.textChanges
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_outside_signing.*

import java.lang.ref.WeakReference
import java.util.ArrayList

class OutsideSigningActivity : BaseTakePhotoActivity<OutsideSigningPresenter>(), View.OnClickListener, OutsideSigningContract.View {

    /**
     * Registered on the client when the client is built and unregistered in onDestroy. It is an
     * inner class so it can write the coordinates and reach mHandler.
     */
    private val bdLocationListener = MyLocationListener()
    /**
     * Created only inside the locationClientOption getter, so it stays null until location is
     * requested; onDestroy therefore checks it before stopping.
     */
    private var client: LocationClient? = null
    private var mOption: LocationClientOption? = null
    /**
     * Created in initData before location is requested, because the listener posts fixes to it.
     */
    private lateinit var mHandler: MyHandler
    private lateinit var mapView: TextureMapView
    private var baiDuMap: BaiduMap? = null
    private var locData: MyLocationData? = null
    /**
     * Last fix in degrees. Both values stay 0.0 until the first fix arrives, and onClick sends
     * them as strings either way.
     */
    private var mCurrentLat = 0.0
    private var mCurrentLon = 0.0
    private var mCurrentDirection: Float = 0f
    private lateinit var mSensorManager: SensorManager
    private lateinit var multiple_status_view: MultipleStatusView
    /**
     * tvSignAddress holds the short address (building name, or street plus number) and
     * tvSignLocation holds the full one. onClick uses the short one and falls back to the full
     * one.
     */
    private lateinit var tvSignAddress: TextView
    private lateinit var tvSignLocation: TextView
    private var itemDecoration: ThreeItemLRDecoration? = null
    /**
     * Real photos are followed by one placeholder item whose phimg is CAMERA_PICTURE or
     * ONLY_CAMERA, so checkEdit reads a data size above 1 as at least one real photo.
     */
    private var addImgAdapter: AddImgAdapter? = null
    /**
     * Built on the first non-empty store search result, then reused through setNewData.
     */
    private var signStoreAdapter: SignStoreAdapter? = null
    /**
     * Read from the intent only in departure mode. It stays empty for arrival but is passed to
     * uploadImages in both modes.
     */
    private var prevSIgnId = ""
    /**
     * Set when a store suggestion is tapped, and reset to empty when the record screen opened with
     * request code 3211 returns.
     */
    private var storeId = ""
    private var storeName = ""
    private var visitName = ""
    private var positionName = ""
    private var visitDetail = ""
    private var address = ""
    /**
     * Either "ARRIVE_SIGN" or "LEAVE_SIGN". Any other value leaves it empty, and then no when
     * branch matches, so the button state never changes and no upload is sent.
     */
    private var signType = ""
    /**
     * Starts as true so that the current-text event textChanges emits on subscribe is skipped
     * without a store search. It is set to true again when a suggestion is tapped, so the setText
     * that follows does not search again.
     */
    private var isItemClick = true
    private lateinit var etVisitName: EditText
    private lateinit var etVisitPosition: EditText
    private lateinit var etVisitDetail: EditText
    private lateinit var llWillGone: LinearLayout
    private lateinit var ivVisitNameClear: ImageView
    private lateinit var ivVisitPositionClear: ImageView
    private lateinit var footView: View
    private lateinit var followAimTag: TagFlowLayout
    private lateinit var llFootWillGone: LinearLayout

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    /**
     * Builds the Dagger component with this activity as the view passed to OutsideSigningModule,
     * then injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOutsideSigningComponent
                .builder()
                .appComponent(appComponent)
                .outsideSigningModule(OutsideSigningModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_outside_signing
    }

    /**
     * Reads the mode before initPictureImage, because header and footer visibility, hints and
     * listeners all depend on signType.
     */
    override fun initData(savedInstanceState: Bundle?) {
        multiple_status_view = findViewById<MultipleStatusView>(R.id.multiple_status_view)
        if (intent.extras != null) {
            signType = intent.getStringExtra("BUNDLE_1")
            when (signType) {
                "ARRIVE_SIGN" -> {
                    setTitle("到店签到")
                }
                "LEAVE_SIGN" -> {
                    setTitle("离店签到")
                    // Only departure receives an earlier sign id. It is passed back unchanged to
                    // uploadImages.
                    prevSIgnId = intent.getStringExtra("BUNDLE_2")
                }
            }
        }
        initPictureImage()

        // Must exist before the location request, since the listener sends fixes through it.
        mHandler = MyHandler(this)

        requestLocationPermission()

        // Runs after initPictureImage because mapView comes from the footer that method inflates.
        initBaiduMap()

        btn_store_visit.setOnClickListener(this)
    }

    /**
     * Inflates the header (visit text fields) and footer (address, tags, map) with no parent and
     * attaches both to the photo adapter, then wires every input to checkEdit.
     */
    @SuppressLint("InflateParams")
    private fun initPictureImage() {
        val headView = LayoutInflater.from(this).inflate(R.layout.header_sign_text, null)
        etVisitName = headView.findViewById(R.id.et_visit_name)
        etVisitPosition = headView.findViewById(R.id.et_visit_position)
        etVisitDetail = headView.findViewById(R.id.et_visit_detail)
        llWillGone = headView.findViewById(R.id.ll_will_gone)
        ivVisitNameClear = headView.findViewById(R.id.iv_visit_name_clear)
        ivVisitPositionClear = headView.findViewById(R.id.iv_visit_position_clear)

        footView = LayoutInflater.from(this).inflate(R.layout.footer_sign_text, null)
        tvSignAddress = footView.findViewById(R.id.tv_sign_address)
        tvSignLocation = footView.findViewById(R.id.tv_sign_location)
        followAimTag = footView.findViewById(R.id.fl_follow_aim_tag)
        mapView = footView.findViewById(R.id.map_view)
        llFootWillGone = footView.findViewById(R.id.ll_foot_will_gone)
        // Arrival hides the extra header and footer sections, so only the store name and photos
        // remain. Departure shows the visit person, position, detail and tags, and passes 18 to
        // Utils.setEtLength for name and position.
        when (signType) {
            "ARRIVE_SIGN" -> {
                llWillGone.visibility = View.GONE
                llFootWillGone.visibility = View.GONE
                etVisitName.hint = "请输入门店名称"
            }
            "LEAVE_SIGN" -> {
                llWillGone.visibility = View.VISIBLE
                llFootWillGone.visibility = View.VISIBLE
                etVisitName.hint = "请输入拜访对象姓名"
                Utils.setEtLength(etVisitName, 18)
                Utils.setEtLength(etVisitPosition, 18)
            }
        }

        // A tag selection reruns checkEdit, because departure needs at least one selected tag.
        followAimTag.tagSetAdapter(ourActivity) {
            checkEdit()
        }

        // Three-column grid. The first list holds a single CAMERA_PICTURE placeholder and no
        // photos.
        recycler.layoutManager = GridLayoutManager(this, 3)
        val lists: ArrayList<ImagesValue> = arrayListOf(
                ImagesValue("CAMERA_PICTURE", "-1", "-1"))
        addImgAdapter = AddImgAdapter(lists)
        addImgAdapter?.addHeaderView(headView)
        addImgAdapter?.addFooterView(footView)
        // The adapter must be assigned first, because getItemDecoration reads addImgAdapter's data
        // size.
        recycler.addItemDecoration(getItemDecoration())
        recycler.adapter = addImgAdapter
        // Handles taps on child views of the image items. The reported position indexes the
        // adapter data and selectList alike.
        recycler.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // A position equal to the data size lies past the last data item, so nothing is
                // done.
                if (addImgAdapter?.data?.size == position) return
                val data = addImgAdapter?.data

                val imagesValue = addImgAdapter!!.data[position]
                when (view?.id) {
                    R.id.iv_delete -> {
                        // Removes the same index from the adapter data and from selectList, so
                        // photos and picker selection stay aligned.
                        data!!.removeAt(position)
                        selectList.removeAt(position)

                        // A full grid holds 9 photos and no placeholder. When the last item is no
                        // longer a placeholder, the mode's placeholder is appended to lists. For
                        // example, deleting one of 9 photos leaves 8, and the appended placeholder
                        // makes 9 items again.
                        when (signType) {
                            "LEAVE_SIGN" -> {
                                if (data[data.size - 1].phimg != "CAMERA_PICTURE" && data[data.size - 1].phimg != "ONLY_CAMERA")
                                    lists.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
                            }

                            "ARRIVE_SIGN" -> {
                                if (data[data.size - 1].phimg != "CAMERA_PICTURE" && data[data.size - 1].phimg != "ONLY_CAMERA")
                                    lists.add(ImagesValue("ONLY_CAMERA", "-2", "-2"))
                            }
                        }

                        // The decoration's item count is fixed when it is built. So the old one is
                        // removed, the cache cleared, the data set, and a new one built from the
                        // new size.
                        recycler.removeItemDecoration(getItemDecoration())
                        itemDecoration = null
                        addImgAdapter?.setNewData(data)
                        recycler.addItemDecoration(getItemDecoration())
                        checkEdit()
                    }

                    // Departure opens the camera only from the CAMERA_PICTURE item, while arrival
                    // does so from any tapped item. Either way selectList goes to takePhotoOnly.
                    R.id.iv_add_img -> {
                        when (signType) {
                            "LEAVE_SIGN" -> {
                                if (imagesValue.phimg == "CAMERA_PICTURE")
                                    takePhotoOnly(selectList)
                            }

                            "ARRIVE_SIGN" -> {
                                takePhotoOnly(selectList)
                            }
                        }
                    }
                }
            }
        })

        // Next, Done, Send or an Enter key-down hides the store suggestions. The listener returns
        // false so the default editor action still runs.
        etVisitName.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action)) {
                val recyclerStore = findViewById<RecyclerView>(R.id.recycler_store)
                recyclerStore.visibility = View.GONE
            }
            false
        }

        // In departure, each field updates its clear icon and reruns checkEdit. In arrival, typing
        // the store name also triggers a store search through the presenter.
        when (signType) {
            "LEAVE_SIGN" -> {
                etVisitName.addTextChanged(ivVisitNameClear)
                etVisitPosition.addTextChanged(ivVisitPositionClear)
                etVisitDetail.addTextChangedListener(object : DefaultTextWatcher() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        checkEdit()
                    }
                })
            }
            "ARRIVE_SIGN" -> {
                etVisitName.textChanges()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : DefaultObserver<CharSequence>() {
                            override fun onNext(t: CharSequence) {
                                super.onNext(t)
                                // 得到门店列表
                                if (!isItemClick) {
                                    mPresenter?.storeList(t.toString())
                                } else {
                                    isItemClick = false
                                }
                                if (t.isNotEmpty()) {
                                    ivVisitNameClear.visibility = View.VISIBLE
                                } else {
                                    ivVisitNameClear.visibility = View.GONE
                                }
                                checkEdit()
                            }
                        })
            }
        }

        // Emptying a field fires its watcher or observer, which hides the icon and reruns
        // checkEdit.
        ivVisitNameClear.setOnClickListener { etVisitName.setText("") }
        ivVisitPositionClear.setOnClickListener { etVisitPosition.setText("") }
    }

    /**
     * Adds a watcher that reruns checkEdit after each change and shows clearView only while this
     * field has text.
     */
    private fun EditText.addTextChanged(clearView: ImageView) {
        this.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkEdit()
                if (this@addTextChanged.text.toString().isNotEmpty()) {
                    clearView.visibility = View.VISIBLE
                } else {
                    clearView.visibility = View.GONE
                }
            }
        })
    }

    /**
     * checkEdit sets the button's clickable flag, which gates these taps. The address falls back
     * from the short text to the full text. If both are empty, the short text shows a failure
     * message and an empty address is sent.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_store_visit) {
            address = tvSignAddress.text.toString()
            if (address.isEmpty()) address = tvSignLocation.text.toString()
            if (address.isEmpty()) {
                address = ""
                tvSignAddress.text = "位置获取失败"
            }
            // The selected tag positions are passed through setDelete to build the followAim value
            // sent with the upload.
            val follow = followAimTag.selectedList
            val followAim = follow.setDelete()

            // Departure reads the three visit fields. Arrival reads only the store name, so the
            // visit fields keep their last values, empty at first. Both modes send the whole
            // adapter data, placeholder included.
            when (signType) {
                "LEAVE_SIGN" -> {
                    val uploadImgList = addImgAdapter!!.data
                    visitName = etVisitName.text.toString()
                    positionName = etVisitPosition.text.toString()
                    visitDetail = etVisitDetail.text.toString()
                    checkEdit()
                    mPresenter?.uploadImages(prevSIgnId, uploadImgList, storeId, storeName, visitName,
                            positionName, visitDetail, followAim, mCurrentLon.toString(), mCurrentLat.toString(),
                            address, "LEAVE_SIGN")
                }
                "ARRIVE_SIGN" -> {
                    val uploadImgList = addImgAdapter!!.data
                    storeName = etVisitName.text.toString()
                    checkEdit()
                    mPresenter?.uploadImages(prevSIgnId, uploadImgList, storeId, storeName, visitName,
                            positionName, visitDetail, followAim, mCurrentLon.toString(), mCurrentLat.toString(),
                            address, "ARRIVE_SIGN")
                }
            }
        }
    }

    /**
     * Enables the button for departure only when name, position, detail, at least one tag and more
     * than one grid item are all present. Arrival needs only a store name and more than one item.
     * For example, a name with just the placeholder gives size 1, and the button stays disabled.
     */
    private fun checkEdit() {
        when (signType) {
            "LEAVE_SIGN" -> {
                if (etVisitName.text.toString().isNotEmpty()
                        && etVisitPosition.text.toString().isNotEmpty()
                        && etVisitDetail.text.toString().isNotEmpty()
                        && followAimTag.selectedList.isNotEmpty()
                        && addImgAdapter!!.data.size > 1) {
                    findViewById<Button>(R.id.btn_store_visit)?.setBackgroundResource(R.mipmap.confirm_)
                    findViewById<Button>(R.id.btn_store_visit)?.isClickable = true
                } else {
                    findViewById<Button>(R.id.btn_store_visit)?.setBackgroundResource(R.mipmap.confirm)
                    findViewById<Button>(R.id.btn_store_visit)?.isClickable = false
                }
            }

            "ARRIVE_SIGN" -> {
                if (etVisitName.text.toString().isNotEmpty()
                        && addImgAdapter!!.data.size > 1) {
                    findViewById<Button>(R.id.btn_store_visit)?.setBackgroundResource(R.mipmap.confirm_)
                    findViewById<Button>(R.id.btn_store_visit)?.isClickable = true
                } else {
                    findViewById<Button>(R.id.btn_store_visit)?.setBackgroundResource(R.mipmap.confirm)
                    findViewById<Button>(R.id.btn_store_visit)?.isClickable = false
                }
            }
        }
    }

    /**
     * Built once and cached until a caller nulls itemDecoration. Spacing is 7.5dp converted to px,
     * and the count adds 2 for header and footer: 3 photos plus a placeholder gives 4, which
     * becomes 6.
     */
    private fun getItemDecoration(): ThreeItemLRDecoration {
        if (itemDecoration == null) {
            val dis = UtilTools.dip2px(ourActivity, 7.5f)
            val size = addImgAdapter!!.data.size + 2
            itemDecoration = ThreeItemLRDecoration(dis, size)
        }
        return itemDecoration as ThreeItemLRDecoration
    }

    /**
     * If permission is granted, GPS is checked first. If it is denied, the getter still runs and
     * starts the location client without that check.
     */
    private fun requestLocationPermission() {
        RxPermissions(ourActivity).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe { result ->
                    if (result == true) {
                        openGPS()
                    } else {
                        showMessage("用户已拒绝定位权限，可能影响正常使用")
                        locationClientOption
                    }
                }
    }

    /**
     * 打开GPS：
     * 只有当GPS完全打开时，才进行定位
     */
    private fun openGPS() {
        // With GPS on, the address view is shown and location starts. Otherwise the settings
        // screen opens, and its result at GPS_REQUEST_CODE calls this method again.
        if (UtilTools.isOpenGPS(ourActivity)) {
            tvSignAddress.visibility = View.VISIBLE
            locationClientOption
        } else {
            //设置GPS
            UtilTools.openGPSSetting(this)
        }
    }

    /**
     * 获得 LocationClientOption
     */
    private val locationClientOption: Unit
        get() {
            mOption = LocationClientOption()

            //设置locationClientOption
            mOption!!.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            // Requests coordinates in the bd09ll system, with a 1000 ms interval between requests.
            mOption!!.setCoorType("bd09ll")
            //设置返回经纬度坐标类型
            mOption!!.setScanSpan(1000)
            //设置发起定位请求时间间隔
            mOption!!.setIsNeedAddress(true)
            //返回的定位结果包含地址信息
            mOption!!.setIsNeedLocationDescribe(true)
            //返回的定位结果包含地址描述
            mOption!!.setNeedDeviceDirect(true)
            //返回的定位结果包含手机机头的方向
            /**
             *
             * 设置是否当GPS有效时按照1S/1次频率输出GPS结果
             */
            mOption!!.setLocationNotify(true)
            //设置是否当GPS有效时按照1S/1次频率输出GPS结果
            mOption!!.setIgnoreKillProcess(true)
            //设置定位SDK在后台是否一直发起定位请求
            mOption!!.setIsNeedLocationDescribe(false)
            //设置是否需要位置语义化结果
            mOption!!.setIsNeedLocationPoiList(false)
            //设置是否需要POI结果
            mOption!!.SetIgnoreCacheException(false)
            mOption!!.setOpenGps(true)
            //打开gps

            mOption!!.isNeedAltitude = false

            // The listener is registered before start, so the first fix reaches it.
            client = LocationClient(this)
            client?.locOption = mOption
            client?.registerLocationListener(bdLocationListener)
            client?.start()
        }

    /**
     * Needs mapView from initPictureImage. Turning on the my-location layer lets setMyLocationData
     * draw the marker.
     */
    private fun initBaiduMap() {
        //获取传感器管理服务
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        //地图初始化
        baiDuMap = mapView.map
        baiDuMap?.mapType = BaiduMap.MAP_TYPE_NORMAL//设置为普通地图
        baiDuMap?.isMyLocationEnabled = true  //开启定位图层
    }

    /**
     * Only arrival shows the toolbar item, which is relabelled to open the sign record screen.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (signType == "ARRIVE_SIGN") {
            menuInflater.inflate(R.menu.menu_toolbar_right, menu)
            menu?.findItem(R.id.menu_submit)?.title = "签到记录"
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The item opens MonthRecordActivity only in arrival mode, and the call still falls through to
     * the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // 具体是哪个按钮根据 item.getItemId() 或 item.getTitle() 来判断
        if (item?.itemId == R.id.menu_submit) {
            if (signType == "ARRIVE_SIGN") {
                startActivity(Intent(ourActivity, MonthRecordActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 到店签到完成
     */
    override fun onArriveSignResult(result: String) {
        // Opens the record screen with request code 3211, so the form is reset when the user comes
        // back.
        showMessage(result)
        startActivityForResult(Intent(ourActivity, MonthRecordActivity::class.java), 3211)
    }

    /**
     * 离店签到完成
     */
    override fun onLeaveSignResult(result: String) {
        // A successful departure closes the screen.
        showMessage(result)
        killMyself()
    }

    /**
     * 得到门店列表
     */
    override fun onStoreListResult(list: ArrayList<SignStore>) {
        val storeList = list // 接口请求的列表
        if (etVisitName.text.toString() != "") { // 当有输入内容时
            if (list.isEmpty()) {
                recycler_store.visibility = View.GONE
            } else {
                recycler_store.visibility = View.VISIBLE
                recycler_store.layoutManager = LinearLayoutManager(this)
                if (signStoreAdapter == null) {
                    signStoreAdapter = SignStoreAdapter(list)
                    recycler_store.adapter = signStoreAdapter
                } else {
                    signStoreAdapter?.setNewData(list)
                }
            }
        } else {
            recycler_store.visibility = View.GONE
            list.clear()
            signStoreAdapter?.setNewData(list)
        }

        // Set again on each result and bound to that call's storeList, so the position indexes the
        // list most recently shown. The tap sets isItemClick before the list is hidden, so the
        // text event from setText skips the search.
        signStoreAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                etVisitName.setText(storeList[position].store_name)
                storeList[position].store_name?.let { etVisitName.setSelection(it.length) }
                storeId = storeList[position].store_id ?: ""
                isItemClick = true
                recycler_store.visibility = View.GONE
            }
        })
    }

    /**
     * A picker result rebuilds the grid from the picked images instead of appending, then adds the
     * mode's placeholder. Above 9 items, index 9 is dropped: 9 picks plus a placeholder make 10,
     * which leaves 9 photos and no add item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 图片选择结果回调
                    selectList = ArrayList(PictureSelector.obtainMultipleResult(data))
                    val imgList = addImgAdapter!!.data

                    val images = ArrayList<ImagesValue>()
                    for (lubanImg in obtainPicture(data)) {
                        images.add(ImagesValue("", lubanImg, ""))
                    }
                    imgList.clear()
                    imgList.addAll(images)

                    when (signType) {
                        "LEAVE_SIGN" -> {
                            imgList.add(ImagesValue("CAMERA_PICTURE", "-1", "-1"))
                        }
                        "ARRIVE_SIGN" -> {
                            imgList.add(ImagesValue("ONLY_CAMERA", "-2", "-2"))
                        }
                    }

                    if (imgList.size > 9) { // 超过9项时移除第10项
                        imgList.removeAt(9)
                    }

                    recycler.removeItemDecoration(getItemDecoration())
                    itemDecoration = null
                    addImgAdapter?.setNewData(imgList)
                    recycler.addItemDecoration(getItemDecoration())
                    checkEdit()
                }
            }

            // Returning from the record screen clears the store name, storeId, photos and
            // selection. It leaves a single ONLY_CAMERA placeholder and rebuilds the decoration.
            3211 -> { // 到店签到跳转记录页面返回之后恢复初始状态
                etVisitName.setText("")
                storeId = ""
                val data = addImgAdapter!!.data
                data.clear()
                selectList.clear()
                data.add(ImagesValue("ONLY_CAMERA", "-2", "-2"))

                recycler.removeItemDecoration(getItemDecoration())
                itemDecoration = null
                addImgAdapter?.setNewData(data)
                recycler.addItemDecoration(getItemDecoration())
                checkEdit()
            }

            // Runs openGPS again after the settings screen, so location starts once GPS is on.
            UtilTools.GPS_REQUEST_CODE -> { // 设置GPS之后
                openGPS()
            }
        }

        // Any result with request code 0 and non-null data closes this screen.
        if (data != null && requestCode == 0) {
            finish()
        }
    }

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

    override fun killMyself() {
        finish()
    }

    /**
     * The map view must follow the activity's resume and pause calls.
     */
    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume()
        LogUtil.wmdaSetEventWithParam(1000012)
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mapView.onPause()
    }

    /**
     * Unregisters and stops the client before clearing queued handler messages, so no new fix is
     * posted during teardown. The map is destroyed before super.
     */
    override fun onDestroy() {
        client?.unRegisterLocationListener(bdLocationListener)
        if (client != null) {
            if (client!!.isStarted) {
                client!!.stop()
            }
        }
        mHandler.removeCallbacksAndMessages(null)
        mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Holds the activity only weakly, so queued messages do not keep it alive; a collected
     * activity makes the message a no-op. The no-argument Handler binds to the looper of the
     * thread that creates it, here the thread running initData.
     */
    private class MyHandler internal constructor(activity: OutsideSigningActivity) : Handler() {
        private val mActivityReference: WeakReference<OutsideSigningActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivityReference.get() ?: return
            // Only MyLocationListener sends messages, always with a BDLocation in obj.
            val bdLocation = msg.obj as BDLocation
            activity.mCurrentLat = bdLocation.latitude
            activity.mCurrentLon = bdLocation.longitude

            activity.locData = MyLocationData.Builder()
                    .direction(activity.mCurrentDirection)
                    .latitude(activity.mCurrentLat)
                    .longitude(activity.mCurrentLon).build()
            //设置定位数据
            activity.baiDuMap?.setMyLocationData(activity.locData)

            // Centres the map on the fix and animates to zoom 18.
            val point = LatLng(activity.mCurrentLat, activity.mCurrentLon)
            val builder = MapStatus.Builder()
            builder.target(point).zoom(18.0f)
            activity.baiDuMap?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

            // Without a building name, the short address is street plus number; otherwise it is
            // the building name. The full text is always city, district, street and number.
            if (bdLocation.buildingName == null || bdLocation.buildingName.isEmpty()) {
                activity.tvSignAddress.text = bdLocation.address.street + bdLocation.streetNumber
                activity.tvSignLocation.text = bdLocation.address.city + bdLocation.address.district + bdLocation.address.street + bdLocation.streetNumber
            } else {
                activity.tvSignAddress.text = bdLocation.buildingName
                activity.tvSignLocation.text = bdLocation.address.city + bdLocation.address.district + bdLocation.address.street + bdLocation.streetNumber
            }
            // After checkEdit, a fix with no address replaces the short text with an
            // unknown-location message and clears the full text. onClick then sends that message
            // as the address.
            activity.checkEdit()
            if (!bdLocation.hasAddr()) {
                activity.tvSignAddress.text = "位置信息未知"
                activity.tvSignLocation.text = ""
            }
        }
    }

    /**
     * Every fix moves the coordinates and map marker. While addrStr is empty, the address view
     * shows a waiting text and the client keeps polling every 1000 ms. The first fix with an
     * address goes to MyHandler, and the client is stopped, so the address is filled once.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            mCurrentLat = bdLocation.latitude
            mCurrentLon = bdLocation.longitude

            locData = MyLocationData.Builder()
                    .direction(mCurrentDirection)
                    .latitude(bdLocation.latitude)
                    .longitude(bdLocation.longitude).build()
            //设置定位数据
            baiDuMap?.setMyLocationData(locData)

            val msg = Message()
            if (bdLocation.addrStr.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_sign_address).text = "定位获取中..."
            } else {
                msg.obj = bdLocation
                mHandler.sendMessage(msg)
                client?.stop()
            }
        }
    }
}
