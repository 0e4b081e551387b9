/*
 * Binds a list of mixed project-detail rows into one RecyclerView, picking each row's layout from
 * its item type and filling it from the item's nodeBean. The init block maps six type constants to
 * layouts, and convert branches on the holder's view type. Several row kinds host a nested
 * RecyclerView whose layout manager, decoration and child adapter are set again on every bind. The
 * plan and reward rows share one decoration object, so it is removed before it is added.
 * Expandable text rows write their expand state back into the data and then refresh the whole
 * list.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.ExpandableTextView
import com.meltevik.commonsdk.widgets.SpacesItemDecorationHor
import com.meltevik.commonsdk.widgets.TagGroup
import com.meltevik.commonsdk.widgets.YjPlanDecoration
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.House
import com.meltevik.module_list.mvp.model.entity.MultipleProjectDetail
import com.meltevik.module_list.mvp.model.entity.Plans
import com.meltevik.module_list.mvp.model.entity.ProjectDetail
import com.meltevik.module_list.mvp.model.entity.Related
import com.meltevik.module_list.mvp.model.entity.SpecialReward
import com.meltevik.module_list.mvp.ui.widget.PrizeSendPopWindow

/**
 * pjDetail is only passed on to HouseTypeAdapter for house rows, and context is only used to build
 * the two decorations.
 */
class MultipleProjectAdapter(context: Context, list: ArrayList<MultipleProjectDetail>, private val pjDetail: ProjectDetail)
    : BaseMultiItemQuickAdapter<MultipleProjectDetail, BaseViewHolder>(list) {

    /**
     * Each pair links a view type constant to its layout, and convert handles exactly these six
     * types.
     */
    init {
        addItemType(MultipleProjectDetail.PROJECT_YJ, R.layout.item_multi_project_yj)
        addItemType(MultipleProjectDetail.YJ_PLAN, R.layout.item_multi_plan)
        addItemType(MultipleProjectDetail.TEXT_CLICK_WEB, R.layout.item_multi_text_click)
        addItemType(MultipleProjectDetail.TITLE_HOR_RECYCLE, R.layout.item_multi_recycler)
        addItemType(MultipleProjectDetail.TEXT_NO_CLICK, R.layout.item_multi_text_no_click)
        addItemType(MultipleProjectDetail.SPECIAL_REWARD, R.layout.item_multi_reward_kind)
    }

    /**
     * This is read once, while still 0, when projectHouseDecoration is built just below; house
     * rows later store their list size here.
     */
    private var houseTypeSize = 0
    private val projectHouseDecoration = SpacesItemDecorationHor(context, 5f, houseTypeSize, 0f)
    /**
     * Holds a 5dp spacing converted to pixels and is shared by the plan grid and the reward grid.
     */
    private val yjPlanDecoration = YjPlanDecoration(UtilTools.dip2px(context, 5f))

    /**
     * RecyclerView reuses views, so every branch must set again all state a previous item may have
     * left on the view.
     */
    override fun convert(helper: BaseViewHolder?, item: MultipleProjectDetail?) {
        val nodeBean = item?.nodeBean
        when (helper?.itemViewType) {
            MultipleProjectDetail.PROJECT_YJ -> {
                helper!!.setText(R.id.tv_multi_yj_title, nodeBean?.title)
                val tagGroup = helper.getView<TagGroup>(R.id.tg_yj)
                tagGroup.setTags(nodeBean?.titleDesc, nodeBean?.youXiaoBaoBei, nodeBean?.content1, nodeBean?.content2, nodeBean?.content3)
            }
            MultipleProjectDetail.YJ_PLAN -> {
                // For example, a titleDesc of "A" shows as " (A)". The deal point is shown only
                // when content1 is non-empty, and the advance percent is hidden when content3
                // equals "0". The !! throws if content1 is null.
                helper!!.setText(R.id.tv_plan_title, " (" + nodeBean?.titleDesc + ")")
                        .setText(R.id.tv_deal_point, nodeBean?.content1)
                        .setGone(R.id.tv_deal_point, nodeBean?.content1!!.isNotEmpty())
                        .setText(R.id.tv_advance_percent, nodeBean!!.content3)
                        .setGone(R.id.tv_advance_percent, nodeBean.content3 != "0")
                        .addOnClickListener(R.id.rl_plan_click)
                        .addOnClickListener(R.id.recycler_plan)
                // The cast assumes plan rows carry Plans. Only the first two are kept, so with 5
                // plans the first two are copied into a new list, filling one row of the 2-column
                // grid.
                val list = nodeBean.list as ArrayList<Plans>
                // 最多展示两个方案
                val finalList = if (list.size > 2) ArrayList(list.subList(0, 2)) else list
                val recyclerPlan = helper.getView<RecyclerView>(R.id.recycler_plan)
                recyclerPlan.isNestedScrollingEnabled = false
                recyclerPlan.layoutManager = GridLayoutManager(mContext, 2)
                // Removing first stops a reused view from piling up the same decoration and
                // doubling its spacing.
                recyclerPlan.removeItemDecoration(yjPlanDecoration)
                recyclerPlan.addItemDecoration(yjPlanDecoration)
                recyclerPlan.adapter = DetailPlanAdapter(finalList)
            }
            MultipleProjectDetail.TEXT_CLICK_WEB -> {
                helper!!.setText(R.id.tv_rule_title, nodeBean?.title)
                        .setText(R.id.tv_hz_rule, nodeBean?.content1)
                        .addOnClickListener(R.id.rl_rule_click)
            }
            MultipleProjectDetail.TITLE_HOR_RECYCLE -> {
                helper!!.setText(R.id.tv_recycler_title, nodeBean?.title)
                val rvMulti = helper.getView<RecyclerView>(R.id.recycler_multi)
                rvMulti.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                if (nodeBean?.list != null) {
                    // Only the first element decides the child adapter, so an empty list throws.
                    // Any type other than House or Related leaves whatever adapter the reused view
                    // already had.
                    when (nodeBean.list[0]) {
                        is House -> {
                            houseTypeSize = nodeBean.list.size
                            rvMulti.removeItemDecoration(projectHouseDecoration)
                            rvMulti.addItemDecoration(projectHouseDecoration)
                            rvMulti.adapter = HouseTypeAdapter(nodeBean.list as ArrayList<House>, pjDetail)
                        }
                        is Related -> {
                            rvMulti.adapter = AroundAdapter(nodeBean.list as ArrayList<Related>)
                        }
                    }
                }
            }
            MultipleProjectDetail.TEXT_NO_CLICK -> {
                helper!!.setText(R.id.tv_no_click_title, nodeBean?.title)
                val dynamicTextView = helper.getView<ExpandableTextView>(R.id.tv_no_click_content)
                // The collapse flag is true when content2 is "1". The listener below stores "0" on
                // expand and "1" on collapse, so the state survives recycling.
                dynamicTextView.setText(nodeBean?.content1 ?: "", nodeBean?.content2 == "1")
                dynamicTextView.setOnExpandStateChangeListener(object : ExpandableTextView.OnExpandStateChangeListener {
                    override fun onExpandStateChanged(expanded: Boolean, position: Int) {
                        if (expanded) {
                            // The adapter position minus one is used as the data index, so the row
                            // at position 3 updates data[2].
                            val rowBean = data[helper.adapterPosition - 1].nodeBean
                            rowBean!!.content2 = "0"
                        } else {
                            val rowBean = data[helper.adapterPosition - 1].nodeBean
                            rowBean!!.content2 = "1"
                        }
                        // Rebinds all rows so each one reads its stored flag again.
                        notifyDataSetChanged()
                    }
                })
            }
            MultipleProjectDetail.SPECIAL_REWARD -> {
                val recyclerMultiReward = helper!!.getView<RecyclerView>(R.id.recycler_multi_reward)
                // The touch listener is added only once per view, since views are reused across binds.
                if (recyclerMultiReward.getTag(R.id.recycler_multi_reward) == null) {
                    // A tag under the view's own id marks that this view already has the listener.
                    recyclerMultiReward.setTag(R.id.recycler_multi_reward, true)
                    // The listener reads the clicked position from whatever adapter is attached at
                    // tap time, so it follows later adapter swaps. Only taps on fl_prize_send open
                    // the popup for that SpecialReward.
                    recyclerMultiReward.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                        override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                            val itemData = adapter!!.data[position] as SpecialReward
                            when (view!!.id) {
                                R.id.fl_prize_send -> {
                                    PrizeSendPopWindow(mContext, itemData).showPopupWindow()
                                }
                            }
                        }
                    })
                }

                // 创建 LayoutManager
                recyclerMultiReward.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                // list 不为 null 时，改用网格布局并创建 adapter
                if (nodeBean?.list != null) {
                    // With a list present, the horizontal manager set above is replaced by a
                    // 2-column grid. With no list, the view stays horizontal and keeps its earlier
                    // adapter.
                    recyclerMultiReward.isNestedScrollingEnabled = false
                    recyclerMultiReward.layoutManager = GridLayoutManager(mContext, 2)
                    recyclerMultiReward.removeItemDecoration(yjPlanDecoration)
                    recyclerMultiReward.addItemDecoration(yjPlanDecoration)
                    // The cast assumes reward rows carry SpecialReward items.
                    recyclerMultiReward.adapter = SpecialRewardAdapter(nodeBean.list as ArrayList<SpecialReward>)
                }
            }
        }
    }
}
