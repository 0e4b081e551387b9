/*
 * Shows one project's details: a collapsing app bar with an image banner, a header card and a
 * multi-type list. initData wires the views and listeners, then asks the presenter for the detail
 * using the id in the "BUNDLE_1" extra. multiProject receives the list items and the
 * ProjectDetail. It stores the detail in pjDetail, which the click handlers and app-bar listener
 * read later, fills the header and builds the adapter. Only then does it ask for telephones.
 * showPopWindow turns the commissioners into callList and reveals the contact bar whose popup
 * dials them. Banner auto-play follows onResume and onPause.
 */
package com.meltevik.module_list.mvp.ui.project

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.bingoogolapple.bgabanner.BGABanner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ext.measure
import com.meltevik.commonsdk.ui.BaseActivity
import com.meltevik.commonsdk.ui.WebActivity
import com.meltevik.commonsdk.utils.StatusBarUtil
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.utils.wmda.LogUtil
import com.meltevik.commonsdk.widgets.Bottom2TopNoTitlePop
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.module_list.R
import com.meltevik.module_list.di.component.DaggerProjectDetailComponent
import com.meltevik.module_list.di.module.ProjectDetailModule
import com.meltevik.module_list.mvp.contract.ProjectDetailContract
import com.meltevik.module_list.mvp.model.entity.MultipleProjectDetail
import com.meltevik.module_list.mvp.model.entity.ProjectCommissionerBean
import com.meltevik.module_list.mvp.model.entity.ProjectDetail
import com.meltevik.module_list.mvp.model.entity.ProjectHeader
import com.meltevik.module_list.mvp.presenter.ProjectDetailPresenter
import com.meltevik.module_list.mvp.ui.adapter.MultipleProjectAdapter
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_project_detail.*

/**
 * ================================================
 * 楼盘详情页
 * <p>
 *
 * ================================================
 */
class ProjectDetailActivity : BaseActivity<ProjectDetailPresenter>(), ProjectDetailContract.View {

    // Inflated once in initData but attached only when multiProject sets it as the header of a
    // newly built adapter; the header TextViews below all live inside it.
    lateinit var headView: View
    private lateinit var tvPjPrice: TextView
    private lateinit var tvPjLabel: TagGroup
    private lateinit var tvPjSale: TextView
    private lateinit var tvPjAddress: TextView
    private lateinit var tvHeaderTitle: TextView //楼盘名称
    private lateinit var multiple_status_view: MultipleStatusView
    var adapter: MultipleProjectAdapter? = null
    //记录AppBarLayout状态
    private var state: CollapsingToolbarLayoutState? = null
    // Null until multiProject runs, so the app-bar listener and click handlers read it with safe
    // calls and pass null extras or titles if used before loading.
    var pjDetail: ProjectDetail? = null
    // Each entry is "name:cellphone", appended by showPopWindow. The contact popup lists these
    // strings and the dial handler keeps only the text after the first colon.
    val callList = ArrayList<String>()
    private lateinit var ll_toolbar: LinearLayout
    // Builds the Dagger component with a ProjectDetailModule bound to this view and injects this
    // activity.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProjectDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .projectDetailModule(ProjectDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return com.meltevik.module_list.R.layout.activity_project_detail //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        multiple_status_view = findViewById(R.id.multiple_status_view)
        ll_toolbar = findViewById(R.id.ll_toolbar)
        // The extra toolbar row starts hidden and nothing in this class shows it again.
        ll_toolbar.visibility = View.GONE
        StatusBarUtil.setStatusBarColor(this, R.color.transparent_abs)
        toolbar.measure(this)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        //第二部分，设置监听
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            // state holds the last mode applied, so each branch changes the title and back icon
            // only on a transition and ignores repeated offsets in the same mode. For example,
            // with totalScrollRange 300, offset 0 means EXPANDED, -300 means COLLAPSED and -120
            // means INTERMEDIATES.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (verticalOffset == 0) {
                    if (state !== CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED//修改状态标记为展开
                        tvDetailTitle.text = ""
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                    if (state !== CollapsingToolbarLayoutState.COLLAPSED) {
                        tvDetailTitle.text = pjDetail?.project_name
                        ivBack.setImageResource(R.mipmap.ic_back)
                        state = CollapsingToolbarLayoutState.COLLAPSED//修改状态标记为折叠
                    }
                } else {
                    if (state !== CollapsingToolbarLayoutState.INTERMEDIATES) {
                        // Leaving the collapsed mode restores the round back icon but keeps the
                        // project name; entering the middle from expanded clears the title. The
                        // title therefore stays until the bar is fully expanded again.
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            ivBack.setImageResource(R.mipmap.ic_round_back)
                            tvDetailTitle.text = pjDetail?.project_name
                        } else {
                            tvDetailTitle.text = ""
                        }
                        state = CollapsingToolbarLayoutState.INTERMEDIATES//修改状态标记为中间
                    }
                }
            }
        })
        ivBack.setOnClickListener { finish() }
        // 58dp is converted to pixels for the screen density and used as the list's bottom
        // padding.
        recycler_pj_detail.setPadding(0, 0, 0, UtilTools.dip2px(ourActivity, 58f))
        headView = LayoutInflater.from(ourActivity).inflate(R.layout.header_project_detail, null, false)
        tvPjPrice = headView.findViewById(R.id.tv_pj_price)
        tvPjLabel = headView.findViewById(R.id.tv_pj_label)
        tvPjSale = headView.findViewById(R.id.tv_pj_sale)
        tvPjAddress = headView.findViewById(R.id.tv_pj_address)
        tvHeaderTitle = headView.findViewById(R.id.tv_header_title)
        // A new popup is built on every tap from the current callList. It is shown only if there
        // is at least one number and it is not already showing.
        tv_contact.setOnClickListener {
            val bottom2TopNoTitlePop = Bottom2TopNoTitlePop(ourActivity, callList, true)
            bottom2TopNoTitlePop.setIBottom2TopSelect(object : Bottom2TopNoTitlePop.IBottom2TopSelect { override fun selectItem(position: Int) {
                // Each entry is "name:phone"; dial the part after the first colon
                UtilTools.callPhone(ourActivity, callList.get(position).substring(callList.get(position).indexOf(":") + 1))
            } })
            if (callList.isNotEmpty() && !bottom2TopNoTitlePop.isShowing) {
                bottom2TopNoTitlePop.showPopupWindow()
            }
        }

        recycler_pj_detail.layoutManager = LinearLayoutManager(this)
        // The same "BUNDLE_1" id is reused for the retry button and for the telephones request in
        // multiProject.
        mPresenter?.projectDetail(intent.getStringExtra("BUNDLE_1"))
        tvPjAddress.setOnClickListener {
            val intent = Intent(ourActivity, ProjectLocationActivity::class.java)
            intent.putExtra("TITLE_INFO", pjDetail?.project_name)
            // On this intent "BUNDLE_1" carries the current price, not the project id.
            intent.putExtra("BUNDLE_1", pjDetail?.cur_price)
            intent.putExtra("LOC_LAT", pjDetail?.latitude)
            intent.putExtra("LOC_LONG", pjDetail?.longitude)
            // Navigation is skipped only when both latitude and longitude are null or empty; if
            // just one is missing, the location screen still opens.
            if (pjDetail?.latitude.isNullOrEmpty() && pjDetail?.longitude.isNullOrEmpty()) {
                return@setOnClickListener
            } else {
                startActivity(intent)
            }
        }
        // The index i is looked up in this activity's adapter data. YJ_PLAN rows open plan_url.
        // TEXT_CLICK_WEB rows pick a URL by their node title, and any other title opens
        // WebActivity without a WEB_URL extra.
        recycler_pj_detail.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if (this@ProjectDetailActivity.adapter?.data!![i]?.itemType == MultipleProjectDetail.YJ_PLAN) {
                    val intent = Intent(ourActivity, WebActivity::class.java)
                    intent.putExtra("TITLE_INFO", "佣金方案")
                    intent.putExtra("WEB_URL", pjDetail?.plan_url)
                    startActivity(intent)
                } else if (this@ProjectDetailActivity.adapter?.data!![i]?.itemType == MultipleProjectDetail.TEXT_CLICK_WEB) {
                    val intent = Intent(ourActivity, WebActivity::class.java)
                    intent.putExtra("TITLE_INFO", this@ProjectDetailActivity.adapter?.data!![i]?.nodeBean!!.title)
                    if (this@ProjectDetailActivity.adapter?.data!![i]?.nodeBean!!.title == "合作规则") {
                        intent.putExtra("WEB_URL", pjDetail?.cooperationRuleUrl)
                    } else if (this@ProjectDetailActivity.adapter?.data!![i]?.nodeBean!!.title == "最新动态") {
                        intent.putExtra("WEB_URL", pjDetail?.LatestSaleDescUrl)
                    }
                    startActivity(intent)
                }

            }
        })
        // Retrying repeats the detail request; a successful reply comes back through multiProject,
        // which switches the status view back to content.
        multiple_status_view.setOnRetryClickListener {
            mPresenter?.projectDetail(intent.getStringExtra("BUNDLE_1"))
        }
    }

    // Auto-play is stopped while the screen is paused and restarted in onResume.
    override fun onPause() {
        super.onPause()
        bgaBanner.stopAutoPlay()
    }

    override fun onResume() {
        super.onResume()
        bgaBanner.startAutoPlay()
        // Records this fixed event id on every resume, not just the first.
        LogUtil.wmdaSetEventWithParam(1000011L)
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Names are joined to phone numbers with ':' to match the split in the dial handler. The
    // contact bar is made visible only when data is non-empty and is never hidden here.
    override fun showPopWindow(data: ArrayList<ProjectCommissionerBean>) {
        data.forEach {
            callList.add(it.name + ":" + it.cellphone)
        }
        if (data.isNotEmpty()) {
            rlContact.visibility = View.VISIBLE
        }
    }

    override fun noNetViewShow() {
        multiple_status_view.showNoNetwork()
    }

    // Order matters: the content view is shown and pjDetail is stored before the header fills. The
    // telephone request is made only after the adapter is in place, so contacts appear after the
    // details.
    override fun multiProject(data: ArrayList<MultipleProjectDetail>, projectDetail: ProjectDetail) {
        multiple_status_view.showContent()
        this.pjDetail = projectDetail
        if (!projectDetail.project_header.isNullOrEmpty()) {
            // The 3D icon first follows the first banner image; the page listener in setBanner
            // updates it as pages change.
            if (TextUtils.isEmpty(projectDetail.project_header?.get(0)?.live3dUrl)) {
                ivDetail3d.visibility = View.GONE
            } else {
                ivDetail3d.visibility = View.VISIBLE
            }
        }
        if (projectDetail.project_header.isNullOrEmpty()) {
            tvCount.visibility = View.GONE
        } else {
            tvCount.visibility = View.VISIBLE
            // The counter starts at the first page, e.g. "1/3" for three header images.
            tvCount.text = "1/" + projectDetail.project_header?.size
        }
        projectDetail.project_header?.let {
            setBanner(it)
        }
        if (projectDetail.cur_price.isNullOrEmpty()) {
            tvPjPrice.visibility = View.GONE
        } else {
            tvPjPrice.visibility = View.VISIBLE
            tvPjPrice.text = projectDetail.cur_price
        }
        if (projectDetail.project_tags.isNullOrEmpty()) {
            tvPjLabel.visibility = View.GONE
        } else {
            tvPjLabel.visibility = View.VISIBLE
            tvPjLabel.tags = projectDetail.project_tags
        }
        if (TextUtils.isEmpty(projectDetail.sales_area)) {
            tvPjSale.visibility = View.GONE
        } else {
            tvPjSale.visibility = View.VISIBLE
            tvPjSale.text = projectDetail.sales_area
        }
        if (pjDetail?.address.isNullOrEmpty()) {
            tvPjAddress.visibility = View.GONE
        } else {
            tvPjAddress.visibility = View.VISIBLE
        }
        tvHeaderTitle.text = projectDetail.project_name
        tvPjAddress.text = projectDetail.address

        // A new adapter replaces any previous one on each call, with the same headView attached as
        // its header.
        adapter = MultipleProjectAdapter(ourActivity, data, projectDetail)
        adapter?.setHeaderView(headView)
        recycler_pj_detail.adapter = adapter
        mPresenter?.getTelephones(intent.getStringExtra("BUNDLE_1"))
    }

    // The listeners close over headers, so the page counter, 3D icon and click targets always
    // index this list.
    private fun setBanner(headers: List<ProjectHeader>) {
        val bannerAdapter = object : BGABanner.Adapter<ImageView, ProjectHeader> {
            override fun fillBannerItem(banner: BGABanner?, itemView: ImageView, model: ProjectHeader?, position: Int) {
                val options = RequestOptions().placeholder(R.mipmap.banner_img_place)
                    .error(R.mipmap.banner_img_place).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(ourActivity)
                    .load(model?.image).apply(options).into(itemView)
            }
        }
        // With one image auto-play is turned off.
        if (headers.size == 1) {
            bgaBanner.setAutoPlayAble(false)
        }
        bgaBanner.setAdapter(bannerAdapter)
        bgaBanner.setData(headers, null)
        bgaBanner.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // The counter uses bgaBanner.currentItem rather than p0. For example, item index 1 of
            // three headers shows "2/3", and the 3D icon follows that header.
            override fun onPageSelected(p0: Int) {
                tvCount.text = (bgaBanner.currentItem + 1).toString() + "/" + headers.size
                if (TextUtils.isEmpty(headers[bgaBanner.currentItem].live3dUrl)) {
                    ivDetail3d.visibility = View.GONE
                } else {
                    ivDetail3d.visibility = View.VISIBLE
                }
            }
        })
        bgaBanner.setDelegate(object : BGABanner.Delegate<View, Any> {
            // position indexes headers directly; a click opens the 3D page in WebActivity only
            // when that header has a live3dUrl and does nothing otherwise.
            override fun onBannerItemClick(banner: BGABanner?, itemView: View?, model: Any?, position: Int) {
                if (!TextUtils.isEmpty(headers[position].live3dUrl)) {
                    var intent = Intent(ourActivity, WebActivity::class.java)
                    intent.putExtra("TITLE_INFO", headers[position].title)
                    intent.putExtra("WEB_URL", headers[position].live3dUrl)
                    startActivity(intent)
                }
            }

        })
    }

    // The last mode applied by the app-bar offset listener, kept so title and icon updates run
    // once per transition.
    private enum class CollapsingToolbarLayoutState {
        EXPANDED,//完全展开
        COLLAPSED,//折叠
        INTERMEDIATES//中间状态
    }

}
