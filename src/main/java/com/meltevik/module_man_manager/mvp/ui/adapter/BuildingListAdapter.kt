/*
 * Binds building rows in one of two modes fixed when the adapter is built through newInstance. KA
 * mode titles a row with brand_name and hides the area and grade tag. The other mode shows the
 * project name, district, grade tag and a KA badge. Both modes pick a state icon from visit_state,
 * with the codes mapped to different icons, and show a follow line from visit_people or
 * follow_people. Visibility is set in both directions in the branches below because rows are
 * recycled and would otherwise keep a previous item's state.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.BuildingInfo

class BuildingListAdapter(data: ArrayList<BuildingInfo>)
    : BaseModelAdapter<BuildingInfo>(R.layout.item_building_list, data) {

    /**
     * Selects KA mode; the primary constructor leaves it false, so only newInstance can turn it
     * on.
     */
    private var isKa = false
    private var isLuoDi = false


    companion object {
        /**
         * Use this rather than the constructor when either flag must be true, since both flags are
         * private and default to false.
         */
        fun newInstance(data: ArrayList<BuildingInfo>, isKa: Boolean, isLuoDi: Boolean): BuildingListAdapter {
            val adapter = BuildingListAdapter(data)
            adapter.isKa = isKa
            adapter.isLuoDi = isLuoDi
            return adapter
        }
    }

    override fun convert(helper: BaseViewHolder?, item: BuildingInfo) {
        super.convert(helper, item)
        val ivState = helper?.getView<ImageView>(R.id.iv_building_state)
        if (!isKa) {
            helper?.setText(R.id.tvBuildingTitle, item.project_name)
                    ?.setText(R.id.tvBuildingNearVisit, item.recent_visit)
                    ?.setText(R.id.tvBuildingArea, item.district)
                    ?.addOnClickListener(R.id.ll_item_building_list)
            // Grades S, A and B show their tag and give the state icon 10dp of left padding so it
            // clears the tag; any other grade, including null, hides the tag and resets the
            // padding to zero.
            when (item.project_grade) {
                "S" -> {
                    helper?.setGone(R.id.iv_tag_building_class, true)
                    ivState?.setPadding(UtilTools.dip2px(mContext, 10f), 0, 0, 0)
                    helper?.setImageResource(R.id.iv_tag_building_class, R.mipmap.tag_building_s)
                }
                "A" -> {
                    helper?.setGone(R.id.iv_tag_building_class, true)
                    ivState?.setPadding(UtilTools.dip2px(mContext, 10f), 0, 0, 0)
                    helper?.setImageResource(R.id.iv_tag_building_class, R.mipmap.tag_building_a)
                }
                "B" -> {
                    helper?.setGone(R.id.iv_tag_building_class, true)
                    ivState?.setPadding(UtilTools.dip2px(mContext, 10f), 0, 0, 0)
                    helper?.setImageResource(R.id.iv_tag_building_class, R.mipmap.tag_building_b)
                }
                else -> {
                    helper?.setGone(R.id.iv_tag_building_class, false)
                    ivState?.setPadding(0, 0, 0, 0)
                }
            }

            // Only type "1" shows the KA badge; null or empty types fall to the hide branch.
            if (!item.type.isNullOrEmpty() && item.type == "1") {
                helper?.setGone(R.id.iv_building_ka, true)
            } else {
                helper?.setGone(R.id.iv_building_ka, false)
            }
        } else {
            helper?.setText(R.id.tvBuildingTitle, item.brand_name)
                    ?.setText(R.id.tvBuildingNearVisit, item.recent_visit)
                    ?.setGone(R.id.tvBuildingArea, false)
                    ?.setGone(R.id.iv_tag_building_class, false)
                    ?.addOnClickListener(R.id.ll_item_building_list)
        }

        // The same visit_state code means different things in each mode: in KA mode "4" and "5"
        // show confirm-cooperation and no-cooperation, while in the other mode "4" is auditing,
        // "5" cooperation and "6" no-cooperation; for any other code no setImageResource call is
        // made.
        if (isKa) {
            when (item.visit_state) {
                "1" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_waiting_visit)
                "2" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_visit)
                "3" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_stopping_cooperation)
                "4" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_confirm_cooperation)
                "5" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_no_cooperation)
            }
        } else {
            when (item.visit_state) {
                "1" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_waiting_visit)
                "2" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_visit)
                "3" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_stopping_cooperation)
                "4" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_auditing)
                "5" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_cooperation)
                "6" -> helper?.setImageResource(R.id.iv_building_state, R.mipmap.tag_building_no_cooperation)
            }
        }

        // KA rows show the visitor name and other rows the follower name; a null or empty name
        // hides the line instead of showing blank text.
        if (isKa) {
            if (item.visit_people.isNullOrEmpty()) {
                helper?.setGone(R.id.tv_building_follow, false)
            } else {
                helper?.setGone(R.id.tv_building_follow, true)
                        ?.setText(R.id.tv_building_follow, item.visit_people)
            }
        } else {
            if (item.follow_people.isNullOrEmpty()) {
                helper?.setGone(R.id.tv_building_follow, false)
            } else {
                helper?.setGone(R.id.tv_building_follow, true)
                        ?.setText(R.id.tv_building_follow, item.follow_people)
            }
        }
    }
}
