/*
 * Binds each city entry to a row showing its city, name and telephone, and nests a vertical list
 * built from the entry's contact_list inside that row. The add, delete, edit and contact edit
 * icons are registered as child clicks, so the adapter's child click listener receives them with
 * the row position.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.KaCityBuilding

class KaBrandTreeInputCityAdapter(data: ArrayList<KaCityBuilding>) : BaseModelAdapter<KaCityBuilding>(R.layout.item_ka_brand_tree_input_city, data) {
    override fun convert(helper: BaseViewHolder?, item: KaCityBuilding) {
        super.convert(helper, item)
        val layoutPosition = helper?.layoutPosition
        helper?.apply {
            setText(R.id.tvKaTreeInputCity, item.city_name)
                    .setText(R.id.tvKaTreeInputCityName, item.name)
                    .setText(R.id.tvKaTreeInputCityPhone, item.telephone)

            // the add button is only on the item at layout position 1, the delete button on all others
            setGone(R.id.ivKaBrandTreeAddCityAdd, layoutPosition == 1)
            setGone(R.id.ivKaBrandTreeAddCityDelete, layoutPosition != 1)
            addOnClickListener(R.id.ivKaBrandTreeAddCityAdd)
            addOnClickListener(R.id.ivKaBrandTreeAddCityDelete)
            addOnClickListener(R.id.ivKaTreeInputCityEdit)
            addOnClickListener(R.id.ivKaTreeInputCityEditContact)
        }

        // The !! makes helper non-null from here on, so the lines below read helper.layoutPosition
        // directly; a null holder throws here.
        val rvKaBuildingTreeInputBuilding = helper?.getView<RecyclerView>(R.id.rvKaBuildingTreeInputBuilding)!!
        rvKaBuildingTreeInputBuilding.layoutManager = LinearLayoutManager(mContext)
        // The nested adapter gets the row's layout position minus one, so the row at position 1
        // passes 0. A null contact_list sets a null adapter, which also clears one left on a
        // recycled row.
        val kaBrandTreeInputBuildingAdapter = item.contact_list?.let { KaBrandTreeInputBuildingAdapter.newInstance(it, helper.layoutPosition - 1) }
        rvKaBuildingTreeInputBuilding.adapter = kaBrandTreeInputBuildingAdapter
        kaBrandTreeInputBuildingAdapter?.setNewData(item.contact_list)
    }


}
