/*
 * Lists buildings as single-select text rows, each showing the building name with a checked or
 * unchecked icon chosen from isCheck; taps on the text are delivered as child clicks.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.Buildings

class OrderSearchByBuildingAndDateAdapter(data: ArrayList<Buildings>) : BaseModelAdapter<Buildings>(R.layout.item_search_project, data) {
    override fun convert(helper: BaseViewHolder?, item: Buildings) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_search_by_project, item.buildings_name)?.addOnClickListener(R.id.tv_search_by_project)
        //根据选中状态切换图标
        val view = helper?.getView<TextView>(R.id.tv_search_by_project)
        // Both branches set the left drawable, so a recycled row never keeps the previous item's
        // icon; the zeros leave the top, right and bottom drawables empty.
        if (item.isCheck) {
            view?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_single_select, 0, 0, 0)
        } else {
            view?.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_single_no_select, 0, 0, 0)
        }
    }

}
