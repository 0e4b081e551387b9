/*
 * Binds the five counts of one OperationPerformanceInfo row side by side. It stripes the row with
 * the same even-white, odd-color_F5F7FC rule as LeftOperationPerformanceAdapter, so rows at the
 * same position in both lists get the same background.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_performance.R
import com.meltevik.module_performance.mvp.model.entity.OperationPerformanceInfo

class OperationPerformanceAdapter : BaseModelAdapter<OperationPerformanceInfo> {

    constructor(data: ArrayList<OperationPerformanceInfo>) : super(R.layout.item_operation_region_performance, data)

    override fun convert(helper: BaseViewHolder?, item: OperationPerformanceInfo) {
        super.convert(helper, item)

        // Each setText returns the holder, so one null check covers the whole chain. The fields
        // fill the columns in this fixed order.
        helper?.setText(R.id.tv_operation_preparation,item.baobei_num)
                ?.setText(R.id.tvYouXiaoBaoBei,item.report_total)
                ?.setText(R.id.tv_operation_arrive,item.daofang_num)
                ?.setText(R.id.tv_operation_buy,item.rengou_num)
                ?.setText(R.id.tv_operation_deal,item.qianyue_num)

        if (helper?.layoutPosition?.rem(2) == 0) {
            helper.setBackgroundColor(R.id.ll_achieve_total, mContext.resources.getColor(R.color.white))
        } else {
            helper?.setBackgroundColor(R.id.ll_achieve_total, mContext.resources.getColor(R.color.color_F5F7FC))
        }

    }
}
