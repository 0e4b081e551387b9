/*
 * Does the same binding as the store list but inflates item_expand_commissioner_store_more. It
 * stripes rows by adapterPosition, using colorBtnText on even rows.
 */
package com.meltevik.module_list.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.ExpandCommissionOperationDetail

class ExpandCommissionerOperationMoreAdapter(data: ArrayList<ExpandCommissionOperationDetail>) :
        BaseModelAdapter<ExpandCommissionOperationDetail>(R.layout.item_expand_commissioner_store_more, data) {
    override fun convert(helper: BaseViewHolder?, item: ExpandCommissionOperationDetail) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_sign_date, item.created)
                ?.setText(R.id.tv_store_name, item.store_name)
                ?.setText(R.id.tv_register_count, item.jjr_num)
                ?.addOnClickListener(R.id.ll_store)

        // Every bind sets one of the two colors. For example, position 3 gives 3 % 2 = 1 and a
        // white background, so a recycled view never carries another row's stripe.
        if (helper != null && helper.adapterPosition % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_store, mContext.resources.getColor(R.color.colorBtnText))
        } else {
            helper?.setBackgroundColor(R.id.ll_store, mContext.resources.getColor(R.color.white))

        }
    }
}
