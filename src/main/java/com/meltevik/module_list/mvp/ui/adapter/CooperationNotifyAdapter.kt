/*
 * Shows cooperation notices, filling name, invalid date and invalid text from each
 * CooperationNotifyInfo after the base convert. The constructor casts the List to ArrayList, so
 * callers must pass an ArrayList.
 */
package com.meltevik.module_list.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.CooperationNotifyInfo

class CooperationNotifyAdapter(data: List<CooperationNotifyInfo>) : BaseModelAdapter<CooperationNotifyInfo>(R.layout.item_cooperation_notify, data as ArrayList<CooperationNotifyInfo>) {

    override fun convert(helper: BaseViewHolder?, item: CooperationNotifyInfo) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_cn_name, item.name)
                ?.setText(R.id.tv_cn_date, item.invalid_date)
                ?.setText(R.id.tv_cn_tips, item.invalid_str)
    }
}
