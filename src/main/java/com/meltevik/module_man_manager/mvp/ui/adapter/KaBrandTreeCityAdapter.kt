/*
 * Binds each KaCityBuilding to a city card. The header shows the city, contact name and phone, and
 * a nested list shows that city's buildings through KaBrandTreeBuildingAdapter. The header shows
 * "暂無" for an empty name or phone, and also when the city is still the placeholder text "选择城市".
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.KaCityBuilding

class KaBrandTreeCityAdapter(data: ArrayList<KaCityBuilding>) :
        BaseModelAdapter<KaCityBuilding>(R.layout.item_ka_brand_tree_city, data) {

    override fun convert(helper: BaseViewHolder?, item: KaCityBuilding) {
        super.convert(helper, item)

        helper?.setText(R.id.tvKaTreeCity,
                if (item.city_name != "选择城市") {
                    item.city_name
                } else {
                    "暂无"
                })
                ?.setText(R.id.tvKaTreeCityName,
                        if (item.name != "") {
                            item.name
                        } else {
                            "暂无"
                        })
                ?.setText(R.id.tvKaTreeCityPhone,
                        if (item.telephone != "") {
                            item.telephone
                        } else {
                            "暂无"
                        })

        (helper!!.getView(R.id.rvKaBuildingTreeBuilding) as RecyclerView).run {
            layoutManager = LinearLayoutManager(mContext)
            // A fresh layout manager and adapter are set on every bind. A null contact_list clears
            // the adapter, so a recycled card does not keep showing the previous city's buildings.
            adapter = if (item.contact_list != null) {
                KaBrandTreeBuildingAdapter(item.contact_list!!)
            } else {
                null
            }
        }
    }
}
