/*
 * Binds one search row that shows the item's name with a leading icon. Rows flagged showDelete
 * show the delete icon and a time icon, and a tap on the delete icon goes to the adapter's
 * child-click listener. Other rows hide the delete icon and pick the leading icon from type.
 */
package com.meltevik.module_list.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.SearchCommonInfo

open class SearchRecordAdapter(data: ArrayList<SearchCommonInfo>) : BaseModelAdapter<SearchCommonInfo>(R.layout.item_search_record, data) {


    override fun convert(holder: BaseViewHolder?, item: SearchCommonInfo) {
        super.convert(holder, item)
        val tvSearchRecord = holder?.getView<TextView>(R.id.tv_search_record)
        holder?.setText(R.id.tv_search_record, item.name)?.addOnClickListener(R.id.iv_search_delete)
        if (item.showDelete) {
            holder?.setVisible(R.id.iv_search_delete,true)
            //显示时间的图标
            tvSearchRecord?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.time),null,null,null)
        } else {
            // This uses INVISIBLE rather than GONE, so the delete icon still reserves its space.
            holder?.setVisible(R.id.iv_search_delete,false)
            // Matching is on exact lowercase strings; any other value, including a different case,
            // falls to the else branch.
            when(item.type){
                "broker" -> { //经纪人
                    tvSearchRecord?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.icon_search_broker),null,null,null)
                }
                "company" -> { //公司
                    tvSearchRecord?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.icon_search_company),null,null,null)
                }
                "project" -> { //项目
                    tvSearchRecord?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.icon_search_project),null,null,null)
                }
                "store" -> { //门店
                    tvSearchRecord?.setCompoundDrawablesWithIntrinsicBounds(mContext.resources.getDrawable(R.mipmap.icon_search_store),null,null,null)
                }
                else->{
                    // An unknown type clears the drawable, so a recycled row does not keep the
                    // icon from its previous item.
                    tvSearchRecord?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                }
            }
        }
    }
}
