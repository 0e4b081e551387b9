/*
 * Binds search suggestion rows with a label and a tap target on llSearch. The icon depends on
 * searchType, which is fixed per adapter.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlSearch

class SaleControlSearchAdapter(data: ArrayList<SaleControlSearch>, val searchType: String) : BaseModelAdapter<SaleControlSearch>(R.layout.item_sale_control_search, data) {
    override fun convert(helper: BaseViewHolder?, item: SaleControlSearch) {
        super.convert(helper, item)
        helper?.setText(R.id.tvSearchLabel, item.search_name)
                ?.addOnClickListener(R.id.llSearch)
        // Only the exact string "1" gives the broker icon, and any other value, including an empty
        // one, gives the building icon.
        if (searchType == "1") {
            helper?.setImageResource(R.id.ivSearchLogo, R.mipmap.broker_gray)
        } else {
            helper?.setImageResource(R.id.ivSearchLogo, R.mipmap.building_gray)
        }
    }
}
