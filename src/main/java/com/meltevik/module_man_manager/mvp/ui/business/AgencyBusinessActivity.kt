/*
 * Hosts an agency list fragment and turns the toolbar controls into filter strings passed to it
 * through onBusinessRefreshString. These controls are the sort toggle, the distance radio group
 * and the search box, and each string has the form "key-value". The "loc" LatLng from the
 * launching intent is put into the fragment's arguments and also forwarded to the map screen.
 * initData must build the fragment before the listeners run, because they all use it.
 */
package com.meltevik.module_man_manager.mvp.ui.business

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.baidu.mapapi.model.LatLng
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.widgets.DefaultTextWatcher
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerAgencyBusinessComponent
import com.meltevik.module_man_manager.di.module.AgencyBusinessModule
import com.meltevik.module_man_manager.mvp.contract.AgencyBusinessContract
import com.meltevik.module_man_manager.mvp.presenter.AgencyBusinessPresenter
import com.meltevik.commonsdk.ui.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.wuba.wmda.autobury.WmdaAgent
import kotlinx.android.synthetic.main.activity_agency_business.*

class AgencyBusinessActivity : BaseActivity<AgencyBusinessPresenter>(), AgencyBusinessContract.View {
    // lateinit; it is assigned at the start of initData, before any listener that reads it is
    // registered.
    private lateinit var agencyBusinessFragment: AgencyBusinessListFragment

    // true means the next tap sends "sort-1" and shows the selected icon; false means the next tap
    // sends "sort-0" and restores the plain icon.
    private var isSort = true
    // Null when the launching intent had no "loc" extra; it is passed on unchanged.
    private var locLocation: LatLng? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAgencyBusinessComponent
                .builder()
                .appComponent(appComponent)
                .agencyBusinessModule(AgencyBusinessModule(this))
                .build()
                .inject(this)
    }

    // Sets a white status bar with light-mode icons, then returns the layout id to inflate.
    override fun initView(savedInstanceState: Bundle?): Int {
        StatusBarUtil.setStatusBarColor(this, com.meltevik.commonsdk.R.color.white)
        StatusBarUtil.statusLightMode(this, true)
        return R.layout.activity_agency_business
    }

    override fun initData(savedInstanceState: Bundle?) {
        agencyBusinessFragment = AgencyBusinessListFragment()
        val transaction = supportFragmentManager.beginTransaction()
        locLocation = intent.getParcelableExtra("loc")
        val bundle = Bundle()
        bundle.putParcelable("loc", locLocation)
        agencyBusinessFragment.arguments = bundle
        // commit() is asynchronous, so the fragment's views may not exist yet when the listeners
        // below are set up.
        transaction.replace(R.id.rlContent, agencyBusinessFragment)
        transaction.commit()
        tvSort.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // Ignore sort toggles while the list is refreshing or loading
            if (agencyBusinessFragment.getRefreshLayout()?.state != RefreshState.None) return@setOnClickListener
            // For example, the first tap sends "sort-1" with a blue label and sets isSort to
            // false, and the second tap sends "sort-0" and sets it back to true.
            if (isSort) {
                isSort = false
                agencyBusinessFragment.onBusinessRefreshString("sort-1")
                tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.dkt_list_icon_rank_selected), null)
                tvSort.setTextColor(ContextCompat.getColor(this, R.color.color_5A85FC))
            } else {
                agencyBusinessFragment.onBusinessRefreshString("sort-0")
                tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.dkt_list_icon_rank), null)
                tvSort.setTextColor(ContextCompat.getColor(this, R.color.fontColor_4C556E))
                isSort = true
            }
        }
        rgp.fragment = agencyBusinessFragment
        rgp.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Each checked radio id maps to a fixed value: "distance-1", "distance-3" or
                // "distance-5".
                R.id.radio_one_km -> {
                    agencyBusinessFragment.onBusinessRefreshString("distance-1")
                }
                R.id.radio_three_km -> {
                    agencyBusinessFragment.onBusinessRefreshString("distance-3")
                }
                R.id.radio_five_km -> {
                    agencyBusinessFragment.onBusinessRefreshString("distance-5")
                }
                -1 -> {
                    // A checkedId of -1 means no button is checked, so an empty distance value is
                    // sent.
                    agencyBusinessFragment.onBusinessRefreshString("distance-")
                }
            }
        }
        et_toolbar_search.hint = "搜索机构名称"
        ivBack.setOnClickListener {
            WmdaAgent.onViewClick(it)
            finish()
        }
        tvRight.setOnClickListener {
            WmdaAgent.onViewClick(it)
            // The map screen receives the same possibly null location.
            val intent = Intent(this, AgencyMapActivity::class.java)
            intent.putExtra("loc", locLocation)
            startActivity(intent)
        }
        et_toolbar_search.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change sends the whole current text, so typing triggers one refresh
                // per change.
                agencyBusinessFragment.onBusinessRefreshString("distributorName-" + s)

            }
        })
    }

    // Shows the message as a short toast.
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
