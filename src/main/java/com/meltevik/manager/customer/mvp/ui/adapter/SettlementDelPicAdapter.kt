/*
 * Binds each Images entry to a settlement row. The title's text colour and the status icon depend
 * on whether isLight is "1". Each row also holds a three-column picture grid. That grid gets an
 * AddRgQyAdapter built from the item's image strings, the row's adapter position and a flag saying
 * whether the images are still being added.
 */
package com.meltevik.manager.customer.mvp.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.utils.UtilTools
import com.meltevik.commonsdk.widgets.ThreeItemLRNoDecoration
import com.meltevik.manager.customer.R
import com.meltevik.manager.customer.mvp.model.entity.Images

class SettlementDelPicAdapter(data: ArrayList<Images>)
    : BaseModelAdapter<Images>(R.layout.item_order_pic_settlement_del, data) {
    override fun convert(holder: BaseViewHolder?, item: Images) {
        super.convert(holder, item)

        holder?.setText(R.id.tv_region_name_light, item.title)
        if (item.isLight == "1") {
            holder?.setBackgroundRes(R.id.img_light, R.mipmap.icon_statu_curr)
            holder?.setTextColor(R.id.tv_region_name_light, mContext.resources.getColor(R.color.fontColor_2C2D31))
        } else {
            holder?.setBackgroundRes(R.id.img_light, R.mipmap.icon_statu_uncurr)
            holder?.setTextColor(R.id.tv_region_name_light, mContext.resources.getColor(R.color.fontColor_999EAD))
        }

        // The layout manager is replaced on every bind, so a recycled row never keeps the previous
        // item's grid setup.
        val rvPic_item = holder?.getView(R.id.rvSettlementPicItem) as RecyclerView?
        rvPic_item?.layoutManager = GridLayoutManager(mContext, 3)
        // Rows are recycled, so this guard adds the spacing decoration once; adding it on every
        // bind would stack the spacing.
        if (rvPic_item != null && rvPic_item.itemDecorationCount == 0) {
            rvPic_item.addItemDecoration(ThreeItemLRNoDecoration(UtilTools.dip2px(mContext, 4f)))
        }

        // Images that are not remote URLs are still being added locally
        val isAdd = if (item.images.isEmpty()) {
            true
        } else {
            !item.images[0].contains("://")
        }

        // The holder is forced non-null here, and its adapter position is handed to the nested
        // adapter.
        rvPic_item?.adapter = AddRgQyAdapter(item.images, holder?.adapterPosition!!, isAdd)


    }
}
