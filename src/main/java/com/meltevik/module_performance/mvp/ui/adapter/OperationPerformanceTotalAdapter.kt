/*
 * Binds one row of the totals list for the operation regions, showing an
 * OperationPerformanceInfo's name and its pro_num count, with no striping or click handling.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_performance.R
import com.meltevik.module_performance.mvp.model.entity.OperationPerformanceInfo

class OperationPerformanceTotalAdapter : BaseModelAdapter<OperationPerformanceInfo> {

    constructor(data: ArrayList<OperationPerformanceInfo>) : super(R.layout.item_operation_region_performance_total, data)

    override fun convert(helper: BaseViewHolder?, item: OperationPerformanceInfo) {
        super.convert(helper, item)

        // Both values are set in one chain on the holder returned by the first setText.
        helper?.setText(R.id.tv_region_name_first, item.name)
                ?.setText(R.id.tv_region_count_first,item.pro_num)
    }
}
