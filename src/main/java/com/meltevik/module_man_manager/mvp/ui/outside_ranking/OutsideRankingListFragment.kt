/*
 * Shows a paged ranking list with a week/month switch above it and, for roles TZZY and TZZG, a
 * header row for the current user. setData builds the switch, the header views and the click
 * listeners. getData asks the presenter for the current page under filter, and the presenter
 * answers through getSignRankingList, which fills the header from data.self and then creates or
 * refreshes the adapter. The filter field is shared: the radio listener changes it and triggers a
 * refresh, and getData reads it. setData must run before any response arrives, because the views
 * it assigns are used through !! or lateinit.
 */
package com.meltevik.module_man_manager.mvp.ui.outside_ranking

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.classic.common.MultipleStatusView
import com.meltevik.commonsdk.ManagerApplication
import com.meltevik.commonsdk.ext.splitString
import com.meltevik.commonsdk.ui.BaseSwipeRecyclerFragment
import com.meltevik.commonsdk.widgets.CustomerDividerItemDecoration
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.di.component.DaggerOutsideRankingListComponent
import com.meltevik.module_man_manager.di.module.OutsideRankingListModule
import com.meltevik.module_man_manager.mvp.contract.OutsideRankingListContract
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingListInfo
import com.meltevik.module_man_manager.mvp.model.entity.OutsideRankingSelfInfo
import com.meltevik.module_man_manager.mvp.presenter.OutsideRankingListPresenter
import com.meltevik.module_man_manager.mvp.ui.adapter.OutsideRankingAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class OutsideRankingListFragment: BaseSwipeRecyclerFragment<OutsideRankingSelfInfo,OutsideRankingListPresenter>(), OutsideRankingListContract.View{

    private var ivOutsideImage: ImageView ?= null
    private var tvOutsideName: TextView ?= null
    private var tvOutsideCount: TextView ?= null
    private var tvRank: TextView ?= null
    private var viewSpace: View ?= null
    private var tvOutSideCountRight :TextView ?= null
    /**
     * Sent with every request; it starts as "week" and only the radio listener in setData changes
     * it.
     */
    private var filter: String="week"

    /**
     * These are assigned in setData; reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerView: View
    private lateinit var frag_multiple_status_view:MultipleStatusView
    private lateinit var radio_top_month:RadioButton
    private lateinit var radio_top_week:RadioButton
    private lateinit var rgp_week_month:RadioGroup

    companion object {
        fun newInstance(): OutsideRankingListFragment {
            return OutsideRankingListFragment()
        }
    }

    override fun noNetViewShow() {
        frag_multiple_status_view.showNoNetwork()
    }

    override fun getSignRankingList(data: OutsideRankingListInfo) {
        // Every response switches to content first, so a successful load clears an earlier
        // no-network state.
        frag_multiple_status_view.showContent()
        // 头部 自己
        val self = data.self
        // The header is filled only when account_id is present; otherwise it keeps whatever an
        // earlier response set.
        if(self?.account_id != null){
            val options = RequestOptions()
                    .placeholder(R.mipmap.avatar)
                    .error (R.mipmap.avatar)
                    .transform(MultiTransformation(CircleCrop()))
            Glide.with(getOurActivity()).setDefaultRequestOptions(options).asBitmap().load(self.avatar).into(ivOutsideImage!!)

            // The rank is wrapped in a font tag so Html.fromHtml colors just the number, e.g.
            // index 12 yields <font color="#2C2D31">12</font> between the two literal words.
            val mRank = "第" + " <font color=\"#2C2D31\">${self.index}</font>" + " 名"
            // 排名
            self.index?.toInt()?.let {
                if(it<=3){
                    tvOutSideCountRight!!.setTextColor(getOurActivity().resources.getColor(R.color.fontColor_FE894A))
                }else{
                    tvOutSideCountRight!!.setTextColor(getOurActivity().resources.getColor(R.color.fontColor_2C2D31))
                }
            }
            tvOutsideCount?.setText(Html.fromHtml(mRank))
            // bfcs passes through splitString twice, first with index 1 and then with index 0; a
            // null bfcs sets the text to null.
            tvOutSideCountRight?.setText(self.bfcs?.let { it.splitString("拜访",1) }?.let { it.splitString("次",0) })

            tvOutsideName?.setText(self.account_name)

            // The listener is replaced on each response, so a click uses the latest self. Only
            // BUNDLE_1 is passed, and nothing launches when account_id is empty.
            headerView.setOnClickListener {
                val intent = Intent(getOurActivity(), MonthRecordActivity::class.java)
                intent.putExtra("BUNDLE_1",self.account_id)
                if(!(self.account_id).isNullOrEmpty()){
                    launchActivity(intent)
                }
            }
        }
        // 列表 (头部加自己)
        if(ManagerApplication.ourInstance.userInfo?.role == "TZZY" || ManagerApplication.ourInstance.userInfo?.role == "TZZG") {
            // On the first response for these roles, the header is added through baseModelAdapter
            // right after getAdapter, so getAdapter must have set it. A null data.list creates no
            // adapter and adds no header, and the next response takes this branch again.
            if (baseModelAdapter == null) {
                data.list?.let { getAdapter(OutsideRankingAdapter(it), "暂无数据", R.mipmap.no_data) }
                viewSpace?.visibility = View.VISIBLE
                tvRank?.setTextColor(Color.parseColor("#007BEE"))
                baseModelAdapter?.addHeaderView(headerView)
            } else {
                // Later responses, such as page loads and week/month refreshes, go through
                // refreshAdapter instead.
                data.list?.let { refreshAdapter(it) }
            }
        }
        // The same create-or-refresh step runs without the header; a role outside both groups gets
        // no list at all.
        if (ManagerApplication.ourInstance.userInfo?.role == "TZJL" || ManagerApplication.ourInstance.userInfo?.role == "YYZJ" || (ManagerApplication.ourInstance.userInfo?.role ?: "") == "DPJL") {
            if (baseModelAdapter == null) {
                data.list?.let { getAdapter(OutsideRankingAdapter(it), "暂无数据", R.mipmap.no_data) }
            } else {
                data.list?.let { refreshAdapter(it) }
            }
        }
    }

    override fun getData() {
        // page comes from the base class and is sent as a string together with the current filter;
        // results come back through getSignRankingList.
        mPresenter?.signRanking(page.toString(),filter)
    }

    override fun hideLoading() {
        hideSwipeRefresh()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOutsideRankingListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .outsideRankingListModule(OutsideRankingListModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any?) {
        // The radio layout is appended to rlSwipeContent. Child 0, which was there before this
        // addView, is then re-laid below llRdg2 so the list sits under the switch.
        rlSwipeContent.addView(LayoutInflater.from(activity).inflate(R.layout.include_radio_group_2,null,false),
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        rgp_week_month = rlSwipeContent.findViewById(R.id.rgp_week_month)
        radio_top_month = rlSwipeContent.findViewById(R.id.radio_top_month)
        radio_top_week = rlSwipeContent.findViewById(R.id.radio_top_week)
        rlSwipeContent.getChildAt(0).layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW,R.id.llRdg2)
        }

        // The header is inflated once with no parent, and only getSignRankingList attaches it, for
        // TZZY and TZZG.
        headerView = View.inflate(getOurActivity(), R.layout.header_outside_ranking, null)
        ivOutsideImage = headerView.findViewById(R.id.iv_outside_image)
        tvOutsideName = headerView.findViewById(R.id.tv_outside_name)
        tvOutsideCount = headerView.findViewById(R.id.tv_outside_count)
        viewSpace = headerView.findViewById(R.id.view_header_outside_ranking)
        tvOutSideCountRight = headerView.findViewById(R.id.tv_outside_count_right)
        // Sets the colors and filter for the chosen button, then asks the refresh layout to
        // refresh so the list reloads under the new filter. An unknown id changes nothing but
        // still triggers the refresh.
        rgp_week_month.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                if (checkedId == R.id.radio_top_week) {
                    radio_top_week.setTextColor(resources.getColor(R.color.white))
                    radio_top_month.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
                    filter="week"
                }else if (checkedId == R.id.radio_top_month) {
                    radio_top_month.setTextColor(resources.getColor(R.color.white))
                    radio_top_week.setTextColor(resources.getColor(R.color.fontColor_2C2D31))
                    filter="month"
                }
                refreshLayout?.autoRefresh()
            }
        })
        recycler?.setBackgroundColor(Color.WHITE)

        when {
            // TZZY and TZZG get the divider with the extra argument 1; every other role gets the
            // four-argument form.
            ManagerApplication.ourInstance.userInfo?.role == "TZZY" || (ManagerApplication.ourInstance.userInfo?.role ?: "") == "TZZG" -> recycler?.addItemDecoration(CustomerDividerItemDecoration(getOurActivity(), 0.5f, 15f, R.color.line_color, 1))
            else -> recycler?.addItemDecoration(CustomerDividerItemDecoration(getOurActivity(),0.5f, 15f, R.color.line_color))
        }

        recycler?.addOnItemTouchListener(object:OnItemClickListener(){
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // For roles other than TZZY and TZZG, a row tap opens MonthRecordActivity with
                // that row's account_id and account_name. For those two roles, which also get the
                // header, row taps do nothing.
                if(ManagerApplication.ourInstance.userInfo?.role != "TZZY" && ManagerApplication.ourInstance.userInfo?.role != "TZZG") {
                    val info = adapter?.data?.get(position) as OutsideRankingSelfInfo
                    val intent = Intent(getOurActivity(), MonthRecordActivity::class.java)
                    intent.putExtra("BUNDLE_1", info.account_id)
                    intent.putExtra("BUNDLE_2", info.account_name)
                    launchActivity(intent)
                }
            }
        })

        // The status view is looked up from the fragment root, so view must already exist here.
        // Retry calls getData directly with the current page and filter.
        frag_multiple_status_view = view!!.findViewById(R.id.frag_multiple_status_view)
        frag_multiple_status_view.setOnRetryClickListener(View.OnClickListener {
            getData()
        })
    }

    override fun showMessage(message: String) {
        Toast.makeText(getOurActivity(), message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * This is left empty, so the presenter cannot close the host activity through this fragment.
     */
    override fun killMyself() {}

}
