/*
 * Lists project filter options, showing each project name with a single-select marker and text
 * color that follow the item's isCheck flag. Taps on the whole row item go to the adapter's
 * child-click listener.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.ProjectFilter


class PjSelectAdapter(data: List<ProjectFilter>)
    : BaseQuickAdapter<ProjectFilter, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_pj_select, data) {

    private var isChecked: Boolean = false

    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, item: ProjectFilter) {
        helper.setText(R.id.tv_pj_name, item.project_name)
                .addOnClickListener(R.id.ll_pj_sel_item)

        var tvPrName = helper.getView(R.id.tv_pj_name)as TextView?

        if(item.isCheck){
            tvPrName?.setTextColor(mContext.resources.getColor(R.color.colorPrimary))

            var drawable : Drawable? = mContext?.resources?.getDrawable(R.mipmap.ic_single_select)
            // setCompoundDrawables draws nothing for a drawable without bounds, so it is sized to
            // its minimum width and height first.
            drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            tvPrName?.setCompoundDrawables(drawable, null, null, null)
            mContext?.resources?.let { tvPrName?.setTextColor(it.getColor(R.color.colorPrimary)) }
        }else{
            tvPrName?.setTextColor(mContext.resources.getColor(R.color.fontColor_2C2D31))

            var drawable : Drawable? = mContext?.resources?.getDrawable(R.mipmap.ic_single_no_select)
            drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            tvPrName?.setCompoundDrawables(drawable, null, null, null)
            mContext?.resources?.let { tvPrName?.setTextColor(it.getColor(R.color.fontColor_2C2D31)) }
        }
    }
}
