/*
 * Binds project filter rows, each showing the project name with a left icon that reflects whether
 * the item is checked. The checked flag lives in the ProjectFilter item, so a caller toggles it
 * and rebinds the row to refresh the icon.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter

import java.util.ArrayList

class SearchCustomerByProjectAdapter(data: ArrayList<ProjectFilter>) : BaseModelAdapter<ProjectFilter>(R.layout.item_search_project, data) {
    override fun convert(helper: BaseViewHolder?, item: ProjectFilter) {
        super.convert(helper, item)
        val tvContent = helper?.getView<TextView>(R.id.tv_search_by_project)
        tvContent?.text = item.project_name
        val context = tvContent?.context
        if (item.isCheck) {
            val left = context?.resources?.getDrawable(R.mipmap.ic_single_select)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with zero bounds the icon would not appear.
            left?.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
            tvContent?.setCompoundDrawables(left, null, null, null) //设置左图标
        } else {
            val left = context?.resources?.getDrawable(R.mipmap.ic_single_no_select)
            left?.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
            tvContent?.setCompoundDrawables(left, null, null, null) //设置左图标
        }
    }

}
