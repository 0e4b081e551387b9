/*
 * Binds store search results into list rows that show the store name and account name, and
 * registers clicks on the content area. Rows whose account_id is "0" or equals the accountId given
 * at construction use the normal text color; all other rows are grayed out.
 */
package com.meltevik.module_man_manager.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.commonsdk.bean.StoreSearchBean
import com.meltevik.module_man_manager.R

/**
 * accountId is compared with each item's account_id when a row is bound.
 */
class StoreSearchAdapter(data: ArrayList<StoreSearchBean>, val accountId: String) : BaseModelAdapter<StoreSearchBean>(R.layout.item_store_search, data) {
    override fun convert(holder: BaseViewHolder?, item: StoreSearchBean) {
        super.convert(holder, item)
        // holder is nullable, so every call is chained with ?. and nothing is bound when it is
        // null.
        holder?.setText(R.id.tvStoreName, item.name)
                ?.setText(R.id.tvDeptName, item.account_name)
                ?.addOnClickListener(R.id.llContent)
        //0-就是我的名称/门店颜色正常，dep和我一样颜色正常，不一致-》灰色
        if (item.account_id == "0" || item.account_id == accountId) {
            holder?.setTextColor(R.id.tvStoreName, mContext.resources.getColor(R.color.fontColor_4C556E))
                    ?.setTextColor(R.id.tvDeptName, mContext.resources.getColor(R.color.fontColor_4C556E))
        } else {
            holder?.setTextColor(R.id.tvStoreName, mContext.resources.getColor(R.color.gray9f))
                    ?.setTextColor(R.id.tvDeptName, mContext.resources.getColor(R.color.gray9f))
        }
    }


}
