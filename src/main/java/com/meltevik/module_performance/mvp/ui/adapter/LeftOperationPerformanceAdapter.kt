/*
 * Binds a row of the left-hand column of the operation performance table, showing only the region
 * name on an alternating background.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_performance.R
import com.meltevik.module_performance.mvp.model.entity.OperationPerformanceInfo

class LeftOperationPerformanceAdapter : BaseModelAdapter<OperationPerformanceInfo> {

    constructor(data: ArrayList<OperationPerformanceInfo>) : super(R.layout.item_left_operation_region_performance, data)

    override fun convert(helper: BaseViewHolder?, item: OperationPerformanceInfo) {
        super.convert(helper, item)
        helper?.setText(R.id.leftTvOperationRegion, item.name)

        // After the null-safe comparison succeeds, helper is smart-cast, so the even branch can
        // call it directly. Even layout positions are white and odd ones are color_F5F7FC.
        if (helper?.layoutPosition?.rem(2) == 0) {
            helper.setBackgroundColor(R.id.ll_achieve_total, mContext.resources.getColor(R.color.white))
        } else {
            helper?.setBackgroundColor(R.id.ll_achieve_total, mContext.resources.getColor(R.color.color_F5F7FC))
        }
    }
}
