/*
 * Binds an ExpandCommissionOperationDetail to item_expand_commissioner_store, showing the creation
 * date, store name and jjr_num. It reports clicks on ll_store and stripes the rows by position.
 */
package com.meltevik.module_list.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_list.R
import com.meltevik.module_list.mvp.model.entity.ExpandCommissionOperationDetail

class ExpandCommissionerOperationAdapter(data: ArrayList<ExpandCommissionOperationDetail>) :
        BaseModelAdapter<ExpandCommissionOperationDetail>(R.layout.item_expand_commissioner_store, data) {
    override fun convert(helper: BaseViewHolder?, item: ExpandCommissionOperationDetail) {
        super.convert(helper, item)
        helper?.setText(R.id.tv_sign_date, item.created)
                ?.setText(R.id.tv_store_name, item.store_name)
                ?.setText(R.id.tv_register_count, item.jjr_num)
                ?.addOnClickListener(R.id.ll_store)

        // Striping uses layoutPosition: even positions such as 0, 2 and 4 get color_F5F7FC, and
        // odd ones get white. Both branches set a color, so a recycled row is always repainted.
        if (helper != null && helper.layoutPosition % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_store, mContext.resources.getColor(R.color.color_F5F7FC))
        } else helper?.setBackgroundColor(R.id.ll_store, mContext.resources.getColor(R.color.white))
    }
}
