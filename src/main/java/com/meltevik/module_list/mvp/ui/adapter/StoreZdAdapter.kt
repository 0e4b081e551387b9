/*
 * Renders Diagnose items in item_store_zd_adapter rows: it sets title and name as text, then uses
 * status to pick the icon and the title color. Statuses "1", "2" and "3" show ivZD with the high,
 * normal or low icon and a matching color, and any other value, including null, hides the icon.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.Diagnose

class StoreZdAdapter(data: ArrayList<Diagnose>) : BaseModelAdapter<Diagnose>(R.layout.item_store_zd_adapter, data){
    override fun convert(helper: BaseViewHolder?, item: Diagnose) {
        super.convert(helper, item)
        helper?.setText(R.id.tvZDDesc,item.title)?.setText(R.id.tvZDName,item.name)
        var tvZDDesc : TextView? = helper?.getView(R.id.tvZDDesc) as TextView?
        var imgZD: ImageView? = helper?.getView(R.id.ivZD) as ImageView?
        if (item.status == "1"){
            helper?.setVisible(R.id.ivZD,true)
            imgZD?.setImageResource(R.mipmap.ic_store_zd_high)
            tvZDDesc?.setTextColor(mContext.resources.getColor(R.color.color_1FCB79))
        } else if (item.status == "2") {
            helper?.setVisible(R.id.ivZD,true)
            imgZD?.setImageResource(R.mipmap.ic_store_zd_normal)
            tvZDDesc?.setTextColor(mContext.resources.getColor(R.color.color_FEB84A))
        } else if (item.status == "3"){
            helper?.setVisible(R.id.ivZD,true)
            imgZD?.setImageResource(R.mipmap.ic_store_zd_low)
            tvZDDesc?.setTextColor(mContext.resources.getColor(R.color.color_F46775))
        } else {
            helper?.setVisible(R.id.ivZD,false)
            tvZDDesc?.setTextColor(mContext.resources.getColor(R.color.fontColor_4C556E))
        }

    }
}
