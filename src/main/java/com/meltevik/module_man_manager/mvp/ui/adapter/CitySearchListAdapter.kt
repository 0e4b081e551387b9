/*
 * Lists each CityInfo by its city_name, with the name view registered for child clicks.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.CityInfo

class CitySearchListAdapter(data: ArrayList<CityInfo>) : BaseModelAdapter<CityInfo>(R.layout.item_city_select, data) {

    override fun convert(helper: BaseViewHolder?, item: CityInfo) {
        super.convert(helper, item)
        // Taps on the name reach whatever item-child click listener the owner sets on this
        // adapter.
        helper?.setText(R.id.tvCityInfoName, item.city_name)
                ?.addOnClickListener(R.id.tvCityInfoName)
    }
}
