/*
 * Binds sale-control rows with the project name and the last modifier and time. The modifier name
 * is hidden when empty, and the icon is chosen from the modified text. Taps on rlSaleControl go to
 * the adapter's child-click callback.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_man_manager.R
import com.meltevik.module_man_manager.mvp.model.entity.SaleControlBean

class SaleControlAdapter(data: ArrayList<SaleControlBean>) : BaseModelAdapter<SaleControlBean>(R.layout.item_sale_control, data) {
    override fun convert(helper: BaseViewHolder?, item: SaleControlBean) {
        super.convert(helper, item)
        helper?.setText(R.id.tvProjectName, item.project_name)
                ?.setText(R.id.tvUpdateName, item.modified_name)
                ?.setText(R.id.tvUpdateTime, item.modified)
                ?.setGone(R.id.tvUpdateName, !item.modified_name.isNullOrEmpty())
                ?.addOnClickListener(R.id.rlSaleControl)
        // Text containing "暂無" is not matched; only "暂无" selects the inactive icon, and a null
        // modified selects the normal one.
        if (item.modified?.contains("暂无") == true) {
            helper?.setImageResource(R.id.ivSaleControl, R.mipmap.ic_sale_control_un)
        } else {
            helper?.setImageResource(R.id.ivSaleControl, R.mipmap.ic_sale_control)
        }
    }
}
