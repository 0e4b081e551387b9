/*
 * Shows a flat list mixing letter titles and cities, where title rows are the sticky headers
 * reported through isStick. setTitlePosition stores layout positions that decide, for each city
 * row, whether its vCitySearch view is hidden. It must be called before any city row is bound,
 * because convert asserts that list is non-null.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.MultipleCityInfoList
import com.meltevik.module_man_manager.mvp.ui.widget.city_select.StickHeaderInterface

class MultipleCityInfoListAdapter(cityInfoInfoList: ArrayList<MultipleCityInfoList>)
    : BaseMultiItemQuickAdapter<MultipleCityInfoList, BaseViewHolder>(cityInfoInfoList), StickHeaderInterface {

    private var mAzPosition: ArrayList<Int>? = null

    init {
        // 0: letter title item, 1: city item
        addItemType(0, R.layout.item_city_select_title)
        addItemType(1, R.layout.item_city_select)
    }

    override fun isStick(position: Int): Boolean {
        // Any index outside data, such as data.size, is caught and treated as not sticky.
        return try {
            data[position].itemType == 0
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Stores the caller's list itself, so later changes to it affect rows bound afterwards.
     */
    fun setTitlePosition(aZPosition: ArrayList<Int>) {
        mAzPosition = aZPosition
    }

    override fun convert(helper: BaseViewHolder?, list: MultipleCityInfoList?) {
        when (helper?.itemViewType) {
            0 -> {
                helper.setText(R.id.tvCityInfoNameTitle, list?.cityInfo?.cityTitleAz?.city_name)
            }
            1 -> {
                // setGone's flag means visible, so vCitySearch is hidden at positions in
                // mAzPosition: with [0, 5], a city at position 5 hides it and one at 6 shows it.
                helper.setText(R.id.tvCityInfoName, list?.cityInfo?.cityInfo?.city_name)
                        ?.addOnClickListener(R.id.tvCityInfoName)
                        ?.setGone(R.id.vCitySearch, mAzPosition!!.contains(helper.layoutPosition).not())
            }
        }
    }
}
