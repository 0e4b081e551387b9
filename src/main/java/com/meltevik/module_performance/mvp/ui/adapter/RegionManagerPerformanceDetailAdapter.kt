/*
 * Binds rows of a region manager detail list that can hold two kinds of item in one generic
 * adapter. An ExpandListInfo row fills three columns and hides the other two, while an
 * ExpandTradeInfo row fills all five. Each type is checked at runtime with is, which also
 * smart-casts item so its fields can be read.
 */
package com.meltevik.module_performance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.meltevik.commonsdk.adapter.BaseModelAdapter
import com.meltevik.module_performance.R
import com.meltevik.module_performance.mvp.model.entity.ExpandListInfo
import com.meltevik.module_performance.mvp.model.entity.ExpandTradeInfo

class RegionManagerPerformanceDetailAdapter<T> : BaseModelAdapter<T> {

    constructor(data: ArrayList<T>) : super(R.layout.item_region_manager_detail, data)

    override fun convert(helper: BaseViewHolder?, item: T) {
        super.convert(helper, item)
        if (item is ExpandListInfo) {
            helper?.setGone(R.id.tvYouXiaoBaoBei,false)
            helper?.setGone(R.id.tv_region_manager_4,false)
            helper?.setText(R.id.tv_region_manager_1, item.name)
                    ?.setText(R.id.tv_region_manager_2, item.store_num)
                    ?.setText(R.id.tv_region_manager_3, item.jjr_num)
        }
        // The checks are separate ifs, so an item of any other type gets no text, only the
        // background.
        if (item is ExpandTradeInfo) {
            helper?.setText(R.id.tv_region_manager_1, item.name)
                    ?.setText(R.id.tv_region_manager_2, item.baobei_num)
                    ?.setText(R.id.tvYouXiaoBaoBei, item.report_total.toString())
                    ?.setText(R.id.tv_region_manager_3, item.daofang_num)
                    ?.setText(R.id.tv_region_manager_4, item.rengou_num)
        }

        // Even layout positions get color_F5F7FC and odd ones get white, the reverse of the
        // operation performance adapters.
        if (helper?.layoutPosition?.rem(2) == 0) {
            helper.setBackgroundColor(R.id.ll_region_manager, mContext.resources.getColor(R.color.color_F5F7FC))
        } else {
            helper?.setBackgroundColor(R.id.ll_region_manager, mContext.resources.getColor(R.color.white))
        }

    }

}
