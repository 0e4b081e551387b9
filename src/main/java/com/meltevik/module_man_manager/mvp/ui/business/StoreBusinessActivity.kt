/*
 * Hosts a store list fragment and steers it with filter strings shaped like "key-value", plus a
 * list of district ids for the area filter. The presenter's distributor data builds the area
 * popup, whose item taps fill three parallel selection lists. The popup's final choice comes back
 * as a FilterFinishedChooseEvent on the main thread. isSort and isChooseCity hold the toggle state
 * of the sort and area header buttons, and those two buttons ignore taps while the fragment's
 * refresh layout is busy.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.baidu.mapapi.model.LatLng
import com.meltevik.commonsdk.bean.FeatureFilter
import com.meltevik.commonsdk.eventbus.FilterFinishedChooseEvent
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.widgets.CityWindow
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.commonsdk.widgets.RefreshRadioGroup
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerStoreBusinessComponent
import com.meltevik.module_man_manager.di.module.StoreBusinessModule
import com.meltevik.module_man_manager.mvp.contract.StoreBusinessContract
import com.meltevik.module_man_manager.mvp.model.entity.DistributorBean
import com.meltevik.module_man_manager.mvp.presenter.StoreBusinessPresenter
import com.meltevik.commonsdk.ui.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.wuba.wmda.autobury.WmdaAgent

import java.util.ArrayList

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

/**
 * 门店业务列表主页面
 */
class StoreBusinessActivity : BaseActivity<StoreBusinessPresenter>(), StoreBusinessContract.View {

    /**
     * True means the next sort tap sends "sort-1" and shows the selected icon; false means it
     * sends "sort-0" and restores the plain icon.
     */
    private var isSort = true
    /**
     * True while the area popup is treated as closed, so the next tap on tv_area opens it; the
     * dismiss listener and the filter event set it back to true.
     */
    private var isChooseCity = true
    /**
     * Stays null until getDistributorListData runs, so area taps before the data arrives only
     * restyle the header.
     */
    private var areaPop: CityWindow? = null
    private lateinit var storeBusinessListFragment: StoreBusinessListFragment
    /**
     * Read from the "loc" extra and handed on to the fragment and the map activity; it is null
     * when the extra is absent.
     */
    private var locLocation: LatLng? = null

    /**
     * These three lists stay index-aligned: each popup tap adds or removes a position, its name
     * and its id together, and a null city in the filter event clears all three.
     */
    var cityPositionChooseList: ArrayList<Int> = arrayListOf()
    var cityNameChooseList: ArrayList<String> = arrayListOf()
    var cityIdChooseList: ArrayList<String> = arrayListOf()

    /**
     * Only beans with both district_id and district_name become entries, so popup positions index
     * cityList and not data. Each call builds a new popup but keeps the existing selection lists.
     */
    override fun getDistributorListData(data: ArrayList<DistributorBean>) {
        val cityList = ArrayList<FeatureFilter>()
        data.forEach { bean ->
            bean.district_id?.let {
                val districtId = it
                bean.district_name?.let { cityList.add(FeatureFilter(districtId, it, true, "")) }
            }
        }
        areaPop = CityWindow(this, cityList, 0)
        // Dismissing resets tv_area to the gray down arrow and normal color and sets isChooseCity,
        // so the next tap reopens the popup.
        areaPop?.onDismissListener = object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                findViewById<TextView>(R.id.tv_area).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this@StoreBusinessActivity, R.mipmap.dkt_shaixuan_icon_arrowdown_gray), null)//区域
                findViewById<TextView>(R.id.tv_area).setTextColor(ContextCompat.getColor(this@StoreBusinessActivity, R.color.fontColor_4C556E))

                isChooseCity = true

            }

        }

        areaPop?.setOnItemChildClickListener(object : CityWindow.FilterAllListener {
            override fun itemChildClick(i: Int) {
                // A second tap on a position undoes the first. For example, tapping position 2
                // adds 2 with cityList[2]'s name and id, and tapping it again removes all three.
                if (cityPositionChooseList.contains(i)) {
                    cityPositionChooseList.remove(i)
                    cityNameChooseList.remove(cityList[i].filter_name)
                    cityIdChooseList.remove(cityList[i].filter_id)
                } else {
                    cityPositionChooseList.add(i)
                    cityNameChooseList.add(cityList[i].filter_name)
                    cityIdChooseList.add(cityList[i].filter_id)
                }

                // Pushes the updated selection back so the popup redraws its checked items.
                areaPop?.refreshData(cityPositionChooseList, cityNameChooseList, cityIdChooseList)
            }
        }
        )
    }


    /**
     * The module takes this activity as the contract view, which lets the presenter call back into
     * getDistributorListData and showMessage.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreBusinessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .storeBusinessModule(StoreBusinessModule(this))
                .build()
                .inject(this)
    }

    /**
     * Sets a white status bar with dark icons and returns the layout id for the base class to
     * inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        StatusBarUtil.setStatusBarColor(this, com.meltevik.commonsdk.R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        return R.layout.activity_store_business
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment gets "loc" in its arguments before the transaction commits, so it can read
        // the location when it is created.
        storeBusinessListFragment = StoreBusinessListFragment()

        val transaction = supportFragmentManager.beginTransaction()
        locLocation = intent.getParcelableExtra("loc")
        val bundle = Bundle()
        bundle.putParcelable("loc", locLocation)
        storeBusinessListFragment.arguments = bundle
        transaction.replace(R.id.rlContent, storeBusinessListFragment)
        transaction.commit()

        //区域
        findViewById<TextView>(R.id.tv_area).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WmdaAgent.onViewClick(v)
                // Taps are dropped while the refresh state is anything other than None. A null
                // refresh layout also compares unequal to None, so that case returns too.
                if (storeBusinessListFragment.getRefreshLayout()?.getState() != RefreshState.None) {
                    return
                }

                // The open branch anchors the popup to tv_area and shows the blue up arrow. The
                // other branch only restores the gray style and the flag.
                if (isChooseCity) {
                    isChooseCity = false
                    areaPop?.showPopupWindow(findViewById<TextView>(R.id.tv_area))
                    findViewById<TextView>(R.id.tv_area).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.dkt_shaixuan_icon_arrowup_blue), null)//区域
                    findViewById<TextView>(R.id.tv_area).setTextColor(ContextCompat.getColor(this@StoreBusinessActivity, R.color.color_5A85FC))

                } else {
                    findViewById<TextView>(R.id.tv_area).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.dkt_shaixuan_icon_arrowdown_gray), null)//区域
                    findViewById<TextView>(R.id.tv_area).setTextColor(ContextCompat.getColor(this@StoreBusinessActivity, R.color.fontColor_4C556E))
                    isChooseCity = true

                }


            }

        })
        //距离升降序筛选
        findViewById<TextView>(R.id.tvDistanceSort).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WmdaAgent.onViewClick(v)
                if (storeBusinessListFragment.getRefreshLayout()?.getState() != RefreshState.None) {
                    return
                }

                // Taps alternate: the first sends "sort-1", the second "sort-0", the third
                // "sort-1" again.
                if (isSort) {
                    isSort = false
                    storeBusinessListFragment.onBusinessRefreshString("sort-1")
                    findViewById<TextView>(R.id.tvDistanceSort).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.dkt_list_icon_rank_selected), null)
                    findViewById<TextView>(R.id.tvDistanceSort).setTextColor(ContextCompat.getColor(this@StoreBusinessActivity, R.color.color_5A85FC))

                } else {
                    storeBusinessListFragment.onBusinessRefreshString("sort-0")
                    findViewById<TextView>(R.id.tvDistanceSort).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.dkt_list_icon_rank), null)
                    findViewById<TextView>(R.id.tvDistanceSort).setTextColor(ContextCompat.getColor(this@StoreBusinessActivity, R.color.fontColor_4C556E))
                    isSort = true
                }
            }

        })

        val rgp = findViewById<RefreshRadioGroup>(R.id.rgp)
        rgp.fragment = storeBusinessListFragment
        // A checkedId of -1, meaning no button is checked, sends "distance-" with an empty value.
        // Other ids send nothing.
        findViewById<RefreshRadioGroup>(R.id.rgp).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_one_km -> storeBusinessListFragment.onBusinessRefreshString("distance-1")
                R.id.radio_three_km -> storeBusinessListFragment.onBusinessRefreshString("distance-3")
                R.id.radio_five_km -> storeBusinessListFragment.onBusinessRefreshString("distance-5")
                -1 -> storeBusinessListFragment.onBusinessRefreshString("distance-")
            }
        }

        val et_toolbar_search = findViewById<EditText>(R.id.et_toolbar_search)
        et_toolbar_search.hint = "搜索门店名称"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            WmdaAgent.onViewClick(it)
            finish()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            WmdaAgent.onViewClick(it)
            val intent = Intent(this@StoreBusinessActivity, StoreMapBusinessActivity::class.java)
            intent.putExtra("loc", locLocation)
            startActivity(intent)
        }
        // Every text change refreshes the list with the full current text. Typing "ab" sends
        // "distributorName-a" and then "distributorName-ab". A null s would become the text "null"
        // through the string template.
        et_toolbar_search.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                storeBusinessListFragment.onBusinessRefreshString("distributorName-${s}")
            }
        })
        // The reply arrives in getDistributorListData, which creates areaPop. Until then the area
        // filter has no popup.
        mPresenter?.getDistributorListData()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * The label follows the number of chosen cities: a null list shows "全城", two or more show "多选
     * ", and exactly one shows that city's name.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onFilterFinishedChooseEvent(filterFinishedChooseEvent: FilterFinishedChooseEvent) {
        val city = filterFinishedChooseEvent.city
        if (city == null) {
            findViewById<TextView>(R.id.tv_area).text = "全城"
        } else {
            if (city.size >= 2)
                findViewById<TextView>(R.id.tv_area).text = "多选 "
            else
                findViewById<TextView>(R.id.tv_area).text = city[0]

        }


        // A null city also clears the three selection lists and refreshes the popup, so that it
        // shows nothing checked.
        if (city == null) {
            cityPositionChooseList.clear()
            cityNameChooseList.clear()
            cityIdChooseList.clear()
            areaPop?.refreshData(cityPositionChooseList, cityNameChooseList, cityIdChooseList)
        }

        // The header is reset to the closed style whatever the result, matching the isChooseCity
        // reset below.
        findViewById<TextView>(R.id.tv_area).setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.dkt_shaixuan_icon_arrowdown_gray), null)//区域
        findViewById<TextView>(R.id.tv_area).setTextColor(ContextCompat.getColor(this@StoreBusinessActivity, R.color.fontColor_4C556E))

        // The fragment reloads by district ids only when ok is non-empty. Otherwise only the label
        // and the header style change.
        if (filterFinishedChooseEvent.ok.isNotEmpty()) {
            storeBusinessListFragment.onDistrictRefresh(filterFinishedChooseEvent.cityId)
        }
        isChooseCity = true

    }


}
